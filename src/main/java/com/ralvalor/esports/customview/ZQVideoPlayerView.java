/*
 * A FrameLayout that wraps a YfPlayerKit surface with a loading/error overlay, top and bottom
 * toolbars, a seek bar and a thin progress bar. Player callbacks (prepared, info, error,
 * completion) and surface callbacks land on this view, which updates the overlay and controls and
 * then forwards them to an optional ZQVideoPlayerListener. After onPrepared starts playback, a
 * java.util.Timer posts a message each second to a Handler that moves both bars and the time text.
 * Taps go through a GestureDetector to toggle whichever controls are enabled, and a five-second
 * CountDownTimer hides them again. Callers pick a layout preset, then call setVideoPath.
 */
package com.ralvalor.esports.customview;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.FrescoImage;
import com.dravilix.player.widget.YfCloudPlayer;
import com.dravilix.player.widget.YfPlayerKit;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.FrameAnimationDrawable;
import com.ralvalor.esports.common.ScrollState;
import com.ralvalor.esports.common.SettingHelper;
import com.ralvalor.esports.event.VideoFullScreenPlayEvent;
import com.ralvalor.esports.video.utils.VideoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频播放的控件
 * 为了展示视频控制等逻辑
 */
public class ZQVideoPlayerView extends FrameLayout implements YfCloudPlayer.OnErrorListener, YfCloudPlayer.OnPreparedListener, YfCloudPlayer.OnInfoListener, YfCloudPlayer.OnCompletionListener {

    private CardView mView;
    private View mLoadingView;
    private ImageView mLoadingImageView;
    private TextView mLoadingNameText;
    private LinearLayout mBottomToolBar, mTopToolBar;
    private TextView mTimeCurrent, mTimeTotal, mTitleView, mPreviewTimeView;
    private SeekBar mSeekBar;
    private ImageView mFullScreenView, mBackView;
    public ImageView mPlayView;
    private Context mContext;
    private boolean isFullScreen;
    private ZQVideoPlayerListener mZQVideoPlayerListener;
    /**
     * Counts surface creations and first info events; zero means nothing has displayed yet.
     * onError uses it to pick a first-load message, and onInfo only shows the loading overlay once
     * it is non-zero.
     */
    private int playedCount = 0;
    private YfPlayerKit mYfPlayerKit;

    /**
     * The what code of messages posted by the seekbar_1s task; TextHandler acts only on this
     * value.
     */
    private final int Seekbar_1s_Event = 1;
    /**
     * Created at most once, in onPrepared, and cancelled and nulled in destory, so a later
     * onPrepared can start a new one.
     */
    private Timer seekbar_1sTimer;
    /**
     * Duration in ms read in onPrepared; 0 before that and after destory. Seeking and the
     * per-second progress update are both skipped while it is 0.
     */
    private int mVideoTime;
    /**
     * These three flags record which controls the current preset enables; taps and the hide timer
     * only toggle visibility, they never change the flags.
     */
    private boolean isBottomBarShow = false;
    private boolean isTopBarShow = false;
    private boolean isPlayViewShow = false;
    /**
     * Set by setVideoPath and cleared by stop and destory; onPrepared starts playback only while
     * it is true.
     */
    private boolean isPlayVideo = false;
    /**
     * Becomes true only after onPrepared has actually started playback; setPlayView keeps the play
     * button hidden until then.
     */
    private boolean isPrepared = false;
    private static ZQVideoPlayerView instance;
    private boolean autoPlay = true;
    /**
     * Id from the last setVideoPath; 0 means no id, and addVideoPlayCount then reports nothing.
     */
    private int mVideoId = 0;
    private ProgressBar mProgressBar;
    private boolean mHasPreviewFrame = false;
    private View mPreviewFrameView;
    private FrescoImage mPreviewImageView;
    /**
     * Chooses what the full-screen button does: true posts a small-screen event, false a
     * full-screen one. Set only by the layout presets.
     */
    private boolean isVideoSquareFullScreenPlay = false;
    //网络免流
    private View mFreeFlowView;
    private ImageView mFreeFlowLogo;

    /**
     * TextHandler skips progress updates while this reports scrolling.
     */
    private ScrollState mScrollState = ScrollState.SCROLL_IDLE;
    /**
     * Registered through the add/remove methods; being a list, the same listener can be added
     * twice, and remove drops one occurrence.
     */
    private List<DisallowInterceptTouchEventListener> mDisallowListeners = new ArrayList<>();

