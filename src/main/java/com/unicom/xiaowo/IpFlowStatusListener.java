/*
 * Turns auth status changes into the app's SdkResult callback. It builds a JSON object holding the
 * code, the message, the stored unencrypted phone number for sdk type 3 and the encrypted form of
 * that number. It passes that JSON with the same code to the callback that IpFlow.init stored.
 */
package com.unicom.xiaowo;

import com.unicom.xiaowo.inner.core.auth.AuthUtils;
import com.unicom.xiaowo.inner.tools.database.dataaccess.CommonDataConfig;
import com.unicom.xiaowo.inner.tools.interf.SdkStatusListener;
import com.unicom.xiaowo.inner.tools.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

final class IpFlowStatusListener implements SdkStatusListener {

    private IpFlow flow;
    IpFlowStatusListener(IpFlow flow) {
        this.flow = flow;
    }

    @Override
    public final void onStatusChange(int authResultCode, String result) {
        Logger.info(IpFlow.TAG, "UoneIpFlow---onStatusChange:" + "status=" + authResultCode + ",result = " + result);
        // appSdkResult is set by IpFlow.init, so changes that arrive before init are only logged.
        if (this.flow.appSdkResult == null) return;
        JSONObject json = new JSONObject();
        try {
            json.put("rescode", authResultCode);
            json.put("resmsg", result);
            String phoneNumNotEncry = CommonDataConfig.getInstance().getPhoneNumNotEncry(3);
            json.put("phoneNumber", phoneNumNotEncry);
            json.put("data", AuthUtils.encryptPhoneNumber(3, phoneNumNotEncry));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The app receives the raw authResultCode, and the JSON body repeats it as rescode.
        this.flow.appSdkResult.onResult(authResultCode, json.toString());
    }
}
