package com.unicom.xiaowo.inner.core.auth;

import android.os.Handler;
import android.text.TextUtils;

import com.unicom.xiaowo.inner.tools.database.licence.LicenceDataConfig;
import com.unicom.xiaowo.inner.tools.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the order request for one phone number. Its results are delivered through the handler.
 */
final class PhoneOrderCallback implements HttpCallback {
    private AuthControl authControl;
    private String phoneNumber;
    private Handler handler;

    PhoneOrderCallback(AuthControl authControl, String phoneNumber, Handler handler) {
        this.authControl = authControl;
        this.phoneNumber = phoneNumber;
        this.handler = handler;
    }

    @Override
    public final void onError(Exception exception) {
        // A null exception still yields a result, with an empty detail.
        AuthControl.sendResult(this.authControl,
                this.handler, "10001",
                "系统错误，错误信息：" + (exception != null ? exception.getMessage() : ""));
    }

    @Override
    public final void onSuccess(String str) {
        // An empty response sends no result at all.
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                // The licence is saved only for rescode "0000", but every parsed response is
                // forwarded with its own code and message.
                if ("0000".equals(jSONObject.optString("rescode"))) {
                    LicenceDataConfig.getInstance().saveLicence(this.authControl.licenceKey, this.phoneNumber);
                }
                AuthControl.sendResult(this.authControl, this.handler, jSONObject.optString("rescode"), jSONObject.optString("resmsg"));
            } catch (JSONException e2) {
                e2.printStackTrace();
                AuthControl.sendResult(this.authControl, this.handler, "10001", "系统错误，错误信息：" + e2.getMessage());
            }
        }
    }
}
