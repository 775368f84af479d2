/*
 * Decodes H.264 video to a Surface with MediaCodec, either from a movie file through
 * MediaExtractor or from raw frames pushed in by the caller. In raw mode the first frame pushed is
 * posted to a private HandlerThread. That thread pulls the SPS and PPS out of it, configures an
 * AVC decoder with them and then runs the blocking decode loop. Later frames are appended to a
 * queue guarded by a static lock, and the loop takes them from there. Each pass of the loop feeds
 * queued frames or extracted samples to the decoder. It then schedules each decoded buffer against
 * the media clock, dropping late ones and rendering due ones, but only once enableRender(true) has
 * been called. A stop sets a volatile flag that the loop checks on every pass, then tells the
 * handler thread to quit; state changes go out through CastPlayerStateListener.
 */
package com.dravilix.player.widget;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import com.dravilix.player.extra.StandaloneMediaClock;
import com.dravilix.player.extra.VideoFrameReleaseTimeHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class YfRawPlayer {
    private static final String TAG = "YfRawPlayer";
    private static final boolean VERBOSE = false;           // lots of logging

    /**
     * Message codes handled by RawPlayerHandler.handleMessage on the player thread.
     */
    private static final int MESSAGE_PLAY = 0;
    private static final int MESSAGE_STOP = 1;
    private static final int MESSAGE_VIDEO_FRAME_AVAILABLE = 2;

    /**
     * Notified when playback has stopped.
     */
    public interface PlayerFeedback {

        /**
         * Playback has stopped.
         */
        void playbackStopped();
    }

    private boolean mLoop = false;
    private Surface mOutputSurface;
    private File mSourceFile;
    /**
     * Wall-clock time in microseconds (elapsedRealtime times 1000) at which the newest raw frame
     * arrived or its pts was last extrapolated; getLastFramePts measures its gap from here.
     */
    private long mSavedTimeUs;
    private int mVideoWidth;
    private int mVideoHeight;

    /**
     * Volatile because stop() and requestStop() write it from the caller's thread while doExtract
     * reads it on the decode thread at the top of every outer pass; nothing here sets it back to
     * false.
     */
    private volatile boolean mIsStopRequested;
    /**
     * Reused by every dequeueOutputBuffer call; processOutputBuffer reads presentationTimeUs from
     * this field as well as from its argument, which is the same object.
     */
    private MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();

    private HandlerThread mRawPlayerThread;
    private RawPlayerHandler mRawPlayerHandler;
    /**
     * True until the first raw frame arrives; that frame is routed to the handler to start
     * decoding, and every later one goes straight to the queue.
     */
    private boolean firstFrame = true;
    /**
     * Static, so every player instance shares this one lock; awaitNewImage waits on it and
     * onFrameAvailable notifies it.
     */
    private static final Object mFrameSyncObject = new Object();     // guards mFrameAvailable and the frame list
    /**
     * FIFO of raw frames waiting for the decoder: onFrameAvailable appends on the caller's thread,
     * while drawImage reads the head and onFrameConsumed removes it on the decode thread.
     */
    private LinkedList<RAWData> mDataLinkedList = new LinkedList<RAWData>();

    private long mCurrentTimeUs;

    /**
     * Tells the decode thread the queue has something; set by onFrameAvailable and recomputed from
     * the queue's emptiness after each wait and each consumed frame.
     */
    private boolean mFrameAvailable;

    FrameCallback mFrameCallback;
    private StandaloneMediaClock standaloneMediaClock;
    private VideoFrameReleaseTimeHelper frameReleaseTimeHelper;
    /**
     * Off by default, so every decoded buffer is released without display until enableRender(true)
     * is called.
     */
    private boolean mDoRender = false;
    /**
     * Decoded output buffers held back because they are too early, in the order first seen; each
     * entry pairs a pts with the codec's buffer index.
     */
    List<RenderBuffer> mRenderBufferList = new ArrayList<>();

    public static class RAWData implements Serializable {
        private byte[] data;
        private int width;
        private int height;
        private long pts;

        /**
         * Copies only the first size bytes of data, so size must not exceed data.length or
         * arraycopy throws; the caller's array can change afterwards without affecting this frame.
         */
        public RAWData(byte[] data, int width, int height, int size, long pts) {
            this.data = new byte[size];
            this.width = width;
            this.height = height;
            System.arraycopy(data, 0, this.data, 0, size);
            this.pts = pts;
        }
    }

    /**
     * Raw-frame mode: mSourceFile stays null, so playInternal builds an AVC format from width and
     * height. The handler thread starts here, but decoding begins only when the first frame
     * arrives.
     */
    public YfRawPlayer(Context context, Surface surface, int width, int height) {
        mOutputSurface = surface;
        mVideoWidth = width;
        mVideoHeight = height;
        frameReleaseTimeHelper = new VideoFrameReleaseTimeHelper(context);
        standaloneMediaClock = new StandaloneMediaClock();
        initHandlerThread();
    }

    /**
     * H.264 parameter sets taken from the first raw frame, passed to the decoder
     * as "csd-0" and "csd-1".
     */
    private byte[] SPS;
    private byte[] PPS;

    /**
     * Constructs the player for a movie file.
     *
     * @param sourceFile  File with the movie.
     * @param surface  Surface to render the video on.
     * @throws IOException
     */
    public YfRawPlayer(File sourceFile, Surface surface, FrameCallback frameCallback)
            throws IOException {
        mSourceFile = sourceFile;
        mOutputSurface = surface;
        mFrameCallback = frameCallback;
        standaloneMediaClock = new StandaloneMediaClock();

        // The extractor is opened only to read the video track's width and height and is released
        // at once; playInternal opens its own.
        MediaExtractor extractor = null;
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(sourceFile.toString());
            int trackIndex = selectTrack(extractor);
            if (trackIndex < 0) {
                throw new RuntimeException("No video track found in " + mSourceFile);
            }
            extractor.selectTrack(trackIndex);

            MediaFormat format = extractor.getTrackFormat(trackIndex);
            mVideoWidth = format.getInteger(MediaFormat.KEY_WIDTH);
            mVideoHeight = format.getInteger(MediaFormat.KEY_HEIGHT);

            initHandlerThread();
        } finally {
            if (extractor != null) {
                extractor.release();
            }
        }
    }


    // Falls back to 540x960 when either dimension is zero.
    public void setVideoSize(int width, int height) {
        // Logs the size held before this call, not the new one.
        Log.d(TAG, "set video size:" + mVideoWidth + "," + mVideoHeight);
        this.mVideoWidth = width;
        this.mVideoHeight = height;
        if (width == 0 || height == 0) {
            this.mVideoWidth = 540;
            this.mVideoHeight = 960;
        }

    }

    /**
     * Static counter that gives each player's handler thread a distinct name.
     */
    private static int index = 0;

    private void initHandlerThread() {
        index++;
        mRawPlayerThread = new HandlerThread("raw_palyer" + index);
        mRawPlayerThread.start();
        mRawPlayerHandler = new RawPlayerHandler(this, mRawPlayerThread.getLooper());
    }

    /**
     * Posts a play message to the player thread, which reports onPrepared() to the listener.
     */
    public void play() {
        // MESSAGE_PLAY only reports onPrepared; in raw mode decoding is started by the first
        // frame, not by this call.
        mRawPlayerHandler.sendMessage(mRawPlayerHandler.obtainMessage(MESSAGE_PLAY));
    }

    public void stop() {
        // The flag is set first so the running decode loop, which occupies the handler thread,
        // returns and lets the handler reach MESSAGE_STOP and then the quit.
        requestStop();
        mRawPlayerHandler.sendMessage(mRawPlayerHandler.obtainMessage(MESSAGE_STOP));
        // The stop request is never cleared, so a stopped player decodes no more: its thread ends
        // once MESSAGE_STOP is handled.
        mRawPlayerThread.quitSafely();
    }

    /**
     * The first frame is only handed to the handler for its SPS and PPS and is not queued for
     * decoding.
     */
    public void onVideoFrameAvailable(RAWData raw) {
        if (firstFrame) {
            firstFrame = false;
            mRawPlayerHandler.sendMessage(mRawPlayerHandler.obtainMessage(MESSAGE_VIDEO_FRAME_AVAILABLE, raw));
        } else {
            onFrameAvailable(raw);
        }
    }


    /**
     * Sets the loop mode flag.
     */
    public void setLoopMode(boolean loopMode) {
        mLoop = loopMode;

    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    /**
     * Asks the player to stop.  Returns without waiting for playback to halt.
     */
    public void requestStop() {
        mIsStopRequested = true;
    }

    /**
     * Decodes the video stream, sending frames to the surface.
     * <p>
     * Does not return until video playback is complete, or a stop has been requested.
     */
    private void playInternal() throws IOException {
        // A source file selects the extractor path; without one, frames come from the raw queue.
        if (mSourceFile != null) {
            if (!mSourceFile.canRead()) {
                throw new FileNotFoundException("Unable to read " + mSourceFile);
            }

            MediaExtractor extractor = null;
            MediaCodec decoder = null;
            try {
                extractor = new MediaExtractor();
                extractor.setDataSource(mSourceFile.toString());

                int trackIndex = selectTrack(extractor);
                if (trackIndex < 0) {
                    throw new RuntimeException("No video track found in " + mSourceFile);
                }
                extractor.selectTrack(trackIndex);

                MediaFormat format = extractor.getTrackFormat(trackIndex);

                decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));

                decoder.configure(format, mOutputSurface, null, 0);
                decoder.start();

                doExtract(extractor, trackIndex, decoder, mFrameCallback);
            } finally {
                // release everything we grabbed
                if (decoder != null) {
                    // Runs whether doExtract returned normally, returned on a stop request or
                    // threw.
                    decoder.stop();
                    decoder.release();
                }
                if (extractor != null) {
                    extractor.release();
                }
            }
        } else {
            // Uses the current mVideoWidth and mVideoHeight, set by the constructor or by
            // setVideoSize.
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, mVideoWidth, mVideoHeight);
            // csd-0 and csd-1 are set only when both were found in the first frame; otherwise the
            // decoder is configured from size and MIME type alone.
            if (SPS != null && PPS != null) {
                ByteBuffer spsb = ByteBuffer.wrap(SPS);
                ByteBuffer ppsb = ByteBuffer.wrap(PPS);
                format.setByteBuffer("csd-0", spsb);
                format.setByteBuffer("csd-1", ppsb);
            }
            MediaCodec decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            try {
                decoder.configure(format, mOutputSurface, null, 0);
                decoder.start();

                // Once the loop returns on a stop request, the helper is disabled and the clock
                // stopped.
                frameReleaseTimeHelper.enable();
                doExtract(null, 0, decoder, mFrameCallback);
                frameReleaseTimeHelper.disable();
                standaloneMediaClock.stop();
            } finally {
                decoder.stop();
                decoder.release();
            }
        }
    }

    /**
     * Selects the video track, if any.
     *
     * @return the track index, or -1 if no video track is found.
     */
    private static int selectTrack(MediaExtractor extractor) {
        // Select the first video track we find, ignore the rest.
        int numTracks = extractor.getTrackCount();
        // Scans tracks in index order and returns the first whose MIME type starts with video/, so
        // a file with several video tracks plays its lowest-numbered one.
        for (int i = 0; i < numTracks; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith("video/")) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Waits at most one 30 ms timeout. If no frame was signalled by then it returns false, and the
     * input loop stops feeding for this pass so the thread drains output instead of blocking. On
     * true it leaves mFrameAvailable equal to whether the queue still holds frames.
     */
    private boolean awaitNewImage() {
        final int TIMEOUT_MS = 30;

        synchronized (mFrameSyncObject) {
            while (!mFrameAvailable) {
                try {
                    // Wait for onFrameAvailable() to signal us.  Use a timeout to avoid
                    // stalling if no frame arrives.
                    mFrameSyncObject.wait(TIMEOUT_MS);
                    if (!mFrameAvailable) {
                        return false;
                    }
                } catch (InterruptedException ie) {
                    // shouldn't happen
                    throw new RuntimeException(ie);
                }
            }
            mFrameAvailable = !mDataLinkedList.isEmpty();
            return true;
        }
    }

    /**
     * Copies the head frame into the codec input buffer without removing it, so getFramePts can
     * still read its pts before onFrameConsumed removes it. Returns 0 on an empty queue, which is
     * then queued as an empty buffer, not as end of stream; a frame larger than the buffer's
     * remaining space makes put throw.
     */
    private int drawImage(ByteBuffer dest) {
        synchronized (mFrameSyncObject) {
            if (mDataLinkedList.isEmpty()) {
                Log.e(TAG, "link list is empty !!!");
                return 0;
            }
            dest.put(mDataLinkedList.getFirst().data, 0, mDataLinkedList.getFirst().data.length);
            return mDataLinkedList.getFirst().data.length;
        }
    }

    /**
     * Copies the newest frame ever received, which stays set after it leaves the queue; returns 0
     * only before any frame has arrived.
     */
    private int drawLastImage(ByteBuffer dest) {
        synchronized (mFrameSyncObject) {
            if (mFrameData == null) {
                return 0;
            }
            dest.put(mFrameData.data, 0, mFrameData.data.length);
            return mFrameData.data.length;
        }
    }

    /**
     * Removes the head frame once it has been queued to the decoder and updates mFrameAvailable,
     * so awaitNewImage waits again when the queue runs dry.
     */
    private void onFrameConsumed() {
        synchronized (mFrameSyncObject) {
            if (mDataLinkedList.isEmpty()) {
                mFrameAvailable = false;
                return;
            }
            mDataLinkedList.removeFirst();
            mFrameAvailable = !mDataLinkedList.isEmpty();
        }
    }

    private boolean mForceRender;

    /**
     * With frames queued it returns the head frame's own pts; with an empty queue, or when isKey
     * is true, it extrapolates from the newest frame. The lock is held here, which getLastFramePts
     * relies on.
     */
    private long getFramePts(boolean isKey) {
        synchronized (mFrameSyncObject) {
            if (mDataLinkedList.isEmpty() || isKey) {
                return getLastFramePts();
            } else {
                mForceRender = false;
                return mDataLinkedList.getFirst().pts;
            }
        }
    }

    /**
     * Advances the newest frame's pts by the wall time since mSavedTimeUs and moves mSavedTimeUs
     * to now, so repeated calls keep pace with real time. Example: pts 1,000,000, mSavedTimeUs
     * 5,000,000 and now 5,040,000 give 1,040,000, and a call 20 ms later gives 1,060,000. Returns
     * 0 before any frame has arrived.
     */
    private long getLastFramePts() {
        if (mFrameData == null) {
            return 0;
        }
        Log.d(TAG, "get last frame pts:" + mFrameData.pts + ",diff:" + (SystemClock.elapsedRealtime() * 1000 - mSavedTimeUs) + ",saved time us:" + mSavedTimeUs);
        mFrameData.pts += (SystemClock.elapsedRealtime() * 1000 - mSavedTimeUs);
        mSavedTimeUs = SystemClock.elapsedRealtime() * 1000;
        mForceRender = true;
        return mFrameData.pts;
    }

    /**
     * Newest frame received; kept after it leaves the queue so getLastFramePts and drawLastImage
     * can use it.
     */
    private RAWData mFrameData;

    /**
     * Producer side, on the caller's thread: append, remember as newest, stamp the arrival time
     * and wake a waiting awaitNewImage.
     */
    private void onFrameAvailable(final RAWData data) {
        synchronized (mFrameSyncObject) {
            mDataLinkedList.add(data);
            mFrameData = data;
            mSavedTimeUs = SystemClock.elapsedRealtime() * 1000;
            mFrameAvailable = true;
            mFrameSyncObject.notifyAll();
        }
    }

    /**
     * Runs until the decoder emits end of stream or a stop is requested; a null extractor selects
     * the raw queue. Each outer pass samples the clock once, fills as many input buffers as are
     * free and have data, then drains output through processOutputBuffer. lastDecodeIdx carries a
     * buffer that was too early into the next pass instead of dequeuing another.
     */
    private void doExtract(MediaExtractor extractor, int trackIndex, MediaCodec decoder,
                           FrameCallback frameCallback) {
        final int TIMEOUT_USEC = 10000;
        ByteBuffer[] decoderInputBuffers = decoder.getInputBuffers();
        long firstInputTimeNsec = -1;
        // Per-run state is reset so a repeated call starts with an empty render list and shows its
        // first frame at once.
        mRenderBufferList.clear();
        renderedFirstFrame = false;
        lastRenderTimeUs = SystemClock.elapsedRealtime() * 1000;
        boolean outputDone = false;
        boolean inputDone = false;
        int lastDecodeIdx = -1;
        boolean firstOutputBuffer = true;
        while (!outputDone) {
            // Both values are taken once per pass; processOutputBuffer adds the wall time spent
            // since then to positionUs when deciding whether a buffer is due.
            long positionUs = standaloneMediaClock.getPositionUs();
            long elapsedRealtimeUs = SystemClock.elapsedRealtime() * 1000;
            if (mIsStopRequested) {
                Log.d(TAG, "Stop requested");
                return;
            }

            // Feed more data to the decoder.
            while (!inputDone && (extractor != null || awaitNewImage())) {
                int inputBufIndex = decoder.dequeueInputBuffer(TIMEOUT_USEC);
                if (inputBufIndex >= 0) {
                    if (firstInputTimeNsec == -1) {
                        firstInputTimeNsec = System.nanoTime();
                    }
                    ByteBuffer inputBuf = decoderInputBuffers[inputBufIndex];
                    // Read the sample data into the ByteBuffer.  This neither respects nor
                    // updates inputBuf's position, limit, etc.
                    int chunkSize = extractor == null ? drawImage(inputBuf) : extractor.readSampleData(inputBuf, 0);

                    if (chunkSize < 0) {
                        // End of stream -- send empty frame with EOS flag set.
                        decoder.queueInputBuffer(inputBufIndex, 0, 0, 0L,
                                MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        if (extractor != null && extractor.getSampleTrackIndex() != trackIndex) {
                            Log.w(TAG, "WEIRD: got sample from track " +
                                    extractor.getSampleTrackIndex() + ", expected " + trackIndex);
                        }
                        // Raw mode reads the head frame's pts before onFrameConsumed removes it;
                        // an empty queue yields an extrapolated pts instead.
                        long presentationTimeUs = extractor == null ? getFramePts(false) : extractor.getSampleTime();

                        decoder.queueInputBuffer(inputBufIndex, 0, chunkSize,
                                presentationTimeUs, 0 /*flags*/);
                        if (extractor != null) {
                            extractor.advance();
                        } else {
                            onFrameConsumed();
                        }
                    }
                } else {
                    // No free input buffer within 10 ms, so move on to output and let the decoder
                    // free some.
                    break;
                }
            }

            // Drain decoder output until none is available or a frame has to wait.
            boolean decoderOutputAvailable = !outputDone;
            while (decoderOutputAvailable) {
                // Only a non-negative index is kept between iterations; the negative INFO codes
                // cause a fresh dequeue next time round.
                if (lastDecodeIdx < 0) {
                    lastDecodeIdx = decoder.dequeueOutputBuffer(mBufferInfo, TIMEOUT_USEC);
                }
                int decoderStatus = lastDecodeIdx;
                if (decoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    // no output available yet, we can continue to put stream data
                    decoderOutputAvailable = false;
                } else if (decoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    // not important for us, since we're using Surface
                } else if (decoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat newFormat = decoder.getOutputFormat();
                    // Reports the decoder's output size, which can differ from mVideoWidth and
                    // mVideoHeight; those fields are not updated here.
                    if (mOnCastPlayerStateListener != null) {
                        mOnCastPlayerStateListener.onVideoSizeChanged(newFormat.getInteger(MediaFormat.KEY_WIDTH), newFormat.getInteger(MediaFormat.KEY_HEIGHT));
                    }
                } else if (decoderStatus < 0) {
                    throw new RuntimeException(
                            "unexpected result from decoder.dequeueOutputBuffer: " + decoderStatus);
                } else { // decoderStatus >= 0
                    // firstInputTimeNsec is -1 before any input, a nanoTime after the first input
                    // and 0 once the first output is seen, so the lag is logged and the clock
                    // started once per run.
                    if (firstInputTimeNsec != 0) {
                        // Log the delay from the first buffer of input to the first buffer
                        // of output.
                        long nowNsec = System.nanoTime();
                        Log.d(TAG, "startup lag " + ((nowNsec - firstInputTimeNsec) / 1000000.0) + " ms");
                        standaloneMediaClock.start();
                        firstInputTimeNsec = 0;
                    }
                    boolean endOfStream = (mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    if (endOfStream) {
                        outputDone = true;
                    }

                    // Set once per doExtract, from the first output buffer whose pts is positive,
                    // and the media clock runs on from it.
                    if (firstOutputBuffer && mBufferInfo.presentationTimeUs > 0) {
                        mCurrentTimeUs = mBufferInfo.presentationTimeUs;
                        standaloneMediaClock.setPositionUs(mCurrentTimeUs);
                        Log.e(TAG, "out clock 2:" + mCurrentTimeUs);
                        firstOutputBuffer = false;
                    }

                    // Empty buffers, such as the end-of-stream one, are never rendered;
                    // processOutputBuffer drops them.
                    boolean doRender = mDoRender && mBufferInfo.size != 0;
                    // True means some buffer was released, so another dequeue is allowed. It may
                    // have been an older pending buffer, and then the current one stays in
                    // mRenderBufferList for a later call. False keeps the index in lastDecodeIdx
                    // and stops draining until the next pass.
                    if (processOutputBuffer(positionUs, elapsedRealtimeUs, decoder, mBufferInfo, decoderStatus, doRender)) {
                        lastDecodeIdx = -1;
                        decoderOutputAvailable = !outputDone;
                    } else {
                        decoderOutputAvailable = false;
                    }
                }
            }
        }
    }

    long lastRenderTimeUs;

    /**
     * Judges decoded buffers against the clock position plus the time since the pass began.
     * Returns true when it released any buffer, and false when every pending buffer is still at
     * least 30 ms early.
     */
    protected boolean processOutputBuffer(long positionUs, long elapsedRealtimeUs, MediaCodec codec,
                                          MediaCodec.BufferInfo bufferInfo, int bufferIndex, boolean doRender) {
        if (!doRender) {
            dropOutputBuffer(codec, bufferIndex);
            return true;
        }

        // The first frame of each run is shown at once, whatever its pts, and reported to the
        // listener.
        if (!renderedFirstFrame) {
            renderOutputBuffer(codec, bufferIndex);

            if (mOnCastPlayerStateListener != null) {
                mOnCastPlayerStateListener.onFirstVideoFrameRendered();
            }
            return true;
        }

        // Time passed since the current decode loop iteration started.
        long elapsedSinceLoopUs = SystemClock.elapsedRealtime() * 1000 - elapsedRealtimeUs;

        // Remember the current output buffer unless it is already pending.
        boolean pending = false;
        for (RenderBuffer buffer : mRenderBufferList) {
            // Matching on both pts and index keeps a buffer retried through lastDecodeIdx from
            // being added twice.
            if (buffer.pts == mBufferInfo.presentationTimeUs && buffer.index == bufferIndex) {
                pending = true;
                break;
            }
        }
        if (!pending) {
            mRenderBufferList.add(new RenderBuffer(mBufferInfo.presentationTimeUs, bufferIndex));
        }

        // Release the first pending buffer that is too late (drop) or due (render).
        for (RenderBuffer buffer : mRenderBufferList) {
            // Positive earlyUs means the frame is ahead of the clock. With positionUs 1,000,000
            // and 5,000 us elapsed: pts 960,000 gives -45,000 and is dropped, pts 1,020,000 gives
            // 15,000 and sleeps 5 ms before rendering, and pts 1,050,000 gives 45,000 and stays
            // pending.
            long earlyUs = buffer.pts - positionUs - elapsedSinceLoopUs;
            if (earlyUs < -30000) {
                dropOutputBuffer(codec, buffer.index);
                // Returning straight after remove means the for-each iterator is never advanced
                // over the changed list.
                mRenderBufferList.remove(buffer);
                return true;
            }
            if (earlyUs < 30000) {
                // Only leads above 11 ms are slept, leaving about 10 ms; closer frames render at
                // once.
                if (earlyUs > 11000) {
                    try {
                        Thread.sleep((earlyUs - 10000) / 1000);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and renders anyway.
                        Thread.currentThread().interrupt();
                    }
                }
                renderOutputBuffer(codec, buffer.index);
                mRenderBufferList.remove(buffer);
                return true;
            }
        }
        return false;
    }


    protected void dropOutputBuffer(MediaCodec codec, int index) {
        codec.releaseOutputBuffer(index, false);
    }

    /**
     * releaseOutputBuffer with a long renders at that system time in nanoseconds, a call available
     * from API 21.
     */
    protected void renderOutputBufferV21(MediaCodec codec, int index, long releaseTimeNs) {
        codec.releaseOutputBuffer(index, releaseTimeNs);
        renderedFirstFrame = true;
        lastRenderTimeUs = SystemClock.elapsedRealtime() * 1000;
    }

    protected void renderOutputBuffer(MediaCodec codec, int index) {
        codec.releaseOutputBuffer(index, true);
        renderedFirstFrame = true;
        lastRenderTimeUs = SystemClock.elapsedRealtime() * 1000;
    }

    boolean renderedFirstFrame;

    /**
     * Unlike renderOutputBuffer it leaves renderedFirstFrame alone; on API 21 and above
     * releaseTime schedules the frame, below that it is shown at once.
     */
    private void releaseAndRenderBuffer(MediaCodec codec, int index, boolean doRender, long releaseTime) {
        if (!doRender) {
            codec.releaseOutputBuffer(index, false /* render */);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                codec.releaseOutputBuffer(index, releaseTime);
            } else {
                codec.releaseOutputBuffer(index, true /* render */);
            }
            lastRenderTimeUs = SystemClock.elapsedRealtime() * 1000;
        }
    }

    /**
     * An output buffer still held by the app: its pts in microseconds and the codec index needed
     * to release it.
     */
    class RenderBuffer {
        long pts;
        int index;

        public RenderBuffer(long pts, int index) {
            this.pts = pts;
            this.index = index;
        }
    }

    private CastPlayerStateListener mOnCastPlayerStateListener;

    public void setCastPlayerStateListener(CastPlayerStateListener stateListener) {
        mOnCastPlayerStateListener = stateListener;
    }

    /**
     * Read for each decoded buffer, so it takes effect while playing; while false, output is
     * dropped.
     */
    public void enableRender(boolean doRender) {
        mDoRender = doRender;
    }

    /**
     * Runs playInternal on its own thread and lets another thread block in waitForStop until that
     * run ends, whether it finishes, stops on request or throws.
     */
    private static class PlayTask implements Runnable {
        private static final int MSG_PLAY_STOPPED = 0;

        private YfRawPlayer mPlayer;
        private PlayerFeedback mFeedback;
        private boolean mDoLoop;
        private Thread mThread;

        private final Object mStopLock = new Object();
        private boolean mStopped = false;

        public PlayTask(YfRawPlayer player, PlayerFeedback feedback) {
            mPlayer = player;
            mFeedback = feedback;
        }

        /**
         * Sets the loop mode.
         */
        public void setLoopMode(boolean loopMode) {
            mDoLoop = loopMode;
        }

        /**
         * Creates a new thread, and starts execution of the player.
         */
        public void execute() {
            mPlayer.setLoopMode(mDoLoop);
            mThread = new Thread(this, "Movie Player");
            mThread.start();
        }

        public void requestStop() {
            mPlayer.requestStop();
        }

        /**
         * Wait for the player to stop.
         * <p>
         * Does not return until the player has stopped.
         */
        public void waitForStop() {
            synchronized (mStopLock) {
                while (!mStopped) {
                    try {
                        mStopLock.wait();
                    } catch (InterruptedException ie) {
                        // discard
                    }
                }
            }
        }

        @Override
        public void run() {
            try {
                mPlayer.playInternal();
            } catch (IOException ioe) {
                // The finally block marks the task stopped before this exception leaves run, so
                // waitForStop still returns.
                throw new RuntimeException(ioe);
            } finally {
                // tell anybody waiting on us that we're done
                synchronized (mStopLock) {
                    mStopped = true;
                    mStopLock.notifyAll();
                }
            }
        }
    }

    public interface FrameCallback {
        /**
         * @param presentationTimeUsec The desired presentation time, in microseconds.
         */
        void preRender(long presentationTimeUsec);

        void postRender();

        void loopReset();
    }

    /**
     * Because MESSAGE_VIDEO_FRAME_AVAILABLE runs the whole decode loop inside handleMessage, every
     * message posted after it waits until decoding returns.
     */
    class RawPlayerHandler extends Handler implements Runnable {

        private YfRawPlayer mPlayer;

        private final Object mStopLock = new Object();
        private boolean mStopped = false;
        /**
         * Separate from the outer firstFrame; keeps a second decode loop from starting and is
         * reset by MESSAGE_STOP.
         */
        private boolean firstFrame = true;

        public RawPlayerHandler(YfRawPlayer rawYfPlayer, Looper looper) {
            super(looper);
            mPlayer = rawYfPlayer;
        }

        @Override
        public void run() {
            try {
                mPlayer.playInternal();
            } catch (IOException ioe) {
                throw new RuntimeException(ioe);
            } finally {
                // tell anybody waiting on us that we're done
                synchronized (mStopLock) {
                    mStopped = true;
                    mStopLock.notifyAll();
                }
            }
        }

        public void requestStop() {
            mPlayer.requestStop();
        }

        public void waitForStop() {
            synchronized (mStopLock) {
                while (!mStopped) {
                    try {
                        mStopLock.wait();
                    } catch (InterruptedException ie) {
                        // discard
                    }
                }
            }
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_PLAY:
                    if (mOnCastPlayerStateListener != null) {
                        mOnCastPlayerStateListener.onPrepared();
                    }
                    break;

                case MESSAGE_STOP:
                    // stop() has already requested the stop. Decoding runs on this handler's own
                    // thread, so it has always returned by the time MESSAGE_STOP is handled.
                    firstFrame = true;
                    break;
                case MESSAGE_VIDEO_FRAME_AVAILABLE:
                    if (firstFrame) {
                        firstFrame = false;
                        // Parameter sets come from this first frame only; if either is missing,
                        // playInternal configures the decoder without csd.
                        getSPSAndPPS((((RAWData) msg.obj).data));
                        try {
                            // Blocks this handler thread until doExtract returns; an IOException
                            // is printed and the thread goes back to its queue.
                            playInternal();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }

    }

    /**
     * Finds an H.264 SPS (NAL type 7 in the low five bits of the header byte) behind a four-byte
     * 00 00 00 01 start code. It copies it, start code included, up to the byte before the next
     * four-byte start code; three-byte start codes are not recognised. Example: codes at 0 and 14
     * give end 13 and a 14-byte SPS. If either code is missing it returns false and SPS is left
     * unchanged.
     */
    private boolean getSPS(byte[] buf) {
        int start = -1;
        // The bound of length - 4 keeps buf[i + 4] in range; a buffer of four bytes or fewer finds
        // nothing.
        for (int i = 0; i < buf.length - 4; i++) {
            if (buf[i] == 0 && buf[i + 1] == 0 && buf[i + 2] == 0 && 0x01 == buf[i + 3] && (buf[i + 4] & 0x1F) == 7) {
                start = i;
                break;
            }
        }
        if (start == -1) {
            Log.d(TAG, "sps not found");
            return false;
        }
        int end = -1;
        for (int i = start + 4; i < buf.length - 4; i++) {
            if (buf[i] == 0 && buf[i + 1] == 0 && buf[i + 2] == 0 && 0x01 == buf[i + 3]) {
                end = i - 1;
                break;
            }
        }
        Log.d(TAG, "sps start index:" + start + "," + end);
        if (end == -1) {
            return false;
        }
        SPS = new byte[end - start + 1];
        System.arraycopy(buf, start, SPS, 0, SPS.length);
        return end != -1;
    }

    /**
     * Same search for a PPS (type 8), except that a PPS with no following start code runs to the
     * end of the buffer; so only a missing PPS start returns false.
     */
    private boolean getPPS(byte[] buf) {
        int start = -1;
        for (int i = 0; i < buf.length - 4; i++) {
            if (buf[i] == 0 && buf[i + 1] == 0 && buf[i + 2] == 0 && 0x01 == buf[i + 3] && (buf[i + 4] & 0x1F) == 8) {
                start = i;
                break;
            }
        }
        if (start == -1) {
            Log.d(TAG, "pps not found");
            return false;
        }
        int end = -1;
        for (int i = start + 4; i < buf.length - 4; i++) {
            if (buf[i] == 0 && buf[i + 1] == 0 && buf[i + 2] == 0 && 0x01 == buf[i + 3]) {
                end = i - 1;
                break;
            }
        }
        if (end == -1) {
            end = buf.length - 1;
        }
        Log.d(TAG, "pps start index:" + start + "," + end);
        PPS = new byte[end - start + 1];
        System.arraycopy(buf, start, PPS, 0, PPS.length);
        return end != -1;
    }

    /**
     * Return values are ignored; SPS and PPS keep any earlier value or stay null when not found,
     * which playInternal checks.
     */
    public void getSPSAndPPS(byte[] buf) {
        Log.d(TAG, "header in first frame:" + buf.length);
        getSPS(buf);
        getPPS(buf);
        Log.d(TAG, "SPS:" + SPS + ",length:" + (SPS == null ? 0 : SPS.length));
        Log.d(TAG, "PPS:" + PPS + ",length:" + (PPS == null ? 0 : PPS.length));
    }

    /**
     * Combines bytes[0] as the high byte with bytes[1]; needs at least two bytes.
     */
    private int bytes2Int(byte[] bytes) {
        return bytes[0] << 8 | bytes[1];
    }

    /**
     * Called on the player thread: onPrepared on MESSAGE_PLAY, onVideoSizeChanged on each output
     * format change with the int size widened to float, and onFirstVideoFrameRendered after the
     * first rendered frame of each decode run.
     */
    public interface CastPlayerStateListener {
        void onPrepared();

        void onVideoSizeChanged(float width, float height);

        void onFirstVideoFrameRendered();
    }
}
