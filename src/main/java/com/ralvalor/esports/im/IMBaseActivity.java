/*
 * Base activity for IM screens that watches the IM connection for as long as the activity exists.
 * The listener is added to IMCore in onCreate and removed in onDestroy. When a disconnect passes
 * isKickedOut, the response depends on isResume. If the activity is in the foreground, it shows a
 * dialog that cannot be cancelled and whose confirm button finishes the activity. Otherwise the
 * activity finishes at once. onRestart calls login again whenever IMCore reports it is offline.
 */
package com.ralvalor.esports.im;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.im.IMConnectListener;
import com.teltaria.framework.im.IMCore;
import com.teltaria.framework.net.ApiException;

public abstract class IMBaseActivity extends BaseRalvalorActivity {
    /**
     * Set in onResume and cleared in onStop, so it stays true while the activity is only paused
     * and still visible.
     */
    boolean isResume;

    AlertDialog disconnectedDialog;

    private IMConnectListener connectListener = new IMConnectListener() {
        @Override
        public void onDisconnected(Throwable throwable) {
            // Disconnects that do not count as a kick-out are ignored, so normal network drops
            // leave the activity open.
            if (!isKickedOut(throwable)) return;

            if (!isResume) {
                finish();
            } else {
                // The dialog is shown through runOnUiThread because Android dialogs must be shown
                // on the main thread.
                runOnUiThread(() -> disconnectedDialog.show());
            }
        }

        @Override
        public void onConnected() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IMCore.getInstance().addConnectListener(connectListener);

        disconnectedDialog = (new AlertDialog.Builder(this))
                .setTitle("掉线通知")
                .setMessage("检测到您的帐号在其它设备登录，此设备IM已掉线，将无法收到IM消息，重新进入消息页面即可尝试重连，如非您本人操作，请注意帐号安全")
                .setPositiveButton("确认", (dialogInterface, which) -> finish())
                .setCancelable(false)
                .create();
        // Together with setCancelable(false), this leaves the confirm button, which finishes the
        // activity, as the only way out of the dialog.
        disconnectedDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!IMCore.getInstance().isOnline()) {
            IMCore.getInstance().login();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IMCore.getInstance().removeConnectListener(connectListener);

        disconnectedDialog.dismiss();
    }

    public boolean isKickedOut(Throwable throwable) {
        if(!(throwable instanceof ApiException)) {
            return false;
        }
        // every ApiException is currently treated as kicked out, whatever its code
        return true;
    }
}
