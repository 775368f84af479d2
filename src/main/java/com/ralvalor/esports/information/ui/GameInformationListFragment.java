/*
 * Shows a paged list of Information items for one sort key in a RecyclerView. It fetches pages
 * from the client API and supports pull-to-refresh, endless scroll loading, retry from the loading
 * view, a back-to-top button and reporting of the scroll offset to a registered listener.
 * onCreateView builds the view tree only once, but every call ends with onRefresh, which resets to
 * page 1 and replaces the list. Scrolling near the end raises page and appends the next page; a
 * failed append lowers page again. Item clicks send an analytics event, then either hand the
 * redirect URL to the app's scheme handler or open the detail screen.
 */
package com.ralvalor.esports.information.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.VerticalScrollChangedListener;
import com.teltaria.framework.widgets.VerticalScrollObservable;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.information.entity.Information;
import com.ralvalor.esports.information.ui.adapter.GameInformationListAdapter;
import com.ralvalor.esports.information.ui.adapter.base.BaseRecyclerViewAdapter;
import com.ralvalor.esports.information.ui.adapter.base.EndlessRecyclerOnScrollListener;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 资讯列表
 */
public class GameInformationListFragment extends BaseFragment implements LoadingView.OnReloadingListener, BaseRecyclerViewAdapter.OnItemClickListener, View.OnClickListener, PullRefreshLayout.OnRefreshListener, VerticalScrollObservable {

    /**
     * Collects every page loaded so far. It is cleared only when a first-page request returns
     * items, and it feeds the adapter in showList.
     */
    private ArrayList<Information> mList = new ArrayList<>();
    private GameInformationListAdapter mGameInformationListAdapter;
    private RecyclerView gameInfoRecyclerView;
    private LoadingView loadingView;
    private View backToTopView;

    /**
     * A 1-based number for the page to request next. loadMore raises it before the request, and
     * onRefresh sets it back to 1.
     */
    private int page = 1;
    private int nums = 15;               //每页显示多少条数据

    /**
     * Assigned only in onCreateView. onRefresh dereferences it, so onRefresh must not run before
     * the view exists.
     */
    private EndlessRecyclerOnScrollListener mLoadMoreListener;

    /**
     * Sent to the API as the list category, and it also selects which analytics event an item
     * click reports. It stays "article" unless the "sort" argument overrides it.
     */
    private String sort = "article";

    /**
     * Cached root view. Keeping it lets a later onCreateView call return the same tree without
     * inflating or wiring it again.
     */
    private View view;

    private PullRefreshLayout refreshLayout;

    /**
     * When true, pull-to-refresh is disabled in onCreateView.
     */
    private boolean isFromHome = false;//是否来源于首页

    private VerticalScrollChangedListener scrollChangedListener;

    public GameInformationListFragment() {
    }

    @SuppressWarnings("SameParameterValue")
    public static GameInformationListFragment newInstance() {
        return new GameInformationListFragment();
    }


