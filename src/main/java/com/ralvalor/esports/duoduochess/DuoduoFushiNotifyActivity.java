/*
 * Hosts a reminder dialog inside an otherwise empty activity, and closing the dialog finishes the
 * activity. Callers use start(), which packs the name, battlefield id and start time into extras.
 * The enter button either opens DuoduoFushiRoomActivity or shows a timeout toast, then dismisses.
 */
package com.ralvalor.esports.duoduochess;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.ralvalor.esports.databinding.DialogDuoduoFushiNotifyBinding;
import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.DateUtil;

/**
 * 浮石战场开赛提醒: hosts the reminder dialog (battlefield name, "enter") and finishes when it is
 * closed. As with the match reminder, a battlefield that started more than 300 s ago can no longer
 * be entered.
 */
public class DuoduoFushiNotifyActivity extends BaseRalvalorActivity {
    private static final long ENTER_TIMEOUT_SECONDS = 300;

    private Dialog notifyDialog;

    public static void start(Context context, String name, int battlefieldId, long startTime) {
        Intent intent = new Intent(context, DuoduoFushiNotifyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("name", name);
        intent.putExtra("battlefieldId", battlefieldId);
        intent.putExtra("startTime", startTime);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int battlefieldId = getIntent().getIntExtra("battlefieldId", 0);
        // Seconds, as DateUtil.currentTimeSec().
        long startTime = getIntent().getLongExtra("startTime", 0);

        DialogDuoduoFushiNotifyBinding binding = DialogDuoduoFushiNotifyBinding.inflate(getLayoutInflater());
        binding.tvMatchName.setText(getIntent().getStringExtra("name"));
        binding.tvEnter.setOnClickListener(v -> {
            // Uses a strict <, so entry is allowed up to 300 s after the start. With startTime
            // 1000, a click at 1300 enters and one at 1301 shows the toast.
            if (startTime + ENTER_TIMEOUT_SECONDS < DateUtil.currentTimeSec()) {
                Toast.makeText(this, "已超时，无法进入比赛", Toast.LENGTH_SHORT).show();
            } else {
                DuoduoFushiRoomActivity.start(this, battlefieldId);
            }
            // Dismissing in both branches fires the dismiss listener, which finishes this
            // activity.
            notifyDialog.dismiss();
        });

        notifyDialog = new Dialog(this);
        notifyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        notifyDialog.setContentView(binding.getRoot());
        if (notifyDialog.getWindow() != null) {
            notifyDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
        notifyDialog.setOnDismissListener(d -> finish());
        notifyDialog.show();
        getWindow().getDecorView().setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // The dismiss listener is removed first so finish() is not called again on an activity
        // already being destroyed.
        if (notifyDialog.isShowing()) {
            notifyDialog.setOnDismissListener(null);
            notifyDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Turns off the exit animation, to match the NO_ANIMATION flag set in start().
        overridePendingTransition(0, 0);
        super.onPause();
    }
}
