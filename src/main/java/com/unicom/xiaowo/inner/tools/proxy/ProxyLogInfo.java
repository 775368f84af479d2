/*
 * Serializable holder for the event fields of one proxy log record. toJsonString serializes these
 * fields into a JSON string together with device fields that createBaseLog gathers from
 * PhoneInfoTools, NetworkInfoTools and CommonDataConfig. Fields start as "" and are filled through
 * the setters. The device part is read again on every toJsonString call, which is why that call
 * needs a Context.
 */
package com.unicom.xiaowo.inner.tools.proxy;

import android.content.Context;

import com.unicom.xiaowo.inner.tools.database.dataaccess.CommonDataConfig;
import com.unicom.xiaowo.inner.tools.network.NetworkInfoTools;
import com.unicom.xiaowo.inner.tools.log.Logger;
import com.unicom.xiaowo.inner.tools.phone.PhoneInfoTools;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 上传代理日志的配置信息
 */
public final class ProxyLogInfo implements Serializable {
    /**
     * Every field defaults to "", so an unset field is sent as an empty string rather than as a
     * missing key.
     */
    private String openType = "";
    private String isFirst = "";
    private String pushId = "";
    private String visitType = "";
    private String buttonClick = "";
    private String name = "";
    private String clickEvent = "";
    private String mainType = "";
    private String loadingType = "";
    private String isFreePackage = "";
    private String isSuccess = "";
    private String isAutoLogin = "";
    private String isAutoGet = "";
    private String ext1 = "";
    private String ext2 = "";
    private String ext3 = "";
    private String ext4 = "";
    private String ext5 = "";
    private String ext6 = "";
    private String ext7 = "";
    private String isCache = "";

    /**
     * 创建流量代理日志的通用信息
     */
    private static JSONObject createBaseLog(Context context) {
        JSONObject logJson = new JSONObject();
        try {
            logJson.put("androidOS", PhoneInfoTools.getSystemVersion());
            logJson.put("networkType", String.valueOf(NetworkInfoTools.getNetworkType(context)));
            // CommonDataConfig getters are called with index 2 here.
            logJson.put("userCode", CommonDataConfig.getInstance().getPhoneNumNotEncry(2));
            logJson.put("cpid", CommonDataConfig.getInstance().getCpid(2));
            logJson.put("appid", CommonDataConfig.getInstance().getAppid(2));
            logJson.put("imei", PhoneInfoTools.getImei(context));
            // logtype is put as the number 1, not as a string like the other entries.
            logJson.put("logtype", 1);
            logJson.put("UA", "");
            logJson.put("imsi", PhoneInfoTools.getImsi(context));
            logJson.put("reqTime", PhoneInfoTools.getCurrentTime());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return logJson;
    }


    public final String toJsonString(Context context) {
        JSONObject json = createBaseLog(context);
        try {
            json.put("openType", this.openType);
            json.put("isFirst", this.isFirst);
            // The JSON key is "pushID" while the field is named pushId.
            json.put("pushID", this.pushId);
            json.put("visitType", this.visitType);
            json.put("buttonClick", this.buttonClick);
            json.put("name", this.name);
            json.put("clickEvent", this.clickEvent);
            json.put("mainType", this.mainType);
            json.put("loadingType", this.loadingType);
            json.put("isFreePackage", this.isFreePackage);
            json.put("isSuccess", this.isSuccess);
            json.put("isAutoLogin", this.isAutoLogin);
            json.put("isAutoGet", this.isAutoGet);
            json.put("ext1", this.ext1);
            json.put("ext2", this.ext2);
            json.put("ext3", this.ext3);
            json.put("ext4", this.ext4);
            json.put("ext5", this.ext5);
            json.put("ext6", this.ext6);
            json.put("ext7", this.ext7);
            // ext8 is computed, not stored: it is "isMP:" plus the process marker, e.g. "isMP:1@"
            // followed by the package name when logging from the main process.
            json.put("ext8", "isMP:" + PhoneInfoTools.getProcessName(context));
            json.put("isCache", this.isCache);

        } catch (Exception e) {
            Logger.error("ProxyLogInfo", "sendLog catch error, errorMsg:" + (e != null ? e.getMessage()
                : ""));
            // Returns null instead of a partial string when any put fails, so callers must handle
            // null.
            return null;
        }

        return json.toString();
    }


    public final void setOpenType(String openType) {
        this.openType = openType;
    }

    public final void setClickEvent(String clickEvent) {
        this.clickEvent = clickEvent;
    }

    public final void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public final void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public final void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public final void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public final void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    public final void setExt6(String ext6) {
        // 该值不会被保存
    }

    public final void setIsCache(String isCache) {
        this.isCache = isCache;
    }
}
