/*
 * Shows one status-filtered page list of esports guess records, with pull-to-refresh and loading
 * more on scroll. newInstance stores the status filter, and onCreateView inflates and binds the
 * layout only once. onResume, the pull gesture and the reload button each reload from the first
 * page, while reaching the end of the list asks for the next page. Each response's "list" array is
 * parsed into recordList, the list the adapter was given, and a shared PageLoadCounter tracks page
 * position and whether more data exists. Tapping a row opens the detail screen with that record's
 * tradeNo.
 */
package com.ralvalor.esports.guess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.guess.entity.ESportGuessRecord;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 电竞竞猜记录列表
 */
public class ESportGuessRecordFragment extends BaseFragment {

    /**
     * 所有
     */
    public static final int TYPE_ALL = 0;
    /**
     * 待开奖
     */
    public static final int TYPE_WAIT = 1;
    /**
     * 已中奖
     */
    public static final int TYPE_WIN = 2;
    /**
     * 未中奖
     */
    public static final int TYPE_LOSE = 3;

    /**
     * Cached so that a later onCreateView reuses the inflated view, keeping its ButterKnife
     * bindings and listeners, and runs initView only once.
     */
    private View contentView;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.rcv_record_list)
    RecyclerView rcvRecordList;

    /**
     * Sent as the first argument of the list request. It is set only through newInstance, so an
     * instance made with the no-arg constructor keeps 0, which equals TYPE_ALL.
     */
    private int status;
    private GuessRecordAdapter adapter;
    /**
     * Handed to the adapter in initView and afterwards only cleared and appended to, never
     * reassigned, so the adapter and the click handler keep reading this same object.
     */
    private List<ESportGuessRecord> recordList = new ArrayList<>();
    /**
     * The page size of 20 is also sent as the request's page size. The counter decides the next
     * page index and whether scrolling may load more.
     */
    private PageLoadCounter counter = new PageLoadCounter(20);

    public static ESportGuessRecordFragment newInstance(int status) {
        ESportGuessRecordFragment fragment = new ESportGuessRecordFragment();
        fragment.status = status;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_esport_guess_record, container, false);
            ButterKnife.bind(this, contentView);
            initView();
        }

        // Runs on every onCreateView, including when the cached view is reused, until a response
        // or error replaces the loading state.
        loadingView.showLoading();

        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from the detail screen, reloads from the first page.
        loadRecordList(true);
    }

    private void initView() {
        refreshLayout.setRefreshView(new ADRefreshView(getActivity()));
        refreshLayout.setOnRefreshListener(() -> loadRecordList(true));

        loadingView.setOnReloadingListener(view -> loadRecordList(true));

        rcvRecordList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GuessRecordAdapter(getActivity());
        adapter.setDataSource(recordList);
        // The position indexes recordList directly. The lambda's adapter parameter shadows the
        // field of the same name.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), ESportGuessRecordDetailActivity.class);
            intent.putExtra("tradeNo", recordList.get(position).getTradeNo());
            getContext().startActivity(intent);
        });
        rcvRecordList.setAdapter(adapter);
        // Scroll paging stops once the counter reports no more data, and each trigger appends the
        // next page.
        rcvRecordList.addOnScrollListener(new ScrollPageLoader() {
            @Override
            public boolean hasMoreData() {
                return counter.hasMore();
            }

            @Override
            public void onPageLoadEnabled() {
                loadRecordList(false);
            }
        });
    }

    /**
     * With isRefresh true the counter restarts at the first page and a success replaces the list.
     * With false a success appends the next page.
     */
    private void loadRecordList(boolean isRefresh) {
        if (isRefresh) {
            counter.reset();
        }

        // The page index comes from nextPage(). The error path steps the index back by one after a
        // failed paging load, so the next scroll asks for the same page again.
        RalvalorNetworkManager.getClientApi().getESportGuessRecordList(status, counter.nextPage(), counter.getPageSize())
                .map(jsonObject -> ApiGsonParser.fromJSONArray(jsonObject.getJSONArray("list"), ESportGuessRecord.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<ESportGuessRecord>>() {
                    @Override
                    public void onNext(List<ESportGuessRecord> recordList) {
                        // Clearing happens only when the response arrives, so old rows stay
                        // visible while a refresh is in flight.
                        if (isRefresh) {
                            // Qualified because the callback parameter recordList shadows the
                            // field.
                            ESportGuessRecordFragment.this.recordList.clear();
                        }
                        ESportGuessRecordFragment.this.recordList.addAll(recordList);
                        adapter.notifyDataSetChanged();

                        // Given the size of the page just received, so the counter can judge
                        // whether another page follows and whether the whole result is empty.
                        counter.checkHasMore(recordList.size());
                        if (counter.isEmpty()) {
                            loadingView.showNone();
                        } else {
                            loadingView.cancelLoading();
                        }

                        // Stops the pull-to-refresh spinner whether the load came from a pull, a
                        // resume or scrolling.
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.setRefreshing(false);
                        // A failed refresh needs no rollback because the counter was already reset
                        // before the request.
                        if (!isRefresh) counter.setPageIndex(counter.getPageIndex() - 1);
                        // Here recordList is the field, since onError has no shadowing parameter.
                        // The error view appears only when there is nothing to show; otherwise
                        // existing rows stay visible.
                        if (recordList.isEmpty()) loadingView.showError(e);
                        else loadingView.cancelLoading();
                    }
                });
    }

    /**
     * Binds one ESportGuessRecord per row. Status text and color are chosen in setData from the
     * record's status code.
     */
    class GuessRecordAdapter extends BaseRecyclerViewAdapter<ESportGuessRecord, RecordItemHolder> {

        private final int loseColor = ContextCompat.getColor(getContext(), R.color.bean_lose_color);
        private final int winColor = ContextCompat.getColor(getContext(), R.color.bean_win_color);

        GuessRecordAdapter(Context context) {
            super(context);
        }

        @Override
        protected RecordItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            return new RecordItemHolder(inflateItemView(R.layout.item_esport_guess_record, parent));
        }

        @Override
        protected void setData(RecordItemHolder holder, int position, ESportGuessRecord record) {
            holder.fiMatchIcon.setImageURI(record.getGameLogo());
            holder.tvMatchName.setText(record.getMatchName());
            holder.tvGuessTime.setText(record.getCreatedDate());
            holder.tvGuessMode.setText("玩法：" + record.getEventName());
            holder.tvGuessMine.setText("我猜：" + record.getOddsName());
            holder.tvBetNum.setText(record.getCount() + record.getCurrency() + "@" + record.getOdds());
            holder.tvGuessResult.setText("结果：" + record.getResultOddsName());


            // Status 1 shows the waiting label. Status 2 is settled, and income decides win or
            // lose. Status 3 shows the error label in both the status and the result fields.
            switch (record.getStatus()) {
                case 1:
                    holder.tvMatchStatus.setText(getContext().getResources().getString(R.string.esport_guess_record_detail_wait));
                    holder.tvMatchStatus.setTextColor(getContext().getResources().getColor(R.color.guess_record_list_wait));
                    break;

                case 2:
                    // Only a strictly positive income counts as a win. Zero or negative income
                    // shows the lose label and color.
                    if (record.getIncome() > 0) {// 当状态为已开奖时，根据是否盈利修改颜色及显示内容
                        holder.tvMatchStatus.setText(getContext().getResources().getString(R.string.esport_guess_record_detail_win));
                        holder.tvMatchStatus.setTextColor(getContext().getResources().getColor(R.color.guess_record_list_win));
                    } else {
                        holder.tvMatchStatus.setText(getContext().getResources().getString(R.string.esport_guess_record_detail_lose));
                        holder.tvMatchStatus.setTextColor(getContext().getResources().getColor(R.color.guess_record_list_lose));
                    }
                    break;

                case 3:
                    holder.tvMatchStatus.setText(getContext().getResources().getString(R.string.esport_guess_record_detail_error));
                    holder.tvMatchStatus.setTextColor(getContext().getResources().getColor(R.color.guess_record_list_error));
                    // Replaces the result text set above with the error label for this status.
                    holder.tvGuessResult.setText("结果：" + getContext().getResources().getString(R.string.esport_guess_record_detail_error));
                    break;
            }
        }
    }


    /**
     * Holds the views of one record row, found by id in item_esport_guess_record.
     */
    class RecordItemHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_guess_time)
        TextView tvGuessTime;
        @BindView(R.id.tv_guess_mode)
        TextView tvGuessMode;
        @BindView(R.id.tv_guess_mine)
        TextView tvGuessMine;
        @BindView(R.id.tv_bet_num)
        TextView tvBetNum;
        @BindView(R.id.tv_guess_result)
        TextView tvGuessResult;
        @BindView(R.id.fi_match_icon)
        FrescoImage fiMatchIcon;
        @BindView(R.id.tv_match_name)
        TextView tvMatchName;
        @BindView(R.id.tv_match_status)
        TextView tvMatchStatus;

        RecordItemHolder(View view) {
            super(view);
            // Fills the @BindView fields from the row view, so setData can use them right after
            // construction.
            ButterKnife.bind(this, view);
        }
    }
}
