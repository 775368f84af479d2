/*
 * Shows one match room, lets the current user join, leave, dissolve or start it, and hands off to
 * the game screen when the match begins. start() opens it for a battlefield id and an optional
 * password, but sends anonymous users to login instead. onCreate reads those extras, binds the
 * views and registers for DuoGameEvent. onStart logs the game manager in, and once it reports a
 * connection getRoomInfo loads the full room state from the server. After that, member in/out,
 * match and dismiss pushes arrive through onEvent and update the player list in place or close the
 * screen. The flags isOwner, isJoin and isLeave are shared by the buttons, dialogs and push
 * handlers, and decide which request or dialog each action uses.
 */
package com.ralvalor.esports.duoduochess;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.FrescoUtil;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.zqproto.hfsys.DuoBattleMemberAction;
import com.teltaria.zqproto.hfsys.DuoPumiceMatchNotify;
import com.teltaria.zqproto.hfsys.DuoPumiceMemberInOutNotify;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.duoduochess.adapter.DuoduoFushiRoomPlayerListAdapter;
import com.ralvalor.esports.duoduochess.entity.DuoduoFushiPlayerInfo;
import com.ralvalor.esports.duoduochess.entity.DuoduoFushiRoomInfo;
import com.ralvalor.esports.duoduochess.entity.Level;
import com.ralvalor.esports.event.DuoGameEvent;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.main.UserHomeActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class DuoduoFushiRoomActivity extends BaseRalvalorActivity {

    /**
     * Intent extra key for the room id; onCreate reads it back with a default of 0 when the extra
     * is missing.
     */
    public static final String BATTLEFIELD_ID = "battlefieldId";

    /**
     * Intent extra key for the optional room password; when it is empty, getRoomInfo uses the
     * password-less request and joinOrLeave leaves it out of the join parameters.
     */
    public static final String PASSWORD = "password";

    @BindView(R.id.iv_exit)
    ImageView ivExit;

    @BindView(R.id.fi_room_cover)
    FrescoImage fiRoomCover;

    @BindView(R.id.tv_room_name)
    TextView tvRoomName;

    @BindView(R.id.tv_room_pool)
    TextView tvRoomPool;

    @BindView(R.id.tv_game_mode)
    TextView tvGameMode;

    @BindView(R.id.tv_pool_mode)
    TextView tvPoolMode;

    @BindView(R.id.tv_shell_count)
    TextView tvShellCount;

    @BindView(R.id.tv_people_count)
    TextView tvPeopleCount;

    @BindView(R.id.rcv_player)
    RecyclerView rcvPlayer;

    @BindView(R.id.tv_join_or_leave)
    TextView tvJoinOrLeave;

    @BindView(R.id.tv_start)
    TextView tvStart;

    @BindView(R.id.room_view)
    LinearLayout roomView;

    /**
     * Room id sent with every request, and used in onEvent to ignore match pushes that belong to
     * other rooms.
     */
    private int battlefieldId;

    private String password;

    /**
     * Room capacity from the server; it sets how many slots setPlayerList shows and the threshold
     * for the start warning.
     */
    private int scale;

    /**
     * First set from the server's people count, then replaced by mList.size() each time
     * setPlayerList runs, so after pushes it follows the local list.
     */
    private int currentPlayerCnt;

    /**
     * Game connection owner: its listener is set in onCreate, login runs in onStart if it is
     * offline, and logout runs in onDestroy.
     */
    private DuoduoGameManager mDuoduoGameManager = DuoduoGameManager.newInstance();

    private DuoduoFushiRoomPlayerListAdapter mAdapter;

    /**
     * Real players only, in server order; the kick handler indexes into this list.
     */
    private List<DuoduoFushiPlayerInfo> mList = new ArrayList<>();

    /**
     * Adapter data source: mList followed by placeholder entries up to scale. The same list object
     * is handed to the adapter once, so it is cleared and refilled in place and never reassigned.
     */
    private List<DuoduoFushiPlayerInfo> mListFull = new ArrayList<>();

    private boolean isOwner = false;

    private boolean isJoin = false;

    /**
     * Set just before a leave request so that the BATTLE_OUT push for the user's own uid is taken
     * as a voluntary leave rather than a kick; reset on a generic request error.
     */
    private boolean isLeave = false;

    /**
     * Kept in a field so that the DuoBindSuccess event can dismiss it after binding completes
     * elsewhere.
     */
    private RalvalorAlertDialog bindDialog;

    /**
     * Anonymous users go to phone login and the room is not opened; in that case the context is
     * cast to Activity, so it must be one.
     */
    public static void start(Context context, int battlefieldId) {
        if (UserDataManager.isAnonymous()) {
            PhoneNumberAutoLoginUtil.login((Activity) context);
            return;
        }
        Intent intent = new Intent(context, DuoduoFushiRoomActivity.class);
        intent.putExtra(BATTLEFIELD_ID, battlefieldId);
        context.startActivity(intent);
    }

    /**
     * Same as the other start, but also passes the room password, which getRoomInfo and
     * joinOrLeave send with their requests.
     */
    public static void start(Context context, int battlefieldId, String password) {
        if (UserDataManager.isAnonymous()) {
            PhoneNumberAutoLoginUtil.login((Activity) context);
            return;
        }
        Intent intent = new Intent(context, DuoduoFushiRoomActivity.class);
        intent.putExtra(BATTLEFIELD_ID, battlefieldId);
        intent.putExtra(PASSWORD, password);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duoduo_fushi_room);
        ButterKnife.bind(this);
        // Registered before any request starts so no push is missed; onDestroy unregisters.
        // onEvent runs on the main thread.
        EventBus.getDefault().register(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        battlefieldId = getIntent().getIntExtra(BATTLEFIELD_ID, 0);
        password = getIntent().getStringExtra(PASSWORD);
        initView();
        // Room info is requested only from onConnected, so the first load waits for the game
        // connection that onStart opens.
        mDuoduoGameManager.setConnectionStatusListener(new DuoduoGameManager.ConnectionStatusListener() {
            @Override
            public void onConnected() {
                getRoomInfo();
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
        // Login runs only when the manager is offline. The subscriber is empty because success is
        // reported through the connection listener set in onCreate.
        if (!mDuoduoGameManager.isOnline()) {
            mDuoduoGameManager.login()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new ApiSubscriber<Object>() {
                    });
        }
        // Marks the room as in the foreground for DuoduoMatchNotifyHelper; onStop clears the flag.
        DuoduoMatchNotifyHelper.setInFushiRoom(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        DuoduoMatchNotifyHelper.setInFushiRoom(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logout pairs with the login in onStart. onStop does not log out, so the connection stays
        // open while the activity is in the background.
        mDuoduoGameManager.logout();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        rcvPlayer.setLayoutManager(new LinearLayoutManager(this));
        // Avatar taps index mListFull, which is the adapter's data, and open that user's home page
        // with the id passed as a string.
        mAdapter = new DuoduoFushiRoomPlayerListAdapter(this, new DuoduoFushiRoomPlayerListAdapter.OnItemClickListener() {
            @Override
            public void onAvatarClick(View v, int position) {
                Intent intent = new Intent(DuoduoFushiRoomActivity.this, UserHomeActivity.class);
                intent.putExtra("uid", String.valueOf(mListFull.get(position).getId()));
                startActivity(intent);
            }
        });
        mAdapter.setDataSource(mListFull);
        rcvPlayer.setAdapter(mAdapter);

        // Row taps index mList instead. Positions past the real players are placeholder slots and
        // are ignored by the size check below.
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                if (position >= mList.size()) {
                    return;
                }
                int uid = mList.get(position).getId();
                // Tapping your own row does nothing; the stored uid string is parsed to int for
                // the comparison.
                if (uid == Integer.parseInt(UserDataManager.getUserUid())) {
                    return;
                }
                // Only the owner gets the kick prompt, and only for a positive uid.
                if (isOwner && uid > 0) {
                    new RalvalorAlertDialog.Builder(DuoduoFushiRoomActivity.this)
                            .setTitle("踢出选手")
                            .setMessage("是否将该选手从房间中踢出？")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("踢出", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The list is not changed here; the player disappears when the
                                    // matching BATTLE_OUT push reaches updatePlayerList.
                                    kickPlayer(uid);
                                    dialog.dismiss();
                                }
                            })
                            .setCanceledOnTouchOutside(false)
                            .create().show();
                }
            }
        });
    }

    @OnClick(R.id.iv_exit)
    public void onExit(View view) {
        finish();
    }

    /**
     * Owner: leaving dissolves the room, so the dismiss prompt is shown. Non-member: the game must
     * be installed before the rule prompt. Member: the exit prompt. Each confirmed prompt calls
     * joinOrLeave.
     */
    @OnClick(R.id.tv_join_or_leave)
    public void onJoinOrLeave(View view) {
        if (isOwner) {
            showDismissDialog();
        } else {
            if (!isJoin) {
                boolean isGameInstalled = checkGameInstalled();
                if (!isGameInstalled) {
                    return;
                }
                showRuleDialog();
            } else {
                showExitDialog();
            }
        }
    }

    @OnClick(R.id.tv_start)
    public void onStart(View view) {
        // Only the owner sees this button. With scale 8: 1 player is refused, 5 players get the
        // warning dialog, and 8 players start right away.
        if (currentPlayerCnt < 2) {
            showToast("当前玩家不足2人，无法开始比赛");
            return;
        }
        if (currentPlayerCnt < scale) {
            showStartHintDialog();
            return;
        }
        // The response is ignored; the game launches when a DuoPumiceMatchNotify with BATTLE_START
        // arrives.
        start();
    }

    @OnClick(R.id.tv_room_pool)
    public void onShowPool(View view) {
        // Fetches the prize-pool breakdown for this room and shows its content and note fields in
        // a one-button dialog.
        RalvalorNetworkManager.getClientApi()
                .showRoomAllot(battlefieldId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject response) {
                        super.onNext(response);
                        new DuoduoFushiPoolDialog.Builder(DuoduoFushiRoomActivity.this)
                                .setContent(response.optString("content"))
                                .setHint(response.optString("note"))
                                .setPositiveButton((d, w) -> {
                                    d.dismiss();
                                })
                                .create()
                                .show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("奖池信息获取失败" + getErrorMessage(e));
                    }
                });
    }

    /**
     * Picks the request with or without the password, depending on how the activity was started.
     */
    private void getRoomInfo() {
        Observable<DuoduoFushiRoomInfo> observable;
        if (TextUtils.isEmpty(password)) {
            observable = RalvalorNetworkManager.getClientApi().openDuoduoFushiInfo(battlefieldId);
        } else {
            observable = RalvalorNetworkManager.getClientApi().openDuoduoFushiInfo(battlefieldId, password);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<DuoduoFushiRoomInfo>() {
                    @Override
                    public void onNext(DuoduoFushiRoomInfo roomInfo) {
                        fiRoomCover.setImageURI(roomInfo.getCover());
                        tvRoomName.setText(roomInfo.getName());
                        // A pool value of 0 hides the pool label; any other value is shown as a
                        // number. updatePlayerList applies the same rule to pushes.
                        if (roomInfo.getPl() == 0) {
                            tvRoomPool.setVisibility(View.GONE);
                        } else {
                            tvRoomPool.setVisibility(View.VISIBLE);
                            tvRoomPool.setText(String.valueOf(roomInfo.getPl()));
                        }
                        tvGameMode.setText(roomInfo.getModeName());
                        tvPoolMode.setText(roomInfo.getAllotName());
                        // An entry cost of 0 shows the free label; otherwise the amount is shown
                        // with the shell unit.
                        if (roomInfo.getAdm() == 0) {
                            tvShellCount.setText("免费");
                        } else {
                            tvShellCount.setText(roomInfo.getAdm() + "贝壳");
                        }
                        currentPlayerCnt = roomInfo.getPeople();
                        scale = roomInfo.getScale();
                        tvPeopleCount.setText("当前玩家：" + currentPlayerCnt + "/" + scale);
                        isJoin = roomInfo.isJoin();
                        // Ownership is decided by comparing the room's owner uid with the current
                        // user's uid.
                        isOwner = roomInfo.getHomeowner() == Integer.parseInt(UserDataManager.getUserUid());
                        // Runs after isJoin and isOwner are refreshed so the buttons match them.
                        // setPlayerList comes after the isOwner update so the adapter receives the
                        // current flag.
                        setBottomButtons();

                        mList.clear();
                        mList.addAll(roomInfo.getUsers());
                        setPlayerList();

                        // Status 2 means the match is already under way. With valid team
                        // credentials the game is launched directly; otherwise the status screen
                        // replaces this one.
                        if (roomInfo.getStatus() == 2) {
                            int teamId = roomInfo.getTeam().getTeamId();
                            String token = roomInfo.getTeam().getToken();
                            if (teamId != 0 && !TextUtils.isEmpty(token)) {
                                startGame(teamId, token);
                            } else {
                                DuoduoFushiStatusActivity.start(DuoduoFushiRoomActivity.this, battlefieldId);
                                finish();
                            }
                        }

                        // A room skin URL is loaded as the room background, and the adapter is
                        // switched to its skinned row style; without one the adapter is reset to
                        // plain.
                        String roomSkin = roomInfo.getRoomSkin();
                        if (!TextUtils.isEmpty(roomSkin)) {
                            FrescoUtil.loadUrlImageInto(roomSkin, roomView);
                            mAdapter.setHasSkin(true);
                        } else {
                            mAdapter.setHasSkin(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("房间信息获取失败" + getErrorMessage(e));
                    }
                });
    }

    /**
     * Rebuilds the slot list. For example, with scale 4 and 2 players it holds 2 real entries plus
     * 2 placeholders flagged null. When the player count is at or above scale, no placeholders are
     * added and every player is shown.
     */
    private void setPlayerList() {
        mListFull.clear();
        mListFull.addAll(mList);

        if (mListFull.size() < scale) {
            for (int i = mListFull.size(); i < scale; i++) {
                DuoduoFushiPlayerInfo nullInfo = new DuoduoFushiPlayerInfo();
                nullInfo.setNull(true);
                mListFull.add(nullInfo);
            }
        }
        mAdapter.isOwner(isOwner);
        mAdapter.notifyDataSetChanged();
        // The count comes from the real list, so the header stays correct after pushes without a
        // server refetch.
        currentPlayerCnt = mList.size();
        tvPeopleCount.setText("当前玩家：" + currentPlayerCnt + "/" + scale);
    }

    /**
     * Applies one join or leave push locally instead of reloading the room; the pool label is
     * updated before the action is checked.
     */
    private void updatePlayerList(DuoPumiceMemberInOutNotify notify) {
        int pl = notify.getPl();
        if (pl == 0) {
            tvRoomPool.setVisibility(View.GONE);
        } else {
            tvRoomPool.setVisibility(View.VISIBLE);
            tvRoomPool.setText(String.valueOf(pl));
        }
        // A join for a uid that is already listed returns early, so duplicate pushes do not add a
        // second row or redraw the list.
        if (notify.getAction() == DuoBattleMemberAction.BATTLE_IN) {
            for (DuoduoFushiPlayerInfo info : mList) {
                if (info.getId() == notify.getUid()) {
                    return;
                }
            }
            DuoduoFushiPlayerInfo info = new DuoduoFushiPlayerInfo();
            info.setId(notify.getUid());
            info.setAvatar(notify.getAvatar());
            info.setCapName(notify.getCupName());
            info.setNickname(notify.getNickname());
            info.setDdNickname(notify.getDuoNickname());
            // The level objects are attached only when the push carries them; otherwise the player
            // entry keeps its default levels.
            Level level = new Level();
            if (notify.getPlevel() != null) {
                level.setLevel(notify.getPlevel().getLevel());
                info.setPlevel(level);
            }
            Level vLevel = new Level();
            if (notify.getVlevel() != null) {
                vLevel.setLevel(notify.getVlevel().getLevel());
                info.setVlevel(vLevel);
            }
            // Avatar frame and business card come from the push's extension map under these keys.
            String avatarFrame = notify.getExtMap().get("avatar_frame");
            String businessCard = notify.getExtMap().get("business_card");
            info.setAvatarFrame(avatarFrame);
            info.setBusinessCard(businessCard);
            mList.add(info);
        } else if (notify.getAction() == DuoBattleMemberAction.BATTLE_OUT) {
            // Your own uid leaving while isLeave is false means someone else removed you: a kick
            // event is posted and the room closes. During a voluntary leave, isLeave is true and
            // the entry is just removed.
            if (notify.getUid() == Integer.parseInt(UserDataManager.getUserUid()) && !isLeave) {
                DuoGameEvent kickEvent = new DuoGameEvent("DuoPumiceKicked");
                EventBus.getDefault().post(kickEvent);
                finish();
                return;
            }
            // Only the first match is removed. The break is required because continuing a for-each
            // loop after removing from the list would throw ConcurrentModificationException.
            for (DuoduoFushiPlayerInfo info : mList) {
                if (info.getId() == notify.getUid()) {
                    mList.remove(info);
                    break;
                }
            }
        }
        setPlayerList();
    }

    /**
     * Members and the owner send the exit request; everyone else sends a join request built from
     * the room id and optional password.
     */
    private void joinOrLeave() {
        Observable<JSONObject> observable;
        if (isJoin || isOwner) {
            // Set before the request so that the user's own BATTLE_OUT push, which may arrive
            // before the response, is not treated as a kick.
            isLeave = true;
            observable = RalvalorNetworkManager.getClientApi().exitFushiRoomUrl(battlefieldId);
        } else {
            // The client refuses to join once 8 players are counted, independent of the room's
            // scale.
            if (currentPlayerCnt >= 8) {
                showToast("当前玩家已满8人，无法加入");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("id", battlefieldId);
            if (!TextUtils.isEmpty(password)) {
                params.put("password", password);
            }
            observable = RalvalorNetworkManager.getClientApi().joinFushiRoomUrl(battlefieldId, params);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject response) {
                        super.onNext(response);
                        // isJoin is read before it is changed: if it was true the request was a
                        // leave and the room closes. Otherwise the user has just joined, so the
                        // flag flips, the buttons update and the room is reloaded.
                        if (isJoin) {
                            finish();
                        } else {
                            showToast("参与成功");
                            isJoin = !isJoin;
                            setBottomButtons();
                            getRoomInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error is cast to ApiException and split by code. 509 opens the
                        // currency dialog, 510 opens the limit dialog, whose confirm calls
                        // joinOrLeave again, and 20012 opens the bind dialog. Any other code shows
                        // a toast and clears isLeave, so a later BATTLE_OUT for yourself counts as
                        // a kick again.
                        ApiException apiException = (ApiException) e;
                        int code = apiException.code;
                        if (apiException.code == 509) {
                            showQipiaoDialog();
                        } else if (apiException.code == 510) {
                            showLimitDialog();
                        } else if (apiException.code == 20012) {
                            showBindDialog();
                        } else {
                            showToast(getErrorMessage(e));
                            isLeave = false;
                        }
                    }
                });
    }

    /**
     * Asks the server to start the match; success needs no local action because the launch arrives
     * as a push.
     */
    private void start() {
        RalvalorNetworkManager.getClientApi()
                .startFushiGame(battlefieldId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject response) {
                        super.onNext(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    /**
     * Sends the kick for one uid; on success only a toast is shown.
     */
    private void kickPlayer(int uid) {
        RalvalorNetworkManager.getClientApi()
                .fushiGameKick(battlefieldId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject response) {
                        super.onNext(response);
                        showToast("踢人成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    /**
     * Requires a non-zero team id and a non-empty token, which are passed to the game screen with
     * the room id, a source marker and the starting state. The room activity stays open behind it.
     */
    private void startGame(int teamId, String teamToken) {
        if (teamId == 0 || TextUtils.isEmpty(teamToken)) {
            showToast("启动失败");
            return;
        }
        Intent intent = new Intent(this, DuoduoGameActivity.class);
        intent.putExtra("teamId", teamId);
        intent.putExtra("token", teamToken);
        intent.putExtra("matchBattleId", battlefieldId);

        intent.putExtra("from", DuoduoGameActivity.FROM_FUSHI);
        intent.putExtra("state", DuoduoGameActivity.STATE_STARTING);

        startActivity(intent);
    }

    /**
     * The owner sees the leave label and the start button. Other users see a single toggle: the
     * leave style when joined, the join style when not, and no start button.
     */
    private void setBottomButtons() {
        if (isOwner) {
            tvJoinOrLeave.setVisibility(View.VISIBLE);
            tvStart.setVisibility(View.VISIBLE);
            tvJoinOrLeave.setText(getResources().getString(R.string.duoduo_fushi_room_leave));
            tvJoinOrLeave.setBackgroundResource(R.drawable.bg_button_black);
        } else {
            tvJoinOrLeave.setVisibility(View.VISIBLE);
            tvStart.setVisibility(View.GONE);
            if (isJoin) {
                tvJoinOrLeave.setText(getResources().getString(R.string.duoduo_fushi_room_leave));
                tvJoinOrLeave.setBackgroundResource(R.drawable.bg_button_black);
                tvJoinOrLeave.setTextColor(getResources().getColor(R.color.lv_G_pure_white));
            } else {
                tvJoinOrLeave.setText(getResources().getString(R.string.duoduo_fushi_room_join));
                tvJoinOrLeave.setBackgroundResource(R.drawable.bg_button);
                tvJoinOrLeave.setTextColor(getResources().getColor(R.color.lv_B_title_color));
            }
        }
    }

    /**
     * Dispatches pushes by action name. Exit, dismiss and game-finish close the room, member
     * changes go to updatePlayerList, and match pushes start or end the game.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DuoGameEvent event) {
        switch (event.action) {
            case "Exit":
            case "DuoPumiceDismissNotify":
                finish();
                break;
            case "DuoPumiceMemberInOutNotify":
                updatePlayerList((DuoPumiceMemberInOutNotify) event.data);
                break;
            case "DuoPumiceMatchNotify":
                DuoPumiceMatchNotify notify = (DuoPumiceMatchNotify) event.data;
                // Match pushes for other rooms are dropped before their state is read.
                if (notify.getId() != battlefieldId) {
                    return;
                }
                switch (notify.getState()) {
                    case BATTLE_START:
                        startGame(notify.getDuoTeamId(), notify.getToken());
                        break;
                    // When the match ends, the status screen opens, this room closes, and
                    // DuoGameFinish is posted so other screens listening for it can close too.
                    case BATTLE_END:
                        DuoduoFushiStatusActivity.start(this, battlefieldId);
                        finish();
                        DuoGameEvent data = new DuoGameEvent("DuoGameFinish");
                        EventBus.getDefault().post(data);
                }
                break;
            case "DuoGameFinish":
                finish();
                break;
            // Binding finished elsewhere, so the bind prompt is dismissed and the user can try
            // joining again.
            case "DuoBindSuccess":
                if (bindDialog != null) {
                    bindDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Checks for the game by resolving an intent with its custom URL scheme. If nothing handles
     * it, a prompt appears: cancel closes the room, and download opens the download page in a
     * WebView. The false return stops the caller from showing the rule dialog.
     */
    private boolean checkGameInstalled() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("autochesscn://commonplatform?"));
        if (intent.resolveActivity(getPackageManager()) == null) {
            new RalvalorAlertDialog.Builder(this)
                    .setMessage("系统检测到本机尚未安装 多多自走棋游戏，请先下载游戏！")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            WebViewActivity.start(DuoduoFushiRoomActivity.this,
                                    "多多游戏下载", "https://ac.dragonest.com");
                            dialog.dismiss();
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .create().show();
            return false;
        }
        return true;
    }

    /**
     * Cancel closes the room. Bind opens the bind screen but leaves the dialog showing until
     * onEvent receives DuoBindSuccess and dismisses it through the stored field.
     */
    private void showBindDialog() {
        bindDialog = new RalvalorAlertDialog.Builder(this)
                .setTitle("多多账号绑定")
                .setMessage("参与比赛，需先绑定多多游账号")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setPositiveButton("立即绑定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(DuoduoFushiRoomActivity.this, DuoduoBindActivity.class);
                        startActivity(intent);
                    }
                })
                .setCanceledOnTouchOutside(false)
                .create();
        bindDialog.show();
    }

    /**
     * Shown on error 509. Its confirm button opens the recharge screen; neither button retries the
     * join.
     */
    private void showQipiaoDialog() {
        new RalvalorAlertDialog.Builder(this)
                .setTitle(R.string.duoduo_currency_less_title)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("立即获取", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(DuoduoFushiRoomActivity.this, QipiaoRechargeActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Shown on error 510. Confirming calls joinOrLeave again, which repeats the same join or leave
     * choice based on the current flags.
     */
    private void showLimitDialog() {
        new DuoduoFushiLimitDialog.Builder(this)
                .setNegativeButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        joinOrLeave();
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * The confirm button is the only path to a join request for a non-member. The rule text comes
     * from the application-wide global object.
     */
    private void showRuleDialog() {
        new RalvalorAlertDialog.Builder(this)
                .setTitle("赛事规则")
                .setMessage(RalvalorApplication.GLOBAL.getMatchRuleDescription())
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定参与", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        joinOrLeave();
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(false)
                .create().show();
    }

    /**
     * Confirming leave sends the exit request, because isJoin is true when this prompt is reached.
     */
    private void showExitDialog() {
        new RalvalorAlertDialog.Builder(this)
                .setTitle("离开房间")
                .setMessage("是否离开房间？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("离开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        joinOrLeave();
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(false)
                .create().show();
    }

    /**
     * Shown only to the owner. Confirming sends the same exit request that joinOrLeave uses for
     * members.
     */
    private void showDismissDialog() {
        new RalvalorAlertDialog.Builder(this)
                .setTitle("解散房间")
                .setMessage("是否离开并解散房间？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("离开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        joinOrLeave();
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(false)
                .create().show();
    }

    /**
     * Shown when the room has at least 2 players but fewer than its scale; confirming sends the
     * start request anyway.
     */
    private void showStartHintDialog() {
        new RalvalorAlertDialog.Builder(this)
                .setTitle("游戏提醒")
                .setMessage("当前玩家数不足比赛规模，开始游戏可能会导致部分奖励充公，确定开始吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        start();
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(false)
                .create().show();
    }
}
