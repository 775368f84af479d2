/*
 * Shows a paged recommendation feed in a RecyclerView. Each network response is split into raw
 * JSONObject rows held in sectionList, and SectionAdapter reads that list directly to choose each
 * row's view type and bind it. loadHomePageData drives paging through the shared PageLoadCounter:
 * a refresh resets the counter and clears the list, while a scroll-triggered load appends the next
 * page. When the counter is on page one, a wrapper object holding the "videos" array is put at
 * position 0 and renders as a two-video row. Every other row renders as an information item, and a
 * tap on it goes either through app schemes or to a web view.
 */
package com.ralvalor.esports.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.componentize.AppSchemes;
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
import com.ralvalor.esports.R;
import com.ralvalor.esports.information.entity.Information;
import com.ralvalor.esports.information.ui.adapter.GameInformationListAdapterHelper;
import com.ralvalor.esports.information.ui.adapter.base.BaseRecyclerViewAdapter;
import com.ralvalor.esports.main.entity.BannerInfo;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.video.VideoPlayActivity;
import com.ralvalor.esports.video.entity.Video;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐
 */
public class HomeRecommendAllFragment extends BaseFragment {
    // 加载效果
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    // 列表数据
    @BindView(R.id.rcv_sport_sections)
    RecyclerView rcvSportSections;
    // 数据适配器
    private SectionAdapter sectionAdapter;
    // 页面数据
    private List<JSONObject> sectionList = new ArrayList<>();
    // 资讯视频数据的帮助类
    private GameInformationListAdapterHelper helper = new GameInformationListAdapterHelper();
    // 页面刷新计数器
    private PageLoadCounter counter = new PageLoadCounter(20);
    // 根布局
    private View contentView;

    /**
     * The root view is inflated, bound and initialized only on the first call and reused after
     * that. Every call still starts a refresh and shows the loading state, so recreating the view
     * reloads the first page.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_home_recommend_all, container, false);
            ButterKnife.bind(this, contentView);
            initView();
        }
        loadHomePageData(true);
        loadingView.showLoading();
        return contentView;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Reloading from the error state always does a full refresh; it does not retry the page
        // that failed.
        loadingView.setOnReloadingListener((v) -> {
            loadHomePageData(true);
            v.showLoading();
        });
        rcvSportSections.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Once counter.hasMore() returns false, hasMoreData reports no more data for this
        // listener, which then stops scrolling from triggering onPageLoadEnabled and
        // loadHomePageData(false).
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
        // The adapter's field initializers fetch drawables through getActivity(), so it is built
        // here, while the fragment is attached.
        sectionAdapter = new SectionAdapter();
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fushi_list_divider));
        rcvSportSections.addItemDecoration(itemDecoration);
        rcvSportSections.setAdapter(sectionAdapter);
    }

    /**
     * 重新加载数据
     */
    public void update() {
        loadHomePageData(true);
    }

