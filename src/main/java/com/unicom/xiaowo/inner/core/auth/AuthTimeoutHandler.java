package com.unicom.xiaowo.inner.core.auth;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * AuthControl's own handler: 4096 starts the auth process; 4100 (auth) and 4101 (re-auth) arrive
 * when a request with index obj has not finished in time, and report the step it stopped at.
 */
final class AuthTimeoutHandler extends Handler {
    private AuthControl authControl;

    AuthTimeoutHandler(Looper looper, AuthControl authControl) {
        super(looper);
        this.authControl = authControl;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 4096:
                this.authControl.startSdkAuthProcess();
                break;
            case 4100:
            case 4101:
                // sendStatusChange drops it if a newer request has started meanwhile
                this.authControl.sendStatusChange((Long) message.obj, this.authControl.getLastCode(), "");
                break;
            default:
                break;
        }
    }
}
