/*
 * Robolectric tests that drive UseCarHintDialog and a small BasePopup subclass on a bare
 * FragmentActivity. Shown text is read through TestSupport.texts and toasts through ShadowToast.
 * Each test idles the main looper after showing, so posted work finishes before the asserts.
 */
package com.torlevan.daolecar;

import static com.torlevan.daolecar.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.torlevan.daolecar.base.BasePopup;
import com.torlevan.daolecar.view.UseCarHintDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The README's two examples, as written there. */
@RunWith(RobolectricTestRunner.class)
public class DialogPopupTest {

    /**
     * The smallest BasePopup: it passes the list and an ArrayAdapter of simple rows to the base,
     * supplies popup_list as its view, and on a tap shows a toast and then dismisses.
     */
    public static class CityPopup extends BasePopup {
        public CityPopup(Activity context, List<Object> cities) {
            super(context, cities, new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, cities));
        }

        @Override
        public View onCreatePopupView() {
            return View.inflate(getContext(), R.layout.popup_list, null);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // getItemAtPosition reads from the adapter, so tapping position 1 of 杭州, 宁波, 温州 gives
            // "选择了宁波".
            Toast.makeText(getContext(), "选择了" + parent.getItemAtPosition(position), Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    @Test
    public void hintDialogShowsHtmlAndCallsItsListeners() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Dialog> closed = new ArrayList<>();
        // After the activity and 0 come a listener that receives the dialog on cancel, HTML body
        // text, and a listener for confirm.
        UseCarHintDialog dialog = new UseCarHintDialog(activity, 0,
                closing -> closed.add(closing),
                "还车前请确认<b>车门已锁</b>，车内无遗留物品。",
                confirmed -> Toast.makeText(activity, "已确认", Toast.LENGTH_SHORT).show());
        dialog.show();
        dialog.setTvDailogTitleText("还车提示");
        dialog.setTvDailogClickText("我知道了");
        dialog.setTvDailogCancelText("再看看");
        // The setters run after show; idling lets their updates land before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The body is rendered as HTML, so the <b> tags do not appear in its text.
        assertEquals(Arrays.asList("还车提示", "还车前请确认车门已锁，车内无遗留物品。", "再看看", "我知道了"),
                texts(dialog.getWindow().getDecorView()));

        dialog.findViewById(R.id.cancel).performClick();
        assertEquals(Arrays.asList(dialog), closed);
        // Cancel only calls its listener; the dialog stays open.
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.submit).performClick();
        assertEquals("已确认", ShadowToast.getTextOfLatestToast());
        // Confirm calls its listener and also closes the dialog.
        assertFalse(dialog.isShowing());

        // The one-argument form has no listeners, yet confirm still closes it.
        UseCarHintDialog plain = new UseCarHintDialog(activity);
        plain.show();
        plain.findViewById(R.id.submit).performClick();
        assertFalse(plain.isShowing());
    }

    @Test
    public void listPopupShowsItemsAndReportsClicks() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CityPopup popup = new CityPopup(activity, Arrays.<Object>asList("杭州", "宁波", "温州"));
        popup.showPopupWindow();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the window Robolectric saw shown most recently.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        ListView list = popup.listView;
        assertEquals(Arrays.asList("杭州", "宁波", "温州"), texts(list));

        shadowOf(list).performItemClick(1);
        assertEquals("选择了宁波", ShadowToast.getTextOfLatestToast());
        // The dismiss in onItemClick closes this same window.
        assertFalse(window.isShowing());

        popup.showPopupWindow();
        // Tapping the popup's root view closes it as well.
        popup.getPopupWindowView().performClick();
        assertFalse(window.isShowing());
    }
}
