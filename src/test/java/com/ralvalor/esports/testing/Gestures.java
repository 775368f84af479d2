package com.ralvalor.esports.testing;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;

/**
 * Touch gestures dispatched straight to a view, all stamped with the same time.
 */
public final class Gestures {

    private Gestures() {
    }

    /** A finger put down at the top, moved 40 px, then on to toY and lifted there. */
    public static void pull(PullRefreshLayout layout, float toY) {
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 0, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, 40, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, toY, 0));
    }
}
