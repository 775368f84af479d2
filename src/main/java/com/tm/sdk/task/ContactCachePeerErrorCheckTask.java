/*
 * Sends a request with no body to a fixed peer-error-check address and only signals the outcome.
 * getMethod returns 0 and buildRequest returns null, matching ProxyStatusReportTask, whereas the
 * tasks that send a body return 1. The response text is ignored. On error the listener receives
 * the numeric code, not the message.
 */
package com.tm.sdk.task;

import okhttp3.RequestBody;
import com.tm.sdk.utils.UrlConstants;

public class ContactCachePeerErrorCheckTask extends BaseTask {
    private static final String LOG_TAG = "ContactCachePeerErrorCheckTask";

    private ContactCachePeerErrorListener listener;

    public ContactCachePeerErrorCheckTask() {
        super(ContactCachePeerErrorCheckTask.class.getSimpleName());
    }

    @Override
    protected String getUrl() {
        return UrlConstants.PEER_ERROR_CHECK_URL;
    }

    public void setListener(ContactCachePeerErrorListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onResponse(String response) {
        if (listener != null) {
            listener.onResponse();
        }
    }

    @Override
    protected void onError(String error, int errorCode) {
        if (listener != null) {
            listener.onFailure(errorCode);
        }
    }

    @Override
    protected int getMethod() {
        return 0;
    }

    @Override
    protected RequestBody buildRequest() {
        return null;
    }

    public interface ContactCachePeerErrorListener {
        public void onResponse();

        public void onFailure(int errorCode);
    }
}
