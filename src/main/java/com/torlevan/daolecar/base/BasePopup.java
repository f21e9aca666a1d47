/*
 * Popup built on BasePopupWindow that shows a ListView and forwards item clicks to subclasses. The
 * constructor finds the list with id popup_list in the popup's view, attaches the given adapter
 * and registers the popup itself as the click listener. Subclasses supply the layout through
 * onCreatePopupView and the click handling through onItemClick.
 */
package com.torlevan.daolecar.base;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.torlevan.daolecar.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public abstract class BasePopup extends BasePopupWindow implements AdapterView.OnItemClickListener {
    private List<Object> list;
    private BaseAdapter adapter;
    public  ListView listView;
    public BasePopup(Activity context, List<Object> list, BaseAdapter adapter) {
        super(context);
        this.list = list;
        this.adapter = adapter;
        listView = (ListView) findViewById(R.id.popup_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return  getPopupWindowView();
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    public abstract View onCreatePopupView();

    @Override
    public abstract void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
