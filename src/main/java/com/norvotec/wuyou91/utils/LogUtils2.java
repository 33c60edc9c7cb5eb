/*
 * Logs errors under one fixed tag so they can be filtered together.
 */
package com.norvotec.wuyou91.utils;

import android.util.Log;

public class LogUtils2 {

    private static final String TAG = "wuyou91";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
