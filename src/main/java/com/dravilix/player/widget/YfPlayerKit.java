/*
 * Wraps one native player at a time behind a view whose surface is sized to the video.
 * setVideoPath releases any player it holds and builds a new one configured from the stored
 * decoder, buffer and smoothing settings. The native player's callbacks come back through private
 * listeners that update the state fields, resize the surface and then hand the event to the
 * listeners set from outside. Calls that need a prepared player record a target state or a pending
 * seek, and the prepared callback replays them. The surface callback attaches or detaches the
 * display whenever the surface appears or goes away, whether or not a player exists yet.
 */
package com.dravilix.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dravilix.player.core.YfNativeLibrary;
import com.dravilix.player.core.YfNativePlayer;

import java.io.IOException;

/**
 * The player view: a surface in a {@link YfSurfaceContainer}, sized by the video layout, and a
 * {@link YfNativePlayer} that plays the path given to {@link #setVideoPath(String)}. Calls made
 * before the player is prepared (start, pause, seekTo) are kept and carried out once it is.
 */
public class YfPlayerKit extends FrameLayout {
    /** The whole frame inside the view, aspect kept. */
    public static final int VIDEO_LAYOUT_FIT = 0;
    /** Stretched to the view. */
    public static final int VIDEO_LAYOUT_STRETCH = 1;
    /** A 16:9 frame inside the view. */
    public static final int VIDEO_LAYOUT_16_9 = 3;
    /** The view filled, aspect kept, the overflow cut off. */
    public static final int VIDEO_LAYOUT_ZOOM = 4;

    /** Reported when the player cannot take the path at all. */
    public static final int MEDIA_ERROR_UNKNOWN = 1;

    /**
     * The current state moves through these values. Only PREPARED, PLAYING, PAUSED and COMPLETED
     * count as a playback state, where calls reach the player directly.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;

    private YfSurfaceContainer mSurfaceContainer;
    private SurfaceView mSurfaceView;
    private SurfaceHolder mSurfaceHolder;
    private YfNativePlayer mPlayer;
    private String mPath;
    private int mCurrentState = STATE_IDLE;
    /**
     * This is what the caller last asked for; it is not what the player is doing. openVideo and
     * releasePlayer leave it as it is, so a view asked to play keeps that wish for a new path and
     * starts it once prepared.
     */
    private int mTargetState = STATE_IDLE;
    /**
     * This is a seek asked for before preparation, in ms. A value of 0 means there is no pending
     * seek.
     */
    private long mSeekWhenPrepared;
    private int mVideoLayout = VIDEO_LAYOUT_FIT;
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * The numerator and denominator of the sample aspect ratio, as the size-change callback
     * reports them. The layout uses them only when both are positive.
     */
    private int mVideoSarNum;
    private int mVideoSarDen;
    private boolean mHardwareDecoder = true;
    private boolean mVideoSmoothing;
    /**
     * A value of -1 means the size was never set, and openVideo passes only positive sizes to a
     * new player.
     */
    private int mBufferSize = -1;

    private YfCloudPlayer.OnPreparedListener mOnPreparedListener;
    private YfCloudPlayer.OnErrorListener mOnErrorListener;
    private YfCloudPlayer.OnInfoListener mOnInfoListener;
    private YfCloudPlayer.OnCompletionListener mOnCompletionListener;
    private SurfaceHolder.Callback mSurfaceCallBack;

    public YfPlayerKit(Context context) {
        super(context);
        initView(context);
    }

