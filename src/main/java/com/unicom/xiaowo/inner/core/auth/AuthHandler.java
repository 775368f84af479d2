/*
 * Runs on the given looper and hands each message to the AuthControl's status listener, using arg1
 * as the status code and obj as the message string.
 */
package com.unicom.xiaowo.inner.core.auth;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class AuthHandler extends Handler {
    private AuthControl authControl;

    AuthHandler(AuthControl authControl, Looper looper) {
        super(looper);
        this.authControl = authControl;
    }

    @Override
    public final void handleMessage(Message message) {
        String dataMsg = (String) message.obj;
        this.authControl.statusListener.onStatusChange(message.arg1, dataMsg);
    }
}
