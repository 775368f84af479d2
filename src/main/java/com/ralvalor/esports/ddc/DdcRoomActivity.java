/*
 * Shows one match room: the signed-in user's balances, a grid of seats, and a single action button
 * whose label and click action follow the room's state. onResume reloads room info and balances;
 * loadData copies status, isJoin, scale, player and owner into fields, and updateButton turns
 * those fields into a button state, storing the chosen action in the button's tag for onJoinClick.
 * While the activity lives it is subscribed to the room's MQTT topic, and connectListener patches
 * seats and counts on join messages, launches the WeChat mini program on bootstrap and closes the
 * room on dismiss.
 */
package com.ralvalor.esports.ddc;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.ShareHelper;
import com.teltaria.framework.dialog.ShareDialog;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.ddc.entity.DdcRoomInfo;
import com.ralvalor.esports.duoduochess.QipiaoRechargeActivity;
import com.ralvalor.esports.information.util.TimeUtil;
import com.ralvalor.esports.main.MqttManager;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class DdcRoomActivity extends BaseRalvalorActivity {

    @BindView(R.id.shell_recharge)
    ImageView imRecharge;
    @BindView(R.id.user_avatar)
    FrescoImage ivAvatar;
    @BindView(R.id.user_nickname)
    TextView tvNickname;
    @BindView(R.id.user_shell)
    TextView tvShell;
    @BindView(R.id.user_prop)
    TextView tvProp;

    @BindView(R.id.ddc_count)
    TextView tvDdcCount;
    @BindView(R.id.ddc_award)
    TextView tvDdcAward;
    @BindView(R.id.start_time)
    TextView tvStartTime;

    @BindView(R.id.player_recyclerview)
    RecyclerView rcvPlayer;
    @BindView(R.id.cost_shell)
    TextView tvCostShell;
    @BindView(R.id.join_match)
    TextView tvJoinMatch;
    @BindView(R.id.button_layout)
    View buttonJoin;
    /**
     * Created in initView, but attached to rcvPlayer only in loadData, after the seat list has
     * been rebuilt.
     */
    private PlayerAdapter adapter;

    /**
     * Overwritten in onCreate by the roomId extra, which falls back to 0, before any request reads
     * it.
     */
    private int roomId = 1;

    /**
     * player is the number of taken seats and scale is the room capacity; updateButton offers
     * joining only while scale > player, for example 7 of 9.
     */
    private int player;
    private int scale;
    /**
     * Uid of the room owner, compared with the current uid to pick the owner flag passed to
     * startGame.
     */
    private String owner;

    private String ruleString;

    /**
     * Cost label text built from the ticket value, shown beside the join action.
     */
    private String ticktText;

    /**
     * isJoin and status drive updateButton: status 3 means dissolved, 1 started, 2 and 4 finished
     * with results, and any other value waiting.
     */
    private boolean isJoin;
    private int status;
    /**
     * Compared with System.currentTimeMillis() / 1000, so it holds seconds; the difference seeds
     * the countdown.
     */
    private long startTime;
    /**
     * MQTT topic for this room; connectListener ignores messages on any other topic.
     */
    private String currentTopic;


    private ShareHelper mShareHelper;

    /**
     * One entry per seat: loadData refills it with scale empty beans and then overwrites the
     * leading entries with real players.
     */
    private List<DdcRoomInfo.PlayersBean> playerItemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddc_room_layout);
        ButterKnife.bind(this);

        // Read before the topic is built, because the topic and every request depend on the room
        // id.
        roomId = getIntent().getIntExtra("roomId", 0);

        currentTopic = "bf/room/" + roomId;
        // onDestroy undoes both the subscription and the listener registration, using the same
        // room id.
        MqttManager.getInstance().subscribeTopic(currentTopic);
        MqttManager.getInstance().addConnectListener(connectListener);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the recharge or results screen refreshes the
        // room state and the balances.
        loadData();
        getUserInfo();
    }


    private void initView() {
        ivAvatar.setImageURI(UserDataManager.getUserAvatar());
        tvNickname.setText(UserDataManager.getUserNickName());

        // Five seats per grid row.
        rcvPlayer.setLayoutManager(new GridLayoutManager(this, 5));
        adapter = new PlayerAdapter(this);

    }

    private void loadData() {
        RalvalorNetworkManager.getClientApi().getDdcRoomInfo(roomId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new ApiSubscriber<DdcRoomInfo>() {
                    @Override
                    public void onNext(DdcRoomInfo ddcRoomInfo) {

                        // Rebuilt on every load: first scale empty beans, so open seats render
                        // with no avatar, then the real players are copied into the leading seats.
                        // For scale 9 with 4 players, seats 0 to 3 hold players and seats 4 to 8
                        // stay empty.
                        playerItemList.clear();

                        for (int i = 0; i < ddcRoomInfo.getScale(); i++) {
                            DdcRoomInfo.PlayersBean playersBean = new DdcRoomInfo.PlayersBean();
                            playerItemList.add(playersBean);
                        }
                        // Attached here rather than in initView, so the grid appears only once the
                        // seat count is known.
                        adapter.setDataSource(playerItemList);
                        rcvPlayer.setAdapter(adapter);

                        for (int i = 0; i < ddcRoomInfo.getPlayers().size(); i++) {
                            playerItemList.set(i, ddcRoomInfo.getPlayers().get(i));
                        }
                        adapter.notifyDataSetChanged();

                        // Stored for the help dialog opened by onHelp.
                        ruleString = ddcRoomInfo.getRuleDesc();
                        tvStartTime.setText(ddcRoomInfo.getStartDate());
                        ticktText = "消耗" + ddcRoomInfo.getTicket();
                        owner = ddcRoomInfo.getHomeOwner();
                        scale = ddcRoomInfo.getScale();
                        player = ddcRoomInfo.getPlayer();
                        startTime = ddcRoomInfo.getStartTime();
                        tvDdcCount.setText(ddcRoomInfo.getPlayer() + "/" + ddcRoomInfo.getScale());
                        tvDdcAward.setText(ddcRoomInfo.getPool());
                        isJoin = ddcRoomInfo.getIsJoin();
                        status = ddcRoomInfo.getStatus();
                        // When isOwnerBoot is set, the button goes straight to the enter state
                        // with tag 0 and updateButton is skipped, whatever status and isJoin hold.
                        if (ddcRoomInfo.isOwnerBoot()) {
                            buttonJoin.setEnabled(true);
                            buttonJoin.setTag(0);
                            buttonJoin.setBackground(getResources().getDrawable(R.drawable.bg_button));
                            tvJoinMatch.setText("进入比赛");
                            tvJoinMatch.setTextColor(getResources().getColor(R.color.white));
                            tvCostShell.setVisibility(View.GONE);
                            return;
                        }
                        // The field assignments above must come first, because updateButton reads
                        // status, isJoin, scale, player, startTime and ticktText, not the
                        // response.
                        updateButton();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });


    }

    @OnClick(R.id.shell_recharge)
    public void onRechargeClick(View view) {
        startActivity(new Intent(this, QipiaoRechargeActivity.class));
    }


    @OnClick(R.id.iv_help)
    public void onHelp(View view) {
        new RalvalorAlertDialog.Builder(this)
                .setMessage(ruleString)
                .setTitle("说明").setPositiveButton("知道了", (dialogInterface, i) -> dialogInterface.dismiss()).create().show();
    }


    @OnClick(R.id.iv_back)
    public void onExit(View view) {
        finish();
    }

    @OnClick(R.id.button_layout)
    public void onJoinClick(View view) {
        // The tag holds the action chosen by updateButton or loadData: 0 launches the mini
        // program, 1 asks to join, and 2 opens DdcAwardResultActivity. Disabled states keep the
        // previous tag, but a disabled view delivers no clicks.
        int tag = (int) view.getTag();
        switch (tag) {
            case 0:
                // The owner launches with flag 1 and everyone else with 0; the flag becomes
                // hfOwner in the mini program path.
                if (!UserDataManager.getUserUid().equals(owner)) {
                    startGame(0);
                } else {
                    startGame(1);
                }
                break;
            case 1:
                joinRoom();
                break;
            case 2:
                Intent intent = new Intent(this, DdcAwardResultActivity.class);
                intent.putExtra("roomId", roomId);
                startActivity(intent);
                break;
        }

    }


    private void joinRoom() {
        // The join request is sent only after the user confirms in this alert.
        showAlert("是否确认加入比赛", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RalvalorNetworkManager.getClientApi().getJoinRoomUrl(roomId).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(new ApiSubscriber<JSONObject>() {
                            @Override
                            public void onNext(JSONObject jsonObject) {
                                // On success isJoin is set locally instead of reloading, so
                                // updateButton recomputes the button from the status already
                                // loaded, and the balances are fetched again.
                                showToast("加入成功");
                                dialog.dismiss();
                                isJoin = true;
                                updateButton();
                                getUserInfo();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // API code 600 gets the dedicated join-failure dialog; any other
                                // error, including ones that are not ApiException, is shown as a
                                // toast.
                                if (e instanceof ApiException && ((ApiException) e).code == 600) {
                                    new DdcJoinFailDialog().show(getSupportFragmentManager(), "");
                                } else {
                                    showToast(getErrorMessage(e));
                                }
                            }
                        });
                dialog.dismiss();
            }
        }, true);
    }


    private void updateButton() {
        // Dissolved rooms are checked first, so neither the joined branch nor the unjoined branch
        // can enable the button.
        if (status == 3) {
            buttonJoin.setEnabled(false);
            buttonJoin.setBackground(getResources().getDrawable(R.drawable.bg_bet_gray));
            tvJoinMatch.setText("房间已解散");
            tvJoinMatch.setTextColor(getResources().getColor(R.color.lv_B_title_color));
            tvCostShell.setVisibility(View.GONE);
            return;
        }
        // A joined user can enter a started match, view results for a finished one, or otherwise
        // wait with the countdown running.
        if (isJoin) {
            if (status == 1) {
                buttonJoin.setEnabled(true);
                buttonJoin.setTag(0);
                buttonJoin.setBackground(getResources().getDrawable(R.drawable.bg_button));
                tvJoinMatch.setText("进入比赛");
                tvJoinMatch.setTextColor(getResources().getColor(R.color.white));
                tvCostShell.setVisibility(View.GONE);
            } else if (status == 2 || status == 4) {
                buttonJoin.setEnabled(true);
                buttonJoin.setTag(2);
                buttonJoin.setBackground(getResources().getDrawable(R.drawable.bg_button));
                tvJoinMatch.setText("比赛结果");
                tvJoinMatch.setTextColor(getResources().getColor(R.color.white));
                tvCostShell.setVisibility(View.GONE);
            } else {
                buttonJoin.setEnabled(false);
                buttonJoin.setBackground(getResources().getDrawable(R.drawable.bg_bet_gray));
                tvJoinMatch.setText("等待自动开始");
                tvJoinMatch.setTextColor(getResources().getColor(R.color.bg_match_guess_detail));
                tvCostShell.setVisibility(View.VISIBLE);
                tvCostShell.setTextColor(getResources().getColor(R.color.bg_match_guess_detail));

                // Seconds left until the start: with startTime 1,000,100 and a clock at 1,000,000
                // seconds, the countdown begins from 100.
                updateTime(startTime - System.currentTimeMillis() / 1000);
            }
        } else {
            // A user who has not joined cannot enter a started or finished room; this toast
            // appears on every refresh that lands in this branch.
            if (status == 2 || status == 3 || status == 4) {
                showToast("比赛已结束");
                buttonJoin.setEnabled(false);
                buttonJoin.setBackground(getResources().getDrawable(R.drawable.bg_bet_gray));
                tvJoinMatch.setText("比赛已结束");
                tvJoinMatch.setTextColor(getResources().getColor(R.color.lv_B_title_color));
                tvCostShell.setVisibility(View.GONE);
            } else if (status == 1) {
                buttonJoin.setEnabled(false);
                buttonJoin.setBackground(getResources().getDrawable(R.drawable.bg_bet_gray));
                tvJoinMatch.setText("比赛已开始");
                tvJoinMatch.setTextColor(getResources().getColor(R.color.lv_B_title_color));
                tvCostShell.setVisibility(View.GONE);

            } else {
                // Joining is offered only while seats remain, for example 8 of 9; at 9 of 9 the
                // full-room state is shown instead.
                if (scale > player) {
                    if (status == 1) {
                        buttonJoin.setEnabled(false);
                        buttonJoin.setBackground(getResources().getDrawable(R.drawable.bg_bet_gray));
                        tvJoinMatch.setText("加入比赛");
                        tvJoinMatch.setTextColor(getResources().getColor(R.color.bg_match_guess_detail));
                        tvCostShell.setVisibility(View.VISIBLE);
                        tvCostShell.setText(ticktText);
                        tvCostShell.setTextColor(getResources().getColor(R.color.bg_match_guess_detail));
                    } else {
                        // Tag 1 routes the next click to joinRoom.
                        buttonJoin.setTag(1);
                        buttonJoin.setEnabled(true);
                        buttonJoin.setBackground(getResources().getDrawable(R.drawable.bg_button));
                        tvJoinMatch.setText("加入比赛");
                        tvJoinMatch.setTextColor(getResources().getColor(R.color.white));
                        tvCostShell.setVisibility(View.VISIBLE);
                        tvCostShell.setText(ticktText);
                        tvCostShell.setTextColor(getResources().getColor(R.color.white));

                    }
                } else {
                    buttonJoin.setEnabled(false);
                    buttonJoin.setBackground(getResources().getDrawable(R.drawable.bg_bet_gray));
                    tvJoinMatch.setText("房间人数已满");
                    tvJoinMatch.setTextColor(getResources().getColor(R.color.bg_match_guess_detail));
                    tvCostShell.setVisibility(View.GONE);
                }
            }
        }
    }


    private void startGame(int isOwner) {

        // Builds a WeChat Open SDK request that opens the released mini program. The path query
        // carries the user's uid, the room id and the owner flag, for example
        // ?hfUid=<uid>&hfRoomId=12&hfOwner=1 for the owner of room 12.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "?hfUid=" + UserDataManager.getUserUid() + "&hfRoomId=" + roomId + "&hfOwner=" + isOwner;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);

    }


    private void getUserInfo() {
        // Two independent requests update the two balance labels. The key count is read from cnt
        // at the top level and the shell count from cnt inside the shell object. optInt yields 0
        // for a missing cnt, while a missing shell object leaves the shell label unchanged.
        RalvalorNetworkManager.getClientApi().getDuoDuoKeyInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        tvProp.setText(jsonObject.optInt("cnt") + "钥匙");
                    }


                });
        RalvalorNetworkManager.getClientApi().getQipiaoInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        JSONObject jo = jsonObject.optJSONObject("shell");
                        if (jo == null) {
                            return;
                        }
                        tvShell.setText(jo.optInt("cnt") + "贝壳");
                    }
                });
    }


    /**
     * ButterKnife.bind fills ivPlayAvatar through this holder's binding class, which looks it up
     * inside the item view.
     */
    class PlayerItemHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.player_avatar)
        FrescoImage ivPlayAvatar;

        DdcRoomInfo.PlayersBean data;

        PlayerItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class PlayerAdapter extends BaseRecyclerViewAdapter<DdcRoomInfo.PlayersBean, PlayerItemHolder> {
        PlayerAdapter(Context context) {
            super(context);
        }

        @Override
        protected PlayerItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            return new PlayerItemHolder(inflateItemView(R.layout.item_room_account, parent));
        }

        @Override
        protected void setData(PlayerItemHolder holder, int position, DdcRoomInfo.PlayersBean data) {
            // Both branches set visibility, so a reused holder never keeps the previous seat's
            // picture; empty seats from loadData have no avatar and show nothing.
            holder.data = data;
            if (TextUtils.isEmpty(data.getAvatar())) {
                holder.ivPlayAvatar.setVisibility(View.GONE);
            } else {
                holder.ivPlayAvatar.setVisibility(View.VISIBLE);
                holder.ivPlayAvatar.setImageURI(data.getAvatar());
            }
        }
    }


    private Disposable mDisposable;
    private long endTime;

    /**
     * Any running countdown is stopped first, so repeated updateButton calls, one per resume,
     * never leave two intervals decrementing the same endTime.
     */
    private void updateTime(long time) {
        endTime = time;
        stopCountDown();
        // interval emits its first tick after one second, and observeOn moves each tick to the
        // main thread so the label can be changed.
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that stopCountDown, and through it onDestroy, can dispose this
                        // interval.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Counts down from the value passed in: starting from 3, the label shows 2
                        // and then 1, and at 0 it shows only the prefix and stops. A start time
                        // already in the past stops on the first tick.
                        endTime--;
                        if (endTime <= 0) {
                            tvCostShell.setText("倒计时:");
                            stopCountDown();
                        } else {
                            tvCostShell.setText("倒计时:" + TimeUtil.formatDurationForChina(endTime));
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
        // Does nothing when no countdown is running or the countdown is already disposed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopCountDown();
        // Same topic as currentTopic, since roomId is assigned only in onCreate.
        MqttManager.getInstance().unsubscribeTopic("bf/room/" + roomId);
        MqttManager.getInstance().removeConnectListener(connectListener);
    }

    /**
     * Held in a final field so the same instance is added in onCreate and removed in onDestroy.
     */
    private final MqttManager.ConnectListener connectListener = new MqttManager.ConnectListener() {
        @Override
        public void onConnected() {

        }

        @Override
        public void onMessageReceive(String topic, JSONObject jsonObject) {
            if (!TextUtils.equals(topic, currentTopic)) {
                return;
            }
            // Each message carries a key naming the event and a value object with its data.
            String key = jsonObject.optString("key");
            JSONObject value = jsonObject.optJSONObject("value");
            switch (key) {
                case "bootstrap":
                    // home_owner decides who launches: true launches only the owner, and false
                    // launches only the other joined players. Users who have not joined do
                    // nothing. Both paths set status 1 first, so the button switches to the enter
                    // state.
                    if (value.optBoolean("home_owner")) {
                        if (UserDataManager.getUserUid().equals(owner) && isJoin) {
                            status = 1;
                            updateButton();
                            startGame(1);
                        }
                    } else {
                        if (!UserDataManager.getUserUid().equals(owner) && isJoin) {
                            status = 1;
                            updateButton();
                            startGame(0);
                        }
                    }

                    break;
                case "join":
                    // A join message carries the new player's avatar, id and nickname plus the
                    // updated count and prize pool, and these are applied without a reload.
                    DdcRoomInfo.PlayersBean playersBean = new DdcRoomInfo.PlayersBean();
                    playersBean.setAvatar(value.optString("avatar"));
                    playersBean.setId(value.optInt("id"));
                    playersBean.setNickname(value.optString("nickname"));

                    // "player" is the new player count and also the 1-based seat filled. For
                    // example, player 4 fills index 3. Seats not yet created by loadData are
                    // skipped here; the next loadData fills them.
                    int seat = value.optInt("player") - 1;
                    if (seat < playerItemList.size()) {
                        playerItemList.set(seat, playersBean);
                    }
                    adapter.notifyDataSetChanged();

                    // scale comes from the last loadData, so the counter keeps the room capacity
                    // while the player count changes.
                    tvDdcCount.setText(value.optInt("player") + "/" + scale);
                    tvDdcAward.setText(value.optString("pool"));
                    break;
                case "dismiss":
                    // Only a confirm button is offered, and confirming closes this activity,
                    // because the room no longer exists.
                    new RalvalorAlertDialog.Builder(DdcRoomActivity.this)
                            .setTitle("").setMessage("房间人数不够9人,房间已解散").showNegativeButton(false).
                            setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            }).create().show();
                    break;
            }
        }

        @Override
        public void onConnectionLost(Throwable cause) {

        }
    };


    /**
     * 分享
     */
    public void onShareClick(View view) {
        // The helper is created once and reused; the image, URL and text are set again on each
        // click, with the URL taken from the current roomId.
        if (mShareHelper == null) {
            mShareHelper = new ShareHelper(
                    "比赛即将开始，你的好友邀请你加入对局");
        }
        mShareHelper.setShareImage(R.drawable.ic_ddc_share);
        mShareHelper.setShareUrl(URLFactory.getDdcSharePage(roomId));
        mShareHelper.setShareContent("《边锋斗地主群比赛》即将开始，快来报名吧!");
        ShareDialog dialog = new ShareDialog(DdcRoomActivity.this);
        dialog.setShareHelper(mShareHelper);
        dialog.showDefaultShare();
    }
}