    public YfPlayerKit(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public YfPlayerKit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The callback fields are initialized before any constructor body runs, so mSHCallback is
     * already set here. Registering it at creation lets the surface reach a player made later.
     */
    private void initView(Context context) {
        mSurfaceContainer = new YfSurfaceContainer(context);
        mSurfaceContainer.setGravity(Gravity.CENTER);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(mSHCallback);
        mSurfaceContainer.addView(mSurfaceView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mSurfaceContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setOnPreparedListener(YfCloudPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnErrorListener(YfCloudPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnInfoListener(YfCloudPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnCompletionListener(YfCloudPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    /** The callback is told after the view has passed the surface to the player. */
    public void setSurfaceCallBack(SurfaceHolder.Callback callback) {
        mSurfaceCallBack = callback;
    }

    /** Takes effect for the next path; false decodes in software. */
    public void setHardwareDecoder(boolean open) {
        mHardwareDecoder = open;
        if (mPlayer != null) {
            mPlayer.setHardwareDecoder(open);
        }
    }

    public void setBufferSize(int size) {
        mBufferSize = size;
        if (mPlayer != null) {
            mPlayer.setBufferSize(size);
        }
    }

    public void enableVideoSmoothing(boolean enable) {
        mVideoSmoothing = enable;
        if (mPlayer != null) {
            mPlayer.enableVideoSmoothing(enable);
        }
    }

    public void setVideoLayout(int layout) {
        mVideoLayout = layout;
        applyVideoLayout(getWidth(), getHeight());
    }

    /** Stops what plays and opens the path with a new player. */
    public void setVideoPath(String path) {
        mPath = path;
        mSeekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    private void openVideo() {
        if (mPath == null) {
            return;
        }
        // Only one native player is held. The old one is released before the new one replaces
        // mPlayer.
        releasePlayer();
        YfNativePlayer.loadLibrariesOnce(YfNativeLibrary.LOADER);
        // Decode mode 0 lets MediaCodec decode, 1 keeps the player's software decoder.
        YfNativePlayer player = new YfNativePlayer(getContext(), mHardwareDecoder ? 0 : 1);
        mPlayer = player;
        player.setOnPreparedListener(mPreparedListener);
        player.setOnVideoSizeChangedListener(mSizeChangedListener);
        player.setOnCompletionListener(mCompletionListener);
        player.setOnErrorListener(mErrorListener);
        player.setOnInfoListener(mInfoListener);
        if (mBufferSize > 0) {
            player.setBufferSize(mBufferSize);
        }
        player.enableVideoSmoothing(mVideoSmoothing);
        // The surface may not exist yet. In that case surfaceCreated hands it over later.
        if (mSurfaceHolder != null) {
            player.setDisplay(mSurfaceHolder);
        }
        player.setScreenOnWhilePlaying(true);
        // Clearing the size stops the layout from sizing the surface with the previous video's
        // numbers until the new one reports its own.
        mVideoWidth = 0;
        mVideoHeight = 0;
        // Set before the data source, because the player may report an error from within it.
        mCurrentState = STATE_PREPARING;
        try {
            player.setDataSource(mPath);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            // A path the player rejects goes through the same error path as a player error. The
            // state becomes ERROR and the outside listener is told.
            mErrorListener.onError(player, MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
            // The target state is left unchanged here, unlike in stopPlayback.
            mCurrentState = STATE_IDLE;
        }
    }

    public void start() {
        // Before preparation, only the target is recorded, and the prepared callback calls start
        // again.
        if (isInPlaybackState()) {
            mPlayer.start();
            mCurrentState = STATE_PLAYING;
        }
        mTargetState = STATE_PLAYING;
    }

    public void pause() {
        // A PAUSED target also keeps the prepared callback from starting playback.
        if (isInPlaybackState() && mPlayer.isPlaying()) {
            mPlayer.pause();
            mCurrentState = STATE_PAUSED;
        }
        mTargetState = STATE_PAUSED;
    }

    /**
     * This clears the target as well, so nothing restarts on its own. A later setVideoPath is
     * needed to play again.
     */
    public void stopPlayback() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
            mCurrentState = STATE_IDLE;
            mTargetState = STATE_IDLE;
        }
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mPlayer.seekTo(msec);
            mSeekWhenPrepared = 0;
        } else {
            // The prepared callback replays this. A seek to 0 asked for before preparation stores
            // 0, which means no seek is pending.
            mSeekWhenPrepared = msec;
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mPlayer.isPlaying();
    }

    /** @return the duration in ms, 0 if not known, -1 before the player is prepared */
    public int getDuration() {
        // The player's long ms value is cast to int.
        return isInPlaybackState() ? (int) mPlayer.getDuration() : -1;
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? (int) mPlayer.getCurrentPosition() : 0;
    }

    public float getVideoOutputFramesPerSecond() {
        // This needs only a player, not a prepared one.
        return mPlayer != null ? mPlayer.getVideoOutputFramesPerSecond() : 0f;
    }

    /** @return the player's media info, or null without a player */
    public MediaInfo getMediaInfo() {
        return mPlayer != null ? mPlayer.getMediaInfo() : null;
    }

    private boolean isInPlaybackState() {
        return mPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE
                && mCurrentState != STATE_PREPARING;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyVideoLayout(w, h);
    }

    /** Sizes the surface inside a view of width x height for the current layout and video size. */
    private void applyVideoLayout(int width, int height) {
        if (mSurfaceView == null) {
            return;
        }
        // MATCH_PARENT in both directions is kept for STRETCH, for a view with no size yet, and
        // for a video with no known size outside 16:9.
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        int h = ViewGroup.LayoutParams.MATCH_PARENT;
        if (width > 0 && height > 0 && mVideoLayout != VIDEO_LAYOUT_STRETCH) {
            float aspect;
            if (mVideoLayout == VIDEO_LAYOUT_16_9) {
                aspect = 16f / 9f;
            } else if (mVideoWidth > 0 && mVideoHeight > 0) {
                // The frame size is corrected by the sample aspect ratio. For example, 720x576
                // with a ratio of 16:15 gives 1.25 * 16 / 15 = 1.333.
                aspect = (float) mVideoWidth / mVideoHeight;
                if (mVideoSarNum > 0 && mVideoSarDen > 0) {
                    aspect = aspect * mVideoSarNum / mVideoSarDen;
                }
            } else {
                aspect = 0;
            }
            if (aspect > 0) {
                float viewAspect = (float) width / height;
                // Fit keeps the frame inside the view, zoom makes it cover the view.
                boolean widthBound = mVideoLayout == VIDEO_LAYOUT_ZOOM ? aspect < viewAspect : aspect > viewAspect;
                // Take a 1920x1200 view (aspect 1.6) and a 16:9 video. Under FIT, 1.778 > 1.6, so
                // the width is bound: w = 1920 and h = 1080. Under ZOOM, 1.778 < 1.6 is false, so
                // h = 1200 and w = round(2133.3) = 2133, which overflows the view's width.
                if (widthBound) {
                    w = width;
                    h = Math.round(width / aspect);
                } else {
                    h = height;
                    w = Math.round(height * aspect);
                }
            }
        }
        ViewGroup.LayoutParams lp = mSurfaceView.getLayoutParams();
        // The layout params are replaced only when the size changed, so repeated calls with the
        // same size do not request a new layout.
        if (lp.width != w || lp.height != h) {
            lp.width = w;
            lp.height = h;
            mSurfaceView.setLayoutParams(lp);
        }
    }

    private final YfCloudPlayer.OnPreparedListener mPreparedListener = new YfCloudPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(YfCloudPlayer mp) {
            // This is set before the seek below, so that seekTo sees a playback state and seeks at
            // once.
            mCurrentState = STATE_PREPARED;
            mVideoWidth = mp.getVideoWidth();
            mVideoHeight = mp.getVideoHeight();
            // The new video's size now reaches the surface. Until now it was cleared to 0.
            applyVideoLayout(getWidth(), getHeight());
            if (mSeekWhenPrepared != 0) {
                seekTo((int) mSeekWhenPrepared);
            }
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mp);
            }
            // The listener may have started or stopped playback itself.
            if (mTargetState == STATE_PLAYING && mCurrentState == STATE_PREPARED) {
                start();
            }
        }
    };

    private final YfCloudPlayer.OnVideoSizeChangedListener mSizeChangedListener = new YfCloudPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(YfCloudPlayer mp, int width, int height, int sarNum, int sarDen) {
            mVideoWidth = width;
            mVideoHeight = height;
            mVideoSarNum = sarNum;
            mVideoSarDen = sarDen;
            // This runs on every size report, so a mid-stream size or aspect change resizes the
            // surface.
            applyVideoLayout(getWidth(), getHeight());
        }
    };

    private final YfCloudPlayer.OnCompletionListener mCompletionListener = new YfCloudPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(YfCloudPlayer mp) {
            // COMPLETED is still a playback state, so start and seekTo keep working on the same
            // player.
            mCurrentState = STATE_COMPLETED;
            mTargetState = STATE_COMPLETED;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mp);
            }
        }
    };

