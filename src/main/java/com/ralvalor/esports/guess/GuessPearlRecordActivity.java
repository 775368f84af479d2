/*
 * Lists the user's pearl transaction records in pages of 20, with pull-to-refresh, a
 * loading/empty/error view and load-more on scroll. Every load goes through loadData: a reload
 * resets the shared PageLoadCounter first, and each response updates that counter. Both the scroll
 * listener and the empty-state checks read the counter. listData is the adapter's data source, so
 * rows change only when loadData edits that list and notifies the adapter.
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

import com.teltaria.framework.activity.BaseRalvalorActivity;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GuessPearlRecordActivity extends BaseRalvalorActivity {
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The page size of 20 is sent with every request, and the counter tracks the page index and
     * whether more pages remain.
     */
    private PageLoadCounter counter = new PageLoadCounter(20);
    private List<JSONObject> listData = new ArrayList<>();
    private ListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pearl_record);
        ButterKnife.bind(this);
        initView();
        loadingView.showLoading();
        loadData(true);
    }

    private void initView() {
        // The error view's retry starts again from the first page, showing the spinner first.
        loadingView.setOnReloadingListener(v -> {
            v.showLoading();
            loadData(true);
        });
        refreshLayout.setRefreshView(new ADRefreshView(this));
        refreshLayout.setOnRefreshListener(() -> loadData(true));

        adapter = new ListAdapter(this);
        adapter.setDataSource(listData);
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        // Asks the counter whether more data exists; when the loader fires, the next page is
        // appended rather than reloaded.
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
     * Takes a View so it can serve as a click handler; it only closes the screen.
     */
    public void onExit(View v){
        finish();
    }

    private void loadData(boolean reload) {
        // Resetting before nextPage makes a reload request the first page again.
        if (reload) {
            counter.reset();
        }
        RalvalorNetworkManager.getClientApi()
                .getPearlRecords(counter.nextPage(), counter.getPageSize())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .map(obj -> ApiGsonParser.fromJSONArray(obj.optJSONArray("list"), JSONObject.class))
                .subscribe(new ApiSubscriber<List<JSONObject>>() {
                    @Override
                    public void onNext(List<JSONObject> obj) {
                        // checkHasMore records this page's size before isEmpty is consulted below.
                        counter.checkHasMore(obj.size());
                        refreshLayout.setRefreshing(false);
                        // When the counter reports empty, the empty view is shown and the list is
                        // left untouched.
                        if (counter.isEmpty()) {
                            loadingView.showNone();
                            return;
                        }
                        // Old rows are cleared only once a reload succeeds, so a failed refresh
                        // keeps the current list on screen.
                        if (reload) {
                            listData.clear();
                        }
                        listData.addAll(obj);
                        adapter.notifyDataSetChanged();
                        loadingView.cancelLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.setRefreshing(false);
                        // A failed load-more steps the page index back by one, so the next scroll
                        // asks for the same page again.
                        if (!reload) counter.setPageIndex(counter.getPageIndex() - 1);
                        // The full-screen error shows only when the counter reports empty;
                        // otherwise the rows stay and only the toast appears.
                        if (counter.isEmpty()) {
                            loadingView.showError(e);
                        }
                        showToast(getErrorMessage(e));
                    }
                });
    }

    static class ItemHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_event_name)
        TextView tvEventName;

        @BindView(R.id.tv_result)
        TextView tvResult;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv_remark)
        TextView tvRemark;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private class ListAdapter extends BaseRecyclerViewAdapter<JSONObject, ItemHolder> {
        private final int loseColor;
        private final int winColor ;

        ListAdapter(Context context) {
            super(context);
            loseColor = ContextCompat.getColor(getContext(), R.color.base_green);
            winColor = ContextCompat.getColor(getContext(), R.color.base_red);
        }

        @Override
        protected ItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(inflateItemView(R.layout.item_pearl_record, parent));
        }

        @Override
        protected void setData(ItemHolder holder, int position, JSONObject item) {
            // action 1 means an increase; any other value, including a missing action read as 0,
            // is treated as a deduction.
            int action = item.optInt("action");
            double count = item.optDouble("count");
            String createdDate = item.optString("created_date");
            holder.tvDate.setText(createdDate);
            JSONObject remarkObj = item.optJSONObject("remark");
            String currency = item.optString("currency");
            // With a remark, the trade type comes from it; without one, the label falls back to
            // the action.
            if (remarkObj != null) {
                holder.tvEventName.setText("交易类型：" + remarkObj.optString("trade_type"));
                // Set visible before the branches because holders are recycled; the last branch
                // hides it again when neither id is present.
                holder.tvRemark.setVisibility(View.VISIBLE);
                // unique_id wins over charge_no, and the null fallback tells an absent key apart
                // from an empty value.
                if (remarkObj.optString("unique_id", null) != null) {
                    holder.tvRemark.setText("比赛ID：" + remarkObj.optString("unique_id"));
                } else if (remarkObj.optString("charge_no", null) != null) {
                    holder.tvRemark.setText("订单编号：" + remarkObj.optString("charge_no"));
                } else {
                    holder.tvRemark.setVisibility(View.GONE);
                }
            } else {
                holder.tvEventName.setText("交易类型：" + (action == 1 ? "增加" : "扣除"));
                holder.tvRemark.setVisibility(View.GONE);
            }
            // The pattern #.00 always gives two decimals but no forced leading zero: 1234.5
            // becomes 1234.50 and 0.5 becomes .50.
            String countStr = new DecimalFormat("#.00").format(count);
            String result;
            int color;
            if (action == 1) {
                result = "+" + countStr;
                color = winColor; // red
            } else {
                result = "-" + countStr;
                color = loseColor; // green
            }
            holder.tvResult.setText(result);
            holder.tvResult.setTextColor(color);
        }
    }
}
