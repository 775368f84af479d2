/*
 * Shows one match's betting screen and keeps it in step with the server and with live MQTT pushes.
 * initData fetches the match, fills the header and the grouped event list, then uses the match
 * status to start a countdown or close the betting options. The MQTT listener sends each pushed
 * key to a handler that edits listData in place and notifies the adapter. Tapping an option copies
 * its indices and odds into fields. The bottom dialog, the number pad, getMaxBack and bet all read
 * and write those shared fields. The topic subscription and listener added in onCreate are removed
 * in onDestroy.
 */
package com.ralvalor.esports.main.guess.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.DateUtil;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.TimeUtil;
import com.teltaria.framework.dialog.BottomDialog;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ralvalor.esports.R;
import com.ralvalor.esports.duoduochess.QipiaoRechargeActivity;
import com.ralvalor.esports.guess.ESportGuessRecordDetailActivity;
import com.ralvalor.esports.guess.ShellChangeActivity;
import com.ralvalor.esports.guess.entity.ESportGuessRecord;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.main.MqttManager;
import com.ralvalor.esports.main.guess.adapter.GuessListAdapter;
import com.ralvalor.esports.main.guess.adapter.GuessNumberAdapter;
import com.ralvalor.esports.main.guess.bean.GuessEventBean;
import com.ralvalor.esports.main.guess.bean.GuessListBean;
import com.ralvalor.esports.main.guess.bean.OddsChangeBean;
import com.ralvalor.esports.main.guess.bean.ScoreUpdateBean;
import com.ralvalor.esports.main.guess.utils.ExpandLayout;
import com.ralvalor.esports.main.guess.utils.GridSpacingItemDecoration;
import com.ralvalor.esports.main.guess.utils.UsualUtils;
import com.ralvalor.esports.main.guess.utils.countdownview.CountdownView;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GuessDetailActivity extends BaseRalvalorActivity {
    @BindView(R.id.ll_top_view)
    LinearLayout topView;

    @BindView(R.id.iv_game_logo)
    FrescoImage gameLogoIv;

    @BindView(R.id.tv_game_type)
    TextView tvGameType;

    @BindView(R.id.tv_game_status)
    TextView tvGameStatus;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.iv_left_logo)
    FrescoImage ivLeftLogo;

    @BindView(R.id.tv_left_score)
    TextView tvLeftScore;

    @BindView(R.id.tv_left_name)
    TextView tvLeftName;

    @BindView(R.id.tv_right_score)
    TextView tvRightScore;

    @BindView(R.id.iv_right_logo)
    FrescoImage ivRightLogo;

    @BindView(R.id.tv_right_name)
    TextView tvRightName;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.ex_countdown)
    ExpandLayout exCountdown;

    @BindView(R.id.cv_countdown)
    CountdownView cvCountdown;

    @BindView(R.id.rv_game)
    RecyclerView rvGame;

    @BindView(R.id.rl_score)
    RelativeLayout rlScore;

    @BindView(R.id.iv_vs)
    ImageView ivVs;

    /**
     * Group list the adapter renders. initData replaces it with the server's group list, and the
     * MQTT handlers mutate its nested events and odds in place.
     */
    List<GuessEventBean> listData = new ArrayList<>();
    /**
     * Last parsed match. Its id filters incoming pushes, and its name and times drive the header
     * and the countdown.
     */
    private GuessListBean guessMainList;

    private float mySlideOffset = 0;
    GuessListAdapter guessListAdapter;

    @BindView(R.id.loading_view)
    LoadingView loadingView;

    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;

    //数字展示页面
    private BottomDialog betConfigDialog;
    /**
     * Digits in number-pad order. The pad adapter's click position indexes straight into this
     * list.
     */
    private List<String> numberList = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "0");
    /**
     * Index of "0" in numberList. The pad checks it to refuse a leading zero.
     */
    private final int ZeroPosition = 9;
    private TextView maxBackTv;
    private TextView nextTvBtn;
    /**
     * Bet amount being typed in the open dialog. initBetDialog creates a new one for each dialog,
     * and the pad, quick-amount buttons, delete, getMaxBack and the success dialog all read it.
     */
    StringBuffer betNumStr;
    private int shellNum; //用户贝壳数量
    private TextView shellNumTv;

    /**
     * Kept in the integer form the server sends and expects back in bet(). It is only formatted
     * with UsualUtils.fenToYuan for display.
     */
    private int chooseOdds;//用户下注选择的赔率
    private int minLimit;//开奖最小额度限制
    private int MaxBet;//开奖最大额度限制
    private String guessName;//竞猜内容名称
    private String guessType;//竞猜类型
    private String myGuessTeam;//下注人选
    private int myGuessId;//下注投注id

    /**
     * Group and event indices found by the last scan in changeOdds, delete or closeSingle. They
     * are shared, so each handler overwrites them.
     */
    private int position; //组内位置
    private int insidePosition; //自身位置
    /**
     * Holds the very objects from the pushed list whose ids matched, so removeAll can strip them
     * before the rest are appended.
     */
    List<GuessEventBean.EventBean.OddsBean> changeBetsData;

    /**
     * Group, event and odds indices of the option whose dialog is open. Push handlers compare them
     * with their scan result to decide whether the dialog must update or close.
     */
    private int dialogPosition;
    private int dialogTypePos;
    private int dialogInsidePos;

    /**
     * Set by the scan in changeOdds when the pushed event exists. It must be reset after the
     * update branch, or the next unknown event would be treated as an existing one.
     */
    private boolean changeSameRound = false;
    private int newAddPosition = -1; //新增小局所在位置
    /**
     * Event id of the last event appended by changeOdds. A later update for that same event
     * triggers a full adapter refresh instead of a single-item refresh.
     */
    private int newAddEventId; //全局用于变量记录，判断是否需要刷新的

    private ImageView dialogOddsArrow; //箭头显示
    /**
     * Built from matchId in onCreate. Used to subscribe, to filter incoming messages and to
     * unsubscribe on destroy.
     */
    private String currentTopic;

    private int matchId;
    private TextView dialogOdds;
    private TextView dialogGameType;
    private TextView dialogBetTeam;
    private TextView dialogBothSides;
    /**
     * Pearl balance from the last getShellCount. It is passed to ShellChangeActivity when the user
     * chooses to convert.
     */
    private double pearlCount;
    /**
     * True after the odds changed while the dialog was open. The next tap on the confirm button
     * only acknowledges the change instead of betting.
     */
    private boolean ifChangeBet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_guess_detail);
        ButterKnife.bind(this);
        // Falls back to -1 when the intent has no match id. The topic and the detail request then
        // use -1.
        matchId = getIntent().getIntExtra("matchId", -1);

        // Topic of this match's push channel. Subscribing before the data arrives means updates
        // can start at once, and the handlers return early on a match id mismatch.
        currentTopic = "hfguess/match/" + matchId;
        MqttManager.getInstance().subscribeTopic(currentTopic);
        // Must be paired with removeConnectListener in onDestroy, or the manager keeps a reference
        // to this destroyed activity.
        MqttManager.getInstance().addConnectListener(connectListener);

        setImmersiveMode(true);
        setImmersiveTopPadding(findView(R.id.guess_top_bg_layout));
        setStatusBar(R.color.transparent, false);
        initView();

    }

    /**
     * Wires pull-to-refresh and the error retry both to initData, sets up the list and its option
     * clicks, then starts the first load.
     */
    private void initView() {
        refreshLayout.setRefreshView(new ADRefreshView(this));
        refreshLayout.setOnRefreshListener(() -> {
            initData();
        });

        loadingView.setOnReloadingListener(v -> {
            initData();
        });

        exCountdown.initExpand(false);
        guessListAdapter = new GuessListAdapter(this, R.layout.item_guess_list, listData);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        // A zero change duration stops the cross-fade when notifyItemChanged runs on every odds
        // push.
        animator.setChangeDuration(0);
        rvGame.setItemAnimator(animator);

        guessListAdapter.setHasStableIds(true); //设置item唯一id
        rvGame.setLayoutManager(getLayoutManager(TYPE_VERTICAL, true));
        rvGame.setAdapter(guessListAdapter);
        // The listener receives the group position, the event index inside the group and the odds
        // index inside the event. Anonymous users are sent to login, and no dialog opens for them.
        guessListAdapter.setOnItemClickListener((GuessListAdapter.OnTypeClickListener) (position, typePos, insidePosition) -> {
            //未登录启动登录页面
            if (UserDataManager.isAnonymous()) {
                PhoneNumberAutoLoginUtil.login(GuessDetailActivity.this);
            } else {
                // These indices are later compared with push scan results, so a change or removal
                // of this exact option updates or closes the open dialog.
                dialogPosition = position;
                dialogTypePos = typePos;
                dialogInsidePos = insidePosition;

                // vsTeam and guessType both come from the event name. leftTeam and myGuessTeam
                // both come from the chosen odds entry's name.
                String vsTeam = listData.get(position).getEvent().get(typePos).getName();
                String leftTeam = listData.get(position).getEvent().get(typePos).getOdds().get(insidePosition).getName();
                chooseOdds = listData.get(position).getEvent().get(typePos).getOdds().get(insidePosition).getOdds_value();
                minLimit = listData.get(position).getEvent().get(typePos).getOdds().get(insidePosition).getMin_limit();
                MaxBet = listData.get(position).getEvent().get(typePos).getOdds().get(insidePosition).getMax_limit();
                guessName = guessMainList.getName();
                guessType = listData.get(position).getEvent().get(typePos).getName();
                myGuessTeam = listData.get(position).getEvent().get(typePos).getOdds().get(insidePosition).getName();
                myGuessId = listData.get(position).getEvent().get(typePos).getOdds().get(insidePosition).getId();
                String title = guessMainList.getName();
                showGuessDialog(vsTeam, leftTeam, UsualUtils.fenToYuan(String.valueOf(chooseOdds)), title);
            }
        });

        // The loading view is shown only on first entry. Refreshes use the pull-to-refresh spinner
        // instead.
        loadingView.showLoading();
        initData();
    }


    //获取贝壳数量
    private void getShellCount() {
        // Two independent requests: one for the shell balance and one for the pearl balance.
        // Called from onResume, so returning from the recharge or convert screens reloads both.
        // bindToLifecycle called in onResume disposes the requests at onPause.
        RalvalorNetworkManager.getClientApi().getQipiaoInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        JSONObject shell = data.optJSONObject("shell");
                        // A missing "shell" object is treated as a zero balance, and the dialog
                        // label is not touched.
                        if (shell == null) {
                            shellNum = 0;
                            return;
                        }
                        shellNum = shell.optInt("cnt");
                        // The dialog label is refreshed only if a dialog is open. Otherwise
                        // initBetDialog reads shellNum when it next builds one.
                        if (betConfigDialog != null && betConfigDialog.isShowing()) {
                            shellNumTv.setText(shellNum + getString(R.string.shell));
                        }
                    }
                });

        // A missing "pearl_integral" object leaves pearlCount at zero. optDouble returns NaN if
        // "cnt" is absent or not numeric.
        RalvalorNetworkManager.getClientApi().getGuessPearlInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        JSONObject pearl = data.optJSONObject("pearl_integral");
                        if (pearl == null) {
                            pearlCount = 0;
                            return;
                        }
                        pearlCount = pearl.optDouble("cnt");
                    }

                });
    }

    /**
     * Reloads the whole match, rebuilds the list and header, and re-applies the status logic.
     * Pull-to-refresh, retry, event refresh pushes, emptied groups, unknown rounds and the success
     * dialog buttons all call it.
     */
    private void initData() {
        RalvalorNetworkManager.getClientApi().getGuessDetail(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject o) {
                        super.onNext(o);
                        // The whole response object maps onto GuessListBean, and its group list
                        // becomes the new listData.
                        guessMainList = ApiGsonParser.fromJSONObject(o.toString(), GuessListBean.class);
                        listData.clear();
                        // listData now points to the server's list, so the in-place edits made by
                        // push handlers act on this new list.
                        listData = guessMainList.getGroup();

                        //默认展开所有
                        if (listData.size() == 0) {
                            // An empty group list shows the empty state, but the header still
                            // fills from the match below.
                            loadingView.showNone();
                        }
                        // Every group starts expanded on each load, so a refresh also resets any
                        // collapsed groups.
                        for (int i = 0; i < listData.size(); i++) {
                            listData.get(i).setIfExpand(true);
                        }

                        guessListAdapter.replaceData(listData);
                        tvTitle.setText(guessMainList.getLeague_name());
                        // Team index 0 is the left side and index 1 the right side. Both must
                        // exist, or get(1) throws.
                        tvLeftName.setText(guessMainList.getTeam().get(0).getName());
                        ivLeftLogo.setImageURI(guessMainList.getTeam().get(0).getLogo());
                        tvRightName.setText(guessMainList.getTeam().get(1).getName());
                        ivRightLogo.setImageURI(guessMainList.getTeam().get(1).getLogo());
                        // Shows the value under the "total" key of each team's score map.
                        // String.valueOf prints "null" if the key is missing.
                        tvLeftScore.setText("" + String.valueOf(guessMainList.getTeam().get(0).getScore().get("total")));
                        tvRightScore.setText("" + String.valueOf(guessMainList.getTeam().get(1).getScore().get("total")));
                        // Round count shown as a best-of label, so round 3 displays "BO3".
                        tvGameType.setText("BO" + guessMainList.getRound());
                        tvTime.setText(TimeUtil.millisNoYearString(guessMainList.getStart_time()));
                        gameLogoIv.setImageURI(guessMainList.getLeague_logo());

                        //竞猜比赛未开始,开始倒计时
                        int status = guessMainList.getStatus();
                        // Match status: 0 closes the options and counts down. 2 counts down and
                        // closes via gameEnd(false). 4 shows the ended look. 3 shows in progress
                        // and closes. 1 depends on whether now lies between start and end.
                        if (status == 0) {
                            closing();
                            countDown();
                        } else if (status == 2) {
                            gameEnd(false);
                        } else if (status == 4) {
                            gameEnd(true);
                        } else if (status == 3) {
                            //直接进入进行中
                            closing();
                            ivVs.setVisibility(View.GONE);
                            rlScore.setVisibility(View.VISIBLE);
                            tvGameStatus.setBackground(getDrawable(R.drawable.bg_guess_gaming));
                            tvGameStatus.setTextColor(getResources().getColor(R.color.white));
                            tvGameStatus.setText("进行中");
                        } else if (status == 1) {
                            // Start and end times are multiplied by 1000 before the period check,
                            // so they are taken to be seconds. The same scaling is used in
                            // countDown.
                            if (DateUtil.isInThePeriod(guessMainList.getStart_time() * 1000L, guessMainList.getEnd_time() * 1000L)) {
                                ivVs.setVisibility(View.GONE);
                                rlScore.setVisibility(View.VISIBLE);
                                tvGameStatus.setBackground(getDrawable(R.drawable.bg_guess_gaming));
                                tvGameStatus.setTextColor(getResources().getColor(R.color.white));
                                tvGameStatus.setText("进行中");
                                closing();
                                //游戏开始关闭盘口
                            } else {
                                countDown();
                            }
                        }
                        // Clears both the loading view and the pull spinner only on success.
                        // onError clears the spinner and shows the error state instead.
                        loadingView.cancelLoading();
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadingView.showError(t);
                        refreshLayout.setRefreshing(false);
                        showToast(getErrorMessage(t));
                    }
                });
    }

    /**
     * Counts down to start_time. When the countdown fires, the header switches to the in-progress
     * look and every open option is closed.
     */
    private void countDown() {
        exCountdown.initExpand(true);
        //过了开始时间，显示进行中
        Long timeToStart = (long) guessMainList.getStart_time() * 1000 - System.currentTimeMillis();
        // If the start time has already passed, timeToStart is zero or negative. The end listener
        // then decides the outcome.
        cvCountdown.start(timeToStart);
        exCountdown.initExpand(true);
        // Replaces any earlier end listener on the same view, so repeated initData calls keep a
        // single handler.
        cvCountdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                exCountdown.collapse();
                ivVs.setVisibility(View.GONE);
                rlScore.setVisibility(View.VISIBLE);
                tvGameStatus.setBackground(getDrawable(R.drawable.bg_guess_gaming));
                tvGameStatus.setTextColor(getResources().getColor(R.color.white));
                tvGameStatus.setText("进行中");
                //关闭赛盘
                closing();
            }
        });

    }

    //关闭所有状态不在6-9之间的盘口
    private void closing() {
        // Visits every event of every group. An event with status 6, 7, 8 or 9 keeps it, and any
        // other is set to 2. For example, status 5 becomes 2 and status 7 stays 7.
        for (int i = 0; i < listData.size(); i++) {
            for (int j = 0; j < listData.get(i).getEvent().size(); j++) {
                int th = listData.get(i).getEvent().get(j).getStatus();
                if (th == 6 || th == 7 || th == 8 || th == 9) {
                } else {
                    listData.get(i).getEvent().get(j).setStatus(2);
                }
            }
        }
        // A full refresh, because any row may have changed.
        guessListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Balances are reloaded each time the screen returns to the foreground.
        getShellCount();
    }

    /**
     * true shows the ended header. false starts the countdown instead. Either way, all options not
     * in statuses 6–9 are closed.
     */
    private void gameEnd(boolean ifSuccess) {
        if (ifSuccess) {
            ivVs.setVisibility(View.GONE);
            rlScore.setVisibility(View.VISIBLE);
            tvGameStatus.setText("已结束");
            tvGameStatus.setBackground(getDrawable(R.drawable.bg_guess_end));
            tvGameStatus.setTextColor(Color.BLACK);
        } else {
            //开始时间还没到，倒计时
            countDown();
        }

        // Runs on both paths, so even the countdown path leaves the options closed before the
        // countdown ends.
        closing();

    }

    //赔率变化
    private void changeOdds(String message) {
        // Pushed odds update for one event. Pushes for other matches are ignored.
        OddsChangeBean oddsChangeBean = ApiGsonParser.fromJSONObject(message, OddsChangeBean.class);
        if (oddsChangeBean.getMatch_id() != guessMainList.getId()) {
            return;
        }
        int event_id = oddsChangeBean.getEvent_id();
        int roundId = oddsChangeBean.getRound();
        List<GuessEventBean.EventBean.OddsBean> nowList = oddsChangeBean.getOdds();
        List<GuessEventBean.EventBean.OddsBean> oddsBeans;
        // Reset on every call, so removeAll below only removes entries matched by this update.
        changeBetsData = new ArrayList<>();
        // No break, so if an id appears twice, the last group and event found win.
        for (int i = 0; i < listData.size(); i++) {
            for (int j = 0; j < listData.get(i).getEvent().size(); j++) {
                if (event_id == listData.get(i).getEvent().get(j).getId()) {
                    position = i;
                    insidePosition = j;
                    changeSameRound = true;
                }
            }
        }

        // The event already exists: update matching odds in place, append new ones, and refresh.
        // Otherwise the event is new and is added to the group whose id equals the pushed round.
        if (changeSameRound) { //同一小局
            //赔率变化同一赛轮，刷新数据
            oddsBeans = listData.get(position).getEvent().get(insidePosition).getOdds();

            //刷新赔率计算差值
            for (int i = 0; i < nowList.size(); i++) {
                for (int j = 0; j < oddsBeans.size(); j++) {
                    // Ids are compared by their string form. Each pushed odds entry is checked
                    // against every existing entry.
                    if (String.valueOf(nowList.get(i).getId()).equals(String.valueOf(oddsBeans.get(j).getId()))) {
                        int oldOdds = oddsBeans.get(j).getOdds_value();
                        BigDecimal oldOdd = new BigDecimal(oldOdds);
                        BigDecimal newOdd = new BigDecimal(nowList.get(i).getOdds_value());
                        oddsBeans.get(j).setOdds_value(nowList.get(i).getOdds_value());
                        // BigDecimal.compareTo gives -1, 0 or 1. For example, 185 then 190 stores
                        // 1, which the adapter can use for an up arrow.
                        oddsBeans.get(j).setUpOrDown(newOdd.compareTo(oldOdd));
                        changeBetsData.add(nowList.get(i));
                        // The open dialog is updated only when its group, event and odds index all
                        // match this entry.
                        if (betConfigDialog != null && betConfigDialog.isShowing() && dialogPosition == position && dialogTypePos == insidePosition && dialogInsidePos == j) {
                            changeDialogBet(nowList.get(i).getOdds_value(), newOdd.compareTo(oldOdd));
                        }

                    }
                }
            }
            // Example: pushed ids 11 and 12 against existing id 11. Entry 11 is updated in place,
            // 12 is left in nowList, and it is appended as a new option.
            nowList.removeAll(changeBetsData);
            oddsBeans.addAll(nowList);

            //刷新本地
            if (event_id == newAddEventId) {
                // A recently appended event takes the full refresh path; other events refresh only
                // their own group row.
                guessListAdapter.notifyDataSetChanged();
            } else {
                guessListAdapter.notifyItemChanged(position);
            }
            changeSameRound = false;
        } else {
            //新增,根据roundId找到包含相同roundId的位置
            for (int i = 0; i < listData.size(); i++) {
                // No break, so the last group whose id equals the pushed round is used.
                int typeId = listData.get(i).getId();
                if (roundId == typeId) {
                    newAddPosition = i;
                }
            }

            // A matching round gets a new event built from the push and appended to its group.
            // With no match, the whole match reloads.
            if (newAddPosition != -1) {
                List<GuessEventBean.EventBean> eventBean = listData.get(newAddPosition).getEvent();
                GuessEventBean.EventBean add_event = new GuessEventBean.EventBean();
                //小局id，可作为唯一标识
                add_event.setId(oddsChangeBean.getEvent_id());
                add_event.setName(oddsChangeBean.getEvent_name());
                add_event.setStatus(oddsChangeBean.getStatus());
                add_event.setOdds(oddsChangeBean.getOdds());
                // The pushed odds list object is attached directly to the new event.
                eventBean.add(add_event);
                guessListAdapter.notifyItemChanged(newAddPosition);
                // Remembered so later updates to this event trigger a full refresh.
                newAddEventId = oddsChangeBean.getEvent_id();
                newAddPosition = -1;
            } else {
                //刷新赛程
                initData();
                // Reset after each use, so the next push starts from "not found".
                newAddPosition = -1;
            }
        }
    }

    /**
     * Applies a pushed odds change to the open dialog. The next bet then sends the new value, the
     * button turns red, and ifChangeBet makes the next confirm tap only acknowledge the change.
     */
    private void changeDialogBet(int odds, int result) {
        chooseOdds = odds;
        String oddValue = UsualUtils.fenToYuan(String.valueOf(odds));
        dialogOdds.setText("@" + oddValue);
        // result follows compareTo: -1 shows the green arrow and 1 the red one. With 0, no arrow
        // is shown, but the button is still flagged as changed.
        if (result == -1) {
            //下跌
            dialogOddsArrow.setVisibility(View.VISIBLE);
            dialogOddsArrow.setImageResource(R.drawable.icon_arrow_green);
        } else if (result == 1) {
            //上涨
            dialogOddsArrow.setVisibility(View.VISIBLE);
            dialogOddsArrow.setImageResource(R.drawable.icon_arrow_red);
        }

        // This runs for every result value, including 0.
        nextTvBtn.setBackgroundResource(R.drawable.bg_guess_red);
        nextTvBtn.setText(getString(R.string.bet_change_tips));
        ifChangeBet = true;
        //5s后去除箭头
        if (result != 0) {
            // The tick interval equals the total length, so onFinish alone matters: it hides the
            // arrow after five seconds.
            new CountDownTimer(5000, 5000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    dialogOddsArrow.setVisibility(View.GONE);
                }
            }.start();
        }
        //刷新可领取回贝壳
        if (!TextUtils.isEmpty(betNumStr)) {
            // Recomputes the payout with the new chooseOdds only when an amount has been entered.
            getMaxBack(betNumStr.toString(), false, 0);
        }
    }


    //删除竞猜项
    private void delete(String message) {
        // Removes one event pushed as deleted. Pushes for other matches, or for events not found,
        // change nothing.
        OddsChangeBean oddsChangeBean = ApiGsonParser.fromJSONObject(message, OddsChangeBean.class);
        if (oddsChangeBean.getMatch_id() != guessMainList.getId()) {
            return;
        }
        int event_id = oddsChangeBean.getEvent_id();
        // -1 marks "not found", so a stale index from an earlier scan cannot be reused.
        position = -1;
        for (int i = 0; i < listData.size(); i++) {
            for (int j = 0; j < listData.get(i).getEvent().size(); j++) {
                if (event_id == listData.get(i).getEvent().get(j).getId()) {
                    position = i;
                    insidePosition = j;
                }
            }
        }
        if (position == -1) {
            return;
        }

        // Removes the event and refreshes its group row. A group left with no events makes the
        // whole match reload.
        listData.get(position).getEvent().remove(insidePosition);
        guessListAdapter.notifyItemChanged(position);
        if (listData.get(position).getEvent().size() == 0) {
            //刷新赛程
            initData();
        }
        //关闭弹窗
        if (betConfigDialog != null && betConfigDialog.isShowing() && dialogPosition == position && dialogTypePos == insidePosition) {
            // The dialog closes when it was opened on the removed event's group and event index;
            // the odds index is not checked.
            betConfigDialog.dismiss();
        }
    }

    //单个盘口关闭
    private void closeSingle(String message) {
        // Closes one event pushed as frozen, using the same 6–9 rule as closing. Pushes for other
        // matches, or for events not found, change nothing.
        OddsChangeBean oddsChangeBean = ApiGsonParser.fromJSONObject(message, OddsChangeBean.class);
        if (oddsChangeBean.getMatch_id() != guessMainList.getId()) {
            return;
        }
        int event_id = oddsChangeBean.getEvent_id();
        position = -1;
        for (int i = 0; i < listData.size(); i++) {
            for (int j = 0; j < listData.get(i).getEvent().size(); j++) {
                if (event_id == listData.get(i).getEvent().get(j).getId()) {
                    position = i;
                    insidePosition = j;
                }
            }
        }
        if (position == -1) {
            return;
        }

        // An event with status 6–9 keeps it. Any other status becomes 2.
        int th = listData.get(position).getEvent().get(insidePosition).getStatus();
        if (th == 6 || th == 7 || th == 8 || th == 9) {
        } else {
            listData.get(position).getEvent().get(insidePosition).setStatus(2);
        }
        // Full refresh, although only one event changed.
        guessListAdapter.notifyDataSetChanged();
        //关闭弹窗
        if (betConfigDialog != null && betConfigDialog.isShowing() && dialogPosition == position && dialogTypePos == insidePosition) {
            // As in delete, the dialog closes only if it belongs to the frozen event.
            betConfigDialog.dismiss();
        }
    }


    //所有赛程关闭
    private void closeALL(String message) {
        // Freezes every event of the match with the 6–9 rule, then closes any open dialog whatever
        // option it shows.
        OddsChangeBean oddsChangeBean = ApiGsonParser.fromJSONObject(message, OddsChangeBean.class);
        if (oddsChangeBean.getMatch_id() != guessMainList.getId()) {
            return;
        }
        //关闭所有赛事
        for (int i = 0; i < listData.size(); i++) {
            for (int j = 0; j < listData.get(i).getEvent().size(); j++) {
                int th = listData.get(i).getEvent().get(j).getStatus();
                if (th == 6 || th == 7 || th == 8 || th == 9) {
                } else {
                    listData.get(i).getEvent().get(j).setStatus(2);
                }
            }
        }
        guessListAdapter.notifyDataSetChanged();
        //关闭弹窗
        if (betConfigDialog != null && betConfigDialog.isShowing()) {
            betConfigDialog.dismiss();
        }
    }

    //更新分数
    private void changeScore(String message) {
        // Reads "total" from team 0 for the left score and team 1 for the right one. Unlike the
        // other handlers, it does not compare the match id.
        ScoreUpdateBean scoreUpdateBean = ApiGsonParser.fromJSONObject(message, ScoreUpdateBean.class);
        tvLeftScore.setText(String.valueOf(scoreUpdateBean.getTeam().get(0).getScore().get("total")));
        tvRightScore.setText(String.valueOf(scoreUpdateBean.getTeam().get(1).getScore().get("total")));
    }

    //竞猜dialog
    private void showGuessDialog(String vsTeam, String leftTeam, String rightOdds, String title) {
        // Builds a new dialog view each time and repoints the dialog fields at its views.
        // changeDialogBet and getMaxBack write to whichever dialog was built last.
        View dialogInflate = View.inflate(this, R.layout.dialog_guess, null);
        dialogGameType = dialogInflate.findViewById(R.id.tv_game_type);
        dialogBetTeam = dialogInflate.findViewById(R.id.tv_bet_team);
        dialogOdds = dialogInflate.findViewById(R.id.tv_right_odds);
        dialogOddsArrow = dialogInflate.findViewById(R.id.iv_right_arrow);
        dialogBothSides = dialogInflate.findViewById(R.id.tv_both_sides);
        nextTvBtn = dialogInflate.findViewById(R.id.tv_btn_next);
        maxBackTv = dialogInflate.findViewById(R.id.tv_max_num);

        dialogGameType.setText(vsTeam);
        dialogBetTeam.setText(leftTeam);
        dialogOdds.setText("@" + rightOdds);
        dialogBothSides.setText(title);

        // Must run before the dialog is shown, so the pad, buttons and labels are wired and
        // betNumStr is reset.
        initBetDialog(dialogInflate);

        // A new BottomDialog replaces the field, so later isShowing checks refer to this dialog.
        betConfigDialog = new BottomDialog(this);
        betConfigDialog.setContentView(dialogInflate);

        betConfigDialog.setCanceledOnTouchOutside(true);
        if (betConfigDialog != null) {
            betConfigDialog.show();
        }
    }

    /**
     * Wires the number pad, quick-amount buttons, delete, close and confirm for the current
     * option. minLimit, MaxBet and shellNum are read as they stand now.
     */
    private void initBetDialog(View inflate) {
        ImageView closeBtn = inflate.findViewById(R.id.iv_close);
        RecyclerView numberRv = inflate.findViewById(R.id.rv_number);
        TextView betNumTv = inflate.findViewById(R.id.tv_bet_count);
        TextView maxBetTv = inflate.findViewById(R.id.tv_max_bet);
        TextView half = inflate.findViewById(R.id.tv_half);
        TextView oneThird = inflate.findViewById(R.id.tv_one_third);
        TextView betLimitTv = inflate.findViewById(R.id.tv_bet_limit);
        shellNumTv = inflate.findViewById(R.id.tv_shell_num);
        LinearLayout deleteNum = inflate.findViewById(R.id.ll_delete);

        // Filled from the last known balance. getShellCount updates it if its reply arrives while
        // the dialog is open.
        shellNumTv.setText(shellNum + getString(R.string.shell));
        betNumTv.setHint(getString(R.string.min_bet) + minLimit);
        betLimitTv.setText(getString(R.string.limit) + MaxBet + getString(R.string.limit_tips));

        //编辑竞猜数字弹窗
        GuessNumberAdapter guessNumberAdapter = new GuessNumberAdapter(R.layout.item_guess_number, numberList);
        // Ten columns put all ten digits in a single row.
        numberRv.setLayoutManager(new GridLayoutManager(this, 10));
        numberRv.addItemDecoration(new GridSpacingItemDecoration(10, 14, true));
        numberRv.setAdapter(guessNumberAdapter);
        betNumStr = new StringBuffer();
        guessNumberAdapter.setOnItemClickListener((adapter, view, position) -> {
            //用户第一下不能点0
            if (betNumStr.length() == 0 && position == ZeroPosition) {
                // A leading zero is refused, so the amount never starts with "0".
                return;
            }
            // Digits are appended and then clamped. With MaxBet 500, typing 5,0,0,0 gives 5000,
            // which is replaced by "500" with a limit toast.
            betNumStr.append(numberList.get(position));
            betNumTv.setText(betNumStr.toString());
            nextTvBtn.setText(betNumStr.toString() + getString(R.string.shell));

            // Parsed with Integer.parseInt, so the value must stay within the int range.
            if (Integer.parseInt(betNumStr.toString()) > MaxBet) {
                betNumStr.delete(0, betNumStr.length());
                betNumStr.append(MaxBet);
                betNumTv.setText(betNumStr.toString());
                nextTvBtn.setText(betNumStr.toString() + getString(R.string.shell));
                showToast(getString(R.string.limit) + MaxBet + getString(R.string.limit_tips));
            }

            //重置赔率变化状态
            nextTvBtn.setBackgroundResource(R.drawable.bg_guess_yellow);
            // Any edit clears the changed-odds flag and restores the yellow button, because the
            // user has seen the new odds.
            nextTvBtn.setText(betNumStr.toString() + getString(R.string.shell));
            ifChangeBet = false;
            //更新可领取贝壳
            getMaxBack(betNumStr.toString(), false, 0);
        });

        // Checks run in order: acknowledge changed odds, empty amount, not enough shells, below
        // the minimum, then bet.
        nextTvBtn.setOnClickListener(v -> {
            // After an odds change, the first tap only restores the button, and the user must tap
            // again to bet.
            if (ifChangeBet) {
                if (betNumStr.length() == 0) {
                    nextTvBtn.setBackgroundResource(R.drawable.bg_bet_gray);
                    nextTvBtn.setText(getString(R.string.please_choose));
                } else {
                    nextTvBtn.setBackgroundResource(R.drawable.bg_guess_yellow);
                    nextTvBtn.setText(betNumStr.toString() + getString(R.string.shell));
                }
                ifChangeBet = false;
                return;
            }


            if (TextUtils.isEmpty(betNumStr.toString())) {
                showToast(getString(R.string.please_choose));
                return;
            }

            //贝壳不足弹窗
            if (shellNum < Integer.parseInt(betNumStr.toString())) {
                // Insufficient shells offer two routes: recharge, or conversion to
                // ShellChangeActivity with the current pearl balance. onResume reloads the
                // balances on return.
                new RalvalorAlertDialog.Builder(this)
                        .setTitle(getString(R.string.tip))
                        .setMessage(getString(R.string.no_shell_tips))
                        .setNegativeButton(getString(R.string.go_get), (d, wh) -> {
                            d.dismiss();
                            startActivity(new Intent(GuessDetailActivity.this, QipiaoRechargeActivity.class));
                        })
                        .setPositiveButton("去转换", (d, wh) -> {
                            d.dismiss(); //判断去转换跳转
                            Intent intent = new Intent(GuessDetailActivity.this, ShellChangeActivity.class);
                            intent.putExtra("pearl", pearlCount);
                            startActivity(intent);

                        })
                        .showCloseLayout(true)
                        .create()
                        .show();

                return;
            }

            // The minimum is checked after the balance, so a low balance shows the recharge dialog
            // before the minimum toast.
            if (Integer.parseInt(betNumStr.toString()) < minLimit) {
                showToast(getString(R.string.bet_limit_tips) + minLimit + getString(R.string.shell));
                return;
            }

            //投注
            bet(Integer.parseInt(betNumStr.toString()));
        });

        // Removes the last digit. An emptied amount turns the button gray with the prompt, and
        // getMaxBack shows the default payout.
        deleteNum.setOnClickListener(v -> {
            if (betNumStr.length() >= 1) {
                betNumStr.deleteCharAt(betNumStr.length() - 1);
                betNumTv.setText(betNumStr.toString());
                nextTvBtn.setBackgroundResource(R.drawable.bg_guess_yellow);
                nextTvBtn.setText(betNumStr.toString() + getString(R.string.shell));
                ifChangeBet = false;
                if (betNumStr.length() == 0) {
                    nextTvBtn.setBackgroundResource(R.drawable.bg_bet_gray);
                    nextTvBtn.setText(getString(R.string.please_choose));
                }
                //更新可领取贝壳
                getMaxBack(betNumStr.toString(), false, 0);
            }
        });

        //最大
        maxBetTv.setOnClickListener(v -> {
            // Quick amounts set the whole amount; they are not added to what was typed.
            betNumStr.delete(0, betNumStr.length());
            betNumStr.append(MaxBet);
            nextTvBtn.setBackgroundResource(R.drawable.bg_guess_yellow);
            nextTvBtn.setText(betNumStr.toString() + getString(R.string.shell));
            ifChangeBet = false;
            betNumTv.setText(betNumStr.toString());
            getMaxBack(betNumStr.toString(), false, 0);
        });

        //一半
        half.setOnClickListener(v -> {
            betNumStr.delete(0, betNumStr.length());
            // Integer division, so MaxBet 501 gives 250.
            betNumStr.append(MaxBet / 2);
            nextTvBtn.setBackgroundResource(R.drawable.bg_guess_yellow);
            nextTvBtn.setText(betNumStr.toString() + getString(R.string.shell));
            ifChangeBet = false;
            betNumTv.setText(betNumStr.toString());
            getMaxBack(betNumStr.toString(), false, 0);
        });

        //三分之一
        oneThird.setOnClickListener(v -> {
            betNumStr.delete(0, betNumStr.length());
            // Integer division, so MaxBet 501 gives 167. These quick amounts are not checked
            // against minLimit until confirm.
            betNumStr.append(MaxBet / 3);
            nextTvBtn.setBackgroundResource(R.drawable.bg_guess_yellow);
            nextTvBtn.setText(betNumStr.toString() + getString(R.string.shell));
            ifChangeBet = false;
            betNumTv.setText(betNumStr.toString());
            getMaxBack(betNumStr.toString(), false, 0);
        });

        //关闭
        closeBtn.setOnClickListener(v -> {
            // Closing only dismisses the dialog. betNumStr and the index fields keep their values
            // until the next dialog is built.
            if (betConfigDialog.isShowing()) betConfigDialog.dismiss();
        });
    }

    //竞猜投注
    private void bet(int betNum) {
        // Sends the option id, the amount and the odds the user last saw. The server compares
        // those odds with its own.
        Map<String, Object> betMaps = new HashMap<>();
        betMaps.put("id", myGuessId);
        betMaps.put("count", betNum);
        betMaps.put("odds", chooseOdds);
        RalvalorNetworkManager.getClientApi().guessBet(myGuessId, betMaps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject o) {
                        super.onNext(o);
                        // The dialog is dismissed before the success dialog opens, while betNumStr
                        // still holds the amount shown there.
                        betConfigDialog.dismiss();
                        ESportGuessRecord betRecord = ApiGsonParser.fromJSONObject(o.toString(), ESportGuessRecord.class);
                        showBetSuccessDialog(betRecord.getTradeNo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(e.getMessage());
                        // The error is cast to ApiException without a type check.
                        ApiException apiException = (ApiException) e;
                        // Code 510 carries the current odds as an integer string in data. It is
                        // compared with the odds sent to pick the arrow direction, then adopted.
                        if (apiException.code == 510) {
                            //赔率已改变，刷新dialog中赔率为最新赔率
                            int change_motions;
                            if (Integer.parseInt(apiException.data) > chooseOdds) {
                                change_motions = 1; //上涨
                            } else {
                                change_motions = -1; //下跌
                            }
                            // Storing the server's odds means the retry tap, after acknowledging,
                            // sends the value the server reported.
                            chooseOdds = Integer.parseInt(apiException.data);

                            //可领取贝壳更新
                            getMaxBack(betNumStr.toString(), true, change_motions);
                        }
                    }
                });
    }

    //获取可领取贝壳
    private void getMaxBack(String betNumStr, boolean ifUpdate, int result) {

        // Shows the payout for the typed amount at the current odds. An empty amount shows the
        // default text. ifUpdate also pushes the new odds into the dialog.
        if (TextUtils.isEmpty(betNumStr)) {
            maxBackTv.setText(getString(R.string.default_pearl));
            return;
        }

        // BigDecimal keeps the product exact. For example, if fenToYuan gives "1.85", an amount of
        // 120 shows 222.00.
        BigDecimal betNum = new BigDecimal(betNumStr);
        BigDecimal odds = new BigDecimal(UsualUtils.fenToYuan(String.valueOf(chooseOdds)));
        // Always uses chooseOdds, so it must already hold the updated odds when called from bet or
        // changeDialogBet.
        maxBackTv.setText(betNum.multiply(odds) + getString(R.string.pearl));

        //下注时自动刷新赔率，对弹窗数据刷新
        if (ifUpdate) {
            // The same dialog update as changeDialogBet, run after a 510 reply instead of a push.
            String nowOdds = UsualUtils.fenToYuan(String.valueOf(chooseOdds));
            dialogOdds.setText("@" + nowOdds);
            nextTvBtn.setBackgroundResource(R.drawable.bg_guess_red);
            nextTvBtn.setText(getString(R.string.bet_change_tips));
            ifChangeBet = true;
            if (result == -1) {
                dialogOddsArrow.setVisibility(View.VISIBLE);
                dialogOddsArrow.setImageResource(R.drawable.icon_arrow_green);
            } else if (result == 1) {
                dialogOddsArrow.setVisibility(View.VISIBLE);
                dialogOddsArrow.setImageResource(R.drawable.icon_arrow_red);
            }

            if (result != 0) {
                // Like changeDialogBet, it hides the arrow after five seconds. result 0 sets no
                // timer.
                new CountDownTimer(5000, 5000) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        dialogOddsArrow.setVisibility(View.GONE);
                    }
                }.start();
            }
        }
    }


    //下注成功显示
    private void showBetSuccessDialog(String tradeNum) {

        // Summarises the placed bet from the fields captured at the option tap, plus chooseOdds
        // and betNumStr.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_bet_success, null);
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog_compact).setView(inflate).create();
        ImageButton close = inflate.findViewById(R.id.ib_close);
        TextView guessName_tv = inflate.findViewById(R.id.tv_guess_name);
        TextView betOddsTv = inflate.findViewById(R.id.tv_odds);
        TextView betContent = inflate.findViewById(R.id.tv_guess_type);
        TextView betOption = inflate.findViewById(R.id.tv_my_guess);
        TextView betNum = inflate.findViewById(R.id.tv_bet_num);
        TextView goOn = inflate.findViewById(R.id.tv_go_on);
        TextView orderDetail = inflate.findViewById(R.id.tv_order_detail);

        // These labels come from the fields set at tap time. chooseOdds may have been updated
        // since by a push or a 510 reply.
        guessName_tv.setText(guessName);
        betContent.setText(guessType);
        betOption.setText(myGuessTeam);
        betOddsTv.setText("@" + UsualUtils.fenToYuan(String.valueOf(chooseOdds)));
        betNum.setText(betNumStr.toString());

        // Dismissing reloads both the balances and the match, so the odds and the shell count
        // match the server after betting.
        close.setOnClickListener(v -> {
            dialog.dismiss();
            //更新贝壳个数
            getShellCount();
            //更新赛程赔率
            initData();
        });

        goOn.setOnClickListener(v -> {
            dialog.dismiss();

            // The shell count is lowered right away with the amount just bet. getShellCount then
            // replaces it with the server value.
            shellNum -= Integer.parseInt(betNumStr.toString());
            //更新贝壳个数
            getShellCount();
            //更新赛程赔率
            initData();
        });

        //竞猜详情页
        orderDetail.setOnClickListener(v -> {
            dialog.dismiss();
            // Passes the trade number returned by the bet call so the detail screen can load that
            // record.
            startActivity(new Intent(GuessDetailActivity.this, ESportGuessRecordDetailActivity.class)
                    .putExtra("tradeNo", tradeNum));
        });

        dialog.show();
        // Width is set after show(), making the dialog span the full real screen width at its
        // content height.
        dialog.getWindow().setLayout(ScreenUtil.getRealScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Screen height in pixels from the current display metrics.
     */
    private int getWindowHeight() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        return outMetrics.heightPixels;
    }

    @OnClick(R.id.iv_back_guess)
    public void onViewClicked() {
        finish();
    }

    /**
     * Only onMessageReceive has a body. It drops messages on other topics and sends each known
     * key's value string to a handler. Unknown keys are ignored.
     */
    private final MqttManager.ConnectListener connectListener = new MqttManager.ConnectListener() {
        @Override
        public void onConnected() {

        }

        @Override
        public void onConnectionLost(Throwable cause) {
        }

        @Override
        public void onMessageReceive(String topic, JSONObject message) {
            if (!TextUtils.equals(topic, currentTopic)) {
                return;
            }
            // Empty strings are returned when "key" or "value" is missing, so such messages match
            // no case.
            String key = message.optString("key");
            String value = message.optString("value");

            switch (key) {
                case "match_score_update":
                    changeScore(value);
                    break;
                case "match_event_update":
                    changeOdds(value);
                    break;
                case "matches_event_del":
                    delete(value);
                    break;
                case "match_event_refresh":
                    //重新加载赛程数据
                    initData();
                    break;
                case "match_freeze":
                    //封盘-全部盘口封盘
                    closeALL(value);
                    break;
                // The match_end value is not read; the ended header is shown and all options
                // close.
                case "match_end":
                    //结束-全部盘口封盘
                    gameEnd(true);
                    break;
                case "match_event_freeze":
                    //单个event盘口封盘
                    closeSingle(value);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the subscription and listener from onCreate, so pushes no longer reach this
        // activity after it is gone.
        MqttManager.getInstance().unsubscribeTopic(currentTopic);
        MqttManager.getInstance().removeConnectListener(connectListener);
    }
}
