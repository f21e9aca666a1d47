/*
 * Builds the order-list screen: a row of status tabs over a ViewPager, with one fragment per tab.
 * onCreate calls initData, which fills lists (tab titles) and map (title to status key) from a
 * cached JSON enum. The first onResume then calls initView, which sizes both the tab navigator and
 * the pager adapter from lists, so initData must have run first. initView also posts a config
 * request whose reply only decides whether the dispatch-order button in the toolbar is shown. The
 * pager adapter turns each tab title back into a status key through map and asks FragmentFactory
 * for the page.
 */
package com.torlevan.daolecar.indentActivity.IndentNew;

import android.content.Context;
import android.content.Intent;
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
import com.torlevan.daolecar.indentActivity.indentHelperNew.ActivityIntentHelperMainNew;
import com.torlevan.daolecar.utils.PrefUtils;
import com.torlevan.daolecar.utils.UiUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityIntentMainNew extends FragmentActivity {


    /**
     * Tab titles in display order. Index 0 is the fixed "全部" (all) tab, and the status labels
     * follow it. The navigator count, the pager count and the title lookup all read this list, so
     * tab index and page index match. The entries are Strings and are read back with toString.
     */
    final ArrayList<Object> lists = new ArrayList<>();


    /**
     * Maps a tab title to the status key passed to the page fragment, with "全部" mapped to
     * "default". Lookups go by title text, so if two statuses share the same explain text, both
     * tabs get the key that was put last.
     */
    private ArrayMap<String,String> map = new ArrayMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intent_main_new);
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView runs on the first resume only, so a return to this screen keeps the selected
        // tab and sends no second config request.
        if (((ViewPager) findViewById(R.id.view_pager)).getAdapter() == null) {
            initView();
        }
    }

    /**
     * Reads the enum JSON cached under the "public_enum" preference. Its "CarOrderStatus" object
     * holds status codes as keys, each with an "explain" label; every code except RESERVE adds one
     * tab. Tab order follows the key iterator.
     */
    private void initData() {
        lists.add("全部");
        map.put("全部","default");
        String public_enum = PrefUtils.getString(UiUtils.getContext(), "public_enum", "");
        JSONObject enums = null;
        // Any JSONException ends parsing but keeps the tabs added so far. Causes include
        // unparsable cached text, a missing "CarOrderStatus" or an entry without "explain". In the
        // worst case only the "全部" tab exists.
        try {
            enums = new JSONObject(public_enum);
            JSONObject jsonObject = enums.getJSONObject("CarOrderStatus");
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()){
                String key = keys.next();
                JSONObject status = jsonObject.getJSONObject(key);
                String explain = status.getString("explain");
                if(!key.equals("RESERVE")){//去除预约
                    lists.add(explain);
                    map.put(explain,key);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the toolbar, the tabs and the pager. Both the tab count and the page count are read
     * from lists here, so initData must already be done.
     */
    private void initView() {
        TextView tvToolbarDispatch = findViewById(R.id.tvToolbarAddBankCard);
        tvToolbarDispatch.setText("调度订单");
        // The reply to this request only toggles the dispatch button. Until it arrives, or if it
        // fails, the button keeps the visibility set in the layout.
        OkGo.post("https://rental.example/api/json/config/select/all")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            JSONObject bodyObj = new JSONObject(body);
                            boolean success = bodyObj.getBoolean("success");
                            // When the reply reports no success, nothing changes.
                            if(success)
                            {
                                JSONArray array = bodyObj.getJSONArray("data");
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = array.getJSONObject(i);
                                    String name = jsonObject.getString("name");
                                    // Only the first entry named RETURN_CAR_MODE_SWITCH is used;
                                    // the break stops the scan after it. A value other than the
                                    // two checked below leaves the button as it was.
                                    if(name.equals("RETURN_CAR_MODE_SWITCH"))
                                    {
                                        String value = jsonObject.getString("value");
                                        if(value.equals("ONLY_DOT_WITHIN")){//调度功能是否打开  ONLY_DOT_WITHIN 仅点内还车 ,LATELY_DOT_CHARGING 周边充电登记
                                            tvToolbarDispatch.setVisibility(View.GONE);
                                        }else if(value.equals("LATELY_DOT_CHARGING"))
                                        {
                                            tvToolbarDispatch.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        tvToolbarDispatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(UiUtils.getContext(), ActivityIntentHelperMainNew.class));
            }
        });
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("用车订单");
        findViewById(R.id.ivToobarBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        ViewPager mViewPager = findViewById(R.id.view_pager);
        magicIndicator.setBackgroundColor(Color.WHITE);
        // The adapter is set before ViewPagerHelper.bind so the indicator is linked to a pager
        // that already has its pages.
        mViewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // The titles come from the same lists the pager adapter counts, so title index n always
        // selects page n.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return lists.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(0xff303030);
                colorTransitionPagerTitleView.setSelectedColor(0xff4F68FA);
                colorTransitionPagerTitleView.setText(lists.get(index).toString());
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a title switches the page. The bind call below carries swipes
                        // the other way, from the pager to the indicator.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setYOffset(UiUtils.dip2px(7));
                // The underline uses the same color as the selected title text.
                indicator.setColors(0xff4F68FA);
                indicator.setLineHeight(UiUtils.dip2px(2));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * Makes one fragment per tab. getItem receives both the position and the status key resolved
     * from that tab's title.
     */
    class MyViewPagerAdapter extends FragmentStatePagerAdapter {

        MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            // The title is resolved back to a status key. Example: position 0 gives "全部", which
            // maps to "default", and FragmentFactory receives (0, "default").
            String state = map.get(lists.get(position).toString());
            return FragmentFactory.createFragment(position,state);
        }

        @Override
        public int getCount() {
            // This count equals the navigator's getCount, so every tab has exactly one page.
            return lists.size();
        }
    }
}
