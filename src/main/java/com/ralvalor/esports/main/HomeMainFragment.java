/*
 * Builds the home screen: a collapsing header holding a banner carousel, shortcut buttons, a
 * featured guess card, horizontal match and team lists and a tournament card, above a tab strip
 * and pager of five child fragments. onViewCreated runs initView to create adapters and wire
 * listeners, then loadHeaderData, which sends two independent requests and fills the header from
 * their results on the main thread. Pull-to-refresh reloads the header and refreshes only the
 * child fragment of the selected tab, found through currentPosition, which the tab strip listener
 * keeps current. Refresh is allowed only while the app bar is fully expanded. Two inner adapters
 * bind raw JSONObject rows.
 */
package com.ralvalor.esports.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.fragment.SimpleViewBindingFragment;
import com.teltaria.framework.list.EquidistantDecoration;
import com.teltaria.framework.list.ViewBindingRecyclerHolder;
import com.teltaria.framework.list.ViewBindingSingleItemAdapter;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.permission.PermissionManager;
import com.teltaria.framework.permission.RequestPermissionCallback;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.PagerSlidingTabBackground;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.AppBarStateChangeListener;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.customview.ZQVideoPlayerView;
import com.ralvalor.esports.databinding.FragmentHomeMainBinding;
import com.ralvalor.esports.databinding.ItemHomeMatchDataBinding;
import com.ralvalor.esports.databinding.ItemHomeTeamDataBinding;
import com.ralvalor.esports.ddc.DdcRoomActivity;
import com.ralvalor.esports.duoduochess.DuoduoSelectModeActivity;
import com.ralvalor.esports.event.ReturnHomeEvent;
import com.ralvalor.esports.information.ui.GameInformationListFragment;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.main.entity.BannerInfo;
import com.ralvalor.esports.main.guess.ui.GuessDetailActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.video.VideoFragment;
import com.ralvalor.esports.video.entity.Category;
import com.ralvalor.esports.webview.WebViewActivity;
import com.ralvalor.esports.zxing.activity.CaptureActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeMainFragment extends SimpleViewBindingFragment<FragmentHomeMainBinding> {

    /**
     * Replaced whole on each successful banner response. onError reads the last list, so a failed
     * refresh keeps showing the previous banners, while a failure before any success hides the
     * card because the list starts empty.
     */
    private List<BannerInfo.BannerData> bannerList = new ArrayList<>();
    /**
     * Created lazily by showBanner and reused on every later refresh. The banner page listener
     * reads its count.
     */
    private BannerPagerAdapter bannerPagerAdapter = null;

    /**
     * Parallel to childFragments: index i of one list pairs with index i of the other, and
     * pagerAdapter reads both by the same position.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Holds the actual fragment instances the pager shows. update() calls refresh methods on these
     * same objects, so they must not be swapped for new instances without also changing the
     * adapter.
     */
    private List<Fragment> childFragments = new ArrayList<>();
    private FragmentStatePagerAdapter pagerAdapter;

    /**
     * Both adapters are created in initView and filled by the second request in loadHeaderData.
     * They must exist before that response arrives.
     */
    private MatchListAdapter matchListAdapter;
    private TeamListAdapter teamListAdapter;

    /**
     * Index of the selected tab, starting at 0 for the first tab. Only the tab strip's page
     * listener changes it, and update() uses it to index childFragments.
     */
    private int currentPosition = 0;

    /**
     * initView must run before loadHeaderData, because the response callbacks write into the
     * adapters and views that initView sets up.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadHeaderData();
    }

    /**
     * Stops the shared ZQVideoPlayerView instance when this fragment becomes hidden, and only if
     * it reports that it is playing. Becoming visible again does not restart playback.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isHidden()) {
            if (ZQVideoPlayerView.getInstance().isPlayVideo()) {
                ZQVideoPlayerView.getInstance().stop();
            }
        }
    }

    /**
     * Wires every view in the header and the tab pager. Sections turned off by the global switches
     * are hidden first. Later responses may change the visibility of some of these sections again.
     */
    private void initView() {
        if (!RalvalorApplication.GLOBAL.showMatchGuess()) {
            getViewBinding().sectionHotGuess.setVisibility(View.GONE);
        }
        if (!RalvalorApplication.GLOBAL.showExchangeMall()) {
            getViewBinding().tvExchange.setVisibility(View.GONE);
        }
        // sectionMatchGuess is shown again later only when this same switch is on, so a GONE set
        // here stays in place when the switch is off.
        if (!RalvalorApplication.GLOBAL.showHomeMatch()) {
            getViewBinding().sectionMatchGuess.setVisibility(View.GONE);
        }

        getViewBinding().refreshLayout.setRefreshView(new ADRefreshView(getActivity()));
        // A pull gesture runs update(). The spinner is stopped only by the banner request's
        // callbacks, not by the match request.
        getViewBinding().refreshLayout.setOnRefreshListener(() -> update());

        // Redraws the dot row on every page change. bannerPagerAdapter is set on the pager in
        // showBanner before any page can be selected.
        getViewBinding().bannerViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setBannerIndicator(getViewBinding().bannerIndicator, bannerPagerAdapter.getCount(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The fields live on the fragment instance, so clearing them first stops the tabs from
        // doubling if initView runs again for a new view.
        tabTitles.clear();
        childFragments.clear();
        // The order of the add calls sets the tab indices that update() relies on: 0 is
        // HomeRecommendAllFragment, 1 GameInformationListFragment, 2 CommunityPageFragment, 3
        // VideoFragment and 4 IntelligenceChildFragment.
        tabTitles.add("全部");
        childFragments.add(new HomeRecommendAllFragment());

        tabTitles.add("资讯");
        childFragments.add(GameInformationListFragment.newInstance(true));

        tabTitles.add("攻略");
        childFragments.add(CommunityPageFragment.newInstance(0, true));


        tabTitles.add("视频");
        // The video tab is given a list with a single preset Category, set up here with a fixed id
        // and name.
        List<Category> list = new ArrayList<Category>();
        Category category = new Category();
        category.setId(58);
        category.setName("推荐");
        list.add(0, category);
        VideoFragment videoFragment = VideoFragment.newInstance(list,true);
        childFragments.add(videoFragment);

        tabTitles.add("情报");
        childFragments.add(IntelligenceChildFragment.newInstance(0, "全部", true));

        // getItem returns the instances already held in childFragments. It does not build new
        // ones.
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return childFragments.get(i);
            }

            @Override
            public int getCount() {
                return childFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }

            // POSITION_NONE makes the pager treat every page as changed whenever the adapter
            // reports a data change.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            // Leaving this empty skips the state restore in FragmentStatePagerAdapter, so saved
            // page fragments are not reattached; the pages come from childFragments.
            @Override
            public void restoreState(Parcelable state, ClassLoader loader) {

            }
        };

        // The selected tab label is bold at 15sp and the others are normal at 14sp. The one-point
        // size change makes the selection stand out.
        getViewBinding().mainFragmentTabLayout.setItemSelectChangeListener(new PagerSlidingTabBackground.ItemSelectChangeListener() {
            @Override
            public void onSelected(TextView tv) {
                tv.setTypeface(null, Typeface.BOLD);
                tv.setTextSize(15);
            }

            @Override
            public void onUnselected(TextView tv) {
                tv.setTypeface(null, Typeface.NORMAL);
                tv.setTextSize(14);
            }
        });
        // Records the selected page so that a refresh goes to the fragment the user is looking at.
        getViewBinding().mainFragmentTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getViewBinding().vpContainer.setAdapter(pagerAdapter);
        // The limit equals the number of pages (five), so every page's fragment is kept alive once
        // created. The fragments in childFragments therefore stay in place when update() calls
        // them.
        getViewBinding().vpContainer.setOffscreenPageLimit(childFragments.size());
        getViewBinding().mainFragmentTabLayout.setViewPager(getViewBinding().vpContainer);

        // With SCROLL plus EXIT_UNTIL_COLLAPSED, the toolbar area scrolls away with the content
        // until it reaches its collapsed height.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) getViewBinding().toolbarLayout.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        getViewBinding().toolbarLayout.setLayoutParams(params);

        // Pull-to-refresh is enabled only in the EXPANDED state. When the header is partly or
        // fully collapsed, a downward drag scrolls the header back instead of starting a refresh.
        getViewBinding().appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                getViewBinding().refreshLayout.setEnabled(state == AppBarStateChangeListener.State.EXPANDED);
            }
        });

        getViewBinding().tvDuoduo.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), DuoduoSelectModeActivity.class));
        });

        getViewBinding().tvWatch.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), WatchActivity.class));
        });

        // Opens the same ranking web page that tvTeamMore opens further down.
        getViewBinding().tvRank.setOnClickListener(v -> {
            WebViewActivity.start(getActivity(), "战队排行榜", URLFactory.TEAM_RANKING, false);
        });

        getViewBinding().tvExchange.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MallActivity.class));
        });

        // These two buttons do not navigate by themselves. They post a ReturnHomeEvent with the
        // tag "Guess" or "Match" on the default EventBus for whichever subscriber handles it.
        getViewBinding().tvHotGuessMore.setOnClickListener(v -> {
            EventBus.getDefault().post(new ReturnHomeEvent("Guess"));
        });

        getViewBinding().tvGuessMore.setOnClickListener(v -> {
            EventBus.getDefault().post(new ReturnHomeEvent("Match"));
        });

        getViewBinding().tvWatchMore.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), WatchActivity.class));
        });

        // A single EquidistantDecoration with 8dp spacing and no top border is built here and
        // shared by the match list and the team list, which keeps their spacing the same.
        matchListAdapter = new MatchListAdapter(getActivity());
        getViewBinding().rcvMatchList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        EquidistantDecoration decoration = new EquidistantDecoration(1, 1, ScreenUtil.dip2px(8));
        decoration.setBorderTopWidth(0);
        getViewBinding().rcvMatchList.addItemDecoration(decoration);
        getViewBinding().rcvMatchList.setAdapter(matchListAdapter);

        getViewBinding().tvTeamMore.setOnClickListener(v -> {
            WebViewActivity.start(getActivity(), "战队排行榜", URLFactory.TEAM_RANKING, false);
        });
        teamListAdapter = new TeamListAdapter(getActivity());
        getViewBinding().rcvTeamList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        getViewBinding().rcvTeamList.addItemDecoration(decoration);
        getViewBinding().rcvTeamList.setAdapter(teamListAdapter);
    }

    /**
     * Reloads the header, then refreshes only the current tab's fragment, so the other tabs keep
     * their old data. The instanceof chain exists because the children expose different method
     * names (update or onRefresh). For example, currentPosition 3 matches VideoFragment, so only
     * its onRefresh runs.
     */
    private void update() {
        loadHeaderData();
        //更新子fragment的数据
        if (childFragments.get(currentPosition) instanceof HomeRecommendAllFragment) {
            ((HomeRecommendAllFragment) childFragments.get(currentPosition)).update();
        }
        if (childFragments.get(currentPosition) instanceof GameInformationListFragment) {
            ((GameInformationListFragment) childFragments.get(currentPosition)).onRefresh();
        }
        if (childFragments.get(currentPosition) instanceof CommunityPageFragment) {
            ((CommunityPageFragment) childFragments.get(currentPosition)).update();
        }

        if (childFragments.get(currentPosition) instanceof VideoFragment) {
            ((VideoFragment) childFragments.get(currentPosition)).onRefresh();
        }

        if (childFragments.get(currentPosition) instanceof IntelligenceChildFragment) {
            ((IntelligenceChildFragment) childFragments.get(currentPosition)).update();
        }
    }

    /**
     * Sends two requests with no order between them. Each runs on the io scheduler, delivers on
     * the main thread and is tied to the fragment's lifecycle through bindToLifecycle. Only the
     * banner request ends the refresh spinner.
     */
    private void loadHeaderData() {
        RalvalorNetworkManager.getClientApi().getBannerList("home.banner")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject result) {
                        // The banners are parsed from the "list" array. The card is shown only
                        // when that list is non-empty, which keeps an empty response from leaving
                        // a blank card.
                        bannerList = new BannerInfo().getBannerInfos(result.optJSONArray("list"));
                        showBanner();
                        getViewBinding().bannerCard.setVisibility(bannerList.isEmpty() ? View.GONE : View.VISIBLE);
                        getViewBinding().refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps the default ApiSubscriber error handling, then sets the card's
                        // visibility from the banners already held.
                        super.onError(e);
                        getViewBinding().bannerCard.setVisibility(bannerList.isEmpty() ? View.GONE : View.VISIBLE);
                        getViewBinding().refreshLayout.setRefreshing(false);
                    }
                });

        // One response carries four blocks, read in turn: "predict" for the featured guess,
        // "matches", "teams" and "bf". This subscriber does not override onError, so failures go
        // only to ApiSubscriber's default handling.
        RalvalorNetworkManager.getClientApi().getHomeMatchData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        JSONObject predict = jsonObject.optJSONObject("predict");
                        // optInt returns 0 when "id" is missing, so a missing or zero id hides the
                        // featured card. The else branch fills the card but does not change its
                        // visibility.
                        if (predict.optInt("id") == 0) {
                            getViewBinding().sectionHotGuess.setVisibility(View.GONE);
                        } else {
                            getViewBinding().tvMatchTitle.setText(predict.optString("league_name"));
                            // Entries 0 and 1 of the "team" array are taken as the two sides, in
                            // display order.
                            JSONObject team1 = predict.optJSONArray("team").optJSONObject(0);
                            JSONObject team2 = predict.optJSONArray("team").optJSONObject(1);
                            getViewBinding().fiIconTeam1.setImageURI(team1.optString("logo"));
                            getViewBinding().tvNameTeam1.setText(team1.optString("name"));
                            getViewBinding().fiIconTeam2.setImageURI(team2.optString("logo"));
                            getViewBinding().tvNameTeam2.setText(team2.optString("name"));
                            // Odds are shown only when exactly two entries exist. odds_value is
                            // divided by 100 and formatted to two decimals: 185 becomes 1.85 and
                            // 200 becomes "2.00". Any other count leaves the odds text views as
                            // they were.
                            List<JSONObject> oddsList = ApiGsonParser.fromJSONArray(predict.optJSONArray("odds"),JSONObject.class);
                            if (oddsList.size() == 2) {
                                DecimalFormat df = new DecimalFormat("0.00");
                                getViewBinding().tvOdds1.setText(df.format(oddsList.get(0).optInt("odds_value") * 1.0f / 100));
                                getViewBinding().tvOdds2.setText(df.format(oddsList.get(1).optInt("odds_value") * 1.0f / 100));
                            }
                            // Status 1 and 2 get their own labels, and 3 and 4 share one label.
                            // Any other value leaves the previous status text in place.
                            int status = predict.optInt("status");
                            switch (status) {
                                case 1:
                                    getViewBinding().tvStatus.setText("可预测");
                                    break;
                                case 2:
                                    getViewBinding().tvStatus.setText("未开始");
                                    break;
                                case 3:
                                case 4:
                                    getViewBinding().tvStatus.setText("结算中");
                                    break;
                            }
                            // The lambda captures this response's predict object, so a tap opens
                            // the detail screen with the id current when the listener was set.
                            getViewBinding().panelHotGuess.setOnClickListener(v -> {
                                Intent guessDetailIntent = new Intent(getContext(), GuessDetailActivity.class);
                                guessDetailIntent.putExtra("matchId", predict.optInt("id"));
                                startActivity(guessDetailIntent);
                            });
                        }

                        // datalist starts empty, so a response with no "matches" block hides the
                        // section. In that case the adapter is not called and keeps its old rows.
                        List<JSONObject> datalist = new ArrayList<>();
                        JSONObject matches = jsonObject.optJSONObject("matches");
                        if (matches != null) {
                            datalist = ApiGsonParser.fromJSONArray(matches.optJSONArray("list"),JSONObject.class);
                            matchListAdapter.setDataSource(datalist);
                            Log.v("ssss","matchList"+datalist.size());
                        }
                        if (RalvalorApplication.GLOBAL.showHomeMatch()) {
                            getViewBinding().sectionMatchGuess.setVisibility(datalist.isEmpty() ? View.GONE : View.VISIBLE);
                        }

                        // Same pattern for teams, but with no feature switch, so the section's
                        // visibility follows the data alone.
                        List<JSONObject> teamList = new ArrayList<>();
                        JSONObject teams = jsonObject.optJSONObject("teams");
                        if (teams != null) {
                            teamList = ApiGsonParser.fromJSONArray(teams.optJSONArray("list"),JSONObject.class);
                            teamListAdapter.setDataSource(teamList);
                        }
                        getViewBinding().sectionTeamRecommend.setVisibility(teamList.isEmpty() ? View.GONE : View.VISIBLE);


                        // Only the first element of "bf" is shown; an empty array hides the card.
                        JSONArray bfArray = jsonObject.optJSONArray("bf");
                        if (bfArray.length() == 0) {
                            getViewBinding().bfDdc.setVisibility(View.GONE);
                        } else {
                            JSONObject obj = bfArray.optJSONObject(0);
                            getViewBinding().bfDdc.setVisibility(View.VISIBLE);
                            getViewBinding().ddcMatchCard.fiCover.setImageURI(obj.optString("banner"));
                            getViewBinding().ddcMatchCard.tvMatchDate.setText(obj.optString("start_date"));
                            // Shows the player and scale values joined by a slash, for example
                            // "12/64".
                            getViewBinding().ddcMatchCard.tvMatchPeopleNum.setText(obj.optString("player") + "/" + obj.optString("scale"));
                            getViewBinding().ddcMatchCard.tvMatchPrise.setText(obj.optString("ticket"));
                            getViewBinding().ddcMatchCard.tvMatchAward.setText(obj.optString("award_desc"));
                            getViewBinding().bfDdc.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // An anonymous user gets the login flow instead of the room.
                                    // The tap is not replayed after login.
                                    if(isLogin()){
                                        // 点击进入房间
                                        Intent intent = new Intent(getActivity(), DdcRoomActivity.class);
                                        intent.putExtra("roomId", obj.optInt("id"));
                                        getActivity().startActivity(intent);
                                    }
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Returns true for a signed-in user. For an anonymous user it starts
     * PhoneNumberAutoLoginUtil.login and returns false, so the caller must simply stop.
     */
    private boolean isLogin() {
        if (UserDataManager.isAnonymous()) {
            PhoneNumberAutoLoginUtil.login(getActivity());
            return false;
        }
        return true;
    }


    /**
     * Sets the adapter on the pager again after new data, and redraws the indicator at index 0 to
     * match. With one banner or none, the dots are hidden and both auto-scroll and swiping are
     * turned off, since there is nothing to move to.
     */
    private void showBanner() {
        if (bannerPagerAdapter == null) {
            bannerPagerAdapter = new BannerPagerAdapter(getActivity(), "home_banner");
        }
        bannerPagerAdapter.setData(bannerList);
        getViewBinding().bannerViewpager.setAdapter(bannerPagerAdapter);
        // Keeps every banner page created, since the limit equals the page count.
        getViewBinding().bannerViewpager.setOffscreenPageLimit(bannerPagerAdapter.getCount());
        setBannerIndicator(getViewBinding().bannerIndicator, bannerPagerAdapter.getCount(), 0);
        getViewBinding().bannerIndicator.setVisibility(bannerList.size() > 1 ? View.VISIBLE : View.GONE);
        getViewBinding().bannerViewpager.setAutoScroll(bannerList.size() > 1);
        getViewBinding().bannerViewpager.setScrollable(bannerList.size() > 1);
    }

    /**
     * Rebuilds the dot row from scratch: one ImageView per page, with the selected drawable at
     * selectIndex. For size 3 and selectIndex 1 the row is normal, selected, normal. Both branches
     * use a 5dp width, so only the drawable differs, and each dot has 2dp margins on its left and
     * right.
     */
    private void setBannerIndicator(LinearLayout indicatorLayout, int size, int selectIndex) {
        if (indicatorLayout == null) {
            return;
        }
        indicatorLayout.removeAllViews();
        for (int i = 0; i < size; i++) {
            // Each dot needs the Activity as its Context. The loop stops once the fragment is
            // detached, which can leave the row partly built.
            if (!isAdded() || getActivity() == null) {
                // 页面已脱离Activity时停止添加指示器
                return;
            }
            ImageView indicator = new ImageView(getActivity());

            int width;
            if (i == selectIndex) {
                indicator.setImageResource(R.drawable.banner_indicator_selected_icon);
                width = ScreenUtil.dip2px(5);
            } else {
                indicator.setImageResource(R.drawable.banner_indicator_normal_icon);
                width = ScreenUtil.dip2px(5);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    width, ScreenUtil.dip2px(5));
            params.setMargins(ScreenUtil.dip2px(2), 0, ScreenUtil.dip2px(2), 0);
            indicator.setLayoutParams(params);

            indicatorLayout.addView(indicator);
        }
    }

    /**
     * Public entry point for the scan action. It asks for the camera permission and shows a
     * rationale first. Granting opens CaptureActivity, and refusing shows a toast. The analytics
     * event is reported on every call, whatever the permission outcome.
     */
    public void onScan() {
        PermissionManager.createPermissionOperator()
                .requestCamera()
                .showRationaleBeforeRequest("启用扫码需要相机权限，请允许")
                .perform(getActivity(), new RequestPermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied() {
                        showToast("未获取到权限，无法启用扫码");
                    }
                });
        UmengDataUtil.report("home_scan");
    }

    /**
     * A non-static inner class, so the click handler can call the fragment's getActivity and
     * startActivity. Each row binds a title, then the two teams' logo and name from their "base"
     * objects, then a status label with colour and a score text.
     */
    class MatchListAdapter extends ViewBindingSingleItemAdapter<JSONObject, ItemHomeMatchDataBinding> {

        public MatchListAdapter(Context context) {
            super(context);
        }

        @Override
        protected void setData(ViewBindingRecyclerHolder<ItemHomeMatchDataBinding> holder, int position, JSONObject item) {
            holder.getViewBinding().tvTitle.setText(item.optString("title"));
            JSONObject team1 = item.optJSONArray("team").optJSONObject(0);
            JSONObject team2 = item.optJSONArray("team").optJSONObject(1);
            holder.getViewBinding().fiIconTeam1.setImageURI(team1.optJSONObject("base").optString("logo"));
            holder.getViewBinding().tvNameTeam1.setText(team1.optJSONObject("base").optString("name"));

            Log.v("devuser","ssss"+item);
            Log.v("devuser","ssssqqq"+team2);
            holder.getViewBinding().fiIconTeam2.setImageURI(team2.optJSONObject("base").optString("logo"));
            holder.getViewBinding().tvNameTeam2.setText(team2.optJSONObject("base").optString("name"));
            int status = item.optInt("status");
            // Status 1 shows "VS", and status 2 and 3 show the two teams' score totals. Any other
            // value leaves the status and score views as they already were.
            switch (status) {
                case 1:
                    holder.getViewBinding().tvMatchStatus.setText("未开始");
                    holder.getViewBinding().tvMatchStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.match_status_in_progress));
                    holder.getViewBinding().tvMatchScore.setText("VS");
                    break;
                case 2:
                    holder.getViewBinding().tvMatchStatus.setText("进行中");
                    holder.getViewBinding().tvMatchStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_A_main_color));
                    // Formats the two totals with the default locale; totals 2 and 1 give "2 : 1".
                    holder.getViewBinding().tvMatchScore.setText(String.format(Locale.getDefault(), "%d : %d",
                            team1.optJSONObject("score").optInt("total"),
                            team2.optJSONObject("score").optInt("total")));
                    break;
                case 3:
                    holder.getViewBinding().tvMatchStatus.setText("已结束");
                    holder.getViewBinding().tvMatchStatus.
                            setTextColor(ContextCompat.getColor(getContext(), R.color.lv_D_content_color_light));
                    holder.getViewBinding().tvMatchScore.setText(String.format(Locale.getDefault(), "%d : %d",
                            team1.optJSONObject("score").optInt("total"),
                            team2.optJSONObject("score").optInt("total")));
                    break;
            }

            holder.getViewBinding().getRoot().setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), MatchDetailActivity.class);
                // The extra named "matchId" carries the item's league_id value, not the item's own
                // id.
                intent.putExtra("matchId", item.optInt("league_id"));
                startActivity(intent);
            });
        }
    }

    /**
     * Binds each team row from string fields read with optString, so a missing key shows as empty
     * text. A tap opens the team's detail web page, built from the numeric id, with the team name
     * as the page title.
     */
    class TeamListAdapter extends ViewBindingSingleItemAdapter<JSONObject, ItemHomeTeamDataBinding> {

        public TeamListAdapter(Context context) {
            super(context);
        }

        @Override
        protected void setData(ViewBindingRecyclerHolder<ItemHomeTeamDataBinding> holder, int position, JSONObject item) {
            holder.getViewBinding().tvGameName.setText(item.optString("game_name"));
            holder.getViewBinding().fiIcon.setImageURI(item.optString("logo"));
            holder.getViewBinding().tvTeamName.setText(item.optString("name"));
            holder.getViewBinding().tvScore.setText(item.optString("score"));
            holder.getViewBinding().tvRank.setText(item.optString("rank"));
            holder.getViewBinding().getRoot().setOnClickListener(v -> {
                WebViewActivity.start(getActivity(), item.optString("name"), URLFactory.getTeamDetailPage(item.optInt("id")), false);
            });
        }
    }


}
