/*
 * Runs a withdrawal form for one of two balances, the task balance or the promotion balance, and
 * sends a signed withdrawal request. onCreate seeds both balances from intent extras, and init
 * sets up the payment method and the amount cap. getUserBalance then replaces both balances with
 * server values and picks a balance type. selectTask and selectTraining set balanceType and
 * usableBalence, which the text watcher and onSubmit both read. onSubmit runs its checks in order
 * and may show one or two dialogs before showSubmitDialog calls submit, which sends the
 * withdrawalNum that onSubmit set and opens the result screen on success.
 */
package com.ralvalor.esports.income;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.SignUtil;
import com.ralvalor.esports.common.cdnDictionary;
import com.ralvalor.esports.customview.ZQProgressDialog;
import com.ralvalor.esports.income.entity.Balance;
import com.ralvalor.esports.login.widget.SuperEditText;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.setting.ui.BindWeChatActivity;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class WithdrawalActivity extends BaseRalvalorActivity {
    /**
     * Balance type codes sent as the "balanceType" request parameter; selectTask and
     * selectTraining switch between them.
     */
    private final int BALANCE_TYPE_TASK = 1;
    private final int BALANCE_TYPE_PROMOTION = 2;
    /**
     * Payment codes compared with the app-wide withdraw payment setting; any other value leaves
     * the payment row without text or icon and skips the account checks.
     */
    public static final int WITHDRAW_PAYMENT_ALIPAY = 1;
    public static final int WITHDRAW_PAYMENT_WECHAT = 2;
    private int balanceType = BALANCE_TYPE_TASK;
    /**
     * Requested amount in hundredths: the whole units typed by the user times 100. Set by onSubmit
     * and sent by submit.
     */
    private int withdrawalNum = 0;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_withdrawal_explain) TextView tvWithdrawalExplain;
    @BindView(R.id.tv_withdrawal_type_task) TextView tvWithdrawalTypeTask;
    @BindView(R.id.tv_withdrawal_type_training) TextView tvWithdrawalTypeTraining;
    @BindView(R.id.tv_withdrawal_num_all) TextView tvWithdrawalNumAll;
    @BindView(R.id.tv_withdrawal_record) TextView tvWithdrawalRecord;
    @BindView(R.id.edit_withdrawal_num) SuperEditText editWithdrawalNum;
    @BindView(R.id.tv_withdrawal_payment) TextView tvWithdrawalPayment;
    @BindView(R.id.edit_alipay_account) SuperEditText editAlipayAccount;
    @BindView(R.id.tv_submit) TextView tvSubmit;
    @BindView(R.id.ll_alipay_account) LinearLayout llAlipayAccount;
    /**
     * Balances are integer hundredths, shown divided by 100 with two decimals, so 1234 displays as
     * 12.34; usableBalence mirrors whichever balance is selected.
     */
    private int taskBalence = 0;
    private int promotionBalance = 0;
    private int usableBalence = 0;
    private boolean isFromHomeTask = false;
    private ZQProgressDialog mProgressDialog;
    /**
     * Minimum withdrawal in hundredths; onCreate overwrites this default with the global config
     * value.
     */
    private int withdrawMinCount = 100;

    /**
     * Extras must be read before init, which shows the task balance from them at once.
     * getUserBalance follows, so its asynchronous result overrides those values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.bg_navigation_bar,!ScreenUtil.isDarkMode());
        StatusBarUtil.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_withdrawal);
        ButterKnife.bind(this);
        taskBalence = getIntent().getIntExtra("taskBalence", 0);
        promotionBalance = getIntent().getIntExtra("promotionBalance", 0);
        isFromHomeTask = getIntent().getBooleanExtra("isFromHomeTask", false);
        withdrawMinCount = RalvalorApplication.GLOBAL.getWithdrawMinCount();
        init();
        getUserBalance();
    }

    private void init() {
        // The hint shows the minimum in whole units, e.g. 100 hundredths gives 1.
        editWithdrawalNum.setHint(getString(R.string.withdrawal_hint, withdrawMinCount / 100));
        Drawable drawable = null;
        if (RalvalorApplication.GLOBAL.getWithdrawPayment() == WITHDRAW_PAYMENT_ALIPAY) {
            tvWithdrawalPayment.setText(getResources().getString(R.string.withdrawal_way_alipay));
            drawable = getResources().getDrawable(R.drawable.ic_alipay);
            llAlipayAccount.setVisibility(View.VISIBLE);
        } else if (RalvalorApplication.GLOBAL.getWithdrawPayment() == WITHDRAW_PAYMENT_WECHAT) {
            tvWithdrawalPayment.setText(getResources().getString(R.string.withdrawal_way_wechat));
            drawable = getResources().getDrawable(R.drawable.ic_wechat);
            llAlipayAccount.setVisibility(View.GONE);
        }
        // setCompoundDrawables draws nothing without bounds, so the icon's intrinsic size is set
        // first.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvWithdrawalPayment.setCompoundDrawables(drawable, null, null, null);
        }
        // The task balance stays selected until getUserBalance answers.
        usableBalence = taskBalence;
        tvWithdrawalTypeTask.setSelected(true);
        tvWithdrawalTypeTraining.setSelected(false);
        tvWithdrawalNumAll.setText(String.format(Locale.getDefault(), "%.2f", (float) usableBalence / 100));
        editWithdrawalNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Caps the typed whole-unit amount at the selected balance. With usableBalence 1234,
            // typing 13 gives 1300 > 1234, so the field is reset to 12 (1234 / 100 in integer
            // division) and the cursor moves to the end. setText re-enters this watcher, but the
            // new value passes the check, so it stops there. The cap runs only on edits, so
            // switching to a smaller balance leaves the field as it is until onSubmit re-checks.
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is let through so the user can clear the field.
                if (TextUtils.isEmpty(editWithdrawalNum.getText().toString())) return;
                if (Integer.parseInt(editWithdrawalNum.getText().toString().trim()) * 100 > usableBalence) {
                    editWithdrawalNum.setText(usableBalence / 100 + "");
                    editWithdrawalNum.setSelection(editWithdrawalNum.getText().toString().length());
                }
            }
        });
    }

    /**
     * 获取用户余额
     */
    private void getUserBalance() {
        RalvalorNetworkManager
                .getClientApi()
                .getUserBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<Balance>() {
                    @Override
                    public void onNext(Balance data) {
                        super.onNext(data);
                        taskBalence = data.getBalance();
                        promotionBalance = data.getPromotionBalance();
                        if (isFromHomeTask) {
                            selectTraining();
                        } else {
                            selectTask();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.tv_withdrawal_explain)
    public void onWithdrawalExplain(View view) {
        // Opens the instruction URL from the global config in a web view, titled with the
        // explanation string.
        WebViewActivity.start(this, getString(R.string.withdrawal_explain), RalvalorApplication.GLOBAL.getWithdrawInstruction(), false);
        UmengDataUtil.report("withdraw_statement");
    }

    @OnClick(R.id.tv_withdrawal_type_task)
    public void onSelectTypeTask(View view) {
        selectTask();
    }

    @OnClick(R.id.tv_withdrawal_type_training)
    public void onSelectTypeTraining(View view) {
        selectTraining();
    }

    /**
     * Both selectors keep three pieces of state in step: the selected highlight, balanceType for
     * the request, and usableBalence for the cap and the shown total.
     */
    private void selectTask() {
        tvWithdrawalTypeTask.setSelected(true);
        tvWithdrawalTypeTraining.setSelected(false);
        balanceType = BALANCE_TYPE_TASK;
        usableBalence = taskBalence;
        tvWithdrawalNumAll.setText(String.format(Locale.getDefault(), "%.2f", (float) usableBalence / 100));
    }

    private void selectTraining() {
        tvWithdrawalTypeTask.setSelected(false);
        tvWithdrawalTypeTraining.setSelected(true);
        balanceType = BALANCE_TYPE_PROMOTION;
        usableBalence = promotionBalance;
        tvWithdrawalNumAll.setText(String.format(Locale.getDefault(), "%.2f", (float) usableBalence / 100));
    }

    @OnClick(R.id.tv_withdrawal_record)
    public void onRecord(View view) {
        startActivity(new Intent(this, WithdrawalRecordActivity.class));
        UmengDataUtil.report("withdraw_records");
    }

    /**
     * 提交
     */
    @OnClick(R.id.tv_submit)
    public void onSubmit(View view) {
        // Checks run in a fixed order, and each failure returns early. They are: showWithdraw,
        // certification, amount entered, amount at least the minimum, amount within the selected
        // balance, account filled for that payment method, then a large-amount confirmation.
        // Amounts compare in hundredths, so typing 5 with a minimum of 100 gives 500, which
        // passes.
        if (!RalvalorApplication.GLOBAL.showWithdraw()) {
            showDialog(getResources().getString(R.string.withdrawal_error_hint_system));
            return;
        }
        //判断是否已经认证
        if(!UserDataManager.isCertified()){
            // Uncertified users get a dialog whose positive button opens BindWeChatActivity; the
            // submit flow ends here either way and must be started again.
            RalvalorAlertDialog dialog = new RalvalorAlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.withdrawal_error_hint_not_certified))
                    .setPositiveButton("\u53bb\u5b8c\u6210", (dialog1, which) ->  {
                                startActivity(new Intent(this, BindWeChatActivity.class));
                                dialog1.dismiss();
                                UmengDataUtil.report("withdraw_action_to_certify");
                            }
                     )
                    .setNegativeButton("取消", (dialog12, which) -> dialog12.dismiss())
                    .create();
            dialog.show();
            return;
        }
        if (TextUtils.isEmpty(editWithdrawalNum.getText().toString())) {
            showToast("\u8bf7\u8f93\u5165\u63d0\u73b0\u91d1\u989d");
            return;
        }
        // The field holds whole units, so multiplying by 100 matches the hundredths of the
        // balances.
        withdrawalNum = Integer.parseInt(editWithdrawalNum.getText().toString()) * 100;
        if (withdrawalNum < withdrawMinCount) {
            showToast("\u63d0\u73b0\u91d1\u989d\u6700\u5c0f\u4e3a" + withdrawMinCount / 100 + "\u5143");
            return;
        }
        // Re-checks the cap against the current selection, because the watcher only runs on edits.
        if(withdrawalNum > usableBalence){
            showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u91d1\u989d");
            return;
        }
        if (RalvalorApplication.GLOBAL.getWithdrawPayment() == WITHDRAW_PAYMENT_ALIPAY) {
            if(TextUtils.isEmpty(editAlipayAccount.getText().toString())){
                showToast("\u8bf7\u8f93\u5165\u51c6\u786e\u7684\u652f\u4ed8\u5b9d\u5e10\u53f7");
                return;
            }
        }
        // At or above the single-transaction maximum, an extra confirmation dialog comes first and
        // its positive button continues to showSubmitDialog. The "withdraw_action" report is sent
        // only on the direct path below.
        if(withdrawalNum >= RalvalorApplication.GLOBAL.getUserSingleMaxAmount()) {
            RalvalorAlertDialog dialog = new RalvalorAlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.withdrawal_error_hint_large_num))
                    .setPositiveButton("\u786e\u5b9a", (dialog1, which) ->  {
                                showSubmitDialog();
                                dialog1.dismiss();
                            }
                    )
                    .setNegativeButton("取消", (dialog12, which) -> dialog12.dismiss())
                    .create();
            dialog.show();
            return;
        }
        showSubmitDialog();
        UmengDataUtil.report("withdraw_action");
    }

    //提现确认弹窗
    private void showSubmitDialog(){
        // name and avatar stay empty for an unknown payment code. On the account path, the display
        // name joins the typed account with the certified name in brackets.
        String name = "";
        String avatar = "";
        if(RalvalorApplication.GLOBAL.getWithdrawPayment() == WITHDRAW_PAYMENT_WECHAT) {
            name = UserDataManager.getBindWeixinName();
            avatar = UserDataManager.getBindWeixinAvatar();
        }else if(RalvalorApplication.GLOBAL.getWithdrawPayment() == WITHDRAW_PAYMENT_ALIPAY) {
            name = editAlipayAccount.getText().toString() + "(" + UserDataManager.getKeyCertName() + ")";
        }
        WithdrawalDialog dialog = new WithdrawalDialog.Builder(this)
                .setUserName(name)
                .setUserAvatar(avatar)
                .setPositiveButton((dialog1, which) -> {
                    submit();
                    dialog1.dismiss();
                })
                .setNegativeButton((dialog12, which) -> dialog12.dismiss())
                .create();
        dialog.show();
    }

    private void submit() {
        // The progress dialog is built once and reused for later submits.
        if (mProgressDialog == null) {
            mProgressDialog = new ZQProgressDialog(this).setText("\u63d0\u73b0\u4e2d");
        }
        mProgressDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("balanceType", balanceType);
        params.put("payment", RalvalorApplication.GLOBAL.getWithdrawPayment());
        params.put("count", withdrawalNum);
        // Timestamp in seconds.
        params.put("timestamp", System.currentTimeMillis() / 1000);
        if (RalvalorApplication.GLOBAL.getWithdrawPayment() == WITHDRAW_PAYMENT_ALIPAY) {
            params.put("aliAccount", editAlipayAccount.getText().toString());
        }
        // The signature is computed over the map after every other parameter is in it, then added
        // to the map; a parameter put after this line would not be covered by it.
        params.put("sign", cdnDictionary.md5Ex(SignUtil.sign(params)));
        RalvalorNetworkManager
                .getClientApi()
                .getWithdrawalUrl(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    // On success, the progress dialog closes and the result screen gets status,
                    // count, payment and time from the response, plus the account used for this
                    // payment method. finish ends this form so going back does not return to it.
                    @Override
                    public void onNext(JSONObject data) {
                        super.onNext(data);
                        mProgressDialog.dismiss();
                        String account = "";
                        if (RalvalorApplication.GLOBAL.getWithdrawPayment() == WITHDRAW_PAYMENT_ALIPAY) {
                            account = editAlipayAccount.getText().toString();
                        } else if (RalvalorApplication.GLOBAL.getWithdrawPayment() == WITHDRAW_PAYMENT_WECHAT) {
                            account = UserDataManager.getBindWeixinName();
                        }
                        Intent intent = new Intent(WithdrawalActivity.this, WithdrawalResultActivity.class);
                        intent.putExtra("status", data.optInt("status"));
                        intent.putExtra("count", data.optInt("count"));
                        intent.putExtra("payment", data.optString("payment"));
                        intent.putExtra("account", account);
                        intent.putExtra("time", data.optString("pay_date"));
                        startActivity(intent);
                        finish();
                    }

                    // Errors close the progress dialog. An ApiException with code 20005 is shown
                    // in the error dialog, and every other error as a toast.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mProgressDialog.dismiss();
                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                            if (exception.code == 20005) {
                                showDialog(getErrorMessage(throwable));
                                return;
                            }
                        }
                        showToast(getErrorMessage(throwable));
                    }
                });
    }

    /**
     * One-button error dialog used when showWithdraw is false and for the 20005 error.
     */
    private void showDialog(String message) {
        WithdrawalErrorDialog dialog = new WithdrawalErrorDialog.Builder(this)
                .setTitle(message)
                .setPositiveButton((dialog1, which) -> dialog1.dismiss())
                .create();
        dialog.show();
    }
}
