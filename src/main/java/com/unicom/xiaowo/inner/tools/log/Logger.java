/*
 * Static logging helpers that write under one fixed tag and prefix the caller's tag as "tag,".
 * Debug output is gated by a static flag, while error, info and warn are written regardless of it.
 * The flag is set by the first getInstance call or, at any time, by setDebug.
 */
package com.unicom.xiaowo.inner.tools.log;

import android.util.Log;

public final class Logger {

    private static Logger instance;
    private static boolean debug;

    private Logger(boolean debug) {
        this.debug = debug;
    }

    /**
     * Only the first call's argument takes effect; later calls return the existing instance
     * without touching the flag, so setDebug is the way to change it afterwards.
     */
    public static synchronized Logger getInstance(boolean debug) {
        if (instance == null) {
            instance = new Logger(debug);
        }
        return instance;
    }

    public static void debug(String msg) {
        if (debug) {
            Log.d("woflow", msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (debug) {
            Log.d("woflow", tag+","+msg);
        }
    }

    public static void error(String msg) {
        if (debug) {
            Log.e("woflow", msg);
        } else {
            Log.e("woflow", msg);
        }
    }

    public static void error(String tag, String msg) {
        if (debug) {
            Log.e("woflow", tag+","+msg);
        } else {
            Log.e("woflow", tag+","+msg);
        }
    }

    public static void info(String tag, String msg) {
        if (debug) {
            Log.i("woflow", tag+","+msg);
        } else {
            Log.i("woflow", tag+","+msg);

        }
    }

    public static void warn(String tag, String msg) {
        Log.w("woflow", tag + "," + msg);
    }

    public static void setDebug(boolean debug){
        Logger.debug = debug;
        Log.i("woflow", "setDebug----------------isDebug="+debug);
    }
}
