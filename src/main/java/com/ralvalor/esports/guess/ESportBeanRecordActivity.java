/*
 * Shows a paged list of consumption records fetched from the client API. It supports
 * pull-to-refresh, loads further pages as the list scrolls, and uses a loading view for the first
 * load, for empty results and for errors. A refresh resets the page counter and replaces the
 * shared list only when the response arrives, while a scroll load appends the next page. The
 * adapter reads the same listData list, so every change is followed by notifyDataSetChanged. Each
 * row shows a date, a trade type and a signed amount coloured by the record's action.
 */
package com.ralvalor.esports.guess;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.StatusBarUtil;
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
import com.ralvalor.esports.live.BaseActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ESportBeanRecordActivity extends BaseActivity {

    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.tv_navigation_title)
    TextView tvTitle;
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    /**
     * Owned by the activity and handed to the adapter as its data source, so rows are changed here
     * and then announced to the adapter.
     */
    private List<JSONObject> listData = new ArrayList<>();
    /**
     * Tracks the page index and whether more rows exist. It is constructed with 20, and each
     * request sends its getPageSize as the page size.
     */
    private PageLoadCounter counter = new PageLoadCounter(20);
    private ListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLightMode(this, true);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.base_title_bar));
        setContentView(R.layout.activity_esport_bean_record);
        ButterKnife.bind(this);

        initView();
        loadingView.showLoading();
        // Runs after initView so the adapter, the list and the listeners exist before the first
        // response arrives.
        loadData(true);
    }

    private void initView() {
        tvTitle.setText("消费明细");
        loadingView.setOnReloadingListener(loadingView -> {
            loadingView.showLoading();
            loadData(true);
        });
        refreshLayout.setRefreshView(new ADRefreshView(this));
        refreshLayout.setOnRefreshListener(() -> loadData(true));
        adapter = new ListAdapter(this);
        adapter.setDataSource(listData);
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        // Further pages load only while the counter reports more data. Each load passes false, so
        // rows are appended rather than replaced.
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

    @OnClick(R.id.iv_navigation_back)
    void onClickBack() {
        finish();
    }

    private void loadData(boolean isPullRefresh) {
        if (isPullRefresh) {
            // Resetting first makes nextPage below request the first page again.
            counter.reset();
        }
        RalvalorNetworkManager.getClientApi()
                .getESportBeanRecord(counter.nextPage(), counter.getPageSize())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .map(result -> ApiGsonParser.fromJSONArray(result.optJSONArray("list"), JSONObject.class))
                .subscribe(new ApiSubscriber<List<JSONObject>>() {
                    @Override
                    public void onNext(List<JSONObject> data) {
                        // Given the size of this page so the counter can decide whether another
                        // page may follow and whether the whole result is empty.
                        counter.checkHasMore(data.size());
                        refreshLayout.setRefreshing(false);
                        // On an empty result the empty state is shown and listData is left as it
                        // was.
                        if (counter.isEmpty()) {
                            loadingView.showNone();
                            return;
                        }
                        // The old rows are cleared only here, so a failed refresh keeps the
                        // previous list on screen.
                        if (isPullRefresh) {
                            listData.clear();
                        }
                        listData.addAll(data);
                        adapter.notifyDataSetChanged();
                        loadingView.cancelLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.setRefreshing(false);
                        // After a failed load-more, the page index is stepped back by one. The
                        // next scroll then requests the page that failed instead of skipping past
                        // it.
                        if (!isPullRefresh) counter.setPageIndex(counter.getPageIndex() - 1);
                        loadingView.showError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    private class ListAdapter extends BaseRecyclerViewAdapter<JSONObject, ItemHolder> {

        /**
         * Java runs these initializers after super(context) returns, so getContext() is read once
         * the base constructor has run.
         */
        private final int loseColor = ContextCompat.getColor(getContext(), R.color.bean_lose_color);
        private final int winColor = ContextCompat.getColor(getContext(), R.color.bean_win_color);

        ListAdapter(Context context) {
            super(context);
        }

        @Override
        protected ItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(inflateItemView(R.layout.item_bean_record, parent));
        }

        @Override
        protected void setData(ItemHolder holder, int position, JSONObject item) {
            holder.tvDate.setText(item.optString("created_date"));
            holder.tvEventName.setText(item.optJSONObject("remark").optString("trade_type"));
            int amount = item.optInt("count");
            // The China locale groups digits with commas, so 12345 becomes "12,345".
            String amountSt = NumberFormat.getNumberInstance(Locale.CHINA).format(amount);
            // Action 1 gives a plus sign and the win colour. Any other value, including 0 when the
            // key is absent, gives a minus sign and the lose colour. For example, count 12345 with
            // action 2 shows "-12,345" in the lose colour.
            int action = item.optInt("action");
            String value = amountSt;
            int color = winColor;
            if (action != 1) {
                value = "-" + value;
                color = loseColor;
            } else {
                value = "+" + value;
            }
            holder.tvResult.setText(value);
            holder.tvResult.setTextColor(color);
        }
    }

    class ItemHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_event_name)
        TextView tvEventName;
        @BindView(R.id.tv_result)
        TextView tvResult;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
