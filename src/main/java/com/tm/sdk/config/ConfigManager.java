/*
 * Holds the SDK's settings in one shared instance, with defaults that update replaces from a base
 * configuration JSON. Host getters read the GeneralConfigStore from BusinessUtil and fall back to
 * DebugFlags constants while there is none. The static accessors hand out the app, account and
 * device objects and the values kept by ProxyDelegate. getUuid makes a client id once and stores
 * it in the preferences.
 */
package com.tm.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mato.android.matoid.service.mtunnel.settings.WebpSupport;
import com.tm.sdk.model.AppInfo;
import com.tm.sdk.model.DeviceInfo;
import com.tm.sdk.model.GeneralConfigStore;
import com.tm.sdk.proxy.ProxyDelegate;
import com.tm.sdk.proxy.SavedStateStore;
import com.tm.sdk.utils.BusinessUtil;
import com.tm.sdk.utils.DebugFlags;
import com.tm.sdk.utils.Logger;
import com.tm.sdk.utils.UrlConstants;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's settings: server hosts (the stored ones, else the DebugFlags defaults), the base
 * configuration that the config server sends, and the app, device and account details that the
 * tunnel settings carry.
 */
public class ConfigManager {
    private static final String TAG = "ConfigManager";
    private static final String UUID_KEY = "tmsdk_uuid";

    /**
     * One instance, created when the class loads; load and getInstance both use it.
     */
    private static final ConfigManager instance = new ConfigManager();

    private static final AppInfo appInfo = new AppInfo();
    private static final SavedStateStore account = new SavedStateStore();
    /**
     * Null until getUuid finds or makes an id; guarded by the class lock of getUuid.
     */
    private static String uuid;

    /**
     * Milliseconds: 3600 × 1000 is one hour.
     */
    private int configUpdateInterval = 3600 * 1000;
    private int healthCheckSwitch = 0;
    private long healthCheckInterval = 3600 * 1000L;
    private int autoActiveSwitch = 0;
    private int mode = 1;
    private int timeUnit = 5;
    /**
     * A single object updated in place, so a reference taken from getLogConfig sees later updates.
     */
    private final ConfigItem logConfig = new ConfigItem();

    public static ConfigManager getInstance() {
        return instance;
    }

    /**
     * Applies the stored base configuration; "" keeps the defaults.
     */
    public static void load(String configuration) {
        // A null or empty configuration is skipped. A failed parse is only logged inside update.
        if (!TextUtils.isEmpty(configuration)) {
            instance.update(configuration);
        }
    }

    /**
     * Takes the values of a base configuration JSON; false when it does not parse, and then
     * nothing changes.
     */
    public synchronized boolean update(String configuration) {
        try {
            // Only this constructor can throw; the optX reads that follow never do, so a failure
            // leaves every field unchanged.
            JSONObject json = new JSONObject(configuration);
            // A missing or non-numeric key keeps the current value; {"mode":2} changes only mode.
            configUpdateInterval = json.optInt("configUpdateInterval", configUpdateInterval);
            healthCheckSwitch = json.optInt("healthCheckSwitch", healthCheckSwitch);
            healthCheckInterval = json.optLong("healthCheckInterval", healthCheckInterval);
            autoActiveSwitch = json.optInt("autoActiveSwitch", autoActiveSwitch);
            mode = json.optInt("mode", mode);
            timeUnit = json.optInt("timeUnit", timeUnit);
            JSONObject log = json.optJSONObject("logConfig");
            // With no logConfig object the limits stay; with one, a missing key keeps that limit.
            if (log != null) {
                logConfig.update(log.optInt("lineCount", logConfig.getLineCount()),
                        log.optInt("totalLimit", logConfig.getTotalLimit()));
            }
            return true;
        } catch (JSONException e) {
            Logger.error(TAG, "invalid base configuration: " + e.getMessage());
            return false;
        }
    }

    public String getPmsHost() {
        GeneralConfigStore store = BusinessUtil.getConfigStore();
        // The store can be null, and then the default host is used.
        return store != null ? store.getPmsHost() : DebugFlags.DEFAULT_PMS_HOST;
    }

    public String getPmsUrl() {
        return getPmsHost();
    }

    public String getMicroUrl() {
        return UrlConstants.MICRO_HOST;
    }

    public String getFrontOfficeUrl() {
        GeneralConfigStore store = BusinessUtil.getConfigStore();
        return store != null ? store.getDsHost() : DebugFlags.DEFAULT_DS_HOST;
    }

    public int getConfigUpdateInterval() {
        return configUpdateInterval;
    }

    public int getHealthCheckSwitch() {
        return healthCheckSwitch;
    }

    public long getHealthCheckInterval() {
        return healthCheckInterval;
    }

    public int getAutoActiveSwitch() {
        return autoActiveSwitch;
    }

    public int getMode() {
        return mode;
    }

    public int getTimeUnit() {
        return timeUnit;
    }

    public ConfigItem getLogConfig() {
        return logConfig;
    }

    public static AppInfo getAppInfo() {
        return appInfo;
    }

    /** The account of the last auth: its token and configuration. */
    public static SavedStateStore getAccount() {
        return account;
    }

    public static DeviceInfo getDeviceProfile() {
        return DeviceInfo.getInstance();
    }

    public static MaaConfig getMaaConfig() {
        // Gives the same provider as getUserAgentProvider.
        return ProxyDelegate.getClientInfoProvider();
    }

    public static MaaConfig getUserAgentProvider() {
        return ProxyDelegate.getClientInfoProvider();
    }

    /** The token the app handed in (Proxy.setUserToken). */
    public static String getLocalToken() {
        return ProxyDelegate.getUserToken();
    }

    public static String getSdkVersion() {
        return ProxyDelegate.getSdkVersion();
    }

    public static boolean isViaProxy() {
        // Only a state of 1 counts as going through the proxy.
        return BusinessUtil.getViaProxyState() == 1;
    }

    /**
     * Client id of this installation, made once and kept in the SDK's preferences.
     */
    public static synchronized String getUuid() {
        if (uuid == null) {
            Context context = BusinessUtil.getContext();
            if (context == null) {
                // Nothing is cached here, so a later call made with a context still creates or
                // loads the id.
                return "";
            }
            SharedPreferences prefs = context.getSharedPreferences("tmsdk_preference", Context.MODE_PRIVATE);
            // An id already stored is reused across app runs.
            uuid = prefs.getString(UUID_KEY, null);
            if (uuid == null) {
                // A random UUID without its dashes: 32 hex characters.
                uuid = UUID.randomUUID().toString().replace("-", "");
                // commit writes synchronously, so the id is stored before it is returned.
                prefs.edit().putString(UUID_KEY, uuid).commit();
            }
        }
        return uuid;
    }

    /**
     * Full webp rewriting when the policy forces wsg decoding, else the partial one.
     */
    public static WebpSupport getWebpSupport(boolean forceDecode) throws IOException {
        // Chooses between the two values only; no I/O happens here.
        return forceDecode ? WebpSupport.FULL : WebpSupport.PARTIAL;
    }
}
