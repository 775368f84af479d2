package com.unicom.xiaowo.inner.core.auth;

/**
 * Sends the auth request again after a failed one, for the same request index.
 */
final class AuthRetryRunnable implements Runnable {
    private AuthControl authControl;
    private long index;

    AuthRetryRunnable(AuthControl authControl, long index) {
        this.authControl = authControl;
        this.index = index;
    }

    @Override
    public final void run() {
        this.authControl.startAuth(this.index);
    }
}
