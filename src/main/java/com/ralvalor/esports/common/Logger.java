package com.ralvalor.esports.common;

import android.util.Log;

/**
 * Log lines of the live room under one tag.
 */
public class Logger {

    private static final String TAG = "Ralvalor";

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
