package com.tm.sdk.net.callback;

/**
 * 异常处理
 */
public class Preconditions {
    /**
     * Always throws an IllegalArgumentException with the formatted message.
     *
     * @param errorMessage 错误信息
     */
    public static void check(String errorMessage, Object... param) {
        // Never returns normally; a format string that does not match the arguments raises a
        // formatting exception instead.
        throw new IllegalArgumentException(String.format(errorMessage, param));
    }

}
