package com.tm.sdk.utils;

import java.util.Arrays;
import java.util.List;

/**
 * Debug switches and the default server hosts. Each host is read from a system property
 * (tm.sdk.pmsHost, tm.sdk.dsHost, tm.sdk.microHost, tm.sdk.configUrl, tm.sdk.proxyHost,
 * tm.sdk.peerHost) so that a run can point the SDK at a stand-in server; without it the local
 * machine is used. Proxy.setMockServer replaces them at run time.
 */
public class DebugFlags {
    public static final boolean DEBUG = false;

    public static final boolean ENHANCED_MODE = false;

    public static volatile boolean debugEnabled = DEBUG;

    public static volatile String DEFAULT_PMS_HOST = setting("tm.sdk.pmsHost", "http://127.0.0.1");

    public static volatile String DEFAULT_DS_HOST = setting("tm.sdk.dsHost", "http://127.0.0.1");

    public static final String DEFAULT_PEER_HOST = setting("tm.sdk.peerHost", "127.0.0.1");

    public static volatile String defaultPmsHost = DEFAULT_PMS_HOST;

    public static volatile String defaultMicroHost = setting("tm.sdk.microHost", "http://127.0.0.1");

    public static volatile String defaultProxyHost = setting("tm.sdk.proxyHost", "127.0.0.1");

    public static volatile String BASE_CONFIG_URL = setting("tm.sdk.configUrl", "http://127.0.0.1");

    /** Names reported with each callback URL that Proxy.setWspxCallbackUrl accepts, by index. */
    public static final List<String> callbackNames = Arrays.asList("xiaowoOrderCheckCallback",
            "xiaowoEventCallback", "wspxNetOrderCallback", "wspxSmsOrderCallback",
            "wspxOrderCheckCallback", "wspxEventCallback");

    private static String setting(String key, String defaultValue) {
        String value = System.getProperty(key);
        return value == null || value.length() == 0 ? defaultValue : value;
    }

    public static void setPmsHost(String host) {
        defaultPmsHost = host;
        DEFAULT_PMS_HOST = host;
    }

    public static void setDsHost(String host) {
        DEFAULT_DS_HOST = host;
    }

    public static void setConfigHost(String host) {
        BASE_CONFIG_URL = host;
    }
}
