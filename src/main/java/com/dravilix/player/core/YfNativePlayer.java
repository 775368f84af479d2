/*
 * Wraps a native media player on Android behind AbstractMediaCloudPlayer. Public calls set native
 * options or forward to YfNativeLibrary, and static methods that native code invokes resolve a
 * WeakReference back to the instance. Events from native go through postEventFromNative to an
 * EventHandler on the creating looper (or the main looper), which updates video size, buffering
 * statistics and DataUploader reports before notifying listeners. For live streams given a delay
 * range by setDelayTimeMs, postInfoFromNative, a two-second buffer timer and NetworkJitterRecorder
 * callbacks keep retuning the "force-audio-buffer-ms" option and the frame-drop mode. Preparation
 * starts only once a data source has been set successfully and prepareAsync has been called, in
 * either order; reset reapplies the default options so the instance can be reused.
 */
package com.dravilix.player.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.dravilix.auth.YfSDKAuth;
import com.dravilix.net.K2Pagent;
import com.dravilix.player.extra.NetworkJitterRecorder;
import com.dravilix.player.misc.IMediaDataSource;
import com.dravilix.player.misc.YfInternalTrackInfo;
import com.dravilix.player.tools.AbstractMediaCloudPlayer;
import com.dravilix.player.tools.YfLibLoader;
import com.dravilix.player.tools.YfMediaCodecInfo;
import com.dravilix.player.utils.DataUploader;
import com.dravilix.player.utils.FrameCounter;
import com.dravilix.player.utils.Log;
import com.dravilix.player.utils.Util;
import com.dravilix.player.widget.MediaInfo;
import com.dravilix.player.widget.YfCloudPlayer;
import com.dravilix.player.widget.YfDns;
import com.dravilix.player.widget.YfMediaFormat;
import com.dravilix.player.widget.YfMediaMeta;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each instance registers a WeakReference to itself with native code in initPlayer. Every static
 * callback below goes through that reference, so callbacks arriving after the instance has been
 * collected are ignored, or throw in the case of onNativeInvoke.
 */
@SuppressWarnings("JniMissingFunction")
public final class YfNativePlayer extends AbstractMediaCloudPlayer {
    /**
     * Decoder identifiers returned by getVideoDecoder. getScreenshot compares mDecodeMode with
     * FFP_PROPV_DECODER_AVCODEC, although mDecodeMode holds the value passed to the constructor.
     */
    public static final int FFP_PROPV_DECODER_UNKNOWN = 0;
    public static final int FFP_PROPV_DECODER_AVCODEC = 1;
    public static final int FFP_PROPV_DECODER_MEDIACODEC = 2;
    public static final int FFP_PROPV_DECODER_VIDEOTOOLBOX = 3;
    /**
     * Keys for the native float and int64 property getters and setters. Each getter further down
     * passes its own default value to the native call.
     */
    public static final int PROP_FLOAT_VIDEO_DECODE_FRAMES_PER_SECOND = 10001;
    public static final int PROP_FLOAT_VIDEO_OUTPUT_FRAMES_PER_SECOND = 10002;
    public static final int FFP_PROP_FLOAT_PLAYBACK_RATE = 10003;
    public static final int FFP_PROP_FLOAT_DOWNLOAD_KBPS = 10006;
    public static final int FFP_PROP_FLOAT_DROP_FRAME_RATE = 10007;
    public static final int FFP_PROP_INT64_SELECTED_VIDEO_STREAM = 20001;
    public static final int FFP_PROP_INT64_SELECTED_AUDIO_STREAM = 20002;
    public static final int FFP_PROP_INT64_VIDEO_DECODER = 20003;
    public static final int FFP_PROP_INT64_AUDIO_DECODER = 20004;
    public static final int FFP_PROP_INT64_VIDEO_CACHED_DURATION = 20005;
    public static final int FFP_PROP_INT64_AUDIO_CACHED_DURATION = 20006;
    public static final int FFP_PROP_INT64_VIDEO_CACHED_BYTES = 20007;
    public static final int FFP_PROP_INT64_AUDIO_CACHED_BYTES = 20008;
    public static final int FFP_PROP_INT64_VIDEO_CACHED_PACKETS = 20009;
    public static final int FFP_PROP_INT64_AUDIO_CACHED_PACKETS = 20010;
    public static final int FFP_PROP_INT64_AUDIOTRACK_MIN_BUFFER_SIZE = 20101;
    public static final int FFP_PROP_INT64_DROP_PACKETS = 30000;
    public static final int FFP_PROP_INT64_REND_VIDEO_TIME_STAMP = 30001;
    public static final int FFP_PROP_INT64_CUR_AUDIO_TIME_US = 30002;
    /**
     * Option categories for the first argument of setOption: format options such as "reconnect",
     * "headers" and "timeout", codec options such as "skip_loop_filter", the sws category, and
     * player options such as "framedrop" and "force-audio-buffer-ms".
     */
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int SDL_FCC_YV12 = 842094169;
    public static final int SDL_FCC_RV16 = 909203026;
    public static final int SDL_FCC_RV32 = 842225234;
    /**
     * Levels passed to native_setLogLevel. initPlayer first sets YF_LOG_FATAL, then sets DEBUG or
     * VERBOSE when the matching marker file exists.
     */
    public static final int YF_LOG_UNKNOWN = 0;
    public static final int YF_LOG_DEFAULT = 1;
    public static final int YF_LOG_VERBOSE = 2;
    public static final int YF_LOG_DEBUG = 3;
    public static final int YF_LOG_INFO = 4;
    public static final int YF_LOG_WARN = 5;
    public static final int YF_LOG_ERROR = 6;
    public static final int YF_LOG_FATAL = 7;
    public static final int YF_LOG_SILENT = 8;
    /**
     * Event codes that native delivers through postEventFromNative and that
     * EventHandler.handleMessage dispatches. MEDIA_BUFFERING_TIME_UPDATE is acted on only in
     * postInfoFromNative.
     */
    private static final int MEDIA_NOP = 0; // interface test message
    private static final int MEDIA_PREPARED = 1;
    private static final int MEDIA_PLAYBACK_COMPLETE = 2;
    private static final int MEDIA_BUFFERING_UPDATE = 3;
    private static final int MEDIA_SEEK_COMPLETE = 4;
    private static final int MEDIA_SET_VIDEO_SIZE = 5;
    private static final int MEDIA_TIMED_TEXT = 99;
    private static final int MEDIA_ERROR = 100;
    private static final int MEDIA_INFO = 200;
    private static final int MEDIA_BUFFERING_TIME_UPDATE = 504;
    protected static final int MEDIA_SET_VIDEO_SAR = 10001;
    private static final String TAG = "YfNativePlayer~";
    /**
     * Bound to the looper of the thread that built the player, falling back to the main looper.
     * postEventFromNative queues nothing while this is null.
     */
    private EventHandler mEventHandler;
    /**
     * A direct 320-byte buffer created lazily by setPCMDataContainer and registered with native.
     * getPcmData clears this same object and returns it on every successful read.
     */
    private ByteBuffer mPcmData;//pcm数据
    /**
     * Uses the same looper as mEventHandler. It is null only when no looper was found, and then
     * startTimer and stopTimer do nothing.
     */
    private Handler mBufferTimerHandler;//缓冲速度监测
    /**
     * EventHandler discards every message while this handle is 0.
     */
    private long mNativeMediaPlayer;
    private long mNativeMediaDataSource;
    private int mListenerContext;
    private int mNativeSurfaceTexture;
    private SurfaceHolder mSurfaceHolder;
    private PowerManager.WakeLock mWakeLock = null;
    private boolean mScreenOnWhilePlaying;
    private boolean mStayAwake;
    private int mVideoWidth;
    private int mVideoHeight;
    private int mVideoSarNum;
    private int mVideoSarDen;
    private YfCloudPlayer.OnNativeVideoDataDecoded mOnNativeDataDecodedListener;
    private YfCloudPlayer.OnNativeAudioDataDecoded mOnNativeAudioDecodedListener;
    private YfCloudPlayer.OnCurrentFrameDecodedCallback mOnCurrentFrameDecodedCallback;
    private OnControlMessageListener mOnControlMessageListener;
    private OnNativeInvokeListener mOnNativeInvokeListener;
    private OnMediaCodecSelectListener mOnMediaCodecSelectListener;
    private String mDataSource;
    private Context mContext;
    private YfCloudPlayer nextPlayer;
    private YfCloudPlayer.SurfaceViewController controller;
    /**
     * Delays in milliseconds, all -1 until setDelayTimeMs is called. Max is the ceiling and
     * default is the configured minimum. The dynamic minimum is a floor that mRecorderCallback
     * raises for a while. Current is the value last sent to native as "force-audio-buffer-ms".
     */
    private int mMaxDelayTimeMs = -1;
    private int mDynamicMinDelayTimeMs = -1;
    /**
     * Time of the last raise of the dynamic floor. mBufferTimer compares it with the clock to
     * restore the default floor after 30 s.
     */
    private long mChangeDynamicMinDelayTime = -1;
    private int mDefaultDelayTimeMs = -1;
    private int mCurrentDelayTimeMs = -1;
    private boolean mEnableHttpDns;
    private boolean setPCMDataContainer;
    /**
     * Frame threshold for mBufferTimer. More than 80 available frames proposes drop state 0, fewer
     * than 70 proposes state 2, and anything from 70 to 80 proposes nothing on that tick.
     */
    private int MAX_BUFFER_TIME = 60;
    private boolean mEnableBufferState;
    /**
     * Runs every 2 s while mRunningBufferTimer is true, starting 1 s after startTimer. Each tick
     * uses mFrameCounter to propose a drop state, reports network stability to listeners, and
     * expires a raised dynamic floor.
     */
    private final Runnable mBufferTimer = new Runnable() {
        @Override
        public void run() {
            if (mRunningBufferTimer) {
                if (mFrameCounter.getFrameAvailable() > MAX_BUFFER_TIME + 20) {
                    // State 0 must keep being proposed for more than 30 s before
                    // mayChangeDropFrameState applies it, while state 2 needs only 4 s. A switch
                    // toward state 2 therefore takes effect much sooner than a switch back to
                    // state 0.
                    mayChangeDropFrameState(0, 30000, -1);
                } else if (mFrameCounter.getFrameAvailable() < MAX_BUFFER_TIME + 10) {
                    mayChangeDropFrameState(2, 4000, -1);
                }
                mFrameCounter.setInterruptPoint();
                mFrameCounter.getSpeedVariance();
                if (mFrameCounter.isSpeedStable()) {
                    // When the speed is judged neither stable nor unstable, no notification is
                    // sent on this tick.
                    notifyNetworkState(true, (int) mFrameCounter.getAvgSpeed());
                } else if (mFrameCounter.isSpeedUnstable()) {
                    notifyNetworkState(false, (int) mFrameCounter.getAvgSpeed());
                }
                // Example: if mRecorderCallback raised the floor from a default of 100 to 150 at
                // time T, the first tick after T + 30000 ms puts the floor back to 100.
                // mCurrentDelayTimeMs is not lowered here.
                if (mDynamicMinDelayTimeMs != mDefaultDelayTimeMs && SystemClock.elapsedRealtime() - mChangeDynamicMinDelayTime > 30000) {
                    mDynamicMinDelayTimeMs = mDefaultDelayTimeMs;
                }
                // The next tick is scheduled only inside the running check. Clearing the flag and
                // removing callbacks in stopTimer therefore ends the loop even if a tick is
                // already executing.
                mBufferTimerHandler.postDelayed(this, 2000);
            }
        }
    };
    private boolean mRunningBufferTimer;
    /**
     * A new counter is made on each startTimer call, and it stays null before the first one.
     * postInfoFromNative feeds it the download speed on every buffering-time update.
     */
    private FrameCounter mFrameCounter;
    /**
     * prepareInternal calls _prepareAsync only when both flags are true. Whichever comes second,
     * prepareAsync or a successful setDataSourceInternal, therefore starts preparation.
     * resetParams clears both flags.
     */
    private boolean callPrepare;
    private boolean setDataSource;
    /**
     * Created by getUrlWithUDP, which destroys any earlier agent before creating a new one.
     * resetParams also destroys it.
     */
    private K2Pagent mK2Pagent;
    /**
     * Created lazily by initYfDns and released in resetParams.
     */
    private YfDns mYfDns;
    private volatile boolean checking;
    /**
     * Rebuilt on every MEDIA_PREPARED while adaptive delay is active, and notified once per
     * buffering-time update. Its callback is mRecorderCallback.
     */
    private NetworkJitterRecorder mNetworkRecorder;
    private NetworkJitterRecorder mNetworkShortRecorder;
    /**
     * State for the 11-update measuring window in postInfoFromNative: the update count, the window
     * start time, the sum of arg2 values, the delay in force when the last window closed, and the
     * running surplus of wall time over summed arg2. That surplus carries over from one window to
     * the next.
     */
    private int audioPacketCount;
    private long audioBeginTime;
    private long audioPacketTime;
    private int lastDelayTimeMs;
    private long restAudioPacketTime;
    /**
     * Timing and counters used only for DataUploader reports. pauseDuration adds up each gap
     * between pause and the next start, and resetCounters sets all of them to zero.
     */
    private long pauseTime = 0;
    private long startTime = 0;
    private long pauseDuration = 0;
    private int seekCount = 0;
    private long bufferStartTime = 0;
    private long bufferEndTime = 0;
    private int bufferStartCount = 0;
    private int bufferEndCount = 0;
    private long seekCompletedTime = 0;
    /**
     * Arrays passed together to NetworkJitterRecorder.setRecordArgs. mRecorderCallback picks a new
     * delay floor in ms from mRecordNumber according to the index the recorder reports.
     */
    private int[] mRecordNumber = {200, 150, 100};
    private int[] mCallbackNumber = {2, 3, 4};
    /**
     * Thresholds in ms for the short recorder. mShortRecorderCallback compares the entry at the
     * reported index with the audio cached duration.
     */
    private int[] mShortRecordNumber = {600, 400, 300, 200, 100};
    private int[] mShortCallbackNumber = {2, 3, 4, 5, 10};
    /**
     * The reported index is treated as 1-based. Index 1 gives a floor of 200 ms, 2 gives 150 and 3
     * gives 100, while 0 or below gives 250, the first entry plus 50.
     */
    private NetworkJitterRecorder.RecorderCallback mRecorderCallback = new NetworkJitterRecorder.RecorderCallback() {

        @Override
        public void onDataOverArgs(long time, int index) {
            index -= 1;
            if (index >= 0) {
                mDynamicMinDelayTimeMs = mRecordNumber[index];
            } else {
                mDynamicMinDelayTimeMs = mRecordNumber[0] + 50;
            }
            mChangeDynamicMinDelayTime = SystemClock.elapsedRealtime();
            // The floor can only raise the current delay here, never lower it, and the result is
            // capped at max. Example: current 120, new floor 150, max 500 gives 150.
            if (mCurrentDelayTimeMs < mDynamicMinDelayTimeMs) {
                setCurrentDelayTimeMs(Math.min(mDynamicMinDelayTimeMs, mMaxDelayTimeMs));
            }
        }
    };
    /**
     * Uses the index as given, 0-based. If the audio cache already exceeds the threshold for that
     * index, nothing changes. Otherwise indices 0 and 1 propose drop state 2 and higher indices
     * propose state 1, both with a minimum hold of 0. Example: index 2 has a threshold of 300, so
     * 250 ms cached leads to a proposal of state 1.
     */
    private NetworkJitterRecorder.RecorderCallback mShortRecorderCallback = new NetworkJitterRecorder.RecorderCallback() {

        @Override
        public void onDataOverArgs(long time, int index) {
            Log.e(TAG, "on data over args:" + time + "," + index + "," + getAudioCachedDuration());
            if (mShortRecordNumber[index] < getAudioCachedDuration()) {
                return;
            }
            if (index <= 1) {
                mayChangeDropFrameState(2, 0, -1);
            } else {
                mayChangeDropFrameState(1, 0, -1);
            }
        }
    };
    private long lastIncreaseBufferTime =  SystemClock.elapsedRealtime();
    private long lastDecreaseBufferTime =  SystemClock.elapsedRealtime();
    /**
     * The drop state most recently proposed to mayChangeDropFrameState. It differs from
     * dropOption, which is the state actually sent to native.
     */
    private int dropFrameState = 0;
    private int networkState = 0;
    /**
     * Time at which the proposed drop state last changed or was last applied.
     * mayChangeDropFrameState measures minTime from this moment.
     */
    private long lastChangeBufferStateTime = SystemClock.elapsedRealtime();
    private long lastChangeNetworkState = SystemClock.elapsedRealtime();
    private static final int NETWORK_UNSTABLE = 0;
    private static final int NETWORK_SMOOTH = 1;
    private static final int NETWORK_CONGESTION = 2;
    /**
     * selectType values that native passes to onSelectCodec. RESELECT_CODEC draws from the
     * candidate list left behind by the most recent first selection.
     */
    private static final int FIRST_SELECT_CODEC = 0;
    private static final int RESELECT_CODEC = 1;

