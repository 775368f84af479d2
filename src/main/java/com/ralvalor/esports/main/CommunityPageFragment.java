/*
 * Shows one paged feed of community posts in a two-column staggered grid, one instance per tab of
 * the community pager. A category id of 0 selects the recommended endpoint, whose entries are
 * mapped into Information objects by hand; any other id fetches that game's posts and parses them
 * with Information.parseInformation. loadPosts serves the first load, pull-to-refresh, retry and
 * scroll paging: a clean load resets the PageLoadCounter and replaces postList, while an append
 * adds to it. The adapter shows postList by position, and an item click opens the post's redirect
 * URL and reports it to analytics.
 */
package com.ralvalor.esports.main;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.list.ScrollPageLoader;
import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.information.entity.Information;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommunityPageFragment extends BaseFragment {

    @BindView(R.id.loading_view)
    LoadingView loadingView;

    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;

    @BindView(R.id.rcv_list)
    RecyclerView rcvList;

    /**
     * Built once and reused; later onCreateView calls skip binding and initView but still reload
     * the feed.
     */
    private View                    contentView;

    /**
     * Passed to the adapter in initView; loadPosts clears or extends it and then notifies the
     * adapter.
     */
    private List<Information> postList = new ArrayList<>();
    private PostListAdapter adapter;

    /**
     * Paging state for loadPosts, built with 20; its nextPage() and getPageSize() supply the
     * paging arguments of each request.
     */
    private PageLoadCounter counter = new PageLoadCounter(20);
    /**
     * 0 means the recommended feed; any other value is sent as the game id.
     */
    private int categoryId = 0;
    /**
     * When true, initView turns pull-to-refresh off.
     */
    private boolean isFromHome = false;

    /**
     * categoryId is set directly on the new instance, and the arguments bundle is left empty.
     */
    public static CommunityPageFragment newInstance(int gameId) {
        Bundle args = new Bundle();
        CommunityPageFragment fragment = new CommunityPageFragment();
        fragment.categoryId = gameId;
        fragment.setArguments(args);
        return fragment;
    }

    public static CommunityPageFragment newInstance(int gameId, boolean isFromHome) {
        Bundle args = new Bundle();
        CommunityPageFragment fragment = new CommunityPageFragment();
        fragment.categoryId = gameId;
        fragment.isFromHome = isFromHome;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_community_page, container, false);
            ButterKnife.bind(this, contentView);
            initView();
        }
        // Runs on every view creation, including when the cached view is reused, and shows the
        // loading state until a reply arrives.
        loadPosts(true);
        loadingView.showLoading();
        return contentView;
    }

    private void initView() {
        refreshLayout.setRefreshView(new ADRefreshView(getActivity()));
        // Pull-to-refresh and the error view's reload both restart from the first page.
        refreshLayout.setOnRefreshListener(() -> loadPosts(true));

        if (isFromHome) {
            refreshLayout.setEnabled(false);
        }

        loadingView.setOnReloadingListener(view -> loadPosts(true));

        // Two vertical columns whose cell heights follow each cover's aspect ratio.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        adapter = new PostListAdapter(getActivity());
        adapter.setDataSource(postList);
        rcvList.setLayoutManager(manager);
        rcvList.setItemAnimator(new DefaultItemAnimator());
        rcvList.addOnScrollListener(new ScrollPageLoader() {
            @Override
            public boolean hasMoreData() {
                return counter.hasMore();
            }

            @Override
            public void onPageLoadEnabled() {
                // Appends the next page when the loader asks for more.
                loadPosts(false);
            }
        });
        rcvList.setAdapter(adapter);

        adapter.setOnItemClickListener((a, view, position) -> {
            // The position indexes postList, so this relies on the adapter showing postList in the
            // same order.
            Information info = postList.get(position);
            AppSchemes.handleUrlScheme(getActivity(), info.getRedirectUrl());
            // Reports the tapped post's id and title.
            UmengDataUtil.report("home_navigation_spot_strategy_term", new HashMap<String, String>(2) {
                {
                    put("id", String.valueOf(info.getId()));
                    put("name", info.getTitle());
                }
            });
        });
    }

    /**
     * Public entry for callers to reload from the first page.
     */
    public void update() {
        loadPosts(true);
    }

    private void loadPosts(final boolean clean) {
        if (clean) {
            // Paging starts over for a first load, refresh or reload.
            counter.reset();
        }

        // Wrapping categoryId in Observable.just moves the choice of API call into flatMap, so the
        // page arguments are read from the counter on the io scheduler when the request is built.
        Observable.just(categoryId).flatMap(gameId -> {
            if (gameId == 0) {
                return RalvalorNetworkManager.getClientApi().getCommunityRecommends(counter.nextPage(), counter.getPageSize());
            } else {
                return RalvalorNetworkManager.getClientApi().getCommunityPosts(categoryId, counter.nextPage(), counter.getPageSize());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new ApiSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject json) {
                List<Information> list;
                // Game feeds arrive as a list array in the shared Information format.
                if (categoryId != 0) {
                    JSONArray posts = json.optJSONArray("list");
                    list = Information.parseInformation(posts);
                } else {
                    list = new ArrayList<>();
                    // The recommended feed has its own fields: id, title, pic as the only cover
                    // and url as the redirect target. A missing array yields an empty page.
                    JSONArray recommended = json.optJSONArray("recommended");
                    if (recommended == null) recommended = new JSONArray();

                    for (int i = 0; i < recommended.length(); i++) {
                        JSONObject post = recommended.optJSONObject(i);
                        Information information = new Information();
                        information.setId(post.optInt("id"));
                        information.setTitle(post.optString("title"));
                        information.setCoverList(Collections.singletonList(post.optString("pic")));
                        information.setRedirectUrl(post.optString("url"));

                        list.add(information);
                    }
                }


                // A null from parseInformation becomes an empty page, so the steps below never see
                // null.
                if (list == null) list = new ArrayList<>();
                // Cleared only once the reply arrives, so the old posts stay visible while a
                // refresh is running.
                if (clean) {
                    postList.clear();
                }
                // The counter judges from this page's size whether more pages exist;
                // ScrollPageLoader reads the answer through hasMoreData, and isEmpty picks the
                // empty view over the list.
                counter.checkHasMore(list.size());
                if (counter.isEmpty()) {
                    loadingView.showNone();
                } else {
                    loadingView.cancelLoading();
                }

                refreshLayout.setRefreshing(false);

                postList.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // Only a failed append steps the page index back by one; a clean load began from
                // reset().
                if (!clean) counter.setPageIndex(counter.getPageIndex() - 1);
                refreshLayout.setRefreshing(false);

                loadingView.showError(e);
                showToast(getErrorMessage(e));
            }
        });
    }

    public class PostListAdapter extends BaseRecyclerViewAdapter<Information, PostListAdapter.ItemHolder> {

        public PostListAdapter(Context context) {
            super(context);
        }

        @Override
        protected void setData(ItemHolder holder, int position, Information data) {

            // A post without covers clears the controller, so a recycled holder does not keep its
            // previous image.
            if (data.getCoverList().size() > 0) {
                holder.setPostCover(data.getCoverList().get(0));
            } else {
                holder.fiCover.setController(null);
            }
            holder.tvTitle.setText(data.getTitle());
        }

        @Override
        protected ItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(inflateItemView(R.layout.item_community_post, parent));
        }

        class ItemHolder extends BaseRecyclerViewHolder {
            ControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, final ImageInfo imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    // Sets the aspect ratio to the image width divided by its height, with w
                    // holding the height. An 800-wide, 400-tall image gives 2.0, and requestLayout
                    // lets the staggered grid resize the cell.
                    int w = imageInfo.getHeight();
                    float h = imageInfo.getWidth() * 1.0f / w * 1.0f;
                    fiCover.setAspectRatio(h);
                    itemView.requestLayout();
                }
            };

            FrescoImage fiCover;
            TextView    tvTitle;

            ItemHolder(View itemView) {
                super(itemView);
                fiCover = (FrescoImage) findView(R.id.fi_cover);
                tvTitle = (TextView) findView(R.id.tv_title);
            }

            void setPostCover(String path) {
                Log.d(PostListAdapter.this.TAG, "setPostCover: " + path);
                // A null path leaves the holder's current controller in place.
                if (path == null) {
                    return;
                }
                // The listener attached here sets the aspect ratio once the final image is set.
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setControllerListener(controllerListener).setUri(Uri.parse(path)).build();
                fiCover.setController(controller);
            }
        }
    }
}
