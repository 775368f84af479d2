/*
 * Shows a modal dialog whose confirm button ignores clicks until a 30-second countdown ends. The
 * nested Builder stores the click listeners and builds the dialog in create(). create() inflates
 * the layout, fills a ViewStub with the button row and starts an RxJava interval that ticks once
 * per second on the main thread. Each tick lowers the shared time field and rewrites the button
 * label, and the click handler only forwards to the positive listener once time is zero.
 * Dismissing the dialog disposes the interval.
 */
package com.ralvalor.esports.duoduochess;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;

import com.teltaria.framework.common.ScreenUtil;
import com.ralvalor.esports.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class DuoduoFushiLimitDialog extends Dialog {

    public DuoduoFushiLimitDialog(Context context) {
        super(context);
    }

    public DuoduoFushiLimitDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Calling create() again replaces the dialog field and restarts the countdown, because
     * startCountDown first stops any running one.
     */
    public static class Builder {
        private Context context;
        private DuoduoFushiLimitDialog dialog;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private SpannableStringBuilder messageBuilder;

        private int theme = R.style.RalvalorAlertDialog;
        private Disposable mDisposable;
        /**
         * Seconds left before the positive button accepts clicks. It is reset and counted down
         * by startCountDown.
         */
        private int time = 30;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Acts only on the dialog from the most recent create() and does nothing before that. The
         * dismiss also stops the countdown through the listener set in create().
         */
        public void dismissDialog() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        public DuoduoFushiLimitDialog create() {
            dialog = new DuoduoFushiLimitDialog(context, theme);
            // 实例化布局资源
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_fushi_limit, null);
            dialog.setContentView(layout);

            ViewStub vsButton = layout.findViewById(R.id.vs_button);
            vsButton.setLayoutResource(R.layout.zq_alert_dialog_view_button);
            // The stub must be inflated before the lookups below, because both buttons live in the
            // stub's layout and are not in the view tree until then.
            vsButton.inflate();

            // 设置positive按钮点击事件
            Button positiveButton = layout.findViewById(R.id.zq_alert_dialog_positive_btn);
            positiveButton.setText("确定参与（30S）");
            // The countdown starts at create time, not when the dialog is shown, so a delay before
            // show() shortens the visible wait.
            startCountDown(positiveButton);
            positiveButton.setOnClickListener(v -> {
                if (positiveButtonClickListener != null) {
                    // Clicks while time is above zero are dropped without feedback. With no
                    // positive listener set, the button never does anything and the dialog stays
                    // open.
                    if (time == 0) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });

            // 设置negative按钮点击事件
            Button negativeButton = layout.findViewById(R.id.zq_alert_dialog_negative_btn);
            negativeButton.setOnClickListener(v -> {
                // Without a negative listener, the button falls back to simply dismissing the
                // dialog.
                if (negativeButtonClickListener != null) {
                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

            });

            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            // Fixes the width at 280 dp converted to pixels, and the dialog is centred on screen.
            lp.width = ScreenUtil.dip2px(280);
            dialog.getWindow().setAttributes(lp);

            // Only outside touches are blocked here; cancelable is left at the Dialog default.
            dialog.setCanceledOnTouchOutside(false);
            // Without this, the interval would keep firing and updating the button after the
            // dialog is gone.
            dialog.setOnDismissListener(d -> stopCountDown());
            return dialog;
        }

        private void startCountDown(Button button) {
            // Disposing first keeps two intervals from each decrementing time, which would halve
            // the wait.
            stopCountDown();
            time = 30;
            // The interval's first emission comes after one second. From 30, the first tick shows
            // 29S and the thirtieth tick reaches 0.
            Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Keeps the handle so stopCountDown can end the otherwise endless
                            // interval.
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            time--;
                            button.setText("确定参与（" + time + "S）");
                            // At zero the subscription is disposed, so time stays at 0 and the
                            // label loses its seconds suffix.
                            if (time == 0) {
                                stopCountDown();
                                button.setText("确定参与");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        /**
         * Clears the handle after disposing, so repeated calls, such as from both the tick and the
         * dismiss listener, do nothing.
         */
        private void stopCountDown() {
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
                mDisposable = null;
            }
        }
    }
}
