/*
 * Shows one category's intelligence articles as a paged list with pull-to-refresh, and opens the
 * detail screen when an item is tapped. newInstance puts the category id, tab name and home flag
 * into fields and into the arguments Bundle, and onCreateView reads them back before loading.
 * loadData serves the first load, pull refresh, retry after an error, scroll paging and the public
 * update call. A true flag resets the shared PageLoadCounter and makes the response replace mList
 * instead of appending to it. The adapter holds this same mList instance, so each response edits
 * the list in place and then notifies the adapter.
 */
package com.ralvalor.esports.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.list.ScrollPageLoader;
import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.main.entity.IntelligenceInfo;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class IntelligenceChildFragment extends BaseFragment {
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.rcv_intelligence)
    RecyclerView rcvIntelligence;
    private View contentView;
    /**
     * Shared with the adapter as its data source, so it is only changed in the subscriber
     * callbacks, which are delivered on the main thread.
     */
    private List<IntelligenceInfo> mList = new ArrayList<>();
    private IntelligenceListAdapter mAdapter;
    /**
     * Paging state: reset on reload, asked for the next page and the page size for each request,
     * and given each response's item count to decide whether scrolling should load more.
     */
    private PageLoadCounter counter = new PageLoadCounter(20);
    private int id = 0;
    private String name;
    private boolean isFromHome = false;


    public static IntelligenceChildFragment newInstance(int id, String name) {
        return newInstance(id, name, false);
    }

    /**
     * The values go into both the fields and the Bundle. When the system recreates the fragment,
     * only the Bundle is kept, and onCreateView restores the fields from it.
     */
    public static IntelligenceChildFragment newInstance(int id, String name, boolean isFromHome) {
        IntelligenceChildFragment fragment = new IntelligenceChildFragment();
        fragment.id = id;
        fragment.name = name;
        fragment.isFromHome = isFromHome;
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("name", name);
        args.putBoolean("isFromHome", isFromHome);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            id = args.getInt("id", id);
            name = args.getString("name", name);
            isFromHome = args.getBoolean("isFromHome", isFromHome);
        }
        // When the fragment's view is recreated, the existing contentView is reused, so binding
        // and initView run only once. The load below still runs every time and starts again from
        // the first page.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_intelligence_child, container, false);
            ButterKnife.bind(this, contentView);
            initView();
        }
        loadingView.showLoading();
        loadData(true);
        return contentView;
    }

    private void initView() {
        refreshLayout.setRefreshView(new ADRefreshView(getActivity()));
        refreshLayout.setOnRefreshListener(() -> loadData(true));
        // Opened from home, pull-to-refresh is turned off. Loading then comes from the reload
        // listener, scroll paging and update.
        if (isFromHome) {
            refreshLayout.setEnabled(false);
        }

        loadingView.setOnReloadingListener(view -> {
            view.showLoading();
            loadData(true);
        });

        mAdapter = new IntelligenceListAdapter(getActivity());
        mAdapter.setDataSource(mList);

        rcvIntelligence.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvIntelligence.setItemAnimator(new DefaultItemAnimator());
        // Appends further pages as the list scrolls, but only while the counter reports more data.
        rcvIntelligence.addOnScrollListener(new ScrollPageLoader() {
            @Override
            public boolean hasMoreData() {
                return counter.hasMore();
            }

            @Override
            public void onPageLoadEnabled() {
                loadData(false);
            }
        });
        rcvIntelligence.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes mList directly, because the adapter was given that same list.
            int clickId = mList.get(position).getId();
            Intent intent = new Intent(getActivity(), IntelligenceDetailActivity.class);
            intent.putExtra("id", clickId);
            getActivity().startActivity(intent);

            // Report the click per category tab, then the overall click event
            switch (name) {
                case "电竞":
                    UmengDataUtil.report("home_navigation_intelligence_esports_item", new HashMap<String, Object>() {{
                        put("position", 1);
                        put("article_id", clickId);
                    }});
                    break;
                case "体育":
                    UmengDataUtil.report("home_navigation_intelligence_sports_item", new HashMap<String, Object>() {{
                        put("position", 1);
                        put("article_id", clickId);
                    }});
                    break;
                case "全部":
                    UmengDataUtil.report("home_navigation_intelligence_all_item", new HashMap<String, Object>() {{
                        put("position", 1);
                        put("article_id", clickId);
                    }});
                    break;
                // Any other tab name sends only the overall event below.
                default:
                    break;
            }

            UmengDataUtil.report("home_navigation_intelligence_item", new HashMap<String, Object>() {{
                put("position", 1);
                put("article_id", clickId);
            }});
        });
    }

	public void update() {
        loadData(true);
    }

    /**
     * reload true starts at the first page and replaces the list. false requests the next page and
     * appends it.
     */
    private void loadData(final boolean reload) {
        if (reload) {
            counter.reset();
        }
        RalvalorNetworkManager.getClientApi().getIntelligenceList(id, counter.nextPage(), counter.getPageSize())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // The clear waits until a response arrives, so old items stay on screen
                        // while a refresh is in flight or if it fails.
                        if (reload) {
                            mList.clear();
                        }
                        // This local list shadows the field and holds only the parsed "list" array
                        // of this response.
                        List<IntelligenceInfo> mList = ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("list"), IntelligenceInfo.class);
                        counter.checkHasMore(mList.size());
                        if (counter.isEmpty()) {
                            loadingView.showNone();
                        } else loadingView.cancelLoading();
                        refreshLayout.setRefreshing(false);
                        // The outer this is needed here to reach the field past the local of the
                        // same name.
                        IntelligenceChildFragment.this.mList.addAll(mList);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(e.getMessage());
                        refreshLayout.setRefreshing(false);
                        // A next page that failed is asked for again on the next scroll.
                        if (!reload) counter.setPageIndex(counter.getPageIndex() - 1);
                        // mList here is the field. If nothing has loaded yet, the counter is reset
                        // and the error view is shown, and its reload listener retries from the
                        // first page. If items are already shown, they stay visible.
                        if (mList.isEmpty()) {
                            counter.reset();
                            loadingView.showError(e);
                        } else loadingView.cancelLoading();
                    }
                });
    }
}
