/*
 * Runs a live-stream room screen. It plays the room's stream in a player view, switches between a
 * 16:9 portrait box and landscape full screen, and passes chat-server messages to a single chat
 * tab. onCreate reads the room id and type from the intent, then calls init, installFragment and
 * loadRoomData in that order. loadRoomData fills the shared LiveRoomInfo singleton, starts
 * playback through setVideoURI and setVideoPath, and opens the chat room.
 * LiveRoomChatMessageCallback stores the stream status pushed by the server and stops or reloads
 * the player. The playedCount and showLoadingCount fields decide which loading overlay the player
 * callbacks show. Timer tasks post to TextHandler so that toolbar and volume-panel hiding,
 * brightness and volume changes all run on the main thread.
 */
package com.ralvalor.esports.live;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.common.BroadcastManager;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiResponse;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.dravilix.player.widget.MediaInfo;
import com.dravilix.player.widget.YfCloudPlayer;
import com.dravilix.player.widget.YfPlayerKit;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.Logger;
import com.ralvalor.esports.common.SettingHelper;
import com.ralvalor.esports.common.cdnDictionary;
import com.ralvalor.esports.customview.BanSlideViewPager;
import com.ralvalor.esports.customview.ZQDanmuView;
import com.ralvalor.esports.event.LiveRoomEvent;
import com.ralvalor.esports.event.LoginEvent;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own player listener for errors, preparation, info and completion, and as the page
 * listener for the tab pager. Only the player callbacks do any work. Most state is kept in fields
 * shared between lifecycle methods, gesture callbacks, timer tasks and chat callbacks. Those
 * callbacks are expected to reach the UI through TextHandler or runOnUiThread.
 */
