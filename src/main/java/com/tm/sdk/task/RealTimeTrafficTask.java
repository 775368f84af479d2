/*
 * Posts Proxy's wspx client info as a single form field to a URL supplied by Proxy and passes the
 * raw response text to the listener. Unlike AbnormalReportTask, the client info is not encoded
 * with CryptoUtils here. Errors reach onFailure without details.
 */
package com.tm.sdk.task;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import com.tm.sdk.proxy.Proxy;

public class RealTimeTrafficTask extends BaseTask {

    private RealTimeTrafficListener listener;

    public RealTimeTrafficTask() {
        super(RealTimeTrafficTask.class.getSimpleName());
    }

    @Override
    protected String getUrl() {
        // The URL is read from Proxy on each call and is not checked here.
        return Proxy.getRealTimeTrafficURL();
    }

    public void setListener(RealTimeTrafficListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onResponse(String response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    protected void onError(String error, int errorCode) {
        if (listener != null) {
            listener.onFailure();
        }
    }

    @Override
    protected int getMethod() {
        return 1;
    }

    @Override
    protected RequestBody buildRequest() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("clientInfo", Proxy.getWspxClientInfo());
        return builder.build();
    }

    public interface RealTimeTrafficListener {
        public void onFailure();

        public void onResponse(String response);
    }
}
