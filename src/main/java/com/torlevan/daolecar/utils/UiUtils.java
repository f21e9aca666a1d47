package com.torlevan.daolecar.utils;

import android.content.Context;

import com.torlevan.daolecar.base.BaseApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UiUtils {

    public static Context getContext() {
        return BaseApplication.getApplication();
    }

    /** dp to pixels on this screen, rounded. */
    public static int dip2px(int dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    /** The time millis (since the epoch) in the given pattern, e.g. "yyyy-MM-dd HH:mm". */
    public static String getCurrentDayShotTimeSelf(long millis, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }
}
