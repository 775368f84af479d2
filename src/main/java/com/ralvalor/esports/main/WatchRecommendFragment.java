/*
 * Shows a paged, pull-to-refresh feed made of a banner carousel, a "hot live" room grid and
 * information items, all kept as JSONObjects in one shared sectionList. loadHomePageData requests
 * a page using the counter's next page index and page size and appends the "recommended" entries;
 * for page 1 it also inserts the banner and recommend rows. SectionAdapter chooses each row's view
 * type by which key the JSONObject holds. Binding the recommend row writes the shown room ids into
 * shownIds. changeRecommends sends those ids and swaps the returned rooms into the same row, which
 * rebinds it.
 */
package com.ralvalor.esports.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.list.ScrollPageLoader;
import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.information.entity.Information;
import com.ralvalor.esports.information.ui.adapter.GameInformationListAdapterHelper;
import com.ralvalor.esports.live.LiveRoomOpenHelper;
import com.ralvalor.esports.live.RoomListInfo;
import com.ralvalor.esports.main.entity.BannerInfo;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every load, bind and click works on sectionList by position, so the list order must match what
 * the adapter was last notified about.
 */
public class WatchRecommendFragment extends BaseFragment {
    // 分区列表
    private List<JSONObject> sectionList = new ArrayList<>();

    /**
     * Created once in initView and reused even when the fragment view is recreated, because
     * contentView is cached.
     */
    private SectionAdapter sectionAdapter;
    /**
     * Cached so inflation, ButterKnife binding and initView run only the first time onCreateView
     * is called.
     */
    private View contentView;
    // 当前页面直播推荐ids
    private String shownIds = "";

    /**
     * Shared by every information row for creating, binding and read-marking; the null checks
     * below never see null, since it is assigned at declaration.
     */
    private GameInformationListAdapterHelper helper = new GameInformationListAdapterHelper();
    /**
     * Tracks the page index and whether more pages exist; reset on refresh, advanced by nextPage
     * on each request and rolled back on a failed page load.
     */
    private PageLoadCounter counter = new PageLoadCounter(20);

    @BindView(R.id.rcv_sport_sections)
    RecyclerView rcvSportSections;

    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;

    @BindView(R.id.loading_view)
    LoadingView loadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A cached view is returned as is, so its listeners and adapter from the first creation
        // stay in place.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_watch_recommend, container, false);
            ButterKnife.bind(this, contentView);

