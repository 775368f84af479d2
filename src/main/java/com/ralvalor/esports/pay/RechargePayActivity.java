/*
 * Runs the membership recharge screen: the user picks Alipay or WeChat Pay and taps submit, and
 * RechargeWrapper pays for the level passed in the launching Intent. On success the user info is
 * fetched again, the form is swapped for a success panel showing the new expiry, and a PayEvent is
 * posted on the EventBus. Payment failures show a dialog, network errors a toast. RechargeWrapper
 * is created in onCreate, receives every onActivityResult and is released in onDestroy.
 */
package com.ralvalor.esports.pay;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.common.TimeUtil;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.RechargeWrapper;
import com.ralvalor.esports.event.PayEvent;
import com.ralvalor.esports.income.WithdrawalErrorDialog;
import com.ralvalor.esports.mine.entity.UserInfo;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class RechargePayActivity extends BaseRalvalorActivity {

    /**
     * The activity itself, kept so the anonymous pay listener can build dialogs with it.
     */
    Context mContext;

    @BindView(R.id.rg_payment_method)
    RadioGroup rgPaymentMethod;

    @BindView(R.id.recharge_pay_agreement)
    TextView rechargePayAgreement;

    @BindView(R.id.recharge_pay_submit)
    ImageButton payButton;

    @BindView(R.id.recharge_layout)
    View payLayout;

    @BindView(R.id.recharge_suc_layout)
    View paySucLayout;

    @BindView(R.id.pay_identity_expire)
    TextView payExpire;

    RechargeWrapper mRechargeWrapper;

    ProgressDialog mProgressDialog;
    /**
     * Channel code for startPay: 1 for crb_alipay (the default), 2 for crb_wxpay.
     */
    private int payWay = 1;
    /**
     * Level passed to startPay; defaults to 3 and is replaced by the "level" Intent extra when
     * present.
     */
    private int level = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarLightMode reports whether light mode took effect; if it did the title-bar
        // colour is used, otherwise the bar falls back to black.
        if (StatusBarUtil.setStatusBarLightMode(this, true)) {
            StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.base_title_bar));
        } else {
            StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.base_black));
        }
        StatusBarUtil.setStatusBarLightMode(this, true);
        setContentView(R.layout.recharge_pay_layout);
        mContext = this;
        ButterKnife.bind(this);
        level = getIntent().getIntExtra("level", 3);
        initView();

        mRechargeWrapper = new RechargeWrapper(this);
        mRechargeWrapper.setOnPayResultListener(new RechargeWrapper.OnPayResultListener() {
            @Override
            public void onPaySuccess(int payType) {
                // After a successful payment the user info is loaded again to get the new identity
                // expiry; the request is tied to this activity's lifecycle.
                RalvalorNetworkManager.getClientApi().getUserInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(new ApiSubscriber<UserInfo>() {
                            @Override
                            public void onNext(UserInfo userInfo) {
                                super.onNext(userInfo);
                                payLayout.setVisibility(View.GONE);
                                paySucLayout.setVisibility(View.VISIBLE);
                                // getIdentityExpire is formatted with TimeUtil.millis2String, so
                                // it is a millisecond timestamp; the label reads "valid until"
                                // plus that date.
                                payExpire.setText("有效期至" + TimeUtil.millis2String(userInfo.getIdentityExpire()));
                                // Posted only once the refresh succeeds; a failed refresh shows a
                                // toast and posts nothing.
                                EventBus.getDefault().post(new PayEvent());
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                showToast(getErrorMessage(e));
                            }
                        });
            }

            @Override
            public void onPayFailed(int errno, String errmsg) {
                // The title asks the user to pay again; its only button dismisses, leaving the
                // form on screen for another attempt.
                new WithdrawalErrorDialog.Builder(mContext)
                        .setTitle("未完成支付，请重新支付哦")
                        .setPositiveButton((dialog, which) -> {
                            dialog.dismiss();
                        })
                        .create()
                        .show();
            }

            @Override
            public void onNetError(String msg) {
                // Hides any progress spinner before reporting the error.
                closeDialog();
                showToast(msg);
            }
        });
        String agreement = getResources().getString(R.string.charge_agreement_text);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(agreement);
        // Only characters 6 to 13 (end index 14 is exclusive) of charge_agreement_text are
        // clickable; these offsets must match the string, and setSpan throws if the string is
        // shorter than 14 characters.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClickPayAgreement();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(RechargePayActivity.this, R.color.lv_K_Auxiliary_color));
                ds.setUnderlineText(true);
            }
        }, 6, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rechargePayAgreement.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        rechargePayAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initView() {
        payLayout.setVisibility(View.VISIBLE);
        paySucLayout.setVisibility(View.GONE);
        // Ids other than the two radio buttons fall to default, keeping the previous payWay.
        rgPaymentMethod.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.crb_alipay:
                    payWay = 1;
                    break;
                case R.id.crb_wxpay:
                    payWay = 2;
                    break;
                default:
                    break;
            }
        });
    }

    @OnClick(R.id.recharge_pay_submit)
    public void pay() {
        // The lifecycle transformer ties RechargeWrapper's work to this activity; the analytics
        // event is reported after the pay call starts.
        mRechargeWrapper.startPay(payWay, level, bindToLifecycle());
        UmengDataUtil.report("member_charge_confirm");
    }

    public void onClickPayAgreement() {
        WebViewActivity.start(this,
                getString(R.string.charge_agreement),
                RalvalorApplication.GLOBAL.getChargeAgreementUrl(),
                false);
    }

    /**
     * One ProgressDialog is reused; a visible one is dismissed first so the new message and
     * cancelable flag take effect on the fresh show.
     */
    public void showDialog(Context mContext, String msg, boolean isCancel) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
        } else if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(isCancel);
        mProgressDialog.show();
    }

    public void closeDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            // The reference is dropped only when a visible dialog was dismissed; a hidden one is
            // kept for showDialog to reuse.
            mProgressDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to RechargeWrapper unfiltered, leaving it to decide which
        // request codes it handles.
        mRechargeWrapper.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.recharge_pay_back)
    public void exit() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the wrapper; it must not be used after this point.
        mRechargeWrapper.release();
    }

    @Override
    protected void onResume() {
        // Any spinner still showing is closed each time the screen returns to the foreground.
        closeDialog();
        super.onResume();
    }

}
