/*
 * Lets the user stake an amount on one of two options of an event passed in the intent. The
 * balance is fetched on every resume and kept in qiDouNumAll. The typed amount is reformatted with
 * thousands commas as it changes. On submit, the commas are stripped and the amount is checked
 * against the balance before the bet request is sent with the chosen option index. A successful
 * bet closes the screen, and a too-large amount opens a failure dialog instead.
 */
package com.ralvalor.esports.guess;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.CountUtil;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.common.ZqTextUtils;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiSubscriber;
import com.ralvalor.esports.R;
import com.ralvalor.esports.guess.entity.EsportGuessData;
import com.ralvalor.esports.live.BaseActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class ESportGuessBetActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_all_record)
    TextView tvAllRecord;
    @BindView(R.id.tv_name_team_1)
    TextView tvNameTeam1;
    @BindView(R.id.tv_guess_percent1)
    TextView tvGuessPercent1;
    @BindView(R.id.ll_options_1)
    LinearLayout llOptions1;
    @BindView(R.id.tv_name_team_2)
    TextView tvNameTeam2;
    @BindView(R.id.tv_guess_percent2)
    TextView tvGuessPercent2;
    @BindView(R.id.ll_options_2)
    LinearLayout llOptions2;
    @BindView(R.id.tv_qidou_number)
    TextView tvQidouNumber;
    @BindView(R.id.tv_all_in)
    TextView tvAllIn;
    @BindView(R.id.et_bet_number)
    EditText etBetNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Index of the chosen option, 0 for the first and 1 for the second, sent to the server as
     * given. It starts at 0 to match the first option's highlighted background in initView.
     */
    private int select = 0;
    /**
     * Balance from the last successful fetch. It stays 0 until the first response arrives, so any
     * positive amount submitted before then opens the failure dialog.
     */
    private int qiDouNumAll;
    private int qiDouNumSelect;
    private EsportGuessData.Event data;
    private String matchName;
    private int matchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLightMode(this, true);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.base_title_bar));
        setContentView(R.layout.activity_esport_guess_bet);
        ButterKnife.bind(this);
        // The event must be present because initView reads it straight away. matchId falls back to
        // 0 when the extra is absent.
        data = (EsportGuessData.Event) getIntent().getSerializableExtra("data");
        matchName = getIntent().getStringExtra("matchName");
        matchId = getIntent().getIntExtra("matchId", 0);
        initView();
    }

    private void initView() {
        // The event needs at least two options and two odds, read at index 0 and 1.
        tvNameTeam1.setText(data.getOption().get(0));
        tvNameTeam2.setText(data.getOption().get(1));
        tvGuessPercent1.setText("动态赔率：" + data.getOdds().get(0));
        tvGuessPercent2.setText("动态赔率：" + data.getOdds().get(1));
        llOptions1.setBackgroundResource(R.drawable.esport_guess_dialog_options_select_bg);
        llOptions2.setBackgroundResource(R.drawable.esport_guess_dialog_options_normal_bg);

        etBetNumber.addTextChangedListener(mTextWatcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the balance whenever the screen comes
        // back to the front, such as after returning from the record screen.
        getQiDouNum();
    }

    @OnClick(R.id.iv_back)
    void onBackClick(View view) {
        finish();
    }

    private void getQiDouNum() {
        RalvalorNetworkManager
                .getClientApi()
                .getGuessBeanInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        JSONObject bean = data.optJSONObject("guess_bean");
                        // Without a guess_bean object, the previous balance and its text stay as
                        // they were.
                        if (bean == null) {
                            return;
                        }
                        qiDouNumAll = bean.optInt("cnt");
                        tvQidouNumber.setText(CountUtil.addComma(String.valueOf(qiDouNumAll)));
                    }
                });
    }

    @OnClick(R.id.tv_all_record)
    void onAllRecordClick(View view) {
        Intent intent = new Intent(this, ESportGuessMatchRecordActivity.class);
        intent.putExtra("id", matchId);
        intent.putExtra("matchName", matchName);
        startActivity(intent);
    }

    @OnClick(R.id.tv_submit)
    void onSubmitClick(View view) {
        int betNum = 0;
        // Commas added by mTextWatcher are removed before parsing, and an empty field leaves the
        // amount at 0.
        if (!TextUtils.isEmpty(etBetNumber.getText().toString().replaceAll(",", ""))) {
            // If the helper returns its Integer.MAX_VALUE fallback, the amount exceeds any smaller
            // balance and the failure dialog is shown.
            betNum = ZqTextUtils.optInt(etBetNumber.getText().toString().replaceAll(",", ""), Integer.MAX_VALUE);
        }
        qiDouNumSelect = betNum;
        if (qiDouNumSelect > qiDouNumAll) {
            new EsportGuessBetFailDialog()
                    .show(getSupportFragmentManager(), "EsportGuessBetFailDialog");
        } else if (select < 0) {
            showToast("请选择下注对象");
        } else {
            RalvalorNetworkManager
                    .getClientApi()
                    .getESportGuessBetUrl(data.getId(), select, qiDouNumSelect)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new ApiSubscriber<JSONObject>() {
                        @Override
                        public void onNext(JSONObject data) {
                            showToast("预测成功");
                            finish();
                        }

                        @Override
                        public void onError(Throwable t) {
                            // ApiException messages are shown as given. Other failures show a
                            // generic network message.
                            if (t instanceof ApiException) {
                                showToast(((ApiException) t).getMessage());
                            } else {
                                showToast("网络异常，请在下注记录中确认结果");
                            }
                        }
                    });
        }
    }

    @OnClick(R.id.ll_options_1)
    void onSelectOptions1(View view) {
        select = 0;
        llOptions1.setBackgroundResource(R.drawable.esport_guess_dialog_options_select_bg);
        llOptions2.setBackgroundResource(R.drawable.esport_guess_dialog_options_normal_bg);
    }

    @OnClick(R.id.ll_options_2)
    void onSelectOptions2(View view) {
        select = 1;
        llOptions1.setBackgroundResource(R.drawable.esport_guess_dialog_options_normal_bg);
        llOptions2.setBackgroundResource(R.drawable.esport_guess_dialog_options_select_bg);
    }

    @OnClick(R.id.tv_all_in)
    void onAllInClick(View view) {
        // The plain digits written here pass through mTextWatcher, which puts the commas back, so
        // a balance of 12345 appears as "12,345".
        qiDouNumSelect = qiDouNumAll;
        etBetNumber.setText(String.valueOf(qiDouNumSelect));
    }

    // Re-formats the typed amount with a comma every three digits
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only edits that change the text length are reformatted. The setText below calls this
            // method again with before and count set to the old and new lengths. The next pass
            // produces the same string, so its lengths match and the repetition stops.
            if (count != before) {
                String number = s.toString();
                number = number.replace(",", "");
                String numberTo = "";
                // The leading group has length % 3 digits and the loop runs once per comma. A
                // length divisible by 3 uses a full first group and one comma fewer.
                int replaceTimes = number.length() / 3;
                // Fewer than three digits are neither formatted nor rewritten.
                if (number.length() >= 3){
                    int left = number.length() % 3;
                    if (left == 0){
                        replaceTimes = (number.length() / 3 - 1);
                        left = 3;
                    }
                    for (int i = 0; i < replaceTimes; i++) {
                        // Each pass emits the leading group, a comma and the rest of the first
                        // three characters, then drops those three characters so the next boundary
                        // moves along by three. For "12345", left is 2, one pass gives "12,3" with
                        // "45" remaining, and the result is "12,345".
                        numberTo += number.substring(0, left) + "," + number.substring(left, 3);
                        number = number.substring(3, number.length());
                    }
                    numberTo += number;
                    etBetNumber.setText(numberTo);
                }
                // Keeps the cursor at the end of the text after it has been rewritten.
                etBetNumber.setSelection(etBetNumber.getText().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
