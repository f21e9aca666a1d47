/*
 * Opens the screen named by the launch intent through Robolectric and then, for about three
 * seconds, keeps idling the main looper. Whenever the current screen is finishing, it follows the
 * activity that screen started. The screen it ends on is then printed and drawn, and RentalServer
 * is stopped in the finally block whether or not this succeeds.
 */
package com.torlevan.daolecar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.torlevan.daolecar.utils.UiUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import rental.RentalServer;

/**
 * The README's start command: starts the backend stand-in, then the app as Android does (its
 * BaseApplication, then the manifest's launcher, following each screen it opens), prints the text
 * of the screen it lands on and saves a picture of it in target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        RentalServer.start();
        try {
            Intent intent = UiUtils.getContext().getPackageManager().getLaunchIntentForPackage(UiUtils.getContext().getPackageName());
            Activity activity = open(intent);
            // This is a fixed window, not a condition, so the loop always runs the full three
            // seconds and still catches screens that move on after a delay.
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) {
                // The condition is already true, so this only idles the main looper once, which
                // runs the callbacks posted so far.
                TestSupport.waitUntil(() -> true);
                if (activity.isFinishing()) {
                    activity = open(shadowOf(activity).getNextStartedActivity());
                }
                Thread.sleep(50);
            }
            View screen = activity.getWindow().getDecorView();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            for (String text : TestSupport.texts(screen)) {
                System.out.println("  " + text.replace("\n", " | "));
            }
            // The bitmap takes the decor view's laid-out size, and the NATIVE graphics mode set on
            // the class makes draw produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The relative path resolves against the working directory, and FileOutputStream
            // throws if the target folder does not exist.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/screen.png");
        } finally {
            RentalServer.stop();
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Loads the class named in the intent's component; asSubclass throws ClassCastException if
        // that class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume until it is visible, as a
        // launch on a device would.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
