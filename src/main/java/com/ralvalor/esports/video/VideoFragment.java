/*
 * Shows a paged, category-filtered list of videos in a RecyclerView and drives one shared player
 * view, ZQVideoPlayerView.getInstance(), which moves between list rows and the activity's content
 * view for full screen. Data loads lazily, only after the views are set up and the fragment is
 * visible. getVideoList requests a page, populate(JSONArray) drops ad and not-interested entries,
 * and populate() creates, replaces or appends the adapter data. A VideoPlayEvent received over
 * EventBus attaches the player to the row container named in the event. Scrolling, visibility
 * changes, pause and resume, network changes and orientation changes then stop, pause, restart or
 * move that player, coordinated through the isStarted, isVisible, isRefreshing, isReplacing,
 * isVideoPaused and isVideoContinue flags.
 */
package com.ralvalor.esports.video;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.BroadcastManager;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.VerticalScrollChangedListener;
import com.teltaria.framework.widgets.VerticalScrollObservable;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.customview.BaseBottomDialog;
import com.ralvalor.esports.customview.VideoCategoryView;
import com.ralvalor.esports.customview.ZQVideoPlayerView;
import com.ralvalor.esports.event.VideoFullScreenPlayEvent;
import com.ralvalor.esports.event.VideoPlayEvent;
import com.ralvalor.esports.information.ui.adapter.base.EndlessRecyclerOnScrollListener;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.video.adapter.VideoPageAdapter;
import com.ralvalor.esports.video.entity.Category;
import com.ralvalor.esports.video.entity.Video;
import com.ralvalor.esports.video.utils.VideoUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment is itself the callback target for reloading, pull-to-refresh, item clicks, category
 * clicks, scroll observation and the player's touch-interception requests, so each interface
 * method below runs on this one instance's state.
 */
public class VideoFragment extends BaseFragment implements LoadingView.OnReloadingListener, PullRefreshLayout.OnRefreshListener, VideoPageAdapter.OnItemClickListener, VideoCategoryView.OnCategoryClickListener, VerticalScrollObservable, ZQVideoPlayerView.DisallowInterceptTouchEventListener {

    @BindView(R.id.lv_loading)
    LoadingView loadingView;
    @BindView(R.id.cv_category)
    VideoCategoryView cv_category;
    @BindView(R.id.prv_refresh)
    PullRefreshLayout refreshView;
    @BindView(R.id.rcv_video_list)
    RecyclerView rcvVideoList;

    /**
     * Read from the arguments in initView and must hold at least one entry, because initView takes
     * the first entry's id as the default category.
     */
    private List<Category> mCategoryList;

    private VerticalScrollChangedListener scrollChangedListener;

    /**
     * Rebuilt for each response, so it holds only the newly parsed page, which populate() then
     * sets or appends on the adapter.
     */
    private ArrayList<Object> mVideoList;

    private View contentView;
    private VideoPageAdapter mVideoAdapter;

    /**
     * isStarted becomes true once initView has run, isVisible follows setUserVisibleHint, and
     * isRefreshing blocks overlapping refreshes and category switches until populate() or onError
     * clears it.
     */
    private boolean isVisible, isStarted, isRefreshing;

    /**
     * Category sent with every list request; changing it through onCategoryClick triggers a full
     * refresh.
     */
    private int mCategoryId;

    /**
     * Read by the layout manager's canScrollVertically and toggled by onDisallowIntercept.
     */
    private boolean canScroll = true;

    private BroadcastManager.OnNetChangeListener mOnNetChangeListener;

    /**
     * 点击视频列表选择的条目位置
     */
    private int selectPosition = -1;

    /**
     * The activity's android.R.id.content container, which holds the player while it is full
     * screen.
     */
    private ViewGroup parentView;
    private BaseRalvalorActivity mActivity;
    private ViewGroup currentFocusView;//视频列表选择的状态条目
    private EndlessRecyclerOnScrollListener mOnScrollListener;
    /**
     * Last page loaded. getVideoList pre-increments it, so after a refresh resets it to 0 the
     * request asks for page 1; onNext overwrites it with the server's "page" and onError steps it
     * back.
     */
    private int mPage = 0;
    /**
     * Number of items asked for in each request.
     */
    private int mPageSize = 50;
    /**
     * When true, the category bar is hidden and pull-to-refresh stays disabled.
     */
    private boolean isFromHome = false;

