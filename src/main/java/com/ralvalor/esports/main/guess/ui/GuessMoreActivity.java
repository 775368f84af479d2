/*
 * Shows the user's avatar and nickname, hides menu entries according to global flags, fetches the
 * pearl and shell balances, and routes taps to other screens. The two balance requests are
 * independent and may arrive in either order, and each one writes only its own TextView. The pearl
 * count from the first request is also cached in pearl, which the change screen receives as an
 * extra when tv_change is tapped.
 */
package com.ralvalor.esports.main.guess.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.duoduochess.QipiaoRechargeActivity;
import com.ralvalor.esports.guess.ShellChangeActivity;
import com.ralvalor.esports.main.ExchangeRecordActivity;
import com.ralvalor.esports.main.IntelligenceFollowAnchorActivity;
import com.ralvalor.esports.main.MallActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class GuessMoreActivity extends BaseRalvalorActivity {
    @BindView(R.id.fi_cover)
    FrescoImage fiCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.rl_bill)
    RelativeLayout rlBill;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_my_shell)
    TextView tvMyShell;
    @BindView(R.id.tv_my_pearl)
    TextView tvMyPearl;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;

    /**
     * Holds the last pearl count read from the server. It stays 0.0 until that response arrives,
     * or if the response lacks pearl_integral, and that is the value passed on to
     * ShellChangeActivity.
     */
    private double pearl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guess_more);
        ButterKnife.bind(this);
        initView();
        // Runs after initView() so the balance TextViews are bound before any response can write
        // to them.
        initCount();
    }

    private void initView() {
        fiCover.setImageURI(UserDataManager.getUserAvatar());
        tvName.setText(UserDataManager.getUserNickName());
        // GONE also removes the entry from layout, so the remaining rows close up. Entries are
        // only ever hidden here, never made visible again.
        if (!RalvalorApplication.GLOBAL.showExchangeMall()){
            tvExchange.setVisibility(View.GONE);
        }
        if (!RalvalorApplication.GLOBAL.showExchangeHistory()){
            rlHistory.setVisibility(View.GONE);
        }
        if (!RalvalorApplication.GLOBAL.showMySlip()){
            rlBill.setVisibility(View.GONE);
        }
        // Unlike the other entries, tv_change is set in both directions: VISIBLE when the flag is
        // on, GONE otherwise.
        tvChange.setVisibility(RalvalorApplication.GLOBAL.showMyChange() ? View.VISIBLE : View.GONE);
    }

    private void initCount() {
        ApiSubscriber<JSONObject> subscriber = new ApiSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                JSONObject pearlJson = jsonObject.optJSONObject("pearl_integral");
                // A missing pearl_integral object shows the label followed by "0.00" and leaves
                // pearl unchanged.
                if (pearlJson == null) {
                    tvMyPearl.setText(getString(R.string.my_pearl) + "0.00");
                    return;
                }
                // optDouble falls back to 0 when cnt is absent or not numeric, so a malformed
                // count reads as zero instead of failing.
                pearl = pearlJson.optDouble("cnt", 0);
                // Formats to two decimals, for example 12.5 becomes "12.50" and 3 becomes "3.00".
                // The label text is prepended.
                tvMyPearl.setText(getString(R.string.my_pearl) + new DecimalFormat("0.00")
                        .format(pearlJson.optDouble("cnt", 0)));
            }
        };
        // The request runs on the io scheduler and results come back on the main thread, because
        // onNext writes to views. It is composed with bindToLifecycle() before subscribing.
        RalvalorNetworkManager.getClientApi().getGuessPearlInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(subscriber);
        ApiSubscriber<JSONObject> subscriber2 = new ApiSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                JSONObject shellJson = jsonObject.optJSONObject("shell");
                // A missing shell object shows the label followed by "0". Otherwise optInt gives 0
                // when cnt is absent, so both cases display the same.
                if (shellJson == null) {
                    tvMyShell.setText(getString(R.string.my_shell) + "0");
                    return;
                }
                tvMyShell.setText(getString(R.string.my_shell) + shellJson.optInt("cnt"));
            }
        };
        RalvalorNetworkManager.getClientApi().getQipiaoInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(subscriber2);
    }

    /**
     * rl_follow and rl_recharge are click targets only and have no fields. The switch relies on
     * the clicked view's id to choose the screen.
     */
    @OnClick({R.id.iv_back, R.id.rl_bill, R.id.tv_exchange, R.id.tv_change, R.id.rl_follow, R.id.rl_history,
            R.id.rl_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_bill:
                startActivity(new Intent(this, MyBillActivity.class));
                break;
            case R.id.tv_exchange:
                startActivity(new Intent(this, MallActivity.class));
                break;
            case R.id.rl_history:
                startActivity(new Intent(this, ExchangeRecordActivity.class));
                break;
            case R.id.tv_change:
                // Sends pearl as it is at tap time. A tap before the pearl response arrives sends
                // 0.0.
                Intent intent = new Intent(this, ShellChangeActivity.class);
                intent.putExtra("pearl", pearl);
                startActivity(intent);
                break;
            case R.id.rl_follow:
                startActivity(new Intent(this, IntelligenceFollowAnchorActivity.class));
                break;
            case R.id.rl_recharge:
                startActivity(new Intent(this, QipiaoRechargeActivity.class));
                break;
            default:
                break;
        }
    }
}