    /**
     * Set in onPrepared; a square video counts as vertical because only width greater than height
     * makes it false.
     */
    private boolean isVerticalVideo;
    private CountDownTimer mCountDownTimer;
    /**
     * Field initializers run after the FrameLayout super constructor, so getContext() is already
     * valid here.
     */
    private GestureDetector mGestureDetector = new GestureDetector(getContext(),
            new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onDown(MotionEvent e) {
                    // Claims the gesture only when the bottom bar is enabled; otherwise the down
                    // event is left unhandled.
                    if (isBottomBarShow) {
                        return true;
                    }
                    return false;
                }


                @Override
                public boolean onSingleTapUp(MotionEvent e) {

                    if (isPlayViewShow) {
                        // Each block reads the bottom bar's visibility before the last block
                        // changes it, so all three act on the state before the tap. Example: all
                        // hidden, then one tap shows the play button, top bar and bottom bar; a
                        // tap while the bottom bar shows hides all three.
                        if (mPlayView.getVisibility() == View.GONE && mBottomToolBar.getVisibility() == View.GONE) {
                            mPlayView.setVisibility(View.VISIBLE);
                        } else {
                            mPlayView.setVisibility(View.GONE);
                        }
                    }

                    if (isTopBarShow) {
                        if (mTopToolBar.getVisibility() == View.GONE && mBottomToolBar.getVisibility() == View.GONE) {
                            mTopToolBar.setVisibility(View.VISIBLE);
                        } else {
                            mTopToolBar.setVisibility(View.GONE);
                        }
                    }


                    // Showing the bottom bar swaps out the thin progress bar and restarts the
                    // five-second hide timer; hiding it brings the thin bar back and stops the
                    // timer.
                    if (isBottomBarShow) {
                        if (mBottomToolBar.getVisibility() == View.GONE) {
                            mBottomToolBar.setVisibility(View.VISIBLE);
                            showOrHideProgressBar(false);
                            setCountDownTimer(5);
                        } else {
                            mBottomToolBar.setVisibility(View.GONE);
                            showOrHideProgressBar(true);
                            cancelCountDownTimer();
                        }
                        return true;
                    }
                    return false;
                }
            });

    /**
     * Lazily builds one shared view on the application context. The second null check inside the
     * class lock stops a thread that waited on the lock from building another one.
     */
    public static ZQVideoPlayerView getInstance() {
        if (instance == null) {
            synchronized (ZQVideoPlayerView.class) {
                if (instance == null) {
                    instance = new ZQVideoPlayerView(RalvalorApplication.mContext);
                }
            }
        }
        return instance;
    }

    /**
     * Every constructor ends in init, so each instance inflates the same layout and wires the same
     * listeners.
     */
    public ZQVideoPlayerView(Context context) {
        this(context, null);
    }

    public ZQVideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZQVideoPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public ZQVideoPlayerView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context);
    }

    protected void init(Context mContext) {

        this.mContext = mContext;

        // Inflating with this view as the root attaches the layout's children, so every
        // findViewById below, including the one in intYfPlayerKit, must come after it.
        LayoutInflater.from(getContext()).inflate(R.layout.zq_video_player_view, this);


        //面板
        intYfPlayerKit();

        //卡片
        mView = findViewById(R.id.container);

        //播放区域loading的容器
        mLoadingView = findViewById(R.id.zqm_loadingLinearLayout);

        //播放区域loading动画控件
        mLoadingImageView = findViewById(R.id.zqm_loadingProgress);

        //播放区域loading主播名
        mLoadingNameText = findViewById(R.id.zqm_loading_name);

        //底部工具栏
        mBottomToolBar = findViewById(R.id.zq_videoview_bottom_bar);
        //视频位置时间
        mTimeCurrent = findViewById(R.id.zq_videoview_time_current);
        //视频总时间
        mTimeTotal = findViewById(R.id.zq_videoview_time_total);
        //视频进度
        mSeekBar = findViewById(R.id.zq_videoview_progress_seekbar);
        //全屏
        mFullScreenView = findViewById(R.id.zq_videoview_full_screen_view);

        //顶部工具栏
        mTopToolBar = findViewById(R.id.zqm_topToolbar_top);
        //返回
        mBackView = findViewById(R.id.zqm_backView_image);
        //标题
        mTitleView = findViewById(R.id.zq_videoview_titleTextView);
        //播放/暂停
        mPlayView = findViewById(R.id.zq_videoview_play_button);

        mFreeFlowLogo = findViewById(R.id.zq_freeflow_logo);

        mPreviewFrameView = findViewById(R.id.zq_video_preview_frame);
        mPreviewImageView = findViewById(R.id.zq_video_preview_image);
        mPreviewTimeView = findViewById(R.id.zq_video_preview_time);

        //小进度条
        mProgressBar = findViewById(R.id.zq_video_progress);

        // Starts the hide timer right away, so controls shown by a preset disappear five seconds
        // later unless a tap restarts it.
        setCountDownTimer(5);


        //以下是播放控制器的点击事件
        //滚动
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Treats the progress as a percent of mVideoTime and keeps the target at least five
            // seconds before the end. Example: mVideoTime 120000 and percent 50 seek to 60000;
            // percent 100 gives 120000, clamped to 115000; a 3000 ms video clamps to max(0, -2000)
            // = 0. No seek happens while mVideoTime is 0.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setCountDownTimer(5);
                int percent = seekBar.getProgress();
                mProgressBar.setProgress(percent);
                if (mVideoTime != 0) {
                    int value = percent * mVideoTime / 100;
                    if (value > mVideoTime - 5000) {
                        value = Math.max(0, mVideoTime - 5000);
                    }
                    seekTo(value);
                }
                showPreviewFrame(false);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The hide timer is stopped while dragging so the bar cannot vanish under the
                // finger; onStopTrackingTouch restarts it.
                cancelCountDownTimer();
                showPreviewFrame(true);
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and for the handler's setProgress calls alike, so the
                // current-time text follows both. Example: progress 25 with mVideoTime 120000
                // shows position 30000.
                int position = progress * mVideoTime / 100;
                mTimeCurrent.setText(VideoUtils.formatDuration(position));
                nextPreviewFrame(position);
            }
        });

        //全屏
        mFullScreenView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only posts an event; the subscriber resizes the player, and this view's
                // flags change only when a preset is applied afterwards.
                if (isVideoSquareFullScreenPlay) {
                    changeToSmallScreenPlay();
                } else {
                    changeToFullScreenPlay();
                }
            }
        });

        //返回
        mBackView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeToSmallScreenPlay();
            }
        });

        //播放/暂停
        mPlayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stopOrPlayVideo();
            }
        });

        // The bottom bar shares the touch listener so taps on its empty space also reach the
        // gesture detector.
        mBottomToolBar.setOnTouchListener(mTouchListener);
    }

    /**
     * Vertical videos always get layout 0; otherwise the stored setting 0, 1 or 2 maps to layout
     * 4, 1 or 3. Any other setting value leaves the current layout unchanged.
     */
    public void selectAspectRatio() {
        if (isVerticalVideo) {
            mYfPlayerKit.setVideoLayout(0);
        } else {
            if (SettingHelper.getInstance().getAspectRatio() == 0) {
                mYfPlayerKit.setVideoLayout(4);
            }
            if (SettingHelper.getInstance().getAspectRatio() == 1) {
                mYfPlayerKit.setVideoLayout(1);
            }
            if (SettingHelper.getInstance().getAspectRatio() == 2) {
                mYfPlayerKit.setVideoLayout(3);
            }
        }
    }

    /**
     * Registers this view as the kit's prepared, error, info and completion listener, which is how
     * the callbacks below are reached, and turns hardware decoding off.
     */
    public void intYfPlayerKit() {
        //初始化播放器的
        mYfPlayerKit = findViewById(R.id.zq_videoview_player_yf);
        mYfPlayerKit.enableVideoSmoothing(true);
        //设置监听
        mYfPlayerKit.setOnPreparedListener(this);
        mYfPlayerKit.setOnErrorListener(this);
        mYfPlayerKit.setOnInfoListener(this);
        mYfPlayerKit.setOnCompletionListener(this);
        mYfPlayerKit.setOnTouchListener(mTouchListener);
        mYfPlayerKit.setHardwareDecoder(false);
        mYfPlayerKit.setSurfaceCallBack(new SurfaceHolder.Callback() {
            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Once something has displayed, a destroyed surface either consumes the one-shot
                // isonclickPlayWay flag and keeps the counters, or resets playedCount to 0 and
                // showLoadingCount to 1 and hides the overlay. After a reset, the next error is
                // treated as a first load again.
                if (playedCount != 0) {
                    if (isonclickPlayWay) {
                        isonclickPlayWay = false;
                    } else {
                        playedCount = 0;
                        showLoadingCount = 1;
                        displayLoadView(false, 0);
                    }
                }
                if (mZQVideoPlayerListener!=null){
                    mZQVideoPlayerListener.surfaceDestroyed(holder);
                }
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Any created surface counts as played, so later errors show the loading spinner
                // instead of a first-load failure message.
                playedCount += 1;
                if (mZQVideoPlayerListener!=null){
                    mZQVideoPlayerListener.surfaceCreated(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (mZQVideoPlayerListener!=null){
                    mZQVideoPlayerListener.surfaceChanged(holder, format, width, height);
                }
            }
        });
    }

    @Override
    public void onCompletion(YfCloudPlayer yfCloudPlayer) {
        // Resets the visible position and disables the seek bar; only setVideoPath enables it
        // again. The play icon is shown so a tap can restart.
        mTimeCurrent.setText("00:00");
        mSeekBar.setEnabled(false);
        mSeekBar.setProgress(0);
        mProgressBar.setProgress(0);
        mPlayView.setBackgroundResource(R.drawable.ic_video_play);
        if (mZQVideoPlayerListener != null) {
            mZQVideoPlayerListener.onCompletion(yfCloudPlayer);
        }
    }

    /**
     * The overlay type that displayLoadView reuses for type -1 and that info code 701 shows.
     * displayLoadView overwrites it with the type it just displayed, or 0 for an unknown type.
     */
    public int showLoadingCount;

    @Override
    public boolean onError(YfCloudPlayer yfCloudPlayer, int type, int extra) {
        // Code -110 shows type 4 before anything has displayed, and 200 shows type 3; after that
        // both show the spinner (type 2). Other codes leave the overlay alone. Each error is
        // forwarded to the listener.
        switch (type) {
            case -110:
                if (playedCount == 0) {
                    displayLoadView(true, 4);
                } else {
                    displayLoadView(true, 2);
                }
                break;
            case 200:
                if (playedCount == 0) {
                    displayLoadView(true, 3);
                } else {
                    displayLoadView(true, 2);
                }
                break;
            default:
                break;
        }
        if (mZQVideoPlayerListener != null) {
            mZQVideoPlayerListener.onError(yfCloudPlayer, type, extra);
        }
        return false;
    }

    @Override
    public boolean onInfo(YfCloudPlayer yfCloudPlayer, int what, int extra) {
        // Codes 3 and 702 hide the overlay; the first such event with nothing displayed only bumps
        // playedCount, and later ones set showLoadingCount to 2. Code 701 shows the overlay with
        // showLoadingCount, but only once playedCount is non-zero. Example: with playedCount 0,
        // code 3 makes it 1 and hides the overlay; a following 701 shows the type stored in
        // showLoadingCount.
        switch (what) {
            case 3:
                if (playedCount != 0) {
                    showLoadingCount = 2;
                } else {
                    playedCount += 1;
                }
                //首次视频加载完成
                displayLoadView(false, 0);
                break;

            case 701:
                if (playedCount != 0) {
                    displayLoadView(true, showLoadingCount);
                }
                break;

            case 702:
                if (playedCount != 0) {
                    showLoadingCount = 2;
                } else {
                    playedCount += 1;
                }
                displayLoadView(false, 0);
                break;

            default:
                break;
        }
        if (mZQVideoPlayerListener != null) {
            mZQVideoPlayerListener.onInfo(yfCloudPlayer, what, extra);
        }
        return false;
    }

    @Override
    public void onPrepared(YfCloudPlayer yfCloudPlayer) {
        // Orientation and aspect ratio are applied before the early returns, so they apply even
        // when the video is not started here.
        if (yfCloudPlayer.getVideoWidth() > yfCloudPlayer.getVideoHeight()) {
            isVerticalVideo = false;
        } else {
            isVerticalVideo = true;
        }

        selectAspectRatio();

        // 非播放状态直接返回
        if (!isPlayVideo()) {
            return;
        }
        // 是否自动播放
        if (!isAutoPlay()) {
            return;
        }

        start();

        //添加视频播放的次数
        addVideoPlayCount();
        isPrepared = true;
        // The one-second ticker is created once; its first tick comes one second after start and
        // then repeats every second until destory cancels it.
        if (seekbar_1sTimer == null) {
            seekbar_1sTimer = new Timer();
            seekbar_1sTimer.schedule(new seekbar_1s(), 1000, 1000);
        }

        // The duration read here seeds the total-time text and the listener's first setTime, with
        // position 0.
        mVideoTime = getDuration();
        mTimeTotal.setText(VideoUtils.formatDuration(mVideoTime));

        if (mZQVideoPlayerListener != null) {
            mZQVideoPlayerListener.onPrepared(yfCloudPlayer);
            mZQVideoPlayerListener.setTime(mVideoTime, 0);
        }
        initFreeFlowLogo();
    }

    public void initFreeFlowLogo() {

    }

    /**
     * Holds a single listener and replaces any previous one; null is allowed because every
     * forwarding call checks it, and destory clears it.
     */
    public void setZQVideoPlayerListener(ZQVideoPlayerListener zqVideoPlayerListener) {
        mZQVideoPlayerListener = zqVideoPlayerListener;
    }

    public void addDisallowParentTouchEventListener(DisallowInterceptTouchEventListener listener) {
        mDisallowListeners.add(listener);
    }

    public void removeDisallowParentTouchEventListener(DisallowInterceptTouchEventListener listener) {
        mDisallowListeners.remove(listener);
    }

    /**
     * type==-1 沿用上一次的类型
     * type==1、2 显示加载loading
     * type==3 显示加载视频失败
     * type==4 显示网络不给力
     * type==5 显示主播未开播
     */
    public void displayLoadView(boolean show, int type) {
        // Hiding sets the frame_animation_repeat tag to false, the same tag the spinner's first
        // callback sets to true. When showing, type -1 becomes showLoadingCount, and each branch
        // then stores its own type there, so a later -1 repeats the last overlay.
        if (!show) {
            mLoadingImageView.setTag(R.id.frame_animation_repeat, false);
            mLoadingImageView.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.GONE);

        } else {
            if (type == -1) {
                type = showLoadingCount;
            }
            mLoadingImageView.setVisibility(View.VISIBLE);
            mLoadingNameText.setVisibility(VISIBLE);
            mLoadingView.setVisibility(View.VISIBLE);
            switch (type) {
                case 1:
                // Types 1 and 2 show a 50 dp frame-animated spinner with the text hidden, and both
                // are stored as 2.
                case 2: {
                    LinearLayout.LayoutParams imageParams =
                            new LinearLayout.LayoutParams(RalvalorApplication.dip2px(50), RalvalorApplication.dip2px(50));
                    imageParams.gravity = Gravity.CENTER;
                    mLoadingImageView.setLayoutParams(imageParams);
                    FrameAnimationDrawable.animateRawManuallyFromXML(R.drawable.zq_frame_loading_round,
                            mLoadingImageView,
                            new Runnable() {
                                @Override
                                public void run() {
                                    // The first callback marks the image for repeating via the
                                    // tag; the second does nothing.
                                    mLoadingImageView.setTag(R.id.frame_animation_repeat, true);
                                }
                            },
                            new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                    mLoadingNameText.setText("正在加载中...");
                    mLoadingNameText.setVisibility(View.GONE);
                    showLoadingCount = 2;
                    break;
                }
                // Types 3, 4 and 5 share one layout: the failure image and a centred message. The
                // image is 128x132 dp in full screen and 90x92 dp otherwise, read from
                // isFullScreen at call time, so setScreenState must run before the overlay is
                // shown.
                case 3: {
                    LinearLayout.LayoutParams imageParams =
                            isFullScreen ? new LinearLayout.LayoutParams(RalvalorApplication.dip2px(128), RalvalorApplication.dip2px(132)) :
                                    new LinearLayout.LayoutParams(RalvalorApplication.dip2px(90), RalvalorApplication.dip2px(92));
                    imageParams.gravity = Gravity.CENTER;
                    mLoadingImageView.setLayoutParams(imageParams);
                    mLoadingImageView.setBackgroundResource(R.drawable.zq_video_loading_fail);
                    LinearLayout.LayoutParams textParams =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    textParams.gravity = Gravity.CENTER;
                    mLoadingNameText.setLayoutParams(textParams);
                    mLoadingNameText.setText("加载视频失败，请切换线路重试");
                    mLoadingNameText.setVisibility(View.VISIBLE);
                    showLoadingCount = 3;
                    break;
                }
                case 4: {
                    LinearLayout.LayoutParams imageParams =
                            isFullScreen ? new LinearLayout.LayoutParams(RalvalorApplication.dip2px(128), RalvalorApplication.dip2px(132)) :
                                    new LinearLayout.LayoutParams(RalvalorApplication.dip2px(90), RalvalorApplication.dip2px(92));
                    imageParams.gravity = Gravity.CENTER;
                    mLoadingImageView.setLayoutParams(imageParams);
                    mLoadingImageView.setBackgroundResource(R.drawable.zq_video_loading_fail);
                    LinearLayout.LayoutParams textParams =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    textParams.gravity = Gravity.CENTER;
                    mLoadingNameText.setLayoutParams(textParams);
                    mLoadingNameText.setText("网络不给力，请检查网络连接状态");
                    mLoadingNameText.setVisibility(View.VISIBLE);
                    showLoadingCount = 4;
                    break;
                }
                case 5: {
                    LinearLayout.LayoutParams imageParams =
                            isFullScreen ? new LinearLayout.LayoutParams(RalvalorApplication.dip2px(128), RalvalorApplication.dip2px(132)) :
                                    new LinearLayout.LayoutParams(RalvalorApplication.dip2px(90), RalvalorApplication.dip2px(92));
                    imageParams.gravity = Gravity.CENTER;
                    mLoadingImageView.setLayoutParams(imageParams);
                    mLoadingImageView.setBackgroundResource(R.drawable.zq_video_loading_fail);
                    LinearLayout.LayoutParams textParams =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    textParams.gravity = Gravity.CENTER;
                    mLoadingNameText.setLayoutParams(textParams);
                    mLoadingNameText.setText("主播未开播");
                    mLoadingNameText.setVisibility(View.VISIBLE);
                    showLoadingCount = 5;
                    break;
                }
                default:
                    // An unknown type still makes the overlay visible, with the image and text
                    // left as they were, and resets showLoadingCount to 0.
                    showLoadingCount = 0;
                    break;
            }
        }
    }

    /**
     * Only stores the flag; it affects the overlay sizes and the preview image chosen later and
     * does not resize anything itself.
     */
    public void setScreenState(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public void seekTo(int l) {
        mYfPlayerKit.seekTo(l);
    }

    public void stopPlayback() {
        mYfPlayerKit.stopPlayback();
    }

    public void setVideoPath(String videoUrl, int videoId) {
        setVideoPath(videoUrl, videoId, 0, false);
    }

    /**
     * A start position is sought right after the path is set, before preparation. autoPlay is
     * forced back to true, so a caller wanting a paused start must call setAutoPlay(false) after
     * this. The seek bar is re-enabled here after completion or destory disabled it. The free-flow
     * view is hidden on Wi-Fi only if it was already inflated.
     */
    public void setVideoPath(String videoUrl, int videoId,int startPosition, boolean hasPreviewFrame) {
        mYfPlayerKit.setVideoPath(videoUrl);
        if (startPosition > 0)
            mYfPlayerKit.seekTo(startPosition);
        isPlayVideo = true;
        autoPlay = true;
        mVideoId = videoId;
        mSeekBar.setEnabled(true);

        mHasPreviewFrame = hasPreviewFrame;
        if (hasPreviewFrame) {
            // Clearing the image tag and the prefetch map makes preview state start fresh for the
            // new video.
            mPreviewImageView.setTag(null);
            lastPrefetchIndex.clear();
            prefetchPreviewFrame(1);
        }
        stopService();
        if(mFreeFlowView!=null&& RalvalorApplication.isWifi())
            mFreeFlowView.setVisibility(GONE);
    }

    private void stopService() {
    }

    /**
     * start and pause keep the play icon in step with the player state.
     */
    public void start() {
        mYfPlayerKit.start();
        mPlayView.setBackgroundResource(R.drawable.ic_video_pause);
    }

    public void pause() {
        mYfPlayerKit.pause();
        mPlayView.setBackgroundResource(R.drawable.ic_video_play);
    }

    /**
     * Unlike pause, this clears isPlayVideo, so a later onPrepared will not start playback until
     * setVideoPath is called again.
     */
    public void stop() {
        isPlayVideo = false;
        mYfPlayerKit.stopPlayback();
        mPlayView.setBackgroundResource(R.drawable.ic_video_play);
    }


    public int getDuration() {
        return mYfPlayerKit.getDuration();
    }

    public boolean isPlaying() {
        return mYfPlayerKit.isPlaying();
    }

    public int getCurrentPosition() {
        return mYfPlayerKit.getCurrentPosition();
    }

    public int getLoadingViewVisibility() {
        return mLoadingView.getVisibility();
    }

    /**
     * Returns the view to its first-use state: stopped, zeroed texts and bars, seek bar disabled,
     * flags reset and autoPlay true. Both timers are cancelled and nulled, and the listener is
     * dropped. The shared instance can be reused; the next onPrepared creates a new ticker.
     */
    public void destory() {
        stopPlayback();
        mTimeCurrent.setText("00:00");
        mTimeTotal.setText("00:00");
        mSeekBar.setEnabled(false);
        mSeekBar.setProgress(0);
        mProgressBar.setProgress(0);
        isPlayVideo = false;
        autoPlay = true;
        isPrepared = false;
        mVideoTime = 0;
        if (mCountDownTimer!=null){
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (seekbar_1sTimer != null) {
            seekbar_1sTimer.cancel();
            seekbar_1sTimer = null;
        }
        if (mZQVideoPlayerListener != null) {
            mZQVideoPlayerListener = null;
        }
    }

    // 倒计时结束后隐藏控制栏，显示小进度条
    private void setCountDownTimer(long time) {
        // Cancelling first keeps at most one hide timer alive. time is in seconds, so 5 becomes
        // 5000 ms with one-second ticks that do nothing.
        cancelCountDownTimer();
        mCountDownTimer = new CountDownTimer(time * 1000, 1000) {

            // Hides all three controls whatever the enabled flags are and shows the thin progress
            // bar in their place.
            public void onFinish() {
                mBottomToolBar.setVisibility(GONE);
                mTopToolBar.setVisibility(GONE);
                mPlayView.setVisibility(GONE);
                showOrHideProgressBar(true);
            }

            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }

    private void cancelCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }


    /**
     * Enabling shows the bar, removes the thin bar and starts the hide timer. Disabling only hides
     * the bar; the thin bar and any running timer are left as they are.
     */
    public void setBottomBar(boolean isShow) {
        isBottomBarShow = isShow;
        if (isBottomBarShow) {
            mBottomToolBar.setVisibility(VISIBLE);
            showOrHideProgressBar(false);
            setCountDownTimer(5);
        } else {
            mBottomToolBar.setVisibility(GONE);
        }
    }

    public void setTopBar(boolean isShow, boolean isBackShow) {
        setTopBar(isShow);
        if (isBackShow) {
            mBackView.setVisibility(View.VISIBLE);
        } else {
            mBackView.setVisibility(View.GONE);
        }
    }

    public void setTopBar(boolean isShow) {
        isTopBarShow = isShow;
        if (isTopBarShow) {
            mTopToolBar.setVisibility(VISIBLE);
        } else {
            mTopToolBar.setVisibility(GONE);
        }
    }

    /**
     * An enabled play button stays hidden until isPrepared, so it cannot appear before the first
     * prepare has started playback.
     */
    public void setPlayView(boolean isShow) {
        isPlayViewShow = isShow;
        if (isPlayViewShow) {
            if (isPrepared) {
                mPlayView.setVisibility(VISIBLE);
            } else {
                mPlayView.setVisibility(GONE);
            }
        } else {
            mPlayView.setVisibility(GONE);
        }
    }

    public void setTitle(String titleMessage) {
        mTitleView.setText(titleMessage);
    }

    /**
     * 是否是播放状态
     */
    public boolean isPlayVideo() {
        return isPlayVideo;
    }

    /**
     * 是否在播放同一个视频
     */
    public boolean isPlaySameVideo(int videoId){
        // Compares against the id from the last setVideoPath, which is 0 before any call.
        return mVideoId == videoId;
    }

    /**
     * 设置是否自动播放
     */
    public void setAutoPlay(boolean result) {
        autoPlay = result;
    }

    /**
     * 是否自动播放
     */
    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * One-shot flag read by surfaceDestroyed: while true, the next destroyed surface clears it and
     * keeps playedCount and showLoadingCount.
     */
    private boolean isonclickPlayWay = false;

    /**
     * Chooses by the player's live state, not by isPlayVideo; start and pause already set the same
     * icon, so the extra calls give the same result.
     */
    private void stopOrPlayVideo() {
        if (isPlaying()) {
            pause();
            mPlayView.setBackgroundResource(R.drawable.ic_video_play);
        } else {
            start();
            mPlayView.setBackgroundResource(R.drawable.ic_video_pause);
        }
    }

    /**
     * Sends one analytics event keyed by the video id as a string; an id of 0 sends nothing.
     */
    private void addVideoPlayCount() {
        if (mVideoId == 0) {
            return;
        }
        UmengDataUtil.report("video_user_count_play", new HashMap<String, String>(1) {
            {
                put("videoId", String.valueOf(mVideoId));
            }
        });
    }

    /**
     * 视频列表点进来的播放
     */
    public void setVideoPagePlay() {
        // List preset: rounded 5 dp card with the bottom bar, top bar without back button and play
        // button enabled; the full-screen button will then post a full-screen event.
        setScreenState(false);
        setBottomBar(true);
        setTopBar(true, false);
        setPlayView(true);
        mView.setRadius(ScreenUtil.dip2px(5));
        isVideoSquareFullScreenPlay = false;
    }

    /**
     * 视频列表点进来的全屏播放
     */
    public void setVideoPageFullScreenPlay() {
        // Full-screen preset: square corners and a visible back button; the flag makes the
        // full-screen button post a small-screen event.
        setScreenState(true);
        setBottomBar(true);
        setTopBar(true, true);
        setPlayView(true);
        mView.setRadius(0);
        isVideoSquareFullScreenPlay = true;
    }

    /**
     * 比赛数据页简版播放
     */
    public void setMatchDataPlay() {
        // Match-data preset disables every control, so onDown claims no taps and nothing can bring
        // the bars back.
        setScreenState(false);
        setBottomBar(false);
        setTopBar(false, false);
        setPlayView(false);
        mView.setRadius(0);
        isVideoSquareFullScreenPlay = false;
    }


    public void changeToFullScreenPlay() {
        // Posts on the default EventBus; whichever subscriber receives VideoFullScreenPlayEvent
        // does the actual switch.
        VideoFullScreenPlayEvent event = new VideoFullScreenPlayEvent();
        event.isFullScreen = true;
        EventBus.getDefault().post(event);
    }

    public void changeToSmallScreenPlay() {
        VideoFullScreenPlayEvent event = new VideoFullScreenPlayEvent();
        event.isFullScreen = false;
        EventBus.getDefault().post(event);
    }

    public void showPreviewFrame(boolean isshow) {
        // Returns when the frame is already in the requested state, so repeated calls do not flip
        // the play button again.
        if ((mPreviewFrameView.getVisibility() == VISIBLE && isshow) ||
                (mPreviewFrameView.getVisibility() == GONE && !isshow)) {
            return;
        }
        mPreviewFrameView.setVisibility(isshow ? View.VISIBLE : View.GONE);
        if (isshow) {
            // The preview image shows only when preview frames were requested in setVideoPath and
            // the view is in full screen.
            mPreviewImageView.setVisibility(mHasPreviewFrame && isFullScreen ? View.VISIBLE : View.GONE);
        }
        // While the preview frame is up, an enabled play button over a visible bottom bar is
        // hidden; it comes back when the frame closes.
        if (isPlayViewShow && mBottomToolBar.getVisibility()==View.VISIBLE) {
            mPlayView.setVisibility(isshow ? View.GONE : View.VISIBLE);
        }
    }

    public boolean isPreviewFrameShow() {
        return mPreviewFrameView.getVisibility() == View.VISIBLE;
    }

    /**
     * Cleared by setVideoPath whenever preview frames are requested for a new video.
     */
    private SparseIntArray lastPrefetchIndex = new SparseIntArray();

    public void setHardwareDecoder(boolean enable){
    }

    private void prefetchPreviewFrame(int index) {
    }

    public void nextPreviewFrame(final int position) {
    }

    /**
     * true makes the thin progress bar visible, which is used when the control bars go away; false
     * removes it.
     */
    private void showOrHideProgressBar(boolean isHide) {
        if (isHide)
            mProgressBar.setVisibility(View.VISIBLE);
        else
            mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Moves only the thin progress bar; the seek bar and time text are left as they are.
     */
    public void updateProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    /**
     * id is a drawable resource id.
     */
    public void setSeekBarThumb(int id) {
        mSeekBar.setThumb(getContext().getResources().getDrawable(id));
    }

    public View getFreeFlowView() {
        if (mFreeFlowView==null){
            // Inflating replaces the ViewStub in the hierarchy, so the id lookup only works once;
            // the cached view is returned on later calls.
            mFreeFlowView = ((ViewStub)findViewById(R.id.zqm_freeFlowView)).inflate();
        }
        return mFreeFlowView;
    }

    /**
     * Callback carrying whether a parent should stop intercepting touches; instances are kept in
     * mDisallowListeners.
     */
    public interface DisallowInterceptTouchEventListener {
        void onDisallowIntercept(boolean disallowIntercept);
    }

    /**
     * Receives each player and surface callback after this view's own handling. setTime gets the
     * duration and position in ms: once at prepare with position 0, then on each tick that passes
     * TextHandler's checks.
     */
    public interface ZQVideoPlayerListener {
        void onCompletion(YfCloudPlayer yfCloudPlayer);

        void onError(YfCloudPlayer yfCloudPlayer, int what, int extra);

        void onInfo(YfCloudPlayer yfCloudPlayer, int what, int extra);

        void onPrepared(YfCloudPlayer yfCloudPlayer);

        void setTime(int VideoTime, int position);

        void surfaceDestroyed(SurfaceHolder holder);
        void surfaceCreated(SurfaceHolder holder);
        void surfaceChanged(SurfaceHolder holder, int format, int width, int height);
    }

    /**
     * Runs on the Timer's own thread, so it only posts a message; all view changes happen in
     * TextHandler on the thread that created this view.
     */
    private class seekbar_1s extends TimerTask {
        @Override
        public void run() {
            Message message = new Message();
            message.what = Seekbar_1s_Event;
            TextHandler.sendMessage(message);
        }
    }

    /**
     * Skips a tick while scrolling, while not playing, while the overlay is visible or while
     * mVideoTime is 0, which also prevents dividing by zero. Example: position 30000 of 120000
     * sets both bars to 25. A position of 0 leaves the bars alone but is still sent to the
     * listener.
     */
    private final Handler TextHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Seekbar_1s_Event:
                    boolean isPlaying = isPlaying();
                    // 滑动或者缓冲时不更新进度条
                    if (mScrollState.isScrolling() || !isPlaying || getLoadingViewVisibility() == View.VISIBLE) {
                        return;
                    }
                    int position = getCurrentPosition();
                    if (mVideoTime == 0) {
                        return;
                    }

                    if (position != 0) {
                        mSeekBar.setProgress(position * 100 / mVideoTime);
                        mProgressBar.setProgress(position * 100 / mVideoTime);
                        mTimeCurrent.setText(VideoUtils.formatDuration(position));
                    }
                    if (mZQVideoPlayerListener != null) {
                        mZQVideoPlayerListener.setTime(mVideoTime, position);
                    }

                    break;
                default:
                    // nothing
                    break;
            }
        }
    };


    /**
     * Field initializers finish before the constructor calls init, so this listener and the
     * detector already exist when init and intYfPlayerKit attach them.
     */
    private OnTouchListener mTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return mGestureDetector.onTouchEvent(event);
        }
    };
}
