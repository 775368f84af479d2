/*
 * Shows a pull-to-refresh list of esports matches, with an optional banner row at the top, and
 * pages in more matches as the user scrolls. Pull-to-refresh, the error view's reload button,
 * first view creation and scroll paging all go through loadData. A reload fetches the banner
 * first, then the first page. The banner is held in newSections until that first page arrives, and
 * then both replace sectionList together. SectionAdapter picks a banner or match row by whether an
 * entry has a "bannerSection" key. Tapping a match opens either the mode selection screen or a web
 * detail page, and reports an analytics event.
 */
package com.ralvalor.esports.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.list.ScrollPageLoader;
import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.duoduochess.DuoduoSelectModeActivity;
import com.ralvalor.esports.main.entity.BannerInfo;
import com.ralvalor.esports.main.entity.ESport;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeMatchFragment extends BaseFragment {

    @BindView(R.id.rcv_home_list)
    RecyclerView rcvHomeList;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    /**
     * Rows shown by the adapter: an optional banner entry first, then match entries in the order
     * their pages arrived.
     */
    private List<JSONObject> sectionList = new ArrayList<>();
    /**
     * Page counter with a page size of 20; it supplies the page to request and says whether more
     * pages exist.
     */
    private PageLoadCounter counter = new PageLoadCounter(20);
    private SectionAdapter sectionAdapter;
    /**
     * The inflated layout is cached, so a recreated view reuses the same views and bindings and
     * only the data is reloaded.
     */
    private View contentView;
    /**
     * Reload buffer: it holds the banner entry until the first page arrives, so sectionList is
     * swapped in one step rather than shown half-built.
     */
    private List<JSONObject> newSections;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_home_match, container, false);
            ButterKnife.bind(this, contentView);
            initView();
        }
        // A full reload runs on every view creation, including when the cached layout is reused.
        loadData(true);
        loadingView.showLoading();
        return contentView;
    }

    private void initView() {
        refreshLayout.setRefreshView(new ADRefreshView(getActivity()));
        refreshLayout.setOnRefreshListener(() -> loadData(true));

        // From the error state, the reload button restarts a full load and shows the spinner
        // again.
        loadingView.setOnReloadingListener(view -> {
            loadData(true);
            view.showLoading();
        });

        sectionAdapter = new SectionAdapter();
        rcvHomeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Scrolling toward the end requests the next page, but only while the counter reports more
        // data.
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
        rcvHomeList.setAdapter(sectionAdapter);
    }

    private void loadData(boolean reload) {
        // Reload path: the counter is reset and the banner is fetched first. Both success and
        // error fall through to loadData(false), so the first page is always requested and a
        // failed banner does not block the list.
        if (reload) {
            newSections = new ArrayList<>();
            counter.reset();
            RalvalorNetworkManager.getClientApi()
                    .getBannerList("home.banner")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new ApiSubscriber<JSONObject>() {
                        @Override
                        public void onNext(JSONObject jsonObject) {
                            // Banners are wrapped under the "bannerSection" key, which
                            // getItemViewType uses to choose the banner layout; a missing or empty
                            // list adds no banner entry.
                            JSONArray jsonArray = jsonObject.optJSONArray("list");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                try {
                                    JSONObject json = new JSONObject();
                                    json.put("bannerSection", jsonArray);
                                    // Index 0 keeps the banner above the matches when newSections
                                    // is merged into sectionList.
                                    newSections.add(0, json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            loadData(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            loadData(false);
                        }
                    });
        } else {
            // Page path: requests the page number from counter.nextPage() with the counter's page
            // size.
            RalvalorNetworkManager.getClientApi().getESportList(0, counter.nextPage(), counter.getPageSize())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new ApiSubscriber<JSONObject>() {
                        @Override
                        public void onNext(JSONObject jsonObject) {
                            List<JSONObject> dataList = ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("list"), JSONObject.class);
                            // 检查是否还有更多数据
                            counter.checkHasMore(dataList.size());
                            // Page index 1 is the first page after a reset: the buffered banner
                            // plus this page replace the whole list, and later pages are appended.
                            // For example, a banner and 20 matches give 21 rows; the next page
                            // adds its matches after them.
                            if (counter.getPageIndex() == 1) {
                                newSections.addAll(dataList);
                                sectionList.clear();
                                sectionList.addAll(newSections);
                                newSections.clear();
                            } else {
                                sectionList.addAll(dataList);
                            }

                            // An empty result shows the empty state; the adapter is still notified
                            // below so old rows are dropped.
                            if (counter.isEmpty()) {
                                loadingView.showNone();
                            }

                            // The spinner and refresh indicator are dismissed only after the
                            // adapter has been told about the new rows.
                            sectionAdapter.notifyDataSetChanged();
                            loadingView.cancelLoading();
                            refreshLayout.setRefreshing(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The page index is stepped back by one so this failed page is not
                            // counted as loaded; then the error view, the refresh stop and a toast
                            // follow.
                            counter.setPageIndex(counter.getPageIndex() - 1);
                            loadingView.showError(e);
                            refreshLayout.setRefreshing(false);
                            showToast(getErrorMessage(e));
                        }
                    });
        }
    }

    /**
     * Adapter over sectionList with two row kinds, chosen by whether an entry holds the
     * "bannerSection" key.
     */
    class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int SECTION_BANNER = 1;
        private static final int SECTION_MATCH = 2;

        @Override
        public int getItemCount() {
            return sectionList.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (sectionList.get(position).has("bannerSection")) {
                return SECTION_BANNER;
            } else {
                return SECTION_MATCH;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == SECTION_BANNER) {
                View view = getLayoutInflater().inflate(R.layout.banner_view_layout, parent, false);
                return new BannerSectionHolder(view);
            } else {
                View view = getLayoutInflater().inflate(R.layout.item_esport_page, parent, false);
                return new MatchItemHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof BannerSectionHolder) {
                BannerSectionHolder bannerHolder = (BannerSectionHolder) holder;
                // Banner data is parsed again from the stored JSON array on every bind.
                bannerHolder.bannerList = new BannerInfo().getBannerInfos(sectionList.get(position).optJSONArray("bannerSection"));
                // With no banners, the pager shows a default wide cover as its background;
                // otherwise the background is transparent so the images show through.
                if (bannerHolder.bannerList == null || bannerHolder.bannerList.isEmpty()) {
                    bannerHolder.bannerViewPager.setBackgroundResource(R.drawable.default_cover_wide);
                } else {
                    bannerHolder.bannerViewPager.setBackground(new ColorDrawable(Color.TRANSPARENT));
                }
                bannerHolder.bannerPagerAdapter.setData(bannerHolder.bannerList);
                bannerHolder.bannerViewPager.setAdapter(bannerHolder.bannerPagerAdapter);
                // With one banner, the indicator is hidden and auto-scroll and swiping are off;
                // with two or more banners, all three are on.
                bannerHolder.bannerIndicator.setVisibility(bannerHolder.bannerList.size() > 1 ? View.VISIBLE : View.GONE);
                bannerHolder.bannerViewPager.setAutoScroll(bannerHolder.bannerList.size() > 1);
                bannerHolder.bannerViewPager.setScrollable(bannerHolder.bannerList.size() > 1);
            } else {
                MatchItemHolder matchItemHolder = (MatchItemHolder) holder;
                // Each match row is parsed into an ESport on bind and stored as the row's tag,
                // which matchItemClick reads back.
                ESport eSport = ApiGsonParser.fromJSONObject(sectionList.get(position), ESport.class);
                matchItemHolder.setData(eSport);
                matchItemHolder.itemView.setTag(eSport);
            }
        }
    }

    /**
     * Routes a tapped row by type: -1 opens the mode selection screen, and any other type opens
     * the match detail page for its id in a web view titled with the match name. Each path reports
     * its own analytics event.
     */
    private View.OnClickListener matchItemClick = view -> {
        ESport eSport = (ESport) view.getTag();
        if (eSport.getType() == -1) {
            startActivity(new Intent(getContext(), DuoduoSelectModeActivity.class));
            UmengDataUtil.report("home_matchlist_duoduo_click");
        } else {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("title", eSport.getName());
            intent.putExtra("url", URLFactory.getMatchDetailPage(eSport.getId()));
            startActivity(intent);
            UmengDataUtil.report("home_matchtab_matchlist");
        }
    };

    class MatchItemHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.fi_cover)
        FrescoImage fiCover;
        @BindView(R.id.iv_hot)
        ImageView ivHot;
        @BindView(R.id.iv_on_time)
        ImageView ivOnTime;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_game_name_label)
        TextView tvGameNameLabel;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_current_num)
        TextView tvCurrentNum;
        @BindView(R.id.tv_num_slash)
        TextView tvNumSlash;
        @BindView(R.id.tv_total_num)
        TextView tvTotalNum;
        @BindView(R.id.v_status_color)
        View vStatusColor;
        @BindView(R.id.tv_time_label)
        TextView tvTimeLabel;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_bonus)
        TextView tvBonus;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public MatchItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // All match rows share one click listener; each row's data reaches it through the tag
            // set in onBindViewHolder.
            itemView.setOnClickListener(matchItemClick);
        }

        void setData(ESport data) {
            fiCover.setImageURI(data.getAppBanner());
            tvName.setText(data.getName());
            // Type 1 is labelled as an individual match and any other type as a team match; for
            // type -1 this label is overwritten below with the plain game name.
            tvGameName.setText(String.format("%s-%s", data.getGameName(), data.getType() == 1 ? "个人赛" : "战队赛"));
            // The current/total participant count shows only when applyStatus is 3. Both branches
            // set visibility because rows are recycled.
            if (data.getApplyStatus() == 3) {
                tvCurrentNum.setVisibility(View.VISIBLE);
                tvNumSlash.setVisibility(View.VISIBLE);
                tvTotalNum.setVisibility(View.VISIBLE);
                tvCurrentNum.setText(String.valueOf(data.getCurNum()));
                tvTotalNum.setText(String.valueOf(data.getTotalNum()));
            } else {
                tvCurrentNum.setVisibility(View.GONE);
                tvNumSlash.setVisibility(View.GONE);
                tvTotalNum.setVisibility(View.GONE);
            }

            //对多多棋牌的单独处理
            if (data.getType() == -1) {
                // The type -1 entry replaces the time, award and status with its own description
                // and bottom tip, and shows the hot and on-time icons instead of the status dot.
                tvTimeLabel.setText(data.getDescription());
                tvTime.setText("");
                tvBonus.setText("");
                tvStatus.setText(data.getBottomTip());
                ivHot.setVisibility(View.VISIBLE);
                ivOnTime.setVisibility(View.VISIBLE);
                vStatusColor.setVisibility(View.GONE);
                tvGameName.setText(data.getGameName());
            } else {
                // Regular matches hide the icons and show the status dot again, since a recycled
                // row may last have shown a type -1 entry.
                ivHot.setVisibility(View.GONE);
                ivOnTime.setVisibility(View.GONE);
                vStatusColor.setVisibility(View.VISIBLE);
                tvTimeLabel.setText("时间：");
                // Takes the five characters at indices 5 to 9 of the apply start time and of the
                // end time and joins them with "~"; both strings need at least 10 characters or
                // substring throws.
                tvTime.setText(String.format("%s~%s", data.getApplyStartTime().substring(5, 10), data.getEndTime().substring(5, 10)));
                tvBonus.setText(String.format("奖励：%s", data.getAward()));
                // Statuses 1 to 4 use the green dot and status 5 the gray one. Any other value
                // leaves the dot and status text as the recycled row last had them.
                switch (data.getStatus()) {
                    case 1: {
                        vStatusColor.setBackgroundResource(R.drawable.bg_esport_status_green);
                        tvStatus.setText("报名准备");
                        break;
                    }
                    case 2: {
                        vStatusColor.setBackgroundResource(R.drawable.bg_esport_status_green);
                        tvStatus.setText("正在报名");
                        break;
                    }
                    case 3: {
                        vStatusColor.setBackgroundResource(R.drawable.bg_esport_status_green);
                        tvStatus.setText("确认对阵");
                        break;
                    }
                    case 4: {
                        vStatusColor.setBackgroundResource(R.drawable.bg_esport_status_green);
                        tvStatus.setText("正在比赛");
                        break;
                    }
                    case 5: {
                        vStatusColor.setBackgroundResource(R.drawable.bg_esport_status_gray);
                        tvStatus.setText("比赛结束");
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    class BannerSectionHolder extends RecyclerView.ViewHolder {
        private LoopViewPager bannerViewPager;
        private LinearLayout bannerIndicator;
        /**
         * Each holder owns its own pager adapter, tagged "home_matchtab_banner" for its analytics
         * reports, and its own bannerList, which every bind replaces.
         */
        private BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(getContext(), "home_matchtab_banner");
        private List<BannerInfo.BannerData> bannerList = new ArrayList<>();   // banner的数据

        BannerSectionHolder(View itemView) {
            super(itemView);
            bannerViewPager = itemView.findViewById(R.id.banner_viewpager);
            bannerIndicator = itemView.findViewById(R.id.banner_indicator);
            bannerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Redraws all indicator dots so that the newly selected page is highlighted.
                    if (bannerPagerAdapter != null) {
                        setBannerIndicator(bannerIndicator, bannerPagerAdapter.getCount(), i);
                    }

                    // 广告数据不为空并且没有上报过
                    if (!TextUtils.isEmpty(bannerList.get(i).adJsonArray) && !bannerList.get(i).isReport) {
                        try {
                            new JSONArray(bannerList.get(i).adJsonArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The flag is set even when parsing fails, so each banner entry's ad data
                        // is handled at most once until the next bind supplies new entries.
                        bannerList.get(i).isReport = true;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

        /**
         * Rebuilds the dots from scratch: one 7dp image per page with 2dp on each side, the
         * current page selected. For example, 3 pages at index 1 give three 11dp-wide slots with
         * the middle one highlighted.
         */
        private void setBannerIndicator(final LinearLayout indicatorContainer, int indicatorCount, int currentIndex) {
            if (indicatorContainer == null) {
                return;
            }
            indicatorContainer.removeAllViews();
            for (int i = 0; i < indicatorCount; i++) {
                // Stops if the fragment is detached partway through the loop, since each new image
                // needs the activity as its context.
                if (!isAdded() || getActivity() == null) return;
                ImageView imageView = new ImageView(getActivity());
                if (i == currentIndex) {
                    imageView.setImageResource(R.drawable.banner_indicator_selected_icon);
                } else {
                    imageView.setImageResource(R.drawable.banner_indicator_normal_icon);
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(7), ScreenUtil.dip2px(7));
                layoutParams.setMargins(ScreenUtil.dip2px(2), 0, ScreenUtil.dip2px(2), 0);
                imageView.setLayoutParams(layoutParams);
                indicatorContainer.addView(imageView);
            }
        }
    }
}
