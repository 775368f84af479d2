/*
 * Builds the match screen: a pull-to-refresh page with a looping banner carousel and its dot
 * indicator, a row of entry links, an ad view, and a tab strip over a pager that holds one
 * schedule page per game the server returns. onCreateView inflates and binds the layout only once
 * and keeps it in contentView, but it requests the ad list on every call. onViewCreated and the
 * pull-to-refresh gesture both call loadBannerData and loadGameData. Each request runs on the io
 * scheduler, delivers on the main thread and is tied to the fragment lifecycle. Of the two loads,
 * only the banner response, whether it succeeds or fails, ends the refresh spinner.
 */
package com.ralvalor.esports.main;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabBackground;
import com.teltaria.framework.widgets.ZQCardView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.AppBarStateChangeListener;
import com.ralvalor.esports.customview.ZQMainAdView;
import com.ralvalor.esports.duoduochess.DuoduoFushiListActivity;
import com.ralvalor.esports.duoduochess.DuoduoGameCenterActivity;
import com.ralvalor.esports.duoduochess.DuoduoMatchMainActivity;
import com.ralvalor.esports.duoduochess.DuoduoRoomMainActivity;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.main.entity.AdInfo;
import com.ralvalor.esports.main.entity.BannerInfo;
import com.ralvalor.esports.main.entity.MatchGameInfo;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 赛事
 */
