/*
 * Writes messages to Android Log, splitting any message over MAX_LENGTH_OF_SINGLE_MESSAGE
 * characters into consecutive fixed-size pieces.
 */
package com.teltaria.framework.net.log;

import android.os.Build;
import android.util.Log;

/**
 * 过长的日志按固定长度分段打印。
 */
public class XPrinter {
    static final int MAX_LENGTH_OF_SINGLE_MESSAGE = 3500;
    public static String lineSeparator = lineSeparator();

    public static void println(int priority, String tag, String msg) {
        if (msg.length() <= MAX_LENGTH_OF_SINGLE_MESSAGE) {
            printChunk(priority, tag, msg);
            return;
        }
        int msgLen = msg.length();
        // For an 8000-character message the chunks are [0,3500), [3500,7000) and [7000,8000); end
        // is clamped so the last piece is shorter.
        for (int start = 0, end = MAX_LENGTH_OF_SINGLE_MESSAGE; start < msgLen; start = end, end = Math.min(end + MAX_LENGTH_OF_SINGLE_MESSAGE, msgLen)) {
            printChunk(priority, tag, msg.substring(start, end));
        }
    }

    private static void printChunk(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    /**
     * Uses System.lineSeparator only when android.os.Build loads and the SDK is KitKat or newer;
     * any exception in the check falls back to "\n".
     */
    private static String lineSeparator() {
        try {
            Class.forName("android.os.Build");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                return System.lineSeparator();
            }
        } catch (Exception ignore) {
        }
        return "\n";
    }
}
