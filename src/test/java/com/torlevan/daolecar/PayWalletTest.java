/*
 * Robolectric tests of how the app handles an Alipay result and of the wallet screen's loading,
 * error, empty and list states, run against the local RentalServer backend. Each test starts the
 * backend on its default data through TestSupport.startBackend. The payment tests call
 * BaseApplication.aliPay, then read the latest toast and the next activity started from the
 * calling activity. The wallet tests swap the served data with TestSupport.serveWith and poll the
 * four child layers of flIndentMain through waitForLayer until only the expected one shows.
 */
package com.torlevan.daolecar;

import static com.torlevan.daolecar.TestSupport.texts;
import static com.torlevan.daolecar.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;
import com.torlevan.daolecar.base.BaseActivity;
import com.torlevan.daolecar.base.BaseApplication;
import com.torlevan.daolecar.personCenter.myWallet.ActivityPersonMyWallte;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import rental.RentalServer;

@RunWith(RobolectricTestRunner.class)
public class PayWalletTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        // The PayTask stub keeps its status in a static field shared by every test, so a "9000"
        // set by one test would otherwise carry into the tests after it.
        PayTask.setResultStatusForTest("6001");
        // Starts the server again because a test may have stopped it, so no test leaves the
        // backend down for the next one.
        RentalServer.start();
    }

    @Test
    public void unpaidAliPayShowsFailureAndStays() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BaseApplication.aliPay("out_trade_no=1", activity);
        // Idles the main looper until some toast appears, and fails after about 10 seconds (500
        // polls of 20 ms).
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // An unpaid result must not leave the current screen for another one.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void paidAliPayShowsSuccessAndOpensWallet() throws Exception {
        // "9000" is the one status the PayTask stub treats as paid: it gives an empty memo for it.
        PayTask.setResultStatusForTest("9000");
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BaseApplication.aliPay("out_trade_no=1", activity);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ActivityPersonMyWallte.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static View layer(ActivityPersonMyWallte wallet, int index) {
        ViewGroup main = wallet.findViewById(R.id.flIndentMain);
        // Gives null while flIndentMain has fewer than index + 1 children, so waitForLayer can
        // poll before the layers have been added.
        return main.getChildCount() > index ? main.getChildAt(index) : null;
    }

    /** Waits until only the layer at index (0 loading, 1 error, 2 empty, 3 list) shows. */
    private static void waitForLayer(ActivityPersonMyWallte wallet, int index) throws InterruptedException {
        waitUntil(() -> {
            for (int i = 0; i < 4; i++) {
                View layer = layer(wallet, i);
                // The layer at index must be present and visible, and every other layer must be
                // hidden or absent. For example, with index 3, layers 0 to 2 must be hidden or
                // missing and layer 3 must be showing.
                if ((i == index) != (layer != null && layer.getVisibility() == View.VISIBLE)) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void walletListsTransactionsAndReloadsOnResume() throws Exception {
        ActivityController<ActivityPersonMyWallte> controller = Robolectric.buildActivity(ActivityPersonMyWallte.class).setup();
        ActivityPersonMyWallte wallet = controller.get();
        waitForLayer(wallet, 3);
        RecyclerView list = (RecyclerView) layer(wallet, 3);
        // The default data fills exactly one first page.
        assertEquals(RentalServer.PAGE_SIZE, list.getAdapter().getItemCount());
        // A row's text is the deal type and amount, a line break, then the date and status, with
        // four spaces between the items on each line.
        assertEquals("充值    100.00\n2025-12-17 00:00    成功", texts(list.getChildAt(0)).get(0));
        assertEquals("我的钱包", texts(wallet.findViewById(R.id.flHeadView)).get(1));

        // Copies stubs/data to a temporary folder with account.json replaced by one refund entry,
        // and points the rental.data property at that folder.
        TestSupport.serveWith("account.json", "[{\"dealTypeChinses\":\"退款\",\"amount\":\"5.00\",\"gmtDatetime\":\"2025-12-18 09:00\",\"statusChinese\":\"处理中\"}]");
        controller.pause().resume();
        // A count of 1, not PAGE_SIZE + 1, shows that the reload on resume replaced the list
        // instead of appending to it.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("退款    5.00\n2025-12-18 09:00    处理中"), texts(list));
    }

    @Test
    public void walletErrorAndEmptyRetryAndRecover() throws Exception {
        // With the server down the first load fails, so the error layer (1) is expected.
        RentalServer.stop();
        ActivityPersonMyWallte wallet = Robolectric.buildActivity(ActivityPersonMyWallte.class).setup().get();
        waitForLayer(wallet, 1);
        TestSupport.serveWith("account.json", "[]");
        RentalServer.start();
        wallet.findViewById(R.id.btn_error).performClick();
        // Checked before the looper is idled, so the retry click itself must show the loading
        // layer.
        assertEquals(View.VISIBLE, layer(wallet, 0).getVisibility());
        waitForLayer(wallet, 2);

        // Clearing rental.data returns the server to its default data, as startBackend does, so
        // the tap on the empty view ends on the list layer.
        System.clearProperty("rental.data");
        wallet.findViewById(R.id.ivLoadingEmpty).performClick();
        assertEquals(View.VISIBLE, layer(wallet, 0).getVisibility());
        waitForLayer(wallet, 3);
    }
}
