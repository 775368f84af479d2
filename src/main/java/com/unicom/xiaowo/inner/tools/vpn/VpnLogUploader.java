/*
 * Builds and sends the "chkuser" authentication logs, a start log and a result log, for two
 * products (0 traffic, 1 VPN). Each upload first checks that "chkuser" is in the event list stored
 * by VpnConfigStore. It then merges shared device and signing parameters from buildBaseParams with
 * event fields and hands the JSON to LogSender for the product's URL. The singleton keeps the
 * Context in a static field that buildBaseParams and the upload methods read, so getInstance must
 * be called before any upload.
 */
package com.unicom.xiaowo.inner.tools.vpn;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.unicom.xiaowo.inner.core.auth.AuthUtils;
import com.unicom.xiaowo.inner.tools.database.dataaccess.CommonDataConfig;
import com.unicom.xiaowo.inner.tools.vpn.dao.VpnConfigStore;
import com.unicom.xiaowo.inner.tools.network.NetworkInfoTools;
import com.unicom.xiaowo.inner.tools.log.LogSender;
import com.unicom.xiaowo.inner.tools.log.Logger;
import com.unicom.xiaowo.inner.tools.phone.PhoneInfoTools;
import com.unicom.xiaowo.inner.tools.version.VersionUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VpnLogUploader {

    /**
     * appContext is replaced on every getInstance call, so the most recent caller's Context is
     * used by all later uploads.
     */
    private static VpnLogUploader instance = null;
    private static Context appContext = null;
    private static StringBuilder logBuffer = null;

    private VpnLogUploader() {
        Logger.debug("VpnLogInfo", "new  VpnLogInfo ");
    }

    public static VpnLogUploader getInstance(Context applicationContext) {
        appContext = applicationContext;
        // Double-checked locking creates the instance once; the context assignment above runs
        // outside the lock on every call.
        if (instance == null) {
            synchronized (VpnLogUploader.class) {
                if (instance == null) {
                    instance = new VpnLogUploader();
                }
            }
        }
        return instance;
    }


    /**
     * 将本地存储的默认日志列表初始化到list中
     * 
     * @param initType 0.流量 1.vpn
     */
    private static List getDefaultLogList(int initType) {
        // The stored value is a comma-separated string of event names, e.g. "chkuser,connect"
        // becomes ["chkuser","connect"].
        String vpnLogList = VpnConfigStore.getInstance().getUploadLogLists(initType);
        if (vpnLogList.equals("") || vpnLogList == null) {
            // An empty stored value is replaced by the single name "exception". The upload methods
            // then find no "chkuser" in the list and send nothing.
            vpnLogList = "exception";
            Log.e("VpnLogUtils", "get default loglist from server ：" + vpnLogList);
        } else {
            Log.e("VpnLogUtils", "get default loglist from db ：" + vpnLogList);
        }
        // Arrays.asList returns a fixed-size list backed by the split array.
        return Arrays.asList(vpnLogList.split(","));
    }

    /**
     * 构建vpn和流量日志上传的通用参数
     * 
     * @param productType 0.流量 1.vpn
     */
    private static JSONObject buildBaseParams(int productType) {
        JSONObject params = new JSONObject();
        try {
            // The same resTime string goes into both the sign built below and the "resTime" entry.
            String resTime = AuthUtils.getCurrentTime();
            String currentNetworkType = NetworkInfoTools.getNetworkTypeName(appContext);
            String productVersion = VersionUtils.getVersionName(productType);
            // Product 1 gets a fixed prefix, so version "1.2" is sent as "shadowsocks_sdk--1.2".
            // Any other product type puts no version at all.
            if (productType == 0) {
                params.put("version", productVersion);
            } else if (productType == 1) {
                productVersion = "shadowsocks_sdk" + "--" + productVersion;
                params.put("version", productVersion);
            }
            String md5cpid = CommonDataConfig.getInstance().getCpid(productType);
            String md5appid = CommonDataConfig.getInstance().getAppid(productType);
            String md5String = AuthUtils.buildSign(productType, md5cpid, resTime,
                md5appid);

            // Each device field prefers the value stored in CommonDataConfig for this product and
            // reads the device only when that value is empty.
            String cpuType = CommonDataConfig.getInstance().getCpuType(productType);
            if (TextUtils.isEmpty(cpuType)) {
                // The product type doubles as the ABI index: product 0 sends the preferred ABI,
                // product 1 only "x86" or "armeabi-v7a".
                cpuType = PhoneInfoTools.getCpuAbi(productType);
            }
            String signalStrength = PhoneInfoTools.getNetworkInfo(appContext);
            String imeiStr = CommonDataConfig.getInstance().getImei(productType);
            if (TextUtils.isEmpty(imeiStr)) {
                imeiStr = PhoneInfoTools.getImei(appContext);// 自动获取imei
            }

            String phoneNumberStr = CommonDataConfig.getInstance().getPhoneNumNotEncry(productType);
            String imsiStr = CommonDataConfig.getInstance().getImsi1(productType);
            if (TextUtils.isEmpty(imsiStr)) {
                imsiStr = PhoneInfoTools.getImsi(appContext);// 自动获取imsi
            }

            String phoneModelStr = CommonDataConfig.getInstance().getPhoneModel(productType);
            if (TextUtils.isEmpty(phoneModelStr)) {
                phoneModelStr = PhoneInfoTools.getPhoneModel();// 自动获取手机设备型号
            }

            TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            String phoneSignalType = CommonDataConfig.getInstance().getPhoneSignalType(productType);
            if (TextUtils.isEmpty(phoneSignalType)) {
                phoneSignalType = "" + tm.getPhoneType();// 自动获取手机网络制式类型（radio type）
            }

            String phoneSystemVersion = CommonDataConfig.getInstance().getPhoneSystemVersion(
                productType);
            if (TextUtils.isEmpty(phoneSystemVersion)) {
                phoneSystemVersion = PhoneInfoTools.getSystemVersion();// 系统版本
            }

            String simState = CommonDataConfig.getInstance().getSimState(productType);
            if (TextUtils.isEmpty(simState)) {
                simState = "" + tm.getSimState();// 自动获取sim卡状态
            }

            params.put("resTime", resTime);
            params.put("networkType", currentNetworkType == null ? "" : currentNetworkType);
            // The "sigalStrength" key carries the whole getNetworkInfo summary string, not a
            // signal level.
            params.put("sigalStrength", signalStrength);
            params.put("cpid", md5cpid);
            params.put("appid", md5appid);
            params.put("phoneNumber", phoneNumberStr);
            params.put("cputype", cpuType);
            params.put("phonemodel", phoneModelStr);
            params.put("phonesystemversion", phoneSystemVersion);
            params.put("imsi", imsiStr);
            params.put("imei", imeiStr);
            params.put("smsAuth", "");
            params.put("md5", md5String);

            params.put("phonesignalType", phoneSignalType);
            params.put("simstate", simState);

        } catch (Exception e) {
            // Errors are only printed. All other puts come after the data collection, so a failure
            // while collecting returns params holding at most "version".
            e.printStackTrace();
        }
        return params;
    }

    /**
     * 1.上传鉴权开始日志
     * 
     * @param productType 0.流量 1.vpn
     */
    public final void uploadChkUser(int productType)  {
        // Only product types 0 and 1 are handled; any other value returns silently.
        if (productType != 1 && productType != 0) {
            return;
        }
        List logList = getDefaultLogList(productType);
        // Uploads only when the stored event list names "chkuser"; the "exception" placeholder
        // list fails this test.
        if (logList == null || logList.size() == 0 || !logList.contains("chkuser")) {
            Log.e("VpnLogUtils", "current log chkuserdo not need upload ...");
            return;
        }
        JSONObject uploadLog = buildBaseParams(productType);
        try {
            String eventName = "chkuser";
            uploadLog.put("eventname", eventName);
            String productID = VpnConfigStore.getInstance().getProductId(productType);
            uploadLog.put("productid", productID);
            // chkuserStatu marks this record as the authentication start; the result log sends
            // "鉴权结束" instead.
            uploadLog.put("chkuserStatu", "鉴权开始");
        } catch (JSONException e) {
            Logger.error("VpnLogUtils", "uploadChkUser " + e);
            return;
        }
        Logger.info("VpnLogUtils", "===================开始鉴权===================");
        // Start and result logs go to the same product URL with the same "chkuser" tag.
        LogSender.getInstance(appContext).sendLog(AuthUtils.getFlowVpnLogUrl(productType),
            uploadLog.toString(), "chkuser");
    }


    /**
     * 2.上传鉴权结果日志
     * 
     * @param productType 0.流量 1.vpn
     */
    public final void uploadChkUserResult(int productType, String chkUserResultJson) {
        if (productType != 1 && productType != 0) {
            return;
        }
        List logList = getDefaultLogList(productType);
        if (logList == null || logList.size() == 0 || !logList.contains("chkuser")) {
            Log.e("VpnLogUtils", "当前日志chkuser不存在于服务器返回列表，直接返回，不上传日志内容");
            return;
        }
        Logger.info("VpnLogUtils", "uploadChkUser  start ----");
        JSONObject uploadLog = buildBaseParams(productType);
        try {
            // 上报当前参数
            String eventName = "chkuser";
            uploadLog.put("eventname", eventName);
            String productID = VpnConfigStore.getInstance().getProductId(productType); // 产品ID
            uploadLog.put("productid", productID);

            uploadLog.put("chkuserStatu", "鉴权结束");
            // chkUserResultJson must be a JSON object with "rescode", "resmsg" and "data".
            // getString throws for a missing key, and the catch below then cancels the upload.
            JSONObject chkUserJson = new JSONObject(chkUserResultJson);

            String rescode = chkUserJson.getString("rescode");
            String resmsg = chkUserJson.getString("resmsg");
            uploadLog.put("rescode", rescode == null ? "" : rescode);
            uploadLog.put("resmsg", resmsg == null ? "" : resmsg);
            String dataObject = chkUserJson.getString("data");
            Logger.debug("VpnLogUtils", "uploadChkUser  dataObject ----" + dataObject);
            // 获取加密反馈的参数实体
            if (!TextUtils.isEmpty(dataObject)) {
                // 解密JSON数据
                dataObject = AuthUtils.decryptDesede(dataObject, CommonDataConfig.getInstance()
                    .getEntrcyKey(productType));
                Logger.debug("VpnLogUtils", "uploadChkUser  data decrypted, empty: " + TextUtils.isEmpty(dataObject));
                if (!TextUtils.isEmpty(dataObject)) {
                    JSONObject chkUserSdkJson = new JSONObject(dataObject);

                    // A decrypted object without "svrList" throws and drops the whole log.
                    JSONArray svrListJson = chkUserSdkJson.getJSONArray("svrList");
                    int count = svrListJson.length();
                    if (count > 0) {
                        // Each entry overwrites vpnIp and vpnId, so with entries A and B the log
                        // carries only B's values; an empty list adds neither key.
                        for (int i = 0; i < count; i++) {
                            JSONObject eachJson = svrListJson.getJSONObject(i);
                            String vpnIp = eachJson.getString("vpnIp");
                            String vpnId = eachJson.getString("vpnId");

                            uploadLog.put("vpnIp", vpnIp == null ? "" : vpnIp);
                            uploadLog.put("vpnId", vpnId == null ? "" : vpnId);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("VpnLogUtils", "uploadChkUser Exception e");
            // On any failure in parsing or decryption, no result log is sent.
            return;
        }

        Logger.error("VpnLogUtils", "===================鉴权结果===================");
        LogSender.getInstance(appContext).sendLog(AuthUtils.getFlowVpnLogUrl(productType),
            uploadLog.toString(), "chkuser");
    }


}
