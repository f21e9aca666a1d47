package com.torlevan.daolecar;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlevan.daolecar.fragment.FragmentFactory;
import com.torlevan.daolecar.utils.PrefUtils;
import com.torlevan.daolecar.utils.UiUtils;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import rental.RentalServer;

/** Starts the backend stand-in and helps tests wait for the app's answers. */
public class TestSupport {

    /** Starts the stand-in on its own data, and empties the page cache so each test makes its own pages. */
    public static void startBackend() throws Exception {
        System.clearProperty("rental.data");
        RentalServer.start();
        FragmentFactory.getmFragments().clear();
    }

    /** Serves the stand-in's data with one file replaced. */
    public static void serveWith(String file, String content) throws Exception {
        Path dir = Files.createTempDirectory("rental");
        for (Path source : Files.newDirectoryStream(Paths.get("stubs", "data"))) {
            Files.copy(source, dir.resolve(source.getFileName()));
        }
        Files.write(dir.resolve(file), content.getBytes("UTF-8"));
        System.setProperty("rental.data", dir.toString());
    }

    /** The public enums as the launcher stores them. */
    public static void cacheEnums() throws Exception {
        String enums = new String(Files.readAllBytes(Paths.get("stubs", "data", "enum.json")), "UTF-8");
        PrefUtils.putString(UiUtils.getContext(), "public_enum", enums);
    }

    /** Runs the main looper until the condition holds, for up to 10 seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** The texts of the TextViews under root that show on the screen, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE || !root.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The row of tab titles in the screen's MagicIndicator (navigator, then its frame, then the row). */
    public static ViewGroup tabTitles(Activity activity) {
        View navigator = ((ViewGroup) activity.findViewById(R.id.magic_indicator)).getChildAt(0);
        return (ViewGroup) ((ViewGroup) ((ViewGroup) navigator).getChildAt(0)).getChildAt(0);
    }

    /** The list of the page that FragmentFactory keeps at position, once its view is made. */
    public static RecyclerView page(int position) {
        Fragment fragment = FragmentFactory.getmFragments().get(position);
        return fragment == null || fragment.getView() == null ? null : (RecyclerView) fragment.getView();
    }
}
