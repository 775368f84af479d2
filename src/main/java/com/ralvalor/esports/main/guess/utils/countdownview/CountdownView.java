/*
 * A TextView that counts down. start() cancels any running timer, shows the starting time and, if
 * time is left, runs a CountDownTimer; the timer rewrites the text each tick and, at the end,
 * shows zero and calls the listener. mTimer holds the one running timer. stop() and detaching from
 * the window cancel it, so a removed view stops ticking and never calls the listener.
 */
package com.ralvalor.esports.main.guess.utils.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left as HH:mm:ss, once a second, and tells its listener when it reaches zero.
 */
public class CountdownView extends AppCompatTextView {

    private CountDownTimer mTimer;
    private OnCountdownEndListener mOnCountdownEndListener;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Counts down millis; nothing is started for a time already past.
     */
    public void start(long millis) {
        stop();
        // A negative input is clamped so that the text reads 00:00:00, not a negative time.
        showTime(Math.max(millis, 0));
        // Returns before any timer exists, so a time already past never calls onEnd.
        if (millis <= 0) {
            return;
        }
        mTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showTime(0);
                // Cleared before the listener runs, so that a listener calling start() again keeps
                // its new timer; clearing it afterwards would drop that timer.
                mTimer = null;
                if (mOnCountdownEndListener != null) {
                    mOnCountdownEndListener.onEnd(CountdownView.this);
                }
            }
        };
        mTimer.start();
    }

    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        mOnCountdownEndListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    private void showTime(long millis) {
        // Rounded up, so the last second reads 00:00:01 rather than 00:00:00.
        long seconds = (millis + 999) / 1000;
        // For example, 3,725,000 ms gives 3725 s, which shows as 01:02:05. Hours are not wrapped,
        // so 100 hours reads 100:00:00.
        setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }
}
