/*
 * Builds a JSON snapshot of this proxy for reporting. It has a "device" object with the model, OS
 * release, ueid and network type, and a "config" object with the active proxy host, cache mode and
 * SDK version read from the MaaConfig given at construction.
 */
package com.tm.sdk.model;

import android.os.Build;

import com.tm.sdk.config.ConfigManager;
import com.tm.sdk.config.MaaConfig;
import com.tm.sdk.utils.Logger;
import com.tm.sdk.utils.SysInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy's info: the device part and the tunnel config part.
 */
public class ProxyInfo {
    private final MaaConfig config;

    public ProxyInfo(MaaConfig config) {
        this.config = config;
    }

    /**
     * Each call builds new objects, so the values reflect the state at call time rather than at
     * construction.
     */
    public JSONObject getInfo() {
        JSONObject info = new JSONObject();
        try {
            JSONObject device = new JSONObject();
            device.put("model", SysInfoUtil.getModel());
            device.put("os", Build.VERSION.RELEASE);
            device.put("ueid", DeviceInfo.getInstance().getUeid());
            device.put("networkType", DeviceInfo.getInstance().getNetworkType());
            info.put("device", device);
            JSONObject proxy = new JSONObject();
            proxy.put("proxyHost", config.getActiveProxyHost());
            proxy.put("cacheMode", config.getCacheMode());
            proxy.put("sdkVersion", ConfigManager.getSdkVersion());
            info.put("config", proxy);
        } catch (JSONException e) {
            Logger.error("ProxyInfo", "build info error: " + e.getMessage());
        }
        return info;
    }
}
