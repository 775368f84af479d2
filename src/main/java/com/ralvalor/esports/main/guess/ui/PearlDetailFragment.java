/*
 * Shows the pearl balance and a paged list of pearl records, with pull-to-refresh, load-more on
 * scroll and a loading, empty or error view. init starts two independent requests: initCount fills
 * the balance and frozen labels once, and loadData(true) fetches the first page. counter holds the
 * paging state shared by loadData and the scroll listener. detailList backs the adapter, so
 * loadData changes it in place and then notifies the adapter. Both requests run on an io thread,
 * deliver on the main thread and are bound to the fragment's lifecycle.
 */
package com.ralvalor.esports.main.guess.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.teltaria.framework.list.ScrollPageLoader;
import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.main.guess.adapter.PearlDetailAdapter;
import com.ralvalor.esports.main.guess.bean.ShellDetailBean;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PearlDetailFragment extends MyBaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private String id;

    @BindView(R.id.tv_remain)
    TextView tvRemain;
    @BindView(R.id.tv_remain_num)
    TextView tvRemainNum;
    @BindView(R.id.tv_freeze)
    TextView tvFreeze;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    private List<ShellDetailBean> detailList=new ArrayList<>();
    private PearlDetailAdapter pearlDetailAdapter;
    /**
     * Paging state with a page size of 20: reset on reload, asked for the next page on each
     * request, and checked by the scroll listener before it loads more.
     */
    private PageLoadCounter counter = new PageLoadCounter(20);

    public static PearlDetailFragment newInstance(String param1) {
        PearlDetailFragment fragment = new PearlDetailFragment();
        Bundle args = new Bundle();
        // Read back into id in onCreate, so the value travels with the fragment's arguments
        // bundle.
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pearl_detail;
    }

    @Override
    protected void init() {
        initCount();
        loadingView.showLoading();
        loadData(true);
        // Retrying from the error view starts again from the first page.
        loadingView.setOnReloadingListener(v -> {
            v.showLoading();
            loadData(true);
        });
        refreshLayout.setRefreshView(new ADRefreshView(getActivity()));
        refreshLayout.setOnRefreshListener(() -> loadData(true));

        // The adapter is given detailList itself, which is why loadData clears and adds to that
        // same list instead of replacing it. Responses are posted to the main thread after init
        // returns, so the adapter is already assigned when onNext uses it.
        pearlDetailAdapter = new PearlDetailAdapter(getActivity(), R.layout.item_shell_detail, detailList);
        rvDetail.setLayoutManager(getLayoutManager(TYPE_VERTICAL, true));
        rvDetail.setAdapter(pearlDetailAdapter);

        // Load-more fires only while counter reports more data, and each trigger appends the next
        // page without clearing the list.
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

    private void initCount() {
        RalvalorNetworkManager.getClientApi()
                .getGuessPearlInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<JSONObject>bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        JSONObject obj = jsonObject.optJSONObject("pearl_integral");
                        if (obj == null) {
                            tvRemainNum.setText("0.00");
                            tvFreeze.setText(getString(R.string.freeze) + "0.00" + getString(R.string.pearl));
                        } else {
                            // Two decimals, e.g. 12.5 is shown as 12.50 and 3 as 3.00.
                            tvRemainNum.setText(new DecimalFormat("0.00").format(obj.optDouble("cnt")));
                            tvFreeze.setText(getString(R.string.freeze) + new DecimalFormat("0.00").format(obj.optDouble("freeze")) + getString(R.string.pearl));
                        }
                    }
                });
    }

    private void loadData(boolean reload) {
        // A reload restarts paging, so nextPage below asks for the first page again.
        if (reload) {
            counter.reset();
        }

        RalvalorNetworkManager.getClientApi()
                .getPearlRecord(counter.nextPage(), counter.getPageSize())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<JSONObject>bindToLifecycle())
                .map(jsonObject -> ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("list"), ShellDetailBean.class))
                .subscribe(new ApiSubscriber<List<ShellDetailBean>>() {
                    @Override
                    public void onNext(List<ShellDetailBean> shellDetailBeans) {
                        // The page size is recorded first, so both the empty check and the scroll
                        // listener's hasMore see this response.
                        counter.checkHasMore(shellDetailBeans.size());
                        refreshLayout.setRefreshing(false);
                        if (counter.isEmpty()) {
                            loadingView.showNone();
                        } else {
                            // Clearing only after a successful reload keeps the old rows on screen
                            // while a refresh is in flight or if it fails.
                            if (reload) {
                                detailList.clear();
                            }
                            detailList.addAll(shellDetailBeans);
                            pearlDetailAdapter.notifyDataSetChanged();
                            loadingView.cancelLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.setRefreshing(false);
                        // A failed load-more steps the page index back by one, so the same page is
                        // asked for on the next scroll. A failed reload needs no undo, because the
                        // next reload resets the counter.
                        if (!reload) counter.setPageIndex(counter.getPageIndex() - 1);
                        loadingView.showError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }
}
