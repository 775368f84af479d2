/*
 * Shows a match-start reminder with the match and stage names. If startTime, in seconds, is still
 * ahead of the current time, it shows an mm:ss countdown that switches to the in-progress text
 * when it ends; otherwise it shows the in-progress text at once. The go button opens the match
 * room for stageId, unless more than 300 seconds have passed since startTime. Fields must be set
 * through newInstance before show(), because onCreate reads them when the dialog is first shown.
 */
package com.ralvalor.esports.duoduochess;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.DateUtil;
import com.teltaria.framework.net.ApiSubscriber;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.ralvalor.esports.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 对弈赛事开赛提醒弹窗
 */
public class DuoduoMatchNotifyDialog extends Dialog {
    @BindView(R.id.tv_match_name)
    TextView tvMatchName;
    @BindView(R.id.tv_match_stage)
    TextView tvMatchStage;
    @BindView(R.id.panel_count_down)
    LinearLayout panelCountDown;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_sec)
    TextView tvSec;
    @BindView(R.id.tv_in_progress)
    TextView tvInProgress;


    String matchName = "";
    String stageName = "";
    int stageId = 0;
    long startTime = 0;

    private DisposableObserver<Integer> countDownObserver;

    public DuoduoMatchNotifyDialog(Context context) {
        super(context);
    }

    /**
     * Only stores the values; nothing is read until onCreate runs on the first show().
     */
    public static DuoduoMatchNotifyDialog newInstance(Context context,
                                                      String matchName, String stageName,
                                                      int stageId, long startTime
    ) {
        DuoduoMatchNotifyDialog dialog = new DuoduoMatchNotifyDialog(context);
        dialog.matchName = matchName;
        dialog.stageName = stageName;
        dialog.stageId = stageId;
        dialog.startTime = startTime;
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView or it has no effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_duoduo_match_notify);
        ButterKnife.bind(this);

        long currentTimeInSecond = DateUtil.currentTimeSec();
        if (startTime > currentTimeInSecond) {
            panelCountDown.setVisibility(View.VISIBLE);
            tvInProgress.setVisibility(View.GONE);
            // Example: startTime 1000 with current time 875 gives end = 125, which drives the
            // countdown.
            int end = (int) (startTime - currentTimeInSecond);
            startCountDown(end);
        } else {
            panelCountDown.setVisibility(View.GONE);
            tvInProgress.setVisibility(View.VISIBLE);
        }

        tvMatchName.setText(matchName);
        tvMatchStage.setText(stageName);
    }


    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // The window is 90% of the screen width and 70% of its height; for example, 1080x1920
        // gives 972x1344.
        int w = (int) (dm.widthPixels * 0.9);
        int h = (int) (dm.heightPixels * 0.7);
        // 设置弹窗对话框的长宽
        window.setLayout(w, h);
        // A transparent background with zero padding lets the layout fill the whole sized window
        // without the default dialog frame.
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().getDecorView().requestLayout();
    }

    @OnClick(R.id.iv_close)
    public void onClickClose() {
        dismiss();
    }

    @OnClick(R.id.tv_go_match)
    public void onClickGoMatch() {
        // 开赛超过 300 秒后无法再进入比赛
        if (startTime + 300 < DateUtil.currentTimeSec()) {
            Toast.makeText(getContext(), "已超时，无法进入比赛", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }
        // stageId is passed as the room id.
        DuoduoMatchRoomActivity.start(getContext(), stageId);
        dismiss();
    }

    private void startCountDown(int timeout) {
        // Any earlier timer is disposed first so that two countdowns never write to the same
        // views.
        if (countDownObserver != null) {
            countDownObserver.dispose();
        }
        countDownObserver = new ApiSubscriber<Integer>() {
            @Override
            public void onNext(Integer seconds) {
                // Example: 124 seconds splits into 2 and 4 and is shown as "02" and "04".
                int minute = seconds / 60;
                int second = seconds % 60;
                tvMin.setText(String.format("%02d", minute));
                tvSec.setText(String.format("%02d", second));
            }

            // Runs after take has emitted all values, which switches the panel to the in-progress
            // text.
            @Override
            public void onComplete() {
                panelCountDown.setVisibility(View.GONE);
                tvInProgress.setVisibility(View.VISIBLE);
            }
        };
        // The interval emits 0, 1, 2 and so on each second, take keeps the first timeout values,
        // and map turns tick t into timeout - t - 1. For timeout 125 the display runs from 02:04
        // down to 00:00 and then completes. bindView(tvMin) ends the stream when that view is
        // detached.
        Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .take(timeout)
                .map(t -> timeout - t.intValue() - 1)
                .compose(RxLifecycleAndroid.bindView(tvMin))
                .subscribe(countDownObserver);
    }
}
