package com.tm.sdk.utils;

/**
 * The SDK's build mode. Mode 1 is the public version (operator order flow, wspx calls); mode 0 is
 * the special version, where the app hands in its own user token. The callers read it under
 * several names; all give the same mode.
 */
public class NetworkState {
    private static final int SDK_MODE = 1;

    private static final String BUILD_TIME = "20190719";

    public static int getSdkMode() {
        return SDK_MODE;
    }

    public static int getNetworkType() {
        return SDK_MODE;
    }

    public static int getState() {
        return SDK_MODE;
    }

    public static int getType() {
        return SDK_MODE;
    }

    public static String getBuildTime() {
        return BUILD_TIME;
    }
}
