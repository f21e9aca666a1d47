package com.torlevan.daolecar.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;

/**
 * Makes the list pages and keeps each by its position. A type "KEY_HELPER" gives a dispatch page
 * for the dispatch status KEY; any other type gives an order page for that car order status.
 */
public class FragmentFactory {
    private static final String HELPER = "_HELPER";
    private static final ArrayMap<Integer, Fragment> mFragments = new ArrayMap<>();

    public static Fragment createFragment(int position, String type) {
        Fragment fragment = mFragments.get(position);
        if (fragment == null) {
            if (type.endsWith(HELPER)) {
                fragment = FragmentIndent.newInstance(type.substring(0, type.length() - HELPER.length()), true);
            } else {
                fragment = FragmentIndent.newInstance(type, false);
            }
            mFragments.put(position, fragment);
        }
        return fragment;
    }

    public static ArrayMap<Integer, Fragment> getmFragments() {
        return mFragments;
    }
}
