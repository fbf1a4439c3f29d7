package com.privania.enlargepic.util;

import android.util.Log;

/**
 * Log output under one fixed tag. A null message is logged as "null" (Log itself rejects null).
 */
public class LogUtil {

    private static final String TAG = "enlargepic";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
