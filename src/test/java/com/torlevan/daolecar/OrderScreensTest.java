/*
 * Robolectric tests of the launcher and the order list screens, each run after
 * TestSupport.startBackend. They check the OkGo client's setup, the enum cache the launcher
 * writes, the order list's tabs and its dispatch button, the pages per status together with their
 * detail screen, and a table of which detail rows each statusBefter and chargingMode1 pair shows.
 * Tests that need tabs call TestSupport.cacheEnums themselves; the one that leaves it out checks
 * the list without cached enums.
 */
package com.torlevan.daolecar;

import static com.torlevan.daolecar.TestSupport.page;
import static com.torlevan.daolecar.TestSupport.texts;
import static com.torlevan.daolecar.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.torlevan.daolecar.bean.IndentInfo;
import com.torlevan.daolecar.indentActivity.IndentNew.ActivityIntentMainNew;
import com.torlevan.daolecar.indentActivity.IndentNew.ActivityIntentNewDetailNext;
import com.torlevan.daolecar.indentActivity.indentHelperNew.ActivityIntentHelperMainNew;
import com.torlevan.daolecar.utils.PrefUtils;
import com.torlevan.daolecar.utils.UiUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
    }

    @Test
    public void launcherCachesEnumsAndOpensOrderList() throws Exception {
        // Checks the shared OkGo client: a read timeout of 30000 ms, that is 30 s, and OkGo's
        // CookieJarImpl as its cookie jar.
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        assertEquals(30000, client.readTimeoutMillis());
        assertTrue(client.cookieJar() instanceof CookieJarImpl);

        Intent launch = UiUtils.getContext().getPackageManager().getLaunchIntentForPackage("com.torlevan.daolecar");
        ActivitySplash splash = (ActivitySplash) Robolectric.buildActivity(ActivitySplash.class, launch).setup().get();
        // The splash finishes only inside a request callback, so waiting for isFinishing also
        // waits for the enum request.
        waitUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityIntentMainNew.class.getName(), next.getComponent().getClassName());
        // Reads what the launcher stored: the "data" object, with CarOrderStatus and
        // OrderDispatchStatus inside.
        JSONObject enums = new JSONObject(PrefUtils.getString(UiUtils.getContext(), "public_enum", ""));
        assertEquals("待支付", enums.getJSONObject("CarOrderStatus").getJSONObject("WAIT_PAY").getString("explain"));
        assertTrue(enums.has("OrderDispatchStatus"));
    }

    @Test
    public void orderListShowsTabsAndOpensDispatchList() throws Exception {
        TestSupport.cacheEnums();
        ActivityIntentMainNew activity = Robolectric.buildActivity(ActivityIntentMainNew.class).setup().get();
        View button = activity.findViewById(R.id.tvToolbarAddBankCard);
        // The button's visibility changes asynchronously, so the test waits for VISIBLE.
        waitUntil(() -> button.getVisibility() == View.VISIBLE);
        List<String> texts = texts(activity.findViewById(R.id.magic_indicator));
        // RESERVE gets no tab.
        assertEquals(Arrays.asList("全部", "使用中", "待支付", "已完成", "已取消"), texts);
        // Both 用车订单 and 调度订单 must appear somewhere in the window.
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList("用车订单", "调度订单")));

        ViewGroup titles = TestSupport.tabTitles(activity);
        // Child 3 is 已完成, and the pager moves to the tapped title.
        titles.getChildAt(3).performClick();
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());

        // The button opens the dispatch list.
        button.performClick();
        assertEquals(ActivityIntentHelperMainNew.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The toolbar's back icon finishes the screen.
        activity.findViewById(R.id.ivToobarBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyDotWithinHidesDispatchButton() throws Exception {
        // A config where RETURN_CAR_MODE_SWITCH is ONLY_DOT_WITHIN makes the screen set the
        // dispatch button to GONE.
        TestSupport.serveWith("config.json", "[{\"name\":\"RETURN_CAR_MODE_SWITCH\",\"value\":\"ONLY_DOT_WITHIN\"}]");
        ActivityIntentMainNew activity = Robolectric.buildActivity(ActivityIntentMainNew.class).setup().get();
        View button = activity.findViewById(R.id.tvToolbarAddBankCard);
        waitUntil(() -> button.getVisibility() == View.GONE);
        // Without cached enums only the 全部 tab is there.
        assertEquals(Arrays.asList("全部"), texts(activity.findViewById(R.id.magic_indicator)));
    }

    @Test
    public void orderPagesListTheirStatusAndOpenDetail() throws Exception {
        TestSupport.cacheEnums();
        ActivityIntentMainNew activity = Robolectric.buildActivity(ActivityIntentMainNew.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Page 0 is 全部; its ten rows show that the first load has landed.
        waitUntil(() -> page(0) != null && page(0).getAdapter().getItemCount() == 10);

        // Position 2 of 全部, 使用中, 待支付 is the 待支付 tab.
        pager.setCurrentItem(2, false);
        waitUntil(() -> page(2) != null && page(2).getAdapter().getItemCount() == 2);
        RecyclerView list = page(2);
        for (int i = 0; i < 2; i++) {
            // Each row's first text ends with its status, as FragmentIndent.addInfo builds it.
            assertTrue(texts(list.getChildAt(i)).get(0).endsWith("待支付"));
        }
        // The tap puts the second row's IndentInfo into the intent under "info".
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityIntentNewDetailNext.class.getName(), detail.getComponent().getClassName());

        ActivityIntentNewDetailNext next = Robolectric.buildActivity(ActivityIntentNewDetailNext.class, detail).setup().get();
        // The same bean is read back from the extra, so the expected times are formatted from its
        // own values.
        IndentInfo info = detail.getParcelableExtra("info");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The distance is a float, so 1250 prints as "1250.0", followed by the metre unit.
        assertEquals(Arrays.asList("返回", "用车详情", "车型", "吉利 帝豪EV", "车牌号", "浙A00059",
                "取车时间", format.format(new Date(info.getGmtDatetime2Indent())), "取车地址", "滨江宝龙城网点",
                "还车时间", format.format(new Date(info.getReturnDatetime())), "还车地址", "下沙高教园网点", "距离", "1250.0米"),
                texts(next.getWindow().getDecorView()));
    }

    @Test
    public void detailShowsRowsPerStatus() {
        int[] rows = {R.id.llIndentNewDetailNextTakeCarTime, R.id.llIndentNewDetailNextTakeCarAddress,
                R.id.llIndentNewDetailNextReturnCarTime, R.id.llIndentNewDetailNextReturnCarAddress,
                R.id.llIndentNewDetailNextDistance};
        // statusBefter, chargingMode1, and which of the rows above stay shown
        String[][] cases = {{"RESERVE", "MINUTE", "00000"}, {"USE", "MINUTE", "10000"}, {"WAIT_PAY", "FIXED_TIME", "00000"},
                {"WAIT_PAY", "MINUTE", "11111"}, {"COMPLETE", "MINUTE", "11111"}, {"CANCEL", "MINUTE", "00000"}};
        for (String[] c : cases) {
            // Constructor order as in addInfo: fullName 取车点, returnFullname 还车点, chargingMode1
            // c[1] and statusBefter c[0]; id is 1 and every time and price is 0.
            IndentInfo info = new IndentInfo("取车点", "", "车", "浙A1", 1, "", 0, 0, 0, 0, "还车点", "", 0, 0, 0, 0, 0,
                    c[1], 0, c[0], 0, "", 0, 0, 0, 0);
            Intent intent = new Intent(UiUtils.getContext(), ActivityIntentNewDetailNext.class).putExtra("info", info);
            ActivityIntentNewDetailNext detail = Robolectric.buildActivity(ActivityIntentNewDetailNext.class, intent).setup().get();
            for (int i = 0; i < rows.length; i++) {
                // WAIT_PAY is the one status tried with both modes: MINUTE gives 11111 and
                // FIXED_TIME gives 00000.
                assertEquals(c[0] + " " + c[1] + " row " + i, c[2].charAt(i) == '1', detail.findViewById(rows[i]).getVisibility() == View.VISIBLE);
            }
        }
    }
}
