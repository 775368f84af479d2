/*
 * Requests the auth configuration by POSTing device, order, traffic and past-failure data, then
 * applies the decrypted reply. It stores the token and copies the other user fields into
 * ProxyConfig. In mode 1 it also updates the order state. It then normalises the per-network
 * optimization policy and hands the result to the ProxyHandler. Failures are counted in the stored
 * AuthRecord: kind 2 for a reply that reports failure and kind 1 for a transport error, while a
 * success marks the record. The notified flag limits the listener to one outcome per reply, and
 * getConfiguration returns the last applied configuration string.
 */
package com.tm.sdk.task;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.tm.sdk.config.ServerConfig;
import com.tm.sdk.model.AccessConfig;
import com.tm.sdk.model.AuthRecord;
import com.tm.sdk.model.OrderInfo;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.tm.sdk.proxy.ProxyConfig;
import com.tm.sdk.proxy.ProxyHandler;
import com.tm.sdk.utils.CodecUtils;
import com.tm.sdk.utils.Logger;
import com.tm.sdk.utils.ModeUtils;
import com.tm.sdk.utils.SdkUtils;
import com.tm.sdk.utils.TrafficUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthTask extends BaseTask {
    private static final String TAG = "AuthTask";
    private final ProxyHandler proxy;
    private AuthListener listener;
    /**
     * JSON text of the configuration from the last successful reply; it is null until one arrives.
     */
    private String configuration;

    public AuthTask(ProxyHandler proxy) {
        super(AuthTask.class.getSimpleName());
        this.proxy = proxy;
    }

    // Replaces a zero cache peer port with the default port for the given network type.
    private JSONObject adapteOptimization(JSONObject jsonObject, String netType, boolean defaultAlwaysBackSource) {
        try {
            // On Android, getString coerces a nested object to its text, so the entry parses
            // whether the server sent it as a string or as an object.
            String netJsonString = jsonObject.getString(netType);
            JSONObject netJson = new JSONObject(netJsonString);
            String cachePeerPort = netJson.getString("cachePeerPort");
            // Example: a _4g entry with cachePeerPort "0" becomes port 39900 with alwaysBackSource
            // "false", while the wifi entry gets "true". A non-zero port leaves the values
            // unchanged, but the entry is stored back as an object.
            if (cachePeerPort.equals("0")) {
                netJson.put("cachePeerPort", 39900);
                netJson.put("alwaysBackSource", String.valueOf(defaultAlwaysBackSource));
            }
            jsonObject.put(netType, netJson);
        } catch (JSONException e) {
            Logger.error(TAG, "failed to parse json response: " + e.getMessage());
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    protected String getUrl() {
        return ServerConfig.getInstance().getAuthHost() + "/micro/is/app/getAuthConfigInfo";
    }

    public void setListener(AuthListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onResponse(String response) {
        // Set just before any listener call, so the catch blocks never send a second callback for
        // the same reply.
        boolean notified = false;
        try {
            String magicNum = "Y29tbW9uM0RFU0NvZGUkJV5fd2FuZ3N1IUAjIUAjMw==";
            byte[] decodeKey = Base64.decode(magicNum.getBytes(), Base64.NO_WRAP);
            String responseJson = CodecUtils.decrypt(decodeKey, response);
            Logger.debug(TAG, "human readable response: " + responseJson);
            JSONObject report = new JSONObject(responseJson);
            AuthRecord record = SdkUtils.getStorage().getAuthRecord();
            // A reply without a success field counts as success. Only an explicit false takes the
            // failure branch.
            boolean isSuccess = !report.has("success") || report.getBoolean("success");
            if (!isSuccess) {
                if (record != null) {
                    // Kind 2 marks a failure the server reported, as distinct from kind 1, which
                    // onError uses for transport errors.
                    record.addFailure(2, "");
                }
                if (listener != null) {
                    notified = true;
                    listener.onFailure(report.optString("errorMsg", ""));
                }
            } else {
                JSONObject configuration = new JSONObject(report.getString("configuration"));
                JSONObject userInfo = new JSONObject(configuration.getString("userInfo"));
                // The token is required: getString throws when it is missing, which ends in the
                // JSONException branch before ProxyConfig is touched.
                String token = userInfo.getString("token");
                proxy.setToken(token);
                SdkUtils.getStorage().saveToken(token);

                // Set to -1 when wspxStatus is absent or not numeric.
                int wspxStatus = userInfo.optInt("wspxStatus", -1);
                String EncryptedId = userInfo.optString("l11l11l11");
                String rsaPublicKey = userInfo.optString("l1l1l1l1");
                String optimizerStatus = userInfo.optString("l1l11l111");
                String wspxStatusOld = userInfo.optString("l111l11l1");
                String maxThroughputRate = userInfo.optString("ll1ll1ll1");
                ProxyConfig.getInstance().setWspxStatus(wspxStatus);
                ProxyConfig.getInstance().setEncryptedId(EncryptedId);
                ProxyConfig.getInstance().setRsaPublicKey(rsaPublicKey);
                ProxyConfig.getInstance().setOptimizerStatus(optimizerStatus);
                ProxyConfig.getInstance().setWspxStatusText(wspxStatusOld);
                ProxyConfig.getInstance().setMaxThroughputRate(maxThroughputRate);
                AccessConfig.reload();

                int serviceStatusOld = -1;
                int orderStatusOld = -1;
                // Mode 1 keeps the previous order and service status, so the change callbacks at
                // the end can compare old and new values.
                if(ModeUtils.getMode() == 1) {
                    orderStatusOld = SdkUtils.getOrderInfo().getOrderStatus();
                    // orderStatus is mandatory in mode 1: a missing one throws before any order
                    // field changes.
                    int orderStatus = userInfo.getInt("orderStatus");
                    SdkUtils.getOrderInfo().setOrderStatus(orderStatus);

                    // When the reply has no serviceStatus, serviceStatusOld stays -1, and the
                    // later change callback receives -1 as the old value.
                    if(!userInfo.isNull("serviceStatus")) {
                        serviceStatusOld = SdkUtils.getOrderInfo().getServiceStatus();
                        int serviceStatus = userInfo.optInt("serviceStatus", 0);
                        SdkUtils.getOrderInfo().setServiceStatus(serviceStatus);
                    }else {
                        serviceStatusOld = -1;
                    }

                    // An order status of 0 forces the service status to 0, overriding any value
                    // just read.
                    if(orderStatus == 0) {
                        SdkUtils.getOrderInfo().setServiceStatus(0);
                    }

                    if(!userInfo.isNull("packageId")) {
                        long packageId = userInfo.optLong("packageId", -1);
                        SdkUtils.getOrderInfo().setPackageId(packageId);
                    }

                    if(!userInfo.isNull("simStatus")) {
                        int status = userInfo.getInt("simStatus");
                        SdkUtils.updateSimStatus(status, SdkUtils.getOrderInfo().getSimStatus());
                    }
                }

                // optimizationPolicy is required. Each of _2g, _3g, _4g and wifi goes through
                // adapteOptimization, and only wifi defaults alwaysBackSource to true.
                JSONObject policy = new JSONObject(configuration.getString("optimizationPolicy"));
                policy = adapteOptimization(policy, "_2g", false);
                policy = adapteOptimization(policy, "_3g", false);
                policy = adapteOptimization(policy, "_4g", false);
                policy = adapteOptimization(policy, "wifi", true);
                configuration.put("optimizationPolicy", policy);

                // The rewritten configuration is put back into the report and then read out as
                // text, so this.configuration holds the normalised JSON string that
                // applyConfiguration receives.
                report.put("configuration", configuration);
                this.configuration = report.optString("configuration", "");
                if (record != null) {
                    record.markSuccess();
                }

                if (proxy != null) {
                    proxy.applyConfiguration(this.configuration);
                }

                // The listener hears success before the mode 1 change callbacks run. If one of
                // those throws, the error is logged but, because notified is set, not reported as
                // a failure.
                if (listener != null) {
                    notified = true;
                    listener.onSuccess();
                }

                if (ModeUtils.getMode() == 1) {
                    TrafficUtils.onServiceStatusChanged(serviceStatusOld,
                            SdkUtils.getOrderInfo().getServiceStatus());
                    SdkUtils.onOrderStatusChanged(orderStatusOld,
                            SdkUtils.getOrderInfo().getOrderStatus());
                    SdkUtils.syncOrderState();
                }
            }
        } catch (JSONException e) {
            Logger.error(TAG, "failed to parse json response: " + e.getMessage());
            e.printStackTrace();
            if (listener != null && !notified) {
                listener.onFailure(e.getMessage());
            }
        } catch (Exception e) {
            Logger.error(TAG, "failed to decode response: " + e.getMessage());
            e.printStackTrace();
            if (listener != null && !notified) {
                listener.onFailure(e.getMessage());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onError(String message, int code) {
        AuthRecord record = SdkUtils.getStorage().getAuthRecord();
        if (record != null) {
            if (TextUtils.isEmpty(message)) {
                message = "null message";
            }
            // The message is cut to its first 50 characters before encoding. An empty or null
            // message is recorded as "null message".
            String failure = message.length() > 50 ? message.substring(0, 50) : message;
            failure = CodecUtils.encode(failure, "UnsupportedEncodingException");
            record.addFailure(1, failure);
        }

        if (listener != null) {
            // The listener may get "null message" when a record exists, but it never gets the
            // 50-character cut.
            listener.onFailure(message);
        }
    }

    @Override
    protected int getMethod() {
        return METHOD_POST;
    }

    @Override
    protected RequestBody buildRequest() {
        Log.i(TAG, "the sdk version is :" + ProxyConfig.getSdkVersion());

        JSONObject jsonObject = SdkUtils.buildBaseParams();
        Context context = SdkUtils.getContext();
        long[] flows = TrafficUtils.getTrafficStats(context);
        try {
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
            jsonObject.put(
                    "hookEnabled",
                    SdkUtils.isHookEnabled()
            );
            jsonObject.put("errorCode", ProxyConfig.getErrorCode());
            jsonObject.put("trafficInSize", flows[0]);
            jsonObject.put("trafficOutSize", flows[1]);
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
            Logger.debug(TAG, "auth request: " + jsonObject.toString());
            return RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned on a JSON error, which makes TaskExecutor drop the request without
        // calling onError.
        return null;
    }

    /**
     * Null until a successful reply has been applied.
     */
    public String getConfiguration() {
        return configuration;
    }

    public interface AuthListener {
        void onSuccess();

        void onFailure(String message);
    }
}
