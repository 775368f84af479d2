/*
 * Bridges the app and an external chess game. It launches the game through a custom URL, passing
 * the team id, the token and a return scheme, then waits for the player to come back. gameState
 * moves from starting to gaming once the game opens. A status request then decides whether the
 * match is over; if so, the saved team id and token are cleared, a result screen chosen by the
 * entry source may open, and the activity finishes. A countdown after launch files an error report
 * if this screen stays in front too long, and error codes in the return link are reported the same
 * way. EventBus events let other screens close this one and tell them when the player exits during
 * a game.
 */
package com.ralvalor.esports.duoduochess;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.AppLogUtil;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.event.DuoGameEvent;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("CheckResult")
public class DuoduoGameActivity extends BaseRalvalorActivity {

    /**
     * Values of gameState; init and onBackPressed branch on them.
     */
    public static final int STATE_ERROR = 0;
    public static final int STATE_STARTING = 1;
    public static final int STATE_GAMING = 2;
    public static final int STATE_END = 3;

    /**
     * Entry source held in from. It picks the hint text in init, and the state request and result
     * screen in getUserState.
     */
    public static final int FROM_ROOM = 1;
    public static final int FROM_MATCH = 2;
    public static final int FROM_FUSHI = 3;

    /**
     * Sent to the game in the launch extras as the link to return through; view intents delivered
     * to this instance are handled in onNewIntent.
     */
    private final String scheme = "zhanqiesports://duoduogame";
    @BindView(R.id.iv_exit)
    ImageView ivExit;

