/*
 * Shows one match's detail screen: a collapsing header with team icons, names, score and a running
 * game clock, a tab strip whose pages are web views built from a server-supplied menu, and an
 * optional live video player. Callers launch it through start; onCreate calls init to size the
 * video area and the lower panel, then either fills the header from the JSON passed in dataString,
 * when matchId is "0", or fetches room data with loadData. Both paths end in showMenu, which
 * builds the pager from the menu list. After a network load, startCountDown advances the shared
 * matchTime each second and setTime renders it. isLive, set by playVideoLive and cleared by
 * onBackPressed, decides whether back closes the player or the screen.
 */
package com.ralvalor.esports.main;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.AppBarStateChangeListener;
import com.ralvalor.esports.customview.TouchableToolbar;
import com.ralvalor.esports.customview.ZQVideoPlayerView;
import com.ralvalor.esports.guess.WebViewFragment;
import com.ralvalor.esports.main.entity.MatchDataLiveInfo;
import com.ralvalor.esports.main.entity.MatchList;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchDataLiveActivity extends BaseRalvalorActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    TouchableToolbar toolbar;
    @BindView(R.id.fi_team_1_icon)
    FrescoImage fiTeam1Icon;
    @BindView(R.id.fi_team_1_icon_live)
    FrescoImage fiTeam1IconLive;
    @BindView(R.id.tv_team_1)
    TextView tvTeam1;
    @BindView(R.id.fi_team_2_icon)
    FrescoImage fiTeam2Icon;
    @BindView(R.id.fi_team_2_icon_live)
    FrescoImage fiTeam2IconLive;
    @BindView(R.id.tv_team_2)
    TextView tvTeam2;
    @BindView(R.id.tv_match_name)
    TextView tvMatchName;
    @BindView(R.id.tv_match_time)
    TextView tvMatchTime;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_game_score_live)
    TextView tvGameScoreLive;
    @BindView(R.id.tv_game_time_live)
    TextView tvGameTimeLive;
    @BindView(R.id.fake_back_view)
    ImageView fakeBackView;
    @BindView(R.id.fake_match_name)
    TextView fakeMatchName;
    @BindView(R.id.fake_title_view)
    FrameLayout fakeTitleView;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tv_video_live)
    TextView tvVideoLive;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tab_layout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.vp_container)
    NestedViewPager vpContainer;
    @BindView(R.id.rl_live_info)
    RelativeLayout rlLiveInfo;
    @BindView(R.id.fl_video_view)
    FrameLayout flVideoView;
    @BindView(R.id.fl_more_page_view)
    FrameLayout flMorePageView;
    @BindView(R.id.ll_room_extra_page_view)
    LinearLayout llRoomExtraPageView;
    @BindView(R.id.video_play_view)
    FrameLayout videoPlayView;

    /**
     * Both animations are loaded once in init; showGameInfo and hideGameInfo replay them on
     * rlLiveInfo, and their listeners also slide llRoomExtraPageView.
     */
    private Animation mExpandAnimation;
    private Animation mCollapseAnimation;
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Parallel lists filled together in showMenu, so index i of one belongs to index i of the
     * other; the pager adapter reads both by position.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> childFragments = new ArrayList<>();
    private String matchId;
    private int gameId;
    /**
     * Team page URLs opened by the team name clicks; while null or empty the click does nothing.
     */
    private String teamUrl1;
    private String teamUrl2;
    /**
     * True while the live player is showing; onBackPressed uses it to close the player instead of
     * the screen.
     */
    private boolean isLive = false;
    /**
     * Stays empty until loadData finds a live source URL, and playVideoLive refuses to play while
     * it is empty.
     */
    private String videoPath = "";
    private JSONObject respData;
    /**
     * Elapsed game time in seconds, seeded from game_time and bumped once per tick by
     * startCountDown; for example 125 is shown as 02:05.
     */
    private int matchTime = 0;
    /**
     * Handle of the running one-second interval, kept so stopCountDown can end it.
     */
    private Disposable mDisposable;
    /**
     * Height of flMorePageView in pixels, or MATCH_PARENT while the app bar is collapsed.
     */
    private int morePageViewHeight;

    /**
     * With no dataString extra, onCreate always takes the network path and calls loadData.
     */
    public static void start(Context context, int gameId, String matchId) {
        Intent intent = new Intent(context, MatchDataLiveActivity.class);
        intent.putExtra("matchId", matchId);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    /**
     * dataString is read only when matchId is "0"; it must be a JSON object with keys such as
     * league_name, team1Name, team1_url and menu, as read in onCreate.
     */
    public static void start(Context context,int gameId,String matchId, String dataString){
        Intent intent = new Intent(context,MatchDataLiveActivity.class);
        intent.putExtra("matchId",matchId);
        intent.putExtra("gameId",gameId);
        intent.putExtra("dataString",dataString);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_data_live);
        ButterKnife.bind(this);
        // gameId falls back to 0 when the extra is missing.
        gameId = getIntent().getIntExtra("gameId", 0);
        matchId = getIntent().getStringExtra("matchId");
        String dataString = getIntent().getStringExtra("dataString");
        // init runs before either branch so the video area and lower panel have their sizes before
        // any data is shown.
        init();
        // Local-data path: no request is made, so matchTime stays 0, the clock is not started, the
        // live button is left as laid out, and the live icons and fakeMatchName are not set.
        if (matchId.equals("0") && !TextUtils.isEmpty(dataString)){
            try {
                respData = new JSONObject(dataString);
                tvMatchName.setText(respData.optString("league_name"));
                tvMatchTime.setText(respData.optString("start_time"));
                fiTeam1Icon.setImageURI(respData.optString("team1Icon"));
                fiTeam2Icon.setImageURI(respData.optString("team2Icon"));
                tvTeam1.setText(respData.optString("team1Name"));
                tvTeam2.setText(respData.optString("team2Name"));
                tvScore.setText(respData.optString("score"));
                teamUrl1 = respData.optString("team1_url");
                teamUrl2 = respData.optString("team2_url");
                // The menu array from the same JSON becomes the tabs; showMenu later jumps to the
                // statistics tab because matchId is "0".
                showMenu(ApiGsonParser.fromJSONArray(respData.optJSONArray("menu"), MatchList.Menu.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            loadData();
        }
    }


    private void init() {
        setVideoLayoutFromWH();
        // Uses the layout params height set just above, because the view has not been measured
        // yet. For a 720x1280 screen with a 48 px status bar: 1280 - 405 - 48 = 827.
        morePageViewHeight = ScreenUtil.getRealScreenHeight() - flVideoView.getLayoutParams().height - ScreenUtil.getStatusBarHeight();
        FrameLayout.LayoutParams
                layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                morePageViewHeight);
        flMorePageView.setLayoutParams(layoutParams);
        // 设置toolbar的响应区域为扩展完全展开时的区域
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
        //设置toolbar 可以响应的手势的情况
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        toolbarLayout.setLayoutParams(params);

        // Collapsed: the toolbar takes touches, the fake title shows and the panel fills its
        // parent. Any other state recalculates the height from flVideoView's measured height,
        // which exists by the time the bar scrolls.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                toolbar.setTouchable(state == State.COLLAPSED);
                fakeTitleView.setVisibility(state == State.COLLAPSED ? View.VISIBLE : View.GONE);
                if (state == State.COLLAPSED){
                    morePageViewHeight = ViewGroup.LayoutParams.MATCH_PARENT;
                }else {
                    morePageViewHeight = ScreenUtil.getRealScreenHeight() - flVideoView.getHeight() - ScreenUtil.getStatusBarHeight();
                }
                FrameLayout.LayoutParams
                        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        morePageViewHeight);
                flMorePageView.setLayoutParams(layoutParams);
            }
        });
        // Expanding the live info slides the extra page view down by 40dp as it starts and shows
        // rlLiveInfo only when it ends.
        mExpandAnimation =
                AnimationUtils.loadAnimation(this, R.anim.match_data_live_info_expand);
        mExpandAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                extraPageViewMoveAnim(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rlLiveInfo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Collapsing slides the extra page view back up as it starts and removes rlLiveInfo from
        // layout when it ends.
        mCollapseAnimation =
                AnimationUtils.loadAnimation(this, R.anim.match_data_live_info_collapse);
        mCollapseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                extraPageViewMoveAnim(true);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rlLiveInfo.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * isUp true animates translationY from 40dp back to 0, false from 0 to 40dp, over 200 ms with
     * acceleration. The start value is fixed, so a call during a running slide jumps to that start
     * value first.
     */
    private void extraPageViewMoveAnim(boolean isUp) {
        int offset = RalvalorApplication.dip2px(40);
        int start = isUp ? offset : 0;
        int end = isUp ? 0 : offset;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(llRoomExtraPageView,"translationY",start,end);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        AnimatorSet set = new AnimatorSet() ;
        set.play(objectAnimator);
        set.setInterpolator(new AccelerateInterpolator());
        set.setDuration(200);
        set.start();
    }

    private void loadData() {
        // The request runs on the io scheduler, delivers on the main thread and is tied to the
        // activity lifecycle by the base class's transformer.
        RalvalorNetworkManager.getClientApi().getMatchDataRoomData(gameId, matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        List<MatchList.Menu> menuList = ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("menu"), MatchList.Menu.class);
                        // Tabs are built before the header is filled, from the menu array of the
                        // response.
                        showMenu(menuList);
                        MatchList.Team team1 = ApiGsonParser.fromJSONObject(jsonObject.optJSONObject("team1"), MatchList.Team.class);
                        MatchList.Team team2 = ApiGsonParser.fromJSONObject(jsonObject.optJSONObject("team2"), MatchList.Team.class);
                        MatchDataLiveInfo liveInfo = ApiGsonParser.fromJSONObject(jsonObject.optJSONObject("live_info"), MatchDataLiveInfo.class);
                        tvMatchName.setText(jsonObject.optString("league_name"));
                        fakeMatchName.setText(jsonObject.optString("league_name"));
                        tvMatchTime.setText(jsonObject.optString("start_time"));
                        fiTeam1Icon.setImageURI(team1.getTeamIcon());
                        fiTeam2Icon.setImageURI(team2.getTeamIcon());
                        fiTeam1IconLive.setImageURI(team1.getTeamIcon());
                        fiTeam2IconLive.setImageURI(team2.getTeamIcon());
                        tvTeam1.setText(team1.getTeamName());
                        tvTeam2.setText(team2.getTeamName());
                        // Series score and live kills are both joined as "a-b", for example scores
                        // 2 and 1 give "2-1".
                        tvScore.setText(team1.getScore() + "-" + team2.getScore());
                        tvGameScoreLive.setText(team1.getKills() + "-" + team2.getKills());
                        // A missing game_time reads as 0; the clock is shown at once and then
                        // ticks up from that value.
                        matchTime = jsonObject.optInt("game_time");
                        setTime(matchTime);
                        startCountDown();
                        // The live button appears only when live_info carries a non-empty source
                        // URL; otherwise videoPath keeps its previous value, initially empty.
                        if (liveInfo != null && !TextUtils.isEmpty(liveInfo.getSourceUrl())) {
                            tvVideoLive.setVisibility(View.VISIBLE);
                            videoPath = liveInfo.getSourceUrl();
                        } else {
                            tvVideoLive.setVisibility(View.GONE);
                        }
                        // Each team link is the shared team_url prefix with that team's id
                        // appended, for example a prefix ending in "id=" plus 42.
                        teamUrl1 = jsonObject.optString("team_url") + team1.getTeamId();
                        teamUrl2 = jsonObject.optString("team_url") + team2.getTeamId();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures are shown to the user as an alert with the exception message.
                        showAlert(e.getMessage());
                    }
                });
    }

    /**
     * Splits seconds into zero-padded minutes and seconds: 125 gives 2 and 5, shown "02:05".
     * Minutes are not wrapped into hours, so 3600 shows "60:00".
     */
    private void setTime(int time) {
        String minuteStr;
        String secStr;
        int minute = time / 60;
        int second = time % 60;
        minuteStr = minute < 10 ? "0" + minute : "" + minute;
        secStr = second < 10 ? "0" + second : "" + second;
        tvGameTimeLive.setText(minuteStr + ":" + secStr);
    }


    /**
     * Appends to tabTitles and childFragments rather than replacing them. index records the last
     * position whose key is "statistics" and stays 0 when none matches.
     */
    private void showMenu(List<MatchList.Menu> list) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            MatchList.Menu menu = list.get(i);
            tabTitles.add(menu.getName());
            childFragments.add(WebViewFragment.newInstance(menu.getUrl()));
            if (menu.getKey().equals("statistics")) {
                index = i;
            }
        }
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // POSITION_NONE makes the pager rebuild its pages whenever the adapter is notified of a
        // change, and the empty restoreState skips restoring saved fragment state.
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return childFragments.get(position);
            }

            @Override
            public int getCount() {
                return childFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }


            @Override
            public void restoreState(Parcelable state, ClassLoader loader) {

            }
        };
        // The selected tab is drawn bold at 15sp, the others normal at 14sp.
        if (tabLayout != null) {
            tabLayout.setItemSelectChangeListener(new PagerSlidingTabStrip.ItemSelectChangeListener() {
                @Override
                public void onSelected(TextView tab) {
                    tab.setTypeface(null, Typeface.BOLD);
                    tab.setTextSize(15);
                }

                @Override
                public void onUnselected(TextView tab) {
                    tab.setTypeface(null, Typeface.NORMAL);
                    tab.setTextSize(14);
                }
            });
        }
        vpContainer.setAdapter(pagerAdapter);
        // Setting the limit to the page count keeps every web page alive instead of rebuilding it
        // on swipe.
        vpContainer.setOffscreenPageLimit(childFragments.size());
        tabLayout.setViewPager(vpContainer);
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Only the local-data path opens the statistics tab; the network path stays on the first
        // tab.
        if (matchId.equals("0")){
            vpContainer.setCurrentItem(index);
        }
    }

    /**
     * Makes the video area full screen width with a 16:9 height rounded to the nearest pixel; a
     * 720 px width gives 405 px.
     */
    public void setVideoLayoutFromWH() {

        CollapsingToolbarLayout.LayoutParams layoutParams =
                new CollapsingToolbarLayout.LayoutParams(
                        CollapsingToolbarLayout.LayoutParams.MATCH_PARENT,
                        CollapsingToolbarLayout.LayoutParams.MATCH_PARENT);
        layoutParams.width = RalvalorApplication.ScreenWidth;
        // 16:9 video area
        layoutParams.height = (int) (RalvalorApplication.ScreenWidth * 9 / 16 + 0.5f);
        flVideoView.setLayoutParams(layoutParams);
    }

    private void playVideoLive() {
        if (TextUtils.isEmpty(videoPath)) {
            showToast("直播数据错误");
            return;
        }
        // The player is a single shared instance, so any previous playback is ended and it is
        // detached from an earlier parent, since a view can belong to only one parent.
        ZQVideoPlayerView.getInstance().destory();
        if (ZQVideoPlayerView.getInstance().getParent() != null) {
            ((ViewGroup) (ZQVideoPlayerView.getInstance().getParent())).removeView(
                    ZQVideoPlayerView.getInstance());
        }
        videoPlayView.setVisibility(View.VISIBLE);
        videoPlayView.addView(ZQVideoPlayerView.getInstance(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ZQVideoPlayerView.getInstance().setMatchDataPlay();
        ZQVideoPlayerView.getInstance()
                .setVideoPath(videoPath,
                        0);
        ZQVideoPlayerView.getInstance()
                .displayLoadView(true, 1);

        // The live info panel expands together with the player, and isLive lets the next back
        // press close both.
        showGameInfo();
        isLive = true;
    }

    private void showGameInfo() {
        // clearAnimation stops a running collapse so the expand starts from its beginning.
        rlLiveInfo.clearAnimation();
        rlLiveInfo.startAnimation(mExpandAnimation);
    }

    private void hideGameInfo() {
        rlLiveInfo.clearAnimation();
        rlLiveInfo.startAnimation(mCollapseAnimation);
    }

    /**
     * Both back views go through onBackPressed, so the first press closes live video instead of
     * the screen.
     */
    @OnClick({R.id.cc_back, R.id.iv_back})
    public void onBack(View view) {
        onBackPressed();
    }

    /**
     * Opens the team page in a web view with a title, navigation shown and sharing off; nothing
     * happens before a URL is known.
     */
    @OnClick(R.id.tv_team_1)
    public void onTeamDetail1(View view) {
        if (TextUtils.isEmpty(teamUrl1)) {
            return;
        }
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", teamUrl1);
        intent.putExtra("title", "战队详情");
        intent.putExtra("showNavigation", true);
        intent.putExtra("showShare", false);
        startActivity(intent);
    }

    @OnClick(R.id.tv_team_2)
    public void onTeamDetail2(View view) {
        if (TextUtils.isEmpty(teamUrl2)) {
            return;
        }
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", teamUrl2);
        intent.putExtra("title", "战队详情");
        intent.putExtra("showNavigation", true);
        intent.putExtra("showShare", false);
        startActivity(intent);
    }

    @OnClick(R.id.tv_video_live)
    public void onPlayVideoLive(View view) {
        // The mobile data prompt appears only off Wi-Fi and only until the user accepts;
        // acceptance is stored in a static application flag, so later plays in the process skip
        // the dialog.
        if (!RalvalorApplication.isWifi() && !RalvalorApplication.isFlowPlay) {
            new RalvalorAlertDialog.Builder(this)
                    .setMessage("您当前正在使用移动网络继续播放将消耗流量")
                    .setPositiveButton("继续播放", (dialogInterface, i) -> {
                        RalvalorApplication.isFlowPlay = true;
                        playVideoLive();
                        dialogInterface.dismiss();
                    })
                    .setNegativeButton("停止播放", (dialogInterface, i) -> {
                        // Declining clears the flag and closes this screen, not just the dialog.
                        RalvalorApplication.isFlowPlay = false;
                        dialogInterface.dismiss();
                        finish();
                    })
                    .create()
                    .show();
        } else {
            playVideoLive();
        }
    }

    @Override
    public void onBackPressed() {
        // With video showing, back stops the player, hides its container and collapses the live
        // info; only a second press finishes the activity.
        if (isLive) {
            ZQVideoPlayerView.getInstance().destory();
            videoPlayView.setVisibility(View.GONE);
            hideGameInfo();
            isLive = false;
        } else {
            finish();
        }
    }

    /**
     * Any previous interval is stopped first so repeated loads never stack tickers. The interval
     * is not tied to the lifecycle, which is why onDestroy stops it.
     */
    private void startCountDown() {
        stopCountDown();
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is stored here so stopCountDown can cancel the ticker later.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        matchTime++;
                        setTime(matchTime);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void stopCountDown() {
        // Safe to call when nothing runs; the handle is cleared so the next start stores a fresh
        // one.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the ticker so it stops updating tvGameTimeLive after the activity is gone.
        stopCountDown();
        super.onDestroy();
    }
}
