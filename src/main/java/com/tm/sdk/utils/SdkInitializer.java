package com.tm.sdk.utils;

/**
 * Background setup of Proxy.start: the crash handler when the app asked for it.
 */
public class SdkInitializer {
    public static void init() {
        BusinessUtil.installCrashHandler();
    }
}
