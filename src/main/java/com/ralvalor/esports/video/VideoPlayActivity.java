/*
 * Plays one video, chosen by the "videoId" intent extra, inside the app-wide ZQVideoPlayerView
 * singleton. onCreate sizes a 16:9 container, then either loads the video info at once or first
 * asks the user to accept mobile-data playback, a choice kept in the shared
 * RalvalorApplication.isFlowPlay flag. getVideoInfo fetches the title and play URL off the main
 * thread, detaches the player from wherever it sits and attaches it to videoView. While the page
 * is started, full-screen events move the player between videoView in portrait and parentView in
 * landscape. Network changes also pause playback on mobile data until the user agrees and resume
 * it on Wi-Fi.
 */
package com.ralvalor.esports.video;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.BroadcastManager;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.net.ApiSubscriber;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.customview.ZQVideoPlayerView;
import com.ralvalor.esports.event.VideoFullScreenPlayEvent;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.video.entity.Video;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 视频播放页
 */

public class VideoPlayActivity extends BaseRalvalorActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.video_view)
    FrameLayout videoView;
    @BindView(R.id.parent_view)
    RelativeLayout parentView;
    /**
     * Read from the intent in onCreate, and 0 when the extra is absent; title and videoUrl stay
     * null until getVideoInfo receives a response.
     */
    private int videoId;
    private String title;
    private String videoUrl;

    /**
     * Set to true only when onMobile pauses playback, so onWifi resumes only a pause caused by the
     * network change and not one made any other way.
     */
    private boolean isPause = false;

    /**
     * Built in initListener during onCreate, so it already exists when onStart registers it.
     */
    private BroadcastManager.OnNetChangeListener mOnNetChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.black, false);
        setContentView(R.layout.activity_video_play);
        // Lays the window out over the whole screen, hides the status bar and keeps the display
        // awake while this page is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must follow setContentView so the bound views exist; init reads videoView right after.
        ButterKnife.bind(this);
        videoId = getIntent().getIntExtra("videoId", 0);
        init();
        initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so full-screen events are only handled
        // while the page is visible. The network listener is paired the same way.
        EventBus.getDefault().register(this);
        BroadcastManager.getInstance().addOnNetChangeListener(mOnNetChangeListener);
        // Restarts the shared player on return to the page, pairing with the pause in onStop.
        if (ZQVideoPlayerView.getInstance().isPlayVideo()) {
            ZQVideoPlayerView.getInstance().start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        BroadcastManager.getInstance().removeOnNetChangeListener(mOnNetChangeListener);
        if(ZQVideoPlayerView.getInstance().isPlaying()){
            ZQVideoPlayerView.getInstance().pause();
        }
    }

    private void init() {
        // Height is 9/16 of the real screen width, multiplied before dividing to keep precision:
        // 1080 px wide gives 9720 / 16 = 607 px after integer division.
        int videoPlayH = ScreenUtil.getRealScreenWidth() * 9 / 16;
        RelativeLayout.LayoutParams videoViewLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, videoPlayH);
        videoViewLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoView.setLayoutParams(videoViewLp);

        // Both values are app-wide, so once the user accepts mobile data here or on another page,
        // later plays skip the dialog. Declining resets the flag and closes the page without
        // sending any request.
        if (!RalvalorApplication.isWifi() && !RalvalorApplication.isFlowPlay) {
            new RalvalorAlertDialog.Builder(this)
                    .setMessage("您当前正在使用移动网络继续播放将消耗流量")
                    .setPositiveButton("继续播放", (dialog, which) -> {
                        RalvalorApplication.isFlowPlay = true;
                        getVideoInfo();
                        dialog.dismiss();
                    })
                    .setNegativeButton("停止播放", (dialog, which) -> {
                        RalvalorApplication.isFlowPlay = false;
                        dialog.dismiss();
                        finish();
                    }).create().show();
        } else {
            getVideoInfo();
        }
    }

    private void initListener() {
        // Each callback posts its work through parentView so that player calls and dialogs run on
        // the UI thread.
        mOnNetChangeListener = new BroadcastManager.OnNetChangeListener() {

            @Override
            public void onWifi() {
                parentView.post(() -> {
                    if (ZQVideoPlayerView.getInstance().isPlayVideo() && isPause) {
                        ZQVideoPlayerView.getInstance().start();
                        isPause = false;
                    }
                });
            }

            @Override
            public void onMobile() {
                parentView.post(() -> {
                    // Only interrupts when the player reports a video and the user has not yet
                    // accepted mobile data; accepting restarts playback and clears isPause,
                    // declining closes the page.
                    if (ZQVideoPlayerView.getInstance().isPlayVideo() && !RalvalorApplication.isFlowPlay) {
                        ZQVideoPlayerView.getInstance().pause();
                        isPause = true;
                        new RalvalorAlertDialog.Builder(VideoPlayActivity.this)
                                .setMessage("您当前正在使用移动网络继续播放将消耗流量")
                                .setPositiveButton("继续播放", (dialog, which) -> {
                                    RalvalorApplication.isFlowPlay = true;
                                    ZQVideoPlayerView.getInstance().start();
                                    isPause = false;
                                    dialog.dismiss();
                                })
                                .setNegativeButton("停止播放", (dialog, which) -> {
                                    RalvalorApplication.isFlowPlay = false;
                                    dialog.dismiss();
                                    finish();
                                }).create().show();
                    }
                });
            }

            @Override
            public void onNoNetwork() {

            }
        };
    }

    private void getVideoInfo() {
        // The request runs on the IO scheduler and delivers on the main thread. bindToLifecycle
        // ties it to this page's lifecycle, so a response arriving after the page is gone does not
        // touch its views.
        RalvalorNetworkManager.getClientApi()
                .getVideoInfo(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        Video video = Video.parseVideo(jsonObject);
                        title = video.getTitle();
                        videoUrl = video.getPlayUrl();
                        // The player is one shared instance, so its previous state is destroyed
                        // and it is removed from its current parent first. Android's addView
                        // throws when a child already has a parent.
                        ZQVideoPlayerView.getInstance().destory();
                        if((ViewGroup) ZQVideoPlayerView.getInstance().getParent()!=null){
                            ((ViewGroup) ZQVideoPlayerView.getInstance().getParent()).removeView(ZQVideoPlayerView.getInstance());
                        }
                        videoView.addView(ZQVideoPlayerView.getInstance(),
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        // Configures the player for this page's inline mode before giving it the
                        // title and URL.
                        ZQVideoPlayerView.getInstance().setSeekBarThumb(R.drawable.zq_thumb_bg);
                        ZQVideoPlayerView.getInstance().setVideoPagePlay();
                        ZQVideoPlayerView.getInstance().setTitle(title);
                        ZQVideoPlayerView.getInstance().setVideoPath(videoUrl,0);
                        ZQVideoPlayerView.getInstance().displayLoadView(true,1);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    @OnClick(R.id.iv_back)
    public void onBackClick(View v) {
        finish();
    }

    /**
     * Delivered on the main thread, so views can be moved here; only received between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoFullScreenPlayEvent event) {
        if (event.isFullScreen) {
            setVideoFullScreenPlay();
        } else {
            setVideoSmallScreenPlay();
        }
    }

    /**
     * Turns the screen to landscape and moves the player out of the 16:9 videoView into
     * parentView, where it fills the whole layout.
     */
    private void setVideoFullScreenPlay() {
        switchOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if ((ViewGroup) ZQVideoPlayerView.getInstance().getParent() != null) {
            ((ViewGroup) ZQVideoPlayerView.getInstance().getParent()).removeView(ZQVideoPlayerView.getInstance());
        }
        // The player's mode is switched before it is added to its new parent, as the reverse move
        // also does.
        ZQVideoPlayerView.getInstance().setVideoPageFullScreenPlay();
        parentView.addView(ZQVideoPlayerView.getInstance(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Undoes setVideoFullScreenPlay: portrait orientation, inline mode, and the player back inside
     * videoView.
     */
    private void setVideoSmallScreenPlay() {
        switchOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if ((ViewGroup) ZQVideoPlayerView.getInstance().getParent() != null) {
            ((ViewGroup) ZQVideoPlayerView.getInstance().getParent()).removeView(ZQVideoPlayerView.getInstance());
        }
        ZQVideoPlayerView.getInstance().setVideoPagePlay();
        videoView.addView(ZQVideoPlayerView.getInstance(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZQVideoPlayerView.getInstance().destory();
        if ((ViewGroup) ZQVideoPlayerView.getInstance().getParent() != null) {
            ((ViewGroup) ZQVideoPlayerView.getInstance().getParent()).removeView(ZQVideoPlayerView.getInstance());
        }
    }

}
