package com.dravilix.player.extra;

import android.content.Context;
import android.os.Looper;
import android.view.Choreographer;

/**
 * Follows the display's vsync while enabled, so that frame release times can be placed on it.
 * Sampling runs on the looper of the thread that calls enable().
 */
public class VideoFrameReleaseTimeHelper implements Choreographer.FrameCallback {
    private Choreographer mChoreographer;
    private long mSampledVsyncTimeNs;

    public VideoFrameReleaseTimeHelper(Context context) {
    }

    public synchronized void enable() {
        if (mChoreographer == null && Looper.myLooper() != null) {
            mSampledVsyncTimeNs = 0;
            mChoreographer = Choreographer.getInstance();
            mChoreographer.postFrameCallback(this);
        }
    }

    public synchronized void disable() {
        if (mChoreographer != null) {
            mChoreographer.removeFrameCallback(this);
            mChoreographer = null;
        }
    }

    @Override
    public synchronized void doFrame(long frameTimeNanos) {
        mSampledVsyncTimeNs = frameTimeNanos;
        if (mChoreographer != null) {
            mChoreographer.postFrameCallback(this);
        }
    }
}
