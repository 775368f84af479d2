package com.dravilix.player.utils;

/**
 * Counts the frames that arrive between two interrupt points (the player's 2 s buffer timer) and
 * the download speeds sampled with them, and judges from the last finished window whether the
 * speed is steady.
 */
public class FrameCounter {
    /** Coefficient of variation below which the speed counts as stable, and above which as unstable. */
    private static final double STABLE_CV = 0.15;
    private static final double UNSTABLE_CV = 0.5;

    private int mFrames;
    private double mSpeedSum;
    private double mSpeedSquareSum;

    private int mWindowFrames;
    private double mWindowSpeedSum;
    private double mWindowSpeedSquareSum;
    private double mAvgSpeed;
    private double mVariance = -1;

    public synchronized void onFrameAvailable(int speedKbps) {
        mFrames++;
        mSpeedSum += speedKbps;
        mSpeedSquareSum += (double) speedKbps * speedKbps;
    }

    /** Frames counted since the last interrupt point. */
    public synchronized int getFrameAvailable() {
        return mFrames;
    }

    /** Closes the current window; the speed figures below describe it until the next call. */
    public synchronized void setInterruptPoint() {
        mWindowFrames = mFrames;
        mWindowSpeedSum = mSpeedSum;
        mWindowSpeedSquareSum = mSpeedSquareSum;
        mFrames = 0;
        mSpeedSum = 0;
        mSpeedSquareSum = 0;
        mVariance = -1;
    }

    /** Variance of the speed samples of the last window, or -1 when it had none. */
    public synchronized double getSpeedVariance() {
        if (mWindowFrames == 0) {
            mAvgSpeed = 0;
            mVariance = -1;
        } else {
            mAvgSpeed = mWindowSpeedSum / mWindowFrames;
            mVariance = Math.max(0, mWindowSpeedSquareSum / mWindowFrames - mAvgSpeed * mAvgSpeed);
        }
        return mVariance;
    }

    public synchronized double getAvgSpeed() {
        return mAvgSpeed;
    }

    public synchronized boolean isSpeedStable() {
        return mVariance >= 0 && mAvgSpeed > 0 && Math.sqrt(mVariance) / mAvgSpeed < STABLE_CV;
    }

    /** An empty window or a window without speed also counts as unstable. */
    public synchronized boolean isSpeedUnstable() {
        return mVariance < 0 || mAvgSpeed <= 0 || Math.sqrt(mVariance) / mAvgSpeed > UNSTABLE_CV;
    }
}