    private boolean isVideoContinue;//视频是否可接上次状态恢复播放
    /**
     * Set in onPause when the player was playing while this fragment was started and visible; it
     * makes the hide path pause instead of destroy, and the next show path call start().
     */
    private boolean isVideoPaused;
    private boolean isResumeVisible;//onPause前是否可见

    /**
     * The list is copied into an ArrayList for the Bundle; isFromHome is not stored, so initView
     * reads it as false.
     */
    public static VideoFragment newInstance(List<Category> categoryList) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("categoryList", new ArrayList<>(categoryList));
        fragment.setArguments(args);
        return fragment;
    }

    public static VideoFragment newInstance(List<Category> categoryList, boolean isFromHome) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("categoryList", new ArrayList<>(categoryList));
        args.putBoolean("isFromHome", isFromHome);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be a BaseRalvalorActivity; the content container is looked
        // up here because the activity's views exist by this point.
        mActivity = (BaseRalvalorActivity) getActivity();
        parentView = mActivity.findViewById(android.R.id.content);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and reused on later onCreateView calls, so binding and
        // listener setup run only on the first call. Registration pairs with onDestroyView.
        if (null == contentView) {
            contentView = inflater.inflate(R.layout.fragment_video, container, false);
            ButterKnife.bind(this, contentView);
            initView();
            initListener();
        }
        EventBus.getDefault().register(this);
        return contentView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Under show/hide navigation the shared player is stopped when this fragment is hidden,
        // but only if it is playing.
        if (isHidden() && ZQVideoPlayerView.getInstance().isPlayVideo()) {
            ZQVideoPlayerView.getInstance().stop();
        }
    }

    private void initView() {
        loadingView.setOnReloadingListener(this);
        cv_category.setOnCategoryClickListener(this);
        refreshView.setRefreshView(new ADRefreshView(getContext()));
        refreshView.setOnRefreshListener(this);

        // The anonymous layout manager lets onDisallowIntercept freeze vertical scrolling while
        // the player handles a gesture.
        LinearLayoutManager lm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return canScroll && super.canScrollVertically();
            }
        };
        rcvVideoList.setLayoutManager(lm);

        //设置Recyclerview的分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fushi_list_divider));
        rcvVideoList.addItemDecoration(itemDecoration);

        // loadMore appends the next page, onScrolled stops a playing video once its row is mostly
        // scrolled out, and the idle state triggers autoplay.
        mOnScrollListener = new EndlessRecyclerOnScrollListener(lm) {
            private int visibleCount;

            @Override
            public void loadMore() {
                getVideoList(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (ZQVideoPlayerView.getInstance().isPlayVideo()) {
                    if (dy > 0) {
                        // Scrolling up: the row is treated as gone when at most a third of it
                        // remains inside the list, e.g. with height 300 and list top 0 it stops
                        // once the row's bottom is at or above 100.
                        int playPosition = mVideoAdapter.getPlayPosition();
                        //视频在第一条，向上滑动，覆盖视频
                        if (lm.findFirstVisibleItemPosition() == playPosition) {
                            View playerView = lm.findViewByPosition(playPosition);//视频所在的view
                            if (playerView.getBottom() - playerView.getHeight() / 3 <= rcvVideoList.getTop()) { //大部分播放视频的view已经在recycleview的可视范围外
                                stopVideo();
                            }
                        }
                    } else if (dy < 0) {
                        // Mirror case for scrolling down: the row's top plus a third of its height
                        // must reach the list's bottom before the video stops.
                        int playPosition = mVideoAdapter.getPlayPosition();
                        //视频在最后一条，向下滑动，覆盖视频
                        if (lm.findLastVisibleItemPosition() == playPosition) {
                            View playerView = lm.findViewByPosition(playPosition);//视频所在的view
                            if (playerView.getTop() + playerView.getHeight() / 3 >= rcvVideoList.getBottom()) { //大部分播放视频的view已经在recycleview的可视范围外
                                stopVideo();
                            }
                        }
                    }
                }

                //第一次列表首条展示完毕后，获取屏幕列表展示的条数
                if (visibleCount == 0 && lm.findFirstVisibleItemPosition() == 0) {
                    visibleCount = lm.findLastVisibleItemPosition() - lm.findFirstVisibleItemPosition() + 1;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Autoplay runs only when scrolling settles, not on each scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayFirstVisibleVideo();
                }
            }
        };
        rcvVideoList.addOnScrollListener(mOnScrollListener);

        // Arguments are read here, before mCategoryList is used on the next lines.
        if (getArguments() != null) {
            mCategoryList = getArguments().getParcelableArrayList("categoryList");
            isFromHome = getArguments().getBoolean("isFromHome");
        }

        // 选中默认值
        mCategoryId = mCategoryList.get(0).getId();
        cv_category.setCategoryList(mCategoryList, -1);
        // Home mode hides the categories and keeps pull-to-refresh off; onDisallowIntercept keeps
        // it off too.
        if (isFromHome) {
            cv_category.setVisibility(View.GONE);
            refreshView.setEnabled(false);
        } else {
            cv_category.setVisibility(View.VISIBLE);
            refreshView.setEnabled(true);
        }

        // The views and mCategoryId are set at this point. lazyLoad loads only once the fragment
        // is also visible.
        isStarted = true;
        lazyLoad();
    }

    private void initListener() {
        // Registered once per view inflation and removed in onDestroy; callbacks are ignored
        // unless the fragment is user-visible.
        mOnNetChangeListener = new BroadcastManager.OnNetChangeListener() {
            @Override
            public void onWifi() {
                if (!getUserVisibleHint()) return;
                // Posted to the list's message queue so the adapter update and player calls run on
                // the UI thread.
                rcvVideoList.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mVideoAdapter == null) return;
                        mVideoAdapter.notifyDataSetChanged();
                        if (ZQVideoPlayerView.getInstance().isPlayVideo()) {
                            // On Wi-Fi, reloads the selected video's path at the player's current
                            // position so playback carries on.
                            Video video = (Video) mVideoAdapter.getItem(selectPosition);
                            if (null != video) {
                                ZQVideoPlayerView.getInstance().setVideoPath(video.getPlayUrl(), video.getId(), ZQVideoPlayerView.getInstance().getCurrentPosition(), video.hasPreviewFrame());
                                ZQVideoPlayerView.getInstance().displayLoadView(true, 1);
                            }
                        }
                    }
                });
            }

            @Override
            public void onMobile() {
                if (!getUserVisibleHint()) return;
                rcvVideoList.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mVideoAdapter == null) return;
                        mVideoAdapter.notifyDataSetChanged();
                        // On a mobile connection, playback is stopped rather than continued.
                        if (ZQVideoPlayerView.getInstance().isPlayVideo()) {
                            ZQVideoPlayerView.getInstance().stop();
                        }
                    }
                });
            }

            @Override
            public void onNoNetwork() {

            }
        };
        BroadcastManager.getInstance().addOnNetChangeListener(mOnNetChangeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores visibility if the fragment was visible before the pause; the touch listener
        // added here is removed again in onPause.
        if (isVisible || isResumeVisible) {
            isResumeVisible = false;
            this.setUserVisibleHint(true);
        }
        ZQVideoPlayerView.getInstance().addDisallowParentTouchEventListener(this);
    }

    @Override
    public void onPause() {
        // A landscape player is returned to its portrait row before pausing.
        if (mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            setVideoSmallScreenPlay();
        }
        super.onPause();
        // isVideoPaused must be captured before setUserVisibleHint(false), so that call pauses the
        // player instead of destroying it.
        isResumeVisible = isVisible;
        isVideoPaused = isStarted && isVisible && ZQVideoPlayerView.getInstance().isPlayVideo();
        this.setUserVisibleHint(false);
        ZQVideoPlayerView.getInstance().removeDisallowParentTouchEventListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing currentFocusView also makes a still-pending runnable posted by
        // onEvent(VideoPlayEvent) return early.
        BroadcastManager.getInstance().removeOnNetChangeListener(mOnNetChangeListener);
        currentFocusView = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible loads data if needed, then resumes a video paused by onPause or,
        // otherwise, autoplays unless isVideoContinue is set.
        if (isVisibleToUser) {
            isVisible = true;
            lazyLoad();

            if (isVideoPaused) { //onPause后，继续播放视频
                ZQVideoPlayerView.getInstance().start();
                isVideoPaused = false;
            } else if (!isVideoContinue) {
                autoPlayFirstVisibleVideo();
            }
            isVideoContinue = false;
        } else {
            // Hiding acts only if the fragment had started and was visible, so repeated false
            // calls do nothing.
            if (isStarted && isVisible) {
                isVisible = false;
                if (isVideoPaused) {//onPause后，暂停视频
                    ZQVideoPlayerView.getInstance().pause();
                } else {
                    stopVideo();
                }
            }
        }
    }

    @Override
    public void onReloading(LoadingView loading) {
        // Shows the loading state, then runs the same path as pull-to-refresh.
        loading.showLoading();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Ignored while a request is in flight. Otherwise paging and the endless-scroll listener
        // reset and the current video stops, and page 1 replaces the adapter data.
        if (isRefreshing) return;
        isRefreshing = true;
        mPage = 0;
        mOnScrollListener.reset();
        stopVideo();
        getVideoList(true);
    }

    @Override
    public void onVideoClick(final View view, final int position) {
        final Video video = (Video) mVideoAdapter.getItem(position);
        // The three play targets share one path; on a mobile network without prior consent a
        // dialog asks first, and accepting sets the global isFlowPlay flag while declining clears
        // it.
        switch (view.getId()) {
            case R.id.fi_cover:
            case R.id.tv_play:
            case R.id.tv_play_4g:
                //如果是移动网络，弹窗提醒
                if (!RalvalorApplication.isWifi() && !RalvalorApplication.isFlowPlay) {
                    new RalvalorAlertDialog.Builder(getContext())
                            .setMessage("您当前正在使用移动网络继续播放将消耗流量")
                            .setPositiveButton("继续播放", (dialog, which) -> {
                                VideoFragment.this.selectPosition = position;
                                RalvalorApplication.isFlowPlay = true;
                                playVideo(position);
                                dialog.dismiss();
                            }).setNegativeButton("停止播放", (dialog, which) -> {
                        RalvalorApplication.isFlowPlay = false;
                        dialog.dismiss();
                    })
                            .create()
                            .show();
                } else {
                    VideoFragment.this.selectPosition = position;
                    playVideo(position);
                }

                // The cover-click event is reported on every tap, whether or not the dialog is
                // then accepted.
                UmengDataUtil.report("spot_video_cover", new HashMap<String, String>(2) {
                    {
                        put("videoId", String.valueOf(video.getId()));
                        put("title", video.getTitle());
                    }
                });
                break;
            case R.id.tv_option:
                // Menu indexes: 0 is the title and has no action, 1 is not interested, 2 is
                // report.
                new BaseBottomDialog(getContext()).setDataSource(Arrays.asList(video.getTitle(), getResources().getString(R.string.video_menu_not_interested), getResources().getString(R.string.video_menu_report)))
                        .setOnItemClickListener((dialog, pos) -> {
                            if (1 == pos) {// 不感兴趣
                                if (null != video) {
                                    // Storing the id makes Video.parseVideoExcept drop this video
                                    // from later responses.
                                    VideoUtils.addNotInterestedVideoIds(getContext(), video.getId());
                                }
                                mVideoAdapter.removeData(position);

                                //是最后一条视频，显示无更多数据
                                if (mVideoAdapter.getItemCount() == 0 && mOnScrollListener.isNoMore()) {
                                    loadingView.showNone();
                                }
                                dialog.dismiss();

                                UmengDataUtil.report("spot_video_operate_uninterested", new HashMap<String, String>(2) {
                                    {
                                        put("videoId", String.valueOf(video.getId()));
                                        put("title", video.getTitle());
                                    }
                                });
                            } else if (2 == pos) {// 举报
                                // Anonymous users are sent to login with the dialog left open;
                                // logged-in users get a confirmation toast and an analytics event.
                                if (UserDataManager.isAnonymous()) {
                                    PhoneNumberAutoLoginUtil.login(getActivity());
                                } else {
                                    showToast("举报成功");
                                    dialog.dismiss();

                                    UmengDataUtil.report("spot_video_operate_report", new HashMap<String, String>(2) {
                                        {
                                            put("videoId", String.valueOf(video.getId()));
                                            put("title", video.getTitle());
                                        }
                                    });
                                }
                            }
                        }).show();
                UmengDataUtil.report("spot_video_operate");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDisallowIntercept(boolean disallowIntercept) {
        // List scrolling and pull-to-refresh follow the player's request; pull-to-refresh stays
        // off when opened from home.
        canScroll = !disallowIntercept;
        refreshView.setEnabled(!disallowIntercept && !isFromHome);
    }

    private void lazyLoad() {
        // 避免界面未初始化完毕时加载数据导致空指针
        if (isStarted && isVisible) {
            if (null == mVideoAdapter) {
                onReloading(loadingView);
            }
        }
    }

    private void getVideoList(boolean isReplacing) {
        // Stored so populate() knows whether to replace or append when the response arrives.
        this.isReplacing = isReplacing;
        // Requests on the io scheduler, delivers on the main thread, and is tied to the fragment
        // through BaseFragment's bindToLifecycle.
        RalvalorNetworkManager.getClientApi().getVideoList(mCategoryId, ++mPage, mPageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(VideoFragment.this.bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject response) {
                        super.onNext(response);
                        mPage = response.optInt("page");
                        JSONArray datas = response.optJSONArray("videos");
                        populate(datas);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolls the page back so the next loadMore retries it, e.g. mPage 2, page
                        // 3 fails, mPage returns to 2.
                        mPage--;
                        loadingView.showError(e);
                        mOnScrollListener.complete();
                        refreshView.setRefreshing(false);
                        isRefreshing = false;
                    }
                });
    }

    /**
     * 从网络返回 JSONObject 中解析数据
     *
     * @param datas
     */
    private void populate(JSONArray datas) {
        // Entries with type 1 are skipped; parseVideoExcept gets the not-interested ids, and null
        // results are dropped.
        mVideoList = new ArrayList<>();

        for (int i = 0; i < datas.length(); i++) {
            JSONObject videoObject = datas.optJSONObject(i);
            //去除ad
            if (videoObject.optInt("type", 0) == 1) {
                continue;
            }
            Video video = Video.parseVideoExcept(videoObject, VideoUtils.getNotInterestedVideoIds(getContext()));
            if (video != null) {
                mVideoList.add(video);
            }
        }
        populate();
    }

    private boolean isReplacing;//执行adapter.setData()方法还是adapter.addData()方法

    private void populate() {
        // When creating or replacing, autoplay waits for the next layout pass, since visible
        // positions are known only after layout; the listener removes itself so it fires once.
        if (null == mVideoAdapter || isReplacing) {
            rcvVideoList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    rcvVideoList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    autoPlayFirstVisibleVideo();
                }
            });
        }

        // The first response creates the adapter; later ones replace or append, and isReplacing is
        // reset after a replace.
        if (mVideoAdapter == null) {
            mVideoAdapter = new VideoPageAdapter(mActivity, mVideoList, this);
            rcvVideoList.setAdapter(mVideoAdapter);
        } else {
            if (isReplacing) {
                mVideoAdapter.setData(mVideoList);
                isReplacing = false;
            } else {
                mVideoAdapter.addData(mVideoList);
            }
        }

        if (mVideoAdapter.getRealItemCount() == 0) {
            loadingView.showNone();
        } else {
            loadingView.cancelLoading();
        }

        // Ends both the load-more and pull-to-refresh indicators and reopens refreshes and
        // category switches.
        mOnScrollListener.complete();
        refreshView.setRefreshing(false);
        isRefreshing = false;
    }

    @Override
    public void setOnScrollChangedListener(VerticalScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

    @Override
    public int getScrolledY() {
        // Returns 0 before the views are bound.
        if (rcvVideoList == null) return 0;
        return rcvVideoList.computeVerticalScrollOffset();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoPlayEvent event) {
        // Only the visible fragment reacts, since other instances may share the event bus.
        if (!getUserVisibleHint()) return;

        final Video video = (Video) mVideoAdapter.getItem(event.position);
        if (null != video) {
            // The player is reset and detached from any previous parent before being added full
            // size to the row container named in the event.
            currentFocusView = event.currentFocusView;
            currentFocusView.post(new Runnable() {
                @Override
                public void run() {
                    if (currentFocusView == null) return;
                    //添加播放view之前，先reset播放器
                    ZQVideoPlayerView.getInstance().destory();
                    if (ZQVideoPlayerView.getInstance().getParent() != null) {
                        ((ViewGroup) ZQVideoPlayerView.getInstance().getParent()).removeView(ZQVideoPlayerView.getInstance());
                    }
                    currentFocusView.addView(ZQVideoPlayerView.getInstance(), -1, -1);
                    ZQVideoPlayerView.getInstance().setVideoPagePlay();
                    ZQVideoPlayerView.getInstance().setTitle(video.getTitle());
                    ZQVideoPlayerView.getInstance().setVideoPath(video.getPlayUrl(), video.getId(), 0, video.hasPreviewFrame());
                    ZQVideoPlayerView.getInstance().displayLoadView(true, 1);
                    // Playback starts on its own only on Wi-Fi or after mobile-data consent.
                    ZQVideoPlayerView.getInstance().setAutoPlay(RalvalorApplication.isWifi() || RalvalorApplication.isFlowPlay);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoFullScreenPlayEvent event) {
        // Switches between full-screen and in-row playback as the event requests, again only while
        // visible.
        if (!getUserVisibleHint()) return;

        if (event.isFullScreen) {
            setVideoFullScreenPlay();
        } else {
            setVideoSmallScreenPlay();
        }
    }

    private void setVideoFullScreenPlay() {
        // Forces landscape and moves the player from its row to the activity's content container.
        mActivity.switchOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (ZQVideoPlayerView.getInstance().getParent() != null) {
            ((ViewGroup) ZQVideoPlayerView.getInstance().getParent()).removeView(ZQVideoPlayerView.getInstance());
        }
        ZQVideoPlayerView.getInstance().setVideoPageFullScreenPlay();
        parentView.addView(ZQVideoPlayerView.getInstance(), -1, -1);
    }

    private void setVideoSmallScreenPlay() {
        // Forces portrait and moves the player back into currentFocusView, which a VideoPlayEvent
        // must have set beforehand.
        mActivity.switchOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (ZQVideoPlayerView.getInstance().getParent() != null) {
            ((ViewGroup) ZQVideoPlayerView.getInstance().getParent()).removeView(ZQVideoPlayerView.getInstance());
        }
        ZQVideoPlayerView.getInstance().setVideoPagePlay();
        currentFocusView.addView(ZQVideoPlayerView.getInstance(), -1, -1);
    }

    private void stopVideo() {
        // The player is destroyed unless isVideoContinue is set; either way the adapter removes
        // its video view at the play position.
        if (!isVideoContinue) {
            ZQVideoPlayerView.getInstance().destory();
        }

        if (mVideoAdapter != null) {
            mVideoAdapter.removeVideoView(mVideoAdapter.getPlayPosition());
        }
    }

    private void playVideo(int position) {
        // Does nothing when the same position is already playing; otherwise the adapter adds the
        // video view at that row.
        if (!ZQVideoPlayerView.getInstance().isPlayVideo() || position != mVideoAdapter.getPlayPosition()) {
            mVideoAdapter.addVideoView(position);
        }
    }

    private void autoPlayFirstVisibleVideo() {
        // Autoplay runs on Wi-Fi only, and only once the adapter exists.
        if (!RalvalorApplication.isWifi()) {
            return;
        }
        if (rcvVideoList == null || mVideoAdapter == null) return;
        LinearLayoutManager lm = (LinearLayoutManager) rcvVideoList.getLayoutManager();
        int start = lm.findFirstCompletelyVisibleItemPosition();
        int end = lm.findLastCompletelyVisibleItemPosition();

        // Scans fully visible rows and plays the first Video item, skipping others; e.g. with rows
        // 2 to 4 fully visible and row 2 not a Video, row 3 plays.
        for (int i = start; i <= end; i++) {
            if (mVideoAdapter.getItem(i) instanceof Video) {
                playVideo(i);
                break;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape makes the content container and the player fill the screen; portrait asks the
        // adapter to resize the video view in the playing row.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                LinearLayout.LayoutParams fpContainer = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                parentView.setLayoutParams(fpContainer);

                FrameLayout.LayoutParams fpPlayer = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ZQVideoPlayerView.getInstance().setLayoutParams(fpPlayer);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                if (mVideoAdapter != null) {
                    mVideoAdapter.resizeVideoView(mVideoAdapter.getPlayPosition());
                }
                break;
        }
    }

    @Override
    public void onCategoryClick(Category oldCategory, Category newCategory) {
        // Ignored while a refresh runs, when the new category is null, or when it is already
        // selected; otherwise the list reloads for the new id.
        if (isRefreshing) {
            return;
        }
        if (newCategory != null) {
            if (mCategoryId == newCategory.getId()) {
                return;
            }
            mCategoryId = newCategory.getId();
            onRefresh();
        }
    }
}
