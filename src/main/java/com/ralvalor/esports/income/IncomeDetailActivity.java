/*
 * Shows the user's income screen: three balance totals, a flipping strip of notices and a list of
 * income entries. onCreate binds the views and calls init, which wires pull-to-refresh and the
 * loading view's reload to update and attaches the adapter to mList. Each onResume reloads the
 * balances, the entry list and the notices. Every request runs on the io scheduler, delivers on
 * the main thread and is bound to the lifecycle. The balances kept from the last response are
 * passed on to the withdrawal screen.
 */
package com.ralvalor.esports.income;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.income.adapter.IncomeDetailListAdapter;
import com.ralvalor.esports.income.entity.Balance;
import com.ralvalor.esports.income.entity.Income;
import com.ralvalor.esports.main.entity.BannerInfo;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class IncomeDetailActivity extends BaseRalvalorActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.vf_notice)
    ViewFlipper vfNotice;
    @BindView(R.id.tv_income_all)
    TextView tvIncomeAll;//总收益
    @BindView(R.id.tv_income_task)
    TextView tvIncomeTask;//任务收益
    @BindView(R.id.tv_income_training)
    TextView tvIncomeTraining;//训练师收益
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;//提现
    @BindView(R.id.ll_income)
    LinearLayout llIncome;
    @BindView(R.id.rcv_income_list)
    RecyclerView rcvIncomeList;//收益明细
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;


    /**
     * Backing list handed to the adapter in init; every change to it here is followed by
     * notifyDataSetChanged.
     */
    private List<Income> mList = new ArrayList<>();
    private PageLoadCounter counter = new PageLoadCounter(20);
    private IncomeDetailListAdapter adapter;
    /**
     * Balances in hundredths, since getUserBalance divides them by 100 for display. This field and
     * promotionBalance stay 0 until the first balance response, and onWithdrawal passes whatever
     * they hold at the moment of the click.
     */
    private int taskBalence = 0;//任务余额
    private int promotionBalance = 0;//训练师余额

    /**
     * Starts empty, so the flipping check in onResume does nothing until getNoticeData has
     * replaced this list with a response.
     */
    private List<BannerInfo.BannerData> bannerList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.lv_G_pure_white, true);
        setContentView(R.layout.activity_income_detail);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts flipping stopped by onPause, but only when at least two notices are loaded; a
        // single page has nothing to flip to.
        if (bannerList.size() > 1)
            vfNotice.startFlipping();
        update();

        getNoticeData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (vfNotice.isFlipping()) {
            vfNotice.stopFlipping();
        }
    }

    /**
     * Always reloads the list from scratch; shared by onResume, pull-to-refresh and the loading
     * view's reload.
     */
    private void update() {
        getDetail(true);
        getUserBalance();
    }

    private void init() {
        refreshLayout.setRefreshView(new ADRefreshView(this));
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                update();
            }
        });
        // After an error the requests go out first, then the spinner replaces the error view.
        loadingView.setOnReloadingListener(v -> {
            update();
            v.showLoading();
        });
        if (RalvalorApplication.GLOBAL.showWithdraw()) {
            tvWithdrawal.setVisibility(View.VISIBLE);
        } else {
            tvWithdrawal.setVisibility(View.GONE);
        }
        int identity = UserDataManager.getUserIdentity();
        // Identity 1, 2 and 3 pick a bronze, gold or diamond background; any other value leaves
        // the layout's own background.
        switch (identity) {
            case 1:
                llIncome.setBackgroundResource(R.drawable.bg_identity_bronze);
                break;
            case 2:
                llIncome.setBackgroundResource(R.drawable.bg_identity_gold);
                break;
            case 3:
                llIncome.setBackgroundResource(R.drawable.bg_identity_diamond);
                break;
        }
        rcvIncomeList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IncomeDetailListAdapter(this);
        adapter.setDataSource(mList);
        rcvIncomeList.setAdapter(adapter);
        // The spinner stays until getDetail's first response cancels it or shows the empty or
        // error state.
        loadingView.showLoading();
    }

    /**
     * Adds one clickable page per notice to the flipper.
     */
    private void addNotice(final BannerInfo.BannerData data) {
        View view = View.inflate(this, R.layout.layout_income_notice, null);
        TextView tvNotice = view.findViewById(R.id.tv_notice);
        tvNotice.setText(data.title);
        vfNotice.addView(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A URL the scheme handler accepts is opened by it, and in that case no web view
                // starts and the click is not reported.
                if (AppSchemes.handleUrlScheme(IncomeDetailActivity.this, data.url)) {
                    return;
                }
                Intent intent = new Intent(IncomeDetailActivity.this, WebViewActivity.class);
                intent.putExtra("title", data.title);
                intent.putExtra("url", data.url);
                startActivity(intent);
                UmengDataUtil.report("mine_balance_topNotice", new HashMap<String, Object>() {{
                    put("title", data.title);
                    put("url", data.url);
                }});
            }
        });
    }

    private void getNoticeData() {
        RalvalorNetworkManager.getClientApi().getBannerList("balance.notice")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        // The new list replaces the old one, and flipping follows its size: for
                        // example, 3 notices flip, while 1 or 0 stay still.
                        bannerList = new BannerInfo().getBannerInfos(data.optJSONArray("list"));
                        if (bannerList.size() < 2) {
                            vfNotice.stopFlipping();
                        } else {
                            vfNotice.startFlipping();
                        }
                        // The pages of the previous response are dropped, so each resume does not
                        // append the same notices again.
                        vfNotice.removeAllViews();
                        for (int i = 0; i < bannerList.size(); i++) {
                            addNotice(bannerList.get(i));
                        }
                    }
                });
    }

    private void getUserBalance() {
        RalvalorNetworkManager.getClientApi().getUserBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<Balance>() {
                    @Override
                    public void onNext(Balance balance) {
                        super.onNext(balance);
                        // Amounts arrive in hundredths: a balance of 1234 and a promotion balance
                        // of 566 show 18.00, 12.34 and 5.66. The default locale may use a comma as
                        // the decimal separator.
                        tvIncomeAll.setText(String.format(Locale.getDefault(), "%.2f", (balance.getBalance() + balance.getPromotionBalance()) / 100f));
                        tvIncomeTask.setText(String.format(Locale.getDefault(), "%.2f", balance.getBalance() / 100f));
                        tvIncomeTraining.setText(String.format(Locale.getDefault(), "%.2f", balance.getPromotionBalance() / 100f));
                        taskBalence = balance.getBalance();
                        promotionBalance = balance.getPromotionBalance();
                    }

                    // Only the base handling runs; the totals keep their previous text.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * With refresh set, the list is emptied before the request and again when the response
     * arrives, before its entries are appended.
     */
    private void getDetail(boolean refresh) {
        // Clearing here empties the list on screen while the request is in flight.
        if (refresh) {
            mList.clear();
            adapter.notifyDataSetChanged();
        }
        RalvalorNetworkManager.getClientApi().getIncomList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        super.onNext(data);
                        int cnt = data.optInt("cnt");
                        refreshLayout.setRefreshing(false);
                        // The empty state is driven by cnt, not by the list size. When refresh is
                        // set the list was already cleared, so nothing stale shows beneath it.
                        if (cnt == 0) {
                            loadingView.showNone(R.drawable.ic_income_empty, "近60天内无收益明细哦");
                            return;
                        }
                        List<Income> list = ApiGsonParser.fromJSONArray(data.optJSONArray("list"), Income.class);
                        // Clearing again means that when two refreshes overlap, as with a resume
                        // during a pull-to-refresh, the later response replaces the earlier one
                        // instead of both being appended.
                        if (refresh) {
                            mList.clear();
                        }
                        mList.addAll(list);
                        adapter.notifyDataSetChanged();
                        loadingView.cancelLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error view offers the reload set up in init, which calls update
                        // again.
                        loadingView.showError(e);
                        refreshLayout.setRefreshing(false);
                    }
                });

    }


    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.tv_withdrawal)
    public void onWithdrawal(View view) {
        Intent intent = new Intent(this, WithdrawalActivity.class);
        // Balances go in hundredths, under these exact key names.
        intent.putExtra("taskBalence", taskBalence);
        intent.putExtra("promotionBalance", promotionBalance);
        startActivity(intent);
        UmengDataUtil.report("mine_balance_withdraw");
    }
}
