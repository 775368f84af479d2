/*
 * Shows a paged list of exchange-history records. The first load, a reload from the loading view's
 * retry and a pull-to-refresh all call loadData(true), which restarts the page counter. Scrolling
 * near the list end calls loadData(false), which leaves the counter as it is. The adapter is built
 * over exchangeData, and the same PageLoadCounter instance is shared by loadData and the scroll
 * listener.
 */
package com.ralvalor.esports.main.guess.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.list.ScrollPageLoader;
import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.main.guess.adapter.ExchangeAdapter;
import com.ralvalor.esports.main.guess.bean.ExchangeDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ExchangeDetailActivity extends BaseRalvalorActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    ExchangeAdapter exchangeAdapter;

    private List<ExchangeDetailBean> exchangeData = new ArrayList<>();

    /**
     * Created with 20. Its hasMore() gates scroll paging and its reset() runs on every refresh, so
     * both paths read one shared state.
     */
    private PageLoadCounter counter = new PageLoadCounter(20);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_detail);
        // Must run before initView(), because initView dereferences tvTitle, loadingView,
        // refreshLayout and rvDetail, which stay null until bound.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText(getString(R.string.exchange_history));
        loadingView.showLoading();
        // The first load counts as a refresh, so paging starts from a freshly reset counter.
        loadData(true);
        // The listener gets the LoadingView back and shows the spinner again before a new
        // refresh-style load.
        loadingView.setOnReloadingListener(view -> {
            view.showLoading();
            loadData(true);
        });

        refreshLayout.setRefreshView(new ADRefreshView(this));
        refreshLayout.setOnRefreshListener(() -> loadData(true));

        exchangeAdapter = new ExchangeAdapter(R.layout.item_exchange_detail, exchangeData);
        rvDetail.setLayoutManager(getLayoutManager(TYPE_VERTICAL, true));
        rvDetail.setAdapter(exchangeAdapter);
        // hasMoreData() reports counter.hasMore(). When the loader asks for a page,
        // loadData(false) is called, so the counter is not reset.
        rvDetail.addOnScrollListener(new ScrollPageLoader() {
            @Override
            public boolean hasMoreData() {
                return counter.hasMore();
            }

            @Override
            public void onPageLoadEnabled() {
                loadData(false);
            }
        });
    }


    /**
     * With isRefresh true the counter is reset so paging starts over. With false the counter is
     * left unchanged for the next page.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            counter.reset();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
