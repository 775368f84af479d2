/*
 * Checks how PullRefreshLayout handles a drag and its release. The refresh view used here sums the
 * drag offsets it is given and records whether its animation runs. Gestures.pull sends the touches
 * to a layout laid out at 300 x 600, and the main looper is idled for a second to let the layout
 * move back. A short pull springs back without refreshing. A long pull is held at the max drag
 * distance, calls the listener and starts the animation. setRefreshing(false) stops the animation
 * and returns the offset to 0, even when a tap interrupts the spring-back.
 */
package com.teltaria.framework.widgets.pullrefresh;

import static com.ralvalor.esports.testing.Gestures.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
// The framework's views need no app: a plain Application keeps these tests apart from its start-up.
@Config(application = Application.class)
public class PullRefreshLayoutTest {

    /**
     * dragged sums every value passed to setDragOffset, so the checks read it as the net offset
     * and 0 means every move was undone.
     */
    private static class RecordingRefreshView extends RefreshView {
        int dragged;
        boolean animating;

        RecordingRefreshView(Context context) {
            super(context);
        }

        @Override
        public void setDragOffset(int dragDistance) {
            dragged += dragDistance;
        }

        @Override
        public void startRefreshAnim() {
            animating = true;
        }

        @Override
        public void stopRefreshAnim() {
            animating = false;
        }

        @Override
        public boolean isRunningAnim() {
            return animating;
        }
    }

    /**
     * Counted by the refresh listener; a field, since the lambda cannot update a local.
     */
    private int refreshes;

    /** A 300 x 600 layout with one content view and the given refresh view, pulled 100 px at most. */
    private static PullRefreshLayout laidOut(RecordingRefreshView refreshView) {
        Context context = refreshView.getContext();
        // Built in code with null attributes, so the layout starts from its defaults.
        PullRefreshLayout layout = new PullRefreshLayout(context, null);
        layout.addView(new View(context));
        // Caps the pull at 100 px, the value the tests compare dragged with.
        refreshView.setMaxDragDistance(100);
        layout.setRefreshView(refreshView);
        // Exact measure and layout, since there is no window to do it.
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 300, 600);
        return layout;
    }

    @Test
    public void releasingAtTheMaxDragDistanceRefreshesOnce() {
        RecordingRefreshView refreshView = new RecordingRefreshView(RuntimeEnvironment.getApplication());
        PullRefreshLayout layout = laidOut(refreshView);
        layout.setOnRefreshListener(() -> refreshes++);

        // The content follows half the finger: 40 px pulled is 20 px, short of 100.
        pull(layout, 80);
        assertEquals(0, refreshes);
        // One second of looper time lets the spring-back undo the whole offset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("a short pull springs back", 0, refreshView.dragged);

        // A 400 px pull goes well past the 100 px cap, so the offset is held there and the release
        // refreshes.
        pull(layout, 400);
        assertEquals("held at the max drag distance", 100, refreshView.dragged);
        assertEquals(1, refreshes);
        assertTrue(refreshView.animating);

        // Ending the refresh stops the animation and lets the content move back to 0 during the
        // idled second.
        layout.setRefreshing(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(refreshView.animating);
        assertEquals(0, refreshView.dragged);
    }

    @Test
    public void aTapRightAfterAShortPullStillLetsTheContentSpringBack() {
        RecordingRefreshView refreshView = new RecordingRefreshView(RuntimeEnvironment.getApplication());
        PullRefreshLayout layout = laidOut(refreshView);

        // No refresh listener here; the test only checks that the offset returns.
        pull(layout, 200);
        // Touched again at once, before the spring-back has moved the content.
        long now = SystemClock.uptimeMillis();
        // A tap at (50, 300), with down and up at the same instant, sent before the looper runs
        // any spring-back step.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 300, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The tap must not leave the content where the pull left it.
        assertEquals(0, refreshView.dragged);
    }
}
