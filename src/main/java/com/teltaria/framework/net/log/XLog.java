/*
 * Static logging front end: each public method formats its input (JSON, XML, a Throwable or a
 * format string with arguments), wraps it in a border via LogFormat and hands it to XPrinter at a
 * chosen priority. The LOG flag, checked first in every formatting path, turns all output off, and
 * a null or empty tag falls back to TAG_ROOT.
 */
package com.teltaria.framework.net.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * Log的门户类
 */
public class XLog {

    /**
     * Global switch shared by all methods; set to false to skip formatting and printing entirely.
     */
    public static boolean LOG = true;
    /**
     * Default tag used whenever a caller passes a null or empty tag, including every overload
     * without a tag parameter.
     */
    public static String TAG_ROOT = "http_okhttp";

    public static void json(String jsonFormatted) {
        json(Log.DEBUG, null, jsonFormatted);
    }

    public static void json(int priority, String tag, String jsonFormatted) {
        if (!LOG) {
            return;
        }
        // The formatted body is passed as a one-element array, so the border surrounds a single
        // section.
        String message = LogFormat.formatBorder(new String[]{LogFormat.formatJson(jsonFormatted)});
        XPrinter.println(priority, TextUtils.isEmpty(tag) ? TAG_ROOT : tag, message);
    }

    public static void xml(String xmlFormatted) {
        xml(Log.DEBUG, null, xmlFormatted);
    }

    public static void xml(int priority, String tag, String xmlFormatted) {
        if (!LOG) {
            return;
        }
        String message = LogFormat.formatBorder(new String[]{LogFormat.formatXml(xmlFormatted)});
        XPrinter.println(priority, TextUtils.isEmpty(tag) ? TAG_ROOT : tag, message);
    }

    public static void error(Throwable throwable) {
        error(null, throwable);
    }

    public static void error(String tag, Throwable throwable) {
        if (!LOG) {
            return;
        }
        String message = LogFormat.formatBorder(new String[]{LogFormat.formatThrowable(throwable)});
        XPrinter.println(Log.ERROR, TextUtils.isEmpty(tag) ? TAG_ROOT : tag, message);
    }

    private static void msg(int priority, String tag, String messageFormat, Object... args) {
        if (!LOG) {
            return;
        }
        String message = LogFormat.formatBorder(new String[]{LogFormat.formatArgs(messageFormat, args)});
        XPrinter.println(priority, TextUtils.isEmpty(tag) ? TAG_ROOT : tag, message);
    }

    public static void i(String messageFormat, Object... args) {
        msg(Log.INFO, null, messageFormat, args);
    }

    public static void d(String messageFormat, Object... args) {
        msg(Log.DEBUG, null, messageFormat, args);
    }

    public static void d(String tag, String messageFormat, Object... args) {
        msg(Log.DEBUG, tag, messageFormat, args);
    }

    public static void e(String messageFormat, Object... args) {
        msg(Log.ERROR, null, messageFormat, args);
    }

    public static void e(String tag, String messageFormat, Object... args) {
        msg(Log.ERROR, tag, messageFormat, args);
    }
}
