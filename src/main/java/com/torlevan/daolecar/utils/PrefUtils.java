/*
 * Reads and writes strings in the private preferences file "config". Writes use apply, so the disk
 * write runs in the background, while later reads in the same process already see the new value.
 */
package com.torlevan.daolecar.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, kept in one preferences file. */
public class PrefUtils {
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }
}
