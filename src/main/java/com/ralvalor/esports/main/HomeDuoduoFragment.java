/*
 * Shows a home screen made of a header and a paged list of the signed-in user's records of one
 * selected type. The header holds a banner carousel, profile statistics, entry tiles, and a radio
 * group that picks the record type. loadData is the central entry: a reload resets paging and
 * refreshes profile and banner, then either clears the list or requests a page of records for the
 * current recordType. recordType is shared state read by the request, the adapter's view types,
 * row binding and row clicks. Login and logout events, pull-to-refresh, the reload button and a
 * change of radio selection all trigger a reload.
 */
package com.ralvalor.esports.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.list.ScrollPageLoader;
import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.teltaria.framework.widgets.ZQCardView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.common.UserVipImages;
import com.ralvalor.esports.customview.ZQMainAdView;
import com.ralvalor.esports.duoduochess.DuoduoFushiListActivity;
import com.ralvalor.esports.duoduochess.DuoduoFushiStatusActivity;
import com.ralvalor.esports.duoduochess.DuoduoGameCenterActivity;
import com.ralvalor.esports.duoduochess.DuoduoGameResultActivity;
import com.ralvalor.esports.duoduochess.DuoduoMatchMainActivity;
import com.ralvalor.esports.duoduochess.DuoduoMatchPageActivity;
import com.ralvalor.esports.duoduochess.DuoduoMatchResultActivity;
import com.ralvalor.esports.duoduochess.DuoduoMatchRoomActivity;
import com.ralvalor.esports.duoduochess.DuoduoRoomMainActivity;
import com.ralvalor.esports.event.LoginEvent;
import com.ralvalor.esports.event.LogoutEvent;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.main.entity.AdInfo;
import com.ralvalor.esports.main.entity.BannerInfo;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class HomeDuoduoFragment extends BaseFragment {
    /**
     * These three distinct non-zero values are also returned as adapter view types, so
     * getItemViewType can tell them apart from a zero type coming from the base adapter.
     */
    private static final int RECORD_TYPE_ROOM = 1123;
    private static final int RECORD_TYPE_HOT = 2123;
    private static final int RECORD_TYPE_FUSHI = 3123;


    @BindView(R.id.rcv_home_list)
    RecyclerView rcvHomeList;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.zq_ad_view)
    ZQMainAdView adView;
    private View contentView;
    LoadingView loadingView;

    private List<BannerInfo.BannerData> bannerList = new ArrayList<>();
    private BannerPagerAdapter bannerPagerAdapter = null;

    /**
     * Starts on the room records; changed only by the header's radio group listener.
     */
    private int recordType = RECORD_TYPE_ROOM;

    /**
     * The same list object is handed to the adapter in initView, so it is cleared and filled in
     * place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<JSONObject> listData = new ArrayList<>();
    private ListAdapter adapter;
    /**
     * Constructed with 20; getPageSize() is sent with every record request along with nextPage().
     */
    private PageLoadCounter counter = new PageLoadCounter(20);
    private boolean hasDuoDuoAd = false;

    /**
     * Both events run on the main thread and reload everything, since the profile header and the
     * record list depend on whether the user is anonymous.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        loadData(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // contentView is inflated and bound only the first time, so initView and the header holder
        // are created once per fragment instance even when the view is destroyed and returned
        // again.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_home_duoduo, container, false);
            ButterKnife.bind(this, contentView);
            // Pushes the refresh layout's content below the status bar by its height.
            refreshLayout.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
            initView();
        }
        // the cached view is reused after onDestroyView, so registration has to be renewed each time
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is handed out, so every view creation shows the loading state,
        // reloads all data and requests the ad again.
        loadingView.showLoading();
        loadData(true);
        getDuoDuoAd();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so events stop reaching the fragment while
        // it has no view.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        refreshLayout.setRefreshView(new ADRefreshView(getContext()));
        // A pull-to-refresh always reloads from the first page.
        refreshLayout.setOnRefreshListener(() -> loadData(true));

        adapter = new ListAdapter(getContext());
        // The adapter reads listData directly, which is why loadData can mutate it and just
        // notify.
        adapter.setDataSource(listData);

        // Dispatches on the record type selected now; that type also decided how the visible rows
        // were bound.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (recordType == RECORD_TYPE_ROOM) {
                JSONObject data = this.adapter.getFromDataSource(position);
                // Room rows without a unique_id open nothing.
                if (!data.has("unique_id")) return;
                String uniqueId = data.optString("unique_id");
                Intent intent = new Intent(getContext(), DuoduoGameResultActivity.class);
                intent.putExtra("uniqueId", uniqueId);
                intent.putExtra("hideButton", true);
                startActivity(intent);
            } else if (recordType == RECORD_TYPE_HOT) {
                JSONObject data = this.adapter.getFromDataSource(position);
                int status = data.optInt("status");
                Intent intent = new Intent();
                // Statuses 2 and 3 open the match page by match_id, 4 and 5 open the match room by
                // battle_id, 6 opens the match result with battle_id passed as an int under
                // "uniqueId"; any other status opens nothing.
                switch (status) {
                    case 2:
                    case 3:
                        intent.setClass(getContext(), DuoduoMatchPageActivity.class);
                        intent.putExtra("matchId", data.optInt("match_id"));
                        startActivity(intent);
                        break;
                    case 4:
                    case 5:
                        DuoduoMatchRoomActivity.start(getContext(), data.optInt("battle_id"));
                        break;
                    case 6:
                        intent.setClass(getContext(), DuoduoMatchResultActivity.class);
                        intent.putExtra("uniqueId", data.optInt("battle_id"));
                        startActivity(intent);
                        break;
                }
            } else if (recordType == RECORD_TYPE_FUSHI) {
                JSONObject data = this.adapter.getFromDataSource(position);
                // Fushi rows without an id open nothing.
                if (!data.has("id")) return;
                int recordId = data.optInt("id");
                DuoduoFushiStatusActivity.start(getContext(), recordId);
            }
        });

        rcvHomeList.setLayoutManager(new LinearLayoutManager(getContext()));
        // When scrolling near the end and hasMoreData() is true, onPageLoadEnabled asks for the
        // next page with loadData(false), which appends instead of replacing.
        rcvHomeList.addOnScrollListener(new ScrollPageLoader() {
            @Override
            public boolean hasMoreData() {
                return counter.hasMore();
            }

            @Override
            public void onPageLoadEnabled() {
                loadData(false);
            }
        });
        // Created after ButterKnife.bind because the holder inflates its layout against
        // rcvHomeList and hooks up listeners; it must exist before any loadData call, which writes
        // to its views.
        headerHolder = new HeaderHolder();
        adapter.addHeaderView(headerHolder.headerView);
        loadingView = new LoadingView(getActivity());
        loadingView.setBackground(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.lv_G_pure_white)));
        loadingView.setOnReloadingListener(view -> loadData(true));
        // The loading view is sized to the real screen height divided by 1.6, truncated; for
        // example 2400 px gives 1500 px.
        loadingView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getRealScreenHeight() / 1.6)));
        loadingView.showNone();

        // The loading view doubles as the adapter's empty view, so loading, empty and error states
        // all appear below the header.
        adapter.setEmptyView(loadingView);
        adapter.showEmptyView();
        rcvHomeList.setAdapter(adapter);
    }

    HeaderHolder headerHolder;

    /**
     * Inner (non-static) so its handlers can read and change the fragment's recordType, banner
     * data and counter.
     */
    class HeaderHolder {
        @BindView(R.id.banner_viewpager)
        LoopViewPager bannerViewpager;
        @BindView(R.id.home_banner_view)
        View bannerView;
        @BindView(R.id.banner_indicator)
        LinearLayout bannerIndicator;
        @BindView(R.id.banner_card)
        ZQCardView bannerCard;
        @BindView(R.id.fi_avatar)
        FrescoImage fiAvatar;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.panel_duoduo_profile)
        RelativeLayout panelDuoduoProfile;
        @BindView(R.id.tv_user_level)
        TextView tvUserLevel;
        @BindView(R.id.iv_vip_level)
        ImageView ivVipLevel;
        @BindView(R.id.title_match_data)
        TextView titleMatchData;
        @BindView(R.id.tv_game_count)
        TextView tvGameCount;
        @BindView(R.id.tv_champion_cnt)
        TextView tvChampionCnt;
        @BindView(R.id.tv_top3_cnt)
        TextView tvTop3Cnt;
        @BindView(R.id.tv_rank_avg)
        TextView tvRankAvg;
        @BindView(R.id.tv_rank_name)
        TextView tvRankName;
        @BindView(R.id.item_duo_chest_match)
        LinearLayout itemDuoChestMatch;
        @BindView(R.id.item_duo_hot_match)
        LinearLayout itemDuoHotMatch;
        @BindView(R.id.item_duo_fushi_match)
        LinearLayout itemDuoFushiMatch;
        @BindView(R.id.item_duo_more)
        LinearLayout itemDuoMore;
        @BindView(R.id.rb_chest_record)
        RadioButton rbChestRecord;
        @BindView(R.id.rb_hot_record)
        RadioButton rbHotRecord;
        @BindView(R.id.rb_fushi_record)
        RadioButton rbFushiRecord;
        @BindView(R.id.panel_record)
        LinearLayout panelRecord;
        @BindView(R.id.rg_record_type)
        RadioGroup rgRecordType;
        @BindView(R.id.tv_user_achievement)
        TextView tvUserAchievement;
        private final View headerView;

        public HeaderHolder() {
            headerView  = getLayoutInflater().inflate(R.layout.layout_home_duoduo_header, rcvHomeList, false);
            ButterKnife.bind(this, headerView);
            // Sets recordType from the checked button and reloads; an id outside the three buttons
            // leaves recordType unchanged but still reloads.
            rgRecordType.setOnCheckedChangeListener((radioGroup, id) -> {
                switch (id) {
                    case R.id.rb_chest_record:
                        recordType = RECORD_TYPE_ROOM;
                        break;
                    case R.id.rb_hot_record:
                        recordType = RECORD_TYPE_HOT;
                        break;
                    case R.id.rb_fushi_record:
                        recordType = RECORD_TYPE_FUSHI;
                        break;
                }
                loadData(true);
            });

            // Only page selection matters: each new page rebuilds the dots with that page
            // highlighted.
            bannerViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    setBannerIndicator(bannerIndicator, bannerPagerAdapter.getCount(), i);

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Both the fushi tile and the more tile follow the same global flag, read once when
            // the holder is built.
            itemDuoFushiMatch.setVisibility(RalvalorApplication.GLOBAL.showDuoduoFushi() ? View.VISIBLE : View.GONE);
            itemDuoMore.setVisibility(RalvalorApplication.GLOBAL.showDuoduoFushi() ? View.VISIBLE : View.GONE);
        }

        /**
         * Creates the pager adapter lazily on first call and reuses it afterwards, re-setting its
         * data and reattaching it on every call.
         */
        void showBanner() {
            if (bannerPagerAdapter == null) {
                bannerPagerAdapter = new BannerPagerAdapter(getActivity(), "home_banner");
            }

            // With no banners the pager shows a placeholder cover; otherwise its background is
            // made transparent.
            if (bannerList == null || bannerList.isEmpty()) {
                bannerViewpager.setBackgroundResource(R.drawable.default_cover_wide);
            } else {
                bannerViewpager.setBackground(new ColorDrawable(0));
            }

            bannerPagerAdapter.setData(bannerList);
            bannerViewpager.setAdapter(bannerPagerAdapter);
            // The offscreen limit equals the page count, so every banner page stays loaded.
            bannerViewpager.setOffscreenPageLimit(bannerPagerAdapter.getCount());
            setBannerIndicator(bannerIndicator, bannerPagerAdapter.getCount(), 0);
            // Dots, auto-scroll and swiping are enabled only with more than one banner: a list of
            // 1 hides the dots and freezes the pager, a list of 3 shows three dots and scrolls.
            bannerIndicator.setVisibility(bannerList.size() > 1 ? View.VISIBLE : View.GONE);
            bannerViewpager.setAutoScroll(bannerList.size() > 1);
            bannerViewpager.setScrollable(bannerList.size() > 1);
        }

        /**
         * Rebuilds the dots from scratch on each call: for count 3 and currentItem 1 it adds
         * normal, selected, normal, each 7 dp square with 2 dp on both sides; the loop stops early
         * once the fragment is detached.
         */
        void setBannerIndicator(LinearLayout bannerIndicator, int count, int currentItem) {
            if (bannerIndicator == null) return;
            bannerIndicator.removeAllViews();
            for (int j = 0; j < count; j++) {
                if (!isAdded() || getActivity() == null) break;
                ImageView indicatorIcon = new ImageView(getActivity());
                if (j == currentItem) {
                    indicatorIcon.setImageResource(R.drawable.banner_indicator_selected_icon);
                } else {
                    indicatorIcon.setImageResource(R.drawable.banner_indicator_normal_icon);
                }

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ScreenUtil.dip2px(7), ScreenUtil.dip2px(7));
                layoutParams.setMargins(ScreenUtil.dip2px(2), 0, ScreenUtil.dip2px(2), 0);
                indicatorIcon.setLayoutParams(layoutParams);

                bannerIndicator.addView(indicatorIcon);
            }
        }

        @OnClick(R.id.panel_duoduo_profile)
        public void onPanelDuoduoProfileClick() {
            // Anonymous users are sent to the login flow instead of the game center; the level and
            // VIP handlers below do the same.
            if (UserDataManager.isAnonymous()) {
                PhoneNumberAutoLoginUtil.login(getActivity());
                return;
            }
            Intent intent = new Intent(getActivity(), DuoduoGameCenterActivity.class);
            startActivity(intent);
        }

        @OnClick(R.id.item_duo_chest_match)
        public void onItemDuoChestMatchClick() {
            DuoduoRoomMainActivity.start(getContext(), "");
        }

        @OnClick(R.id.item_duo_hot_match)
        public void onItemDuoHotMatchClick() {
            DuoduoMatchMainActivity.start(getContext());
        }

        @OnClick(R.id.item_duo_fushi_match)
        public void onItemDuoFushiMatchClick() {
            DuoduoFushiListActivity.start(getActivity());
        }

        @OnClick(R.id.item_duo_more)
        public void onSelectMore(View v) {
            // Only shows a toast; no screen is opened.
            showToast("更多精彩玩法，敬请期待哦");
        }

        @OnClick(R.id.tv_user_level)
        public void onUserLevelClick() {
            if (UserDataManager.isAnonymous()) {
                PhoneNumberAutoLoginUtil.login(getActivity());
                return;
            }
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("showNavigation", false);
            intent.putExtra("url", URLFactory.getLevelPage());
            startActivity(intent);
        }

        @OnClick(R.id.iv_vip_level)
        public void onVipClick() {
            if (UserDataManager.isAnonymous()) {
                PhoneNumberAutoLoginUtil.login(getActivity());
                return;
            }
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("showNavigation", false);
            intent.putExtra("url", URLFactory.getVipPage());
            startActivity(intent);
        }


    }



    /**
     * Anonymous users get placeholder values and hidden level, VIP and achievement views with no
     * request made; signed-in users get those views shown again and then a profile request.
     */
    private void loadProfileData() {
        if (UserDataManager.isAnonymous()) {
            SpannableStringBuilder builder = new SpannableStringBuilder(getResources().getString(R.string.duoduo_not_login));
            // Colors the first two characters of the not-logged-in text, so that string must be at
            // least two characters long.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.lv_D_content_color_light)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            headerHolder.tvNickname.setText(builder);
            headerHolder.fiAvatar.setImageURI((String) null);
            headerHolder.tvRankName.setText(String.format("段位：%s", "0"));
            headerHolder.tvGameCount.setText( "0");
            headerHolder.tvChampionCnt.setText("0");
            headerHolder.tvTop3Cnt.setText("0");
            headerHolder.tvRankAvg.setText( "0");
            headerHolder.tvUserLevel.setVisibility(View.GONE);
            headerHolder.tvUserAchievement.setVisibility(View.GONE);
            headerHolder.ivVipLevel.setVisibility(View.GONE);
            return;
        } else {
            headerHolder.tvUserLevel.setVisibility(View.VISIBLE);
            headerHolder.ivVipLevel.setVisibility(View.VISIBLE);
            headerHolder.tvUserAchievement.setVisibility(View.VISIBLE);
            // Resets the nickname color, since the anonymous branch colored the text through a
            // span instead.
            headerHolder.tvNickname.setTextColor(ContextCompat.getColor(getActivity(), R.color.lv_B_title_color));
        }


        RalvalorNetworkManager.getClientApi().getDuoduoProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        headerHolder.fiAvatar.setImageURI(jsonObject.optString("avatar"));
                        headerHolder.tvNickname.setText(jsonObject.optString("duoNickname"));
                        headerHolder.tvRankName.setText(String.format("段位：%s", jsonObject.optString("cupName")));
                        headerHolder.tvGameCount.setText(String.valueOf(jsonObject.optInt("cnt")));
                        // Shows the champion count and rate; for example champion 3 and
                        // championRate 25 give "3/25%".
                        headerHolder.tvChampionCnt.setText(String.format(Locale.getDefault(), "%d/%d%%", jsonObject.optInt("champion"), jsonObject.optInt("championRate")));
                        headerHolder.tvTop3Cnt.setText(String.valueOf(jsonObject.optInt("topThree")));
                        headerHolder.tvRankAvg.setText(String.valueOf(jsonObject.optDouble("average")));

                        JSONObject plevel = jsonObject.optJSONObject("plevel");
                        // Level defaults to 1 only when plevel is absent; a plevel without a level
                        // field yields 0 from optInt.
                        int level = 1;
                        if (plevel != null) {
                            level = plevel.optInt("level");
                        }
                        headerHolder.tvUserLevel.setText("LV" + level);

                        JSONObject vlevel = jsonObject.optJSONObject("vlevel");
                        int vipLevel = 0;
                        if (vlevel != null) {
                            vipLevel = vlevel.optInt("level");
                        }
                        // VIP level 0, including a missing vlevel, uses the level-0 icon; any
                        // other level is mapped through UserVipImages.
                        if (vipLevel == 0) {
                            headerHolder.ivVipLevel.setBackgroundResource(R.drawable.ic_vip_0);
                        } else {
                            headerHolder.ivVipLevel.setBackgroundResource(UserVipImages.getUserVipLevelIconRes(vipLevel));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only an ApiException with this code gets the fallback of the locally
                        // stored avatar and nickname with zeroed stats; other errors leave the
                        // header as it was after the base handling.
                        if (e instanceof ApiException && ((ApiException) e).code == 20005) {
                            headerHolder.fiAvatar.setImageURI(UserDataManager.getUserAvatar());
                            headerHolder.tvNickname.setText(UserDataManager.getUserNickName() + "（未绑定多多账号）");
                            headerHolder.tvRankName.setText(String.format("段位：%s", "0"));
                            headerHolder.tvGameCount.setText( "0");
                            headerHolder.tvChampionCnt.setText("0");
                            headerHolder.tvTop3Cnt.setText("0");
                            headerHolder.tvRankAvg.setText( "0");
                        }
                    }
                });
    }

    /**
     * Replaces bannerList with the parsed list and redraws the banner; the banner container is
     * hidden whenever the list is empty.
     */
    private void loadBannerData() {
        RalvalorNetworkManager.getClientApi().getBannerList("home.banner")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        bannerList = new BannerInfo().getBannerInfos(jsonObject.optJSONArray("list"));
                        headerHolder.showBanner();
                        headerHolder.bannerView.setVisibility( bannerList.isEmpty() ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // On failure the previous bannerList is kept, so a banner that loaded
                        // earlier stays visible.
                        headerHolder.bannerView.setVisibility( bannerList.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                });
    }

    /**
     * reload true starts from the first page and also refreshes profile and banner; false only
     * fetches the next page of records for infinite scroll.
     */
    private void loadData(boolean reload) {
        if (reload) {
            counter.reset();
            loadProfileData();
            loadBannerData();
        }

        // With match records turned off globally, the record panel is hidden and the list emptied;
        // nothing is requested.
        if (!RalvalorApplication.GLOBAL.showUserMatchRecord()) {
            headerHolder.panelRecord.setVisibility(View.GONE);
            refreshLayout.setRefreshing(false);
            loadingView.cancelLoading();
            listData.clear();
            adapter.notifyDataSetChanged();
            return;
        }

        headerHolder.panelRecord.setVisibility(View.VISIBLE);
        // Anonymous users have no records, so the list is emptied and the empty state shown
        // without a request.
        if (UserDataManager.isAnonymous()) {
            refreshLayout.setRefreshing(false);
            loadingView.showNone();
            listData.clear();
            adapter.notifyDataSetChanged();
            return;
        }

        // Starts as a one-item stream of an empty object and is replaced by the request for the
        // current recordType.
        Observable<JSONObject> observable = Observable.just(new JSONObject());
        switch (recordType) {
            case RECORD_TYPE_ROOM:
                observable = RalvalorNetworkManager.getClientApi().getGameRecords(counter.nextPage(), counter.getPageSize());
                break;
            case RECORD_TYPE_HOT:
                observable = RalvalorNetworkManager.getClientApi().getMatchRecord(counter.nextPage(), counter.getPageSize());
                break;
            case RECORD_TYPE_FUSHI:
                observable = RalvalorNetworkManager.getClientApi().getFushiRecords(counter.nextPage(), counter.getPageSize());
                break;
        }

        // Captures the type the request was made for, so late responses can be matched against the
        // current selection.
        final int requestType = recordType;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .map(jsonObject -> ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("list"), JSONObject.class))
                .subscribe(new ApiSubscriber<List<JSONObject>>() {
                    @Override
                    public void onNext(List<JSONObject> data) {
                        // A response for a record type that is no longer selected is dropped.
                        if (requestType != recordType) return;
                        // The returned row count tells the counter whether another page may exist,
                        // which hasMoreData() then reports.
                        counter.checkHasMore(data.size());
                        refreshLayout.setRefreshing(false);

                        // The old rows are cleared only when the fresh first page arrives, so they
                        // stay on screen while the reload runs.
                        if (reload) {
                            listData.clear();
                        }

                        // When the counter reports nothing loaded, the list is refreshed to show
                        // the empty state and the rows are not added.
                        if (counter.isEmpty()) {
                            adapter.notifyDataSetChanged();
                            loadingView.showNone();
                            return;
                        }

                        listData.addAll(data);
                        adapter.notifyDataSetChanged();

                        loadingView.cancelLoading();
                        adapter.hideNoDataView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.setRefreshing(false);
                        // A failed scroll load for the still-selected type steps the page index
                        // back by one; reloads and stale types leave it alone.
                        if (!reload && requestType == recordType) counter.setPageIndex(counter.getPageIndex() - 1);
                        // The full-screen error view appears only when nothing is loaded;
                        // otherwise the existing rows stay and only the toast appears.
                        if (counter.isEmpty()) {
                            loadingView.showError(e);
                        }
                        showToast(getErrorMessage(e));
                    }
                });
    }

    /**
     * Row holder for both room and fushi records; the two share one layout.
     */
    static class GameHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.tv_award)
        TextView tvAward;
        @BindView(R.id.tv_game_id)
        TextView tvGameId;

        GameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The more icon is hidden as soon as the holder is built.
            ivMore.setVisibility(View.GONE);
        }
    }

    /**
     * Row holder used only for the hot match records.
     */
    static class MatchHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_match_name)
        TextView tvMatchName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.tv_match_stage)
        TextView tvMatchStage;

        MatchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivMore.setVisibility(View.GONE);
        }
    }

    private class ListAdapter extends BaseRecyclerViewAdapter<JSONObject, BaseRecyclerViewHolder> {

        ListAdapter(Context context) {
            super(context);
        }

        /**
         * A non-zero type from the base adapter is returned unchanged; data rows take the current
         * recordType, so switching types with notifyDataSetChanged makes the list create holders
         * of the matching class.
         */
        @Override
        public int getItemViewType(int position) {
            int type = super.getItemViewType(position);
            if (type != 0) {
                return type;
            }

            switch (recordType) {
                case RECORD_TYPE_HOT:
                case RECORD_TYPE_ROOM:
                case RECORD_TYPE_FUSHI:
                    return recordType;
            }
            return type;
        }

        @Override
        protected BaseRecyclerViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            // Hot records get a MatchHolder; every other type, room and fushi included, gets a
            // GameHolder.
            if (viewType == RECORD_TYPE_HOT) {
                return new MatchHolder(inflateItemView(R.layout.item_duoduo_match_record, parent));
            }
            return new GameHolder(inflateItemView(R.layout.item_duoduo_game_record, parent));
        }

        @Override
        protected void setData(BaseRecyclerViewHolder holder, int position, JSONObject data) {
            // Branches on the current recordType and casts the holder, relying on getItemViewType
            // having chosen the matching holder class for that type.
            if (recordType == RECORD_TYPE_HOT) {
                MatchHolder matchHolder = (MatchHolder) holder;
                String matchName = data.optString("name");
                String matchStage = "赛段:" + data.optString("stage_name");
                String time = data.optString("date");
                String status = data.optString("status_name");
                int statusId = data.optInt("status");

                matchHolder.tvMatchName.setText(matchName);
                matchHolder.tvMatchStage.setText(matchStage);
                matchHolder.tvStatus.setText(status);
                matchHolder.tvTime.setText(time);

                // Statuses 2 to 4 share one color, 5 and 6 each have their own, and other statuses
                // keep whatever color the text view already had.
                switch (statusId) {
                    case 2:
                    case 3:
                    case 4:
                        matchHolder.tvStatus.setTextColor(Color.parseColor("#FF9900"));
                        break;
                    case 5:
                        matchHolder.tvStatus.setTextColor(Color.parseColor("#3CAD3F"));
                        break;
                    case 6:
                        matchHolder.tvStatus.setTextColor(Color.parseColor("#DA4136"));
                        break;
                }
            } else if (recordType == RECORD_TYPE_ROOM) {
                GameHolder gameHolder = (GameHolder) holder;
                String uniqueId = "比赛ID：" + data.optString("unique_id");
                String startDate = data.optString("start_date");
                String award = data.optString("award");
                String typeName = data.optString("match_type_name");
                gameHolder.ivMore.setVisibility(View.GONE);
                gameHolder.tvAward.setText(award);
                gameHolder.tvTime.setText(startDate);
                gameHolder.tvGameId.setText(uniqueId);
                gameHolder.tvGameName.setText(typeName);
            } else if (recordType == RECORD_TYPE_FUSHI) {
                GameHolder gameHolder = (GameHolder) holder;
                // Fushi rows read an int id and created_date, whereas room rows read unique_id and
                // start_date.
                String uniqueId = "比赛ID：" + data.optInt("id");
                String startDate = data.optString("created_date");
                String award = data.optString("award");
                String typeName = data.optString("name");
                gameHolder.tvAward.setText(award);
                gameHolder.tvTime.setText(startDate);
                gameHolder.tvGameId.setText(uniqueId);
                gameHolder.tvGameName.setText(typeName);
            }

        }
    }


    /**
     * Requests the ad list for the "multi.task" slot and fills the ad view only when at least one
     * ad comes back; an empty or null list leaves the ad view untouched.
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
                        if (adInfos != null && adInfos.size() != 0) {
                            hasDuoDuoAd = true;
                            adView.setData(adInfos);
                        }
                    }
                });
    }

}
