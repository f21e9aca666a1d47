/*
 * Builds a tabbed list of dispatch orders: one "全部" tab, plus one tab for each OrderDispatchStatus
 * entry in the enum JSON cached in preferences, except WAIT_DISPATCH. The lists and map fields are
 * shared by both adapters. lists holds the tab titles in page order, and map turns a title back
 * into its status key. initData must run before initView, because both adapters size themselves
 * from lists. Each page is a fragment from FragmentFactory, and the shared fragment collection is
 * cleared when the activity is destroyed.
 */
package com.torlevan.daolecar.indentActivity.indentHelperNew;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.torlevan.daolecar.R;
import com.torlevan.daolecar.fragment.FragmentFactory;
import com.torlevan.daolecar.utils.PrefUtils;
import com.torlevan.daolecar.utils.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityIntentHelperMainNew extends FragmentActivity {
    /**
     * The index in lists equals the ViewPager position and the navigator index. If two statuses
     * share the same explain text, map keeps the later key and both tabs load the same one.
     */
    final ArrayList<Object> lists = new ArrayList<>();
    private ArrayMap<String,String> map = new ArrayMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intent_main_new);
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FragmentFactory.getmFragments().clear();
    }
    private void initData() {
        lists.add("全部");
        // "default" is the status key for the all-orders tab, so its page asks FragmentFactory for
        // "default_HELPER".
        map.put("全部", "default");
        // The fallback is an empty string, which makes new JSONObject throw JSONException. In that
        // case only the "全部" tab exists.
        String public_enum = PrefUtils.getString(UiUtils.getContext(), "public_enum", "");
        try {
            JSONObject enums = new JSONObject(public_enum);
            // A missing "OrderDispatchStatus" object, or an entry without "explain", also lands in
            // the catch. Tabs added before the exception are kept.
            JSONObject jsonObject = enums.getJSONObject("OrderDispatchStatus");
            // Tab order follows the iteration order of keys() on the status object.
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()){
                String key = iterator.next();
                String explain = jsonObject.getJSONObject(key).getString("explain");
                // WAIT_DISPATCH never gets a tab, so orders in that status have no page of their
                // own here.
                if(!key.equals("WAIT_DISPATCH")){
                    lists.add(explain);
                    map.put(explain,key);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void initView() {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("调度订单");

        View ivToobarBack = findViewById(R.id.ivToobarBack);
        ivToobarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        final ViewPager mViewPager = findViewById(R.id.view_pager);
        magicIndicator.setBackgroundColor(Color.WHITE);

        //ViewPager显示页面
        final MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager());
        //设置适配器
        mViewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        //CommonNavigator adapter
        CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return lists.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(0xff303030);
                colorTransitionPagerTitleView.setSelectedColor(0xff4f68fa);
                // Titles are read from lists by index, so title i always labels page i.
                colorTransitionPagerTitleView.setText(lists.get(index).toString());
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps the pager to the page at the same index.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
            /**下面标题LinePagerIndicator*/
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // The underline sits 7dp above the bottom and is 2dp thick. UiUtils.dip2px
                // converts both to pixels.
                indicator.setYOffset(UiUtils.dip2px(7));
                indicator.setColors(0xff4f68fa);
                indicator.setLineHeight(UiUtils.dip2px(2));
                return indicator;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        //绑定
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes page swipes move the indicator, while the title clicks above move the
        // pager.
        ViewPagerHelper.bind(magicIndicator,mViewPager);
    }

    //VIewpager适配器
    class MyViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * A FragmentStatePagerAdapter may destroy and recreate page fragments, so getItem can be
         * called again for the same position.
         */
        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Positions are shifted by 5 before they go to FragmentFactory. For example, page 0
            // requests id 5 with "default_HELPER", and a status tab at page 2 with key K requests
            // id 7 with "K_HELPER".
            return FragmentFactory.createFragment(position + 5, map.get(lists.get(position).toString())+"_HELPER");
        }
        @Override
        public int getCount() {
            // Same count as the navigator adapter, which keeps pages and titles in step.
            return lists.size();
        }
    }
}
