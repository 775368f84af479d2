/*
 * Shows one existing esports guess bet and lets the user switch its side or add more beans to it.
 * onCreate reads the bet id, match id and match name from the intent. getData then loads the two
 * options, their odds, the staked amount and the chosen option index into the views, while
 * onResume separately refreshes the bean balance through getQiDouNum. The fields select,
 * qiDouNumSelect and qiDouNumAll are shared by the network callbacks, the click handlers and the
 * EventBus handler, which keeps balance and stake in step when a BetAddNumEvent arrives. EventBus
 * registration is tied to onStart and onStop, so events arrive only while the activity is started.
 */
package com.ralvalor.esports.guess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.CountUtil;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiSubscriber;
import com.ralvalor.esports.R;
import com.ralvalor.esports.live.BaseActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ESportGuessBetModifyActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_all_record)
    TextView tvAllRecord;
    @BindView(R.id.tv_modify_select)
    TextView tvModifySelect;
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
    @BindView(R.id.tv_modify_num)
    TextView tvModifyNum;
    @BindView(R.id.tv_qidou_number)
    TextView tvQidouNumber;
    @BindView(R.id.tv_bet_number)
    TextView tvBetNumber;

    /**
     * Bet record id from the intent extra "id", default 0; it keys the bet fetch, the side change
     * request and the add-beans dialog.
     */
    private int id;
    /**
     * Match id, passed on as extra "id" when opening the match record screen; no request here uses
     * it.
     */
    private int matchId;
    /**
     * Index of the chosen option, -1 until getData's response sets it from "optionIndex".
     */
    private int select = -1;
    private String matchName;
    /**
     * Beans currently staked on this bet; changed only by getData and by BetAddNumEvent.
     */
    private int qiDouNumSelect;
    /**
     * The user's total bean balance, loaded by getQiDouNum and reduced locally by BetAddNumEvent.
     */
    private int qiDouNumAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLightMode(this, true);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.base_title_bar));
        setContentView(R.layout.activity_esport_guess_bet_modify);
        ButterKnife.bind(this);
        // Missing extras fall back to 0 for the ids and null for the name, and getData is still
        // issued with whatever id results.
        id = getIntent().getIntExtra("id", 0);
        matchName = getIntent().getStringExtra("matchName");
        matchId = getIntent().getIntExtra("matchId", 0);
        initView();
    }

    private void initView() {
        getData();
    }

    /**
     * Fetches the bet on an IO thread and applies it on the main thread, with bindToLifecycle
     * limiting the subscription to this activity's lifecycle. The response must hold arrays
     * "option" and "odds" with entries 0 and 1, which map to the left and right option views.
     */
    private void getData() {
        RalvalorNetworkManager.getClientApi().getESportGuessBetData(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new ApiSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject object) {
                tvNameTeam1.setText(object.optJSONArray("option").optString(0));
                tvNameTeam2.setText(object.optJSONArray("option").optString(1));
                tvGuessPercent1.setText("动态赔率：" + object.optJSONArray("odds").optString(0));
                tvGuessPercent2.setText("动态赔率：" + object.optJSONArray("odds").optString(1));
                qiDouNumSelect = object.optInt("value");
                tvBetNumber.setText(CountUtil.addComma(String.valueOf(qiDouNumSelect)));
                // The highlight follows select: for example, optionIndex 1 gives llOptions1 the
                // normal drawable and llOptions2 the selected one, and any value other than 0 or 1
                // leaves both normal.
                select = object.optInt("optionIndex");
                llOptions1.setBackgroundResource(select == 0 ? R.drawable.esport_guess_dialog_options_select_bg : R.drawable.esport_guess_dialog_options_normal_bg);
                llOptions2.setBackgroundResource(select == 1 ? R.drawable.esport_guess_dialog_options_select_bg : R.drawable.esport_guess_dialog_options_normal_bg);
            }

            @Override
            public void onError(Throwable e) {
                // Only ApiException messages are shown; other failures leave the views unfilled
                // with no message.
                if (e instanceof ApiException) {
                    showToast(((ApiException) e).getMessage());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so returning to this screen reloads the
        // balance.
        getQiDouNum();
    }

    private void getQiDouNum() {
        RalvalorNetworkManager.getClientApi().getGuessBeanInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new ApiSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject object) {
                JSONObject qiDouData = object.optJSONObject("guess_bean");
                // A response without "guess_bean" keeps the previous balance and text; no error
                // handler is supplied here, so failures are left to ApiSubscriber.
                if (qiDouData == null) {
                    return;
                }
                qiDouNumAll = qiDouData.optInt("cnt");
                tvQidouNumber.setText(CountUtil.addComma(String.valueOf(qiDouNumAll)));
            }
        });
    }

    @OnClick(R.id.iv_back)
    void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.tv_all_record)
    void onAllRecordClick(View view) {
        Intent intent = new Intent(ESportGuessBetModifyActivity.this, ESportGuessMatchRecordActivity.class);
        intent.putExtra("id", matchId);
        intent.putExtra("matchName", matchName);
        startActivity(intent);
    }

    @OnClick(R.id.tv_modify_select)
    void onModifySelectClick(View view) {
        // Flips the side, so 0 becomes 1 and 1 becomes 0; any other value, such as -1 before data
        // arrives, is sent unchanged.
        int target = select;
        if (select == 0) {
            target = 1;
        } else if (select == 1) {
            target = 0;
        }
        final int newSelect = target;
        // The request carries the flipped index and a third argument of 0; select and the
        // highlights change only in the success callback, so a failed request keeps the old side
        // shown.
        RalvalorNetworkManager.getClientApi().getESportGuessBetUrl(id, newSelect, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new ApiSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject object) {
                showToast("修改成功！");
                select = newSelect;
                llOptions1.setBackgroundResource(select == 0 ? R.drawable.esport_guess_dialog_options_select_bg : R.drawable.esport_guess_dialog_options_normal_bg);
                llOptions2.setBackgroundResource(select == 1 ? R.drawable.esport_guess_dialog_options_select_bg : R.drawable.esport_guess_dialog_options_normal_bg);

            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    showToast(((ApiException) e).getMessage());
                } else {
                    // Failures other than ApiException show a fixed local message instead of one
                    // from the server.
                    showToast("网络异常，请在下注记录中确认结果");
                }
            }
        });

    }

    @OnClick(R.id.ll_options_1)
    void onSelectOptions1(View view) {
    }

    @OnClick(R.id.ll_options_2)
    void onSelectOptions2(View view) {
    }

    @OnClick(R.id.tv_modify_num)
    void onAddBetNumClick(View view) {
        // Hands the dialog the bet id, current side, balance and stake as they stand at the moment
        // of the click.
        EsportGuessBetDialog.newInstance(id, select, qiDouNumAll, qiDouNumSelect).show(getSupportFragmentManager(), "EsportGuessBetDialog");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BetAddNumEvent event) {
        // Moves event.num beans from the balance to the stake locally without refetching; for
        // example, balance 1000, stake 200 and num 50 become 950 and 250.
        qiDouNumAll -= event.num;
        qiDouNumSelect += event.num;
        tvQidouNumber.setText(CountUtil.addComma(String.valueOf(qiDouNumAll)));
        tvBetNumber.setText(CountUtil.addComma(String.valueOf(qiDouNumSelect)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so events posted while the activity is stopped
        // never reach onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Event carrying a count of beans added to this bet; onEvent treats num as a delta, not a new
     * total.
     */
    public static class BetAddNumEvent {
        public int num;
    }
}
