/*
 * Runs a two-step account deletion. The first tap on the delete button swaps step one for step two
 * and shows the tip. A tap while step two is visible sends the delete request, and on success the
 * screen returns RESULT_OK and finishes. View fields are filled by ButterKnife after the layout is
 * set.
 */
package com.ralvalor.esports.setting.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.ralvalor.esports.R;
import com.ralvalor.esports.live.BaseActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class DeleteAccountActivity extends BaseActivity {
    @BindView(R.id.step_1)
    View mStep1View;
    @BindView(R.id.step_2)
    View mStep2View;
    @BindView(R.id.ll_tip)
    View mTipView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar colour and light mode are set before the content view is inflated.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.base_title_bar));
        StatusBarUtil.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_delete_account);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.bt_delete)
    public void onDeleteClick(View view) {
        // Step two's visibility is the only record of which step the screen is on.
        if (mStep2View.getVisibility() == View.VISIBLE) {
            RalvalorNetworkManager.getClientApi()
                    .deleteAccount()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new ApiSubscriber<JSONObject>() {
                        @Override
                        public void onNext(JSONObject jsonObject) {
                            super.onNext(jsonObject);
                            showToast("注销成功");
                            // RESULT_OK lets the caller know the account was deleted.
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On failure the screen stays on step two, so the user can tap again
                            // to retry.
                            showToast(getErrorMessage(e));
                        }
                    });

            // Reported when the request is sent, before any reply, so it counts confirm taps and
            // not successful deletions.
            UmengDataUtil.report("confirm_cancellation_click");
        } else {
            mStep1View.setVisibility(View.GONE);
            mStep2View.setVisibility(View.VISIBLE);
            mTipView.setVisibility(View.VISIBLE);
        }
    }
}
