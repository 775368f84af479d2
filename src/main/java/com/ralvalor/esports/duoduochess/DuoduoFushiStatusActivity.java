/*
 * Shows the status screen for one battlefield room. The static start methods send anonymous users
 * to phone login instead; otherwise they pass the battlefield id and an optional password as
 * intent extras. onCreate reads those extras, prepares the player list and requests room info
 * once, choosing the request form by whether a password is present. The reply fills the header
 * views, the status badge and the player list. Tapping the pool amount fetches the pool allocation
 * text and shows it in a dialog. Both requests report failures as a toast with a fixed prefix plus
 * the error message.
 */
package com.ralvalor.esports.duoduochess;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.duoduochess.adapter.DuoduoFushiRoomStatusListAdapter;
import com.ralvalor.esports.duoduochess.entity.DuoduoFushiPlayerInfo;
import com.ralvalor.esports.duoduochess.entity.DuoduoFushiRoomInfo;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DuoduoFushiStatusActivity extends BaseRalvalorActivity {
    /**
     * Intent extra keys: the start methods write them and onCreate reads them back.
     */
    public static final String BATTLEFIELD_ID = "battlefieldId";
    public static final String PASSWORD = "password";
    /**
     * Null or empty when the screen is opened without a password; getRoomInfo then uses the
     * one-argument request.
     */
    private String password;
    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.fi_room_cover)
    FrescoImage fiRoomCover;
    @BindView(R.id.tv_room_pool)
    TextView tvRoomPool;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.tv_game_mode)
    TextView tvGameMode;
    @BindView(R.id.tv_pool_mode)
    TextView tvPoolMode;
    @BindView(R.id.tv_shell_count)
    TextView tvShellCount;
    @BindView(R.id.rcv_game_info)
    RecyclerView rcvGameInfo;
    /**
     * Handed to the adapter once in initView. After that it is refilled in place rather than
     * replaced, with notifyDataSetChanged after each refill.
     */
    private List<DuoduoFushiPlayerInfo> mList = new ArrayList<>();
    private DuoduoFushiRoomStatusListAdapter mAdapter;
    /**
     * Read from the intent with a default of 0 when the extra is absent; both the room info
     * request and the pool request use it.
     */
    private int battlefieldId;
    @BindView(R.id.iv_game_status)
    ImageView ivGameStatus;
    @BindView(R.id.tv_game_status)
    TextView tvGameStatus;
    @BindView(R.id.tv_watch)
    TextView tvWatch;
    @BindView(R.id.room_view)
    LinearLayout roomView;

    /**
     * When the user is anonymous the context is cast to Activity for the login call, so an
     * anonymous call needs an Activity. In that case nothing is started and the caller is not
     * told.
     */
    public static void start(Context context, int id) {
        if (UserDataManager.isAnonymous()) {
            PhoneNumberAutoLoginUtil.login((Activity) context);
            return;
        }
        Intent intent = new Intent(context, DuoduoFushiStatusActivity.class);
        intent.putExtra(BATTLEFIELD_ID, id);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument form but also stores the password extra, so getRoomInfo sends it
     * with the room request.
     */
    public static void start(Context context, int id, String password) {
        if (UserDataManager.isAnonymous()) {
            PhoneNumberAutoLoginUtil.login((Activity) context);
            return;
        }
        Intent intent = new Intent(context, DuoduoFushiStatusActivity.class);
        intent.putExtra(BATTLEFIELD_ID, id);
        intent.putExtra(PASSWORD, password);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duoduo_fushi_status);
        ButterKnife.bind(this);
        // Both extras must be read before getRoomInfo runs, because it uses both values.
        battlefieldId = getIntent().getIntExtra(BATTLEFIELD_ID, 0);
        password = getIntent().getStringExtra(PASSWORD);
        // The adapter must exist before the request, because the reply handler calls setStatus and
        // notifyDataSetChanged on it.
        initView();
        getRoomInfo();
    }

    private void initView() {
        rcvGameInfo.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DuoduoFushiRoomStatusListAdapter(this);
        mAdapter.setDataSource(mList);
        rcvGameInfo.setAdapter(mAdapter);
    }

    @OnClick({R.id.iv_exit})
    public void onExit(View view) {
        finish();
    }

    @OnClick({R.id.tv_room_pool})
    public void onShowPool(View view) {
        // Requested fresh on each tap with nothing cached, so a tap while a request is in flight
        // starts another one.
        RalvalorNetworkManager.getClientApi().showRoomAllot(battlefieldId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject result) {
                        super.onNext(result);
                        // content becomes the dialog body and note its hint. optString gives an
                        // empty string for a missing key, so the dialog still opens.
                        new DuoduoFushiPoolDialog.Builder(DuoduoFushiStatusActivity.this)
                                .setContent(result.optString("content"))
                                .setHint(result.optString("note"))
                                .setPositiveButton((dialog, which) -> {
                                    dialog.dismiss();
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

    private void getRoomInfo() {
        // Empty and null passwords both pick the one-argument request.
        Observable<DuoduoFushiRoomInfo> observable = TextUtils.isEmpty(password) ?
                RalvalorNetworkManager.getClientApi().openDuoduoFushiInfo(battlefieldId) :
                RalvalorNetworkManager.getClientApi().openDuoduoFushiInfo(battlefieldId, password);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<DuoduoFushiRoomInfo>() {
                    @Override
                    public void onNext(DuoduoFushiRoomInfo roomInfo) {
                        fiRoomCover.setImageURI(roomInfo.getCover());
                        tvRoomName.setText(roomInfo.getName());
                        // A pool value of 0 hides the pool view entirely, which also removes the
                        // tap target for onShowPool. For example, pl 500 shows "500".
                        if (roomInfo.getPl() == 0) {
                            tvRoomPool.setVisibility(View.GONE);
                        } else {
                            tvRoomPool.setVisibility(View.VISIBLE);
                            tvRoomPool.setText(String.valueOf(roomInfo.getPl()));
                        }
                        tvGameMode.setText(roomInfo.getModeName());
                        tvPoolMode.setText(roomInfo.getAllotName());
                        // adm is the entry cost. A value of 0 shows the free label; otherwise it
                        // shows the number followed by the shell unit, so adm 20 shows "20贝壳".
                        if (roomInfo.getAdm() == 0) {
                            tvShellCount.setText("免费");
                        } else {
                            tvShellCount.setText(roomInfo.getAdm() + "贝壳");
                        }
                        // Only statuses 2, 3 and 4 change the badge, and 3 and 4 share the ended
                        // icon but differ in text. Any other status leaves whatever text and icon
                        // the views already had.
                        if (roomInfo.getStatus() == 2) {
                            tvGameStatus.setText(getResources().getString(R.string.duoduo_fushi_room_status_gaming));
                            ivGameStatus.setBackgroundResource(R.drawable.ic_duoduo_fushi_gaming);
                        } else if (roomInfo.getStatus() == 3) {
                            tvGameStatus.setText(getResources().getString(R.string.duoduo_fushi_room_status_game_end));
                            ivGameStatus.setBackgroundResource(R.drawable.ic_duoduo_fushi_game_end);
                        } else if (roomInfo.getStatus() == 4) {//对局解散
                            tvGameStatus.setText(getResources().getString(R.string.duoduo_fushi_room_status_game_disband));
                            ivGameStatus.setBackgroundResource(R.drawable.ic_duoduo_fushi_game_end);
                        }
                        // Replaces the previous players rather than appending to them.
                        mList.clear();
                        mList.addAll(roomInfo.getUsers());
                        // The status is handed to the adapter before the refresh, so rows are
                        // drawn for the current phase.
                        mAdapter.setStatus(roomInfo.getStatus());
                        mAdapter.notifyDataSetChanged();
                        String roomSkin = roomInfo.getRoomSkin();
                        // A non-empty skin URL is loaded into the room container and the adapter
                        // is told to use skinned rows; without one, the adapter is switched back
                        // to plain rows.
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
}
