/*
 * Downloads the base configuration from a fixed URL. It POSTs the same device, order, traffic and
 * auth-failure report as the other tasks, decrypts the reply and saves its configuration text to
 * storage. The listener, if set, gets onSuccess("success") or onFailure with the server's error
 * message, the exception message or the transport message. Unlike the other tasks, it reads
 * traffic stats through the Context passed to its constructor.
 */
package com.tm.sdk.task;

import android.content.Context;
import android.util.Base64;

import com.tm.sdk.model.AuthRecord;
import com.tm.sdk.model.OrderInfo;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.tm.sdk.proxy.ProxyConfig;
import com.tm.sdk.utils.CodecUtils;
import com.tm.sdk.utils.Constants;
import com.tm.sdk.utils.Logger;
import com.tm.sdk.utils.ModeUtils;
import com.tm.sdk.utils.SdkUtils;
import com.tm.sdk.utils.TrafficUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseConfigJob extends BaseTask{
    private static final String TAG = "BaseConfigJob";
    private BaseConfigListener listener;
    private Context context;

    public BaseConfigJob(Context context) {
        super(BaseConfigJob.class.getSimpleName());
        this.context = context;
    }

    @Override
    protected String getUrl() {
        return Constants.BASE_CONFIG_URL;
    }

    public void setListener(BaseConfigListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onResponse(String response) {
        try {
            // This is the same key literal AuthTask uses, so both replies decrypt the same way.
            String magicNum = "Y29tbW9uM0RFU0NvZGUkJV5fd2FuZ3N1IUAjIUAjMw==";
            byte[] decodeKey = Base64.decode(magicNum.getBytes(), Base64.NO_WRAP);
            String responseJson = CodecUtils.decrypt(decodeKey, response);
            Logger.debug(TAG, "human readable response: " + responseJson);
            JSONObject report = new JSONObject(responseJson);
            // A reply without a success field counts as success.
            boolean isSuccess = !report.has("success") || report.getBoolean("success");
            if (!isSuccess) {
                if (listener != null) {
                    listener.onFailure(report.optString("errorMsg", ""));
                }
            } else {
                // The configuration value is stored as text without being parsed. A missing key
                // throws and is reported to the listener as a failure.
                String manual = report.getString("configuration");
                SdkUtils.getStorage().saveBaseConfig(manual);
                if (listener != null) {
                    listener.onSuccess("success");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                // String.valueOf turns a null exception message into the text "null", so the
                // listener does not receive null on this path.
                listener.onFailure(String.valueOf(e.getMessage()));
            }
        }
    }

    @Override
    protected void onError(String message, int code) {
        if(listener != null){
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
        // Traffic is read before the try, so an exception from getTrafficStats is not caught here
        // and leaves buildRequest.
        long[] flows = TrafficUtils.getTrafficStats(context);
        try {
            // In mode 1 the order fields are sent. Status and result stay empty unless the order's
            // flag is 1, and without an order the flag key is left out.
            if (ModeUtils.getMode() == 1) {
                OrderInfo orderInfo = SdkUtils.getOrderInfo();
                String orderStatus = "";
                String authResult = "";
                if(orderInfo != null) {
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
            jsonObject.put("hookEnabled", SdkUtils.isHookEnabled());
            jsonObject.put("errorCode", ProxyConfig.getErrorCode());
            jsonObject.put("trafficInSize", flows[0]);
            jsonObject.put("trafficOutSize", flows[1]);
            JSONArray authFailTimeArray = new JSONArray();
            AuthRecord record = SdkUtils.getStorage().getAuthRecord();
            if (record != null) {
                List<String> times = record.getFailTimes();
                for (int i = 0; i < times.size(); i++) {
                    authFailTimeArray.put(times.get(i));
                }
            }
            jsonObject.put("authFailTime", authFailTimeArray);
            Logger.debug(TAG, "baseConfig request: " + jsonObject.toString());
            return RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
            // Returning null makes TaskExecutor skip the request silently.
            return null;
        }
    }

    public interface BaseConfigListener {
        void onSuccess(String message);
        void onFailure(String message);
    }
}
