/*
 * Reports the fixed error code 1024 and the network type to the front-office uploadLog endpoint,
 * both in the query string and in a JSON text body. Both places tag the SDK version with a prefix
 * chosen by variant: variant 1 gets "pub_", while 0 and any other value get "spe_". For variant 1
 * with user info present, the body also carries the token and xiaowo order details. The listener
 * gets onReported on both success and error, so it learns only that the attempt finished.
 */
package com.tm.sdk.task;

import android.util.Log;

import com.tm.sdk.config.ServerConfig;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.tm.sdk.model.Carrier;
import com.tm.sdk.proxy.Proxy;
import com.tm.sdk.proxy.ProxyManager;
import com.tm.sdk.utils.DeviceUtils;
import com.tm.sdk.utils.SdkSession;
import com.tm.sdk.utils.SdkVariant;

import org.json.JSONObject;

public class ErrorCodeReportTask extends BaseTask {
    private static final String LOG_TAG = "ErrorCodeReportJob";

    private String networkType;
    private ErrorCodeReportListener listener;

    public ErrorCodeReportTask(String networkType) {
        super(ErrorCodeReportTask.class.getSimpleName());
        this.networkType = networkType;
    }

    /**
     * For example, variant 1 with networkType WIFI gives ?sdkversion=pub_ followed by the SDK
     * version, then &error=1024&networkType=WIFI. Values are appended without URL encoding. If a
     * call throws midway, the partial query built so far is returned.
     */
    private String buildQuery() {
        StringBuilder sb = new StringBuilder();
        sb.append("?");
        try {
            int sdkType = SdkVariant.getType();
            switch (sdkType) {
                case 0:
                    sb.append("sdkversion=spe_" + ProxyManager.getSdkVersion());
                    break;
                case 1:
                    sb.append("sdkversion=pub_" + ProxyManager.getSdkVersion());
                    break;
                default:
                    sb.append("sdkversion=spe_" + ProxyManager.getSdkVersion());
                    break;
            }
            sb.append("&error=1024");
            sb.append("&networkType=" + networkType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    @Override
    protected String getUrl() {
        // The query is rebuilt on every call, so it reflects the current variant and SDK version.
        return ServerConfig.getInstance().getFrontOfficeHost() + "/frontoffice/uploadLog" + buildQuery();
    }

    public void setListener(ErrorCodeReportListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onResponse(String response) {
        // 不处理响应内容
        if (listener != null) {
            listener.onReported();
        }
    }

    @Override
    protected void onError(String error, int errorCode) {
        if (listener != null) {
            // Errors call the same onReported as success, so failures are not distinguished here.
            listener.onReported();
        }
    }

    @Override
    protected int getMethod() {
        return 1;
    }

    @Override
    protected RequestBody buildRequest() {
        String sdkVersion = ProxyManager.getSdkVersion();
        Log.i(LOG_TAG, "the sdk version is :" + sdkVersion);
        String ndkVersion = ProxyManager.getNdkVersion();
        String imsi = Proxy.getImsi();
        String carrier = Carrier.getOperatorCode(imsi);
        JSONObject jsonObject = new JSONObject();
        try {
            int sdkType = SdkVariant.getType();
            switch (sdkType) {
                case 0:
                    jsonObject.put("sdkVersion", "spe_" + sdkVersion);
                    break;
                case 1:
                    jsonObject.put("sdkVersion", "pub_" + sdkVersion);
                    // token and isXiaowo are added only when user info exists. Otherwise the pub
                    // body has only the common fields.
                    if (SdkSession.getUserInfo() != null) {
                        jsonObject.put("token", SdkSession.getUserInfo().getToken());
                        jsonObject.put("isXiaowo", SdkSession.getUserInfo().getXiaowo());
                        String xiaowoOrderStatus = "";
                        String xiaowoAuthResult = "";
                        // Order status and auth result are filled only when getXiaowo is 1.
                        // Otherwise they are sent as empty strings, so the keys are present either
                        // way.
                        if (SdkSession.getUserInfo().getXiaowo() == 1) {
                            xiaowoOrderStatus = String.valueOf(SdkSession.getUserInfo().getXiaowoOrderStatus());
                            xiaowoAuthResult = SdkSession.getUserInfo().getXiaowoAuthResult();
                        }
                        jsonObject.put("xiaowoOrderStatus", xiaowoOrderStatus);
                        jsonObject.put("xiaowoAuthResult", xiaowoAuthResult);
                    }
                    break;
                default:
                    jsonObject.put("sdkVersion", "spe_" + sdkVersion);
                    break;
            }
            jsonObject.put("ndkVersion", ndkVersion);
            jsonObject.put("networkType", networkType);
            jsonObject.put("carrier", carrier);
            jsonObject.put("deviceName", DeviceUtils.getDeviceModel());
            jsonObject.put("errorCode", 1024);
            jsonObject.put("imsi", imsi);
            // The JSON is sent as text/plain in UTF-8, not as application/json.
            return RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when filling the JSON throws; the task then carries no body.
        return null;
    }

    public interface ErrorCodeReportListener {
        public void onReported();
    }
}
