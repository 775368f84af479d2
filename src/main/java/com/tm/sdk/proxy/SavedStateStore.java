package com.tm.sdk.proxy;

import com.tm.sdk.config.RemoteConfig;
import com.tm.sdk.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Token and configuration of the last successful auth. A new configuration is applied to the
 * tunnel config (MaaConfig) and to RemoteConfig.
 */
public class SavedStateStore {
    private static final String TAG = "SavedStateStore";

    private volatile String token = "";
    private volatile String config = "";

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
        try {
            RemoteConfig.getInstance().update(new JSONObject(config));
        } catch (JSONException e) {
            Logger.error(TAG, "invalid configuration: " + e.getMessage());
            return;
        }
        ProxyDelegate.getClientInfoProvider().loadConfig(config);
    }
}
