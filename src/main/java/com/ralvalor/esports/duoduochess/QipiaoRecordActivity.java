/*
 * Lists the user's shell transactions page by page, with pull-to-refresh and scroll loading, and
 * shows the current balance and frozen amount above the list. loadData is the single entry point
 * for list requests: a reload resets the PageLoadCounter, each call asks for the counter's next
 * page of 20, and the results either replace or extend listData. A LoadingView covers the list on
 * the first load. It shows an empty state or an error with retry when the counter reports no data.
 * initCount fetches the balance apart from the list.
 */
package com.ralvalor.esports.duoduochess;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class QipiaoRecordActivity extends BaseRalvalorActivity {

    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_remain_num)
    TextView tvRemainNum;
    @BindView(R.id.tv_remain)
    TextView tvRemain;
    @BindView(R.id.tv_freeze)
    TextView tvFreeze;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    /**
     * Shared with the adapter in initView; cleared only when a reload returns data.
     */
    private List<JSONObject> listData = new ArrayList<>();
    /**
     * Page size 20; the same counter serves every loadData call and the scroll loader's
     * hasMoreData check.
     */
    private PageLoadCounter counter = new PageLoadCounter(20);
    private ListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qipiao_record);
        ButterKnife.bind(this);
        initView();
        loadingView.showLoading();
        // The list request and the balance request are independent and may finish in either order.
        loadData(true);
        initCount();
    }

    private void initView() {
        // Retrying from the error view always starts over from the first page.
        loadingView.setOnReloadingListener(v -> {
            v.showLoading();
            loadData(true);
        });
        refreshLayout.setRefreshView(new ADRefreshView(this));
        refreshLayout.setOnRefreshListener(() -> loadData(true));
        adapter = new ListAdapter(this);
        adapter.setDataSource(listData);
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        // The scroll loader checks counter.hasMore and appends the next page with loadData(false).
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

    public void onExit(View view) {
        finish();
    }

    private void loadData(boolean reload) {
        // A reload resets paging before nextPage is read for this request.
        if (reload) counter.reset();
        RalvalorNetworkManager.getClientApi()
                .getQipiaoRecords(counter.nextPage(), counter.getPageSize())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .map(data -> ApiGsonParser.fromJSONArray(data.optJSONArray("list"), JSONObject.class))
                .subscribe(new ApiSubscriber<List<JSONObject>>() {
                    @Override
                    public void onNext(List<JSONObject> data) {
                        // The counter gets this page's row count before isEmpty is checked, so the
                        // empty test reflects the latest result.
                        counter.checkHasMore(data.size());
                        refreshLayout.setRefreshing(false);
                        // When the counter reports empty, the none view is shown and the list is
                        // left untouched.
                        if (counter.isEmpty()) {
                            loadingView.showNone();
                            return;
                        }
                        // A reload clears the old rows only after new data has arrived, so a
                        // failed refresh keeps the current list on screen.
                        if (reload) {
                            listData.clear();
                        }
                        listData.addAll(data);
                        adapter.notifyDataSetChanged();
                        loadingView.cancelLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        refreshLayout.setRefreshing(false);
                        // A failed page load steps the page index back by one, so the next scroll
                        // asks for the same page again; reloads need no rollback because they
                        // reset the counter.
                        if (!reload) counter.setPageIndex(counter.getPageIndex() - 1);
                        // The error view replaces the list only when the counter reports empty;
                        // otherwise the existing rows stay and only the toast appears.
                        if (counter.isEmpty()) {
                            loadingView.showError(t);
                        }
                        showToast(getErrorMessage(t));
                    }
                });
    }

    private void initCount() {
        RalvalorNetworkManager.getClientApi()
                .getQipiaoInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        // A missing shell shows zero for both the balance and the frozen amount;
                        // optInt also gives 0 for a missing cnt or freeze key.
                        JSONObject shell = data.optJSONObject("shell");
                        if (shell == null) {
                            tvRemainNum.setText("0");
                            tvFreeze.setText(getString(R.string.freeze) + "0" + getString(R.string.shell));
                            return;
                        }
                        tvRemainNum.setText(shell.optInt("cnt") + "");
                        tvFreeze.setText(getString(R.string.freeze) + shell.optInt("freeze") + getString(R.string.shell));
                    }
                });
    }

    static class ItemHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_event_name)
        TextView tvEventName;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_result)
        TextView tvResult;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private class ListAdapter extends BaseRecyclerViewAdapter<JSONObject, ItemHolder> {
        /**
         * Colors resolved once per adapter: loseColor (base_green) marks deductions and winColor
         * (base_red) marks additions.
         */
        final private int loseColor;
        final private int winColor;

        ListAdapter(Context context) {
            super(context);
            loseColor = ContextCompat.getColor(getContext(), R.color.base_green);
            winColor = ContextCompat.getColor(getContext(), R.color.base_red);
        }

        @Override
        protected ItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(inflateItemView(R.layout.item_qipiao_record, parent));
        }

        @Override
        protected void setData(ItemHolder holder, int position, JSONObject data) {
            // Only action 1 counts as an increase; every other value, including a missing key read
            // as 0, is shown as a deduction.
            int action = data.optInt("action");
            int amount = data.optInt("count");
            holder.tvDate.setText(data.optString("created_date"));
            JSONObject remark = data.optJSONObject("remark");
            data.optString("currency");
            // With a remark, the type comes from trade_type and the second line prefers unique_id
            // over charge_no; without a remark, the type text is derived from action and the
            // second line is hidden.
            if (remark != null) {
                holder.tvEventName.setText("交易类型：" + remark.optString("trade_type"));
                holder.tvRemark.setVisibility(View.VISIBLE);
                // optString with a null fallback returns null when the key is absent, so a present
                // but empty id still shows the line.
                if (remark.optString("unique_id", null) != null) {
                    holder.tvRemark.setText("比赛ID：" + remark.optString("unique_id"));
                } else if (remark.optString("charge_no", null) != null) {
                    holder.tvRemark.setText("订单编号：" + remark.optString("charge_no"));
                } else {
                    holder.tvRemark.setVisibility(View.GONE);
                }
            } else {
                holder.tvEventName.setText("交易类型：" + (action == 1 ? "增加" : "扣除"));
                holder.tvRemark.setVisibility(View.GONE);
            }
            String result;
            // The amount is grouped in the Chinese locale (12345 becomes 12,345), and the sign
            // comes from action, not from the number itself.
            String amountString = NumberFormat.getNumberInstance(Locale.CHINA).format(amount);
            if (action == 1) {
                result = "+" + amountString;
                holder.tvResult.setTextColor(winColor);
            } else {
                result = "-" + amountString;
                holder.tvResult.setTextColor(loseColor);
            }
            holder.tvResult.setText(result);
        }
    }
}
