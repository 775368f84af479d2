/*
 * Uploads access-log bytes to the configured log report server as a multipart form with device,
 * app, network and session metadata. buildRequest gathers values from ProxyManager, Proxy,
 * SdkSession and the device utilities. It derives an authKey hash from the timestamp and package
 * name and attaches the bytes as the accesslog.gzip file part. The response is ignored, and the
 * listener gets onResponse or onFailure.
 */
package com.tm.sdk.task;

import android.os.Build;

import com.tm.sdk.config.ServerConfig;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.tm.sdk.model.AppConfig;
import com.tm.sdk.model.AppInfo;
import com.tm.sdk.model.DeviceInfo;
import com.tm.sdk.proxy.Proxy;
import com.tm.sdk.proxy.ProxyManager;
import com.tm.sdk.utils.CryptoUtils;
import com.tm.sdk.utils.DeviceUtils;
import com.tm.sdk.utils.HashUtils;
import com.tm.sdk.utils.Logger;
import com.tm.sdk.utils.SdkSession;

import java.util.List;

import org.json.JSONArray;

public class LogReportTask extends BaseTask {
    private static final String LOG_TAG = "LogReportTask";

    /**
     * Sent unchanged as the file part. The form declares gzip, but nothing here compresses the
     * bytes.
     */
    private final byte[] data;
    /**
     * Passed through only as the string "true" or "false" in the reportFirstTime part.
     */
    private final boolean reportFirstTime;
    private LogReportListener listener;

    public LogReportTask(byte[] data, boolean reportFirstTime) {
        super(LogReportTask.class.getSimpleName());
        this.data = data;
        this.reportFirstTime = reportFirstTime;
    }

    @Override
    protected String getUrl() {
        return ServerConfig.getInstance().getLogReportServer().getUrl();
    }

    /**
     * Items are added one at a time, and a failure is logged without stopping the loop. A null
     * list throws before the loop starts.
     */
    protected JSONArray toJsonArray(List<String> list) {
        JSONArray arrays = new JSONArray();
        for (String item : list) {
            try {
                arrays.put(item);
            } catch (Exception e) {
                Logger.error(LOG_TAG, "toJSONArray error: " + e.getMessage());
                e.printStackTrace();
            }
        }

        return arrays;
    }

    public void setListener(LogReportListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onResponse(String response) {
        if (listener != null) {
            listener.onResponse();
        }
    }

    @Override
    protected void onError(String error, int errorCode) {
        if (listener != null) {
            listener.onFailure();
        }
    }

    @Override
    protected int getMethod() {
        return 1;
    }

    @Override
    protected RequestBody buildRequest() {
        AppInfo appInfo = ProxyManager.getAppInfo();
        AppConfig appConfig = ProxyManager.getAppConfig();
        // IMEI and IMSI go through CryptoUtils.encodeValue. The other text fields are sent as
        // read.
        String imei = CryptoUtils.encodeValue(appInfo.getImei());
        String imsi = CryptoUtils.encodeValue(Proxy.getImsi());
        String packageName = appConfig.getPackageName();
        String networkType = ProxyManager.getNetworkInfo().getTypeName();
        String carrier = ProxyManager.getCarrier();
        String timestamp = DeviceUtils.getTimestamp();
        // The hash input is the timestamp, then a fixed constant, then the package name, in that
        // order. The same timestamp string is also sent in the timestamp part.
        String chkSum = HashUtils.hash(timestamp
                + "AUTH_KEY_SALT_PLACEHOLDER" + packageName);
        // buildRequest has no try/catch, so a null account, app info or network info throws
        // straight out of this method.
        String token = SdkSession.getAccount().getToken();
        JSONArray dnsList = toJsonArray(ProxyManager.getDnsCache().getDnsList());

        MultipartBody.Builder builder = new MultipartBody.Builder("---7d4a6d158c9")
                .setType(MultipartBody.FORM);

        RequestBody body =
                RequestBody.create(MediaType.parse("application/octet-stream"), data);
        // Parts are added in this fixed order, with the file part last. The model part joins the
        // manufacturer and device model with a single space.
        builder.addFormDataPart("imei", imei)
                .addFormDataPart("packageName", packageName)
                .addFormDataPart("networkType", networkType)
                .addFormDataPart("carrier", carrier)
                .addFormDataPart("viaProxy", String.valueOf(ProxyManager.getViaProxy()))
                .addFormDataPart("serviceType", String.valueOf(ProxyManager.getProxyService().getServiceType()))
                .addFormDataPart("timestamp", timestamp)
                .addFormDataPart("authKey", chkSum)
                .addFormDataPart("platform", appInfo.getAppKey())
                .addFormDataPart("appVersion", appConfig.getAppVersion())
                .addFormDataPart("cpu", String.valueOf(DeviceUtils.getCpuInfo()))
                .addFormDataPart("memory", String.valueOf(DeviceUtils.getMemoryInfo()))
                .addFormDataPart("resolution", DeviceInfo.getInstance().getResolution())
                .addFormDataPart("sdkVersion", ProxyManager.getSdkVersion())
                .addFormDataPart("reportFirstTime", String.valueOf(reportFirstTime))
                .addFormDataPart("model", Build.MANUFACTURER + " " + DeviceUtils.getDeviceModel())
                .addFormDataPart("type", "tm-sdk").addFormDataPart("codec", "gzip")
                .addFormDataPart("imsi", imsi)
                .addFormDataPart("token", token)
                .addFormDataPart("dnsList", dnsList.toString())
                .addFormDataPart("filename", "accesslog.gzip", body);

        return builder.build();
    }

    public interface LogReportListener {
        // 上报成功
        public void onResponse();

        // 上报失败
        public void onFailure();
    }
}
