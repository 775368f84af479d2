package com.tm.sdk.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.tm.sdk.config.ConfigManager;
import com.tm.sdk.utils.BusinessUtil;
import com.tm.sdk.utils.SysInfoUtil;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Profile of this device: network type, screen resolution and device id (ueid).
 */
public class DeviceInfo {
    private static final DeviceInfo instance = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return instance;
    }

    public String getNetworkType() {
        Context context = BusinessUtil.getContext();
        return context == null ? "" : NetworkType.detect(context).getName();
    }

    public String getResolution() {
        Context context = BusinessUtil.getContext();
        return context == null ? "" : SysInfoUtil.getScreenResolution(context);
    }

    /** The device id, or the SDK's client id where the device gives none. */
    public String getUeid() {
        Context context = BusinessUtil.getContext();
        String id = context == null ? "" : SysInfoUtil.getDeviceId(context);
        return TextUtils.isEmpty(id) ? ConfigManager.getUuid() : id;
    }

    /** Base64 of the "config" part of a ProxyInfo's info. */
    public static String encodeConfig(JSONObject info) {
        return encode(info.optJSONObject("config"));
    }

    /** Base64 of the "device" part of a ProxyInfo's info. */
    public static String encodeDeviceInfo(JSONObject info) {
        return encode(info.optJSONObject("device"));
    }

    private static String encode(JSONObject part) {
        String text = part == null ? "{}" : part.toString();
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
