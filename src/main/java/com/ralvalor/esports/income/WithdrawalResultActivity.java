/*
 * Shows the result of one withdrawal from values passed in the launching Intent: a status code, an
 * amount, the payment method, the account and an arrival time. onCreate binds the views, reads the
 * extras into fields and then calls init, which sets the progress steps and fills the text views.
 * The back button closes the screen. The explanation link opens a web page whose URL comes from
 * the application's global data.
 */
package com.ralvalor.esports.income;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.webview.WebViewActivity;

import java.util.Locale;

public class WithdrawalResultActivity extends BaseRalvalorActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_withdrawal_explain)
    TextView tvWithdrawalExplain;
    @BindView(R.id.tv_withdrawal_status)
    TextView tvWithdrawalStatus;
    @BindView(R.id.tv_withdrawal_progress_submit)
    TextView tvWithdrawalProgressSubmit;
    @BindView(R.id.tv_withdrawal_progress_audit)
    TextView tvWithdrawalProgressAudit;
    @BindView(R.id.tv_withdrawal_progress_finish)
    TextView tvWithdrawalProgressFinish;
    @BindView(R.id.tv_withdrawal_way)
    TextView tvWithdrawalWay;
    @BindView(R.id.tv_withdrawal_num)
    TextView tvWithdrawalNum;
    @BindView(R.id.tv_withdrawal_time)
    TextView tvWithdrawalTime;
    /**
     * Comes from the "status" extra. A value of 0 selects all three progress steps, and 0 is also
     * used when the extra is missing; any other value leaves the final step unselected.
     */
    private int status;
    /**
     * The amount in hundredths of the displayed unit, taken from the "count" extra; it defaults to
     * 0.
     */
    private int count;
    private String payment;
    private String account;
    private String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_result);
        // Binding must come before init, because init writes to the bound views.
        ButterKnife.bind(this);
        status = getIntent().getIntExtra("status", 0);
        count = getIntent().getIntExtra("count", 0);
        payment = getIntent().getStringExtra("payment");
        account = getIntent().getStringExtra("account");
        time = getIntent().getStringExtra("time");
        init();
    }

    private void init() {
        // Submit and audit are selected in both branches, so only the finish step and the status
        // text depend on status.
        if (status == 0) {
            tvWithdrawalProgressSubmit.setSelected(true);
            tvWithdrawalProgressAudit.setSelected(true);
            tvWithdrawalProgressFinish.setSelected(true);
            tvWithdrawalStatus.setText("提现成功");
        } else {
            tvWithdrawalProgressSubmit.setSelected(true);
            tvWithdrawalProgressAudit.setSelected(true);
            tvWithdrawalProgressFinish.setSelected(false);
            tvWithdrawalStatus.setText("提交申请成功");
        }
        tvWithdrawalWay.setText("提现方式：" + payment + "(" + account + ")");
        // Divides by 100 and keeps two decimals, so a count of 1234 is shown as 12.34. The decimal
        // separator follows the device's default locale.
        tvWithdrawalNum.setText("提现金额：" + String.format(Locale.getDefault(), "%.2f", count / 100f) + "(元)");
        // Both a missing and an empty "time" extra fall back to the fixed wording instead of a
        // timestamp.
        if (TextUtils.isEmpty(time)) {
            tvWithdrawalTime.setText("到账时间：以具体到账时间为准");
        } else {
            tvWithdrawalTime.setText("到账时间：" + time);
        }
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.tv_withdrawal_explain)
    public void onWithdrawalExplain(View view) {
        // Uses the withdrawal_explain string as the page title and loads the instruction URL held
        // by RalvalorApplication.GLOBAL.
        WebViewActivity.start(this, getString(R.string.withdrawal_explain), RalvalorApplication.GLOBAL.getWithdrawInstruction(), false);
    }
}
