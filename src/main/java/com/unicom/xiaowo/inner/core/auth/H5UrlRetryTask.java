package com.unicom.xiaowo.inner.core.auth;

import com.unicom.xiaowo.inner.tools.log.Logger;

/**
 * Restarts auth after the H5 URL request failed, keeping the original startTime.
 */
final class H5UrlRetryTask implements Runnable {
    private AuthControl authControl;
    private long startTime;

    H5UrlRetryTask(AuthControl authControl, long startTime) {
        this.authControl = authControl;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        Logger.debug(this.authControl.tag, "----request H5Url failed,retry to req auth at: " + this.authControl.retryTimes);
        this.authControl.requestRemoteAuth(this.startTime);
    }
}
