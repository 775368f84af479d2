/*
 * Holds the tunnel values of the last auth configuration in one shared instance; each update
 * replaces all four, and each getter is synchronized with update, so it never reads a value while
 * an update is in progress.
 */
package com.tm.sdk.config;

import org.json.JSONObject;

/**
 * Tunnel values of the last auth configuration.
 */
public class RemoteConfig {
    private static final RemoteConfig instance = new RemoteConfig();

    private String extraHeader = "";
    private int hostMode = 0;
    private String proxyUrl = "";
    private String sdkKey = "";

    public static RemoteConfig getInstance() {
        return instance;
    }

    /**
     * A missing key resets its value to "" or 0 rather than keeping the previous one.
     */
    public synchronized void update(JSONObject configuration) {
        extraHeader = configuration.optString("extraHeader", "");
        hostMode = configuration.optInt("hostMode", 0);
        proxyUrl = configuration.optString("proxyUrl", "");
        sdkKey = configuration.optString("sdkKey", "");
    }

    public synchronized String getExtraHeader() {
        return extraHeader;
    }

    public synchronized int getHostMode() {
        return hostMode;
    }

    public synchronized String getProxyUrl() {
        return proxyUrl;
    }

    public synchronized String getSdkKey() {
        return sdkKey;
    }
}
