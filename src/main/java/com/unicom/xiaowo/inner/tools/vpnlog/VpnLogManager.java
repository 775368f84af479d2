/*
 * Builds JSON log events about the "chkuser" authentication step and sends them to a log upload
 * URL, for SDK types 0 and 1 only. Each upload method first checks that "chkuser" appears in the
 * comma-separated event list held by ActiveStateManager. It then fills a base object from
 * buildUploadParams with config values or device-derived fallbacks, adds the event fields, and
 * passes the text to UploadManager. The context stored by the most recent getInstance call is
 * static state shared by device lookups and uploading, so getInstance must run before either
 * upload method.
 */
package com.unicom.xiaowo.inner.tools.vpnlog;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.unicom.xiaowo.inner.core.auth.AuthHelper;
import com.unicom.xiaowo.inner.tools.database.config.ConfigManager;
import com.unicom.xiaowo.inner.tools.database.dao.state.ActiveStateManager;
import com.unicom.xiaowo.inner.tools.device.DensityUtil;
import com.unicom.xiaowo.inner.tools.log.Logger2;
import com.unicom.xiaowo.inner.tools.log.UploadManager;
import com.unicom.xiaowo.inner.tools.network.NetworkUtils;
import com.unicom.xiaowo.inner.tools.sdk.SdkInfo;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VpnLogManager {
    private static VpnLogManager instance;
    private static Context context;
    private static StringBuilder logBuffer;

    private VpnLogManager() {
        Logger2.debug("VpnLogInfo", "new  VpnLogInfo ");
    }

    /**
     * Double-checked creation makes a single instance, but the context is replaced on every call,
     * so all later uploads use the context of the latest caller.
     */
    public static VpnLogManager getInstance(Context context1) {
        context = context1;
        if (instance == null) {
            synchronized (VpnLogManager.class) {
                if (instance == null) {
                    instance = new VpnLogManager();
                }
            }
        }
        return instance;
    }

    /**
     * The stored list is split on commas, so "chkuser,foo" gives two entries. An empty string is
     * replaced by "exception", a one-item list that never contains "chkuser", so both uploads are
     * skipped.
     */
    private static List getLogList(int sdkType) {
        String logList;
        logList = ActiveStateManager.getInstance().getLogList(sdkType);
        if (logList.equals("") || logList == null) {
            Log.e("VpnLogUtils", "get default loglist from server ：" + "exception");
            logList = "exception";
            return Arrays.asList(logList.split(","));
        } else {
            Log.e("VpnLogUtils", "get default loglist from db ：" + logList);
            return Arrays.asList(logList.split(","));
        }

    }

    /**
     * A ConfigManager value wins whenever it is non-empty; otherwise device data fills in, such as
     * the CPU ABI, IMEI, IMSI, model, phone type and SIM state. Phone number, cpid and appid have
     * no fallback. Any exception is printed and the partly filled object is returned, so callers
     * may send an incomplete record.
     */
    private static JSONObject buildUploadParams(int sdkType) {
        JSONObject obj = new JSONObject();
        try {
            String resTime = AuthHelper.getTimestamp();
            String networkType = NetworkUtils.getNetworkType(context);
            String sdkVersion = SdkInfo.getVersion(sdkType);
            String appid;
            String cpuType;
            String sigalStrength;
            String imei;
            String phoneNumber;
            String imsi;
            String phoneModel;
            String systemVersion;
            String phoneSiganlType;
            String simState;
            // Type 0 sends the plain version, type 1 prefixes it with "shadowsocks_sdk--", and any
            // other type leaves the version out.
            switch (sdkType) {
                case 0:
                    obj.put("version", sdkVersion);
                    break;
                case 1:
                    sdkVersion = "shadowsocks_sdk" + "--" + sdkVersion;
                    obj.put("version", sdkVersion);
                    break;
                default:
                    break;
            }


            String cpid = ConfigManager.getInstance().getCpid(sdkType);
            appid = ConfigManager.getInstance().getAppid(sdkType);
            // The md5 field is derived from the type, cpid, appid and the same timestamp that is
            // sent as resTime, so the hash and the fields describe one request.
            String md5 = AuthHelper.getMd5(sdkType, cpid, resTime, appid);
            cpuType = ConfigManager.getInstance().getCpuType(sdkType);
            cpuType = TextUtils.isEmpty(cpuType) ? android.os.Build.CPU_ABI : cpuType;
            sigalStrength = DensityUtil.getSignalStrength(context);
            imei = ConfigManager.getInstance().getImei(sdkType);
            imei = TextUtils.isEmpty(imei) ? DensityUtil.getImei(context) : imei;
            phoneNumber = ConfigManager.getInstance().getPhoneNumber(sdkType);
            imsi = ConfigManager.getInstance().getImsi(sdkType);
            imsi = TextUtils.isEmpty(imsi) ? DensityUtil.getImsi(context) : imsi;
            phoneModel = ConfigManager.getInstance().getPhoneModel(sdkType);
            phoneModel = TextUtils.isEmpty(phoneModel) ? DensityUtil.getPhoneModel() : phoneModel;
            // The phone type and SIM state fallbacks are TelephonyManager integer codes turned
            // into text.
            TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            phoneSiganlType = ConfigManager.getInstance().getPhoneSignalType(sdkType);
            phoneSiganlType = TextUtils.isEmpty(phoneSiganlType) ? (mTelephonyManager.getPhoneType() + "") : phoneSiganlType;
            systemVersion = ConfigManager.getInstance().getSystemVersion(sdkType);
            systemVersion = TextUtils.isEmpty(systemVersion) ? (DensityUtil.getSystemVersion()) : systemVersion;
            simState = ConfigManager.getInstance().getSimState(sdkType);
            simState = TextUtils.isEmpty(simState) ? (mTelephonyManager.getSimState() + "") : simState;
            obj.put("resTime", resTime);
            obj.put("networkType", networkType == null ? "" : networkType);
            obj.put("sigalStrength", sigalStrength);
            obj.put("cpid", cpid);
            obj.put("appid", appid);
            obj.put("phoneNumber", phoneNumber);
            obj.put("cputype", cpuType);
            obj.put("phonemodel", phoneModel);
            obj.put("phonesystemversion", systemVersion);
            obj.put("imsi", imsi);
            obj.put("imei", imei);
            obj.put("smsAuth", "");
            obj.put("md5", md5);
            obj.put("phonesignalType", phoneSiganlType);
            obj.put("simstate", simState);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return obj;
    }

    /**
     * Records the start of authentication. A wrong type or a missing "chkuser" entry returns
     * silently, and a JSON failure while adding the event fields also returns without uploading.
     */
    public final void uploadChkUserStart(int sdkType) {
        if (sdkType != 1 && sdkType != 0) return;
        List loglist = getLogList(sdkType);
        if (loglist == null || loglist.size() == 0
                || !loglist.contains("chkuser")) {
            Log.e("VpnLogUtils", "current log chkuserdo not need upload ...");
            return;
        }

        JSONObject object = buildUploadParams(sdkType);
        try {
            object.put("eventname", "chkuser");
            object.put("productid", ActiveStateManager.getInstance().getProductId(sdkType));
            object.put("chkuserStatu", "鉴权开始");
        } catch (JSONException e) {
            Logger2.error("VpnLogUtils", "uploadChkUser " + e);
            return;
        }
        Logger2.info("VpnLogUtils", "===================开始鉴权===================");
        object.toString();
        UploadManager.getInstance(context)
                .upload(AuthHelper.getLogUploadUrl(sdkType), object.toString(), "chkuser");
    }

    /**
     * Records the outcome of authentication from the server's JSON reply. resultContent must hold
     * rescode, resmsg and data keys, since getString throws when one is missing. That exception,
     * like malformed JSON or a decrypt call that throws, is caught and nothing is uploaded.
     */
    public final void uploadChkUserResult(int sdkType, String resultContent) {
        if (sdkType != 1 && sdkType != 0) return;
        List loglist = getLogList(sdkType);
        if (loglist == null || loglist.size() == 0
                || !loglist.contains("chkuser")) {
            Log.e("VpnLogUtils", "当前日志chkuser不存在于服务器返回列表，直接返回，不上传日志内容");
            return;
        }
        Logger2.info("VpnLogUtils", "uploadChkUser  start ----");


        JSONObject obj = buildUploadParams(sdkType);
        try {
            obj.put("eventname", "chkuser");
            obj.put("productid", ActiveStateManager.getInstance().getProductId(sdkType));
            obj.put("chkuserStatu", "鉴权结束");
            JSONObject objResponse = new JSONObject(resultContent);
            String rescode = objResponse.getString("rescode");
            String resmsg = objResponse.getString("resmsg");
            obj.put("rescode", rescode == null ? "" : rescode);
            obj.put("resmsg", resmsg == null ? "" : resmsg);
            String dataObject = objResponse.getString("data");
            Logger2.debug("VpnLogUtils", "uploadChkUser  dataObject ----" + dataObject);
            // A non-empty data field is decrypted with the type's configured key and then read as
            // JSON that must contain an svrList array.
            if (!TextUtils.isEmpty(dataObject)) {
                String data = AuthHelper.decrypt(dataObject, ConfigManager.getInstance().getEncryptKey(sdkType));
                // the decrypted data holds VPN passwords, so it is not written to the log
                Logger2.debug("VpnLogUtils", "uploadChkUser  data ----");
                if (!TextUtils.isEmpty(data)) {
                    JSONObject vpnData = new JSONObject(data);
                    JSONArray array = vpnData.getJSONArray("svrList");
                    int length = array.length();
                    if (length > 0) {
                        JSONObject jb;
                        String vpnIp;
                        String vpnId;
                        // Each entry overwrites the same vpnIp and vpnId keys, so with three
                        // servers only the third server's values are sent.
                        for (int i = 0; i < length; i++) {
                            jb = array.getJSONObject(i);
                            vpnIp = jb.getString("vpnIp");
                            vpnId = jb.getString("vpnId");
                            obj.put("vpnIp", vpnIp == null ? "" : vpnIp);
                            obj.put("vpnId", vpnId == null ? "" : vpnId);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("VpnLogUtils", "uploadChkUser Exception e");
            return;
        }

        Logger2.error("VpnLogUtils", "===================鉴权结果===================");
        obj.toString();
        UploadManager.getInstance(context)
                .upload(AuthHelper.getLogUploadUrl(sdkType), obj.toString(), "chkuser");

    }


}
