/*
 * Handles the second step of QoS acceleration. It reads the public IP from the lookup response,
 * adds the IP and a signature to the prepared request JSON, and posts it to the QoS resource
 * endpoint. Failures at any step go to the wrapped callback's onError.
 */
package com.unicom.xiaowo.inner.core.request;

import android.text.TextUtils;

import com.unicom.xiaowo.inner.tools.net.NetManager;
import com.unicom.xiaowo.inner.tools.net.ResponseCallback;
import com.unicom.xiaowo.inner.tools.qos.QosData;
import com.unicom.xiaowo.inner.tools.log.Logger;
import com.unicom.xiaowo.inner.tools.database.dataaccess.CommonDataConfig;
import com.unicom.xiaowo.inner.core.auth.AuthUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class QosSpeedUpCallback implements ResponseCallback {
    /**
     * This is the same object built in applyQosSpeedUp. It is modified here before sending.
     */
    private JSONObject userJson;
    private ResponseCallback callback;
    private NetManager httpClient;
    private QosData provinceCache;

    QosSpeedUpCallback(JSONObject userJson, QosData provinceCache, NetManager httpClient, ResponseCallback callback) {
        this.userJson = userJson;
        this.provinceCache = provinceCache;
        this.httpClient = httpClient;
        this.callback = callback;
    }

    @Override
    public final void onError(Exception e) {
        // Lookup failures are passed straight through, so the caller sees one error path.
        this.callback.onError(e);
    }

    @Override
    public final void onSuccess(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                Logger.debug("getLocalIpAddress, response:" + response);
                JSONObject json = new JSONObject(response);
                // Expects {"data":{"ip":...}}. A missing "data" gives a NullPointerException,
                // caught below, and a missing "ip" puts "".
                userJson.put("userPublicIp", json.optJSONObject("data").optString("ip"));
                // Signed after userPublicIp is added, so the signature covers every field.
                userJson.put("sign", AuthUtils.signParams(userJson.toString(), provinceCache.getClientSecretKey()));
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
                this.callback.onError(e);
                return;
            }
            CommonDataConfig.getInstance().getDebugMode(4);
            // Reuses the same client. The final result goes to the original caller's callback.
            this.httpClient.send("http://203.0.113.20:18121/wf-appservice/qos/applyQosResource", "POST", userJson.toString(), callback, "applyQosSpeedUp");
        } else {
            this.callback.onError(new Exception("getLocalIpAddress returned empty response"));
        }
    }

}