    @SuppressWarnings("unused")
    public static GameInformationListFragment newInstance(int gameId, boolean embed) {
        GameInformationListFragment fragment = new GameInformationListFragment();
        Bundle args = new Bundle();
        args.putInt("gameId", gameId);
        args.putBoolean("embed", embed);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param sort 资讯分类
     *             article: 资讯
     *             predict: 预测
     */
    public static GameInformationListFragment newInstance(String sort) {
        GameInformationListFragment fragment = new GameInformationListFragment();
        Bundle args = new Bundle();
        args.putString("sort", sort);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets only isFromHome, so sort keeps its default of "article".
     */
    public static GameInformationListFragment newInstance(boolean isFromHome) {
        GameInformationListFragment fragment = new GameInformationListFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFromHome", isFromHome);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The setup runs only on the first call, while the cached view is still null.
        if (view == null) {
            if (getArguments() != null) {
                // A missing "sort" key gives "article" and a missing "isFromHome" gives false.
                sort = getArguments().getString("sort", "article");
                isFromHome = getArguments().getBoolean("isFromHome");
            }

            view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_game_information_list, container, false);
            refreshLayout = view.findViewById(R.id.prl_refresh);
            gameInfoRecyclerView = view.findViewById(R.id.gameinfo_list);
            loadingView = view.findViewById(R.id.gameinfo_list_loading_view);
            backToTopView = view.findViewById(R.id.cv_back_to_top);

            refreshLayout.setRefreshView(new ADRefreshView(getContext()));
            refreshLayout.setOnRefreshListener(this);
            loadingView.setOnReloadingListener(this);
            // The loading state stays up until the first response arrives, or until an error with
            // an empty list replaces it.
            loadingView.showLoading();
            backToTopView.setOnClickListener(this);

            if (isFromHome) {
                refreshLayout.setEnabled(false);
            }

            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                    getContext(), LinearLayoutManager.VERTICAL, false);
            gameInfoRecyclerView.setLayoutManager(linearLayoutManager);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fushi_list_divider));
            gameInfoRecyclerView.addItemDecoration(itemDecoration);
            gameInfoRecyclerView.addOnScrollListener(mLoadMoreListener =
                    new EndlessRecyclerOnScrollListener(linearLayoutManager) {

                        // The number of rows that fit on screen, measured once while the first row
                        // is visible. For example, if positions 0 to 7 are visible it becomes 8,
                        // and the back-to-top button appears once the first visible position
                        // reaches 8.
                        private int visibleCount;

                        @Override
                        public void loadMore() {
                            page++;
                            getGameInfoList(false);
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            if (scrollChangedListener != null) {
                                // Passes the absolute vertical offset and this scroll's delta on
                                // to whoever registered through setOnScrollChangedListener.
                                scrollChangedListener.onScrollChanged(GameInformationListFragment.this,
                                        gameInfoRecyclerView.computeVerticalScrollOffset(), dy);
                            }

                            if (visibleCount == 0) {
                                if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                                    visibleCount = linearLayoutManager.findLastVisibleItemPosition()
                                            - linearLayoutManager.findFirstVisibleItemPosition() + 1;
                                }
                            }
                            backToTopView.setVisibility(linearLayoutManager.findFirstVisibleItemPosition() >= visibleCount ? View.VISIBLE : View.GONE);
                        }
                    });
        }

        // Refreshing goes back to the first page and replaces the list contents.
        onRefresh();
        return view;
    }

    @Override
    public void onReloading(LoadingView view) {
        view.showLoading();
        getGameInfoList(true);
    }


    @Override
    public void onItemClick(int position) {
        // Marks the item as read before fetching it for the click handling below.
        mGameInformationListAdapter.readInformation(position);
        final Information info = mGameInformationListAdapter.getItem(position);
        if (sort.equals("predict")) {
            UmengDataUtil.report("spot_forecast_inforterm", new HashMap<String, String>(2) {
                {
                    put("title", info.getTitle());
                    put("id", String.valueOf(info.getId()));
                }
            });
        } else {
            UmengDataUtil.report("home_navigation_spot_infor_inforterm", new HashMap<String, String>(2) {
                {
                    put("title", info.getTitle());
                    put("id", String.valueOf(info.getId()));
                }
            });
        }
        if (info != null) {

            // If the scheme handler accepts the item's redirect URL, that handles the click and no
            // detail screen is opened.
            if (AppSchemes.handleUrlScheme(getActivity(), info.getRedirectUrl())) {
                return;
            }

            Intent intent = new Intent(getContext(), GameInformationDetailActivity.class);
            // The detail activity receives only the item id, under the "informationId" key.
            intent.putExtra("informationId", info.getId());
            startActivity(intent);
        }
    }

    public void onRefresh() {
        // Resetting page and the endless-scroll listener together means the next scroll to the
        // bottom asks for page 2 again.
        page = 1;
        mLoadMoreListener.reset();
        getGameInfoList(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cv_back_to_top) {
            gameInfoRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void setOnScrollChangedListener(VerticalScrollChangedListener listener) {
        scrollChangedListener = listener;
    }

    @Override
    public int getScrolledY() {
        // Returns 0 before the view exists, so callers can ask at any time.
        return gameInfoRecyclerView == null ? 0 : gameInfoRecyclerView.computeVerticalScrollOffset();
    }

    /**
     * 获取资讯列表信息
     */
    private void getGameInfoList(final boolean isFirstLoading) {

        // Requests the current page with nums items per page on the IO scheduler and handles the
        // result on the main thread. Binding to the lifecycle ties the subscription to the
        // fragment.
        RalvalorNetworkManager.getClientApi().getInformationList(sort, page, nums)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {

                    @Override
                    public void onNext(JSONObject jsonObject) {

                        // cnt is the total number of items across all pages. When it is 0 the
                        // empty state is shown and the method returns before the list is cleared
                        // or extended.
                        int cnt = jsonObject.optInt("cnt");
                        if (cnt == 0) {
                            loadingView.showNone();
                            refreshLayout.setRefreshing(false);
                            return;
                        }
                        // For example, with cnt 40 and nums 15 the page count is ceil(2.67), which
                        // is 3. Page 3 then calls noMore, while pages 1 and 2 call complete so
                        // more can still load.
                        double pageCnt = Math
                                .ceil((double) cnt / nums);
                        if ((double) page >= pageCnt) {
                            mLoadMoreListener.noMore();
                        } else {
                            mLoadMoreListener.complete();
                        }

                        loadingView.cancelLoading();
                        refreshLayout.setRefreshing(false);

                        // A first load replaces the list's contents and a load-more appends to
                        // them.
                        if (isFirstLoading) {
                            mList.clear();
                        }
                        JSONArray array = jsonObject.optJSONArray("list");
                        mList.addAll(Information.parseInformation(array));
                        showList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error view appears only when nothing is shown yet; otherwise the
                        // existing rows stay and only the toast reports the failure.
                        if (mList.isEmpty()) {
                            loadingView.showError(e);
                        }

                        refreshLayout.setRefreshing(false);
                        // Undoes loadMore's increment so the next scroll retries the same page,
                        // and calls complete so the listener can trigger again.
                        if (!isFirstLoading) {
                            page--;
                            mLoadMoreListener.complete();
                        }
                        showToast(getErrorMessage(e));

                    }
                });
    }

    /**
     * 显示列表
     */
    private void showList() {

        // The adapter is created on the first successful response with this fragment as its click
        // listener. Later responses only hand over the list and redraw all rows.
        if (mGameInformationListAdapter == null) {
            mGameInformationListAdapter = new GameInformationListAdapter(mList, this, false, false);
            gameInfoRecyclerView.setAdapter(mGameInformationListAdapter);
        } else {
            mGameInformationListAdapter.setData(mList);
            mGameInformationListAdapter.notifyDataSetChanged();
        }

    }
}