    /**
     * Used when loadLibrariesOnce receives null, including from the public constructor. It loads
     * each library through System.loadLibrary.
     */
    private static final YfLibLoader sLocalLibLoader = new YfLibLoader() {
        @Override
        public void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException {
            System.loadLibrary(libName);
        }
    };
    /**
     * Set by prepareJustForBuffering so that MEDIA_PREPARED is not passed on to listeners. start
     * clears it again.
     */
    private boolean disablePlayOnPrepared = false;

    /**
     * Frame-drop mode last applied through dropRtmpVideoFrame, and the value returned by
     * getFrameRequestMode.
     */
    private int dropOption = 0;


    /**
     * Set together by initMyAVIO. avio hands this buffer to the listener whenever native asks for
     * data.
     */
    private ByteBuffer mAvIOFeeder;
    private YfCloudPlayer.MyAVIOListener mMyAVIOListener;

    /**
     * Holds the class lock so players created concurrently load the libraries only once, in the
     * fixed order ffmpeg, yfsdl, yfplayer. If a load throws, mIsLibLoaded stays false and a later
     * call tries again.
     */
    public static void loadLibrariesOnce(YfLibLoader libLoader) {
        synchronized (YfNativePlayer.class) {
            if (!mIsLibLoaded) {
                if (libLoader == null)
                    libLoader = sLocalLibLoader;
                libLoader.loadLibrary("ffmpeg");
                libLoader.loadLibrary("yfsdl");
                libLoader.loadLibrary("yfplayer");
                mIsLibLoaded = true;
            }
        }
    }

    /**
     * finalize reads this so that native_finalize is skipped when the libraries never loaded.
     */
    private static volatile boolean mIsLibLoaded = false;
    private static volatile boolean mIsNativeInitialized = false;

    /**
     * Creates a player using the given decode mode.
     * <p>
     * When done with the player, you should call {@link #release()} to free the resources.
     * </p>
     */
    public YfNativePlayer(Context context, int decode) {
        // The private constructor loads the libraries and runs native setup before this point, so
        // the options sent by initOptions reach an existing native player. A decode value of 0
        // turns MediaCodec on for all videos; any other value turns it off.
        this(sLocalLibLoader);
        this.mContext = context;
        Log("use decodeMode:" + decode);
        this.mDecodeMode = decode;
        YfSDKAuth.getInstance().appIDAuthSuccess(context);
        initOptions(decode);
        DataUploader.initParams(context);
    }
    /**
     * Tags each line with this instance's toString, so output from several players can be told
     * apart.
     */
    private void Log(String s){
        Log.d(TAG + ":" + this, s);
    }

    private YfNativePlayer(final YfLibLoader libLoader) {
        initPlayer(libLoader);
    }

    /**
     * Runs native_init once per process under the class lock. initPlayer calls it only after
     * loadLibrariesOnce has returned.
     */
    private static void initNativeOnce() {
        synchronized (YfNativePlayer.class) {
            if (!mIsNativeInitialized) {
                native_init();
                mIsNativeInitialized = true;
            }
        }
    }

    /**
     * Uses decode mode 0, which initOptions turns into MediaCodec for all videos.
     */
    private YfNativePlayer(Context context) {
        this(context, 0);
    }

