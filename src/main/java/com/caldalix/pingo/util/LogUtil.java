package com.caldalix.pingo.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "pingo";

    private LogUtil() {

    }

    /**
     * Logs String.valueOf(o), so maps and beans print through their toString.
     */
    public static void d(Object o) {
        Log.d(TAG, String.valueOf(o));
    }
}
