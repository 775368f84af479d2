package com.ralvalor.esports.ddc;

import android.os.Bundle;
import android.text.TextUtils;

import com.ralvalor.esports.R;
import com.ralvalor.esports.ddc.entity.DdcResultInfo;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.RalvalorWebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The award result of a ddc room ("roomId" extra): the page the server names for it.
 */
public class DdcAwardResultActivity extends BaseRalvalorActivity {

    private RalvalorWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddc_award_result);
        webView = findViewById(R.id.web_view);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        int roomId = getIntent().getIntExtra("roomId", 0);
        RalvalorNetworkManager.getClientApi().getDdcResultUrl(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<DdcResultInfo>() {
                    @Override
                    public void onNext(DdcResultInfo resultInfo) {
                        if (TextUtils.isEmpty(resultInfo.getUrl())) {
                            showToast("暂无比赛结果");
                            return;
                        }
                        webView.loadUrl(resultInfo.getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
