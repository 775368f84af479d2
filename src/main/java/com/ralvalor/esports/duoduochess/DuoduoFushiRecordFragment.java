/*
 * Shows the user's records as a paged list. loadData fetches one page through requestRecords,
 * parses its "list" array, and either replaces or extends listData, which feeds the adapter.
 * Pull-to-refresh and the loading view's retry call loadData(true), which resets the counter
 * first; the scroll listener calls loadData(false) for the next page while the counter reports
 * more. Subclasses change the data source and the row action by overriding requestRecords and
 * openRecord, as DdcRecordFragment does.
 */
package com.ralvalor.esports.duoduochess;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.list.ScrollPageLoader;
import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Paged list of the user's 浮石战场 records with pull-to-refresh; a row opens its battlefield's
 * status page.
 */
public class DuoduoFushiRecordFragment extends BaseFragment {
    /**
     * Kept across onCreateView calls, so when the view is recreated the same view, list and data
     * are returned without a new request.
     */
    private View contentView;

    private PullRefreshLayout refreshLayout;
    private RecyclerView rcvList;
    private LoadingView loadingView;

    private ListAdapter adapter;
    private List<JSONObject> listData = new ArrayList<>();
    /**
     * Tracks the page index, the page size of 20 and whether more pages remain; every request
     * takes its page and size from it.
     */
    private PageLoadCounter counter = new PageLoadCounter(20);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_duoduo_game_record, container, false);
            refreshLayout = contentView.findViewById(R.id.refresh_layout);
            rcvList = contentView.findViewById(R.id.rcv_list);
            loadingView = contentView.findViewById(R.id.loading_view);
            initView();

            loadingView.showLoading();
            loadData(true);
        }
        return contentView;
    }

    private void initView() {
        loadingView.setOnReloadingListener(view -> {
            view.showLoading();
            loadData(true);
        });
        refreshLayout.setRefreshView(new ADRefreshView(getContext()));
        refreshLayout.setOnRefreshListener(() -> loadData(true));

        adapter = new ListAdapter(getContext());
        adapter.setDataSource(listData);
        // The lambda's own adapter parameter hides the field, so the field is reached through
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            JSONObject object = this.adapter.getFromDataSource(position);
            // A row without an id opens record 0, since optInt falls back to 0.
            openRecord(object.optInt("id"));
        });
        rcvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvList.addOnScrollListener(new ScrollPageLoader() {
            @Override
            public boolean hasMoreData() {
                return counter.hasMore();
            }

            @Override
            public void onPageLoadEnabled() {
                loadData(false);
            }
        });
        rcvList.setAdapter(adapter);
    }

    /**
     * One page of records: a "list" of rows with name, start_date, status_name and award.
     */
    protected Observable<JSONObject> requestRecords(int page, int size) {
        return RalvalorNetworkManager.getClientApi().getFushiRecords(page, size);
    }

    protected void openRecord(int id) {
        DuoduoFushiStatusActivity.start(getContext(), id);
    }

    private void loadData(boolean reload) {
        if (reload) {
            // A reload resets the counter before nextPage is read, so paging starts over.
            counter.reset();
        }
        requestRecords(counter.nextPage(), counter.getPageSize())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .map(jsonObject -> ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("list"), JSONObject.class))
                .subscribe(new ApiSubscriber<List<JSONObject>>() {
                    @Override
                    public void onNext(List<JSONObject> data) {
                        // The page's row count goes to the counter first, so the isEmpty check
                        // below reflects this page.
                        counter.checkHasMore(data.size());
                        refreshLayout.setRefreshing(false);
                        // When the counter holds no rows at all, the empty view replaces the list
                        // and listData is left as it was.
                        if (counter.isEmpty()) {
                            loadingView.showNone();
                            return;
                        }
                        // Cleared only here, after a reload has succeeded, so a failed refresh
                        // keeps the rows already on screen.
                        if (reload) {
                            listData.clear();
                        }
                        listData.addAll(data);
                        adapter.notifyDataSetChanged();
                        loadingView.cancelLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.setRefreshing(false);
                        // A failed next-page load steps the page index back, so the same page is
                        // requested again on the next scroll. A failed reload needs no step back,
                        // because the next reload resets the counter anyway.
                        if (!reload) counter.setPageIndex(counter.getPageIndex() - 1);
                        if (counter.isEmpty()) {
                            // The error view is shown only while nothing is listed; otherwise the
                            // toast alone reports the failure.
                            loadingView.showError(e);
                        }
                        showToast(getErrorMessage(e));
                    }
                });
    }

    static class ItemHolder extends BaseRecyclerViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvStatus;
        TextView tvAward;

        ItemHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_match_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvAward = itemView.findViewById(R.id.tv_award);
        }
    }

    private class ListAdapter extends BaseRecyclerViewAdapter<JSONObject, ItemHolder> {
        ListAdapter(Context context) {
            super(context);
        }

        @Override
        protected ItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(inflateItemView(R.layout.item_duoduo_fushi_record, parent));
        }

        @Override
        protected void setData(ItemHolder holder, int position, JSONObject item) {
            // optString gives an empty string for a missing key, so a partial row shows blanks
            // rather than failing.
            holder.tvName.setText(item.optString("name"));
            holder.tvTime.setText(item.optString("start_date"));
            holder.tvStatus.setText(item.optString("status_name"));
            holder.tvAward.setText(item.optString("award"));
        }
    }
}
