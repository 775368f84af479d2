/*
 * Shows the user's withdrawal records in a vertical list. init attaches an adapter to mList and
 * requests the records once. When the count field is 0, the response switches the loading view to
 * an empty state. Otherwise the list is parsed and appended to mList, the adapter is refreshed,
 * and the loading view is hidden. Request errors are handed to the loading view.
 */
package com.ralvalor.esports.income;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.income.adapter.WithdrawalRecordListAdapter;
import com.ralvalor.esports.income.entity.WithdrawalRecord;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WithdrawalRecordActivity extends BaseRalvalorActivity {
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.rcv_withdrawal_record_list) RecyclerView rcvWithdrawalRecordList;
    @BindView(R.id.loading_view) LoadingView loadingView;
    private WithdrawalRecordListAdapter adapter;
    private List<WithdrawalRecord> mList = new ArrayList<>();
    private PageLoadCounter counter = new PageLoadCounter(20);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_record);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The adapter is given mList before the request so later additions show after
        // notifyDataSetChanged.
        rcvWithdrawalRecordList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithdrawalRecordListAdapter(this);
        adapter.setDataSource(mList);
        rcvWithdrawalRecordList.setAdapter(adapter);
        getRecord(true);
    }

    /**
     * With clear true, the list is emptied before the request so new results replace old ones;
     * false appends to what is already there.
     */
    private void getRecord(boolean clear){
        if(clear){
            mList.clear();
        }
        RalvalorNetworkManager
                .getClientApi()
                .getWithdrawalRecordList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        super.onNext(data);
                        // A "cnt" of 0, or a missing field since optInt falls back to 0, shows the
                        // empty state and leaves mList untouched.
                        if(data.optInt("cnt") == 0){
                            loadingView.showNone(R.drawable.ic_income_empty, "暂无提现记录");
                            return;
                        }
                        List<WithdrawalRecord> recordList = ApiGsonParser.fromJSONArray(data.optJSONArray("list"), WithdrawalRecord.class);
                        // mList is the list handed to the adapter, so it is changed in place and
                        // notifyDataSetChanged redraws all rows.
                        mList.addAll(recordList);
                        adapter.notifyDataSetChanged();
                        loadingView.cancelLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Errors replace the loading indicator with the loading view's error state
                        // for this throwable.
                        loadingView.showError(throwable);
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view){
        finish();
    }
}
