/*
 * Runs a tournament match room screen that waits for a match to begin. When the connection
 * listener set in onCreate reports a connection, the screen fetches the match info and shows the
 * match name, stage, start time and player list. It then starts a countdown that ticks once per
 * second. After that, EventBus events update players' online state, and state notifications for
 * this matchId either open the game screen when the match starts or the result screen when it
 * ends. mList holds the real members and mListFull is what the adapter displays; the two are kept
 * in step by setPlayerList.
 */
package com.ralvalor.esports.duoduochess;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.zqproto.comm.ErrorType;
import com.teltaria.zqproto.hfsys.DuoBattleAccount;
import com.teltaria.zqproto.hfsys.DuoBattleMatchInfo;
import com.teltaria.zqproto.hfsys.DuoBattleMatchInfoReply;
import com.teltaria.zqproto.hfsys.DuoBattleMatchNotifyReply;
import com.teltaria.zqproto.hfsys.DuoBattleMatchState;
import com.teltaria.zqproto.hfsys.DuoBattleMemberAction;
import com.teltaria.zqproto.hfsys.DuoBattleMemberInOutReply;
import com.teltaria.zqproto.hfsys.DuoUserBattleState;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.customview.ZQProgressDialog;
import com.ralvalor.esports.duoduochess.adapter.DuoduoMatchRoomPlayerListAdapter;
import com.ralvalor.esports.duoduochess.entity.DuoduoPlayerInfo;
import com.ralvalor.esports.event.DuoGameEvent;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.main.UserHomeActivity;
import com.ralvalor.esports.webview.WebViewActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DuoduoMatchRoomActivity extends BaseRalvalorActivity {

    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.tv_match_name)
    TextView tvMatchName;
    @BindView(R.id.tv_match_stage)
    TextView tvMatchStage;
    @BindView(R.id.tv_match_time)
    TextView tvMatchTime;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.rcv_player)
    RecyclerView rcvPlayer;

    /**
     * Adapter that renders mListFull, one row per slot including bye placeholders.
     */
    private DuoduoMatchRoomPlayerListAdapter mAdapter;
    /**
     * One entry per member of the most recent match-info reply; updatePlayerList flips online
     * flags on these entries in place.
     */
    private List<DuoduoPlayerInfo> mList = new ArrayList<>();
    /**
     * Handed to the adapter once in initView, so setPlayerList refills this same list instead of
     * assigning a new one.
     */
    private List<DuoduoPlayerInfo> mListFull = new ArrayList<>();
    private DuoduoGameManager mDuoduoGameManager = DuoduoGameManager.newInstance();

    /**
     * Handle of the running countdown subscription, or null when no countdown is active.
     */
    private Disposable mDisposable;

    /**
     * Created lazily the first time the countdown runs out, then reused on later expiries.
     */
    private ZQProgressDialog mProgressDialog;
    /**
     * Taken from the intent extra, 0 if absent; notifications whose match battle id differs from
     * it are ignored.
     */
    private int matchId;
    //倒计时时间
    private long matchTime;

    /**
     * Anonymous users are sent to phone login instead of the room, which requires context to be an
     * Activity because of the cast.
     */
    public static void start(Context context, int matchId) {
        //先检测登录状态
        if (UserDataManager.isAnonymous()) {
            PhoneNumberAutoLoginUtil.login((Activity) context);
            return;
        }

        Intent intent = new Intent(context, DuoduoMatchRoomActivity.class);
        intent.putExtra("matchId", matchId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duoduo_match_room);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; onEvent receives its events on the main thread.
        EventBus.getDefault().register(this);

        // Keeps the display awake while the player waits for the countdown and the start
        // notification.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        matchId = getIntent().getIntExtra("matchId", 0);
        initView();

        // Each time the connection is reported as connected, the room is reloaded through
        // getBattleMatchInfo.
        mDuoduoGameManager.setConnectionStatusListener(new DuoduoGameManager.ConnectionStatusListener() {
            @Override
            public void onConnected() {
                getBattleMatchInfo();
            }

            @Override
            public void onDisconnected() {
                showToast("链接已断开，请检查网络");
            }

            @Override
            public void onError(Throwable e) {
                showAlert(e.getMessage());
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Logs in only when not already online; bindToLifecycle from onStart disposes the request
        // at the matching onStop.
        if (!mDuoduoGameManager.isOnline()) {
            mDuoduoGameManager.login()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new ApiSubscriber<Object>() {
                    });
        }

        // Marks the room as visible for DuoduoMatchNotifyHelper, and onStop clears the mark.
        DuoduoMatchNotifyHelper.setInMatchRoom(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        DuoduoMatchNotifyHelper.setInMatchRoom(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mDuoduoGameManager.logout();

        // Disposes the interval so it stops ticking against a destroyed activity.
        stopCountDown();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        rcvPlayer.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DuoduoMatchRoomPlayerListAdapter(this, new DuoduoMatchRoomPlayerListAdapter.OnItemClickListener() {
            @Override
            public void onAvatarClick(View v, int position) {
                // The position indexes mListFull, the same list the adapter displays.
                DuoBattleAccount duoBattleAccount = mListFull.get(position).getBattleAccount();
                Intent intent = new Intent(DuoduoMatchRoomActivity.this, UserHomeActivity.class);
                intent.putExtra("uid", String.valueOf(duoBattleAccount.getUser().getUid()));
                startActivity(intent);
            }
        });
        mAdapter.setDataSource(mListFull);
        rcvPlayer.setAdapter(mAdapter);
    }

    private void getBattleMatchInfo() {
        // Bound until DESTROY, so a reply arriving after the activity is destroyed is dropped.
        mDuoduoGameManager.getBattleMatchInfo(matchId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiSubscriber<DuoBattleMatchInfoReply>() {
                    @Override
                    public void onNext(DuoBattleMatchInfoReply duoBattleMatchInfoReply) {
                        super.onNext(duoBattleMatchInfoReply);
                        // A DataErr result closes the room after showing the server's message.
                        if (duoBattleMatchInfoReply.getRes().getCode() == ErrorType.DataErr) {
                            showToast(duoBattleMatchInfoReply.getRes().getMessage());
                            finish();
                            return;
                        }

                        DuoBattleMatchInfo matchInfo = duoBattleMatchInfoReply.getMatch();

                        matchTime = matchInfo.getCountdown();
                        tvMatchName.setText(matchInfo.getName());
                        // For example, stage "S", group "A", 3 games and current game 2 give "赛段：S
                        // A组 BO3-2". The "-n" suffix is added only for multi-game series with a
                        // current game above 0.
                        String stage = "赛段：" + matchInfo.getStage() + " " + matchInfo.getGroup() + "组 " + "BO" + matchInfo.getSumBo();
                        if (matchInfo.getSumBo() > 1 && matchInfo.getCurrentBo() > 0) {
                            stage = stage + "-" + matchInfo.getCurrentBo();
                        }
                        tvMatchStage.setText(stage);
                        long startTime = matchInfo.getStartTime();
                        // The start time is in seconds, so it is scaled by 1000 to milliseconds
                        // and then formatted in the device's default time zone.
                        String sTime = new SimpleDateFormat("MM/dd HH:mm").format(new Date(startTime * 1000));
                        sTime = "比赛时间：" + sTime;
                        tvMatchTime.setText(sTime);

                        mList.clear();
                        for (DuoBattleAccount duoBattleAccount : duoBattleMatchInfoReply.getMembersList()) {
                            DuoduoPlayerInfo duoduoPlayerInfo = new DuoduoPlayerInfo();
                            duoduoPlayerInfo.setBattleAccount(duoBattleAccount);
                            duoduoPlayerInfo.setOnline(duoBattleAccount.getOnline());
                            mList.add(duoduoPlayerInfo);
                        }

                        // Builds the padded display list first, then restarts the countdown from
                        // the freshly loaded matchTime.
                        setPlayerList();
                        startCountDown();
                        // An ended match, or an ended state for this user, goes straight to the
                        // result screen. Otherwise, an expired match where the user is still only
                        // ready shows the expired dialog.
                        if (duoBattleMatchInfoReply.getMatch().getState() == DuoBattleMatchState.BATTLE_END
                                || matchInfo.getUserState() == DuoUserBattleState.USER_BATTLE_END) { //比赛已结束
                            Intent intent = new Intent(DuoduoMatchRoomActivity.this, DuoduoMatchResultActivity.class);
                            intent.putExtra("uniqueId", matchId);
                            startActivity(intent);
                            finish();
                        } else if (matchInfo.getExpired() && matchInfo.getUserState() == DuoUserBattleState.USER_BATTLE_READY) {
                            showExpiredDialog();
                        }
                    }
                });

    }

    /**
     * Copies mList into mListFull and pads it with bye entries up to eight slots. For example, 5
     * members get 3 byes; a list of 8 or more is left unpadded and untrimmed.
     */
    private void setPlayerList() {
        mListFull.clear();
        mListFull.addAll(mList);

        if (mListFull.size() < 8) {
            int start = mListFull.size();
            for (int i = start; i < 8; i++) {
                DuoduoPlayerInfo duoduoPlayerInfo = new DuoduoPlayerInfo();
                duoduoPlayerInfo.setBye(true);
                mListFull.add(duoduoPlayerInfo);
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    private void updatePlayerList(DuoBattleMemberInOutReply duoBattleMemberInOutReply) {
        for (DuoduoPlayerInfo duoduoPlayerInfo : mList) {
            // Members are matched by uid; an unknown uid changes nothing, but the adapter is still
            // refreshed.
            if (duoduoPlayerInfo.getBattleAccount().getUser().getUid() != duoBattleMemberInOutReply.getUid()) {
                continue;
            }
            // Actions other than BATTLE_IN and BATTLE_OUT leave the online flag unchanged.
            if (duoBattleMemberInOutReply.getAction() == DuoBattleMemberAction.BATTLE_IN) {
                duoduoPlayerInfo.setOnline(true);
            } else if (duoBattleMemberInOutReply.getAction() == DuoBattleMemberAction.BATTLE_OUT) {
                duoduoPlayerInfo.setOnline(false);
            }
            // Stops at the first member with the matching uid.
            break;
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Leaving requires confirmation, and the exit icon goes through this same dialog.
        new RalvalorAlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否退出房间页？")
                .setPositiveButton("确定", (dialog, which) -> {
                    finish();
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    @OnClick(R.id.iv_exit)
    public void onExit(View v) {
        onBackPressed();
    }

    @OnClick(R.id.iv_help)
    public void onHelp(View v) {
        WebViewActivity.start(this, "玩法说明", RalvalorApplication.GLOBAL.getDuoduoMatchHelp());
    }


    /**
     * Calls stopCountDown first so that only one ticker runs after repeated loads. The zero check
     * happens before the decrement, so with matchTime 2 the screen shows 1, then 0, and the third
     * tick shows the dialog and stops.
     */
    private void startCountDown() {
        stopCountDown();
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the handle so stopCountDown can dispose this ticker.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (matchTime <= 0) {
                            if (mProgressDialog == null) {
                                mProgressDialog = new ZQProgressDialog(DuoduoMatchRoomActivity.this)
                                        .setText("战斗即将开始");
                            }
                            mProgressDialog.show();
                            // After this, the start itself waits for a BATTLE_START notification
                            // in onEvent.
                            stopCountDown();
                        } else {
                            matchTime--;
                            setTime(matchTime);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void stopCountDown() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            // Cleared after disposal, so repeated calls do nothing.
            mDisposable = null;
        }
    }

    /**
     * 设置显示时间
     */
    private void setTime(long seconds) {
        String hStr;
        String mStr;
        String sStr;
        String hms;
        int h;
        int m;
        int s;

        // Hours are not wrapped at 24. For example, 3725 seconds gives h=1, leaves 125, then m=2
        // and s=5, which displays "01时02分05秒".
        h = (int) (seconds / (60 * 60));

        seconds = seconds - h * 3600;

        m = (int) (seconds / 60);

        s = (int) (seconds % 60);
        if (h < 10) {
            hStr = "0";
        } else {
            hStr = "";
        }
        hStr += h + "时";

        if (m < 10) {
            mStr = "0";
        } else {
            mStr = "";
        }
        mStr += m + "分";
        if (s < 10) {
            sStr = "0" + s + "秒";
        } else {
            sStr = s + "秒";
        }

        hms = hStr + mStr + sStr;

        tvCountdown.setText("倒计时：" + hms);
    }

    private void startGame(DuoBattleMatchNotifyReply data) {
        // Runs on a Handler 2000 ms later on the main thread, and opens the game only when both a
        // non-zero team id and a non-empty token came with the notification.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int teamId = data.getDuoTeamId();
                String token = data.getToken();
                if (teamId != 0 && !TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(DuoduoMatchRoomActivity.this, DuoduoGameActivity.class);
                    intent.putExtra("teamId", teamId);
                    intent.putExtra("token", token);
                    // The match id is forwarded as matchBattleId, and the game is told it was
                    // launched from a match in its starting state.
                    intent.putExtra("matchBattleId", matchId);
                    intent.putExtra("from", DuoduoGameActivity.FROM_MATCH);
                    intent.putExtra("state", DuoduoGameActivity.STATE_STARTING);
                    startActivity(intent);
                    // Dismisses the "starting" dialog that the countdown may have shown before the
                    // room closes.
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    finish();
                } else {
                    showToast("启动失败");
                }
            }
        }, 2000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DuoGameEvent duoGameEvent) {
        String action = duoGameEvent.action;
        switch (action) {
            case "DuoBattleMemberInOutReply":
                updatePlayerList(((DuoBattleMemberInOutReply) duoGameEvent.data));
                break;
            case "DuoBattleMatchNotifyReply":
                DuoBattleMatchNotifyReply data = (DuoBattleMatchNotifyReply) duoGameEvent.data;
                // Notifications for other matches are ignored.
                if (data.getMatchBattleId() != matchId) {
                    return;
                }

                // States other than BATTLE_START and BATTLE_END need no action here.
                switch (data.getState()) {
                    case BATTLE_START:
                        startGame(data);
                        break;

                    case BATTLE_END:
                        Intent intent = new Intent(DuoduoMatchRoomActivity.this, DuoduoMatchResultActivity.class);
                        intent.putExtra("uniqueId", matchId);
                        startActivity(intent);
                        finish();
                        break;
                }
                break;
        }
    }

    private void showExpiredDialog() {
        // Closing the dialog only leaves the room, while the confirm button leaves and opens the
        // result screen for this match.
        new DuoduoMatchResultDialog.Builder(this)
                .setImg(R.drawable.bg_duoduo_match_result_fail)
                .setResult("超时未进入游戏，自动晋级失败")
                .setResultColor(R.color.lv_B_title_color)
                .setHint1("别气馁，下次再接再厉吧")
                .setCloseButton((dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .setSureButton((dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(DuoduoMatchRoomActivity.this, DuoduoMatchResultActivity.class);
                    intent.putExtra("uniqueId", matchId);
                    startActivity(intent);
                    finish();
                })
                .create()
                .show();
    }
}