    /**
     * Order matters: libraries must be loaded and native initialized before native_setup registers
     * this instance, and logging is configured last because it calls into native.
     */
    private void initPlayer(final YfLibLoader libLoader) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            String[] abis = Build.SUPPORTED_ABIS;
            Log("\u83b7\u53d6\u652f\u6301\u7684ABIS");
            // Logs each entry of Build.SUPPORTED_ABIS, which exists only on API 21 and above.
            for (String abi : abis){
                Log("\u652f\u6301abi:" + abi);
            }
        }
        loadLibrariesOnce(libLoader);
        initNativeOnce();
        Looper looper;
        // Events and timer ticks run on this looper. A player built on a background thread that
        // has its own looper therefore gets listener calls on that thread.
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
            mBufferTimerHandler = new Handler(looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
            mBufferTimerHandler = new Handler(looper);
        } else {
            mEventHandler = null;
            mBufferTimerHandler = null;
        }
        /*
         * Native setup requires a weak reference to our object. It's easier to create it here than in C++.
         */
        native_setup(new WeakReference<>(this));

        // The first call sets FATAL and keeps the returned value. Any return other than -1 is
        // applied again and turns on Java debug logging.
        int logLevel = native_setLogLevel(YF_LOG_FATAL);
        Log("log rank~:" + logLevel);
        if (logLevel != -1) {
            native_setLogLevel(logLevel);
            Log.setDebug(true);
        }
        // Marker files on external storage raise logging. The .yf file only turns on Java debug
        // logs, .debug also sets native DEBUG, and .verbose sets native VERBOSE. VERBOSE wins when
        // several exist because it is checked last.
        File yflog_on = new File("/sdcard/yflog119919520_on.yf");
        if (yflog_on.exists()) {
            Log("yflog_on!");
            Log.setDebug(true);
        }
        File yflog_on_debug = new File("/sdcard/yflog119919520_on.debug");
        if (yflog_on_debug.exists()) {
            Log("yflog_debug_on!");
            native_setLogLevel(YF_LOG_DEBUG);
            Log.setDebug(true);
        }
        File yflog_on_verbose = new File("/sdcard/yflog119919520_on.verbose");
        if (yflog_on_verbose.exists()) {
            Log("yflog_verbose_on!");
            native_setLogLevel(YF_LOG_VERBOSE);
            Log.setDebug(true);
        }
        android.util.Log.d(TAG, "version:4.7," + _getVersion());
    }

    private int mDecodeMode = 0;

    /**
     * Runs at construction and again after every reset. Options these keys cover, such as the
     * "mediacodec-all-videos" value changed by setHardwareDecoder, go back to these defaults after
     * a reset.
     */
    private void initOptions(int decode) {
        Log("init options");
        setOption(OPT_CATEGORY_PLAYER, "mediacodec-all-videos", decode == 0 ? 1 : 0);
        setOption(OPT_CATEGORY_PLAYER, "background-play-smooth", 1);
        setOption(OPT_CATEGORY_PLAYER, "framedrop", 1);
        setOption(OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
        setOption(OPT_CATEGORY_FORMAT, "fastprobe", 1);
        setOption(OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
        setOption(OPT_CATEGORY_CODEC, "skip_loop_filter", 0);
        setOption(OPT_CATEGORY_FORMAT, "reconnect", 1);
        setOption(OPT_CATEGORY_PLAYER, "soundtouch", 1);
    }
    /**
     * Enable acceleration channel ,this method should call before setDataSource
     *
     * @param enabled if is true,use the way of UDP to transfer media data,otherwise media data will transfer
     *                through TCP
     */
    @Override
    public void enableUDP(boolean enabled) {
        // Only stores the flag. setDataSourceInternal later sets "rtmp_rdp" when this flag is true
        // and Util.getIps finds addresses in the path. resetParams clears the flag.
        mEnableUdp = enabled;
    }


    /**
     * Switches the UDP transfer option of the native player.
     *
     * @param enabled if is true,use the way of UDP to transfer media data,otherwise media data will transfer
     *                through TCP
     */
    private void enableUDPInternal(boolean enabled) {
        setOption(OPT_CATEGORY_FORMAT, "rtmp_rdp", enabled ? 1 : 0);
    }

    private void enableUDPLog(boolean enabled) {
        setOption(OPT_CATEGORY_FORMAT, "kcp_log", enabled ? 1 : 0);
    }

    /**
     * Enable HTTP DNS resolver, this method should call before setDataSource
     *
     * @param enabled if is true,use the way of HTTP DNS to resolve the domain name,otherwise use system default
     *                ways in resolve the domain
     */

    @Override
    public void enableHttpDNS(boolean enabled) {
        // setDataSource reads this flag to choose the asynchronous DNS path. resetParams clears
        // it, so it must be set again before each new data source that needs it.
        mEnableHttpDns = enabled;
    }

    @Override
    public void setAudioTrackStreamType(int streamType) {
        setOption(OPT_CATEGORY_PLAYER, "audiotrack-streamtype", streamType);
    }

    @Override
    public void setAudioGain(float gain) {
        // Sends an audio filter string built from the gain. Example: a gain of 0.5 gives
        // "volume=0.5".
        setOption(OPT_CATEGORY_PLAYER, "af", "volume=" + gain);
    }

    /**
     * The flag limits native registration to once per reset cycle. The buffer itself is allocated
     * only once and is registered again after resetParams clears the flag.
     */
    private synchronized void setPCMDataContainer() {
        if (!setPCMDataContainer) {
            setPCMDataContainer = true;
            if (mPcmData == null) {
                mPcmData = ByteBuffer.allocateDirect(320);
            }
            _initPcmByteBuffer(mPcmData);
        }
    }

    private boolean mWaitForReadPcmEnd;

    @Override
    public synchronized ByteBuffer getPcmData() {
        setPCMDataContainer();
        // The wait flag marks a native read in progress, and releasePlayerWhileReadPcmEnd checks
        // it before completing a deferred release.
        mWaitForReadPcmEnd = true;
        mPcmData.clear();
        // Once a release has been requested, the cleared buffer is returned without a native read,
        // and the wait flag stays set.
        if (mNeedReleasePlayer) {
            Log("get pcm data release");
            return mPcmData;
        }
        int read = _getPcmData();
        mWaitForReadPcmEnd = false;
        // A read of 0 bytes returns null rather than an empty buffer.
        if (read == 0) {
            return null;
        } else {
            return mPcmData;
        }
    }

    /**
     * Sets the {@link SurfaceHolder} to use for displaying the video portion of
     * the media. Passing null detaches the current surface.
     *
     * @param sh the SurfaceHolder to use for video display
     */
    @Override
    public void setDisplay(SurfaceHolder sh) {
        Log("setDisplay :" + sh);
        mSurfaceHolder = sh;
        Surface surface;
        if (sh != null) {
            surface = sh.getSurface();
        } else {
            surface = null;
        }
        // A null surface detaches native video output. stopRender depends on this through
        // setDisplay(null).
        _setVideoSurface(surface);
        updateSurfaceScreenOn();
    }

    /**
     * Sets the {@link Surface} to be used as the sink for the video portion of
     * the media. This is similar to {@link #setDisplay(SurfaceHolder)}, but does
     * not support {@link #setScreenOnWhilePlaying(boolean)}. Setting a Surface
     * will un-set any SurfaceHolder that was previously set.
     *
     * @param surface The {@link Surface} to be used for the video portion of the
     *                media.
     */
    @Override
    public void setSurface(Surface surface) {
        Log("setSurface:" + surface);
        if (mScreenOnWhilePlaying && surface != null) {
            Log.w(TAG, "setScreenOnWhilePlaying(true) is ineffective for Surface");
        }
        // Without a holder, updateSurfaceScreenOn has nothing to act on, so keep-screen-on stays
        // unavailable until setDisplay is called again.
        mSurfaceHolder = null;
        _setVideoSurface(surface);
        updateSurfaceScreenOn();
    }

    @Override
    public void getScreenshot(YfCloudPlayer.OnCurrentFrameDecodedCallback callback) {
        // A native capture is requested only when the decode mode equals FFP_PROPV_DECODER_AVCODEC
        // (1). The callback fires once and onCurrentVideoDataDecoded then clears it. In any other
        // mode the callback is answered at once with null data and -1 for both dimensions.
        if (mDecodeMode == FFP_PROPV_DECODER_AVCODEC) {
            setOnCurrentFrameDecodedCallback(callback);
            _getScreenshot();
        } else {
            if (callback != null) {
                callback.onCurrentFrameDecoded(this, null, -1, -1);
            }
        }
    }

    /**
     * Sets the data source (file-path or http URL) to use.
     *
     * @param path the path of the file, or the http URL
     */
    @Override
    public void setDataSource(String path)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        Log("setDataSource:" + path + ", with http dns:" + mEnableHttpDns);
        // An authorized URL goes ahead. An unauthorized path goes ahead only if it names an
        // existing local file; otherwise the error is reported and the player is reset. With HTTP
        // DNS on, preparation starts later from the DNS callback instead of inside this call.
        if (YfSDKAuth.getInstance().urlAuthSuccess(path)) {
            mDataSource = path;
            if (mEnableHttpDns) {
                setDataSourceInternalWithHttpDns(path);
            } else {
                setDataSourceInternal(path);
            }
        } else if (!new File(path).exists()) {
            notifyOnError(-10086, -10086);
            reset();
        } else {
            mDataSource = path;
            if (mEnableHttpDns) {
                setDataSourceInternalWithHttpDns(path);
            } else {
                setDataSourceInternal(path);
            }
        }
    }

    /**
     * Resolution is asynchronous. The YfDns callbacks call setDataSourceInternal with the resolved
     * URL, or with mDataSource on failure or error, unless the player has been released by then.
     */
    private void setDataSourceInternalWithHttpDns(String path) {
        initYfDns();
        mYfDns.getYfDnsUrl(path);
    }

    private void setDataSourceInternal(String path) {
        // UDP transfer is turned on only when enableUDP set the flag and Util.getIps finds
        // addresses in the path. Otherwise "rtmp_rdp" is left as it was.
        if (mEnableUdp && Util.getIps(path) != null) {
            enableUDPInternal(true);
        }
        try {
            _setDataSource(path, null, null);
            // The flag is set only after the native call succeeds. An IOException is printed and
            // reported as MEDIA_ERROR_IO; it leaves the flag false, so preparation never starts.
            setDataSource = true;
            prepareInternal();
        } catch (IOException e) {
            e.printStackTrace();
            notifyOnError(MediaPlayer.MEDIA_ERROR_IO, 0);
        }
    }

    /**
     * Destroys any earlier agent, then asks a new K2Pagent in pull mode over UDP for a URL for
     * inPath. Info strings from the agent are forwarded to mOnUdpInfoListener, and speed reports
     * are ignored.
     */
    private String getUrlWithUDP(String inPath) {
        String s;
        if (mK2Pagent != null) {
            mK2Pagent.destroy();
            mK2Pagent = null;
        }
        mK2Pagent = new K2Pagent(K2Pagent.USER_MODE_PULL, K2Pagent.NET_MODE_UDP, inPath, 30, new
                byte[]{12}, new K2Pagent.K2PagentCallback() {
            @Override
            public void onPostSpeed(double speed, double avgSpeed) {
            }

            @Override
            public void onPostInfo(String info) {
                if (info != null && mOnUdpInfoListener != null) {
                    mOnUdpInfoListener.onUdpInfo(info);
                }
            }
        });
        Log.d(TAG, "get udp url before====" + " " +  inPath + "," + mK2Pagent.getVersion());
        s = mK2Pagent.getUrl();
        Log.d(TAG, "udp url ====" + " " +  s);
        return s;
    }

    private void initYfDns() {
        // Built once and reused for later data sources. Each callback checks isReleased so a
        // result that arrives after release does not start a new source.
        if (mYfDns == null) {
            mYfDns = new YfDns(new YfDns.YfDnsCallback() {
                @Override
                public void onSuccess(String url) {
                    Log.d(TAG, "get yfdns url success:" + url + "," + this);
                    if (!isReleased) {
                        setDataSourceInternal(url);
                    }
                }

                @Override
                public void onFailed(int errorCode) {
                    Log.d(TAG, "get yfdns url failed:" + errorCode);
                    if (!isReleased) {
                        setDataSourceInternal(mDataSource);
                    }
                }

                @Override
                public void onError(Exception e) {
                    Log.d(TAG, "get yfdns url error:" + e);
                    if (!isReleased) {
                        setDataSourceInternal(mDataSource);
                    }
                }
            });
        }
    }

    /**
     * Sets the data source (file-path or http URL) to use.
     *
     * @param path    the path of the file, or the http URL
     * @param headers the headers associated with the http request for the stream you want to play
     */
    public void setDataSource(String path, Map<String, String> headers)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        // Each entry is written as "key:value\r\n", and an empty value leaves just "key:". The
        // option is rewritten on every pass with the text built so far, so after the loop it holds
        // every entry in map iteration order. Example: {A=1, B=""} gives "A:1\r\nB:\r\n".
        if (headers != null && !headers.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                sb.append(entry.getKey());
                sb.append(":");
                if (!TextUtils.isEmpty(entry.getValue())) {
                    sb.append(entry.getValue());
                }
                sb.append("\r\n");
                setOption(OPT_CATEGORY_FORMAT, "headers", sb.toString());
            }
            setDataSource(path);
        } else {
            setDataSource(path);
        }
    }

    @Override
    public String getDataSource() {
        return mDataSource;
    }

    /**
     * Prepares the player for playback, asynchronously. Preparation starts as soon as
     * the data source has been set.
     *
     * @throws IllegalStateException if it is called in an invalid state
     */
    @Override
    public void prepareAsync() {
        Log("prepareAsync~");
        // Only records the request. If the data source is not set yet, for example while DNS is
        // still resolving, setDataSourceInternal starts preparation later through prepareInternal.
        callPrepare = true;
        prepareInternal();
    }

    private void prepareInternal() throws IllegalStateException {
        if (callPrepare && setDataSource) {
            _prepareAsync();
        }
    }

    /**
     * Each call replaces the FrameCounter, so samples from earlier runs are dropped, and the first
     * tick comes after 1 s. EventHandler calls this on info code 10002 when adaptive delay is
     * active.
     */
    private void startTimer() {
        Log.v(TAG, "start timer ");
        mFrameCounter = new FrameCounter();
        if (mBufferTimerHandler != null) {
            mRunningBufferTimer = true;
            mBufferTimerHandler.postDelayed(mBufferTimer, 1000);
        }
    }

    private void stopTimer() {
        Log.v(TAG, "stop timer");
        if (mBufferTimerHandler != null) {
            mRunningBufferTimer = false;
            mBufferTimerHandler.removeCallbacks(mBufferTimer);
        }
    }

    /**
     * Starts or resumes playback.
     *
     * @throws IllegalStateException if it is called in an invalid state
     */
    @Override
    public void start() throws IllegalStateException {
        Log("start~");
        DataUploader.uploadPlay(mDataSource, 1);
        // Time spent paused is added to pauseDuration so that buffering-start reports can leave it
        // out. Example: pause at 10000 ms and start at 13500 ms adds 3500.
        startTime = SystemClock.elapsedRealtime();
        if (pauseTime != 0) {
            pauseDuration += (startTime - pauseTime);
            pauseTime = 0;
        }
        // The wake lock and keep-screen-on flag are updated before the native start.
        stayAwake(true);
        _start();
        // Cleared here so that a player prepared only for buffering announces later MEDIA_PREPARED
        // events normally.
        disablePlayOnPrepared = false;
    }

    /**
     * Completes a release that was put off until any PCM read in progress has ended. It does
     * nothing unless a release was requested and no read is waiting.
     */
    private void releasePlayerWhileReadPcmEnd() {
        if (!mWaitForReadPcmEnd) {
            if (mNeedReleasePlayer) {
                Log("release player while read pcm end");
                _release();
                isReleased = true;
                mNeedReleasePlayer = false;
            }
        }
    }

    /**
     * Stops playback after playback has been started or paused.
     */
    @Override
    public void stop() throws IllegalStateException {
        Log("stop~");
        stayAwake(false);
        canContinueRender = false;
        // The position is read in seconds before resetCounters and the native stop run.
        // resetCounters also stops the buffer timer.
        DataUploader.uploadStop(getCurrentPosition() / 1000, mDataSource);
        resetCounters();
        _stop();
    }

    /**
     * Pauses playback. Call start() to resume.
     */
    @Override
    public void pause() throws IllegalStateException {
        Log("pause~");
        stayAwake(false);
        // Recorded so that the next start can add the paused time to pauseDuration.
        pauseTime = SystemClock.elapsedRealtime();
        DataUploader.uploadPause(getCurrentPosition() / 1000, mDataSource);
        _pause();
    }

    /**
     * Called from stop, reset and release. Stopping the timer here also ends the automatic
     * frame-drop checks.
     */
    private void resetCounters() {
        seekCount = 0;
        bufferStartTime = 0;
        bufferEndTime = 0;
        pauseTime = 0;
        startTime = 0;
        pauseDuration = 0;
        bufferStartCount = 0;
        bufferEndCount = 0;
        seekCompletedTime = 0;

        stopTimer();
    }

    /**
     * Control whether we should use the attached SurfaceHolder to keep the
     * screen on while video playback is occurring.
     *
     * @param screenOn Supply true to keep the screen on, false to allow it
     *                 to turn off.
     */
    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        if (mScreenOnWhilePlaying != screenOn) {
            if (screenOn && mSurfaceHolder == null) {
                Log.w(TAG, "setScreenOnWhilePlaying(true) is ineffective without a SurfaceHolder");
            }
            mScreenOnWhilePlaying = screenOn;
            updateSurfaceScreenOn();
        }
    }

    /**
     * Acquire and release are guarded by isHeld, so repeated calls with the same value do not
     * unbalance the lock. The keep-screen-on flag follows mStayAwake.
     */
    private void stayAwake(boolean awake) {
        if (mWakeLock != null) {
            if (awake && !mWakeLock.isHeld()) {
                mWakeLock.acquire();
            } else if (!awake && mWakeLock.isHeld()) {
                mWakeLock.release();
            }
        }
        mStayAwake = awake;
        updateSurfaceScreenOn();
    }

    private void updateSurfaceScreenOn() {
        // The screen stays on only when the caller asked for it and playback is awake. Example:
        // after pause, mStayAwake is false, so the flag is cleared.
        if (mSurfaceHolder != null) {
            mSurfaceHolder.setKeepScreenOn(mScreenOnWhilePlaying && mStayAwake);
        }
    }

    /**
     * Returns an array of track information.
     *
     * @return Array of track info objects or null if track info
     * cannot be accessed.
     */
    private YfInternalTrackInfo[] getTrackInfo() {
        // Builds one entry per stream, in the order of the parsed meta streams. Streams whose type
        // is neither video nor audio keep the default track type of YfInternalTrackInfo. It
        // returns null when the bundle or its stream list is missing.
        Bundle mediaMetaAsBundle = getMediaMeta();
        if (mediaMetaAsBundle == null)
            return null;

        YfMediaMeta mediaMeta = YfMediaMeta.parse(mediaMetaAsBundle);
        if (mediaMeta == null || mediaMeta.mStreams == null)
            return null;

        ArrayList<YfInternalTrackInfo> trackInfo = new ArrayList<YfInternalTrackInfo>();
        for (YfMediaMeta.YfStreamMeta streamMeta : mediaMeta.mStreams) {
            YfInternalTrackInfo extTrackInfo = new YfInternalTrackInfo(streamMeta);
            if (streamMeta.mType.equalsIgnoreCase("video")) {
                extTrackInfo.setTrackType(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO);
            } else if (streamMeta.mType.equalsIgnoreCase("audio")) {
                extTrackInfo.setTrackType(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO);
            }

            trackInfo.add(extTrackInfo);
        }

        return trackInfo.toArray(new YfInternalTrackInfo[trackInfo.size()]);
    }


    // 得到选中的轨道 (1 = video, 2 = audio)
    private int getSelectedTrack(int trackType) {
        // Any other track type returns -1. A missing property also gives -1 through the default.
        switch (trackType) {
            case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO:
                return (int) _getPropertyLong(FFP_PROP_INT64_SELECTED_VIDEO_STREAM, -1);
            case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO:
                return (int) _getPropertyLong(FFP_PROP_INT64_SELECTED_AUDIO_STREAM, -1);
        }

        return -1;
    }

    /**
     * Holds the player weakly so queued messages do not keep it alive. Messages that arrive after
     * the player is collected, or while its native handle is 0, are only logged.
     */
    private static class EventHandler extends Handler {
        private final WeakReference<YfNativePlayer> mWeakPlayer;

        public EventHandler(YfNativePlayer mp, Looper looper) {
            super(looper);
            mWeakPlayer = new WeakReference<YfNativePlayer>(mp);
        }

        @Override
        public void handleMessage(Message msg) {
            YfNativePlayer player = mWeakPlayer.get();
            if (player == null || player.mNativeMediaPlayer == 0) {
                Log.d(TAG, "YfMediaPlayer went away with unhandled events, msg: " + msg.what);
                return;
            }

            switch (msg.what) {
                case MEDIA_PREPARED:
                    // Adaptive delay counts as active only when setDelayTimeMs gave a max that
                    // differs from the default and buffering state is disabled. In that case every
                    // preparation restarts the jitter recorder with the mRecordNumber thresholds.
                    if (player.mMaxDelayTimeMs != -1 && !player.mEnableBufferState && player.mMaxDelayTimeMs != player.mDefaultDelayTimeMs) {
                        if (player.mNetworkRecorder != null) {
                            player.mNetworkRecorder.stopRecord();
                        }
                        player.mNetworkRecorder = new NetworkJitterRecorder();
                        player.mNetworkRecorder.setRecordArgs(120000, 400, player.mRecordNumber, player.mCallbackNumber, false, player.mRecorderCallback);
                        player.mNetworkRecorder.startRecord();
                    }
                    player.Log("handleMessage_MEDIA_PREPARED:" + msg.what + "_arg1:" + msg.arg1 + "_arg2:" + msg.arg2);
                    // Players prepared through prepareJustForBuffering stay silent here until
                    // start clears the flag.
                    if (!player.disablePlayOnPrepared) {
                        player.notifyOnPrepared();
                    } else {
                        player.Log("disable notifyOnPrepared");
                    }
                    return;

                case MEDIA_PLAYBACK_COMPLETE:
                    player.Log("handleMessage_MEDIA_PLAYBACK_COMPLETE:" + msg.what + "_arg1:" + msg.arg1 + "_arg2:" + msg.arg2);
                    player.stayAwake(false);
                    // Completion is reported only when the duration is positive. A stream that
                    // ends with a duration of 0 or less is reported as MEDIA_ERROR_TIMED_OUT
                    // instead. If a next player is configured, it then takes over the surface.
                    if (player.getDuration() > 0) {
                        player.notifyOnCompletion();
                        if (player.nextPlayer != null) {
                            player.smoothPlayNextVideo();
                        }
                    } else {
                        player.notifyOnError(MediaPlayer.MEDIA_ERROR_TIMED_OUT, 0);
                    }
                    return;

                case MEDIA_BUFFERING_UPDATE:
                    // Turns a buffered position into a percentage of the duration. Example: 45000
                    // with a duration of 90000 gives 50. Negative positions count as 0, results
                    // are capped at 100, and a duration of 0 or less gives 0.
                    long bufferPosition = msg.arg1;
                    if (bufferPosition < 0) {
                        bufferPosition = 0;
                    }
                    long percent = 0;
                    long duration = player.getDuration();
                    if (duration > 0) {
                        percent = bufferPosition * 100 / duration;
                    }
                    if (percent >= 100) {
                        percent = 100;
                    }
                    player.notifyOnBufferingUpdate((int) percent);
                    return;

                case MEDIA_SEEK_COMPLETE:
                    player.Log("handleMessage_MEDIA_SEEK_COMPLETE:" + msg.what + "_arg1:" + msg.arg1 + "_arg2:" + msg.arg2);
                    player.notifyOnSeekComplete();
                    return;

                case MEDIA_SET_VIDEO_SIZE:
                    player.Log("handleMessage_MEDIA_SET_VIDEO_SIZE:" + msg.what + "_arg1:" + msg.arg1 + "_arg2:" + msg.arg2);
                    // The SAR values from the last MEDIA_SET_VIDEO_SAR are sent along with the new
                    // size.
                    player.mVideoWidth = msg.arg1;
                    player.mVideoHeight = msg.arg2;
                    player.notifyOnVideoSizeChanged(player.mVideoWidth, player.mVideoHeight, player.mVideoSarNum, player.mVideoSarDen);
                    return;

                case MEDIA_ERROR:
                    Log.e(TAG, "Error (" + msg.arg1 + "," + msg.arg2 + ")");
                    // The failure is uploaded before listeners are notified. stayAwake(false) runs
                    // whether or not a listener handled the error.
                    DataUploader.uploadPlayFail("", player.mDataSource, msg.arg1, "", 4);
                    if (!player.notifyOnError(msg.arg1, msg.arg2)) {
                        Log.e(TAG, "has not handled error");
                    }
                    player.stayAwake(false);
                    return;

                case MEDIA_INFO:
                    player.Log("handleMessage_MEDIA_INFO" + msg.what + "_arg1:" + msg.arg1 + "_arg2:" + msg.arg2);
                    switch (msg.arg1) {
                        case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                            // First-render statistics are uploaded only when an audio stream is
                            // selected. The selected stream index is used directly as a position
                            // in getTrackInfo() to read that track's sample-rate string.
                            int index = player.getSelectedTrack(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO);
                            if(index!=-1) {
                                DataUploader.uploadPlayed(player.mDataSource, player.bufferEndTime - player.bufferStartTime, player.getMediaInfo().getMeta().mBitrate, player.getDuration() / 1000, player.getMediaInfo().getTrackInfo()[index].getFormat().getString(YfMediaFormat.KEY_YF_SAMPLE_RATE_UI), 4);
                            }
                            Log.i(TAG, "Info: MEDIA_INFO_VIDEO_RENDERING_START\n");
                            break;
                        case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                            // The reported gap is the time since the last buffering end minus time
                            // spent paused, in seconds. Example: end at 20000, start at 50000 with
                            // 5000 paused gives 25.
                            player.bufferStartTime = SystemClock.elapsedRealtime();
                            player.bufferStartCount++;
                            DataUploader.uploadBufferStart(player.bufferStartCount, player.getCurrentPosition() / 1000, (player.bufferStartTime - player.bufferEndTime - player.pauseDuration) / 1000, player.mDataSource);
                            player.Log("onBeginBuffer");
                            break;
                        case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                            player.bufferEndTime = SystemClock.elapsedRealtime();
                            player.bufferEndCount++;
                            // A stall that began less than 1 s after seekCompletedTime counts as
                            // seek-caused (type 1), any other as type 2. Only type 2 raises the
                            // delay, by 250 ms up to max when max differs from the default.
                            // Example: 300 becomes 550 with a max of 800.
                            boolean isSeekComplete = (player.bufferStartTime - player.seekCompletedTime) < 1000;
                            DataUploader.uploadBufferEnd(player.bufferEndCount, player.getCurrentPosition() / 1000,
                                    isSeekComplete ? 1 : 2, (player.bufferEndTime - player.bufferStartTime) / 1000, player.mDataSource);
                            if (!isSeekComplete && player.mDefaultDelayTimeMs != player.mMaxDelayTimeMs) {
                                player.mCurrentDelayTimeMs = Math.min(player.mCurrentDelayTimeMs + 250, player.mMaxDelayTimeMs);
                                player.adjustDelayTimeMs(player.mCurrentDelayTimeMs);
                                player.Log("lag appears:" + player.mCurrentDelayTimeMs);
                            }
                            player.Log("onEndBuffer");
                            break;
                        case 10002:
                            // Starts the frame-drop timer under the same conditions that start the
                            // recorder on MEDIA_PREPARED. Control then falls through to the
                            // default branch, which only breaks.
                            if (player.mMaxDelayTimeMs != -1 && !player.mEnableBufferState && player.mMaxDelayTimeMs != player.mDefaultDelayTimeMs) {
                                player.startTimer();
                            }
                        default:
                            break;
                    }
                    // Every info code, including the ones handled above, is forwarded to
                    // listeners.
                    player.notifyOnInfo(msg.arg1, msg.arg2);
                    return;
                case MEDIA_TIMED_TEXT:
                    break;
                case MEDIA_NOP: // interface test message - ignore
                    break;
                case MEDIA_SET_VIDEO_SAR:
                    // Width and height stay as set by the last MEDIA_SET_VIDEO_SIZE, and listeners
                    // get the combined values.
                    player.mVideoSarNum = msg.arg1;
                    player.mVideoSarDen = msg.arg2;
                    player.notifyOnVideoSizeChanged(player.mVideoWidth, player.mVideoHeight,
                            player.mVideoSarNum, player.mVideoSarDen);
                    break;
                case MEDIA_BUFFERING_TIME_UPDATE:
                    // handled directly in postInfoFromNative
                    break;
                default:
                    Log.e(TAG, "Unknown message type " + msg.what);
            }
        }
    }

    /*
     * Called from native code with buffering time updates; adapts the forced audio buffer
     * length to the measured packet timing.
     */
    private static void postInfoFromNative(Object weakThiz, int what, int arg1, int arg2) {
        if (weakThiz == null)
            return;

        YfNativePlayer player = (YfNativePlayer) ((WeakReference) weakThiz).get();
        if (player == null) {
            return;
        }

        // Only buffering-time updates are handled here. They run directly on the caller's thread
        // instead of going through mEventHandler, and they are never passed to listeners.
        if (what != MEDIA_BUFFERING_TIME_UPDATE) {
            return;
        }
        if (player.mNetworkRecorder != null) {
            player.mNetworkRecorder.onFrameAvailable();
        }
        if (player.mFrameCounter != null) {
            player.mFrameCounter.onFrameAvailable((int) player.getDownloadSpeed());
        }
        // The adaptive logic below also stays off while the dynamic floor equals max. arg1 is
        // compared with delays in ms, and arg2 is added as a per-update duration.
        if (player.mMaxDelayTimeMs != -1 && !player.mEnableBufferState && player.mMaxDelayTimeMs != player.mDefaultDelayTimeMs && player.mMaxDelayTimeMs != player.mDynamicMinDelayTimeMs) {
            // When arg1 plus arg2 exceeds the current delay, the delay grows by arg2 up to max,
            // and this update is not counted in the window. Example: current 300, arg1 280, arg2
            // 40 and max 800 give 340.
            if (player.mCurrentDelayTimeMs < arg1 + arg2 && player.mCurrentDelayTimeMs != player.mMaxDelayTimeMs) {
                player.setCurrentDelayTimeMs(Math.min(player.mCurrentDelayTimeMs + arg2, player.mMaxDelayTimeMs));
                // arg2 is still added while a window is open, so the window's summed time matches
                // the updates it spans.
                if (player.audioPacketCount != 0) {
                    player.audioPacketTime += arg2;
                }
                return;
            }
            ++player.audioPacketCount;

            // The first counted update only opens the window. The window then compares the arg2
            // values of updates 2 to 11 with the wall time elapsed since update 1.
            if (player.audioPacketCount == 1) {
                player.audioBeginTime = SystemClock.elapsedRealtime();
                player.audioPacketTime = 0;
            } else {
                player.audioPacketTime += arg2;

                // Every 11th update closes the window. Wall time beyond the summed arg2 is added
                // to restAudioPacketTime, and the addition can be negative.
                if (player.audioPacketCount % 11 == 0) {
                    long tempTime = SystemClock.elapsedRealtime() - player.audioBeginTime;
                    player.restAudioPacketTime += (tempTime - player.audioPacketTime);
                    // If the delay changed inside the window (lastDelayTimeMs is set and differs),
                    // decisions use the delay that was in force when the previous window closed.
                    boolean bufferChange = player.lastDelayTimeMs != -1 && player.mCurrentDelayTimeMs != player.lastDelayTimeMs;
                    int delayTimeMs = bufferChange ? player.lastDelayTimeMs : player.mCurrentDelayTimeMs;
                    // When wall time exceeds the summed arg2, the delay rises to arg1 plus the
                    // accumulated surplus, capped at max, and the surplus resets to 0. Example:
                    // arg1 200, surplus 150, delay 300 and max 800 give 350. If there is no rise,
                    // a delay that changed inside the window is put back to lastDelayTimeMs.
                    if (tempTime > player.audioPacketTime) {
                        if (arg1 + player.restAudioPacketTime > delayTimeMs && delayTimeMs < player.mMaxDelayTimeMs) {
                            player.setCurrentDelayTimeMs((int) Math.min(arg1 + player.restAudioPacketTime, player.mMaxDelayTimeMs));
                            player.restAudioPacketTime = 0;
                        } else if (bufferChange) {
                            player.setCurrentDelayTimeMs(player.lastDelayTimeMs);
                        }
                    } else if (tempTime < player.audioPacketTime) {
                        // When wall time falls short of the summed arg2 and arg1 is above the
                        // dynamic floor, the delay drops by 10 ms but not below the floor, for
                        // example from 350 to 340 with a floor of 100. A delay that changed inside
                        // the window instead goes back to lastDelayTimeMs, again no lower than the
                        // floor.
                        if (player.mDynamicMinDelayTimeMs < arg1) {
                            if (bufferChange) {
                                player.setCurrentDelayTimeMs(Math.max(player.lastDelayTimeMs, player.mDynamicMinDelayTimeMs));
                            } else {
                                player.setCurrentDelayTimeMs(Math.max(delayTimeMs - 10, player.mDynamicMinDelayTimeMs));
                            }
                        }
                    }
                    // restAudioPacketTime is kept across windows. The next update reopens the
                    // window with a new start time, so time between windows is not measured.
                    player.audioPacketCount = 0;
                    player.lastDelayTimeMs = player.mCurrentDelayTimeMs;
                }
            }
        }
    }

    /**
     * Applies a drop state only when the same state is proposed again more than minTime ms after
     * the proposal first changed. Example: with minTime 4000, proposing 2 at t=0 records the time,
     * and proposing 2 again at t=5000 applies it. A proposal equal to the active dropOption is
     * ignored and does not update the proposed state.
     */
    private void mayChangeDropFrameState(int dropFrameState, int minTime, int networkState) {
        if (dropOption == dropFrameState) {
            return;
        }
        Log.w(TAG, "current state:" + dropOption + ",may change drop state:" + dropFrameState + ",checking state:" + this.dropFrameState + "," + SystemClock.elapsedRealtime() + "," + lastChangeBufferStateTime);
        if ((this.dropFrameState == dropFrameState) && (SystemClock.elapsedRealtime() - lastChangeBufferStateTime > minTime)) {
            dropRtmpVideoFrame(dropFrameState, networkState);
            lastChangeBufferStateTime = SystemClock.elapsedRealtime();
        } else if (this.dropFrameState != dropFrameState) {
            lastChangeBufferStateTime = SystemClock.elapsedRealtime();
        }
        this.dropFrameState = dropFrameState;
    }

    private void mayNotifyNetworkState(YfNativePlayer player, int state, int minTime, int avgSpeed) {
        Log.w(TAG, "may change network state:" + state);
        if ((this.networkState == state) && (SystemClock.elapsedRealtime() - lastChangeNetworkState > minTime)) {
            player.notifyNetworkState(state == NETWORK_SMOOTH, avgSpeed);
        }
        this.networkState = state;
        this.lastChangeNetworkState = SystemClock.elapsedRealtime();
    }

    private int setCurrentDelayTimeMs(int delay) {
        return setCurrentDelayTimeMs(delay, false);
    }

    /**
     * Native is updated only when the delay changes, unless forced. The method returns the delay
     * now in force.
     */
    private int setCurrentDelayTimeMs(int delay, boolean forced) {
        if (forced || mCurrentDelayTimeMs != delay) {
            mCurrentDelayTimeMs = delay;
            adjustDelayTimeMs(mCurrentDelayTimeMs);
        }
        return mCurrentDelayTimeMs;
    }

    /*
     * Called from native code when an interesting event happens. This method just uses the
     * EventHandler system to post the event back to the main app thread. We use a weak reference
     * to the original player object so that the native code is safe from the object
     * disappearing from underneath it. (This is the cookie passed to native_setup().)
     */
    private static void postEventFromNative(Object weakThiz, int what, int arg1, int arg2, Object obj) {
        if (weakThiz == null)
            return;

        YfNativePlayer player = (YfNativePlayer) ((WeakReference) weakThiz).get();
        if (player == null) {
            return;
        }

        // A MEDIA_INFO_STARTED_AS_NEXT event calls start() right away on the caller's thread, and
        // the event is then also queued for listeners.
        if (what == MEDIA_INFO && arg1 == MediaPlayer.MEDIA_INFO_STARTED_AS_NEXT) {
            // this acquires the wakelock if needed, and sets the client side
            // state
            player.start();
        }
        // When there is no event handler, the event is dropped.
        if (player.mEventHandler != null) {
            Message m = player.mEventHandler.obtainMessage(what, arg1, arg2, obj);
            player.mEventHandler.sendMessage(m);
        }
    }

    /**
     * Runs on the caller's thread without going through mEventHandler, so the listener must handle
     * whichever thread native uses.
     */
    private static void onNativeVideoDataDecoded(Object weakThiz, byte[] data, int width, int height, long timestamp) {
        if (weakThiz == null)
            return;

        YfNativePlayer player = (YfNativePlayer) ((WeakReference) weakThiz).get();
        if (player == null) {
            return;
        }

        if (player.mOnNativeDataDecodedListener != null) {
            player.mOnNativeDataDecodedListener.onVideoDataDecoded(player, data, width, height, timestamp);
        }
    }

    private static void onCurrentVideoDataDecoded(Object weakThiz, int[] data, int width, int height) {
        if (weakThiz == null)
            return;

        YfNativePlayer player = (YfNativePlayer) ((WeakReference) weakThiz).get();
        if (player == null) {
            return;
        }

        // The screenshot callback is cleared after it fires once. Each getScreenshot call
        // therefore needs its own callback.
        if (player.mOnCurrentFrameDecodedCallback != null) {
            player.mOnCurrentFrameDecodedCallback.onCurrentFrameDecoded(player, data, width, height);
            player.mOnCurrentFrameDecodedCallback = null;
        }
    }

    private static void onNativeAudioDataDecoded(Object weakThiz, byte[] data, int width, long timestamp) {
        if (weakThiz == null)
            return;

        YfNativePlayer player = (YfNativePlayer) ((WeakReference) weakThiz).get();
        if (player == null) {
            return;
        }

        // Runs on the caller's thread and passes the arguments to the listener unchanged.
        if (player.mOnNativeAudioDecodedListener != null) {
            player.mOnNativeAudioDecodedListener.onAudioDataDecoded(player, data, width, timestamp);
        }
    }

    /**
     * Registers a callback to be invoked when a progress get one frame of data decoded.
     *
     * @param mOnNativeDataDecodedListener the callback that will be run
     */
    @Override
    public void setOnNativeVideoDecodedListener(YfCloudPlayer.OnNativeVideoDataDecoded mOnNativeDataDecodedListener) {
        this.mOnNativeDataDecodedListener = mOnNativeDataDecodedListener;
    }

    @Override
    public void setOnCurrentFrameDecodedCallback(YfCloudPlayer.OnCurrentFrameDecodedCallback mOnCurrentFrameDecodedCallback) {
        this.mOnCurrentFrameDecodedCallback = mOnCurrentFrameDecodedCallback;
    }

    /**
     * Registers a callback to be invoked when a progress get one frame of data decoded.
     *
     * @param mOnNativeAudioDecodedListener the callback that will be run
     */
    @Override
    public void setOnNativeAudioDecodedListener(YfCloudPlayer.OnNativeAudioDataDecoded mOnNativeAudioDecodedListener) {
        this.mOnNativeAudioDecodedListener = mOnNativeAudioDecodedListener;
    }


    /**
     * Supplies a replacement URL for a segment index when native sends an
     * ON_CONCAT_RESOLVE_SEGMENT request through onNativeInvoke.
     */
    private interface OnControlMessageListener {
        String onControlResolveSegmentUrl(int segment);
    }

    private void setOnControlMessageListener(OnControlMessageListener listener) {
        mOnControlMessageListener = listener;
    }

    private interface OnNativeInvokeListener {
        int ON_CONCAT_RESOLVE_SEGMENT = 0x10000;
        int ON_TCP_OPEN = 0x10001;
        int ON_HTTP_OPEN = 0x10002;

        int ON_LIVE_RETRY = 0x10004;

        String ARG_URL = "url";
        String ARG_SEGMENT_INDEX = "segment_index";
        String ARG_RETRY_COUNTER = "retry_counter";

        boolean onNativeInvoke(int what, Bundle args);
    }

    private void setOnNativeInvokeListener(OnNativeInvokeListener listener) {
        mOnNativeInvokeListener = listener;
    }

    /**
     * Unlike the other callbacks, a missing or collected player throws instead of returning. The
     * custom listener is asked first. Only segment-resolution requests then fall back to
     * mOnControlMessageListener, which needs an index of 0 or more and must return a non-null URL;
     * that URL is written back into args under "url".
     */
    private static boolean onNativeInvoke(Object weakThiz, int what, Bundle args) {
        if (weakThiz == null || !(weakThiz instanceof WeakReference))
            throw new IllegalStateException("<null weakThiz>.onNativeInvoke()");

        YfNativePlayer player = (YfNativePlayer) ((WeakReference) weakThiz).get();
        if (player == null)
            throw new IllegalStateException("<null weakPlayer>.onNativeInvoke()");

        OnNativeInvokeListener listener = player.mOnNativeInvokeListener;
        if (listener != null && listener.onNativeInvoke(what, args))
            return true;

        if (what != OnNativeInvokeListener.ON_CONCAT_RESOLVE_SEGMENT)
            return false;

        OnControlMessageListener onControlMessageListener = player.mOnControlMessageListener;
        if (onControlMessageListener == null)
            return false;

        int segmentIndex = args.getInt(OnNativeInvokeListener.ARG_SEGMENT_INDEX, -1);
        if (segmentIndex < 0)
            throw new InvalidParameterException("onNativeInvoke(invalid segment index)");

        String newUrl = onControlMessageListener.onControlResolveSegmentUrl(segmentIndex);
        if (newUrl == null)
            throw new RuntimeException(new IOException("onNativeInvoke() = <NULL newUrl>"));

        args.putString(OnNativeInvokeListener.ARG_URL, newUrl);
        return true;
    }

    private interface OnMediaCodecSelectListener {
        String onMediaCodecSelect(YfCloudPlayer mp, String mimeType, int profile, int level, int selectType);
    }

    public void setOnMediaCodecSelectListener(OnMediaCodecSelectListener listener) {
        mOnMediaCodecSelectListener = listener;
    }

    @Override
    public void resetListeners() {
        super.resetListeners();
        mOnMediaCodecSelectListener = null;
    }

    /**
     * Returns a codec name for native to open, or null when the selector declines. When no custom
     * listener is set, the shared DefaultMediaCodecSelector decides.
     */
    private static String onSelectCodec(Object weakThiz, String mimeType, int profile, int level, int selectType) {
        if (weakThiz == null || !(weakThiz instanceof WeakReference))
            return null;

        YfNativePlayer player = (YfNativePlayer) ((WeakReference) weakThiz).get();
        if (player == null) {
            return null;
        }

        // use the diy media codec selector if provided
        OnMediaCodecSelectListener mcs = player.mOnMediaCodecSelectListener;
        if (mcs == null) {
            mcs = DefaultMediaCodecSelector.sInstance;
        }

        return mcs.onMediaCodecSelect(player, mimeType, profile, level, selectType);
    }

    /**
     * Returns the width of the video.
     *
     * @return the width of the video, or 0 if it has not been determined yet.
     */
    @Override
    public int getVideoWidth() {
        return mVideoWidth;
    }

    /**
     * Returns the height of the video.
     *
     * @return the height of the video, or 0 if it has not been determined yet.
     */
    @Override
    public int getVideoHeight() {
        return mVideoHeight;
    }

    /**
     * Return the SAR.
     *
     * @return the SAR.
     */
    @Override
    public int getVideoSarNum() {
        return mVideoSarNum;
    }

    /**
     * Return the SAR.
     *
     * @return the SAR.
     */
    @Override
    public int getVideoSarDen() {
        return mVideoSarDen;
    }

    /**
     * Passes the given headers to the format layer, joined by "\r\n".
     */
    @Override
    public void addHeader(HashMap<String, String> p) {
        // Puts "\r\n" between entries but none after the last, unlike setDataSource(path,
        // headers). A null value becomes the text "null". Example: {A=1, B=2} gives "A:1\r\nB:2"
        // in map iteration order.
        if(p != null && !p.isEmpty()){
            String headers= "";
            int i=0;
            for(String k : p.keySet()){
                headers = headers + (i == 0 ? "" : "\r\n" )+ k+":"+p.get(k);
                i++;
            }
            Log.d(TAG,"addHeaders：" + headers);
            setOption(OPT_CATEGORY_FORMAT, "headers", headers);
        }
    }

    @Override
    public boolean isPlayable(){
        return true;
    }

    /**
     * True only from stopRender until the next continueRender, stop, reset or release.
     */
    boolean canContinueRender;
    @Override
    public boolean canContinueRender(){
        return canContinueRender;
    }
    @Override
    public void setFrameCallback(){
        _setFrameCallback();
    }
    @Override
    public void setPCMCallback(){
        _setPcmCallback();
    }

    @Override
    public void stopRender() {
        Log("stop render~~~~~~~~~~");
        // Pauses before detaching the surface, so nothing is rendered to a holder that is being
        // removed.
        canContinueRender = true;
        pause();
        setDisplay(null);
    }

    @Override
    public void continueRender(SurfaceHolder holder) {
        Log("continue render~~~~~~~~~~");
        canContinueRender = false;
        // The new holder is attached before start, the reverse of the pause-then-detach order in
        // stopRender. The drop-packets property is set to 0 once playback resumes.
        setDisplay(holder);
        start();
        _setPropertyLong(FFP_PROP_INT64_DROP_PACKETS, 0);
    }

    @Override
    public void setHardwareDecoder(boolean open) {
        Log("setHardwareDecoder:" + open);
        // reset runs initOptions, which puts this option back to the value chosen by the
        // constructor's decode mode.
        setOption(OPT_CATEGORY_PLAYER, "mediacodec-all-videos", open ? 1 : 0);
    }

    @Override
    public void setFrameRequestMode(int requestFrameOperation) {
        // Sends the mode to native without updating dropOption. getFrameRequestMode therefore
        // keeps returning the mode last applied by the automatic drop logic.
        dropRtmpVideo(requestFrameOperation);
    }

    @Override
    public int getFrameRequestMode() {
        return dropOption;
    }

    private boolean mEnableUdp;

    private YfCloudPlayer.OnUdpInfoListener mOnUdpInfoListener;

    @Override
    public void setOnUdpInfoListener(YfCloudPlayer.OnUdpInfoListener listener){
        mOnUdpInfoListener = listener;
    }

    /**
     * A single shared instance, so candidateCodecList carries over between players. A first
     * selection fills the list, and each reselection consumes its highest-ranked remaining entry.
     */
    private static class DefaultMediaCodecSelector implements OnMediaCodecSelectListener {

        private static final DefaultMediaCodecSelector sInstance = new DefaultMediaCodecSelector();

        @Override
        @SuppressWarnings("deprecation")
        public String onMediaCodecSelect(YfCloudPlayer mp, String mimeType, int profile, int level, int selectType) {
            Log.d(TAG, "MODEL:" + Build.MODEL);
            Log.d(TAG, "MANUFACTURER:" + Build.MANUFACTURER);
            Log.d(TAG, "HARDWARE:" + Build.HARDWARE);
            Log.d(TAG, "DEVICE:" + Build.DEVICE);
            // One specific device and hardware pair gets a fixed decoder name before any other
            // check, even on old API levels or with an empty mime type.
            if (Build.DEVICE != null && Build.HARDWARE != null)
                if (Build.DEVICE.equals("p201") && Build.HARDWARE.equals("amlogic"))
                    return "OMX.amlogic.avc.decoder.awesome";

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                return null;

            if (TextUtils.isEmpty(mimeType))
                return null;

            // Reselection uses the list left by the last first selection, and an empty list means
            // every candidate has been tried. For HEVC it returns the one fixed HEVC decoder name
            // if that codec is among the candidates and null otherwise, without consuming the
            // list.
            if (selectType == RESELECT_CODEC && candidateCodecList != null) {
                if (candidateCodecList.isEmpty()) {
                    // we have run out of luck
                    return null;
                }

                if(mimeType.equals("video/hevc")) {
                    boolean codecFound = false;
                    for (YfMediaCodecInfo candidate : candidateCodecList) {
                        if (candidate.mCodecInfo.getName().equals("OMX.google.hevc.decoder")) {
                            codecFound = true;
                        }
                    }
                    if (codecFound) {
                        return "OMX.google.hevc.decoder";
                    } else {
                        return null;
                    }
                }

                // Sorting by descending rank puts the best remaining codec first. Removing it
                // makes the next reselection try a different one.
                Collections.sort(candidateCodecList, new SortByRank());
                YfMediaCodecInfo candidate = candidateCodecList.get(0);
                candidateCodecList.remove(candidate);
                Log.i(TAG, String.format(Locale.US, "reselected codec: %s rank=%d", candidate.mCodecInfo.getName(), candidate.mRank));
                return candidate.mCodecInfo.getName();
            }


            Log.i(TAG, String.format(Locale.US, "onSelectCodec: mime=%s, profile=%d, level=%d", mimeType, profile, level));
            // A first selection rebuilds the list from every non-encoder codec that declares the
            // mime type, compared case-insensitively, and that YfMediaCodecInfo.setupCandidate
            // accepts.
            candidateCodecList = new ArrayList<YfMediaCodecInfo>();

            int numCodecs = MediaCodecList.getCodecCount();
            for (int i = 0; i < numCodecs; i++) {
                MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
                Log.d(TAG, String.format(Locale.US, "  found codec: %s", codecInfo.getName()));
                if (codecInfo.isEncoder()) {
                    continue;
                }

                String[] types = codecInfo.getSupportedTypes();
                if (types == null)
                    continue;
                for (String type : types) {
                    if (TextUtils.isEmpty(type))
                        continue;

                    if (!type.equalsIgnoreCase(mimeType))
                        continue;

                    YfMediaCodecInfo candidate = YfMediaCodecInfo.setupCandidate(codecInfo, mimeType);
                    if (candidate == null)
                        continue;

                    candidateCodecList.add(candidate);
                    Log.i(TAG, String.format(Locale.US, "candidate codec: %s rank=%d", codecInfo.getName(), candidate.mRank));
                    candidate.dumpProfileLevels(mimeType);
                }
            }

            if (candidateCodecList.isEmpty()) {
                // we got no luck, reset to default
                return null;
            }

            // HEVC bypasses ranking: the fixed decoder name is returned only if it is among the
            // candidates, otherwise null. The list is left whole for later reselection.
            if (mimeType.equals("video/hevc")) {
                boolean codecFound = false;
                for (YfMediaCodecInfo candidate : candidateCodecList) {
                    if (candidate.mCodecInfo.getName().equals("OMX.google.hevc.decoder")) {
                        codecFound = true;
                    }
                }

                if (codecFound) {
                    return "OMX.google.hevc.decoder";
                } else {
                    return null;
                }
            }

            // choose the highest ranked codec
            YfMediaCodecInfo rankCodec = candidateCodecList.get(0);
            // The scan replaces the choice only on a strictly higher rank, so the first of several
            // equal top ranks wins. Example: ranks 500, 800, 800 pick the first 800.
            for (YfMediaCodecInfo candidate : candidateCodecList) {
                if (candidate.mRank > rankCodec.mRank)
                    rankCodec = candidate;
            }

            // reject low ranked codec
            if (rankCodec.mRank < 600) {
                return null; // use default
            }

            Log.i(TAG, String.format(Locale.US, "selected codec: %s rank=%d", rankCodec.mCodecInfo.getName(), rankCodec.mRank));
            // The chosen codec is removed so that a later RESELECT_CODEC call offers the next
            // candidate.
            candidateCodecList.remove(rankCodec);
            return rankCodec.mCodecInfo.getName();
        }

        /**
         * Higher ranks sort first. Equal ranks compare as 0, and Collections.sort keeps their
         * existing order.
         */
        class SortByRank implements Comparator {

            @Override
            public int compare(Object candidateA, Object candidateB) {
                YfMediaCodecInfo a = (YfMediaCodecInfo) candidateA;
                YfMediaCodecInfo b = (YfMediaCodecInfo) candidateB;
                if (a.mRank > b.mRank) {
                    return -1;
                } else if (a.mRank == b.mRank) {
                    return 0;
                } else {
                    return 1;
                }
            }
        }

        private ArrayList<YfMediaCodecInfo> candidateCodecList;
    }

    /**
     * Prepares a next player for the given data source; it takes over the surface
     * when the current video completes.
     *
     * @param player     the player that plays the next data source
     * @param dataSource the next data source
     * @param controller the controller used to detach the surface
     */
    @Override
    public void setNextPlayer(YfCloudPlayer player, String dataSource, YfCloudPlayer.SurfaceViewController controller) {
        // The next player gets no surface, has buffering-on-prepared set, and is prepared through
        // prepareJustForBuffering, which in this class holds back the prepared notification. An
        // IOException from its setDataSource is only printed. MEDIA_PLAYBACK_COMPLETE later hands
        // it the surface.
        nextPlayer = player;
        this.controller = controller;
        nextPlayer.setDisplay(null);
        nextPlayer.setBuffingOnPrepared();
        try {
            nextPlayer.setDataSource(dataSource);
        } catch (IOException e) {
            e.printStackTrace();
        }
        nextPlayer.prepareJustForBuffering();
    }

    private void smoothPlayNextVideo() {
        // Resets this player first, which also clears its queued events. The controller then
        // detaches the surface forcibly before the next player takes the same holder and starts.
        reset();
        controller.dettachSurfaceForcedly();
        nextPlayer.setDisplay(mSurfaceHolder);
        nextPlayer.start();
    }

    private boolean mNeedReleasePlayer;


    @Override
    public synchronized void release() {
        Log("release~~");
        resetParams();
        resetCounters();
        stayAwake(false);
        updateSurfaceScreenOn();
        canContinueRender = false;
        resetListeners();
        mNeedReleasePlayer = true;
        isReleased = true;
        _release();
    }

    @Override
    public void reset() {
        Log("reset~" + this);
        resetParams();
        resetCounters();
        stayAwake(false);
        _reset();
        // make sure none of the listeners get called anymore
        mEventHandler.removeCallbacksAndMessages(null);

        canContinueRender = false;
        mVideoWidth = 0;
        mVideoHeight = 0;
        initOptions(mDecodeMode);
    }

    /**
     * Checked by the YfDns callbacks. Set by release and by releasePlayerWhileReadPcmEnd, and
     * never set back to false.
     */
    private boolean isReleased;


    /**
     * Per-source settings go back to a state with adaptive delay off (all delay fields -1), HTTP
     * DNS and UDP off, and buffering state enabled. Both recorders and the timer are stopped as
     * well.
     */
    private void resetParams() {
        mMaxDelayTimeMs = -1;
        mDynamicMinDelayTimeMs = -1;
        mDefaultDelayTimeMs = -1;
        mCurrentDelayTimeMs = -1;
        mEnableHttpDns = false;
        mEnableUdp = false;
        mEnableBufferState = true;
        setPCMDataContainer = false;

        if (mK2Pagent != null) {
            mK2Pagent.destroy();
        }
        if (mYfDns != null) {
            mYfDns.release();
        }

        callPrepare = false;
        setDataSource = false;
        checking = false;
        dropFrameState = 0;
        lastIncreaseBufferTime =  SystemClock.elapsedRealtime();
        lastDecreaseBufferTime =  SystemClock.elapsedRealtime();
        lastChangeBufferStateTime = SystemClock.elapsedRealtime();
        lastChangeNetworkState = SystemClock.elapsedRealtime();
        // mCurrentDelayTimeMs was just set to -1, so lastDelayTimeMs also becomes -1, and the next
        // window treats the delay as unchanged.
        lastDelayTimeMs = mCurrentDelayTimeMs;
        if (mNetworkRecorder != null)
            mNetworkRecorder.stopRecord();
        if (mNetworkShortRecorder != null)
            mNetworkShortRecorder.stopRecord();
        stopTimer();
    }

    @Override
    public void setSpeed(float speed) {
        _setPropertyFloat(FFP_PROP_FLOAT_PLAYBACK_RATE, speed);
    }

    private float getSpeed() {
        return _getPropertyFloat(FFP_PROP_FLOAT_PLAYBACK_RATE, 0.0f);
    }
    /**
     * postInfoFromNative passes this, cast to int, to mFrameCounter on every buffering-time
     * update.
     */
    private float getDownloadSpeed() {
        return _getPropertyFloat(FFP_PROP_FLOAT_DOWNLOAD_KBPS, 0.0f);
    }


    /**
     * Returns one of the FFP_PROPV_DECODER_* values, with FFP_PROPV_DECODER_UNKNOWN as the
     * default.
     */
    public int getVideoDecoder() {
        return (int) _getPropertyLong(FFP_PROP_INT64_VIDEO_DECODER, FFP_PROPV_DECODER_UNKNOWN);
    }

    @Override
    public long getFrameTimestamp() {
        return _getPropertyLong(FFP_PROP_INT64_REND_VIDEO_TIME_STAMP, 0);
    }

    @Override
    public long getAudioFrameTimestamp(){
        return _getPropertyLong(FFP_PROP_INT64_CUR_AUDIO_TIME_US, 0);
    }

    @Override
    public float getVideoOutputFramesPerSecond() {
        return _getPropertyFloat(PROP_FLOAT_VIDEO_OUTPUT_FRAMES_PER_SECOND, 0.0f);
    }

    @Override
    public float getDropFrameRate(){
        return _getPropertyFloat(FFP_PROP_FLOAT_DROP_FRAME_RATE, 0.0f);
    }

    public float getVideoDecodeFramesPerSecond() {
        return _getPropertyFloat(PROP_FLOAT_VIDEO_DECODE_FRAMES_PER_SECOND, 0.0f);
    }

    @Override
    public long getVideoCachedDuration() {
        return _getPropertyLong(FFP_PROP_INT64_VIDEO_CACHED_DURATION, 0);
    }

    /**
     * mShortRecorderCallback compares this value with the mShortRecordNumber thresholds.
     */
    @Override
    public long getAudioCachedDuration() {
        return _getPropertyLong(FFP_PROP_INT64_AUDIO_CACHED_DURATION, 0);
    }

    @Override
    public long getVideoCachedBytes() {
        return _getPropertyLong(FFP_PROP_INT64_VIDEO_CACHED_BYTES, 0);
    }

    @Override
    public long getAudioCachedBytes() {
        return _getPropertyLong(FFP_PROP_INT64_AUDIO_CACHED_BYTES, 0);
    }
    @Override
    public long getAudioBufferSize(){
        return _getPropertyLong(FFP_PROP_INT64_AUDIOTRACK_MIN_BUFFER_SIZE, 0L);
    }

    @Override
    public void setDelayTimeMs(int min, int max) {
        Log("setDelayTimeMs_max:" + max + ",default:" + min);
        mMaxDelayTimeMs = max;
        mDefaultDelayTimeMs = min;
        mDynamicMinDelayTimeMs = min;
        mCurrentDelayTimeMs = min;
        setOption(OPT_CATEGORY_PLAYER, "force-audio-buffer-ms", max);
        mCurrentDelayTimeMs = max;
    }

    @Override
    public void enableBufferState(boolean enabled){
        Log("enableBufferState:" + enabled);
        mEnableBufferState = enabled;
        setOption(OPT_CATEGORY_PLAYER, "remove-buffering-start", enabled ? 0 : 1);
    }

    /**
     * Writes the same "force-audio-buffer-ms" option that setDelayTimeMs sets first.
     */
    private void adjustDelayTimeMs(int ms){
        setOption(OPT_CATEGORY_PLAYER, "force-audio-buffer-ms", ms);
    }

    @Override
    public void setBuffingOnPrepared(){
        Log("setBuffingOnPrepared");
        setOption(OPT_CATEGORY_PLAYER, "buffering-on-prepared", 1);
    }

    @Override
    public void setHTTPTimeOutUs(int time) {
        Log("setHTTPTimeOutUs:" + time);
        setOption(OPT_CATEGORY_FORMAT, "timeout", time);
    }

    @Override
    public void enableAudio(boolean enable) {
        Log("enableAudio:" + enable);
        // The flag is inverted: enabling audio sets "disable-audioplay" to 0.
        setOption(OPT_CATEGORY_PLAYER, "disable-audioplay", enable ? 0 : 1);
    }

    public long getVideoCachedPackets(){
        return _getPropertyLong(FFP_PROP_INT64_VIDEO_CACHED_PACKETS, 0);
    }

    public long getAudioCachedPackets(){
        return _getPropertyLong(FFP_PROP_INT64_AUDIO_CACHED_PACKETS, 0);
    }

    @Override
    public MediaInfo getMediaInfo() {
        MediaInfo mediaInfo = new MediaInfo();
        mediaInfo.setMediaPlayerName("yfplayer");

        String videoCodecInfo = _getVideoCodecInfo();
        if (!TextUtils.isEmpty(videoCodecInfo)) {
            String[] nodes = videoCodecInfo.split(",");
            if (nodes.length >= 2) {
                mediaInfo.setVideoDecoder(nodes[0]);
                mediaInfo.setVideoDecoderImpl(nodes[1]);
            } else if (nodes.length >= 1) {
                mediaInfo.setVideoDecoder(nodes[0]);
                mediaInfo.setVideoDecoderImpl("");
            }
        }

        String audioCodecInfo = _getAudioCodecInfo();
        if (!TextUtils.isEmpty(audioCodecInfo)) {
            String[] nodes = audioCodecInfo.split(",");
            if (nodes.length >= 2) {
                mediaInfo.setAudioDecoder(nodes[0]);
                mediaInfo.setAudioDecoderImpl(nodes[1]);
            } else if (nodes.length >= 1) {
                mediaInfo.setAudioDecoder(nodes[0]);
                mediaInfo.setAudioDecoderImpl("");
            }
        }

        try {
            mediaInfo.setMeta(YfMediaMeta.parse(_getMediaMeta()));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        mediaInfo.setTrackInfo(getTrackInfo());
        return mediaInfo;
    }

    /**
     * The String and long forms go to separate native calls. int arguments such as 1 widen to
     * long, so setOption(..., "framedrop", 1) uses the long form.
     */
    private void setOption(int category, String name, String value) {
        _setOption(category, name, value);
    }

    private void setOption(int category, String name, long value) {
        _setOption(category, name, value);
    }

    private Bundle getMediaMeta() {
        return _getMediaMeta();
    }

    public static String getColorFormatName(int mediaCodecColorFormat) {
        return _getColorFormatName(mediaCodecColorFormat);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // native_finalize runs only when the libraries were loaded.
        if (mIsLibLoaded) {
            native_finalize();
        }
    }

    // The native calls this class makes go to the stand-in YfNativeLibrary (stubs/); the ones it
    // never makes stay native.
    /**
     * Gets the current playback position.
     *
     * @return the current position in milliseconds
     */
    @Override
    public long getCurrentPosition() { return YfNativeLibrary.getCurrentPosition(this); }


    /**
     * Seeks to specified time position.
     *
     * @param msec the offset in milliseconds from the start to seek to
     */
    @Override
    public void seekTo(long msec) {
        // The seek count and the position before the seek are uploaded, in seconds. resetCounters
        // sets the count back to zero.
        seekCount++;
        DataUploader.uploadSeek(getCurrentPosition() / 1000, seekCount, mDataSource);
        _seekTo(msec);
    }

    @Override
    public void setBufferSize(int size) {
        setOption(OPT_CATEGORY_PLAYER, "max-buffer-size", size);
    }

    @Override
    public void setBufferSizeByMs(int ms) {
        setOption(OPT_CATEGORY_PLAYER, "max-buffer-ms", ms);
    }

    @Override
    public void prepareJustForBuffering() throws IllegalStateException {
        // Calls native prepare directly, bypassing the check on callPrepare and setDataSource.
        // disablePlayOnPrepared holds back the prepared notification until start clears it.
        Log("prepareJustForBuffering~");
        disablePlayOnPrepared = true;
        _prepareAsync();
    }

    /**
     * Gets the duration of the file.
     *
     * @return the duration in milliseconds
     */
    @Override
    public long getDuration() { return YfNativeLibrary.getDuration(this); }

    @Override
    public boolean isPlaying() { return YfNativeLibrary.isPlaying(this); }

    private void _seekTo(long msec) throws IllegalStateException { YfNativeLibrary.seekTo(this, msec); }

    @Override
    public int getAudioSessionId() { return YfNativeLibrary.getAudioSessionId(this); }

    public void _prepareAsync() throws IllegalStateException { YfNativeLibrary.prepareAsync(this); }

    private void _start() throws IllegalStateException { YfNativeLibrary.start(this); }

    private void _stop() throws IllegalStateException { YfNativeLibrary.stop(this); }

    private void _pause() throws IllegalStateException { YfNativeLibrary.pause(this); }

    /**
     * set the volume. If it is stereo, the volumes can be set separately.
     * @param leftVolume left volume value
     * @param rightVolume right volume value
     */
    @Override
    public void setVolume(float leftVolume, float rightVolume) { YfNativeLibrary.setVolume(this, leftVolume, rightVolume); }

    private void native_setup(Object mediaplayer_this) { YfNativeLibrary.native_setup(this, mediaplayer_this); }

    private void native_finalize() { YfNativeLibrary.native_finalize(this); }

    private void _release() { YfNativeLibrary.release(this); }

    private void _reset() { YfNativeLibrary.reset(this); }

    public static native void native_profileBegin(String libName);

    public static native void native_profileEnd();

    /*
     * Sets the data source of the video to be played.
     * @param path the file path or URL of the video.
     * @param keys The keys of custom headers for the HTTP request.
     * @param values The values of custom headers for the HTTP request.
     */
    private void _setDataSource(
            String path,
            String[] keys,
            String[] values) throws IOException, IllegalArgumentException,
            SecurityException, IllegalStateException { YfNativeLibrary.setDataSource(this, path, keys, values); }

    private native void _setDataSourceFd(int fd) throws IOException, IllegalArgumentException,
            SecurityException, IllegalStateException;

    private static int native_setLogLevel(int level) { return YfNativeLibrary.native_setLogLevel(level); }

    private void _setVideoSurface(Surface surface) { YfNativeLibrary.setVideoSurface(this, surface); }

    private void _getScreenshot() { YfNativeLibrary.getScreenshot(this); }

    private void _setPcmCallback() { YfNativeLibrary.setPcmCallback(this); }

    private void _setFrameCallback() { YfNativeLibrary.setFrameCallback(this); }

    private int _getPcmData() { return YfNativeLibrary.getPcmData(this); }

    private void _initPcmByteBuffer(ByteBuffer buffer) { YfNativeLibrary.initPcmByteBuffer(this, buffer); }

    private native void _setLoopCount(int loopCount);

    private native int _getLoopCount();

    private Bundle _getMediaMeta() { return YfNativeLibrary.getMediaMeta(this); }

    private String _getVideoCodecInfo() { return YfNativeLibrary.getVideoCodecInfo(this); }

    private String _getAudioCodecInfo() { return YfNativeLibrary.getAudioCodecInfo(this); }

    @Override
    public void setVideoSpeed(double startMs, double endMs, double speed) {
        // Converts milliseconds to seconds and speed to its reciprocal rate. Example: 2000 to 5000
        // ms at speed 0.5 passes 2.0, 5.0 and a rate of 2.0. A speed of 0 gives an infinite rate.
        _setVideoSlow(startMs / 1000.0, endMs / 1000.0, 1.0 / speed);
    }

    @Override
    public void resetVideoSpeed() {
        _setVideoSlow(Double.NaN, Double.NaN, 1.0);
    }

    @Override
    public void setVideoRepeat(double startMs, double endMs, int count) {
        // Converts both bounds from milliseconds to seconds. The count is passed unchanged.
        _setVideoRepeat(startMs / 1000.0, endMs / 1000.0, count);
    }

    private void _setVideoSlow(double start, double end, double rate) { YfNativeLibrary.setVideoSlow(this, start, end, rate); }

    private void _setVideoRepeat(double start, double end, int count) { YfNativeLibrary.setVideoRepeat(this, start, end, count); }

    private void _setPropertyFloat(int property, float value) { YfNativeLibrary.setPropertyFloat(this, property, value); }

    private void _setPropertyLong(int property, long value) { YfNativeLibrary.setPropertyLong(this, property, value); }

    private float _getPropertyFloat(int property, float defaultValue) { return YfNativeLibrary.getPropertyFloat(this, property, defaultValue); }

    private long _getPropertyLong(int property, long defaultValue) { return YfNativeLibrary.getPropertyLong(this, property, defaultValue); }

    private native void _setStreamSelected(int stream, boolean selected);

    private void _selectAudio(int stream) { YfNativeLibrary.selectAudio(this, stream); }

    private native void _setDataSource(IMediaDataSource mediaDataSource)
            throws IllegalArgumentException, SecurityException, IllegalStateException;

    private void _setOption(int category, String name, String value) { YfNativeLibrary.setOption(this, category, name, value); }

    private void _setOption(int category, String name, long value) { YfNativeLibrary.setOption(this, category, name, value); }

    private static native String _getColorFormatName(int mediaCodecColorFormat);

    private native void native_message_loop(Object mediaplayer_this);

    private static void native_init() { YfNativeLibrary.native_init(); }

    private String _getVersion() { return YfNativeLibrary.getVersion(this); }

    @Override
    public void selectAudio(int stream_id) {
        Log.d(TAG, "select audio :" + stream_id);
        _selectAudio(stream_id);
    }

    /**
     * Decodes the bytes as GBK. If that charset is not supported, the exception is printed and
     * null is returned.
     */
    private static String gbk2utf8(byte[] bytes) {
        String str = null;

        try {
            str = new String(bytes, "gbk");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str;
    }

    private void _initAVIO(ByteBuffer feeder) { YfNativeLibrary.initAVIO(this, feeder); }

    /**
     * No longer has any effect.
     */
    @Deprecated
    @Override
    public void enableVideoSmoothing(boolean enable) {
    }

    /**
     * Only an actual change is sent to native and announced to listeners as info code 11000, with
     * the new mode as the extra. dropOption is updated in either case.
     */
    private void dropRtmpVideoFrame(int requestFrameOperation, int netWorkState) {
        if (dropOption != requestFrameOperation) {
            Log.w(TAG, "change drop frame option:" + requestFrameOperation + "," + netWorkState);
            dropRtmpVideo(requestFrameOperation);
            notifyOnInfo(11000, requestFrameOperation);
        }
        dropOption = requestFrameOperation;
    }

    private void dropRtmpVideo(int requestFrameOperation) { YfNativeLibrary.dropRtmpVideo(this, requestFrameOperation); }

    /**
     * Native calls this when it wants data of the given size. It returns the listener's result, or
     * 0 when the reference, the player or the listener is missing.
     */
    private static int avio(Object weakThiz, int size) {
        if (weakThiz == null || !(weakThiz instanceof WeakReference)) {
            return 0;
        }
        YfNativePlayer player = (YfNativePlayer) ((WeakReference<?>) weakThiz).get();
        if (player == null) {
            return 0;
        }
        if (player.mMyAVIOListener != null) {
            return player.mMyAVIOListener.onVideoFrameWanted(player.mAvIOFeeder, size);
        } else {
            return 0;
        }
    }

    @Override
    public void initMyAVIO(ByteBuffer feeder, YfCloudPlayer.MyAVIOListener listener) {
        // feeder must not be null, since its capacity is logged before anything is stored. Native
        // is then handed the same buffer that avio later passes to the listener.
        Log.d(TAG, " init my avio:" + feeder.capacity() + ",listener==null?" + listener);
        mAvIOFeeder = feeder;
        mMyAVIOListener = listener;
        _initAVIO(mAvIOFeeder);
    }
}
