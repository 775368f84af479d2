package com.unicom.xiaowo.inner.core.auth;

import com.unicom.xiaowo.inner.tools.log.Logger;

/**
 * Restarts auth after the H5 URL request failed, keeping the original request index.
 */
final class H5UrlRetryTask implements Runnable {
    private AuthControl authControl;
    private long index;

    H5UrlRetryTask(AuthControl authControl, long index) {
        this.authControl = authControl;
        this.index = index;
    }

    @Override
    public final void run() {
        Logger.debug(this.authControl.tag, "----request H5Url failed,retry to req auth at: " + this.authControl.retryTimes);
        this.authControl.requestRemoteAuth(this.index);
    }
}