            initView();
        }

        // A first-page reload and the loading overlay happen on every onCreateView, including when
        // the cached view is reused.
        loadHomePageData(true);
        loadingView.showLoading();

        return contentView;
    }

    private void initView() {
        refreshLayout.setRefreshView(new ADRefreshView(getActivity()));
        // A pull always reloads from the first page; the spinner is stopped in both onNext and
        // onError.
        refreshLayout.setOnRefreshListener(() -> loadHomePageData(true));

        // After an error, the retry action starts a fresh first-page load and puts the overlay
        // back into its loading state.
        loadingView.setOnReloadingListener(v -> {
            loadHomePageData(true);
            v.showLoading();
        });

        rcvSportSections.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The listener asks counter.hasMore first; when it fires, the next page is appended rather
        // than replacing the list.
        rcvSportSections.addOnScrollListener(new ScrollPageLoader() {
            @Override
            public boolean hasMoreData() {
                return counter.hasMore();
            }

            @Override
            public void onPageLoadEnabled() {
                loadHomePageData(false);
            }
        });

        sectionAdapter = new SectionAdapter();
        rcvSportSections.setAdapter(sectionAdapter);
    }

    /**
     * When isRefresh is true the counter is reset before nextPage, so the request is for the first
     * page. sectionList is only cleared once a response arrives, so a failed refresh leaves the
     * old rows on screen.
     */
    private void loadHomePageData(boolean isRefresh) {
        if (isRefresh) {
            counter.reset();
        }
        RalvalorNetworkManager.getClientApi()
                .getWatchRecommends(counter.nextPage(), counter.getPageSize())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        if (isRefresh) {
                            sectionList.clear();
                        }
                        // Only the "recommended" entries become information rows; banners and
                        // rooms are added separately below.
                        List<JSONObject> list = ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("recommended"), JSONObject.class);
                        sectionList.addAll(list);
                        // The count given to checkHasMore is the number of entries in this
                        // response plus a fixed 5, not the size of sectionList.
                        counter.checkHasMore(list.size() + 4 + 1);

                        // Banner and recommend rows are only added for page 1, so later pages
                        // append plain information rows.
                        if (counter.getPageIndex() == 1) {
                            try {
                                JSONObject banner = new JSONObject();
                                JSONArray array = jsonObject.optJSONArray("banners");
                                // The banner row is added only for a non-empty array and always at
                                // index 0, so it heads the list.
                                if (array != null && array.length() > 0) {
                                    banner.put("banner", array);
                                    sectionList.add(0, banner);
                                }

                                JSONObject recommend = new JSONObject();
                                recommend.put("recommend", jsonObject.optJSONArray("rooms"));
                                // Since the banner is already in place, the recommend row goes at
                                // index 2 or at the end of a shorter list. With a banner and 3
                                // items the order is banner, item, recommend, item, item. Without
                                // a banner it is item, item, recommend, item. With nothing else in
                                // the list the row goes at index 0.
                                sectionList.add(Math.min(sectionList.size(), 2), recommend);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // The adapter is notified once, after all edits to sectionList are done.
                        refreshLayout.setRefreshing(false);
                        sectionAdapter.notifyDataSetChanged();
                        loadingView.cancelLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshLayout.setRefreshing(false);
                        // A failed page load moves the index back one, so the next scroll asks for
                        // the same page again; a refresh needs no rollback because it resets
                        // anyway.
                        if (!isRefresh) counter.setPageIndex(counter.getPageIndex() - 1);
                        // The error view is shown for both refresh and paging failures.
                        loadingView.showError(t);
                    }
                });
    }

    /**
     * Sends the comma-separated ids from the last recommend bind and receives a new array of
     * rooms. The existing section object is updated in place, so the row keeps its position.
     */
    private void changeRecommends() {
        RalvalorNetworkManager.getClientApi()
                .changeWatchLiveRecommend(shownIds)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONArray>() {
                    @Override
                    public void onNext(JSONArray jsonArray) {

                        // i stays -1 until a section holding the "recommend" key is found, and
                        // then holds that row's index.
                        int i = -1;
                        for (JSONObject jsonObject : sectionList) {
                            if (jsonObject.has("recommend")) {
                                i = sectionList.indexOf(jsonObject);
                                try {
                                    jsonObject.put("recommend", jsonArray);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (i > -1) {
                                // Rebinding the row runs the recommend branch of onBindViewHolder
                                // again, which also rewrites shownIds for the next request.
                                sectionAdapter.notifyItemChanged(i);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the old rooms stay on screen and only a toast reports the
                        // error.
                        showToast("更新推荐失败：" + getErrorMessage(t));
                    }
                });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The adapter may not exist yet if the configuration changes before the view is created;
        // otherwise all rows are rebound.
        if (sectionAdapter != null) {
            sectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Renders sectionList directly. The view type is taken from the keys of each JSONObject, so a
     * section's key decides its layout.
     */
    class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * These values only need to be distinct from one another; getItemViewType and
         * onCreateViewHolder must use the same set.
         */
        private static final int SECTION_BANNER = 1;
        private static final int SECTION_RECOMMEND = 5;
        private static final int SECTION_INFORMATION = 4;

        @Override
        public int getItemCount() {
            return sectionList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // "banner" is checked before "recommend", and any object with neither key is shown as
            // an information item.
            if (sectionList.get(position).has("banner")) {
                return SECTION_BANNER;
            } else if (sectionList.get(position).has("recommend")) {
                return SECTION_RECOMMEND;
            } else {
                return SECTION_INFORMATION;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case SECTION_BANNER:
                    return new BannerSectionHolder(getLayoutInflater().inflate(R.layout.banner_view_layout, parent, false));
                case SECTION_RECOMMEND:
                    return new RecommendsSectionHolder(getLayoutInflater().inflate(R.layout.item_hot_live, parent, false));
                default:
                    return new InformationItemHolder(getLayoutInflater().inflate(R.layout.item_game_information_list, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof BannerSectionHolder) {
                BannerSectionHolder bannerSectionHolder = (BannerSectionHolder) holder;
                BannerInfo bannerInfo = new BannerInfo();
                // The banner list is rebuilt from the JSON on each bind. An empty result shows the
                // default wide cover behind the pager instead of a transparent background.
                bannerSectionHolder.bannerList = bannerInfo.getBannerInfos(sectionList.get(position).optJSONArray("banner"));
                if (bannerSectionHolder.bannerList != null && !bannerSectionHolder.bannerList.isEmpty()) {
                    bannerSectionHolder.bannerViewPager.setBackground(new ColorDrawable(Color.TRANSPARENT));
                } else {
                    bannerSectionHolder.bannerViewPager.setBackgroundResource(R.drawable.default_cover_wide);
                }

                bannerSectionHolder.bannerPagerAdapter.setData(bannerSectionHolder.bannerList);
                bannerSectionHolder.bannerViewPager.setAdapter(bannerSectionHolder.bannerPagerAdapter);
                // Indicator dots, auto-scroll and swiping are only turned on when there is more
                // than one banner.
                bannerSectionHolder.bannerIndicator.setVisibility(bannerSectionHolder.bannerList.size() > 1 ? View.VISIBLE : View.GONE);
                bannerSectionHolder.bannerViewPager.setAutoScroll(bannerSectionHolder.bannerList.size() > 1);
                bannerSectionHolder.bannerViewPager.setScrollable(bannerSectionHolder.bannerList.size() > 1);

            } else if (holder instanceof RecommendsSectionHolder) {
                RecommendsSectionHolder recommendsSectionHolder = (RecommendsSectionHolder) holder;
                List<RoomListInfo> list = RoomListInfo.getLiveRoomList(sectionList.get(position).optJSONArray("recommend"));

                // Fewer than 2 rooms hides the row and gives it 0x0 layout params so it takes no
                // space. The visible branch must put cachedParams back, because the holder may be
                // reused after being hidden.
                if (list.size() < 2) {
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else {
                    holder.itemView.setVisibility(View.VISIBLE);
                    holder.itemView.setLayoutParams(recommendsSectionHolder.cachedParams);

                    // The two-column grid always gets full rows: 5 or more rooms become 4, 3
                    // become 2, and 2 or 4 are kept as they are.
                    if (list.size() > 4) {
                        list = list.subList(0, 4);
                    } else if (list.size() > 2) {
                        list = list.subList(0, 2);
                    }

                    // 记录当前展示的房间id，换一批时提交
                    StringBuilder idsBuilder = new StringBuilder();
                    for (RoomListInfo roomInfo : list) {
                        idsBuilder.append(roomInfo.roomId);
                        if (list.indexOf(roomInfo) < list.size() - 1) {
                            idsBuilder.append(",");
                        }
                    }
                    shownIds = idsBuilder.toString();
                    recommendsSectionHolder.adapter.setDataSource(list);
                }

            } else {
                InformationItemHolder infoHolder = (InformationItemHolder) holder;
                // Fields parsed by parseInformation are then overwritten from the feed's own keys
                // (id, title, pic, url, type, comment_count, watch_count). The cover list holds
                // just the "pic" value.
                Information information = Information.parseInformation(sectionList.get(position));
                JSONObject jsonWatchList = sectionList.get(position);

                information.setId(jsonWatchList.optInt("id"));
                information.setTitle(jsonWatchList.optString("title"));
                information.setCoverList(Collections.singletonList(jsonWatchList.optString("pic")));
                information.setRedirectUrl(jsonWatchList.optString("url"));
                information.setSubType(jsonWatchList.optInt("type"));
                information.setCommentCnt(jsonWatchList.optInt("comment_count"));
                information.setViewCnt(jsonWatchList.optInt("watch_count"));

                if (helper != null) {
                    helper.onBindItemViewHolder(infoHolder.holder, information, true, false, false);
                }

                // Only the left drawable is replaced: type 1 gets the live icon and any other type
                // gets the view icon. The top, right and bottom drawables are passed back
                // unchanged.
                infoHolder.tvViewCount.setCompoundDrawables(information.getSubType() == 1 ? liveView : infoView,
                        infoHolder.tvViewCount.getCompoundDrawables()[1], infoHolder.tvViewCount.getCompoundDrawables()[2],
                        infoHolder.tvViewCount.getCompoundDrawables()[3]);
                // Type 1 shows the live badge, and type 3 (below) shows the play mark.
                infoHolder.tvLiveSign.setVisibility(information.getSubType() == 1 ? View.VISIBLE : View.GONE);
                // readClick reads this tag to find the row, so it must be refreshed on every bind
                // because holders are reused.
                infoHolder.itemView.setTag(position);
                infoHolder.itemView.setOnClickListener(readClick);
                infoHolder.playSign.setVisibility(information.getSubType() == 3 ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * Handles a tap on an information row. It rebuilds the Information from the tagged
         * position, lets the helper mark it read and rebinds the row when that returns true. It
         * then either lets AppSchemes handle the URL or opens WebViewActivity.
         */
        public View.OnClickListener readClick = v -> {
            int position = (int) v.getTag();

            Information information = Information.parseInformation(sectionList.get(position));
            JSONObject json = sectionList.get(position);
            information.setId(json.optInt("id"));
            information.setTitle(json.optString("title"));
            information.setCoverList(Collections.singletonList(json.optString("pic")));
            information.setRedirectUrl(json.optString("url"));

            if (helper != null) {
                if (helper.readInformation(information)) {
                    this.notifyItemChanged(position);
                }
            }
            // When the scheme handler accepts the URL, a live or video event is reported only if
            // the URL contains one of the checked path markers; other handled URLs report nothing.
            if (AppSchemes.handleUrlScheme(getActivity(), information.getRedirectUrl())) {

                String redirectUrl = information.getRedirectUrl();
                if (redirectUrl.contains("liveRoom?") || redirectUrl.contains("liveroom?")) {
                    UmengDataUtil.report("home_navigation_spot_informationflow_live",
                            new HashMap<String, String>(2) {
                                {
                                    put("title", information.getTitle());
                                    put("id", String.valueOf(information.getId()));
                                }
                            });

                } else if (redirectUrl.contains("videoPlay?")) {
                    UmengDataUtil.report("home_navigation_spot_informationflow_video",
                            new HashMap<String, String>(2) {
                                {
                                    put("title", information.getTitle());
                                    put("id", String.valueOf(information.getId()));
                                }
                            });
                }

            } else {
                //跳转到webViewActivity
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", information.getTitle());
                intent.putExtra("url", information.getRedirectUrl());
                getActivity().startActivity(intent);

                UmengDataUtil.report("home_navigation_spot_informationflow_infor",
                        new HashMap<String, String>(2) {
                            {
                                put("title", information.getTitle());
                                put("id", String.valueOf(information.getId()));
                            }
                        });
            }

        };

        /**
         * These field initializers run before the constructor body, so the drawables exist when
         * their bounds are set. They need the fragment's activity at adapter creation.
         */
        private Drawable liveView = ContextCompat.getDrawable(getActivity(), R.drawable.ic_live_view);
        private Drawable infoView = ContextCompat.getDrawable(getActivity(), R.drawable.ic_view);

        /**
         * setCompoundDrawables draws with each drawable's own bounds, so both icons are given a
         * 12dp square here; without bounds they would not show.
         */
        public SectionAdapter() {
            int iconSize = ScreenUtil.dip2px(12);
            Rect rect = new Rect(0, 0, iconSize, iconSize);
            liveView.setBounds(rect);
            infoView.setBounds(rect);
        }
    }

    /**
     * Holds one carousel. bannerList is replaced on every bind, while the pager adapter and the
     * page listener are created once per holder.
     */
    class BannerSectionHolder extends RecyclerView.ViewHolder {
        private List<BannerInfo.BannerData> bannerList = new ArrayList<>();
        private BannerPagerAdapter bannerPagerAdapter =
                new BannerPagerAdapter(getContext(), "spot_banner");

        private LoopViewPager bannerViewPager;
        private LinearLayout bannerIndicator;

        BannerSectionHolder(View itemView) {
            super(itemView);

            bannerViewPager = itemView.findViewById(R.id.banner_viewpager);
            bannerIndicator = itemView.findViewById(R.id.banner_indicator);

            // Each page selection redraws the indicator dots. A banner with a non-empty
            // adJsonArray that is not yet reported has it parsed and is marked isReport, so this
            // runs at most once per banner item.
            bannerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int position) {
                    if (bannerPagerAdapter != null) {
                        setBannerIndicator(bannerIndicator, bannerPagerAdapter.getCount(), position);
                    }
                    if (!TextUtils.isEmpty(bannerList.get(position).adJsonArray)
                            && !bannerList.get(position).isReport) {
                        try {
                            new JSONArray(bannerList.get(position).adJsonArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        bannerList.get(position).isReport = true;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        }

        /**
         * Removes and rebuilds all dots on each call. The selected index gets the highlighted
         * icon, and each dot is 7dp square with 2dp margins on the left and right.
         */
        private void setBannerIndicator(LinearLayout bannerIndicator, int count, int selectedPosition) {
            if (bannerIndicator == null) {
                return;
            }
            bannerIndicator.removeAllViews();
            for (int index = 0; index < count; index++) {
                // Stops adding dots once the fragment is detached, since each ImageView needs the
                // activity as its context.
                if (!isAdded() || getActivity() == null) {
                    break;
                }

                ImageView indicatorView = new ImageView(getActivity());

                if (index == selectedPosition) {
                    indicatorView.setImageResource(R.drawable.banner_indicator_selected_icon);
                } else {
                    indicatorView.setImageResource(R.drawable.banner_indicator_normal_icon);
                }
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(ScreenUtil.dip2px(7), ScreenUtil.dip2px(7));
                layoutParams.setMargins(ScreenUtil.dip2px(2), 0, ScreenUtil.dip2px(2), 0);
                indicatorView.setLayoutParams(layoutParams);

                bannerIndicator.addView(indicatorView);
            }
        }
    }

    /**
     * The "hot live" row: a titled two-column grid of rooms plus a change action that asks for a
     * new batch.
     */
    class RecommendsSectionHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private RecyclerView rcvVideoList;
        private View tvActionRight;

        private ViewGroup.LayoutParams cachedParams;
        /**
         * Each holder has its own grid adapter, and onBindViewHolder replaces its data source with
         * the trimmed room list.
         */
        private VideoGridAdapter adapter = new VideoGridAdapter(getContext());

        RecommendsSectionHolder(View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title);
            rcvVideoList = itemView.findViewById(R.id.rcv_video_list);
            tvActionRight = itemView.findViewById(R.id.tv_action_right);

            tvTitle.setText("热门直播");
            rcvVideoList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            rcvVideoList.setAdapter(adapter);

            tvActionRight.setOnClickListener(view -> {
                // The request sends whatever shownIds the last recommend bind wrote.
                changeRecommends();
                UmengDataUtil.report("spot_informationflow_popularlive_change");
            });

            // Taken from the freshly inflated view, whose layout params come from the RecyclerView
            // parent. Bind uses these to undo the 0x0 params set while the row is hidden.
            cachedParams = itemView.getLayoutParams();
        }
    }

    // 资讯流Item，直播、视频显示对应标识
    class InformationItemHolder extends BaseRecyclerViewHolder {
        /**
         * Wraps the same itemView in the information adapter's holder type, so the shared helper
         * can create and bind it like its own list items.
         */
        com.ralvalor.esports.information.ui.adapter.base.BaseRecyclerViewAdapter.BaseRecycleViewHolder holder;
        TextView tvViewCount;
        TextView tvLiveSign;
        View playSign;

        InformationItemHolder(View itemView) {
            super(itemView);

            // Only the top padding is changed, to 12dp; the left, right and bottom padding stay as
            // in the layout.
            itemView.setPadding(itemView.getPaddingLeft(), ScreenUtil.dip2px(12),
                    itemView.getPaddingRight(), itemView.getPaddingBottom());
            holder = new com.ralvalor.esports.information.ui.adapter.base.BaseRecyclerViewAdapter.BaseRecycleViewHolder(itemView);
            if (helper != null) {
                helper.onItemViewHolderCreated(holder);
            }
            playSign = itemView.findViewById(R.id.fl_video_play);
            tvViewCount = itemView.findViewById(R.id.game_info_one_img_view_count);
            tvLiveSign = itemView.findViewById(R.id.tv_living);

            // Styles the live badge once per holder; whether it is shown is decided on each bind
            // from the item type.
            tvLiveSign.setText("直播");
            int hPadding = ScreenUtil.dip2px(8);
            int vPadding = ScreenUtil.dip2px(2);
            tvLiveSign.setPadding(hPadding, vPadding, hPadding, vPadding);
            tvLiveSign.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_B_title_color));
            tvLiveSign.setBackgroundResource(R.drawable.zq_button_normal);
        }
    }

    /**
     * Backs the grid in the recommend row. A tap opens the live room and reports its title and
     * room id.
     */
    class VideoGridAdapter extends BaseRecyclerViewAdapter<RoomListInfo, VideoGridAdapter.ItemHolder> {

        VideoGridAdapter(Context context) {
            super(context);
            setOnItemClickListener((adapter, view, position) -> {
                // The position comes from the item click callback and indexes the current data
                // source, which the recommend bind replaces.
                RoomListInfo roomListInfo = getDataSource().get(position);
                LiveRoomOpenHelper.startLiveRoom(getContext(), roomListInfo).start();

                UmengDataUtil.report("home_navigation_spot_informationflow_popularlive_room",
                        new HashMap<String, String>(2) {
                            {
                                put("title", roomListInfo.title);
                                put("roomId", String.valueOf(roomListInfo.roomId));
                            }
                        });
            });
        }

        @Override
        protected ItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            RoomListItemView itemView = new RoomListItemView(getContext());
            return new ItemHolder(itemView);
        }

        @Override
        protected void setData(ItemHolder holder, int position, RoomListInfo info) {
            // recommendTag takes the title slot when it is non-empty; otherwise the room title is
            // shown.
            holder.roomItemView.setCoverImageHeight();
            holder.roomItemView.setCoverImageUrl(info.bpic);
            if (!TextUtils.isEmpty(info.recommendTag)) {
                holder.roomItemView.setTitleView(info.recommendTag);
            } else {
                holder.roomItemView.setTitleView(info.title);
            }
            holder.roomItemView.setOnlineView(info.online);
            holder.roomItemView.setNickNameView(info.nickName);
            // The room id is stored as an Integer tag on the item view.
            holder.roomItemView.setTag(Integer.valueOf(info.roomId));
        }

        class ItemHolder extends BaseRecyclerViewHolder {
            RoomListItemView roomItemView;

            ItemHolder(View itemView) {
                super(itemView);
                // The cast holds because onCreateDataViewHolder always builds a RoomListItemView.
                roomItemView = (RoomListItemView) itemView;
            }
        }
    }
}