    private final YfCloudPlayer.OnErrorListener mErrorListener = new YfCloudPlayer.OnErrorListener() {
        @Override
        public boolean onError(YfCloudPlayer mp, int what, int extra) {
            // The ERROR state takes the view out of playback state, and queries return their
            // defaults until a new path is set.
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            // The return is false without an outside listener. Otherwise it is whatever that
            // listener returns.
            return mOnErrorListener != null && mOnErrorListener.onError(mp, what, extra);
        }
    };

    private final YfCloudPlayer.OnInfoListener mInfoListener = new YfCloudPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(YfCloudPlayer mp, int what, int extra) {
            return mOnInfoListener != null && mOnInfoListener.onInfo(mp, what, extra);
        }
    };

    private final SurfaceHolder.Callback mSHCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The holder is kept so that a player created later can be given the surface in
            // openVideo.
            mSurfaceHolder = holder;
            if (mPlayer != null) {
                mPlayer.setDisplay(holder);
            }
            if (mSurfaceCallBack != null) {
                mSurfaceCallBack.surfaceCreated(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (mSurfaceCallBack != null) {
                mSurfaceCallBack.surfaceChanged(holder, format, width, height);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The player is detached before the outside callback is told. A new surface is
            // attached again in surfaceCreated.
            mSurfaceHolder = null;
            if (mPlayer != null) {
                mPlayer.setDisplay(null);
            }
            if (mSurfaceCallBack != null) {
                mSurfaceCallBack.surfaceDestroyed(holder);
            }
        }
    };
}
