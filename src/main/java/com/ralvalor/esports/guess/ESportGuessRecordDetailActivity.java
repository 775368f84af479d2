/*
 * Shows the detail of one guess record. It reads a trade number from the launching intent, fetches
 * that record on an IO thread, and fills every view on the main thread. The record's status (1, 2
 * or 3) picks the colour theme, icon and texts, and status 2 is further split on whether income is
 * positive. Two fields link the fetch to the click handlers: tradeNo is used both for the request
 * and for copying, while matchId comes from the response and is forwarded when the user opens the
 * match.
 */
package com.ralvalor.esports.guess;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.guess.entity.ESportGuessRecordDetail;
import com.ralvalor.esports.main.guess.ui.GuessDetailActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 竞猜详情页
 */

public class ESportGuessRecordDetailActivity extends BaseRalvalorActivity{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_guess_status)
    TextView tvGuessStatus;
    @BindView(R.id.tv_guess_status_hint)
    TextView tvGuessStatusHint;
    @BindView(R.id.tv_guess_bet_num)
    TextView tvGuessBetNum;
    @BindView(R.id.tv_guess_odds)
    TextView tvGuessOdds;
    @BindView(R.id.tv_guess_operate_num)
    TextView tvGuessOperateNum;
    @BindView(R.id.tv_guess_operate_status)
    TextView tvGuessOperateStatus;
    @BindView(R.id.tv_guess_game_name)
    TextView tvGuessGameName;
    @BindView(R.id.tv_guess_select_mine)
    TextView tvGuessSelectMine;
    @BindView(R.id.tv_guess_result)
    TextView tvGuessResult;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.fi_match_icon)
    FrescoImage fiMatchIcon;
    @BindView(R.id.tv_match_time)
    TextView tvMatchTime;
    @BindView(R.id.tv_match_title)
    TextView tvMatchTitle;
    @BindView(R.id.tv_match_bo)
    TextView tvMatchBo;
    @BindView(R.id.fi_icon_team_1)
    FrescoImage fiIconTeam1;
    @BindView(R.id.tv_name_team_1)
    TextView tvNameTeam1;
    @BindView(R.id.ll_team1)
    LinearLayout llTeam1;
    @BindView(R.id.fi_icon_team_2)
    FrescoImage fiIconTeam2;
    @BindView(R.id.tv_name_team_2)
    TextView tvNameTeam2;
    @BindView(R.id.ll_team2)
    LinearLayout llTeam2;
    @BindView(R.id.tv_score_1)
    TextView tvScore1;
    @BindView(R.id.tv_score_2)
    TextView tvScore2;
    @BindView(R.id.ll_result)
    FrameLayout llResult;
    @BindView(R.id.tv_order_copy)
    TextView tvOrderCopy;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_status_hint)
    LinearLayout llStatusHint;
    @BindView(R.id.title_view)
    RelativeLayout titleView;

    /**
     * Taken from the "tradeNo" intent extra and never changed after that. It is null if the extra
     * is absent. The same value is sent in the request and copied by onCopy.
     */
    private String tradeNo;
    /**
     * Stays 0 until a response arrives. If the request has not finished or has failed, onGuess
     * forwards 0.
     */
    private int matchId;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //从intent获取数据
        tradeNo = getIntent().getStringExtra("tradeNo");
        //设置状态栏为亮色模式
        StatusBarUtil.setStatusBarLightMode(this, true);
        // setContentView must run before ButterKnife.bind, because binding looks up each view in
        // the inflated content and throws if an id is missing.
        setContentView(R.layout.activity_esport_guess_record_detail);
        ButterKnife.bind(this);
        // Views are bound before getData starts, so the response callback can write to the bound
        // fields.
        init();
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The request runs on the IO scheduler and its result is observed on the main thread, so
        // onNext and onError may touch views directly. compose(bindToLifecycle()) ties the
        // subscription to this activity's lifecycle through the base class.
        RalvalorNetworkManager.getClientApi().getGuessRecordDetail(tradeNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<ESportGuessRecordDetail>() {

                    @Override
                    public void onNext(ESportGuessRecordDetail data) {
                        super.onNext(data);
                        // The pattern always shows two decimals, for example 1.5 becomes "1.50"
                        // and 12 becomes "12.00". The same formatter is used for odds and for
                        // computed amounts.
                        DecimalFormat df = new DecimalFormat("0.00");
                        tvGuessBetNum.setText(String.valueOf(data.getCount()));
                        // Odds are shown with an "@" prefix, so odds of 1.85 display as "@1.85".
                        tvGuessOdds.setText("@"+df.format(data.getOdds()));
                        tvGuessGameName.setText(data.getEventName());
                        tvGuessSelectMine.setText(data.getOddsName());
                        tvGuessResult.setText(data.getResultOddsName());
                        fiMatchIcon.setImageURI(data.getGameLogo());
                        // Formats the start time as month-day hour:minute using the device's
                        // default locale and time zone. SimpleDateFormat.format accepts only a
                        // Date or a Number of epoch milliseconds here.
                        tvMatchTime.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(data.getStartTime()));
                        tvMatchTitle.setText(data.getMatchName());
                        // The round count gets a "BO" prefix, so 3 becomes "BO3".
                        tvMatchBo.setText("BO"+data.getRound());
                        // Assumes the teams list holds at least two entries: index 0 fills the
                        // left column and index 1 the right. A shorter list throws
                        // IndexOutOfBoundsException inside onNext.
                        fiIconTeam1.setImageURI(data.getTeams().get(0).getLogo());
                        fiIconTeam2.setImageURI(data.getTeams().get(1).getLogo());
                        tvNameTeam1.setText(data.getTeams().get(0).getTeamName());
                        tvNameTeam2.setText(data.getTeams().get(1).getTeamName());
                        // Each side's score is the team's score total, turned into text.
                        tvScore1.setText(String.valueOf(data.getTeams().get(0).getScore().getTotal()));
                        tvScore2.setText(String.valueOf(data.getTeams().get(1).getScore().getTotal()));
                        tvOrderNumber.setText(data.getTradeNo());
                        tvOrderTime.setText(data.getCreatedDate());
                        // Kept in a field because onGuess runs later, outside this callback.
                        matchId = data.getMatchId();
                        //竞猜状态 1-待开奖，2-已开奖，3-异常
                        int status = data.getStatus();
                        //收益
                        int income = data.getIncome();
                        // Status 1 is pending, 2 is settled and 3 is abnormal. Any other value
                        // leaves the header, icon and amount at the layout's defaults, while the
                        // fields above are still filled.
                        switch (status){
                            case 1:
                                // The status bar, hint strip and title bar all get the same colour
                                // resource, so the header reads as one coloured band for each
                                // state.
                                StatusBarUtil.setStatusBarColor(ESportGuessRecordDetailActivity.this, ContextCompat.getColor(ESportGuessRecordDetailActivity.this,R.color.guess_record_detail_wait));
                                llStatusHint.setBackgroundResource(R.color.guess_record_detail_wait);
                                titleView.setBackgroundResource(R.color.guess_record_detail_wait);
                                tvGuessStatus.setText(getResources().getString(R.string.esport_guess_record_detail_wait));
                                tvGuessStatusHint.setText(getResources().getString(R.string.esport_guess_record_detail_wait_hint));
                                ivStatus.setBackgroundResource(R.drawable.ic_guess_status_wait);
                                tvGuessOperateStatus.setText(getResources().getString(R.string.esport_guess_record_detail_operate_expect));
                                // A pending guess shows the expected return, odds × count: odds
                                // 1.85 with a count of 100 show "185.00".
                                tvGuessOperateNum.setText(df.format(data.getOdds()*data.getCount()));
                                break;
                            case 2:
                                // A settled guess counts as won only when income is above 0. An
                                // income of 0 or less falls into the losing branch.
                                if (income > 0){
                                    //中奖
                                    StatusBarUtil.setStatusBarColor(ESportGuessRecordDetailActivity.this, ContextCompat.getColor(ESportGuessRecordDetailActivity.this,R.color.guess_record_detail_win));
                                    llStatusHint.setBackgroundResource(R.color.guess_record_detail_win);
                                    titleView.setBackgroundResource(R.color.guess_record_detail_win);
                                    tvGuessStatus.setText(getResources().getString(R.string.esport_guess_record_detail_win));
                                    tvGuessStatusHint.setText(getResources().getString(R.string.esport_guess_record_detail_win_hint));
                                    ivStatus.setBackgroundResource(R.drawable.ic_guess_status_win);
                                    tvGuessOperateStatus.setText(getResources().getString(R.string.esport_guess_record_detail_operate_win));
                                    // A win displays odds × count, the same figure as the pending
                                    // estimate, not the income value.
                                    tvGuessOperateNum.setText(df.format(data.getOdds()*data.getCount()));
                                }else {
                                    //未中奖
                                    StatusBarUtil.setStatusBarColor(ESportGuessRecordDetailActivity.this, ContextCompat.getColor(ESportGuessRecordDetailActivity.this,R.color.guess_record_detail_lose));
                                    llStatusHint.setBackgroundResource(R.color.guess_record_detail_lose);
                                    titleView.setBackgroundResource(R.color.guess_record_detail_lose);
                                    tvGuessStatus.setText(getResources().getString(R.string.esport_guess_record_detail_lose));
                                    tvGuessStatusHint.setText(getResources().getString(R.string.esport_guess_record_detail_lose_hint));
                                    ivStatus.setBackgroundResource(R.drawable.ic_guess_status_lose);
                                    tvGuessOperateStatus.setText(getResources().getString(R.string.esport_guess_record_detail_operate_lose));
                                    // A loss shows the staked count as a plain integer, without
                                    // the two-decimal format.
                                    tvGuessOperateNum.setText(String.valueOf(data.getCount()));
                                }
                                break;
                            case 3:
                                StatusBarUtil.setStatusBarColor(ESportGuessRecordDetailActivity.this, ContextCompat.getColor(ESportGuessRecordDetailActivity.this,R.color.guess_record_detail_error));
                                llStatusHint.setBackgroundResource(R.color.guess_record_detail_error);
                                titleView.setBackgroundResource(R.color.guess_record_detail_error);
                                tvGuessStatus.setText(getResources().getString(R.string.esport_guess_record_detail_error));
                                tvGuessStatusHint.setText(getResources().getString(R.string.esport_guess_record_detail_error_hint));
                                ivStatus.setBackgroundResource(R.drawable.ic_guess_status_error);
                                tvGuessOperateStatus.setText(getResources().getString(R.string.esport_guess_record_detail_operate_back));
                                // An abnormal record shows the staked count under the operate_back
                                // label.
                                tvGuessOperateNum.setText(String.valueOf(data.getCount()));
                                // This replaces the result text set earlier from getResultOddsName
                                // with the error string.
                                tvGuessResult.setText(getResources().getString(R.string.esport_guess_record_detail_error));
                                break;
                                default:
                                    break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The toast text comes from the throwable's message, which may be null for
                        // some exceptions.
                        ESportGuessRecordDetailActivity.this.showToast(e.getMessage());
                    }
                });
    }

    /**
     * 初始化
     */
    private void init() {

    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        // finish() closes only this screen and returns to whatever launched it.
        finish();
    }

    @OnClick(R.id.tv_order_copy)
    public void onCopy() {
        // Copies the tradeNo from the intent, not the trade number shown from the response. It
        // works even before the response has arrived.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(tradeNo);
        showToast("已复制到剪切板");
    }

    @OnClick(R.id.tv_next)
    public void onGuess() {
        // Opens the match page with the stored matchId. That id is 0 if no response has been
        // received yet.
        Intent intent = new Intent(this, GuessDetailActivity.class);
        intent.putExtra("matchId",matchId);
        startActivity(intent);
    }

}
