/*
 * Shows the live rooms of one game category in a two-column grid, loaded page by page from the
 * client API. It supports pull-to-refresh, scroll-triggered paging, and a loading view for empty
 * and error states. The game name and id come from the fragment arguments. pageLoadGameList
 * updates the shared room list, page index and hasMore flag, and the adapter reads them. Scroll
 * offsets go to any registered VerticalScrollChangedListener, and tapping a room opens it and
 * records an analytics event.
 */
package com.ralvalor.esports.main;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.list.ScrollPageLoader;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.VerticalScrollChangedListener;
import com.teltaria.framework.widgets.VerticalScrollObservable;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.live.LiveRoomOpenHelper;
import com.ralvalor.esports.live.RoomListInfo;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveCategoryFragment extends BaseFragment implements LoadingView.OnReloadingListener, VerticalScrollObservable {

    public static final int GAME_ID_ALL = 0;
    public static final int GAME_ID_WAWAJI = -10;

    private static final String GAME_NAME = "gameName";
    private static final String GAME_ID = "gameId";
    @BindView(R.id.game_page_fragment_loading_view)
    LoadingView loadingView;
    private String gameName;

    @BindView(R.id.rcv_game_page_list)
    RecyclerView rcvGameList;

    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;

    /**
     * Category id sent with each page request and saved with the instance state.
     */
    private int gameId;


    private View contentView;
    private GameLiveRoomListAdapter gameLiveRoomListAdapter;
    /**
     * Shared with the adapter through setDataSource, so it is cleared and refilled in place rather
     * than replaced. Saving it as Serializable also relies on it being this ArrayList.
     */
    private List<RoomListInfo> roomListInfoList = new ArrayList<>();
    private int pageSize = 20;
    /**
     * Number of the last page requested. A refresh resets it to 0 and the request increments it
     * first, so pages are numbered from 1.
     */
    private int pageIndex = 0;
    /**
     * Cleared once a page comes back shorter than pageSize; the paging listener reads it before
     * loading another page.
     */
    private boolean hasMore = true;

    private VerticalScrollChangedListener scrollChangedListener;

    /**
     * Chooses the container id in the click analytics event. Only the three-argument newInstance
     * sets it, and it is not stored in the arguments.
     */
    private boolean fromHomePage = false;

    public static LiveCategoryFragment newInstance(String gameName, int gameId) {

        LiveCategoryFragment fragment = new LiveCategoryFragment();
        Bundle args = new Bundle();
        args.putString(GAME_NAME, gameName);
        args.putInt(GAME_ID, gameId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the two-argument form, but also marks the fragment as shown from the home page for
     * click reporting.
     */
    public static LiveCategoryFragment newInstance(String gameName, int gameId, boolean formFragment) {

        LiveCategoryFragment fragment = new LiveCategoryFragment();
        fragment.fromHomePage = formFragment;
        Bundle args = new Bundle();
        args.putString(GAME_NAME, gameName);
        args.putInt(GAME_ID, gameId);
        fragment.setArguments(args);
        return fragment;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments only while both fields still hold their defaults, so values already
        // set on this instance are not overwritten.
        if (getArguments() != null && TextUtils.isEmpty(gameName) && gameId == 0) {
            gameName = getArguments().getString("gameName");
            gameId = getArguments().getInt("gameId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        List list;
        int savedGameId;
        // Restores the saved rooms and page only when they belong to this same game id. State
        // saved for another category is ignored, and the list loads afresh.
        if (savedInstanceState != null && (list = (List) savedInstanceState.getSerializable("list")) != null && gameId == (savedGameId = savedInstanceState.getInt("gameId"))) {
            roomListInfoList.clear();
            roomListInfoList.addAll(list);
            pageIndex = savedInstanceState.getInt("pageIndex");
        }


        // The inflated view is cached, so binding and initView run once per fragment instance even
        // if onCreateView is called again.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_game_category, container, false);
            ButterKnife.bind(this, contentView);
            initView();
        }

        // Only an empty list triggers a first load; restored or retained rooms are shown without a
        // request.
        if (roomListInfoList.isEmpty()) {
            loadingView.showLoading();
            pageLoadGameList(true);
        }

        return contentView;
    }


    private void initView() {
        loadingView.setOnReloadingListener(this);

        refreshLayout.setRefreshView(new ADRefreshView(getActivity()));
        refreshLayout.setOnRefreshListener(() -> pageLoadGameList(true));

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        rcvGameList.setLayoutManager(layoutManager);
        rcvGameList.setItemAnimator(new DefaultItemAnimator());

        // The framework paging listener consults hasMore and calls onPageLoadEnabled to append the
        // next page.
        rcvGameList.addOnScrollListener(new ScrollPageLoader() {
            @Override
            public boolean hasMoreData() {
                return hasMore;
            }

            @Override
            public void onPageLoadEnabled() {
                pageLoadGameList(false);
            }
        });
        rcvGameList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (scrollChangedListener != null) {
                    scrollChangedListener.onScrollChanged(LiveCategoryFragment.this, getScrolledY(), dy);
                }
            }
        });
        gameLiveRoomListAdapter = new GameLiveRoomListAdapter(getActivity());
        gameLiveRoomListAdapter.setDataSource(roomListInfoList);

        gameLiveRoomListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the shared list directly; this matches the adapter because both
            // use the same list instance.
            RoomListInfo info = roomListInfoList.get(position);
            startLiveRoom(info);
            UmengDataUtil.report("spot_cinema_room", new UmengDataUtil.Builder(2)
                    .setContainerID(fromHomePage ? "smallgame_home_page" : "smallgame_list")
                    .setCid(String.valueOf(info.gameId))
                    .setWid(String.valueOf(info.uid)));
        });

        rcvGameList.setAdapter(gameLiveRoomListAdapter);
    }

    private void startLiveRoom(RoomListInfo info) {
        LiveRoomOpenHelper.startLiveRoom(getContext(), info).start();
    }

    /**
     * With refresh true it restarts from page 1 and replaces the list on success; with false it
     * appends the next page. Example: after pages 1 and 2, pageIndex is 2, so a scroll load
     * requests page 3.
     */
    private void pageLoadGameList(boolean refresh) {
        if (refresh) {
            hasMore = true;
            pageIndex = 0;
        }
        pageIndex++;

        RalvalorNetworkManager.getClientApi().getCategoryGameList(gameId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        JSONArray array = data.optJSONArray("list");
                        // Old rows are cleared only when the response arrives, so they stay
                        // visible during a pull-to-refresh.
                        if (refresh) {
                            roomListInfoList.clear();
                        }
                        // A full page means more may follow. With pageSize 20, a page of 20 rooms
                        // keeps hasMore true and a page of 13 sets it false. A total that is an
                        // exact multiple of 20 costs one extra, empty request.
                        hasMore = array.length() >= pageSize;
                        List<RoomListInfo> list = RoomListInfo.getLiveRoomList(array);
                        roomListInfoList.addAll(list);

                        gameLiveRoomListAdapter.notifyDataSetChanged();
                        // A list that is still empty after merging means the category has no
                        // rooms, so the none state is shown rather than an error.
                        if (roomListInfoList.size() == 0) {
                            loadingView.showNone();
                        } else {
                            loadingView.cancelLoading();
                        }
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed append steps pageIndex back so the next scroll retries the same
                        // page. A failed refresh leaves it at 1.
                        if (!refresh) {
                            pageIndex--;
                        }
                        // The full-screen error appears only when nothing is listed; otherwise the
                        // existing rows stay and a toast reports the failure.
                        if (roomListInfoList.size() == 0) {
                            loadingView.showError(e);
                        } else {
                            loadingView.cancelLoading();
                        }
                        refreshLayout.setRefreshing(false);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The cast holds because the field is an ArrayList. Its RoomListInfo elements must also be
        // serializable for the bundle to be written.
        bundle.putSerializable("list", (Serializable) roomListInfoList);
        bundle.putInt("gameId", gameId);
        bundle.putInt("pageIndex", pageIndex);

    }

    @Override
    public void onReloading(LoadingView view) {
        // A retry from the error state restarts from the first page.
        view.showLoading();
        pageLoadGameList(true);
    }

    @Override
    public void setOnScrollChangedListener(VerticalScrollChangedListener listener) {
        scrollChangedListener = listener;
    }

    @Override
    public int getScrolledY() {
        // Returns 0 before the views are bound, since a listener may ask before onCreateView has
        // run.
        if (rcvGameList == null) {
            return 0;
        }
        return rcvGameList.computeVerticalScrollOffset();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every row after a configuration change; the adapter stays null until initView
        // has run.
        if (gameLiveRoomListAdapter != null) {
            gameLiveRoomListAdapter.notifyDataSetChanged();
        }
    }

    public class GameLiveRoomListAdapter extends BaseRecyclerViewAdapter<RoomListInfo, GameLiveRoomListAdapter.ViewHolder> {

        public GameLiveRoomListAdapter(Context context) {
            super(context);
        }

        @Override
        protected void setData(ViewHolder holder, int position, RoomListInfo entity) {
            holder.roomListItemView.setCoverImageUrl(entity.bpic);
            holder.roomListItemView.setCoverImageHeight();
            holder.roomListItemView.setNickNameView(entity.nickName);
            holder.roomListItemView.setOnlineView(entity.online);
            holder.roomListItemView.setTitleView(entity.title);
            holder.roomListItemView.setTag(Integer.valueOf(position));

            if (!TextUtils.isEmpty(entity.commonTagUrl)) {//常规图标，动态控制宽高
                holder.roomListItemView.setCommonTagView(entity.commonTagUrl, entity.commonTagWidth, entity.commonTagHeight);
            } else {//否则取接口的recommendTag字段
                holder.roomListItemView.setCommonTagView(entity.recommendTag, 0, 0);
            }
            holder.roomListItemView.setSystemTagView(entity.systemTagUrl, entity.systemTagWidth, entity.systemTagHeight);
        }

        @Override
        protected ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            // Each item is a new RoomListItemView, which the ViewHolder constructor relies on when
            // it casts itemView.
            return new ViewHolder(new RoomListItemView(getContext()));
        }

        class ViewHolder extends BaseRecyclerViewHolder {

            private RoomListItemView roomListItemView;

            public ViewHolder(View itemView) {
                super(itemView);
                roomListItemView = (RoomListItemView) itemView;
            }

        }
    }


}
