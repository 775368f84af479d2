/*
 * Every result goes out as a rescode and message pair through AuthControl.sendResult. "10001" is
 * used for network errors and for bodies that fail to parse.
 */
package com.unicom.xiaowo.inner.core.auth;

import android.os.Handler;
import android.text.TextUtils;

import com.unicom.xiaowo.inner.tools.qos.QosCacheDataManager;
import com.unicom.xiaowo.inner.tools.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the licence-binding answer: on rescode "0000" the licence it was built with is saved for
 * the current imsi. Its results are delivered through the handler.
 */
final class PhoneOrderCallback implements ResponseCallback {
    private AuthControl authControl;
    private String licence;
    private Handler handler;

    PhoneOrderCallback(AuthControl authControl, String licence, Handler handler) {
        this.authControl = authControl;
        this.licence = licence;
        this.handler = handler;
    }

    @Override
    public final void onError(Exception exception) {
        // A null exception yields an empty detail text after the fixed prefix.
        AuthControl.sendResult(
                this.handler, "10001",
                "系统错误，错误信息：" + (exception != null ? exception.getMessage() : ""));
    }

    @Override
    public final void onSuccess(String response) {
        // An empty body sends nothing, so the handler gets no message in that case.
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject json = new JSONObject(response);
                // optString returns "" for a missing rescode, so only an explicit "0000" saves the
                // licence. The same optString values are forwarded in every case.
                if ("0000".equals(json.optString("rescode"))) {
                    QosCacheDataManager.getInstance().saveLicence(this.authControl.imsi, this.licence);
                }
                AuthControl.sendResult(this.handler, json.optString("rescode"), json.optString("resmsg"));
            } catch (JSONException e) {
                e.printStackTrace();
                AuthControl.sendResult(this.handler, "10001", "系统错误，错误信息：" + e.getMessage());
            }
        }
    }
}
