/*
 * Shows the guess records for one match, chosen by the "id" extra, under a header that shows the
 * "matchName" extra. onCreate binds the views and reads both extras. initView sets up a vertical
 * list and shows the loading state. onResume then requests the records every time the screen comes
 * to the front. Each successful reply builds a new adapter and switches the loading view to
 * content or to its empty state. A failure switches it to the error state. The all-records button
 * opens ESportGuessRecordActivity.
 */
package com.ralvalor.esports.guess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.guess.entity.EsportGuessMatchGuessData;
import com.ralvalor.esports.live.BaseActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 比赛记录
 */
public class ESportGuessMatchRecordActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_all_record)
    TextView tvAllRecord;
    @BindView(R.id.tv_match_name)
    TextView tvMatchName;
    @BindView(R.id.rcv_record_list)
    RecyclerView rcvRecordList;
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    /**
     * Replaced by a new instance on every successful load, not updated in place.
     */
    private EsportGuessMatchRecordAdapter mEsportGuessMatchRecordAdapter;
    /**
     * Defaults to 0 when the extra is absent, and that value is still sent in the request.
     */
    private int id;
    /**
     * Null if the extra was not supplied. The header text is then set from null.
     */
    private String matchName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLightMode(this, true);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.base_title_bar));
        setContentView(R.layout.activity_esport_guess_match_record);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", 0);
        matchName = getIntent().getStringExtra("matchName");
        initView();
    }

    /**
     * Loading here, not in onCreate, refreshes the list each time the user returns, for example
     * from the all-records screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void initView() {
        tvMatchName.setText(matchName);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcvRecordList.setLayoutManager(layoutManager);
        // The loading state is shown only once, here. Later reloads from onResume keep the current
        // list visible until the reply replaces it.
        loadingView.showLoading();
    }

    private void getData() {
        // The request runs on the IO scheduler and the reply is delivered on the main thread,
        // because the handlers change views.
        RalvalorNetworkManager.getClientApi().getESportGuessBetDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<EsportGuessMatchGuessData>>() {
                    @Override
                    public void onNext(List<EsportGuessMatchGuessData> esportGuessMatchGuessData) {
                        super.onNext(esportGuessMatchGuessData);
                        // A fresh adapter is set on each reply, so the list shows exactly the
                        // latest data.
                        mEsportGuessMatchRecordAdapter = new EsportGuessMatchRecordAdapter(ESportGuessMatchRecordActivity.this);
                        mEsportGuessMatchRecordAdapter.setDataSource(esportGuessMatchGuessData);
                        rcvRecordList.setAdapter(mEsportGuessMatchRecordAdapter);
                        // A list of one or more records hides the loader. An empty list, size 0,
                        // shows the empty state instead.
                        if (esportGuessMatchGuessData.size()>0){
                            loadingView.cancelLoading();
                        }else {
                            loadingView.showNone();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The throwable is handed to the loading view, which shows the error
                        // state.
                        loadingView.showError(t);
                    }
                });
    }

    /**
     * Takes a View because the binding passes the tapped view to this handler.
     */
    @OnClick(R.id.iv_back)
    void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.tv_all_record)
    void onAllRecordClick(View view) {
        startActivity(new Intent(this, ESportGuessRecordActivity.class));
    }
}
