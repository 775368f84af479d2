/*
 * Turns the pseudo-code reply into one of two outcomes for AuthControl. Either the QoS request is
 * dispatched again with the same context, holder and query type, or the Handler held as the
 * holder's second element receives "10001". A reply that is not valid JSON throws in the parse,
 * goes through onError and so also ends in "10001".
 */
package com.unicom.xiaowo.inner.core.auth;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.unicom.xiaowo.inner.core.data.Pair;
import com.unicom.xiaowo.inner.tools.log.Logger;
import com.unicom.xiaowo.inner.tools.net.ResponseCallback;
import com.unicom.xiaowo.inner.tools.qos.QosCacheDataManager;

import org.json.JSONObject;

/**
 * Answer to the pseudo-code (pncode) request: on rescode "0000" the code in "data" is cached for
 * the current imsi and the pending QoS request goes on; otherwise its handler gets "10001".
 */
final class PnCodeCallback implements ResponseCallback {
    private AuthControl authControl;
    private Context context;
    private Pair resultHolder;
    private int queryType;

    PnCodeCallback(AuthControl authControl, Context context, Pair resultHolder, int queryType) {
        this.authControl = authControl;
        this.context = context;
        this.resultHolder = resultHolder;
        this.queryType = queryType;
    }

    @Override
    public final void onSuccess(String result) {
        try {
            JSONObject json = new JSONObject(result);
            String pnCode = json.optString("data");
            // Both checks are needed. A "0000" reply whose data field is missing or empty counts
            // as failure, since optString gives "" for a missing key.
            if ("0000".equals(json.optString("rescode")) && !TextUtils.isEmpty(pnCode)) {
                QosCacheDataManager.getInstance().savePhonePseudoCode(this.authControl.imsi, pnCode);
                this.authControl.dispatchQosRequest(this.context, this.resultHolder, this.queryType);
                return;
            }
            // The server's resmsg becomes the description, or "" when the reply has none.
            AuthControl.sendResult((Handler) this.resultHolder.getSecond(), "10001", json.optString("resmsg"));
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public final void onError(Exception e) {
        Logger.error("PnCodeCallback", "get pncode failed: " + e.getMessage());
        AuthControl.sendResult((Handler) this.resultHolder.getSecond(), "10001", "" + e.getMessage());
    }
}
