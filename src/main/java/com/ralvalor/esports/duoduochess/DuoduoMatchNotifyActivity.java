/*
 * Hosts DuoduoMatchNotifyDialog in its own activity, built from the extras that start puts on the
 * intent. The activity finishes itself when the dialog is dismissed or cancelled, or when its
 * window background is tapped. Window animations are turned off on the way in through an intent
 * flag and on the way out in onPause.
 */
package com.ralvalor.esports.duoduochess;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.teltaria.framework.activity.BaseRalvalorActivity;

public class DuoduoMatchNotifyActivity extends BaseRalvalorActivity {
    private DuoduoMatchNotifyDialog notifyDialog;

    /**
     * startTime is passed on to the dialog, which compares it with DateUtil.currentTimeSec(), so
     * it must be in the same unit.
     */
    public static void start(Context context, String matchName, String stageName, int stageId, long startTime) {
        Intent intent = new Intent(context, DuoduoMatchNotifyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("matchName", matchName);
        intent.putExtra("stageName", stageName);
        intent.putExtra("stageId", stageId);
        intent.putExtra("startTime", startTime);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The orientation is set before super.onCreate; on versions from O upward the orientation
        // is left as declared.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // O 以下系统不指定屏幕方向
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
        // Missing extras become null for the two names and 0 for stageId and startTime. A
        // startTime of 0 is never in the future, so the dialog opens straight into its in-progress
        // state.
        notifyDialog = DuoduoMatchNotifyDialog.newInstance(
                this,
                getIntent().getStringExtra("matchName"),
                getIntent().getStringExtra("stageName"),
                getIntent().getIntExtra("stageId", 0),
                getIntent().getLongExtra("startTime", 0)
        );
        notifyDialog.show();
        // Tapping the activity's own window outside the dialog closes the activity.
        getWindow().getDecorView().setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listeners are attached on each resume, after show() was called in onCreate;
        // dismissing or cancelling then finishes the activity.
        notifyDialog.setOnDismissListener((d) -> {
            finish();
        });
        notifyDialog.setOnCancelListener((d) -> {
            finish();
        });
    }

    @Override
    protected void onPause() {
        // Called before super.onPause to suppress the exit transition, matching
        // FLAG_ACTIVITY_NO_ANIMATION on entry.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The dismiss listener is cleared first so that dismissing here does not call finish()
        // again on an activity that is already being destroyed.
        if (notifyDialog != null && notifyDialog.isShowing()) {
            notifyDialog.setOnDismissListener(null);
            notifyDialog.dismiss();
        }
        super.onDestroy();
    }
}