public class MatchFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;

    @BindView(R.id.banner_viewpager)
    LoopViewPager bannerViewpager;

    @BindView(R.id.banner_indicator)
    LinearLayout bannerIndicator;

    @BindView(R.id.banner_card)
    ZQCardView bannerCard;

    @BindView(R.id.home_banner_view)
    View bannerView;

    @BindView(R.id.main_fragment_tab_layout)
    PagerSlidingTabBackground mTabStrip;

    @BindView(R.id.vp_container)
    NestedViewPager vpContainer;

    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;

    @BindView(R.id.ll_duoduo_fushi)
    View duoduoFushiView;

    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    @BindView(R.id.match_layout)
    View matchLayout;

    /**
     * Root view cached across onCreateView calls, so inflation, binding and initView run only
     * while this is still null.
     */
    private View contentView;

    @BindView(R.id.zq_ad_view)
    ZQMainAdView adView;

    private boolean hasDuoDuoAd = false;//是否有多多自走棋广告

    /**
     * Replaced as a whole on each banner response; a failed request keeps the previous list, which
     * starts out empty.
     */
    private List<BannerInfo.BannerData> bannerList = new ArrayList<>();
    /**
     * Created on the first showBanner call and reused after that, with new data pushed in.
     */
    private BannerPagerAdapter bannerPagerAdapter = null;

    /**
     * Kept parallel to childFragments: index i of both lists describes the same tab, and
     * loadGameData rebuilds them together.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> childFragments = new ArrayList<>();
    private FragmentStatePagerAdapter pagerAdapter;

    /**
     * Index of the last selected tab, written by the tab strip's page listener.
     */
    private int currentPosition = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding and listener setup are guarded so a reused view never gets a second set of
        // listeners.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_match_layout, container, false);
            ButterKnife.bind(this, contentView);
            // Top padding equal to the status bar height keeps the content below the status bar.
            matchLayout.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
            initView();
            appBar.setExpanded(true);
        }
        // Runs even when the cached view is returned, so the ad request repeats each time the view
        // is created.
        getDuoDuoAd();
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadBannerData();
        loadGameData();
    }

    private void initView() {
        // The entry is hidden when the global setting turns it off; otherwise it keeps its layout
        // visibility.
        if (!RalvalorApplication.GLOBAL.showDuoduoFushi()) {
            duoduoFushiView.setVisibility(View.GONE);
        }

        refreshLayout.setRefreshView(new ADRefreshView(getActivity()));
        // A pull reloads both the banners and the game tabs.
        refreshLayout.setOnRefreshListener(() -> update());

        bannerViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The whole dot row is rebuilt, with the newly selected page marked.
                setBannerIndicator(bannerIndicator, bannerPagerAdapter.getCount(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The selected tab text becomes bold at 15sp and the other tabs return to normal weight at
        // 14sp.
        if (null != mTabStrip) {
            mTabStrip.setItemSelectChangeListener(new PagerSlidingTabBackground.ItemSelectChangeListener() {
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
        }
        mTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // These flags make the collapsing toolbar scroll away with the content until only its
        // collapsed height is left.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        toolbarLayout.setLayoutParams(params);

        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Pull-to-refresh is allowed only when the bar is fully expanded; any other state,
                // including partly collapsed, turns it off.
                if (state == State.EXPANDED) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });
    }

    private void update() {
        loadBannerData();
        loadGameData();
    }

    /**
     * Maps the response's "list" array to MatchGameInfo objects. The subscription lasts until the
     * fragment's DESTROY event, not just until its view goes away.
     */
    private void loadGameData() {
        RalvalorNetworkManager.getClientApi().getMatchGameList().map(json -> ApiGsonParser.<MatchGameInfo>fromJSONArray(json.getJSONArray("list"), MatchGameInfo.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiSubscriber<List<MatchGameInfo>>() {
                    @Override
                    public void onNext(List<MatchGameInfo> list) {
                        // Both lists are cleared and rebuilt in step: each game adds its name as a
                        // tab title and a schedule fragment made from its id, so 3 games give 3
                        // tabs.
                        childFragments.clear();
                        tabTitles.clear();

                        for (int i = 0; i < list.size(); i++) {
                            tabTitles.add(list.get(i).getName());
                            childFragments.add(MatchScheduleFragment.newInstance(list.get(i).getId()));
                        }

                        // A new adapter is built for each response. Returning POSITION_NONE makes
                        // the pager treat every existing page as gone when data changes, and the
                        // empty restoreState ignores any saved page state.
                        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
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
                            public void restoreState(Parcelable state, ClassLoader loader) {
                            }

                            @Override
                            public int getItemPosition(@NonNull Object object) {
                                return POSITION_NONE;
                            }
                        };
                        vpContainer.setAdapter(pagerAdapter);
                        // The offscreen limit equals the tab count, so once pages are created they
                        // all stay alive; for example, 5 tabs give a limit of 5.
                        vpContainer.setOffscreenPageLimit(childFragments.size());
                        // Attaching the pager again makes the strip rebuild its tabs from
                        // getPageTitle.
                        mTabStrip.setViewPager(vpContainer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Requests the banners for the "race.schedule" key, with the subscription bound to the
     * fragment lifecycle.
     */
    private void loadBannerData() {
        RalvalorNetworkManager.getClientApi().getBannerList("race.schedule").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {

                    @Override
                    public void onNext(JSONObject data) {
                        bannerList = new BannerInfo().getBannerInfos(data.optJSONArray("list"));
                        showBanner();
                        // The whole banner area is hidden when the list is empty.
                        bannerView.setVisibility(bannerList.isEmpty() ? View.GONE : View.VISIBLE);
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, visibility follows the last good list, so a failure on the
                        // first load hides the banner.
                        bannerView.setVisibility(bannerList.isEmpty() ? View.GONE : View.VISIBLE);
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Pushes bannerList into the adapter and sets the adapter on the pager again, then resets the
     * dots to page 0.
     */
    private void showBanner() {
        if (null == bannerPagerAdapter) {
            bannerPagerAdapter = new BannerPagerAdapter(getActivity(), "home_banner");
        }
        bannerPagerAdapter.setData(bannerList);
        bannerViewpager.setAdapter(bannerPagerAdapter);
        bannerViewpager.setOffscreenPageLimit(bannerPagerAdapter.getCount());
        setBannerIndicator(bannerIndicator, bannerPagerAdapter.getCount(), 0);
        // With zero or one banner, the dots are hidden and both auto-scroll and swiping are off;
        // with 3 banners, all three are on.
        bannerIndicator.setVisibility(bannerList.size() > 1 ? View.VISIBLE : View.GONE);
        bannerViewpager.setAutoScroll((bannerList.size() > 1));
        bannerViewpager.setScrollable((bannerList.size() > 1));
    }

    /**
     * Removes the old dots and adds count new 5dp dots with 2dp side margins, giving the selected
     * index the selected drawable; with count 3 and selectedPosition 1 the result is normal,
     * selected, normal. A null layout is a no-op.
     */
    private void setBannerIndicator(LinearLayout bannerIndicator, int count, int selectedPosition) {
        if (null == bannerIndicator) {
            return;
        }
        bannerIndicator.removeAllViews();
        for (int i = 0; i < count; i++) {
            // Each dot needs the activity as its context, so the loop stops as soon as the
            // fragment is detached.
            if (!isAdded() || getActivity() == null) {
                break;
            }
            ImageView imageView = new ImageView(getActivity());
            int width;
            if (i == selectedPosition) {
                imageView.setImageResource(R.drawable.banner_indicator_selected_icon);
                width = ScreenUtil.dip2px(5);
            } else {
                imageView.setImageResource(R.drawable.banner_indicator_normal_icon);
                width = ScreenUtil.dip2px(5);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ScreenUtil.dip2px(5));
            layoutParams.setMargins(ScreenUtil.dip2px(2), 0, ScreenUtil.dip2px(2), 0);
            imageView.setLayoutParams(layoutParams);
            bannerIndicator.addView(imageView);
        }
    }

    @OnClick(R.id.ll_duoduo_chest)
    public void onItemDuoChestMatchClick() {
        DuoduoRoomMainActivity.start(getContext(), "");
    }

    @OnClick(R.id.ll_duoduo_match)
    public void onItemDuoHotMatchClick() {
        DuoduoMatchMainActivity.start(getContext());
    }

    @OnClick(R.id.ll_duoduo_fushi)
    public void onItemDuoFushiMatchClick() {
        DuoduoFushiListActivity.start(getActivity());
    }

    @OnClick(R.id.tv_duoduo_center)
    public void onPanelDuoduoProfileClick() {
        // Anonymous users are sent to phone-number login instead of the game center.
        if (UserDataManager.isAnonymous()) {
            PhoneNumberAutoLoginUtil.login(getActivity());
        } else {
            //多多自走棋游戏中心
            startActivity(new Intent(getActivity(), DuoduoGameCenterActivity.class));
        }
    }

    /**
     * Requests ads for the "multi.task" key. A null or empty result leaves the ad view as it was,
     * and hasDuoDuoAd is set only when at least one ad arrives.
     */
    private void getDuoDuoAd() {
        RalvalorNetworkManager.getClientApi().getAdList("multi.task")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<List<AdInfo>>() {

                    @Override
                    public void onNext(List<AdInfo> adInfos) {
                        super.onNext(adInfos);

                        if (adInfos == null || adInfos.size() == 0) {
                            return;
                        }
                        hasDuoDuoAd = true;
                        adView.setData(adInfos);
                    }
                });
    }
}
