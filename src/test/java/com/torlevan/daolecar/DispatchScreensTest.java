/*
 * Robolectric tests of the dispatch list and its two detail screens. Each test first calls
 * TestSupport.startBackend and fills the enum cache, so the list has its tabs. The tests cover the
 * tabs, the clearing of FragmentFactory's static page map when the screen is destroyed, one full
 * path from a list row through both detail screens, and status tables saying which rows each
 * detail screen shows. Pages are fetched through TestSupport.page by number, and waitUntil polls
 * until the asynchronous loads land.
 */
package com.torlevan.daolecar;

import static com.torlevan.daolecar.TestSupport.page;
import static com.torlevan.daolecar.TestSupport.texts;
import static com.torlevan.daolecar.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlevan.daolecar.bean.IndentHelperInfo;
import com.torlevan.daolecar.fragment.FragmentFactory;
import com.torlevan.daolecar.indentActivity.indentHelperNew.ActivityIndentHelperNewDetail;
import com.torlevan.daolecar.indentActivity.indentHelperNew.ActivityIntentHelperMainNew;
import com.torlevan.daolecar.indentActivity.indentHelperNew.ActivityIntentHelperNewDetailNext;
import com.torlevan.daolecar.utils.UiUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DispatchScreensTest {

    @Before
    public void setUp() throws Exception {
        // The backend is started before the enum cache is filled, so every test begins with both
        // in place.
        TestSupport.startBackend();
        TestSupport.cacheEnums();
    }

    /**
     * The text of a TextView by id; any other view type fails the cast.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as not shown.
     */
    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void dispatchListShowsTabsAndClearsPagesOnLeaving() {
        // setup runs create, start and resume, and the controller is kept so the test can drive
        // the teardown later.
        ActivityController<ActivityIntentHelperMainNew> controller = Robolectric.buildActivity(ActivityIntentHelperMainNew.class).setup();
        ActivityIntentHelperMainNew activity = controller.get();
        assertEquals("调度订单", text(activity, R.id.tvTitle));
        // WAIT_DISPATCH gets no tab.
        assertEquals(Arrays.asList("全部", "待取车", "进行中", "已完成", "已取消"), texts(activity.findViewById(R.id.magic_indicator)));
        ViewGroup titles = TestSupport.tabTitles(activity);
        // Child 4 is the fifth title, 已取消.
        titles.getChildAt(4).performClick();
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        // FragmentFactory's map is static, so one map holds the pages of every screen that uses
        // it; key 5 is checked here.
        assertTrue(FragmentFactory.getmFragments().containsKey(5));

        controller.pause().stop().destroy();
        // Destroying the screen empties the static map, so a later screen builds new pages instead
        // of reusing old fragments.
        assertTrue(FragmentFactory.getmFragments().isEmpty());
    }

    @Test
    public void dispatchOrderFromListThroughBothDetails() throws Exception {
        ActivityIntentHelperMainNew activity = Robolectric.buildActivity(ActivityIntentHelperMainNew.class).setup().get();
        // Waits for the first page to show ten rows before switching tabs.
        waitUntil(() -> page(5) != null && page(5).getAdapter().getItemCount() == 10);
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(3, false);
        // Position 3 is the fourth tab, 已完成; its page shows two rows.
        waitUntil(() -> page(8) != null && page(8).getAdapter().getItemCount() == 2);
        RecyclerView list = page(8);
        // The row text follows FragmentIndent.addHelperInfo: plate, four spaces, statusAfter, a
        // newline, then the address.
        assertEquals(Arrays.asList("浙A00059    已完成\n萧山机场网点"), texts(list.getChildAt(0)));
        list.getChildAt(0).performClick();
        // The tap put the row's IndentHelperInfo under "IndentInfo", and this intent goes straight
        // into the detail screen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityIndentHelperNewDetail.class.getName(), intent.getComponent().getClassName());

        ActivityIndentHelperNewDetail detail = Robolectric.buildActivity(ActivityIndentHelperNewDetail.class, intent).setup().get();
        assertEquals("订单已完成", text(detail, R.id.tvIndentHelperNewDetailStateText));
        assertEquals("浙A00059", text(detail, R.id.tvIndentHelperNewDetailCarNumb));
        assertEquals("下沙高教园网点", text(detail, R.id.tvIndentHelperNewDetailFullName));
        assertEquals("¥ 23.0", text(detail, R.id.tvIndentHelperNewDetailTimePrice));
        assertEquals("- ¥ 3.0", text(detail, R.id.tvIndentHelperNewDetailMileagePrice));
        // 23.0 less the 3.0 shown as a deduction gives the total of 20.0.
        assertEquals("合计 20.0", text(detail, R.id.tvIndentHelperNewDetailLastPrice));
        assertEquals("2004", text(detail, R.id.tvIndentHelperNewDetailOrderNumb));
        // The two fields are compared with each other, not with a fixed string, so only their
        // agreement is checked.
        assertEquals(text(detail, R.id.tvIndentHelperNewDetailGmtDatetime), text(detail, R.id.tvIndentHelperNewDetailOrderStartTime));
        ImageView image = detail.findViewById(R.id.ivIndentHelperNewDetailImgUrl);
        // The car image loads asynchronously, so the test polls until a drawable is set.
        waitUntil(() -> image.getDrawable() != null);

        detail.findViewById(R.id.llIndentHelperNewDetailItem).performClick();
        intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ActivityIntentHelperNewDetailNext.class.getName(), intent.getComponent().getClassName());
        ActivityIntentHelperNewDetailNext next = Robolectric.buildActivity(ActivityIntentHelperNewDetailNext.class, intent).setup().get();
        // The two times are read from the screen itself, so only their place in the order is
        // checked; subList(0, 16) keeps the first sixteen texts.
        assertEquals(Arrays.asList("返回", "调度详情", "车型", "荣威 Ei5", "车牌号", "浙A00059", "取车时间", text(next, R.id.tvIndentHelperNewDetailNextTakeCarTime),
                "取车地址", "萧山机场网点", "还车时间", text(next, R.id.tvIndentHelperNewDetailNextReturnCarTime), "还车地址", "下沙高教园网点",
                "驾驶时长", "28分钟"), texts(next.getWindow().getDecorView()).subList(0, 16));
        assertEquals("0分钟", text(next, R.id.tvIndentHelperNewDetailOverTime));
    }

    private static IndentHelperInfo info(String status) {
        // A bean in the constructor order that addHelperInfo uses: formattedAddress 还车点, address
        // 取车点, all times 0, and the given status as statusBefore.
        return new IndentHelperInfo("", 0, 0, 0, 0, 1, "1", "10", "还车点", "车", "浙A1", "取车点", 1, 2, "0", "1", "D1", status, "https://rental.example/img/car.png");
    }

    @Test
    public void detailShowsIconAndRowsPerStatus() {
        int[] rows = {R.id.llIndentHelperNewDetailOrderStartTime, R.id.llIndentHelperNewDetailOrderOverTime,
                R.id.llIndentHelperNewDetailOrderCancelTime, R.id.llIndentHelperNewDetailPriceList, R.id.viewLine};
        // statusBefore, icon, and which of the rows above stay shown
        Object[][] cases = {{"COMPLETE", R.mipmap.yiwancheng, "11011"}, {"WAIT_TAKE_CAR", R.mipmap.yiyuding, "10011"},
                {"CANCEL", R.mipmap.yiquxiao, "10100"}, {"HAVE_HAND", R.mipmap.jinxinzhong, "10011"}};
        // Each case builds a new screen from the same bean with only statusBefore changed. For
        // example, CANCEL "10100" shows only the start-time and cancel-time rows.
        for (Object[] c : cases) {
            Intent intent = new Intent(UiUtils.getContext(), ActivityIndentHelperNewDetail.class).putExtra("IndentInfo", info((String) c[0]));
            ActivityIndentHelperNewDetail detail = Robolectric.buildActivity(ActivityIndentHelperNewDetail.class, intent).setup().get();
            ImageView icon = detail.findViewById(R.id.ivIndentHelperNewDetail);
            // The drawable's source resource id shows which mipmap icon was set.
            assertEquals((String) c[0], c[1], shadowOf(icon.getDrawable()).getCreatedFromResId());
            for (int i = 0; i < rows.length; i++) {
                // Character i of the mask is '1' exactly when row i must be VISIBLE.
                assertEquals(c[0] + " row " + i, ((String) c[2]).charAt(i) == '1', shown(detail, rows[i]));
            }
        }
    }

    @Test
    public void nextDetailShowsAddressesAndRowsPerStatus() {
        int[] rows = {R.id.llIndentHelperNewDetailNextTakeCarTime, R.id.llIndentHelperNewDetailNextTakeCarAddress,
                R.id.llIndentHelperNewDetailNextReturnCarTime, R.id.llIndentHelperNewDetailNextReturnCarAddress,
                R.id.llIndentHelperNewDetailNextDistance, R.id.llIndentHelperNewDetailOverTime};
        // Masks follow the order of rows; for CANCEL, "000010" leaves only the distance row shown.
        String[][] cases = {{"WAIT_TAKE_CAR", "010011"}, {"COMPLETE", "111111"}, {"CANCEL", "000010"}, {"HAVE_HAND", "110011"}};
        for (String[] c : cases) {
            // This screen reads its bean under "infoHelper", not the "IndentInfo" key the first
            // detail screen uses.
            Intent intent = new Intent(UiUtils.getContext(), ActivityIntentHelperNewDetailNext.class).putExtra("infoHelper", info(c[0]));
            ActivityIntentHelperNewDetailNext next = Robolectric.buildActivity(ActivityIntentHelperNewDetailNext.class, intent).setup().get();
            // The take-car address comes from address and the return address from
            // formattedAddress, for every status.
            assertEquals("取车点", text(next, R.id.tvIndentHelperNewDetailNextTakeCarAddress));
            assertEquals("还车点", text(next, R.id.tvIndentHelperNewDetailNextReturnCarAddress));
            for (int i = 0; i < rows.length; i++) {
                assertEquals(c[0] + " row " + i, c[1].charAt(i) == '1', shown(next, rows[i]));
            }
        }
    }
}
