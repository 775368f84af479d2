/*
 * Health upload to the backend's check URL. buildRequest first refreshes the backend's status
 * code, then posts it together with the wspx client info. The answer's returnCode decides whether
 * the listener hears onSuccess or onFailure, and a failed request goes straight to onFailure
 * because no retry is allowed.
 */
package com.tm.sdk.request;

import com.tm.sdk.proxy.Proxy;
import com.tm.sdk.proxy.ProxyDelegate;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads the proxy's health (status code) with the client info; returnCode 1 is success.
 */
public class CheckHealthTask extends BaseRequest {
    private CheckHealthListener listener;

    public CheckHealthTask() {
        super(CheckHealthTask.class.getSimpleName());
    }

    public void setListener(CheckHealthListener listener) {
        this.listener = listener;
    }

    @Override
    protected String url() {
        return ProxyDelegate.getCheckUrl();
    }

    @Override
    protected void onResponse(String response) {
        // A non-JSON answer or a missing or non-numeric returnCode leaves 0, which is reported as
        // a failure.
        int returnCode = 0;
        try {
            returnCode = new JSONObject(response).optInt("returnCode", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without a listener the result is dropped.
        if (listener != null) {
            if (returnCode == 1) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }
    }

    @Override
    protected void onFailure(String errorMsg, int errorCode) {
        if (listener != null) {
            listener.onFailure();
        }
    }

    @Override
    protected int maxRetries() {
        // With 0, BaseRequest.onError sends the first error straight to onFailure instead of
        // running the task again.
        return 0;
    }

    @Override
    protected RequestBody buildRequest() {
        // Refreshes the status first so the upload carries the current running state rather than
        // the value from an earlier check.
        ProxyDelegate.checkHealth();
        return new FormBody.Builder()
                .add("clientInfo", Proxy.getWspxClientInfo())
                .add("statusCode", String.valueOf(ProxyDelegate.getStatusCode()))
                .build();
    }

    public interface CheckHealthListener {
        void onSuccess();

        void onFailure();
    }
}
