/*
 * Fetches access settings from the front-office host. It POSTs a JSON report of device, order and
 * traffic state, decrypts the reply, copies its fields into the ProxyConfig singleton and reloads
 * AccessConfig. A TaskExecutor drives it: it calls getUrl and getMethod, then buildRequest, and
 * later onResponse or onError. Those two report to the optional listener, which must be set before
 * the reply arrives to be notified.
 */
package com.tm.sdk.task;

import android.content.Context;
import android.util.Base64;

import com.tm.sdk.config.ServerConfig;
import com.tm.sdk.model.AccessConfig;
import com.tm.sdk.model.AuthRecord;
import com.tm.sdk.model.OrderInfo;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.tm.sdk.proxy.ProxyConfig;
import com.tm.sdk.utils.CodecUtils;
import com.tm.sdk.utils.ModeUtils;
import com.tm.sdk.utils.SdkUtils;
import com.tm.sdk.utils.TrafficUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccessKeyTask extends BaseTask {
    private static final String TAG = "AccessKeyTask";
    private AccessKeyListener listener;

    public AccessKeyTask() {
        super(AccessKeyTask.class.getSimpleName());
    }

    @Override
    protected String getUrl() {
        return ServerConfig.getInstance().getFrontOfficeHost() + "/frontoffice/ql.js";
    }

    public void setListener(AccessKeyListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onResponse(String response) {
        try {
            // The key comes from a fixed Base64 literal, and the response body is treated as
            // ciphertext that CodecUtils.decrypt turns into JSON text.
            byte[] keyAccess =
                    Base64.decode("ZkhTZ2RmSDMyNlhKQDMyOCU1MjFEU0FnIyNoc2FoUXE=".getBytes(), Base64.NO_WRAP);
            String responseJson = CodecUtils.decrypt(keyAccess, response);
            JSONObject configJson = new JSONObject(responseJson);
            // optString returns an empty string for a missing key, so absent fields are stored as
            // empty instead of causing a failure.
            String EncryptedId = configJson.optString("l11l11l11");
            String rsaPublicKey = configJson.optString("l1l1l1l1");
            String optimizerStatus = configJson.optString("l1l11l111");
            String wspxStatus = configJson.optString("l111l11l1");
            String maxThroughputRate = configJson.optString("ll1ll1ll1");
            ProxyConfig.getInstance().setEncryptedId(EncryptedId);
            ProxyConfig.getInstance().setRsaPublicKey(rsaPublicKey);
            ProxyConfig.getInstance().setOptimizerStatus(optimizerStatus);
            ProxyConfig.getInstance().setMaxThroughputRate(maxThroughputRate);
            ProxyConfig.getInstance().setWspxStatusText(wspxStatus);
            // The reload comes after all the ProxyConfig setters, so AccessConfig sees the
            // complete new set of values.
            AccessConfig.reload();

            if (listener != null) {
                listener.onSuccess(rsaPublicKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailure(e.toString());
            }
        }
    }

    @Override
    protected void onError(String message, int code) {
        if (listener != null) {
            listener.onFailure(message);
        }
    }

    @Override
    protected int getMethod() {
        return METHOD_POST;
    }

    @Override
    protected RequestBody buildRequest() {
        JSONObject jsonObject = SdkUtils.buildBaseParams();
        Context context = SdkUtils.getContext();
        // Index 0 of the traffic counters is sent as trafficInSize and index 1 as trafficOutSize.
        long[] flows = TrafficUtils.getTrafficStats(context);
        try {
            // In mode 1 the order fields are added. When there is no order, the status, result and
            // pId keys still go out with empty values, but the flag key is left out.
            if (ModeUtils.getMode() == 1) {
                OrderInfo orderInfo = SdkUtils.getOrderInfo();
                String orderStatus = "";
                String authResult = "";
                if(orderInfo != null) {
                    // Order status and auth result are filled only when the order's flag equals 1.
                    // Otherwise they stay empty strings.
                    if(orderInfo.getXiaowoFlag() == 1) {
                        orderStatus = String.valueOf(orderInfo.getXiaowoOrderStatus());
                        authResult = orderInfo.getXiaowoAuthResult();
                    }
                    jsonObject.put("isXiaowo", orderInfo.getXiaowoFlag());
                    jsonObject.put("xiaowoOrderStatus", orderStatus);
                    jsonObject.put("xiaowoAuthResult", authResult);
                    jsonObject.put("pId", orderInfo.getPid());
                }else {
                    jsonObject.put("xiaowoOrderStatus", orderStatus);
                    jsonObject.put("xiaowoAuthResult", authResult);
                    jsonObject.put("pId", "");
                }
            }
            jsonObject.put(
                    "hookEnabled",
                    SdkUtils.isHookEnabled()
            );
            jsonObject.put("errorCode", ProxyConfig.getErrorCode());
            jsonObject.put("trafficInSize", flows[0]);
            jsonObject.put("trafficOutSize", flows[1]);
            // The array holds the stored auth record's failure times in list order. It is empty
            // when no record exists.
            JSONArray authFailTimeArray = new JSONArray();
            AuthRecord record =
                    SdkUtils.getStorage().getAuthRecord();
            if (record != null) {
                List<String> times = record.getFailTimes();
                for (int i = 0; i < times.size(); i++) {
                    authFailTimeArray.put(times.get(i));
                }
            }
            jsonObject.put("authFailTime", authFailTimeArray);
            return RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public interface AccessKeyListener {
        void onSuccess(String rsaPublicKey);

        void onFailure(String message);
    }
}
