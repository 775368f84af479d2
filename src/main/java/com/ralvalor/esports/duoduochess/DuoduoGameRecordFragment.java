/*
 * Shows a paged list of game records fetched from the client API as raw JSON objects, and opens
 * the result screen for a tapped record. onCreateView inflates once and starts the first load, and
 * initView wires the reload button, pull-to-refresh and scroll paging to loadData. All of these
 * share the one listData list and PageLoadCounter. A reload resets the counter and replaces the
 * list on success, while a scroll load appends to it. Tapping a record that has a unique_id starts
 * DuoduoGameResultActivity with that id and the hideButton extra set to true.
 */
package com.ralvalor.esports.duoduochess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.ralvalor.esports.R;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DuoduoGameRecordFragment extends BaseFragment {
    /**
     * Cached root view, so the layout is inflated, bound and loaded only on the first onCreateView
     * call.
     */
    private View contentView;

    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    private ListAdapter adapter;
    /**
     * Backing list handed to the adapter; loadData changes it in place and then notifies the
     * adapter.
     */
    private List<JSONObject> listData = new ArrayList<>();
    /**
     * Paging state with a page size of 20, reset on reloads and asked by the scroll loader whether
     * another page may be requested.
     */
    private PageLoadCounter counter = new PageLoadCounter(20);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls return the same view without binding again or re-fetching.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_duoduo_game_record, container, false);
            ButterKnife.bind(this, contentView);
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
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Uses the fragment's adapter field, not the lambda parameter of the same name that
            // shadows it.
            JSONObject object = this.adapter.getFromDataSource(position);
            // Records without unique_id do nothing on tap, because the result screen needs that id
            // to fetch its data.
            if (!object.has("unique_id")) {
                return;
            }
            String uniqueId = object.optString("unique_id");
            Intent it = new Intent(getContext(), DuoduoGameResultActivity.class);
            it.putExtra(DuoduoGameResultActivity.KEY_UNIQUE_ID, uniqueId);
            // Tells the result screen to hide its back text button.
            it.putExtra("hideButton", true);
            startActivity(it);
        });
        rcvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Requests the next page through loadData(false) when the loader asks for it, but only
        // while the counter reports more data.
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
     * With reload true, paging restarts and listData is replaced on success; with false, the next
     * page is appended. Each call requests counter.nextPage() with getPageSize() items and maps
     * the response's "list" array to JSON objects. Results arrive on the main thread, tied to the
     * fragment's lifecycle.
     */
    private void loadData(boolean reload) {
        if (reload) {
            counter.reset();
        }
        RalvalorNetworkManager.getClientApi().getGameRecords(counter.nextPage(), counter.getPageSize())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .map(jsonObject -> ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("list"), JSONObject.class))
                .subscribe(new ApiSubscriber<List<JSONObject>>() {
                    @Override
                    public void onNext(List<JSONObject> data) {
                        // Updates the counter from this response first, so the isEmpty check below
                        // and the scroll loader's hasMore reflect it.
                        counter.checkHasMore(data.size());
                        refreshLayout.setRefreshing(false);
                        // An empty result shows the "none" state and leaves listData untouched.
                        if (counter.isEmpty()) {
                            loadingView.showNone();
                            return;
                        }
                        // The list is cleared only after a successful reload, so a failed refresh
                        // keeps the old rows on screen.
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
                        // A failed paged load moves the page index back by one; a reload is left
                        // alone since it began from reset.
                        if (!reload) counter.setPageIndex(counter.getPageIndex() - 1);
                        // The full-screen error appears only when there is nothing to show;
                        // otherwise the existing rows stay and only the toast reports the failure.
                        if (counter.isEmpty()) {
                            loadingView.showError(e);
                        }
                        showToast(getErrorMessage(e));
                    }
                });
    }

    static class ItemHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_game_id)
        TextView tvGameId;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_award)
        TextView tvAward;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private class ListAdapter extends BaseRecyclerViewAdapter<JSONObject, ItemHolder> {
        ListAdapter(Context context) {
            super(context);
        }

        @Override
        protected ItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(inflateItemView(R.layout.item_duoduo_game_record, parent));
        }

        @Override
        protected void setData(ItemHolder holder, int position, JSONObject item) {
            // optString gives empty text for a missing key, so absent fields show blank rather
            // than failing; the id gets a label prefix.
            String uniqueId = "比赛ID：" + item.optString("unique_id");
            String time = item.optString("start_date");
            String award = item.optString("award");
            String gameName = item.optString("match_type_name");

            holder.tvAward.setText(award);
            holder.tvTime.setText(time);
            holder.tvGameId.setText(uniqueId);
            holder.tvGameName.setText(gameName);
        }
    }
}
