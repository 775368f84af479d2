package com.unicom.xiaowo.inner.core.request;

import android.text.TextUtils;

import com.unicom.xiaowo.inner.tools.net.HttpClient;
import com.unicom.xiaowo.inner.tools.net.NetRequestListener;
import com.unicom.xiaowo.inner.tools.codec.ProvinceCache;
import com.unicom.xiaowo.inner.tools.log.Logger2;
import com.unicom.xiaowo.inner.tools.database.config.ConfigManager;
import com.unicom.xiaowo.inner.core.auth.AuthHelper;

import org.json.JSONException;
import org.json.JSONObject;

final class QosSpeedUpCallback implements NetRequestListener {
    private JSONObject userJson;
    private NetRequestListener callback;
    private HttpClient httpClient;
    private ProvinceCache provinceCache;

    QosSpeedUpCallback(JSONObject userJson, ProvinceCache provinceCache, HttpClient httpClient, NetRequestListener callback) {
        this.userJson = userJson;
        this.provinceCache = provinceCache;
        this.httpClient = httpClient;
        this.callback = callback;
    }

    @Override
    public final void onError(Exception e) {
        this.callback.onError(e);
    }

    @Override
    public final void onResponse(String string) {
        if (!TextUtils.isEmpty(string)) {
            try {
                Logger2.debug("getLocalIpAddress, response:" + string);
                JSONObject json = new JSONObject(string);
                userJson.put("userPublicIp", json.optJSONObject("data").optString("ip"));
                userJson.put("sign", AuthHelper.signJson(userJson.toString(), provinceCache.getSignKey()));
            } catch (JSONException jSONException) {
                jSONException.printStackTrace();
            }
            ConfigManager.getInstance().getEnvType(4);
            this.httpClient.send("http://203.0.113.20:18121/wf-appservice/qos/applyQosResource", "POST", userJson.toString(), callback, "applyQosSpeedUp");
        }
    }

}
