/*
 * Callback for one log send that remembers the request's URL, body and event key, so a failed
 * delivery can be handed back to LogSender for saving to the unsent-log file.
 */
package com.unicom.xiaowo.inner.tools.log;

import com.unicom.xiaowo.inner.tools.net.ResponseCallback;

final class SendLogCallback implements ResponseCallback {
    SendLogCallback(LogSender logSender, String eventKey, String url, String json) {
        this.owner = logSender;
        this.eventKey = eventKey;
        this.serverUrl = url;
        this.logInfo = json;
    }

    private LogSender owner;
    private String eventKey;
    private String serverUrl;
    private String logInfo;

    public final void onError(final Exception e) {
        Logger.error("LogUtils", eventKey + " 3、---sendLog Failure: onError" + e.getMessage());
        this.owner.saveUnsentLog(this.serverUrl, this.logInfo, this.eventKey);
    }

    /**
     * A null body counts as a failure and is saved; any non-null body, even an empty string,
     * counts as delivered.
     */
    public final void onSuccess(String returnJson) {
        if (returnJson == null) {
            Logger.error("LogUtils", eventKey + " 4、------sendLog Failure:response == null");
            this.owner.saveUnsentLog(this.serverUrl, this.logInfo, this.eventKey);
        } else {
            Logger.info("LogUtils", eventKey + " 2---sendLog ok，sendLog:=" + returnJson);
        }
    }
}
