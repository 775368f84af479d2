package com.ralvalor.esports.duoduochess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralvalor.esports.R;
import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.DateUtil;
import com.teltaria.framework.net.ApiSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 浮石战场开赛提醒：战场名称、开赛倒计时（开赛后显示进行中），可直接进入战场房间。
 */
public class DuoduoFushiNotifyActivity extends BaseRalvalorActivity {

    private TextView tvName;
    private View panelCountDown;
    private TextView tvMin;
    private TextView tvSec;
    private TextView tvInProgress;

    public static void start(Context context, String name, int battlefieldId, long startTime) {
        Intent intent = new Intent(context, DuoduoFushiNotifyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        if (!(context instanceof android.app.Activity)) {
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
        setContentView(R.layout.activity_duoduo_fushi_notify);
        tvName = findViewById(R.id.tv_match_name);
        panelCountDown = findViewById(R.id.panel_count_down);
        tvMin = findViewById(R.id.tv_min);
        tvSec = findViewById(R.id.tv_sec);
        tvInProgress = findViewById(R.id.tv_in_progress);

        int battlefieldId = getIntent().getIntExtra("battlefieldId", 0);
        // Seconds, as DateUtil.currentTimeSec(); 0 means already started.
        long startTime = getIntent().getLongExtra("startTime", 0);
        tvName.setText(getIntent().getStringExtra("name"));

        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        findViewById(R.id.tv_go_match).setOnClickListener(v -> {
            DuoduoFushiRoomActivity.start(this, battlefieldId);
            finish();
        });

        long now = DateUtil.currentTimeSec();
        if (startTime > now) {
            showCountDown((int) (startTime - now));
        } else {
            showInProgress();
        }
    }

    private void showInProgress() {
        panelCountDown.setVisibility(View.GONE);
        tvInProgress.setVisibility(View.VISIBLE);
    }

    private void showCountDown(int timeout) {
        panelCountDown.setVisibility(View.VISIBLE);
        tvInProgress.setVisibility(View.GONE);
        // Ticks timeout-1 down to 0, then shows "in progress".
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .take(timeout)
                .map(t -> timeout - t.intValue() - 1)
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<Integer>() {
                    @Override
                    public void onNext(Integer seconds) {
                        tvMin.setText(String.format(Locale.getDefault(), "%02d", seconds / 60));
                        tvSec.setText(String.format(Locale.getDefault(), "%02d", seconds % 60));
                    }

                    @Override
                    public void onComplete() {
                        showInProgress();
                    }
                });
    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
    }
}