    /**
     * 加载首页数据
     */
    private void loadHomePageData(boolean refresh) {
        // The reset happens before nextPage() is read, so a refresh requests from the counter's
        // reset state instead of going on from the last page loaded.
        if (refresh) {
            counter.reset();
        }
        // counter.nextPage() is evaluated when the request is built. onError steps the index back
        // by one for appended loads, undoing that advance.
        RalvalorNetworkManager.getClientApi()
                .getWatchRecommends(counter.nextPage(), counter.getPageSize())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // The list is cleared only when the response arrives, so the old rows stay
                        // on screen until the new data replaces them.
                        if (refresh) {
                            sectionList.clear();
                        }
                        // 资讯数据
                        List<JSONObject> informationList = ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("recommended"), JSONObject.class);
                        // Rows are kept as raw JSONObjects and parsed in the adapter at bind time.
                        // The count passed to checkHasMore is padded by 5: with a page size of 20,
                        // a page of 15 items passes 20.
                        sectionList.addAll(informationList);
                        // 判断后面是否可以继续刷新
                        counter.checkHasMore(informationList.size() + 5);
                        // Inserting at index 0 puts the video row above the items just added. It
                        // is skipped when "videos" is absent or empty, so the first page may have
                        // no video row.
                        if (counter.getPageIndex() == 1) {
                            // 视频数据
                            try {
                                // A new object holding only the "videos" key is what
                                // getItemViewType recognizes as the video row.
                                JSONObject videoJsonObject = new JSONObject();
                                JSONArray videoJsonArray = jsonObject.optJSONArray("videos");
                                if (videoJsonArray != null && videoJsonArray.length() > 0) {
                                    videoJsonObject.put("videos", videoJsonArray);
                                    sectionList.add(0, videoJsonObject);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // 展示数据
                        sectionAdapter.notifyDataSetChanged();
                        // 取消加载效果
                        loadingView.cancelLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After a failed append, the index goes back one so the next scroll asks
                        // for the same page again. A failed refresh needs no rollback, because the
                        // next refresh resets the counter anyway.
                        if (!refresh) counter.setPageIndex(counter.getPageIndex() - 1);
                        loadingView.showError(e);
                    }
                });
    }

    /**
     * 从列表中随机取一个视频
     */
    private Video getRandomVideoData(List<Video> videoList) {
        // Returns null for an empty list, otherwise one element chosen uniformly. The list is left
        // unchanged, so callers must remove the pick themselves to avoid repeats.
        int count = videoList.size();
        if (count <= 0) {
            return null;
        }
        Random random = new Random();
        return videoList.get(random.nextInt(count));
    }

    /**
     * 屏幕翻转
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // sectionAdapter stays null until initView runs. Rebinding here also redraws the random
        // video picks.
        if (sectionAdapter != null) {
            sectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 轮播图列表项
     */
    class BannerSectionHolder extends RecyclerView.ViewHolder {
        private LoopViewPager bannerViewPager;
        private LinearLayout bannerIndicator;
        private List<BannerInfo.BannerData> bannerList = new ArrayList<>();
        private BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(getContext(), "spot_banner");

        BannerSectionHolder(View view) {
            super(view);
            bannerViewPager = view.findViewById(R.id.banner_viewpager);
            bannerIndicator = view.findViewById(R.id.banner_indicator);
            // Each page selection redraws the indicator dots and marks that banner's ad data as
            // handled.
            bannerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    if (bannerPagerAdapter != null) {
                        int realCount = bannerPagerAdapter.getCount();
                        setBannerIndicator(bannerIndicator, realCount, i);
                    }
                    if (!TextUtils.isEmpty(bannerList.get(i).adJsonArray) && !bannerList.get(i).isReport) {
                        try {
                            new JSONArray(bannerList.get(i).adJsonArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Setting isReport after the first pass means this block runs at most once
                        // per banner entry.
                        bannerList.get(i).isReport = true;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        }

        /**
         * 设置轮播指示器
         */
        private void setBannerIndicator(LinearLayout bannerIndicator, int size, int index) {
            // The dots are rebuilt from scratch on every call. The loop stops early once the
            // fragment is detached, because each ImageView needs the activity as its context.
            if (bannerIndicator == null) {
                return;
            }
            bannerIndicator.removeAllViews();
            for (int i = 0; i < size; i++) {
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                ImageView imageView = new ImageView(getActivity());
                // For example, size 3 with index 1 gives normal, selected, normal.
                if (i == index) {
                    imageView.setImageResource(R.drawable.banner_indicator_selected_icon);
                } else {
                    imageView.setImageResource(R.drawable.banner_indicator_normal_icon);
                }
                // Each dot is 7dp square with 2dp margins on both sides, so neighbouring dots
                // start 11dp apart.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.dip2px(7), ScreenUtil.dip2px(7));
                params.setMargins(ScreenUtil.dip2px(2), 0, ScreenUtil.dip2px(2), 0);
                imageView.setLayoutParams(params);
                bannerIndicator.addView(imageView);
            }
        }
    }

    /**
     * 资讯列表项
     */
    class InformationItemHolder extends BaseRecyclerViewHolder {
        BaseRecyclerViewAdapter.BaseRecycleViewHolder holder;
        View playSign;
        TextView tvViewCount;
        TextView tvLiveSign;

        InformationItemHolder(View itemView) {
            super(itemView);
            // The vertical padding is replaced with 6dp, and the existing horizontal padding is
            // kept.
            itemView.setPadding(itemView.getPaddingLeft(), ScreenUtil.dip2px(6), itemView.getPaddingRight(), ScreenUtil.dip2px(6));
            // itemView is wrapped in the holder type that helper works with, so helper can set up
            // its views once, at creation.
            holder = new BaseRecyclerViewAdapter.BaseRecycleViewHolder(itemView);
            if (helper != null) {
                helper.onItemViewHolderCreated(holder);
            }
            playSign = itemView.findViewById(R.id.fl_video_play);
            tvViewCount = itemView.findViewById(R.id.game_info_one_img_view_count);
            tvLiveSign = itemView.findViewById(R.id.tv_living);
            // The live tag's text, padding, colour and background are set here, once. Whether it
            // shows is decided on each bind.
            tvLiveSign.setText("直播");
            int padding = ScreenUtil.dip2px(8);
            int padding2 = ScreenUtil.dip2px(2);
            tvLiveSign.setPadding(padding, padding2, padding, padding2);
            tvLiveSign.setTextColor(ContextCompat.getColor(HomeRecommendAllFragment.this.getContext(), R.color.lv_B_title_color));
            tvLiveSign.setBackgroundResource(R.drawable.zq_button_normal);
        }
    }

    /**
     * 资讯视频列表项
     */
    class VideoSectionHolder extends RecyclerView.ViewHolder {
        private FrescoImage cover1;
        private FrescoImage cover2;
        private TextView title1;
        private TextView title2;
        private LinearLayout llVideo1;
        private LinearLayout llVideo2;

        /**
         * One row holds up to two video slots, each with a cover, a title and a clickable
         * container.
         */
        VideoSectionHolder(View itemView) {
            super(itemView);
            cover1 = itemView.findViewById(R.id.fi_cover_1);
            cover2 = itemView.findViewById(R.id.fi_cover_2);
            title1 = itemView.findViewById(R.id.tv_name_1);
            title2 = itemView.findViewById(R.id.tv_name_2);
            llVideo1 = itemView.findViewById(R.id.ll_video_1);
            llVideo2 = itemView.findViewById(R.id.ll_video_2);
        }
    }

    /**
     * 数据适配器
     */
    class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int SECTION_INFORMATION = 4;
        private static final int SECTION_VIDEO = 5;
        /**
         * Both drawables are fetched while the adapter is constructed, which needs the fragment
         * attached to an activity.
         */
        Drawable liveView = ContextCompat.getDrawable(getActivity(), R.drawable.ic_live_view);
        Drawable infoView = ContextCompat.getDrawable(getActivity(), R.drawable.ic_view);

        public SectionAdapter() {
            // Both icons get the same 12dp square bounds, which a drawable needs before it can be
            // drawn without layout sizing it.
            int coolIconDimension = ScreenUtil.dip2px(12);
            Rect viewBounds = new Rect(0, 0, coolIconDimension, coolIconDimension);
            liveView.setBounds(viewBounds);
            infoView.setBounds(viewBounds);
        }

        @Override
        public int getItemCount() {
            return sectionList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Any row with a "videos" key is a video row. Every other row, including ones with
            // missing fields, uses the information layout.
            if (sectionList.get(position).has("videos")) {
                return SECTION_VIDEO;
            }
            return SECTION_INFORMATION;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == SECTION_VIDEO) {
                return new VideoSectionHolder((getLayoutInflater().inflate(R.layout.recommend_video, parent, false)));
            } else {
                return new InformationItemHolder((getLayoutInflater().inflate(R.layout.item_game_information_list, parent, false)));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The bind logic branches on the holder's class rather than on the view type.
            if (holder instanceof VideoSectionHolder) {
                // 推荐视频
                VideoSectionHolder videoSectionHolder = (VideoSectionHolder) holder;
                List<Video> videoList = Video.parseVideo(sectionList.get(position).optJSONArray("videos"));
                final List<Video> recommendList = new ArrayList<>();
                // Picks up to two entries at random, removing each pick from videoList so it
                // cannot be chosen again. With 5 videos, two random ones are shown; with 1 video,
                // only slot one fills. Each rebind (scrolling back, rotation) picks again, so the
                // videos shown can change.
                while (recommendList.size() < 2 && videoList.size() > 0) {
                    Video video = getRandomVideoData(videoList);
                    if (video == null) {
                        break;
                    }
                    recommendList.add(video);
                    videoList.remove(video);
                }
                // A slot with no pick is hidden, so a one-video list shows only the first
                // container.
                if (recommendList.size() > 0) {
                    videoSectionHolder.cover1.setImageURI(recommendList.get(0).getSpic());
                    videoSectionHolder.title1.setText(recommendList.get(0).getTitle());
                    videoSectionHolder.llVideo1.setVisibility(View.VISIBLE);
                } else {
                    videoSectionHolder.llVideo1.setVisibility(View.GONE);
                }
                if (recommendList.size() > 1) {
                    videoSectionHolder.cover2.setImageURI(recommendList.get(1).getSpic());
                    videoSectionHolder.title2.setText(recommendList.get(1).getTitle());
                    videoSectionHolder.llVideo2.setVisibility(View.VISIBLE);
                } else {
                    videoSectionHolder.llVideo2.setVisibility(View.GONE);
                }
                // Each listener captures this bind's recommendList, so a tap opens the video shown
                // in that slot and passes its id as "videoId". The size check matches the case
                // where the slot is hidden.
                videoSectionHolder.llVideo1.setOnClickListener((v) -> {
                    if (recommendList.size() < 1) {
                        return;
                    }
                    Video video = recommendList.get(0);
                    Intent intent = new Intent(HomeRecommendAllFragment.this.getContext(), VideoPlayActivity.class);
                    intent.putExtra("videoId", video.getId());
                    HomeRecommendAllFragment.this.getContext().startActivity(intent);
                });
                videoSectionHolder.llVideo2.setOnClickListener((v) -> {
                    if (recommendList.size() < 2) {
                        return;
                    }
                    Video video = recommendList.get(1);
                    Intent intent = new Intent(HomeRecommendAllFragment.this.getContext(), VideoPlayActivity.class);
                    intent.putExtra("videoId", video.getId());
                    HomeRecommendAllFragment.this.getContext().startActivity(intent);
                });
            } else if (holder instanceof InformationItemHolder) {
                // 资讯
                InformationItemHolder informationItemHolder = (InformationItemHolder) holder;
                // The explicit setters overwrite whatever parseInformation filled in, using the
                // feed's keys: pic, url, type, comment_count and watch_count.
                Information information = Information.parseInformation(sectionList.get(position));
                JSONObject jsonObject = sectionList.get(position);
                information.setId(jsonObject.optInt("id"));
                information.setTitle(jsonObject.optString("title"));
                information.setCoverList(Collections.singletonList(jsonObject.optString("pic")));
                information.setRedirectUrl(jsonObject.optString("url"));
                information.setSubType(jsonObject.optInt("type"));
                information.setCommentCnt(jsonObject.optInt("comment_count"));
                information.setViewCnt(jsonObject.optInt("watch_count"));
                if (helper != null) {
                    helper.onBindItemViewHolder(informationItemHolder.holder, information, true, false, false);
                }
                // subType 1 shows the live tag and subType 3 shows the play marker; any other
                // value shows neither.
                informationItemHolder.tvLiveSign.setVisibility((information.getSubType() == 1) ? View.VISIBLE : View.GONE);
                // The bind-time position is stored in the tag so the single shared readClick
                // listener can find this row in sectionList.
                informationItemHolder.itemView.setTag(position);
                informationItemHolder.itemView.setOnClickListener(readClick);
                informationItemHolder.playSign.setVisibility((information.getSubType() == 3) ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * The item is rebuilt from sectionList at the tagged position. Only id, title, cover and
         * URL are set here, not the type or the counts.
         */
        public View.OnClickListener readClick = (view) -> {
            int position = (int) view.getTag();
            Information information = Information.parseInformation(sectionList.get(position));
            JSONObject jsonObject = sectionList.get(position);
            information.setId(jsonObject.optInt("id"));
            information.setTitle(jsonObject.optString("title"));
            information.setCoverList(Collections.singletonList(jsonObject.optString("pic")));
            information.setRedirectUrl(jsonObject.optString("url"));
            // When readInformation returns true, the row is rebound so its display reflects the
            // change.
            if (helper != null && helper.readInformation(information)) {
                notifyItemChanged(position);
            }
            // When AppSchemes handles the URL in the app, only an analytics event follows. The
            // event is chosen by substring: a live room in either casing, or video play. Any other
            // handled URL reports nothing.
            if (AppSchemes.handleUrlScheme(getActivity(), information.getRedirectUrl())) {
                String url = information.getRedirectUrl();
                if (url.contains("liveRoom?") || url.contains("liveroom?")) {
                    // The anonymous HashMap subclass fills the two event parameters in its
                    // initializer block.
                    UmengDataUtil.report("home_navigation_spot_informationflow_live", new HashMap<String, String>(2) {
                        {
                            put("title", information.getTitle());
                            put("id", String.valueOf(information.getId()));
                        }
                    });
                } else if (url.contains("videoPlay?")) {
                    UmengDataUtil.report("home_navigation_spot_informationflow_video", new HashMap<String, String>(2) {
                        {
                            put("title", information.getTitle());
                            put("id", String.valueOf(information.getId()));
                        }
                    });
                }
            } else {
                // URLs the app does not handle open in WebViewActivity with the item's title, and
                // an information event is reported.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", information.getTitle());
                intent.putExtra("url", information.getRedirectUrl());
                getActivity().startActivity(intent);
                UmengDataUtil.report("home_navigation_spot_informationflow_infor", new HashMap<String, String>(2) {
                    {
                        put("title", information.getTitle());
                        put("id", String.valueOf(information.getId()));
                    }
                });
            }
        };
    }
}
