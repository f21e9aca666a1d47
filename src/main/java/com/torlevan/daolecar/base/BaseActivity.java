package com.torlevan.daolecar.base;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the app's screens. activity is the screen in front, so code outside a screen (such as
 * the payment result) can start the next one from it.
 */
public class BaseActivity extends FragmentActivity {
    public static BaseActivity activity;

    @Override
    protected void onResume() {
        super.onResume();
        activity = this;
    }
}