    private int teamId;
    private int matchBattleId;
    private String token;
    /**
     * Starts at STATE_ERROR (0) until it is set from the intent or from saved state.
     */
    private int gameState = 0;
    private Disposable mDisposable;
    /**
     * Tick counter for startCountDown; a report fires once it has reached 10 when a tick arrives.
     */
    private int countDownTime = 0;
    /**
     * Carries the delayed startGame. Its callbacks are removed in onBackPressed and onDestroy, so
     * a pending launch does not fire after the user leaves.
     */
    private final Handler mHandler = new Handler();


    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_start)
    TextView tvStart;

    private int from;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duoduo_game);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // After recreation, the fields come from the saved bundle. The server is asked whether the
        // match already ended, without opening a result screen.
        if (savedInstanceState != null) {
            teamId = savedInstanceState.getInt("teamId");
            token = savedInstanceState.getString("token");
            gameState = savedInstanceState.getInt("gameState");
            matchBattleId = savedInstanceState.getInt("matchBattleId");
            from = savedInstanceState.getInt("from");
            getUserState(false);
        } else {
            teamId = getIntent().getIntExtra("teamId", 0);
            token = getIntent().getStringExtra("token");
            gameState = getIntent().getIntExtra("state", 0);
            matchBattleId = getIntent().getIntExtra("matchBattleId", 0);
            from = getIntent().getIntExtra("from", FROM_ROOM);
        }
        init();
        // The intent default is FROM_ROOM, so a value of 0 comes only from an explicit extra or a
        // saved value. init has already run by this point.
        if (from == 0) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending startGame so it cannot launch the game after destroy.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys that onCreate's restore branch reads back.
        outState.putString("token", token);
        outState.putInt("teamId", teamId);
        outState.putInt("gameState", gameState);
        outState.putInt("matchBattleId", matchBattleId);
        outState.putInt("from", from);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag in DuoduoMatchNotifyHelper is true only while this screen is started.
        DuoduoMatchNotifyHelper.setInFushiRoom(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        DuoduoMatchNotifyHelper.setInFushiRoom(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The game returns through a view intent. The status is checked with showResult true, so
        // an ended match opens its result screen. A non-zero errorCode query value is reported:
        // "3" reports 3, while "0" or no value reports nothing.
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            String teamId = uri != null ? uri.getQueryParameter("teamId") : null;
            String errorCode = uri != null ? uri.getQueryParameter("errorCode") : null;
            getUserState(true);
            if (!TextUtils.isEmpty(errorCode) && Integer.parseInt(errorCode) != 0) {
                report(Integer.parseInt(errorCode));
            }
        }
    }

    private void init() {
        String hint = "";
        switch (from) {
            case FROM_ROOM:
                hint = "匹配成功，正在唤起游戏…";
                break;
            case FROM_FUSHI:
            case FROM_MATCH:
                hint = "组局成功，正在唤起游戏…";
                break;
        }
        tvHint.setText(hint);
        loadingView.showDuoDuoLoading();
        // Uses a separate Handler, so removing callbacks from mHandler does not cancel this. The
        // start button becomes usable after one second.
        new Handler().postDelayed(() -> tvStart.setEnabled(true), 1000);
        // The game launches by itself only with a team id, a token and the starting state;
        // otherwise the hint is set and the user must tap start. For example, a screen restored
        // with gameState 2 shows the in-progress text and waits.
        if (teamId == 0 || TextUtils.isEmpty(token) || gameState != STATE_STARTING) {
            if (gameState == STATE_STARTING) {
                tvHint.setText(hint);
            } else if (gameState == STATE_GAMING) {
                tvHint.setText("游戏进行中…");
            }
        } else {
            // Delayed one second on mHandler, so leaving before then cancels the launch.
            mHandler.postDelayed(this::startGame, 1000);
        }
    }

    @OnClick({R.id.iv_exit})
    public void onExit(View view) {
        onBackPressed();
    }

    @OnClick({R.id.tv_start})
    public void onStartGame(View view) {
        startGame();
    }

    private void startGame() {
        gameState = STATE_STARTING;
        // Missing values fall back to those stored by an earlier successful launch.
        if (teamId == 0) {
            teamId = AppPreferences.getSettings().getInt("game_teamid", 0);
        }
        if (TextUtils.isEmpty(token)) {
            token = AppPreferences.getSettings().getString("game_token");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("autochesscn://commonplatform?"));
        // A null from resolveActivity means no installed app handles the game URL, so gameState
        // becomes STATE_ERROR.
        if (intent.resolveActivity(getPackageManager()) != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("teamId", teamId);
            bundle.putString("token", token);
            bundle.putString("scheme", scheme);
            intent.putExtras(bundle);
            startActivity(intent);
            tvHint.setText("游戏进行中…");
            // Only after the game activity is started does the state become gaming and the
            // countdown begin.
            gameState = STATE_GAMING;
            startCountDown();
            // Stored so a later launch without extras can reuse them; getUserState clears them
            // when the match ends.
            AppPreferences.getSettings().put("game_teamid", teamId);
            AppPreferences.getSettings().put("game_token", token);
            // Subscribes on a new thread with a plain ApiSubscriber, so the result is not used by
            // this screen.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    RalvalorNetworkManager.getClientApi().openDuoDuoGame()
                            .subscribe(new ApiSubscriber());
                }
            }).start();
        } else {
            showToast("游戏未安装");
            gameState = STATE_ERROR;
        }
    }

    private void getUserState(boolean showResult) {
        // FROM_ROOM uses the user-state request, and FROM_MATCH uses the match request with the
        // battle id. Every other value, such as FROM_FUSHI, uses the room variant.
        Observable<JSONObject> observable = from == FROM_ROOM ? RalvalorNetworkManager.getClientApi().getDuoUserState() :
                from == FROM_MATCH ? RalvalorNetworkManager.getClientApi().getDuoMatchUserState("match", matchBattleId) :
                        RalvalorNetworkManager.getClientApi().getDuoMatchUserState("room");
        observable
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject result) {
                        // A state of 0 means the match is over; any other state leaves the screen
                        // as it is.
                        if (result.optInt("state") == 0) {
                            gameState = STATE_END;
                            AppPreferences.getSettings().put("game_teamid", 0);
                            AppPreferences.getSettings().put("game_token", "");
                            // For room games, the result screen opens only if a unique id is
                            // stored in preferences and showResult is set. The finish event is
                            // posted either way.
                            if(from == FROM_ROOM) {
                                String uniqueId = AppPreferences.getSettings().getString("game_uniqueId");
                                if (!TextUtils.isEmpty(uniqueId) && showResult) {
                                    Intent intent = new Intent(DuoduoGameActivity.this, DuoduoGameResultActivity.class);
                                    intent.putExtra("uniqueId", uniqueId);
                                    startActivity(intent);
                                }
                                DuoGameEvent event = new DuoGameEvent("DuoGameFinish");
                                EventBus.getDefault().post(event);
                            } else if(from == FROM_MATCH) {
                                if(showResult) {
                                    Intent intent = new Intent(DuoduoGameActivity.this, DuoduoMatchResultActivity.class);
                                    intent.putExtra("uniqueId", matchBattleId);
                                    intent.putExtra("showDialog", true);
                                    startActivity(intent);
                                }
                            } else {
                                // For other sources, the room status screen reopens with
                                // matchBattleId as the battlefield id, but only when showResult is
                                // set.
                                if(showResult) {
                                    DuoduoFushiStatusActivity.start(DuoduoGameActivity.this, matchBattleId);
                                    DuoGameEvent event = new DuoGameEvent("DuoGameFinish");
                                    EventBus.getDefault().post(event);
                                }
                            }
                            // Finishes for every source once the match is over, even when no
                            // result screen was opened.
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Cancels a pending automatic launch before leaving.
        mHandler.removeCallbacksAndMessages(null);
        super.onBackPressed();
        // Leaving while starting or gaming posts an Exit event so other screens can react.
        switch (gameState) {
            case STATE_END:
            case STATE_ERROR:
                finish();
                break;
            case STATE_STARTING:
            case STATE_GAMING:
                DuoGameEvent event = new DuoGameEvent("Exit");
                EventBus.getDefault().post(event);
                finish();
                break;
        }
    }

    private void startCountDown() {
        stopCountDown();
        //第一个1表示首次延时时间，第二个1表示间隔时间
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        // With the post-increment, ticks see the values 0 through 10. The 11th
                        // tick, about 11 seconds after launch, reports -1 and stops the countdown.
                        // Because onPause also stops the countdown, this fires only if the screen
                        // stays in front that long.
                        if (countDownTime++ >= 10) {
                            report(-1);
                            stopCountDown();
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
        // Disposes and clears the subscription only if it is still live.
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
                mDisposable = null;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The game coming to the foreground pauses this screen, which ends the countdown.
        stopCountDown();
    }

    /**
     * Logs a launch failure with device and app details. The code -1 marks the countdown timeout;
     * other codes come from the game's return link.
     */
    private void report(int errorCode) {
        Map<String, Object> map = new HashMap<>();
        JSONObject content = new JSONObject();
        try {
            content.put("chid", GlobalConfig.ChannelID);
            content.put("debd", Build.BRAND);
            content.put("did", GlobalConfig.getIMEI());
            content.put("dml", Build.MODEL);
            content.put("errorCode", errorCode);
            content.put("osver", Build.VERSION.RELEASE);
            content.put("ver", GlobalConfig.version());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("etype", "duoduo_open_error");
        map.put("content", content.toString());
        // The room, user and game ids are sent as 0.
        map.put("roomid", 0);
        map.put("uid", 0);
        map.put("gid", 0);
        AppLogUtil.report(map);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DuoGameEvent event) {
        // Only "DuoGameFinish" is handled. getUserState posts it while this screen is registered,
        // so this same activity can also receive it.
        switch (event.action) {
            case "DuoGameFinish":
                finish();
                break;
        }
    }
}
