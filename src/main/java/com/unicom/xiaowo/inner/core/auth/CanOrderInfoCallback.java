/*
 * Turns the can-order-info response for one request index into a product list string for
 * AuthControl.onProvinceCanOrderResult. A resultcode of "0" yields the JSON text of the data
 * array. Other codes, network errors and parse failures all yield an empty string.
 */
package com.unicom.xiaowo.inner.core.auth;

import android.text.TextUtils;

import com.unicom.xiaowo.inner.tools.net.ResponseCallback;
import com.unicom.xiaowo.inner.tools.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the products that can be ordered. Every path calls onProvinceCanOrderResult exactly once, with
 * an empty string when nothing usable came back.
 */
final class CanOrderInfoCallback implements ResponseCallback {
    private AuthControl authControl;
    private long index;

    CanOrderInfoCallback(AuthControl authControl, long index) {
        this.authControl = authControl;
        this.index = index;
    }

    @Override
    public final void onError(Exception exception) {
        exception.printStackTrace();
        Logger.error(this.authControl.tag, "5.3，--#getProvinceCanOrderInfo,get can order info response on error");
        this.authControl.onProvinceCanOrderResult(this.index, "");
    }

    @Override
    public final void onSuccess(String response) {
        if (TextUtils.isEmpty(response)) {
            Logger.error(this.authControl.tag, "5.1、--#getProvinceCanOrderInfo()，get can order info response FAILED");
            this.authControl.onProvinceCanOrderResult(this.index, "");
            return;
        }
        try {
            String canOrderProductList;
            JSONObject json = new JSONObject(response);
            // getString throws when resultcode is absent, and getJSONArray throws when data is
            // absent or not an array. Both cases land in the JSONException handler.
            if (json.getString("resultcode").equals("0")) {
                // For example, a data value of [{"id":1}] is passed on as the string
                // "[{\"id\":1}]".
                canOrderProductList = json.getJSONArray("data").toString();
                Logger.debug(this.authControl.tag, "--#getProvinceCanOrderInfo ok-----data=" + canOrderProductList);
                Logger.info(this.authControl.tag, "-----------5、#getProvinceCanOrderInfo-ok---end----------------------");
            } else {
                canOrderProductList = "";
            }
            this.authControl.onProvinceCanOrderResult(this.index, canOrderProductList);
        } catch (JSONException e) {
            Logger.error(this.authControl.tag, "5.2，--#getProvinceCanOrderInfo,get can order info response FAILED");
            this.authControl.onProvinceCanOrderResult(this.index, "");
        }
    }
}
