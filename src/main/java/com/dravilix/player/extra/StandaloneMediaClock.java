package com.dravilix.player.extra;

import android.os.SystemClock;

/**
 * A media clock that runs with the wall clock while started and holds its position while stopped.
 */
public class StandaloneMediaClock {
    private boolean mStarted;
    private long mPositionUs;
    private long mStartRealtimeUs;

    public synchronized void start() {
        if (!mStarted) {
            mStarted = true;
            mStartRealtimeUs = SystemClock.elapsedRealtime() * 1000;
        }
    }

    public synchronized void setPositionUs(long positionUs) {
        mPositionUs = positionUs;
        mStartRealtimeUs = SystemClock.elapsedRealtime() * 1000;
    }

    public synchronized void stop() {
        if (mStarted) {
            mPositionUs = getPositionUs();
            mStarted = false;
        }
    }

    public synchronized long getPositionUs() {
        return mStarted ? mPositionUs + SystemClock.elapsedRealtime() * 1000 - mStartRealtimeUs : mPositionUs;
    }
}