public class LiveActivty extends BaseLiveActivity implements YfCloudPlayer.OnErrorListener, YfCloudPlayer.OnPreparedListener, YfCloudPlayer.OnInfoListener, YfCloudPlayer.OnCompletionListener, ViewPager.OnPageChangeListener {
    /**
     * Set to true only when the chat server rejects the nickname with error code 62 or 63. Nothing
     * in this class resets it.
     */
    public boolean isNickNameError;
    /**
     * Starts from the intent extra and is overwritten with the parsed gameID each time room data
     * arrives.
     */
    public int gameId = 0;
    public int roomId;
    /**
     * True between a landscape call and a portrait call of switchOrientation. The back button, the
     * gesture handlers, the toolbar show/hide methods and the orientation listener all branch on
     * it.
     */
    public boolean isFullScreen = false;
    public View mVideoViewLayout;
    public RoomChatFragment mRoomChatFragment;
    public BanSlideViewPager mRoomTabPager;
    private Context mContext;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. TimerTask subclasses run on a Timer's own thread, so they send message
     * codes here instead of touching views directly.
     */
    private final Handler TextHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // mAudioPreValue holds ten times the stream volume, so it is divided back down
                // before it is applied. For example, 75 becomes stream volume 7.
                case HandlerMessageVolume:
                    if (mAudio != null) {
                        mAudio.setStreamVolume(AudioManager.STREAM_MUSIC, (int) mAudioPreValue / 10, 0);
                    }
                    break;
                case HandlerMessageLight:
                    SetLightness(mLigthPreValue);
                    break;
                // The 5 s auto-hide only acts if the bottom toolbar is still visible. A toolbar
                // the user already closed is left alone.
                case HandlerMessageDelayeHide_5s_Event:
                    if (mBottomToolbar.getVisibility() == View.VISIBLE) {
                        hideVideoToolBarGroup();
                    }
                    break;
                case HandlerMessageDelayeHide_2s_Event:
                    hideLightOrVolumeView();
                    break;
                case HandlerMarqueeDelayeHide_2s_Event:
                    mSetMarqueeTextHint.setVisibility(View.GONE);
                    break;
            }
        }
    };
    /**
     * Only used to delay the 3 s replay attempt scheduled in onError. handleMessage does nothing
     * beyond the default.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Read in surfaceDestroyed. When true, one surface destruction clears the flag instead of
     * resetting the play counters and hiding the overlay.
     */
    private boolean isonclickPlayWay;
    private ChooseLineView lineChoicePopupWindow;
    private AudioManager mAudio;
    private TextView voiceTextView;
    private ImageView mVoiceImageView;
    private SpannableStringBuilder fireworkBannerTextBuilder;
    private String fireworkClockText;
    private LinearLayout mLlBottomToolbarGift;
    /**
     * Maximum steps of the music stream, read from AudioManager in init. The value 100 is kept
     * only if AudioManager is unavailable.
     */
    private float mAudioMaxValue;
    /**
     * Current music volume times ten, which gives swipe adjustments ten sub-steps per volume step.
     * With a maximum of 15 the range is 0 to 150.
     */
    private float mAudioPreValue;
    private RoomListInfo roomListInfo;
    private TextView mLoadingNameText;
    private TextView mLoadingButtonLeft;
    private TextView mLoadingButtonRight;
    private ImageView mLoadingImageView;
    private ImageView mStopImageView;
    private float mLogoScale;
    private float adjustValue;
    /**
     * Brightness range used by the swipe gesture. SetLightness divides by 255 to get the window
     * brightness fraction.
     */
    private int mLigthMaxValue;
    /**
     * Starts from the system brightness setting, or -1 if that setting cannot be read.
     * SetLightness maps any value of 0 or less to 10.
     */
    private int mLigthPreValue;
    private String mVideoAddress = null;
    /**
     * Remembers the loading overlay state last shown by loadingViewChange: 1 for the first load, 2
     * for a reload after playback, 3 to 6 for failure and notice screens, and 0 for any other
     * state. setVideoPath, onResume and buffering-start reuse it to show the same overlay again.
     * Hiding the overlay does not change it.
     */
    private int showLoadingCount = 1;
    /**
     * Zero means nothing has played on the current surface yet. Creating a surface, the first
     * buffering end and the first rendered frame increment it. onResume forces it to 1.
     * surfaceDestroyed can reset it to 0. onError and the "live" handler use it to choose
     * first-load versus reload overlays.
     */
    private int playedCount = 0;
    private ImageView mLiveScreenReflush;
    private YfPlayerKit videoView;
    private FragmentViewPagerAdapter mRoomTabPagerAdapter;
    /**
     * Replaced with a new Timer every time it is rescheduled, because a cancelled java.util.Timer
     * throws IllegalStateException if it is asked to schedule again.
     */
    private Timer DelayeHide_5sTimer = new Timer();
    private List<BaseFragment> Fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    /**
     * alreadyUp and inTouch together detect a press held for 300 ms. onDown arms the check, and a
     * tap-up or fling before then leaves inTouch false. onScroll needs inTouch for mostly-vertical
     * drags.
     */
    private boolean alreadyUp = false;
    private boolean inTouch = false;
    private TextView mSelectLineView;
    private View mLoadingView = null;
    private AnimationDrawable mAnimationDrawable;
    private boolean isSurExist;
    private boolean isDrag = false;
    private String VideoPath = null;
    private TextView mTitleTextView;
    private View mTopToolbar, mBackTollbar;
    private ImageView mFullscreenImageView;
    private ImageView mFreeFlowLogo;
    private ImageView mBackImageView;
    private RelativeLayout mBackImageViewLayout;
    private ZQDanmuView mDanmakuView;
    private ImageView mReportImage;
    private boolean isBannerShowFirework = true;
    private RoomOrientationListener orientationEventListener;

    /**
     * One listener is shared by the refresh, pause, line, back, fullscreen, danmaku and report
     * buttons, and it dispatches on the clicked view id.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_live_screen_refresh:
                    Logger.v("点击刷新");
                    refreshLiveRoom();
                    UmengDataUtil.report("live_full_refresh");
                    break;
                case R.id.zqm_stopView:
                    if (videoView != null) {
                        // Toggles playback and shows the icon for the action now available: resume
                        // while paused, pause while playing.
                        if (videoView.isPlaying()) {
                            videoView.pause();
                            mStopImageView.setImageResource(R.drawable.live_screen_resume);
                        } else {
                            videoView.start();
                            mStopImageView.setImageResource(R.drawable.live_screen_pause);
                        }
                    }
                    break;
                case R.id.zqm_SelectLineView:
                    // Opens the line/rate popup and also toggles the toolbars. With the toolbars
                    // visible, this hides them behind the popup.
                    showLineChoiceView();
                    showOrHideVideoVideoToolBarGroup();
                    break;
                case R.id.zqm_backView:
                    // In full screen, back first returns the chat fragment to portrait. It then
                    // clicks the fullscreen button, which calls switchOrientation(PORTRAIT)
                    // because isFullScreen is still true at that point.
                    if (isFullScreen) {
                        mRoomChatFragment.switchNotFullScreen();
                        mFullscreenImageView.performClick();
                    } else {
                        destroyLiveActivity();
                    }
                    break;
                case R.id.zqm_fullscreenView:
                    if (isFullScreen) {
                        switchOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } else {
                        switchOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                    UmengDataUtil.report("live_full_screen");
                    break;
                case R.id.zqm_marqueeSetView:
                    // When the server closed danmaku, isCloseDanmu is set and the toggle only
                    // shows a maintenance toast.
                    if (isCloseDanmu) {
                        showToast("系统维护中，弹幕飘屏功能暂时关闭");
                        return;
                    }
                    // The stored danmaku state is inverted: true means hidden. So true here makes
                    // the view VISIBLE, stores false and shows the "on" icon and "弹幕已打开" hint. The
                    // else branch does the reverse.
                    if (SettingHelper.getInstance().getDanmuState()) {

                        mDanmakuView.setVisibility(View.VISIBLE);
                        SettingHelper.getInstance().setDanmuState(false);

                        mSetMarqueeTextHint.setVisibility(View.VISIBLE);
                        mSetMarqueeTextHint.setText("弹幕已打开");
                        marqueeSetView.setImageResource(R.drawable.live_screen_barrage_on);
                        // The shared 2 s timer is cancelled and replaced so that a second tap
                        // restarts the hint countdown. This also cancels any pending volume-panel
                        // hide, because both use delayeHide_2sTimer.
                        if (delayeHide_2sTimer != null)
                            delayeHide_2sTimer.cancel();
                        delayeHide_2sTimer = new Timer();
                        delayeHide_2sTimer.schedule(new DelayeHide_2s_MarqueeText(), 2000);
                    } else {

                        mDanmakuView.setVisibility(View.GONE);
                        SettingHelper.getInstance().setDanmuState(true);

                        mSetMarqueeTextHint.setVisibility(View.VISIBLE);
                        mSetMarqueeTextHint.setText("弹幕已关闭");
                        marqueeSetView.setImageResource(R.drawable.live_screen_barrage_off);
                        if (delayeHide_2sTimer != null)
                            delayeHide_2sTimer.cancel();
                        delayeHide_2sTimer = new Timer();
                        delayeHide_2sTimer.schedule(new DelayeHide_2s_MarqueeText(), 2000);
                    }
                    UmengDataUtil.report("live_full_danmu");
                    break;

                case R.id.zqm_live_report:
                    if (isFinishing()) {
                        return;
                    }
                    // The button labelled with base_sure is set as the negative button and shows
                    // the success toast. The base_cancel button only dismisses the dialog. The
                    // isFinishing check above avoids building a dialog on a closing window.
                    new AlertDialog.Builder(mContext)
                            .setTitle(null)
                            .setMessage("确定举报该主播？")
                            .setNegativeButton(R.string.base_sure, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    showMessage("举报成功");

                                }
                            })
                            .setPositiveButton(R.string.base_cancel, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                    break;
            }
        }
    };
    private ImageView marqueeSetView;
    private TextView mSetMarqueeTextHint;
    private RelativeLayout mRoomMainLayout;
    /**
     * Passes every touch on the video to the gesture detector. When the finger lifts while the
     * brightness/volume panel is showing, it restarts the 2 s timer that hides the panel. The
     * return value comes from the detector, so it is true on ACTION_DOWN because onDown returns
     * true.
     */
    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean retValue = false;
            retValue = mGestureDetector.onTouchEvent(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mVoiceLinearLayout.getVisibility() == View.VISIBLE) {
                    if (delayeHide_2sTimer != null)
                        delayeHide_2sTimer.cancel();
                    delayeHide_2sTimer = new Timer();
                    delayeHide_2sTimer.schedule(new DelayeHide_2s(), 2000);
                }
            }
            return retValue;
        }

    };
    private View mBottomToolbar;
    private OnVideoViewTouchGestureListener mGestureListener = new OnVideoViewTouchGestureListener();
    /**
     * The listener also implements OnDoubleTapListener, so GestureDetector uses it for double taps
     * too. onDoubleTap enters landscape from portrait.
     */
    private GestureDetector mGestureDetector = new GestureDetector(mGestureListener);
    /**
     * Holds the subscription created by startPlayCheck so that stopPlayCheck can dispose it.
     */
    private Disposable mDisposable;
    private int mVideoTime;
    private ImageView mLiveLogo;
    private RelativeLayout.LayoutParams mLogoParams;
    private int mShareid = 0;
    private boolean isNewActivityClicked = false;
    private View mVoiceLinearLayout;
    private boolean vllIsStart;

    private final static int TASK_LOGIN_TIP = 0x1;
    private final static int TASK_DEFIN_SWITCH = 0x2;
    /**
     * Shared across instances because it is static.
     */
    public static String[] Expressions;
    public static final int REQUEST_GUARD_PURCHASE = 18;
    public static final int REQUEST_GOLD_RECHARGE = 19;
    public static final int LIVE_REQUEST_CODE_LOGIN = 1;

    public static final int LIVE_REQUEST_CODE_SETTING = 2;

    public static final int LIVE_REQUEST_CODE_PROPS = 6;
    /**
     * Static flag set when room data arrives and cleared when the room is left or replaced. The
     * chat error code 59 handler only shows its dialog while this is true.
     */
    public static boolean isLive = false;
    private RelativeLayout.LayoutParams mOriginalLayoutParams;
    /**
     * Message codes handled by TextHandler. They must stay distinct because a single switch
     * dispatches on them.
     */
    private final int HandlerMessageBase = 0;
    private final int HandlerMessageVolume = 4;
    private final int HandlerMessageLight = 5;
    private final int HandlerMessageDelayeHide_5s_Event = 6;
    private final int HandlerMessageDelayeHide_2s_Event = 8;
    private final int HandlerMarqueeDelayeHide_2s_Event = 12;
    /**
     * Position codes accepted by setDanmakuPosition. Full is applied when the danmaku view reports
     * it is prepared.
     */
    public final int Danmaku_Top = 1;

    public final int Danmaku_Full = 0;
    public final int Danmaku_Bottom = 2;
    /**
     * Set from the display width when init runs. setDanmakuPosition uses half of it as the band
     * height and offset for top and bottom placement.
     */
    private int DanmakuViewHight;
    /**
     * Shared by the volume-panel hide and the danmaku hint hide. Scheduling either one cancels
     * whichever task of the two is pending.
     */
    private Timer delayeHide_2sTimer;
    /**
     * handler and runable are built lazily by dispatchAuthorRequestEvent. onDestroy removes the
     * runnable so it cannot fire after teardown.
     */
    private Handler handler;
    private Runnable runable;
    private List<String> mActivesId = new ArrayList<>();
    public static final String ROOM_TYPE = "room_type";
    public static final int ROOM_TYPE_GAME = 1;
    public static final int ROOM_TYPE_GUACAI = 16;
    public static final int ROOM_TYPE_MATCH = 4;
    // 房间类型
    private int roomType = ROOM_TYPE_GAME;
    /**
     * Copied from the stream metadata in onPrepared. A value of 1 makes isdisplayLogo return
     * false.
     */
    private long emlogo;

    private final int LIVE_DELAY_LOOP_CYCLE = 300000;
    private Handler liveDelayHandler = new Handler();
    /**
     * onStop removes this runnable from liveDelayHandler before stopping playback.
     */
    private Runnable liveDelayWorker = null;
    public int colorfulCardNum = 0;
    public int guard = 0;
    private int lastTipsId = 0;
    private long lastShowTipsTime = 0L;
    private final int ROOM_MORE_TYPE_AUDIO = 1;
    private final int ROOM_MORE_TYPE_REPORT = 2;


    /**
     * Runs on the Timer thread, so it only sends HandlerMessageDelayeHide_5s_Event to TextHandler.
     * The toolbar is hidden on the main thread.
     */
    private class DelayeHide_5s extends TimerTask {

        public void run() {
            Message message = new Message();
            message.what = HandlerMessageDelayeHide_5s_Event;
            TextHandler.sendMessage(message);
        }
    }

    /**
     * Sends the panel-hide code. Scheduled 2 s after the finger lifts while the brightness/volume
     * panel is showing.
     */
    private class DelayeHide_2s extends TimerTask {

        public void run() {
            Message message = new Message();
            message.what = HandlerMessageDelayeHide_2s_Event;
            TextHandler.sendMessage(message);
        }
    }

    /**
     * Sends the code that hides the danmaku on/off hint text.
     */
    private class DelayeHide_2s_MarqueeText extends TimerTask {

        public void run() {
            Message message = new Message();
            message.what = HandlerMarqueeDelayeHide_2s_Event;
            TextHandler.sendMessage(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The black status bar colour is applied only when switching the status bar to
        // dark-content mode succeeds.
        if (StatusBarUtil.setStatusBarLightMode(this, false)) {
            StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, android.R.color.black));
        }
        // Registration is needed for the LoginEvent and sticky LiveRoomEvent subscribers below.
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        mContext = this;

        // Tears down any chat connection left from an earlier room, and LiveRoomInfo is reset,
        // before the intent is read. This way nothing from a previous room is reused.
        ChatServer.getInstance().destoryChatServer(false);

        LiveRoomInfo.clearInstance();
        liveRoomInfo = LiveRoomInfo.getInstance();
        roomId = getIntent().getIntExtra("roomId", 0);
        gameId = getIntent().getIntExtra("gameId", 0);
        // Missing extras fall back to 0 for the ids and to ROOM_TYPE_GAME for the type.
        roomType = getIntent().getIntExtra(ROOM_TYPE, ROOM_TYPE_GAME);
        roomListInfo = (RoomListInfo) getIntent().getSerializableExtra("RoomListInfo");
        // Keeps the screen on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // init must run before installFragment because it looks up mRoomTabPager, which
        // installFragment configures. loadRoomData runs last, once the views it updates exist.
        init();
        installFragment();
        loadRoomData();
        UmengDataUtil.report("live_load", new HashMap<String, String>(1) {
            {
                put("roomId", String.valueOf(roomId));
            }
        });
        // On a non-Wi-Fi network the mobile-data overlay (state 6) is shown. Its buttons let the
        // user stop or continue.
        if (!RalvalorApplication.isWifi()) {
            showWifiDialog();
        }

        Log.v("zhangsan", "进入赛事直播间" + roomType);

        registerReceiver();

        // Monitor system UI change status then resume full screen mode.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if (isFullScreen) {
                    onRotateSetFullScreenFlags(true);
                }
            }
        });
        // Created here but only enabled by switchOrientation for landscape and by onResume in full
        // screen.
        orientationEventListener = new RoomOrientationListener(LiveActivty.this);
    }

    private void registerReceiver() {
        // Both listeners are removed again in onDestroy.
        BroadcastManager.getInstance().addOnNetChangeListener(onNetChangeListener);
        BroadcastManager.getInstance().addOnScreenChangeListener(onScreenChangeListener);
    }

    /**
     * Each network callback moves to the UI thread before touching the player.
     */
    private BroadcastManager.OnNetChangeListener onNetChangeListener = new BroadcastManager.OnNetChangeListener() {
        @Override
        public void onWifi() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Regaining Wi-Fi replays the stream if it is not already playing.
                    wifiChangeForPlay(false);
                }
            });
        }

        @Override
        public void onMobile() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Switching to mobile data pauses playback and shows the state 6 overlay.
                    // "继续播放" on that overlay calls wifiChangeForPlay(false) to resume.
                    if (videoView.isPlaying()) {
                        videoView.pause();
                    }
                    showWifiDialog();
                }
            });
        }

        @Override
        public void onNoNetwork() {

        }
    };

    private BroadcastManager.OnScreenChangeListener onScreenChangeListener = new BroadcastManager.OnScreenChangeListener() {

        // Skips resuming when liveRoomInfo is null, which is the case after onDestroy.
        @Override
        public void onScreenOn() {
            if (liveRoomInfo != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        wifiChangeForPlay(false);
                    }
                });
            }
        }

        @Override
        public void onScreenOff() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    wifiChangeForPlay(true);
                }
            });
        }
    };

    /**
     * With true, only pauses. With false, reloads through setVideoURI when the player is not
     * playing, or whenever LiveRoomInfo.LineNum1 equals 24, even during playback. The false path
     * reads liveRoomInfo fields, so it expects room info to be loaded. Software decoding is
     * selected before every reload.
     */
    public void wifiChangeForPlay(boolean isScreenOff) {
        if (videoView == null) {
            return;
        }
        if (isScreenOff) {
            if (videoView.isPlaying()) {
                videoView.pause();
            }
        } else {
            if (!videoView.isPlaying() || liveRoomInfo.LineNum1 == 24) {
                videoView.setHardwareDecoder(false);
                setVideoURI(liveRoomInfo.videoID, liveRoomInfo.LineNum1, liveRoomInfo.LineNum2, liveRoomInfo.ak2);
            }
        }
    }

    public void showWifiDialog() {
        // Shows the full-size loading overlay in state 6 rather than a dialog.
        loadingViewChange(6, true);

    }

    /**
     * Rebuilds the tab list with a single chat tab and a new RoomChatFragment for the current
     * roomType. The adapter is created once and given the new data on later calls, such as a room
     * switch in resetLive.
     */
    private void installFragment() {
        tabTitles.clear();
        Fragments.clear();
        tabTitles.add("聊天");
        mRoomChatFragment = RoomChatFragment.newInstance(roomType);
        Fragments.add(mRoomChatFragment);
        mRoomTabPager.setScrollble(true);

        if (mRoomTabPagerAdapter == null) {
            mRoomTabPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager());
            mRoomTabPagerAdapter.setData(tabTitles, Fragments);
            mRoomTabPager.setAdapter(mRoomTabPagerAdapter);
        } else {
            mRoomTabPagerAdapter.setData(tabTitles, Fragments);
            mRoomTabPagerAdapter.notifyDataSetChanged();
        }
        // The offscreen limit equals the tab count, so every fragment stays alive while pages
        // change.
        mRoomTabPager.setOffscreenPageLimit(Fragments.size());
        for (BaseFragment fragment : Fragments) {
            // When a fragment stops or destroys its view, the sticky LiveRoomEvent is removed, so
            // a fragment that registers later does not receive a stale "init" event.
            // bindToLifecycle ends this subscription with the activity.
            fragment.lifecycle().compose(bindToLifecycle()).subscribe(new ApiSubscriber<FragmentEvent>() {
                @Override
                public void onNext(FragmentEvent value) {
                    switch (value) {
                        case DESTROY_VIEW:
                        case STOP:
                            LiveRoomEvent event = EventBus.getDefault().getStickyEvent(LiveRoomEvent.class);
                            if (event != null) {
                                EventBus.getDefault().removeStickyEvent(event);
                                Log.d("LiveActivity", "sticky event deleted");
                            }
                            break;

                    }
                }
            });
        }
    }

    /**
     * Looks up and configures the player and every toolbar view, reads starting brightness and
     * volume, sizes the video box to 16:9, and starts the 5 s toolbar auto-hide. It must run
     * before any method that uses these view fields.
     */
    private void init() {
        mRoomMainLayout = findViewById(R.id.zqm_roomVideoView_main);
        videoView = findViewById(R.id.zqm_roomVideoView_yf);

        videoView.setBufferSize(3840000);
        videoView.enableVideoSmoothing(true);
        // Maps the stored aspect setting to a player layout code: 0 to 0, 1 to 1, 2 to 3. Any
        // other value keeps the player's default.
        if (SettingHelper.getInstance().getAspectRatio() == 0) {
            videoView.setVideoLayout(0);
        }
        if (SettingHelper.getInstance().getAspectRatio() == 1) {
            videoView.setVideoLayout(1);
        }
        if (SettingHelper.getInstance().getAspectRatio() == 2) {
            videoView.setVideoLayout(3);
        }
        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnInfoListener(this);
        videoView.setOnCompletionListener(this);
        // isSurExist tells the delayed replay tasks in onError and dispatchAuthorRequestEvent
        // whether a surface exists. Without a surface they skip the restart.
        videoView.setSurfaceCallBack(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                isSurExist = true;
                playedCount++;
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                isSurExist = false;
                mStopImageView.setImageResource(R.drawable.live_screen_pause);
                // After something has played, losing the surface resets the counters and hides the
                // overlay. The next surface then counts as a fresh first load, unless
                // isonclickPlayWay consumes this one event.
                if (playedCount != 0) {
                    if (isonclickPlayWay) {
                        isonclickPlayWay = false;
                    } else {
                        playedCount = 0;
                        showLoadingCount = 1;
                        loadingViewChange(0, false);
                    }
                }
                //第一次比如偷偷切到聊天模式
                if (isChatmode) {
                    playedCount = 0;
                    loadingViewChange(0, false);
                }
            }
        });
        videoView.setOnTouchListener(mTouchListener);
        // A RoomListInfo passed in the intent lets playback start on Wi-Fi before room data
        // arrives. loadRoomData then skips its own setVideoURI because roomListInfo is non-null.
        if (roomListInfo != null && RalvalorApplication.isWifi()) {
            videoView.setHardwareDecoder(false);
            setVideoURI(roomListInfo.videoURL, roomListInfo.LineNum1, roomListInfo.LineNum2, RalvalorApplication.AK2);
        }

        mLiveLogo = findViewById(R.id.zq_live_logo);
        mFreeFlowLogo = findViewById(R.id.zq_freeflow_logo);

        mRoomTabPager = findViewById(R.id.zqm_roomTab_pager);
        // Returns -1 when the setting is missing. SetLightness later treats that as level 10.
        mLigthPreValue = Settings.System.getInt(getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, -1);
        mAudioMaxValue = 100;
        mLigthMaxValue = 255;
        mAudio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (mAudio != null) {
            mAudioMaxValue = mAudio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Volume is stored times ten. For example, stream volume 7 of 15 gives mAudioPreValue
            // 70 and mAudioMaxValue 15.
            mAudioPreValue = mAudio.getStreamVolume(AudioManager.STREAM_MUSIC) * 10;
        }

        mVideoViewLayout = findViewById(R.id.zqm_roomVideoView_layout);
        // Needs mVideoViewLayout, found on the line above. It also records mOriginalLayoutParams
        // for returning to portrait.
        setVideoLayoutFromWH();
        mLoadingView = findViewById(R.id.zqm_loadingLinearLayout);
        mLoadingImageView = findViewById(R.id.zqm_loadingProgress);
        mLoadingNameText = findViewById(R.id.zqm_loading_name);
        mLoadingButtonLeft = findViewById(R.id.zqm_loading_button_left);
        mLoadingButtonRight = findViewById(R.id.zqm_loading_button_right);

        // playedCount is 0 unless a surface was already created, in which case the initial loading
        // overlay is skipped.
        if (playedCount == 0) {
            loadingViewChange(1, true);//正在加载
        }

        // TOP TOOL BAR
        mBackTollbar = findViewById(R.id.zqm_backViewLayout);
        mBackTollbar.setBackgroundResource(R.drawable.live_vertical_screen_top_bg);
        mBackTollbar.setVisibility(View.VISIBLE);
        mTopToolbar = findViewById(R.id.zqm_topToolbar);

        mLiveScreenReflush = findViewById(R.id.iv_live_screen_refresh);
        mLiveScreenReflush.setOnClickListener(mOnClickListener);
        mBottomToolbar = findViewById(R.id.zqm_bottomToolbar);
        mTitleTextView = findViewById(R.id.zqm_titleTextView);
        // Portrait title styling: 230x38 dp, normal weight, auxiliary colour. disPlayNotFullScreen
        // repeats it when leaving full screen, and disPlayFullScreen widens it to 260 dp bold
        // white.
        if (null != mTitleTextView) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RalvalorApplication.dip2px(230), RalvalorApplication.dip2px(38));
            params.addRule(RelativeLayout.RIGHT_OF, R.id.zqm_backView);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            params.leftMargin = RalvalorApplication.dip2px(5);
            mTitleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTitleTextView.setTextColor(ContextCompat.getColor(RalvalorApplication.mContext, R.color.lv_E_content_color_auxiliary));
            mTitleTextView.setLayoutParams(params);
            mTitleTextView.setVisibility(View.VISIBLE);
        }
        mSelectLineView = findViewById(R.id.zqm_SelectLineView);
        mSelectLineView.setOnClickListener(mOnClickListener);
        mStopImageView = findViewById(R.id.zqm_stopView);
        mStopImageView.setOnClickListener(mOnClickListener);
        mDanmakuView = findViewById(R.id.zqm_danmaku_full);
        voiceTextView = findViewById(R.id.zq_voiceText);
        mVoiceImageView = findViewById(R.id.zq_voiceImageView);
        mVoiceLinearLayout = findViewById(R.id.zq_voiceLinearLayout);

        mSetMarqueeTextHint = findViewById(R.id.zq_marqueeTextView);
        marqueeSetView = findViewById(R.id.zqm_marqueeSetView);
        // Inverted state: true means danmaku hidden, so the "off" icon is shown.
        if (SettingHelper.getInstance().getDanmuState()) {
            marqueeSetView.setImageResource(R.drawable.live_screen_barrage_off);
        } else {
            marqueeSetView.setImageResource(R.drawable.live_screen_barrage_on);
        }
        marqueeSetView.setOnClickListener(mOnClickListener);
        mBackImageView = findViewById(R.id.zqm_backView_image);

        mBackImageViewLayout = findViewById(R.id.zqm_backView);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBackImageView.getLayoutParams();
        layoutParams.leftMargin = RalvalorApplication.dip2px(12);
        mBackImageView.setLayoutParams(layoutParams);
        mBackImageViewLayout.setOnClickListener(mOnClickListener);
        mLlBottomToolbarGift = findViewById(R.id.ll_bottom_toolbar_gift);

        mFullscreenImageView = findViewById(R.id.zqm_fullscreenView);
        layoutParams = (RelativeLayout.LayoutParams) mFullscreenImageView.getLayoutParams();
        layoutParams.rightMargin = RalvalorApplication.dip2px(12);
        mFullscreenImageView.setLayoutParams(layoutParams);
        mFullscreenImageView.setOnClickListener(mOnClickListener);
        // When the danmaku view is prepared it starts drawing with size 1 and full opacity. Its
        // position change is posted to the UI thread because it replaces layout params.
        if (mDanmakuView != null) {
            mDanmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer timer) {
                }

                @Override
                public void drawingFinished() {

                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {

                }

                @Override
                public void prepared() {
                    mDanmakuView.start();
                    mDanmakuView.setDanmakuSize(1);
                    mDanmakuView.setDanmakutransparency(1f);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setDanmakuPosition(Danmaku_Full);
                        }
                    });
                }
            });
            // The danmaku view stays hidden in portrait. disPlayFullScreen shows it only when the
            // user and the server both allow it.
            mDanmakuView.setVisibility(View.GONE);
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            DanmakuViewHight = wm.getDefaultDisplay().getWidth();
        }
        mReportImage = findViewById(R.id.zqm_live_report);
        mReportImage.setOnClickListener(mOnClickListener);
        // A fresh Timer replaces the one from the field initializer. The toolbars hide 5 s after
        // entering unless a tap reschedules this.
        DelayeHide_5sTimer = new Timer();
        DelayeHide_5sTimer.schedule(new DelayeHide_5s(), 5000);

    }

    /**
     * 加载直播间数据
     */
    private void loadRoomData() {
        // Fetches room data on the io scheduler and delivers it on the main thread. The request is
        // dropped when the activity finishes or stops. retry(3) resubscribes after up to three
        // failures, so a request is tried at most four times.
        RalvalorNetworkManager.getClientApi().loadRoomDate(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilFinish())
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .retry(3)
                .subscribe(new ApiSubscriber<ApiResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // An ApiException only shows a toast. Any other error also logs the stack
                        // trace and switches the overlay to state 4 with refresh and switch-line
                        // buttons.
                        if (e instanceof ApiException) {
                            Toast.makeText(mContext, "直播间初始化失败，请重新加载", Toast.LENGTH_LONG).show();
                        } else {
                            StringWriter errors = new StringWriter();
                            e.printStackTrace(new PrintWriter(errors));
                            Logger.w(errors.toString());
                            Toast.makeText(mContext, "直播间初始化失败，请重新加载", Toast.LENGTH_LONG).show();
                            loadingViewChange(4, true);
                        }
                    }

                    @Override
                    public void onNext(ApiResponse value) {
                        Logger.v("LiveActivty_loadRoomData_直播间请求回调收到");
                        // isLive is set as soon as any response arrives, before the payload is
                        // checked.
                        isLive = true;
                        JSONObject jsonObject = value.getFormatData(JSONObject.class);
                        // A response with no data object is reported as an ApiException, so only
                        // the toast is shown and the overlay is not changed.
                        if (jsonObject == null) {
                            onError(new ApiException(-1, "获取房间信息异常"));
                            return;
                        }
                        // liveRoomInfo is null after onDestroy, so the singleton is fetched again
                        // before it is filled.
                        if (liveRoomInfo == null) {
                            liveRoomInfo = LiveRoomInfo.getInstance();
                        }

                        System.currentTimeMillis();
                        liveRoomInfo.updateChannel(jsonObject, false);
                        // Integer.parseInt throws NumberFormatException if gameID is not numeric,
                        // and that would leave the room only partly set up.
                        gameId = Integer.parseInt(liveRoomInfo.gameID);
                        Logger.v("LiveRoomInfo更新完成");
                        setTitleText(liveRoomInfo.channelTitle);
                        // 后台关的弹幕关闭
                        if (!liveRoomInfo.danmuOpen) {
                            closeDanmu();
                        }

                        if (mSelectLineView != null) {
                            if (liveRoomInfo != null && liveRoomInfo.lineNames != null && liveRoomInfo.lineNames.size() > 0) {
                                // The label comes from rateNames at the current DefinReference
                                // index. Dropping the popup makes showLineChoiceView build a new
                                // one with the new room's lines.
                                mSelectLineView.setText(liveRoomInfo.rateNames.get(liveRoomInfo.DefinReference));
                                lineChoicePopupWindow = null;
                            }
                        }

                        // Starts the stream here only if it was not already started from
                        // RoomListInfo, and only on Wi-Fi. On mobile data, the state 6 overlay's
                        // continue button starts it.
                        if (roomListInfo == null && RalvalorApplication.isWifi()) {
                            videoView.setHardwareDecoder(false);
                            setVideoURI(liveRoomInfo.videoID, liveRoomInfo.LineNum1, liveRoomInfo.LineNum2, liveRoomInfo.ak2);
                        }

                        // Posted sticky so that the chat fragment receives "init" even if it
                        // registers after this point. installFragment removes it again when a
                        // fragment stops.
                        EventBus.getDefault().postSticky(new LiveRoomEvent("init"));

                        // The message callback is set before setupChatRoom, so the first replies
                        // from the chat server, such as loginresp, already reach
                        // LiveRoomChatMessageCallback.
                        ChatServer.getInstance().setOnGetChatMessageCallBack(new LiveRoomChatMessageCallback());
                        //登陆房间
                        ChatServer.getInstance().setupChatRoom();
                    }
                });

    }

    private boolean isIgnoreShutDownSign = false;

    /**
     * 处理关播消息
     *
     * @param jsonObject
     */

    private void dispatchAuthorRequestEvent(JSONObject jsonObject) {
        // Only PublisherPushState commands with state 1 or 2 are handled. Every other author
        // request returns here.
        JSONObject dataJo = jsonObject.optJSONObject("data");
        if (!dataJo.optString("cmdid").equalsIgnoreCase("PublisherPushState"))
            return;
        int type = dataJo.optInt("state");
        if (type != 1 && type != 2)
            return;

        // The handler is created lazily on the main looper and dropped after a state 1 message.
        // The runnable is built once and reused for every later message.
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
        if (runable == null) {
            runable = new Runnable() {
                @Override
                public void run() {
                    // Clears the ignore flag first, so "live" status messages are accepted again
                    // even if the replay is then skipped for lack of a surface.
                    isIgnoreShutDownSign = false;

                    if (!isSurExist)
                        return;
                    if (videoView != null) {
                        if (!videoView.isPlaying()) {
                            setVideoURI(liveRoomInfo.videoID, liveRoomInfo.LineNum1, liveRoomInfo.LineNum2, liveRoomInfo.ak2);
                            videoView.start();

                        }
                    }
                }
            };
        }
        // State 2 makes the "live" handler ignore status changes and schedules a replay check in
        // 10 s.
        if (type == 2) {
            isIgnoreShutDownSign = true;
            handler.postDelayed(runable, 10 * 1000);
        }
        // State 1 cancels any pending check and runs it at once through the same handler, then
        // drops the handler reference. The runnable stays queued on the main looper, which still
        // runs it.
        if (type == 1) {
            handler.removeCallbacks(runable);
            handler.post(runable);
            handler = null;
        }
    }

    /**
     * 显示提示信息
     *
     * @param msg
     */
    protected void showMessage(String msg) {
        // A null context means no toast.
        if (null == mContext)
            return;
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * @param msg
     */
    private void showCenterMessage(String msg) {
        // Unlike showMessage, this does not check mContext.
        Toast t = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        t.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        t.show();
    }

    private void showNoticeDialog(String message, int callBackType) {
        String FansTitle;
        if (mContext != null && !isFinishing()) {
            // Maps the notice source code to a title: 10 room manager, 30 streamer, 40 super
            // admin, anything else a plain notice. Nothing is shown if the activity is finishing.
            switch (callBackType) {
                case 10:
                    FansTitle = "房管通知";
                    break;
                case 30:
                    FansTitle = "主播通知";
                    break;
                case 40:
                    FansTitle = "超管通知";
                    break;
                default:
                    FansTitle = "通知";
                    break;
            }

            new AlertDialog.Builder(mContext).setTitle(FansTitle).setMessage(message)
                    .setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    }).create().show();
        }
    }

    public void showMessgeDialog(String msg) {
        // Returns early while finishing, so that no dialog is built on a window that is closing.
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(mContext).setMessage(msg)
                .setPositiveButton(R.string.base_sure, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * 设置播放地址
     * 根据线路如果不重定向获取就设置iCDN数据和播放地址
     * 根据线路如果重定向获取URI就异步获取真实的URI
     *
     * @param uriAddress
     * @param cdnLine
     * @param suffix
     * @param ak
     */
    public void setVideoURI(String uriAddress, int cdnLine, int suffix, String ak) {
        // A null address leaves the player unchanged.
        if (uriAddress == null) {
            return;
        }
        Logger.v("uriAddress" + uriAddress);
        // Any query string is removed first. For example, "a/b/room.flv?x=1" becomes
        // "a/b/room.flv", which gives the stream name "room.flv".
        if (uriAddress.contains("?")) {
            uriAddress = uriAddress.substring(0, uriAddress.indexOf("?"));
        }

        String streamName = uriAddress.substring(uriAddress.lastIndexOf("/") + 1, uriAddress.length());
        //vst流名处理
        if (cdnLine == 1 && suffix == 3 || cdnLine == 2 && suffix == 3) {
            // Takes the segment after "zqlive/" up to the last slash. For example,
            // "p/zqlive/room7/index" gives "room7". If "zqlive/" is missing, lastIndexOf returns
            // -1 and the substring starts at index 6.
            streamName = uriAddress.substring(uriAddress.lastIndexOf("zqlive/") + 7, uriAddress.lastIndexOf("/"));
        }

        //先从本地缓存获取真实地址
        String realAddress = cdnDictionary.playTest(uriAddress, streamName, ak, cdnLine);
        Logger.v("MDaddress" + realAddress);

        if (realAddress != null) {
            if (realAddress.contains("?")) {
                // The extra parameters are joined with & when the cached address already has a
                // query string, and start a new query with ? otherwise.
                mVideoAddress = realAddress + "&platform=4" + "&playNum=" + LiveRoomInfo.getInstance().systemTime + "&clientIp=" + SettingHelper.getInstance().getUserIp() + "&4G=" + RalvalorApplication.RALVALOR_NET;
            } else {
                mVideoAddress = realAddress + "?platform=4" + "&playNum=" + LiveRoomInfo.getInstance().systemTime + "&clientIp=" + SettingHelper.getInstance().getUserIp() + "&4G=" + RalvalorApplication.RALVALOR_NET;
            }
            // A copy is needed because uriAddress is reassigned above, and the anonymous Runnable
            // can only capture effectively final locals.
            String finalUriAddress = uriAddress;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // mVideoAddress was just set, so this uses the original address only when
                    // liveRoomInfo is null by the time the runnable runs.
                    if (mVideoAddress != null && liveRoomInfo != null)
                        setVideoPath(mVideoAddress, cdnLine);
                    else
                        setVideoPath(finalUriAddress, cdnLine);
                }
            });

        } else {
            //如果拿不到真实地址
            String orAddress;
            if (uriAddress.contains("?")) {
                orAddress = uriAddress + "&platform=4" + "&4G=" + RalvalorApplication.RALVALOR_NET + "&clientIp=" + SettingHelper.getInstance().getUserIp();
            } else {
                orAddress = uriAddress + "?platform=4" + "&4G=" + RalvalorApplication.RALVALOR_NET + "&clientIp=" + SettingHelper.getInstance().getUserIp();
            }

            Logger.v("orAddress" + orAddress);

            // Both branches post setVideoPath to the UI thread, so setVideoURI can be called from
            // callbacks on other threads.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setVideoPath(orAddress, cdnLine);
                }
            });
        }
    }

    /**
     * Records the address, hands it to the player and starts it. The loading overlay is shown
     * again with the last remembered state only after something has played. The first load keeps
     * the overlay set up in init.
     */
    public void setVideoPath(String videoAddress, int cdnLine) {
        if (videoView != null) {
            VideoPath = videoAddress;
            videoView.setVideoPath(videoAddress);
            videoView.start();
            if (playedCount != 0) {
                loadingViewChange(showLoadingCount, true);
            }
        }
    }

    private void startPlayCheck() {
        // Cancels any earlier check so only one runs at a time.
        stopPlayCheck();
        // 隔五秒检测一次
        Observable.interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The first tick disposes the interval, so this acts as a single check 5 s
                        // after the start. It switches lines only if the status is 4 at that
                        // moment.
                        stopPlayCheck();
                        if (liveRoomInfo.videoStatusInt == 4) {
                            changeLineAndPlay();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void stopPlayCheck() {
        // Safe to call repeatedly. It only disposes a live subscription and clears the reference.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    private void changeLineAndPlay() {
        // Picks the first line whose URL at the current rate differs from the default line's URL.
        // If every line has the same URL, defualtLine is left unchanged and the same stream is
        // reloaded.
        String defaultUrl = liveRoomInfo.lines[liveRoomInfo.defualtLine][liveRoomInfo.DefinReference];
        for (int i = 0; i < liveRoomInfo.lines.length; i++) {
            if (!liveRoomInfo.lines[i][liveRoomInfo.DefinReference].equals(defaultUrl)) {
                liveRoomInfo.defualtLine = i;
                break;
            }
        }
        // The popup adapters are refreshed after the switch so that their highlighted line and
        // rate follow the new selection.
        changeRate(liveRoomInfo.defualtLine, liveRoomInfo.DefinReference);
        if (lineChoicePopupWindow != null) {
            lineChoicePopupWindow.upDateLineAdapter();
            lineChoicePopupWindow.upDateRateAdapter();
        }
    }

    private void closePopWindow() {
        HideLineChoiceView();

    }

    /**
     * Leaving the room closes the popup, clears both static flags and fully tears down the chat
     * connection with true, then stops the player before finishing.
     */
    private void destroyLiveActivity() {
        closePopWindow();
        isLive = false;
        isChatmode = false;
        ChatServer.getInstance().destoryChatServer(true);
        Logger.v("结束直播" + roomId);
        if (videoView != null)
            videoView.stopPlayback();
        finish();
    }

    /**
     * Prepares for reloading in the same activity. It leaves full screen only when the request
     * came from outside, then stops the player and tears down chat with the false flag, unlike
     * destroyLiveActivity.
     */
    private void newIntentToLiveActivity(boolean fromOutside) {
        Logger.v("新来的Activity");

        // 要先做该有的操作比如说退出聊天和停止视频
        if (fromOutside && isFullScreen) {
            mFullscreenImageView.performClick();
        }
        videoView.stopPlayback();
        isLive = false;
        ChatServer.getInstance().destoryChatServer(false);

    }

    public void showLineChoiceView() {
        // The popup is built lazily and reused until loadRoomData or onStop sets the field to
        // null.
        if (null == lineChoicePopupWindow) {
            lineChoicePopupWindow = new ChooseLineView(mContext, rateChangeListener);
        }
        // Anchored to the video box, right side, vertically centred.
        lineChoicePopupWindow.showAtLocation(mVideoViewLayout, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
    }

    public void HideLineChoiceView() {
        if (lineChoicePopupWindow != null) {
            lineChoicePopupWindow.dismiss();
        }
    }

    /**
     * When getVideoID gives null, nothing changes, including the label. Status 0 or -1, the
     * stopped values from the "live" message, only hides the overlay without playing.
     */
    private void changeRate(int line, int rate) {
        // The stream is looked up from the room's stream name, line and rate. Status changes only
        // decide whether it plays.
        String stream = liveRoomInfo.getVideoID(liveRoomInfo.cdsnStreamName, line, rate);
        if (stream != null) {
            if (liveRoomInfo.videoStatusInt == 0) {
                loadingViewChange(0, false);
            } else if (liveRoomInfo.videoStatusInt == -1) {
                loadingViewChange(0, false);
            } else {
                // When not playing, the button is reset to the pause icon before playback starts
                // again.
                if (!videoView.isPlaying())
                    mStopImageView.setImageResource(R.drawable.live_screen_pause);
                setVideoURI(stream, liveRoomInfo.LineNum1, liveRoomInfo.LineNum2, liveRoomInfo.ak2);

            }
            Log.v("zhangsan", "点击的线路" + liveRoomInfo.lines[line][rate]);
            mSelectLineView.setText(liveRoomInfo.rateNames.get(rate));
        }
    }

    /**
     * A line of -1 means only the rate changed. The chosen suffix is then saved as the user's
     * preferred definition and the default line is kept. Any other line keeps the current rate and
     * switches line.
     */
    private ChooseLineView.OnRateChangeCallback rateChangeListener = new ChooseLineView.OnRateChangeCallback() {

        @Override
        public void onHandleChanged(int line, int rate) {
            if (line == -1) {
                SettingHelper.getInstance().setUserDefin(liveRoomInfo.suffixList.get(rate));
                changeRate(LiveRoomInfo.getInstance().defualtLine, rate);
            } else {
                changeRate(line, LiveRoomInfo.getInstance().DefinReference);
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Mirrors the back button in the toolbar: leave full screen first, otherwise leave the
        // room.
        if (isFullScreen) {
            mFullscreenImageView.performClick();
        } else {
            destroyLiveActivity();
        }

    }

    /**
     * Follows the device sensor while in full screen, so the landscape video can flip between
     * landscape and reverse landscape. It disables itself when it notices the screen is no longer
     * full screen.
     */
    private class RoomOrientationListener extends OrientationEventListener {
        private Handler mRotationHandler = new Handler();
        /**
         * Tracks the enable state so that sensor events delivered after disable are ignored.
         */
        private boolean enabled;

        public RoomOrientationListener(Context context) {
            super(context);
        }

        @Override
        public void enable() {
            enabled = true;
            super.enable();
        }

        @Override
        public void disable() {
            enabled = false;
            super.disable();
        }

        @Override
        public void onOrientationChanged(int orientation) {
            if (!isFullScreen) {
                disable();
                return;
            }

            if (enabled && videoView != null) {
                // Sensor angles 75 to 105 ask for reverse landscape, and 255 to 285 ask for
                // landscape. The ±15 degree bands give a dead zone between them. For example, 90
                // with the display already at ROTATION_270 does nothing.
                if ((orientation >= 75) && (orientation <= 105)) {
                    int orient = getWindowManager().getDefaultDisplay().getOrientation();
                    if (orient == Surface.ROTATION_270) {
                        return;
                    }
                    // Before Lollipop the switch is delayed by 50 ms. Removing pending callbacks
                    // first means only the last request in a burst of sensor events is applied.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        switchOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    } else {
                        mRotationHandler.removeCallbacksAndMessages(null);
                        mRotationHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                switchOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            }
                        }, 50);
                    }
                } else if ((orientation >= 255) && (orientation <= 285)) {
                    int orient = getWindowManager().getDefaultDisplay().getOrientation();
                    if (orient == Surface.ROTATION_90) {
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        switchOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else {
                        mRotationHandler.removeCallbacksAndMessages(null);
                        mRotationHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                switchOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            }
                        }, 50);
                    }
                }
            }
        }
    }

    /**
     * Set brightness or volume
     *
     * @param mouseX Mouse x coordinate
     * @param delta  Delta value
     */
    private void setLightOrVolumeValue(float mouseX, float delta) {
        Message msg = new Message();
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        int screen_ratio = wm.getDefaultDisplay().getWidth();
        // Despite its name, screen_ratio holds the display width in pixels, and half of it is the
        // split point.
        if ((screen_ratio / 2 - mouseX) > 0) {
            // LIGHT
            if (mVoiceLinearLayout != null) {
                showLightOrVolumeView();
            }
            // delta comes from onScroll's distanceY, which is positive when the finger moves up,
            // so swiping up raises the value.
            if (0 > delta) {
                adjustValue = mLigthPreValue + delta / 3;
                if (adjustValue <= 0) {
                    adjustValue = 0;
                }
            } else {
                adjustValue = mLigthPreValue + delta / 3;
                if (adjustValue >= mLigthMaxValue) {
                    adjustValue = mLigthMaxValue;
                }
            }
            mLigthPreValue = (int) adjustValue;
            if (mVoiceLinearLayout != null) {
                // Extra cap so that the panel never shows more than 100%.
                if (mLigthPreValue > 255) {
                    mLigthPreValue = 255;
                }
                setLightOrVolumeImage(mLigthPreValue, 255, false);
            }
            msg.what = HandlerMessageLight;
            TextHandler.sendMessage(msg);
        } else {
            // VOLUME
            showLightOrVolumeView();
            // Both headset states clamp the volume to the same 0 to ten-times-max range.
            if (mAudio.isWiredHeadsetOn()) {
                if (0 > delta) {
                    adjustValue = mAudioPreValue + delta / 3;
                    if (adjustValue <= 0) {
                        adjustValue = 0;
                    }
                } else {
                    adjustValue = mAudioPreValue + delta / 3;
                    if (adjustValue >= mAudioMaxValue * 10) {
                        adjustValue = mAudioMaxValue * 10;
                    }
                }
                mAudioPreValue = adjustValue;
                if (mVoiceLinearLayout != null) {
                    if (mAudioPreValue > (mAudioMaxValue * 10)) {
                        mAudioPreValue = mAudioMaxValue * 10;
                    }
                    setLightOrVolumeImage(mAudioPreValue, (int) mAudioMaxValue * 10, true);
                }
            } else {
                if (0 > delta) {
                    adjustValue = mAudioPreValue + delta / 3;
                    if (adjustValue <= 0) {
                        adjustValue = 0;
                    }
                } else {
                    adjustValue = mAudioPreValue + delta / 3;
                    if (adjustValue >= mAudioMaxValue * 10) {
                        adjustValue = mAudioMaxValue * 10;
                    }
                }
                mAudioPreValue = adjustValue;
                if (mVoiceLinearLayout != null) {
                    if (mAudioPreValue > (mAudioMaxValue * 10)) {
                        mAudioPreValue = mAudioMaxValue * 10;
                    }
                    setLightOrVolumeImage(mAudioPreValue, (int) mAudioMaxValue * 10, true);
                }

            }
            msg.what = HandlerMessageVolume;
            TextHandler.sendMessage(msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, tears down chat and removes the network and screen listeners.
        // liveRoomInfo and videoView are set to null so that later callbacks, such as onScreenOn
        // or the onError replay, skip their work. A pending author-request runnable is also
        // removed.
        super.onDestroy();
        Logger.v("onDestroy : 聊天界面消除极验证");
        EventBus.getDefault().unregister(this);
        ChatServer.getInstance().destoryChatServer(true);
        BroadcastManager.getInstance().removeOnNetChangeListener(onNetChangeListener);
        BroadcastManager.getInstance().removeOnScreenChangeListener(onScreenChangeListener);
        liveRoomInfo = null;
        videoView = null;
        mDanmakuView.stop();
        if (handler != null) {
            handler.removeCallbacks(runable);
            handler = null;
        }
    }

    /**
     * Sizes the video box to 16:9 from the stored screen width. The integer division happens
     * before the 0.5 is added, so a width of 1080 gives 9720 / 16 = 607. The params are kept as
     * mOriginalLayoutParams so that the portrait size can be restored after full screen.
     */
    public void setVideoLayoutFromWH() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.width = RalvalorApplication.ScreenWidth;
        layoutParams.height = (int) (RalvalorApplication.ScreenWidth * 9 / 16 + 0.5f);

        mVideoViewLayout.setLayoutParams(layoutParams);
        mOriginalLayoutParams = layoutParams;
    }

    @Override
    public void onRotateSetFullScreenFlags(boolean isFullScreen) {
        //for fullscreen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, immersive sticky flags are ORed onto or masked off the current
            // system UI flags, leaving unrelated bits unchanged. Older versions use window
            // fullscreen and layout flags instead.
            int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
            if (isFullScreen) {
                uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            } else {
                uiOptions &= ~(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } else {
            if (isFullScreen) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            }
        }

    }

    @Override
    public void switchOrientation(int orientation) {
        // Both landscape variants take the full-screen path, which is also the path used when the
        // orientation listener flips between them.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            // True only when already in full screen, meaning a flip between the two landscapes. If
            // the toolbars are visible then, the status bar is shown again so it matches them.
            boolean requestChangeStatusBar = isFullScreen;
            isFullScreen = true;
            onRotateSetFullScreenFlags(true);
            setRequestedOrientation(orientation);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // The player and its container both fill the window in landscape. The portrait branch
            // restores them from mOriginalLayoutParams.
            videoView.setLayoutParams(layoutParams);
            Logger.v("旋转屏幕 - landscape");
            mVideoViewLayout.setLayoutParams(layoutParams);
            disPlayFullScreen();
            if (requestChangeStatusBar && isToolbarGroupVisible()) {
                onTouchSetFullScreenFlags(false);
            }
            // The sensor listener only runs in landscape. The portrait branch disables it again.
            orientationEventListener.enable();
            StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, android.R.color.transparent));
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // isFullScreen is cleared before hideVideoToolBarGroup runs, so that call does not add
            // the fullscreen window flag again while returning to portrait.
            isFullScreen = false;
            closePopWindow();
            onRotateSetFullScreenFlags(false);
            setRequestedOrientation(orientation);
            videoView.setLayoutParams(mOriginalLayoutParams);

            Logger.v("旋转屏幕 - portrait");
            mVideoViewLayout.setLayoutParams(mOriginalLayoutParams);
            hideVideoToolBarGroup();
            disPlayNotFullScreen();
            mRoomChatFragment.switchNotFullScreen();
            orientationEventListener.disable();
            StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, android.R.color.black));
        }
    }

    public boolean isToolbarGroupVisible() {
        // Uses the bottom toolbar alone as the visibility flag for the whole toolbar group.
        return mBottomToolbar.getVisibility() == View.VISIBLE;
    }

    public void showOrHideVideoVideoToolBarGroup() {
        // Does nothing until both toolbars exist.
        if (mBottomToolbar != null && mTopToolbar != null) {
            if (mBottomToolbar.getVisibility() != View.VISIBLE) {
                showVideoToolBarGroup();
            } else {
                hideVideoToolBarGroup();
            }
        }
    }

    private void disPlayFullScreen() {
        //弹幕
        if (!SettingHelper.getInstance().getDanmuState() && !isCloseDanmu) {
            mDanmakuView.setVisibility(View.VISIBLE);
        }

        loadLogoView(true);

        marqueeSetView.setVisibility(View.VISIBLE);
        mLiveScreenReflush.setVisibility(View.VISIBLE);
        // On API 21 and up, the top bar is shown 500 ms after entering landscape.
        if (Build.VERSION.SDK_INT >= 21) {

            new Handler().postDelayed(() -> slideTopBar(mTopToolbar, true), 500);
        }
        mBackImageView.setBackgroundResource(R.drawable.live_screen_back);

        mLlBottomToolbarGift.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBackImageView.getLayoutParams();
        layoutParams.leftMargin = RalvalorApplication.dip2px(14);
        mBackImageView.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParamsForgetView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RalvalorApplication.dip2px(40));
        layoutParamsForgetView.setMargins(0, 0, 0, 0);
        layoutParamsForgetView.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        mBackTollbar.setLayoutParams(layoutParamsForgetView);
        mBackTollbar.setBackgroundResource(R.drawable.live_full_screen_top_bg);


        RelativeLayout.LayoutParams layoutParamsForgetView1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RalvalorApplication.dip2px(40));
        layoutParamsForgetView1.setMargins(0, 0, 0, 0);
        layoutParamsForgetView1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mBottomToolbar.setLayoutParams(layoutParamsForgetView1);
        // After 500 ms the back toolbar grows by the status bar height, which keeps its buttons
        // below the status bar while it is shown.
        new Handler().postDelayed(() -> {
            mBackTollbar.getLayoutParams().height = ScreenUtil.dip2px(40) + ScreenUtil.getStatusBarHeight();
            mBackTollbar.requestLayout();
        }, 500);

        mBottomToolbar.setBackgroundResource(R.drawable.live_full_screen_bottom_bg);
        if (null != mTitleTextView) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RalvalorApplication.dip2px(260), RalvalorApplication.dip2px(38));
            params.addRule(RelativeLayout.RIGHT_OF, R.id.zqm_backView);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            params.leftMargin = RalvalorApplication.dip2px(8);
            mTitleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTitleTextView.setTextColor(ContextCompat.getColor(RalvalorApplication.mContext, R.color.lv_G_pure_white));
            mTitleTextView.setLayoutParams(params);
            mTitleTextView.setVisibility(View.VISIBLE);
        }

        mSelectLineView.setVisibility(View.VISIBLE);
        mStopImageView.setVisibility(View.VISIBLE);
        mFullscreenImageView.setImageResource(R.drawable.live_screen_quit_full_screen);

        // The image is changed to the exit icon, but the button is hidden in landscape. Back and
        // the system back key leave full screen instead.
        mFullscreenImageView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams fullscreenImageViewParam = (RelativeLayout.LayoutParams) mFullscreenImageView.getLayoutParams();
        fullscreenImageViewParam.rightMargin = RalvalorApplication.dip2px(20);
        mFullscreenImageView.setLayoutParams(fullscreenImageViewParam);

        // INVISIBLE keeps the tab pager's layout space, unlike GONE.
        mRoomTabPager.setVisibility(View.INVISIBLE);

        mReportImage.setVisibility(View.GONE);

    }

    /**
     * Restores the portrait look: no danmaku, danmaku toggle, refresh or gift bar, a 50 dp bottom
     * bar instead of 40 dp, and the enter-full-screen button shown again.
     */
    public void disPlayNotFullScreen() {
        loadLogoView(false);
        mDanmakuView.setVisibility(View.GONE);
        marqueeSetView.setVisibility(View.GONE);
        mLiveScreenReflush.setVisibility(View.GONE);
        mLlBottomToolbarGift.setVisibility(View.GONE);
        mBackImageView.setBackgroundResource(R.drawable.live_screen_vertical_back);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBackImageView.getLayoutParams();
        layoutParams.leftMargin = RalvalorApplication.dip2px(12);
        mBackImageView.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParamsForgetView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RalvalorApplication.dip2px(40));
        layoutParamsForgetView.setMargins(0, 0, 0, 0);
        layoutParamsForgetView.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        mBackTollbar.setLayoutParams(layoutParamsForgetView);
        mBackTollbar.setBackgroundResource(R.drawable.live_vertical_screen_top_bg);
        RelativeLayout.LayoutParams layoutParamsForgetView1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RalvalorApplication.dip2px(50));
        layoutParamsForgetView1.setMargins(0, 0, 0, 0);
        layoutParamsForgetView1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mBottomToolbar.setLayoutParams(layoutParamsForgetView1);
        mBottomToolbar.setBackgroundResource(R.drawable.live_vertical_screen_bottom_bg);
        mFullscreenImageView.setImageResource(R.drawable.live_screen_vertical_get_in_full_screen);
        mFullscreenImageView.setVisibility(View.VISIBLE);
        layoutParams = (RelativeLayout.LayoutParams) mFullscreenImageView.getLayoutParams();
        layoutParams.rightMargin = RalvalorApplication.dip2px(12);
        mFullscreenImageView.setLayoutParams(layoutParams);
        if (null != mTitleTextView) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RalvalorApplication.dip2px(230), RalvalorApplication.dip2px(38));
            params.addRule(RelativeLayout.RIGHT_OF, R.id.zqm_backView);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            params.leftMargin = RalvalorApplication.dip2px(5);
            mTitleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTitleTextView.setTextColor(ContextCompat.getColor(RalvalorApplication.mContext, R.color.lv_E_content_color_auxiliary));
            mTitleTextView.setLayoutParams(params);
            mTitleTextView.setVisibility(View.VISIBLE);
        }
        mSelectLineView.setVisibility(View.GONE);
        // INVISIBLE keeps the pause button's space in the bottom bar, so the other controls do not
        // shift.
        mStopImageView.setVisibility(View.INVISIBLE);

        mRoomTabPager.setVisibility(View.VISIBLE);
    }

    private void showLightOrVolumeView() {
        mVoiceLinearLayout.setVisibility(View.VISIBLE);
    }

    private void hideLightOrVolumeView() {
        mVoiceLinearLayout.setVisibility(View.GONE);
    }

    /**
     * Only changes visibility. No slide animation is applied.
     */
    public void slideTopBar(View topBarView, boolean bShow) {
        topBarView.setVisibility(bShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the window fullscreen flag is changed. The immersive system UI flags set by
     * onRotateSetFullScreenFlags are left as they are.
     */
    public void onTouchSetFullScreenFlags(boolean isFullScreen) {
        if (isFullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    /**
     * Change screen brightness
     *
     * @param level Brightness of the gear
     */
    private void SetLightness(int level) {
        // Sets the brightness for this window only, as a fraction of 255. Values of 0 or less
        // become 10, so the -1 read at startup gives 10 / 255 ≈ 0.04, and 128 gives about 0.50.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (level <= 0) {
            level = 10;
        }
        lp.screenBrightness = ((float) level) / 255;
        getWindow().setAttributes(lp);
    }

    /**
     * Turns taps and drags on the video into toolbar toggling, brightness or volume changes, and a
     * double tap into full screen.
     */
    class OnVideoViewTouchGestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
        @Override
        public boolean onDown(MotionEvent arg0) {
            // A press while the panel is hidden starts a 300 ms hold check. Returning true lets
            // mTouchListener report the down event as consumed, so the rest of the gesture reaches
            // the detector.
            if (mVoiceLinearLayout != null) {
                if (mVoiceLinearLayout
                        .getVisibility() == View.GONE) {
                    alreadyUp = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!alreadyUp) {
                                inTouch = true;
                            }
                        }
                    }, 300);
                }
            }
            return true;
        }

        @Override
        public void onShowPress(MotionEvent arg0) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap hides the brightness/volume panel if it is showing, and otherwise toggles the
            // toolbars. The branch for a missing panel toggles only for taps between the two
            // toolbars.
            if (mVoiceLinearLayout != null) {
                if (mVoiceLinearLayout.getVisibility() == View.VISIBLE) {
                    if (mVoiceLinearLayout.getVisibility() == View.VISIBLE) {
                        hideLightOrVolumeView();
                    }
                } else {
                    if (mBottomToolbar != null
                            && mTopToolbar != null) {
                        showOrHideVideoVideoToolBarGroup();
                    }
                }
            } else {
                if (mBottomToolbar != null
                        && mTopToolbar != null
                        && e.getY() < mBottomToolbar.getTop()
                        && e.getY() > mTopToolbar.getBottom()) {
                    showOrHideVideoVideoToolBarGroup();
                }
            }

            // Marks the gesture as released, so the pending 300 ms check does not set inTouch.
            alreadyUp = true;
            inTouch = false;
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            // Brightness and volume drags only work in full screen. In portrait, scrolling does
            // nothing.
            if (isFullScreen) {
                WindowManager wm = (WindowManager) mContext
                        .getSystemService(Context.WINDOW_SERVICE);
                int screenWidth = wm.getDefaultDisplay().getWidth();

                float mouseX = e2.getX();
                // e2.getY() + distanceY is the previous point's y. It equals the down point only
                // on the first scroll event, so that is where a volume change made outside the
                // app, such as with hardware keys, is read back before the drag applies.
                float lastY = e1 == null ? 0 : e1.getY();
                // 右半屏且系统音量已在外部改变时，先同步当前音量
                if ((e2.getY() + distanceY == lastY) && ((screenWidth / 2 - mouseX) <= 0) && (mAudioPreValue != (mAudio.getStreamVolume(AudioManager.STREAM_MUSIC) * 10))) {
                    mAudioMaxValue = mAudio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    mAudioPreValue = mAudio.getStreamVolume(AudioManager.STREAM_MUSIC) * 10;
                    setLightOrVolumeImage(mAudioPreValue, (int) mAudioMaxValue * 10, true);
                }
                // A mostly-vertical drag (|dx| ≤ 10 and |dy| ≥ 10) changes the value only after
                // the 300 ms hold has set inTouch. Other moves change it only when distanceX is
                // exactly 0. For example, dx 2 with dy 15 needs inTouch.
                if ((Math.abs(distanceX) > 10) || (Math.abs(distanceY) < 10)) {
                    if (distanceX == 0) {
                        setLightOrVolumeValue(mouseX, distanceY);
                    }
                } else {
                    if (inTouch) {
                        setLightOrVolumeValue(mouseX, distanceY);
                    }
                }
            }

            return false;
        }

        @Override
        public void onLongPress(MotionEvent arg0) {
        }

        /**
         * A fling that is nearly straight on either axis (less than 10 px) is treated like a tap.
         * It hides the panel or toggles the toolbars and releases the hold state.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            if ((Math.abs(e1.getX() - e2.getX()) < 10)
                    || (Math.abs(e1.getY() - e2.getY()) < 10)) {
                if (mVoiceLinearLayout != null) {
                    if (mVoiceLinearLayout.getVisibility() == View.VISIBLE) {
                        if (mVoiceLinearLayout.getVisibility() == View.VISIBLE) {
                            hideLightOrVolumeView();
                        }
                    } else {
                        if (mBottomToolbar != null
                                && mTopToolbar != null) {
                            showOrHideVideoVideoToolBarGroup();
                        }
                    }
                } else {
                    if (mBottomToolbar != null
                            && mTopToolbar != null) {
                        showOrHideVideoVideoToolBarGroup();
                    }
                }
                alreadyUp = true;
                inTouch = false;
            }
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent arg0) {
            // A double tap only enters landscape. Leaving full screen needs the back button or the
            // system back key.
            if (!isFullScreen) {
                switchOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent arg0) {
            return false;
        }

    }

    /**
     * Set the brightness or volume picture
     *
     * @param value  Brightness or volume values
     * @param mvalue Brightness or volume maximum
     */
    private void setLightOrVolumeImage(float value, int mvalue, boolean isVolume) {
        NumberFormat nt = NumberFormat.getPercentInstance();
        nt.setMaximumFractionDigits(0);
        float height = value / ((float) mvalue);
        nt.format(height);
        voiceTextView.setText(nt.format(height));
        int percent = (int) (height * 100);
        if (isVolume) {
            if (percent == 0) {
                mVoiceImageView
                        .setBackgroundResource(R.drawable.zq_voice_0);
            } else if (percent > 0 && percent < 50) {
                mVoiceImageView
                        .setBackgroundResource(R.drawable.zq_voice_1);
            } else if (percent >= 50 && percent < 100) {
                mVoiceImageView
                        .setBackgroundResource(R.drawable.zq_voice_2);
            } else {
                mVoiceImageView
                        .setBackgroundResource(R.drawable.zq_voice_3);
            }
        } else {
            if (percent == 0) {
                mVoiceImageView.setBackgroundResource(R.drawable.zq_light_0);
            } else if (percent > 0 && percent < 25) {
                mVoiceImageView.setBackgroundResource(R.drawable.zq_light_1);
            } else if (percent >= 25 && percent < 50) {
                mVoiceImageView.setBackgroundResource(R.drawable.zq_light_2);
            } else if (percent >= 50 && percent < 100) {
                mVoiceImageView.setBackgroundResource(R.drawable.zq_light_3);
            } else {
                mVoiceImageView.setBackgroundResource(R.drawable.zq_light_4);
            }
        }
    }

    private void showVideoToolBarGroup() {
        // In full screen the status bar is shown together with the toolbars and the report button
        // stays hidden. In portrait, the report button appears and the top bar is moved back to
        // 0,0.
        if (isFullScreen) {
            onTouchSetFullScreenFlags(false);
            mReportImage.setVisibility(View.GONE);
            mTopToolbar.setVisibility(View.VISIBLE);
            mBottomToolbar.setVisibility(View.VISIBLE);
            slideTopBar(mTopToolbar, true);
        } else {
            mTopToolbar.setVisibility(View.VISIBLE);
            mBottomToolbar.setVisibility(View.VISIBLE);
            mReportImage.setVisibility(View.VISIBLE);
            if (mTopToolbar != null) {
                // Views before API 13 lack setX/setY, so they are repositioned with layout.
                if (Build.VERSION.SDK_INT < 13) {
                    mTopToolbar.layout(0, 0, mTopToolbar.getWidth(), mTopToolbar.getHeight());
                } else {
                    mTopToolbar.setX(0);
                    mTopToolbar.setY(0);
                }
            }
        }
        // Every show restarts the 5 s auto-hide on a new Timer.
        DelayeHide_5sTimer.cancel();
        DelayeHide_5sTimer = new Timer();
        DelayeHide_5sTimer.schedule(new DelayeHide_5s(), 5000);
    }

    private void hideVideoToolBarGroup() {
        // The timer is cancelled and replaced without scheduling, so nothing is pending after a
        // hide. Re-entering full screen puts the status bar away again.
        DelayeHide_5sTimer.cancel();
        DelayeHide_5sTimer = new Timer();
        mReportImage.setVisibility(View.GONE);
        if (isFullScreen) {
            onTouchSetFullScreenFlags(true);
        }
        if (mTopToolbar != null && mTopToolbar.getVisibility() == View.VISIBLE) {
            if (!isFullScreen) {
                mTopToolbar.setVisibility(View.GONE);
            } else {
                slideTopBar(mTopToolbar, false);
            }
        }
        if (mBottomToolbar != null && mBottomToolbar.getVisibility() == View.VISIBLE) {
            mBottomToolbar.setVisibility(View.GONE);
        }

    }


    public void addDanmaku(String text, int position, boolean islive) {
        mDanmakuView.addDanmaku(text, position, islive);
    }

    public void setDanmakuPosition(int position) {
        // DanmakuViewHight / 2 sets both the band height and the offset. With 1080, Top gives a
        // 540 px band below a 50 dp margin, Bottom gives a 540 px band starting 540 px down, and
        // Full fills everything below 50 dp. Other codes change nothing.
        switch (position) {
            case Danmaku_Top:
                RelativeLayout.LayoutParams paramsLanscape = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DanmakuViewHight / 2);
                paramsLanscape.setMargins(0, RalvalorApplication.dip2px(50), 0, DanmakuViewHight / 2);
                mDanmakuView.setLayoutParams(paramsLanscape);
                break;
            case Danmaku_Full:

                RelativeLayout.LayoutParams paramsLanscape1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                paramsLanscape1.setMargins(0, RalvalorApplication.dip2px(50), 0, 0);
                mDanmakuView.setLayoutParams(paramsLanscape1);
                break;
            case Danmaku_Bottom:
                RelativeLayout.LayoutParams paramsLanscape2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DanmakuViewHight / 2);
                paramsLanscape2.setMargins(0, DanmakuViewHight / 2, 0, 0);
                mDanmakuView.setLayoutParams(paramsLanscape2);

                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(LoginEvent event) {
        // After a login the chat connection is rebuilt so that the room session uses the new
        // account. The socket is torn down first only if it exists.
        if (ChatServer.getAsyncSocket() != null) {
            ChatServer.getInstance().destoryChatServer(false);
        }
        ChatServer.getInstance().setupChatRoom();
    }

    private void setTitleText(String title) {
        if (null != mTitleTextView) {
            mTitleTextView.setText(title);
        }
    }

    public void toLoginActivity() {
        PhoneNumberAutoLoginUtil.login(this);
    }

    /**
     * @param text 发送的消息文本
     */
    public void sendChatText(String text, boolean isMute, boolean is_background) {
        if (!is_background) {
            // Background sends keep the keyboard open. Foreground sends close it before the checks
            // below.
            hideInputLayout();
        }
        // 判断是否是匿名用户，如果需要登录，触发登录逻辑
        if (UserDataManager.isAnonymous() || liveRoomInfo.uID == 0) {
            toLoginActivity();
            return;
        }

        // 检测系统指令
        String trim = text.replaceAll(" ", "");
        //解决聊天框只输入空格提交的bug
        if (trim.length() == 0)
            return;
        // "/info" is handled locally. It posts a tips entry with the room info and current decoded
        // frame rate to the chat list and sends nothing to the server.
        if ("/info".equalsIgnoreCase(trim)) {
            if (mRoomChatFragment != null) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.cmdid = "notetips";
                int fps = (int) videoView.getVideoOutputFramesPerSecond();
                chatInfo.tips = LiveRoomInfo.getInstance().getRoomInfo(fps);
                mRoomChatFragment.setChatData(chatInfo);
            }
            return;
        }
        // The original text, spaces included, is what gets sent.
        sendChatMessage(text, isMute, false);
    }

    private void sendChatMessage(String msg, boolean isMute, boolean reply) {
        // Builds a chatmessage command with a trace id and the content. Any JSON or send failure
        // is printed and dropped, so the caller gets no signal that sending failed.
        try {
            JSONObject jo = new JSONObject();
            jo.put("cmdid", "chatmessage");
            jo.put("traceid", GlobalConfig.getTraceId());
            jo.put("content", msg);
            ChatServer.getInstance().sendJsonToServer(jo);
        } catch (Exception e) {
            // 发送消息失败
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops sensor-driven flips while the activity is in the background. onResume enables them
        // again in full screen.
        orientationEventListener.disable();
    }


    @Override
    protected void onResume() {
        Log.d("LiveActivity", "onResume");
        super.onResume();

        // 如果在后台改变了房间时，要及时更新
        if (null != liveRoomInfo && liveRoomInfo != LiveRoomInfo.getInstance()) {
            ChatServer.getInstance().destoryChatServer(true);
            LiveRoomInfo.clearInstance();
            liveRoomInfo = LiveRoomInfo.getInstance();
            loadRoomData();
        }
        if (isFullScreen) {
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            // In full screen, any layout width other than the display's height makes the box fill
            // the window again.
            int screenWidth = wm.getDefaultDisplay().getHeight();
            if (mVideoViewLayout.getWidth() != screenWidth) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                mVideoViewLayout.setLayoutParams(layoutParams);
            }
        }

        // Resuming counts as having played, so later buffering shows the reloading overlay state 2
        // rather than the first-load state 1.
        playedCount = 1;
        if (showLoadingCount == 1) {
            loadingViewChange(showLoadingCount, true);
        }
        // Restarts the player stopped in onStop.
        videoView.start();
        if (isFullScreen) {
            orientationEventListener.enable();
        }
    }

    private void operateOnStop() {
        Log.d("LiveActivity", "operateOnStop");
        // Dropping the popup makes it rebuild with current data the next time it opens.
        if (lineChoicePopupWindow != null) {
            lineChoicePopupWindow = null;
        }


        // After onDestroy videoView is null and there is nothing to stop.
        if (videoView == null) {
            return;
        }
        videoView.stopPlayback();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        Log.d("LiveActivity", "onStop");
        super.onStop();
        // The pending runnable is removed before the player stops.
        if (liveDelayHandler != null) {
            liveDelayHandler.removeCallbacks(liveDelayWorker);
            liveDelayWorker = null;
        }
        operateOnStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.v("LiveActivity_onActivityResult_requestCode:" + requestCode);
        switch (requestCode) {
            case LIVE_REQUEST_CODE_SETTING:
                // After returning from settings the danmaku icon is synced with the stored state,
                // which may have changed there. true shows the off icon.
                if (SettingHelper.getInstance().getDanmuState()) {
                    marqueeSetView.setImageResource(R.drawable.live_screen_barrage_off);
                } else {
                    marqueeSetView.setImageResource(R.drawable.live_screen_barrage_on);
                }
                break;
        }
    }

    @Override
    public void onCompletion(YfCloudPlayer yfPlayer) {
    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * Schedules a replay 3 s later and picks an overlay from the error id. The player result is
     * always false.
     */
    @Override
    public boolean onError(YfCloudPlayer yfPlayer, int errorId, int errorCode) {

        Logger.w("Yfplayer error " + errorId + " (" + errorCode + ")");
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // By the time the replay runs, the surface may be gone or the player may be
                // playing again. Either way nothing is done. After onDestroy videoView is null and
                // the replay is skipped.
                if (!isSurExist)
                    return;
                if (videoView != null) {

                    if (!videoView.isPlaying()) {

                        setVideoURI(liveRoomInfo.videoID, liveRoomInfo.LineNum1, liveRoomInfo.LineNum2, liveRoomInfo.ak2);
                        videoView.start();

                    }


                }
            }
        }, 3000);
        // Before anything has played, id -110 shows the network overlay (4) and id 200 shows the
        // load-failed overlay (3). After playback both show the reloading overlay (2). Other ids
        // leave the overlay as it is.
        switch (errorId) {
            case -110:
                if (playedCount == 0) {
                    loadingViewChange(4, true);
                } else {
                    loadingViewChange(2, true);
                }
                break;
            case 200:
                if (playedCount == 0) {
                    loadingViewChange(3, true);
                } else {
                    loadingViewChange(2, true);
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onInfo(YfCloudPlayer yfPlayer, int what, int extra) {
        switch (what) {
            // 开始缓冲
            case 701:
                Logger.v("缓冲开始");
                if (playedCount != 0) {
                    loadingViewChange(showLoadingCount, true);
                }
                break;
            // 缓冲结束
            case 702:
                Logger.v("缓冲结束");
                // Once playback has started, later buffering is shown as a reload (state 2).
                // Before that, the first buffering end only raises playedCount from 0 to 1.
                if (playedCount != 0) {
                    showLoadingCount = 2;
                } else {
                    playedCount += 1;
                }
                loadingViewChange(0, false);
                break;
            // 开始渲染第一帧
            case 3:
                Logger.v("显示第一帧");
                if (playedCount != 0) {
                    showLoadingCount = 2;
                } else {
                    playedCount += 1;
                }
                loadingViewChange(0, false);
                break;
        }

        return false;
    }

    @Override
    public void onPrepared(YfCloudPlayer yfPlayer) {

        if (videoView != null) {
            // A square frame counts as vertical. For example, 720x1280 gives true and 1280x720
            // gives false. getLogoScale uses this flag.
            isVerticalVideo = yfPlayer.getVideoWidth() <= yfPlayer.getVideoHeight();

            MediaInfo info = videoView.getMediaInfo();

            // Copies stream metadata into room info and reads the emlogo flag before the logo is
            // placed. isdisplayLogo depends on that flag.
            liveRoomInfo.getMediaInfo(info);
            emlogo = info.getMeta().emlogo;
            Log.v("zhangsan", "emlogo" + emlogo);
            long currentTime = info.getMeta().currenttime * 1000;
            Log.d("DANMU_DELAY", "prepared: " + DateFormat.getTimeInstance().format(new Date(currentTime * 1000)));
            // The watermark is sized for the current layout and shown or hidden on every
            // preparation.
            initLogo(isdisplayLogo());
            Log.v("zhangsan", "liveRoomInfo.DlLogo" + liveRoomInfo.DlLogo);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras. fromOutside defaults to true
        // when the extra is missing.
        setIntent(intent);
        resetLive(intent.getIntExtra("roomId", 0), intent.getBooleanExtra("fromOutside", true),intent.getIntExtra(ROOM_TYPE, ROOM_TYPE_GAME));
    }

    /**
     * 重新加载新的视频流
     *
     * @param roomId
     * @param fromOutside
     * @param roomType
     */
    public void resetLive(int roomId, boolean fromOutside, int roomType) {
        // this.roomId and the tabs change only for a switch to a different room. For the same
        // room, loadRoomData reloads the current roomId.
        if (roomId != this.roomId) {
            this.roomId = roomId;
            roomListInfo = null;
            this.roomType = roomType;
            installFragment();
        }

        // Cleared on both paths, so loadRoomData starts playback itself from room data when on
        // Wi-Fi.
        roomListInfo = null;
        // The old player and chat are stopped before the room data request, so the response starts
        // from a clean player and a new chat session.
        newIntentToLiveActivity(fromOutside);

        loadRoomData();

        if (!RalvalorApplication.isWifi()) {
            showWifiDialog();

        }
    }

    /**
     * 刷新房间
     */
    public void refreshLiveRoom() {
        // Stops playback and clears roomListInfo, so loadRoomData's response restarts the stream
        // on Wi-Fi. The chat room is joined again in that response.
        videoView.stopPlayback();
        roomListInfo = null;
        ChatServer.getInstance().destoryChatServer(false);
        loadRoomData();
    }

    private boolean isVerticalVideo = false;

    private void getLogoScale(int width, int height) {
        // Scales against a 720x1280 reference for vertical video or 1280x720 for landscape, taking
        // the smaller ratio. For example, a 1080x607 box gives min(0.84375, 0.843) ≈ 0.843.
        if (isVerticalVideo) {
            mLogoScale = Math.min(width / 720f, height / 1280f);
        } else {
            mLogoScale = Math.min(width / 1280f, height / 720f);
        }


    }

    private int getLogoWidth() {
        // At scale 0.843 the logo is 115 × 0.843 ≈ 96 px wide and 38 × 0.843 ≈ 32 px tall.
        return (int) (115 * mLogoScale);
    }

    private int getLogoHeight() {
        return (int) (38 * mLogoScale);
    }


    private int getLogoMLeft() {
        // Both orientations use a 10-unit margin before scaling. The left value is also used as
        // the right margin for a right-aligned logo.
        return (int) ((isVerticalVideo ? 10 : 10) * mLogoScale);
    }

    private int getLogoMTop() {
        return (int) ((isVerticalVideo ? 10 : 10) * mLogoScale);
    }

    /**
     * 切换加载视图的状态
     *
     * @param isLoadingBtnRight 为 true 时显示加载视图，否则隐藏
     */
    private void loadingViewChange(int loadingState, boolean isLoadingBtnRight) {
        if (isLoadingBtnRight) {
            mLoadingView.setVisibility(View.VISIBLE);
            switch (loadingState) {
                case 1://正在加载
                    mLoadingImageView.setBackgroundResource(R.drawable.zq_frame_loading_round);
                    mLoadingNameText.setText("正在加载中...");
                    mLoadingNameText.setVisibility(View.GONE);
                    mLoadingButtonLeft.setVisibility(View.GONE);
                    mLoadingButtonRight.setVisibility(View.GONE);
                    showLoadingCount = 1;
                    break;
                // Same look as state 1, but it is recorded as a reload.
                case 2://正在加载中
                    mLoadingImageView.setBackgroundResource(R.drawable.zq_frame_loading_round);
                    mLoadingNameText.setText("正在加载中...");
                    mLoadingNameText.setVisibility(View.GONE);
                    mLoadingButtonLeft.setVisibility(View.GONE);
                    mLoadingButtonRight.setVisibility(View.GONE);
                    showLoadingCount = 2;
                    break;
                // The failure and network states give two recovery buttons: refresh the room, or
                // switch lines. Switching lines enters landscape first if needed.
                case 3://加载失败
                    mLoadingImageView.setBackgroundResource(R.drawable.zq_video_loading_fail);
                    mLoadingNameText.setText("加载视频失败，请切换线路重试");
                    mLoadingNameText.setVisibility(View.VISIBLE);
                    mLoadingButtonLeft.setText("刷新");
                    mLoadingButtonLeft.setOnClickListener(v -> refreshLiveRoom());
                    mLoadingButtonLeft.setVisibility(View.VISIBLE);
                    mLoadingButtonRight.setText("切换线路");
                    mLoadingButtonRight.setOnClickListener(v -> {
                        if (!isFullScreen) {
                            switchOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                        showLineChoiceView();
                    });
                    mLoadingButtonRight.setVisibility(View.VISIBLE);
                    showLoadingCount = 3;
                    break;
                case 4://网络异常
                    mLoadingImageView.setBackgroundResource(R.drawable.zq_video_loading_fail);
                    mLoadingNameText.setText("网络不给力，请检查网络连接状态");
                    mLoadingNameText.setVisibility(View.VISIBLE);
                    mLoadingNameText.setVisibility(View.VISIBLE);
                    mLoadingButtonLeft.setText("刷新");
                    mLoadingButtonLeft.setOnClickListener(v -> refreshLiveRoom());
                    mLoadingButtonLeft.setVisibility(View.VISIBLE);
                    mLoadingButtonRight.setText("切换线路");
                    mLoadingButtonRight.setOnClickListener(v -> {
                        if (!isFullScreen) {
                            switchOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                        showLineChoiceView();
                    });
                    mLoadingButtonRight.setVisibility(View.VISIBLE);
                    showLoadingCount = 4;
                    break;
                // No buttons are shown. The overlay stays until a later status or reload hides it.
                case 5://主播不在家
                    mLoadingImageView.setBackgroundResource(R.drawable.zq_video_no_live);
                    mLoadingNameText.setText("主播不在家,请选择其他直播");
                    mLoadingNameText.setVisibility(View.VISIBLE);
                    mLoadingButtonLeft.setVisibility(View.GONE);
                    mLoadingButtonRight.setVisibility(View.GONE);
                    showLoadingCount = 5;
                    break;
                case 6:
                    mLoadingImageView.setBackgroundResource(R.drawable.zq_video_loading_fail);
                    mLoadingNameText.setText("您当前正在使用移动网络，继续播放将消耗流量");
                    mLoadingNameText.setVisibility(View.VISIBLE);
                    mLoadingButtonLeft.setText("停止播放");
                    // "Stop playing" finishes the activity. "Continue playing" reloads through
                    // wifiChangeForPlay(false) and resets the remembered state to 1.
                    mLoadingButtonLeft.setOnClickListener(v -> {
                        showLoadingCount = 1;
                        finish();
                    });
                    mLoadingButtonLeft.setVisibility(View.VISIBLE);
                    mLoadingButtonRight.setText("继续播放");
                    mLoadingButtonRight.setOnClickListener(v -> {
                        wifiChangeForPlay(false);
                        showLoadingCount = 1;
                    });
                    mLoadingButtonRight.setVisibility(View.VISIBLE);
                    showLoadingCount = 6;
                    break;
                default:
                    showLoadingCount = 0;
                    break;
            }
            // Only the loading background is an AnimationDrawable. It is started here and kept so
            // the hide path can stop it.
            if (mLoadingImageView.getBackground() instanceof AnimationDrawable) {
                mAnimationDrawable = (AnimationDrawable) mLoadingImageView.getBackground();
                if (null != mAnimationDrawable)
                    mAnimationDrawable.start();
            }
        } else {
            LiveActivty.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoadingView.setVisibility(View.GONE);
                    if (null != mAnimationDrawable) {
                        if (mAnimationDrawable.isRunning()) {
                            mAnimationDrawable.stop();
                        }
                    }
                }
            });

        }

    }

    /**
     * Full screen computes fresh logo params with ScreenHeight passed as the width and ScreenWidth
     * as the height. Portrait reuses mLogoParams, which is computed once from the 16:9 box unless
     * initLogo has refreshed it.
     */
    private void loadLogoView(boolean isFullScreen) {
        // LogoPos 2 aligns the logo to the right. Any other value keeps it on the left.
        boolean isRight = (liveRoomInfo.LogoPos == 2) ? true : false;
        if (isFullScreen) {
            getLogoScale(RalvalorApplication.ScreenHeight, RalvalorApplication.ScreenWidth);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getLogoWidth(), getLogoHeight());

            layoutParams.topMargin = getLogoMTop();
            if (isRight) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.rightMargin = getLogoMLeft();
            } else {
                layoutParams.leftMargin = getLogoMLeft();
            }
            mLiveLogo.setLayoutParams(layoutParams);
        } else {
            if (mLogoParams == null) {
                getLogoScale(RalvalorApplication.ScreenWidth, (int) (RalvalorApplication.ScreenWidth * 9 / 16 + 0.5f));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getLogoWidth(), getLogoHeight());
                layoutParams.topMargin = getLogoMTop();
                if (isRight) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.rightMargin = getLogoMLeft();
                } else {
                    layoutParams.leftMargin = getLogoMLeft();
                }
                mLogoParams = layoutParams;
            }
            mLiveLogo.setLayoutParams(mLogoParams);
        }

    }

    //判断水印
    private void initLogo(boolean isShow) {
        boolean isRight = liveRoomInfo.LogoPos == 2 ? true : false;
        if (isFullScreen) {
            getLogoScale(RalvalorApplication.ScreenHeight, RalvalorApplication.ScreenWidth);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getLogoWidth(), getLogoHeight());
            layoutParams.topMargin = getLogoMTop();
            if (isRight) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.rightMargin = getLogoMLeft();
            } else {
                layoutParams.leftMargin = getLogoMLeft();
            }
            mLiveLogo.setLayoutParams(layoutParams);
        } else {
            getLogoScale(RalvalorApplication.ScreenWidth, (int) (RalvalorApplication.ScreenWidth * 9 / 16 + 0.5f));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getLogoWidth(), getLogoHeight());
            layoutParams.topMargin = getLogoMTop();
            if (isRight) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.rightMargin = getLogoMLeft();
            } else {
                layoutParams.leftMargin = getLogoMLeft();
            }
            mLiveLogo.setLayoutParams(layoutParams);
            mLogoParams = layoutParams;
        }
        if (isShow) {
            mLiveLogo.setVisibility(View.VISIBLE);
        } else {
            mLiveLogo.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示logo
     *
     * @return
     */
    private boolean isdisplayLogo() {

        if (liveRoomInfo == null) {
            return false;
        }

        if (emlogo == 1) {
            return false;
        }

        if (liveRoomInfo.LineNum1 == 1 || liveRoomInfo.LineNum1 == 2) {
            if (liveRoomInfo.DlLogo == 1) {//1表示无水印
                return false;
            }
        } else if (liveRoomInfo.LineNum1 == 3 || liveRoomInfo.LineNum1 == 4) {
            if (liveRoomInfo.WsLogo == 1) {//1表示无水印
                return false;
            }
        } else if (liveRoomInfo.LineNum1 == 17) {
            if (liveRoomInfo.YfLogo == 1) {//1表示无水印
                return false;
            }
        } else {
            return true;
        }

        return true;

    }

    private void hideInputLayout() {
        // Hides the soft keyboard, using the base activity's helper.
        hideKeyboard();
    }

    /**
     * Static flag read by surfaceDestroyed, where true resets playedCount and hides the overlay.
     * destroyLiveActivity clears it.
     */
    public static boolean isChatmode = false;

    public int getRoomType() {
        return roomType;
    }

    private void enterReport() {
        // Opens the report screen with the room id and streamer nickname taken from the loaded
        // room info.
        Intent intent = new Intent(this, ReportRoomActivity.class);
        intent.putExtra("room_id", liveRoomInfo.roomID);
        intent.putExtra("room_name", liveRoomInfo.nickName);
        startActivity(intent);
    }

    /**
     * Set only by closeDanmu and never cleared here. Once the server turns danmaku off, it stays
     * off for this activity.
     */
    private boolean isCloseDanmu = false;

    private void closeDanmu() {
        mDanmakuView.setVisibility(View.GONE);
        marqueeSetView.setImageResource(R.drawable.live_screen_barrage_off);
        isCloseDanmu = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In portrait the 16:9 box is recomputed from the real screen width and stored as the new
        // restore size. In landscape the player and box fill the window.
        if (!isFullScreen) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.width = RalvalorApplication.getRealScreenWidth();
            layoutParams.height = (int) (RalvalorApplication.getRealScreenWidth() * 9 / 16 + 0.5f);
            mVideoViewLayout.setLayoutParams(layoutParams);
            mOriginalLayoutParams = layoutParams;
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            videoView.setLayoutParams(layoutParams);
            mVideoViewLayout.setLayoutParams(layoutParams);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLiveRoomEvent(LiveRoomEvent event) {
        // The sticky "init" event is received here but no action is taken.
        switch (event.action) {
            case "init":
                break;
        }
    }

    @Override
    public int getContentLayoutResId() {
        return R.layout.zqm_room_view;
    }

    /**
     * Sends each chat-server command to the chat list, the warning banner, the player or the
     * connection, depending on its cmdid.
     */
    class LiveRoomChatMessageCallback implements ChatServer.OnGetChatMessageCallBack {

        @Override
        public void onGetChatMessage(JSONObject jsonObject) throws JSONException {
            // A missing cmdid becomes "", whose length matches no case, so the message is ignored.
            // getInt, getString and getJSONObject below throw JSONException on missing keys, and
            // the declared throws passes that to the caller.
            String cmdid = jsonObject.optString("cmdid");
            Logger.v("聊天服消息"+jsonObject.toString());

            // 先按 cmdid 长度分组，再比较具体名称
            switch (cmdid.length()) {
                case 11:
                    if (cmdid.equalsIgnoreCase("chatmessage")) {
                        if (mRoomChatFragment != null) {
                            mRoomChatFragment.showMessageByDateOrder(jsonObject);
                        }
                    } else if (cmdid.equalsIgnoreCase("warningroom")) {
                        // Status 0, which is also the value when the field is missing, hides the
                        // warning banner. Any other status shows it.
                        int status = jsonObject.optInt("status");
                        if (status == 0) {
                            findViewById(R.id.zqm_warning).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.zqm_warning).setVisibility(View.VISIBLE);
                        }

                    }
                    break;
                case 9:
                    if (cmdid.equalsIgnoreCase("loginresp")) {

                        // The fragment gets the login reply only once it is attached. The user
                        // level data is updated whenever it exists.
                        if (mRoomChatFragment != null && mRoomChatFragment.isAdded()) {
                            mRoomChatFragment.getData(jsonObject);
                        }
                        if (liveRoomInfo != null && liveRoomInfo.userLevelData != null) {
                            liveRoomInfo.userLevelData.setData(jsonObject);
                        }
                    } else if (cmdid.equalsIgnoreCase("authorReq")/*主播发出开启或关闭申请*/) {
                        dispatchAuthorRequestEvent(jsonObject);
                    }
                    break;
                case 5:
                    if (cmdid.equalsIgnoreCase("getuc")) {
                        // 观看人数
                        jsonObject.getString("count");
                    } else if (cmdid.equalsIgnoreCase("error")) {
                        // 处理聊天中异常消息反馈
                        int code = jsonObject.getInt("code");
                        switch (code) {
                            // Code 59 disconnects and offers to reconnect through a dialog
                            // ("您的帐号已在别处登录。"), but only while the room is live and not finishing.
                            // Otherwise the chat stays disconnected.
                            case 59:
                                ChatServer.getInstance().destoryChatServer(false);
                                if (isLive && !isFinishing()) {
                                    new AlertDialog.Builder(mContext)
                                            .setMessage("您的帐号已在别处登录。")
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    ChatServer.getInstance().setupChatRoom();
                                                }
                                            }).show();
                                }
                                break;
                            // Code 58 reconnects automatically after 3 s.
                            case 58:
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ChatServer.getInstance().destoryChatServer(false);
                                        ChatServer.getInstance().setupChatRoom();

                                    }
                                }, 3000);
                                break;
                            case 62:
                            case 63:
                                // Codes 62 and 63 disconnect and explain the nickname problem. The
                                // dialog's button does not reconnect.
                                isNickNameError = true;
                                ChatServer.getInstance().destoryChatServer(false);
                                String text = (code == 62 ? "昵称中包含敏感词，请前往用户中心修改"
                                        : "昵称中的数字超过5个，请前往用户中心修改");
                                new AlertDialog.Builder(mContext)
                                        .setMessage(text)
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        }).show();
                                break;
                        }
                    }
                    break;
                case 4:
                    if (cmdid.equalsIgnoreCase("live")) {
                        // While a PublisherPushState state 2 is pending, status messages are
                        // dropped until the 10 s runnable clears the flag.
                        if (isIgnoreShutDownSign) {
                            return;
                        }
                        // The status is stored before acting, so changeRate and the play check
                        // read it. The previous value is kept for the status-4 branch.
                        int previousStatus = liveRoomInfo.videoStatusInt;
                        // A missing status reads as 0 and is handled as stopped, with the
                        // "streamer offline" overlay.
                        liveRoomInfo.videoStatusInt = jsonObject.optInt("status");

                        // Statuses -1 and 0 are handled the same way: overlay 5 and playback
                        // stopped.
                        if (jsonObject.optInt("status") == -1) { //关播
                            loadingViewChange(5, true);
                            if (videoView != null) {
                                videoView.stopPlayback();
                                Logger.v("暂停直播");
                            }
                        } else if (jsonObject.optInt("status") == 0) {
                            loadingViewChange(5, true);
                            if (videoView != null) {
                                videoView.stopPlayback();
                                Logger.v("暂停直播");
                            }
                        } else if (jsonObject.optInt("status") == 4) { //开启直播
                            if (videoView != null) {
                                // The remembered overlay state is chosen before reloading, so
                                // setVideoPath shows the reload overlay when playback had already
                                // happened and the first-load overlay otherwise.
                                if (playedCount != 0) {
                                    showLoadingCount = 2;
                                } else {
                                    showLoadingCount = 1;
                                }

                                // The stream is reloaded only when the status was not already 4
                                // before this message.
                                if (previousStatus != 4) {
                                    setVideoURI(liveRoomInfo.videoID, liveRoomInfo.LineNum1, liveRoomInfo.LineNum2, liveRoomInfo.ak2);
                                }
                            }
                        }
                    }
                    break;
                case 8:
                    if (cmdid.equalsIgnoreCase("notetips")) {
                        mRoomChatFragment.showMessageByDateOrder(jsonObject);
                    }
                    break;
                case 12:
                    if (cmdid.equalsIgnoreCase("thirdchatmsg")) {
                        if (mRoomChatFragment != null)
                            mRoomChatFragment.showMessageByDateOrder(jsonObject);
                    }
                    break;
                case 13:
                    if (cmdid.equalsIgnoreCase("notefanslevel")) {

                        // The data object is read only as a check. A message without it throws
                        // here and is not shown.
                        jsonObject.getJSONObject("data");
                        mRoomChatFragment.showMessageByDateOrder(jsonObject);
                    }
                    break;
            }
        }
    }

}
