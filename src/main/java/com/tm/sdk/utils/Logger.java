/*
 * Wraps android.util.Log so that debug and info output depends on DebugFlags.debugEnabled, while
 * warn and error always write.
 */
package com.tm.sdk.utils;

import android.util.Log;

/**
 * SDK log: debug and info lines only while debugging is enabled (Proxy.enableDebug), warnings and
 * errors always.
 */
public class Logger {

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void debug(String tag, String msg) {
        // The volatile flag is read on every call, so switching debugging at run time takes effect
        // from the next line logged.
        if (DebugFlags.debugEnabled) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (DebugFlags.debugEnabled) {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void logException(Throwable t, String tag) {
        // A throwable without a message is logged with the text "null" as its message.
        Log.e(tag, String.valueOf(t.getMessage()), t);
    }

    public static void logThrowable(Throwable t, String tag) {
        logException(t, tag);
    }
}
