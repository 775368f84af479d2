package com.dravilix.player.extra;

import android.os.SystemClock;

import java.util.LinkedList;

/**
 * Records gaps between arriving packets. recordNumbers[i] is a gap length in ms and
 * callbackNumbers[i] how many gaps at least that long, within the last window, make the recorder
 * call back with index i (0-based, or 1-based unless zeroBasedIndex). The first entry that is
 * reached wins; after a callback the recorded gaps are cleared so each burst is reported once.
 */
public class NetworkJitterRecorder {

    public interface RecorderCallback {
        void onDataOverArgs(long time, int index);
    }

    private long mWindowMs;
    private int mMaxRecords;
    private int[] mRecordNumbers;
    private int[] mCallbackNumbers;
    private boolean mZeroBasedIndex;
    private RecorderCallback mCallback;
    private final LinkedList<long[]> mGaps = new LinkedList<>();
    private long mLastFrameTime;
    private boolean mRecording;

    /**
     * @param windowMs        how far back gaps are counted
     * @param maxRecords      at most this many gaps are kept, the oldest are dropped first
     * @param recordNumbers   gap lengths in ms
     * @param callbackNumbers gap counts, one for each gap length
     */
    public synchronized void setRecordArgs(long windowMs, int maxRecords, int[] recordNumbers, int[] callbackNumbers,
                                           boolean zeroBasedIndex, RecorderCallback callback) {
        mWindowMs = windowMs;
        mMaxRecords = maxRecords;
        mRecordNumbers = recordNumbers;
        mCallbackNumbers = callbackNumbers;
        mZeroBasedIndex = zeroBasedIndex;
        mCallback = callback;
    }

    public synchronized void startRecord() {
        mGaps.clear();
        mLastFrameTime = 0;
        mRecording = true;
    }

    public synchronized void stopRecord() {
        mRecording = false;
        mGaps.clear();
    }

    public void onFrameAvailable() {
        RecorderCallback callback = null;
        int index = -1;
        long now = SystemClock.elapsedRealtime();
        synchronized (this) {
            if (!mRecording || mRecordNumbers == null || mCallbackNumbers == null) {
                return;
            }
            long gap = mLastFrameTime == 0 ? 0 : now - mLastFrameTime;
            mLastFrameTime = now;
            int shortest = Integer.MAX_VALUE;
            for (int r : mRecordNumbers) {
                shortest = Math.min(shortest, r);
            }
            // Only gaps that reach one of the lengths are kept.
            if (gap > 0 && gap >= shortest) {
                mGaps.add(new long[]{now, gap});
            }
            while (!mGaps.isEmpty() && (now - mGaps.getFirst()[0] > mWindowMs || mGaps.size() > mMaxRecords)) {
                mGaps.removeFirst();
            }
            int n = Math.min(mRecordNumbers.length, mCallbackNumbers.length);
            for (int i = 0; i < n && index < 0; i++) {
                int count = 0;
                for (long[] g : mGaps) {
                    if (g[1] >= mRecordNumbers[i]) {
                        count++;
                    }
                }
                if (count >= mCallbackNumbers[i]) {
                    index = i;
                }
            }
            if (index >= 0) {
                mGaps.clear();
                callback = mCallback;
            }
        }
        if (callback != null) {
            callback.onDataOverArgs(now, mZeroBasedIndex ? index : index + 1);
        }
    }
}
