/*
 * Runs a team room: after the game manager connects it creates the user's own team, joins the team
 * id passed to start() if there is one, and follows server pushes that arrive as EventBus events.
 * onStart logs the manager in when it is offline; onConnected then calls creatTeam, whose
 * successful reply fills teamId and the balance labels before updateTeamInfo, the pending join and
 * the install and state checks run. Members live in mList, and mListFull pads them with
 * placeholders to eight slots for the adapter. leaderUid and myState decide what the bottom button
 * does, while showMatch and hideMatch own the matching overlay, isMatching and the seconds
 * counter.
 */
package com.ralvalor.esports.duoduochess;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.FrescoUtil;
import com.teltaria.framework.common.ImageUtil;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.ShareHelper;
import com.teltaria.framework.common.RalvalorStorageManager;
import com.teltaria.framework.dialog.ShareDialog;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.zqproto.comm.ErrorType;
import com.teltaria.zqproto.comm.PropTypes;
import com.teltaria.zqproto.hfsys.DuoAccount;
import com.teltaria.zqproto.hfsys.DuoCancelGameReply;
import com.teltaria.zqproto.hfsys.DuoCreateTeamReply;
import com.teltaria.zqproto.hfsys.DuoGameResult;
import com.teltaria.zqproto.hfsys.DuoJoinTeamReply;
import com.teltaria.zqproto.hfsys.DuoKickMemberReply;
import com.teltaria.zqproto.hfsys.DuoLeaveTeamReply;
import com.teltaria.zqproto.hfsys.DuoMatchSync;
import com.teltaria.zqproto.hfsys.DuoPrepareInfo;
import com.teltaria.zqproto.hfsys.DuoPrepareReply;
import com.teltaria.zqproto.hfsys.DuoSearchReply;
import com.teltaria.zqproto.hfsys.DuoStartGameInfo;
import com.teltaria.zqproto.hfsys.DuoStartGameReply;
import com.teltaria.zqproto.hfsys.DuoTeamInfo;
import com.teltaria.zqproto.hfsys.DuoTeamMemberState;
import com.teltaria.zqproto.hfsys.PropInfo;
import com.teltaria.zqproto.hfsys.TicketInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.QRCodeUtil;
import com.ralvalor.esports.duoduochess.adapter.DuoduoRoomPlayerListAdapter;
import com.ralvalor.esports.duoduochess.entity.DuoduoPlayerInfo;
import com.ralvalor.esports.event.DuoGameEvent;
import com.ralvalor.esports.event.PayEvent;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.main.UserHomeActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class DuoduoRoomMainActivity extends BaseRalvalorActivity {

    /**
     * Anonymous users are sent to the phone-number login and no room opens; the cast means context
     * must be an Activity on that path. The teamId extra becomes joinTeamId in onCreate and is
     * null when the room is opened without one.
     */
    public static void start(Context context, String teamId) {
        if (UserDataManager.isAnonymous()) {
            PhoneNumberAutoLoginUtil.login((Activity) context);
            return;
        }

        Intent intent = new Intent(context, DuoduoRoomMainActivity.class);
        intent.putExtra("teamId", teamId);
        context.startActivity(intent);
    }


    @BindView(R.id.rcv_player)
    RecyclerView rcvPlayer;
    @BindView(R.id.tv_matching_tip)
    TextView tvMatchingTip;
    @BindView(R.id.tv_matching_time)
    TextView tvMatchingTime;
    @BindView(R.id.tv_cancel_match)
    TextView tvCancelMatch;
    @BindView(R.id.fl_matching)
    FrameLayout flMatching;
    @BindView(R.id.lottie_match)
    LottieAnimationView lottieMatch;
    @BindView(R.id.lottie_match_success)
    LottieAnimationView lottieMatchSuccess;
    @BindView(R.id.fl_match_success)
    FrameLayout flMatchSuccess;
    @BindView(R.id.tv_game_id)
    TextView tvGameId;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_qipiao_num)
    TextView tvQipiaoNum;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.iv_game_center)
    ImageView ivGameCenter;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.iv_start_icon)
    ImageView ivStartIcon;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.room_view)
    LinearLayout roomView;
    @BindView(R.id.tv_prop_info)
    TextView tvPropInfo;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.rl_search_view)
    RelativeLayout rlSearchView;
    @BindView(R.id.iv_exit)
    ImageView ivExit;

    /**
     * Ticket prop name and count, set only when a create-team reply carries a ticket entry;
     * otherwise the values from an earlier reply stay and tvPropInfo shows them again.
     */
    private String propName;
    private int propCount;

    /**
     * Ticket balance from the last successful create-team reply; a PayEvent refreshes the balance
     * label but not this field.
     */
    private long ticketCount;
    /**
     * Id of the team the user is in now: empty until the first successful create reply, and
     * replaced after a join. The leave, start, join, kick, cancel-match and share paths refuse to
     * run while it is empty.
     */
    private String teamId;

    /**
     * Held so the DuoBindSuccess event can dismiss the bind prompt before the team is created
     * again.
     */
    private RalvalorAlertDialog bindDialog;
    /**
     * Starts as the current user's uid (set in initView) and is replaced by the team's leader uid
     * in update(). Comparing it with the current uid decides leader-only behaviour, such as
     * starting a match or cancelling it.
     */
    private int leaderUid;
    /**
     * Team id from the launching intent. It is joined once the user's own team exists and is
     * cleared after a successful join, so later creatTeam calls do not join it again.
     */
    private String joinTeamId;

    private ShareHelper mShareHelper;
    /**
     * Kept so the QR item's callback can dismiss the share sheet after it opens the QR dialog.
     */
    private ShareDialog shareDialog;
    private DuoduoRoomPlayerListAdapter mAdapter;
    /**
     * mList holds the real members in server order. mListFull is rebuilt from it by
     * updatePlayerList and is the adapter's data source, so adapter positions index mListFull, and
     * its first mList.size() entries line up with mList.
     */
    private List<DuoduoPlayerInfo> mList = new ArrayList<>();
    private List<DuoduoPlayerInfo> mListFull = new ArrayList<>();

    /**
     * Seconds since the matching overlay appeared; stopCountDown resets it to 0. isMatching is set
     * by showMatch and cleared by hideMatch and onDestroy.
     */
    private int matchTime = 0;
    private boolean isMatching = false;

    private Bitmap shareQrCode;
    /**
     * Invite link template. createShareQRImage substitutes the literal {teamId} placeholder with
     * the current team id before encoding the link as a QR code.
     */
    private String shareScheme = "hfesports://joinDuoTeam?teamId={teamId}";
    /**
     * Where generateShareImage writes the composed invite picture, and where the share sheet and
     * the save button read it; the bare QR goes to a separate team_qr.jpg.
     */
    private String filePath = RalvalorStorageManager.fetchExtCacheDirectory("duoduo") + File.separator + "share_pic.jpg";

    /**
     * Game manager for this screen. Login, connection callbacks and the team requests (create,
     * join, search, ready, start, cancel, leave, kick) go through it, each request returning an
     * observable that is observed on the main thread here.
     */
    private DuoduoGameManager mDuoduoGameManager = DuoduoGameManager.newInstance();
    /**
     * Only meaningful for non-leaders. It drives the ready/unready button and is refreshed from
     * the current user's list entry in update().
     */
    private DuoTeamMemberState myState = DuoTeamMemberState.Idle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound before initView and the connection listener touch
        // them, and the EventBus registration made here is undone in onDestroy.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duoduo_room_main);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Keeps the display on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Null when start() was called without a team id; creatTeam only joins when this is
        // non-empty.
        joinTeamId = getIntent().getStringExtra("teamId");

        initView();


        // Each connect triggers creatTeam, so a reconnect asks the server for the user's team
        // again. A disconnect shows a toast and drops any matching overlay, and errors surface as
        // an alert with the throwable's message.
        mDuoduoGameManager.setConnectionStatusListener(new DuoduoGameManager.ConnectionStatusListener() {
            @Override
            public void onConnected() {
                creatTeam();
            }

            @Override
            public void onDisconnected() {
                showToast("链接已断开，请检查网络");
                hideMatch();
            }

            @Override
            public void onError(Throwable throwable) {
                showAlert(throwable.getMessage());
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Logs in only when offline. The result is ignored here because a successful connection
        // reaches onConnected, which creates the team; bindToLifecycle ends the subscription with
        // the activity.
        if (!mDuoduoGameManager.isOnline()) {
            mDuoduoGameManager.login()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new ApiSubscriber<Object>() {
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen clears the search field, drops its focus and hides the keyboard, so a
        // half-typed search is not kept.
        cancelSearch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown stops both animations, disposes the seconds counter, logs the game manager out
        // and unregisters from EventBus, so no pushed event reaches the destroyed activity.
        if (lottieMatch != null && lottieMatch.isAnimating()) {
            lottieMatch.cancelAnimation();
        }
        if (lottieMatchSuccess != null && lottieMatchSuccess.isAnimating()) {
            lottieMatchSuccess.cancelAnimation();
        }
        stopCountDown();
        isMatching = false;
        mDuoduoGameManager.logout();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        // Wires the player list, its click handling and footer, and the search box; runs once from
        // onCreate, before any team data arrives.
        rcvPlayer.setLayoutManager(new LinearLayoutManager(this));
        // Both callbacks receive positions in mListFull, the list the adapter shows. Kicking goes
        // through a confirm dialog first, and an avatar tap opens that member's profile, passing
        // the uid as a string extra.
        mAdapter = new DuoduoRoomPlayerListAdapter(this, new DuoduoRoomPlayerListAdapter.OnItemClickListener() {

            @Override
            public void onKickMemberClick(View view, int position) {
                new RalvalorAlertDialog.Builder(DuoduoRoomMainActivity.this)
                        .setMessage("是否踢出该选手？")
                        .setPositiveButton("确定", (dialog, which) -> {
                            kickMember(position);
                            dialog.dismiss();
                        })
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .create().show();
            }

            @Override
            public void onAvatarClick(View view, int position) {
                DuoAccount account = mListFull.get(position).getAccount();

                Intent intent = new Intent(DuoduoRoomMainActivity.this, UserHomeActivity.class);
                intent.putExtra("uid", String.valueOf(account.getUser().getUid()));
                startActivity(intent);
            }
        });
        // Until a team reply arrives, the current user counts as leader, because leaderUid is
        // seeded with their own uid.
        leaderUid = Integer.parseInt(UserDataManager.getUserUid());
        mAdapter.setLeaderUid(leaderUid);

        // The adapter is given the mListFull object itself, so updatePlayerList refills that list
        // in place and notifies, instead of handing over a new list.
        mAdapter.setDataSource(mListFull);
        rcvPlayer.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter baseRecyclerViewAdapter, View itemView, int position) {
                // Only a placeholder slot reacts: tapping an empty seat closes the search and
                // opens the invite share flow.
                if (mListFull.get(position).isNull()) {
                    cancelSearch();
                    createShareQRImage();
                }
            }
        });

        View view = new View(this);
        // Adds a 72dp blank footer below the last player row.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(72)));
        mAdapter.addFooterView(view);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(30));
        // The collapsed search box starts at half the real screen width plus dip2px(10). Example:
        // if dip2px(10) gives 30px on a 1080px-wide screen, the left margin is 540 + 30 = 570px
        // and the right margin is 30px.
        int normalMargin = ScreenUtil.getRealScreenWidth() / 2 + ScreenUtil.dip2px(10);
        params.setMargins(normalMargin, 0, ScreenUtil.dip2px(10), 0);
        rlSearchView.setLayoutParams(params);
        // Focus widens the box to a 10dp left margin, swaps the hint and shows the cancel text;
        // losing focus restores the half-screen margin. The same params object is changed and set
        // again each time.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                int dp;
                if (hasFocus) {
                    etSearch.setHint(getResources().getString(R.string.duoduo_room_search_hint2));
                    tvSearchCancel.setVisibility(View.VISIBLE);
                    dp = ScreenUtil.dip2px(10);
                    UmengDataUtil.report("matchlist_duoduo_room_search");
                } else {
                    etSearch.setHint(getResources().getString(R.string.duoduo_room_search_hint1));
                    tvSearchCancel.setVisibility(View.GONE);
                    dp = normalMargin;
                }
                params.setMargins(dp, 0, ScreenUtil.dip2px(10), 0);
                rlSearchView.setLayoutParams(params);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Entering the current team's own id is
                // rejected before any request, and an empty field only shows a toast. Returning
                // false leaves the editor's default action handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String data = etSearch.getText().toString();
                    if (data.equals(teamId)) {
                        showToast("你已在该对局中");
                        return false;
                    }

                    if (!TextUtils.isEmpty(data)) {
                        mDuoduoGameManager.search(data)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApiSubscriber<DuoSearchReply>() {
                                    @Override
                                    public void onNext(DuoSearchReply duoSearchReply) {
                                        // Replies are checked in a fixed order: DataErr shows the
                                        // server message, then the codes in showDataError are
                                        // tried, and only Norm opens the result dialog. Any other
                                        // code is ignored.
                                        if (duoSearchReply.getRes().getCode() == ErrorType.DataErr) {
                                            showToast(duoSearchReply.getRes().getMessage());
                                            return;
                                        }
                                        if (showDataError(duoSearchReply.getRes().getCodeValue(), duoSearchReply.getRes().getMessage())) {
                                            return;
                                        }
                                        if (duoSearchReply.getRes().getCode() == ErrorType.Norm) {
                                            showSearchDialog(duoSearchReply.getTeamInfo());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        e.printStackTrace();
                                    }
                                });
                    } else {
                        showToast("检索内容不能为空");
                    }
                    // Reported for every search-action press that gets past the own-team check,
                    // the empty-field case included.
                    UmengDataUtil.report("matchlist_duoduo_room_search_join");
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows the search icon; otherwise the clear icon shows, and
                // tapping it runs onSearchClear, which empties the field.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ivSearchIcon.setImageResource(R.drawable.iv_duoduo_search);
                } else {
                    ivSearchIcon.setImageResource(R.drawable.iv_duoduo_search_clear);
                }
            }
        });
    }

    private void updatePlayerList() {
        // Rebuilds the displayed list: copies mList, then pads it with placeholder entries up to
        // eight. With 3 members, 5 placeholders fill indexes 3 to 7; with 8 or more members
        // nothing is added and all members show.
        mListFull.clear();
        mListFull.addAll(mList);
        if (mListFull.size() < 8) {
            for (int i = mListFull.size(); i < 8; i++) {
                mListFull.add(new DuoduoPlayerInfo(true));
            }
        }
        // Sent again on each refresh because update() may have changed leaderUid.
        mAdapter.setLeaderUid(leaderUid);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {

        // Back first clears the search box. While matching, only the leader can back out, and
        // doing so cancels the match instead of leaving; otherwise a confirmation dialog finishes
        // the activity.
        cancelSearch();
        boolean isLeader = leaderUid == Integer.parseInt(UserDataManager.getUserUid());

        if (isMatching) {
            if (isLeader) {
                cancelMatch();
            } else {
                showToast("组队匹配，仅队长可取消匹配哦");
            }
        } else {
            RalvalorAlertDialog dialog = new RalvalorAlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("是否退出宝箱赛？")
                    .setPositiveButton("确定", (dialog1, which) -> {
                        finish();
                        dialog1.dismiss();
                    }).setNegativeButton("取消", (dialog12, which) -> dialog12.dismiss()).create();
            dialog.show();
        }
    }

    //取消搜索
    private void cancelSearch() {
        // Clearing focus fires the focus listener, which collapses the box back to its half-screen
        // margin and restores the first hint.
        hideKeyboard();
        etSearch.setText("");
        etSearch.clearFocus();
    }

    @OnClick(R.id.iv_exit)
    public void onExit(View view) {
        // The exit icon goes through the same path as the back key.
        onBackPressed();
    }

    @OnClick(R.id.iv_game_center)
    public void onGameCenter(View view) {
        startActivity(new Intent(this, DuoduoGameCenterActivity.class));
    }


    @OnClick(R.id.tv_copy)
    public void onCopy(View view) {
        // Copies the current team id, which is null before the first successful create reply.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(teamId);
        showToast("已复制到剪切板");
    }

    @OnClick(R.id.tv_recharge)
    public void onRecharge(View view) {
        // Opens the recharge screen; the balance label is refreshed separately when a PayEvent
        // arrives.
        Intent intent = new Intent(this, QipiaoRechargeActivity.class);
        startActivity(intent);
        UmengDataUtil.report("matchlist_duoduo_room_recharge");
    }

    @OnClick(R.id.iv_help)
    public void onHelp(View view) {
        RalvalorAlertDialog dialog = new RalvalorAlertDialog.Builder(this)
                .setMessage(R.string.duoduo_room_help)
                .setTitle("说明")
                .setPositiveButton("知道了", (dialog1, which) -> dialog1.dismiss()).create();
        dialog.show();
    }

    @OnClick(R.id.tv_search_cancel)
    public void onSearchCancel(View view) {
        cancelSearch();
    }

    @OnClick(R.id.iv_search_icon)
    public void onSearchClear(View view) {
        // Clears only when there is text, so tapping the plain search icon does nothing.
        if (!TextUtils.isEmpty(etSearch.getText().toString())) {
            etSearch.setText("");
        }
    }

    @OnClick(R.id.tv_leave)
    public void onLeave(View view) {
        // Needs a team id; the actual leave request runs only after the user confirms.
        if (TextUtils.isEmpty(teamId)) {
            showToast("数据错误");
            return;
        }

        new RalvalorAlertDialog.Builder(this)
                .setMessage("是否退出该队伍？")
                .setPositiveButton("确定", (dialog, which) -> {
                    leaveTeam();
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    @OnClick(R.id.ll_start)
    public void onStart(View view) {
        if (!checkGameInstalled()) {
            return;
        }

        if (TextUtils.isEmpty(teamId)) {
            showToast("数据错误");
            return;
        }

        boolean isLeader = leaderUid == Integer.parseInt(UserDataManager.getUserUid());

        if (isLeader) {
            // On Norm the matching overlay is shown at once; a later DuoTeamInfo push in Matching
            // state calls showMatch again, which does nothing while the overlay is already
            // visible.
            mDuoduoGameManager.startGame(teamId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<DuoStartGameReply>() {
                        @Override
                        public void onNext(DuoStartGameReply duoStartGameReply) {
                            super.onNext(duoStartGameReply);
                            // Too few tickets opens the top-up prompt instead of a toast.
                            if (duoStartGameReply.getRes().getCode() == ErrorType.CurrencyLessErr) {
                                showQipiaoDialog();
                                return;
                            }
                            if (duoStartGameReply.getRes().getCode() == ErrorType.DataErr) {
                                showToast(duoStartGameReply.getRes().getMessage());
                                return;
                            }
                            if (showDataError(duoStartGameReply.getRes().getCodeValue(), duoStartGameReply.getRes().getMessage())) {
                                return;
                            }
                            if (duoStartGameReply.getRes().getCode() == ErrorType.Norm) {
                                showMatch();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                        }
                    });
            UmengDataUtil.report("matchlist_duoduo_room_prepare");
        } else {
            // Idle becomes Ready, and any other state, Ready included, becomes Idle. myState
            // itself changes only after the server answers Norm.
            DuoTeamMemberState changeState = myState == DuoTeamMemberState.Idle ? DuoTeamMemberState.Ready : DuoTeamMemberState.Idle;

            mDuoduoGameManager.prepare(teamId, changeState)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<DuoPrepareReply>() {
                        @Override
                        public void onNext(DuoPrepareReply duoPrepareReply) {
                            super.onNext(duoPrepareReply);
                            if (duoPrepareReply.getRes().getCode() == ErrorType.CurrencyLessErr) {
                                showQipiaoDialog();
                                return;
                            }
                            if (duoPrepareReply.getRes().getCode() == ErrorType.DataErr) {
                                showToast(duoPrepareReply.getRes().getMessage());
                                return;
                            }
                            if (showDataError(duoPrepareReply.getRes().getCodeValue(), duoPrepareReply.getRes().getMessage())) {
                                return;
                            }
                            if (duoPrepareReply.getRes().getCode() == ErrorType.Norm) {
                                // On success the button flips between its ready and unready look,
                                // with cost and icon hidden while ready. The user's own row is
                                // updated locally and the list redrawn, without waiting for a
                                // push.
                                myState = changeState;
                                if (myState == DuoTeamMemberState.Idle) {
                                    tvStart.setText("准备");
                                    tvCost.setVisibility(View.VISIBLE);
                                    ivStartIcon.setVisibility(View.VISIBLE);
                                } else {
                                    tvStart.setText("取消准备");
                                    tvCost.setVisibility(View.GONE);
                                    ivStartIcon.setVisibility(View.GONE);
                                }

                                DuoduoPlayerInfo self = findSelf();
                                if (self != null) {
                                    self.setState(myState);
                                }
                                updatePlayerList();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                        }
                    });
            UmengDataUtil.report("matchlist_duoduo_room_playgame");
        }
    }

    private boolean showDataError(int codeValue, String message) {
        // Shows the server message and returns true for result codes 1001 through 1006 inclusive,
        // so the caller can stop; any other code returns false without a toast.
        if (codeValue == 1001 || codeValue == 1002 || codeValue == 1003
                || codeValue == 1004 || codeValue == 1005 || codeValue == 1006) {
            showToast(message);
            return true;
        }
        return false;
    }

    @OnClick(R.id.tv_cancel_match)
    public void onCancelMatch(View view) {
        cancelMatch();
    }

    /**
     * Subscription of the running seconds counter, or null when none runs.
     */
    private Disposable mDisposable;

    private void startCountDown() {
        // stopCountDown first disposes any earlier counter and resets matchTime, so calling this
        // twice never runs two counters. interval first emits after one second, so the label reads
        // 00:01 one second after matching begins.
        stopCountDown();
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Captured here because subscribe(Observer) returns nothing to hold on to.
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        matchTime++;
                        setTime(matchTime);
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
        // Disposal is skipped when no counter runs, but matchTime and the label are reset in every
        // case.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        matchTime = 0;
        tvMatchingTime.setText("00:00");
    }

    private void setTime(int timer) {
        // Formats seconds as mm:ss with zero padding. 125 gives 2 and 5, shown as 02:05; 754 gives
        // 12:34. Minutes do not wrap, so 3600 shows 60:00 and 6000 shows 100:00.
        int minute = timer / 60;
        int second = timer % 60;

        String minuteStr = minute < 10 ? "0" + minute : minute + "";
        String secondStr = second < 10 ? "0" + second : second + "";


        tvMatchingTime.setText(minuteStr + ":" + secondStr);
    }

    private void showShareDialog() {
        // Shows the invite QR bitmap and the team id; the save button passes filePath, the
        // composed picture, to ImageUtil.saveImg and closes the dialog.
        new DuoduoShareDialog.Builder(this)
                .setCode(shareQrCode)
                .setGameId(teamId)
                .setCloseButton((dialog, which) -> dialog.dismiss())
                .setSaveImageButton((dialog, which) -> {
                    ImageUtil.saveImg(this, filePath);
                    dialog.dismiss();
                    UmengDataUtil.report("matchlist_duoduo_room_invite_share");
                })
                .create().show();
    }

    private void showSearchDialog(DuoTeamInfo teamInfo) {
        // Describes the found team by its first member (index 0) only, so the reply must list at
        // least one member. Confirming joins by the found team's id, not by the typed text.
        new DuoduoSearchResultDialog.Builder(this)
                .setGameLevel(teamInfo.getMembers(0).getCupName())
                .setGameNickName(teamInfo.getMembers(0).getDuoNickname())
                .setUserName(teamInfo.getMembers(0).getUser().getNickname())
                .setUserAvatar(teamInfo.getMembers(0).getUser().getAvatar())
                .setNegativeButton((dialog, which) -> dialog.dismiss())
                .setPositiveButton((dialog, which) -> {
                    joinTeam(teamInfo.getId());
                    dialog.dismiss();
                })
                .create().show();
    }

    private void showBindDialog() {
        // Cannot be dismissed by an outside touch. Cancelling finishes the activity, while binding
        // opens the bind screen and leaves the dialog up; the DuoBindSuccess event later dismisses
        // it through bindDialog and creates the team.
        bindDialog = new RalvalorAlertDialog.Builder(this)
                .setTitle("多多账号绑定")
                .setMessage("进行房间赛PK前，需先绑定多多游戏账号")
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
                        Intent intent = new Intent(DuoduoRoomMainActivity.this, DuoduoBindActivity.class);
                        startActivity(intent);
                    }
                })
                .setCanceledOnTouchOutside(false)
                .create();
        bindDialog.show();
    }

    private void showQipiaoDialog() {
        // Top-up prompt for the currency-shortage result; confirming opens the recharge screen.
        new RalvalorAlertDialog.Builder(this)
                .setTitle(R.string.duoduo_currency_less_title)
                .setMessage(R.string.duoduo_currency_less_message)
                .setTip(R.string.duoduo_currency_less_tip)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("立即获取", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(DuoduoRoomMainActivity.this, QipiaoRechargeActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                }).create().show();
    }

    private void creatTeam() {
        // Asks the server for the user's own team. It runs on each connect, after binding, after a
        // game finishes, after leaving a team and after being kicked, so it also serves as
        // returning to one's own room. Results are checked in order: UserNoExist, CurrencyLessErr,
        // DataErr, the showDataError codes, then Norm.
        mDuoduoGameManager.createTeam()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<DuoCreateTeamReply>() {
                    @Override
                    public void onNext(DuoCreateTeamReply duoCreateTeamReply) {
                        super.onNext(duoCreateTeamReply);
                        // No bound game account: the bind prompt opens and the labels go back to
                        // their bare captions; mList is left as it was and only padded again.
                        if (duoCreateTeamReply.getRes().getCode() == ErrorType.UserNoExist) {
                            showBindDialog();
                            tvGameId.setText("战局编号:");
                            tvQipiaoNum.setText("账户余额:");
                            updatePlayerList();
                            return;
                        }

                        if (duoCreateTeamReply.getRes().getCode() == ErrorType.CurrencyLessErr) {
                            showQipiaoDialog();
                            return;
                        }
                        if (duoCreateTeamReply.getRes().getCode() == ErrorType.DataErr) {
                            showToast(duoCreateTeamReply.getRes().getMessage());
                            return;
                        }
                        if (showDataError(duoCreateTeamReply.getRes().getCodeValue(), duoCreateTeamReply.getRes().getMessage())) {
                            return;
                        }

                        if (duoCreateTeamReply.getRes().getCode() == ErrorType.Norm) {
                            TicketInfo ticketInfo = duoCreateTeamReply.getTicketInfo();
                            // Balance and teamId are taken from the reply before any label is
                            // written, because the joinTeam call below needs teamId.
                            ticketCount = ticketInfo.getCount();

                            DuoTeamInfo info = duoCreateTeamReply.getTeamInfo();
                            teamId = info.getId();

                            // The prop map is keyed by the enum constant's name; without a ticket
                            // entry the earlier propName and propCount are shown.
                            if (duoCreateTeamReply.containsPropInfo(PropTypes.ticket.name())) {
                                propName = duoCreateTeamReply.getPropInfoMap().get(PropTypes.ticket.name()).getName();
                                propCount = duoCreateTeamReply.getPropInfoMap().get(PropTypes.ticket.name()).getCount();
                            }

                            tvGameId.setText("战局编号:" + teamId);
                            tvQipiaoNum.setText("账户余额:" + ticketCount + "贝壳");
                            tvPropInfo.setText(propCount + propName);
                            updateTeamInfo(info);

                            // A pending invitation is joined only after the own team exists,
                            // because joinTeam sends the current teamId along with the target.
                            if (!TextUtils.isEmpty(joinTeamId)) {
                                joinTeam(joinTeamId);
                            }

                            // The install check only shows its dialog here and its result is
                            // ignored. getFushiState then looks for another unfinished match.
                            checkGameInstalled();
                            getFushiState();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    private void joinTeam(String targetTeamId) {
        // Sends the current team and the target. On Norm, teamId becomes the joined team's id and
        // the invitation is cleared; codes other than DataErr, the showDataError range and Norm
        // are ignored.
        if (TextUtils.isEmpty(teamId)) {
            showToast("数据错误");
            return;
        }

        mDuoduoGameManager.joinTeam(teamId, targetTeamId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<DuoJoinTeamReply>() {
                    @Override
                    public void onNext(DuoJoinTeamReply duoJoinTeamReply) {
                        super.onNext(duoJoinTeamReply);

                        if (duoJoinTeamReply.getRes().getCode() == ErrorType.DataErr) {
                            showToast(duoJoinTeamReply.getRes().getMessage());
                            return;
                        }
                        if (showDataError(duoJoinTeamReply.getRes().getCodeValue(), duoJoinTeamReply.getRes().getMessage())) {
                            return;
                        }
                        if (duoJoinTeamReply.getRes().getCode() == ErrorType.Norm) {
                            DuoTeamInfo info = duoJoinTeamReply.getTeamInfo();
                            teamId = info.getId();

                            tvGameId.setText("战局编号：" + teamId);
                            updateTeamInfo(info);

                            // Cleared so a later creatTeam, for example after a game finishes,
                            // does not join the invitation again.
                            joinTeamId = "";
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DuoGameEvent event) {
        // Dispatches pushed game events on the main thread by their action string; actions not
        // listed are ignored.
        switch (event.action) {
            case "DuoBindSuccess":
                if (bindDialog != null) {
                    bindDialog.dismiss();
                }
                creatTeam();
                break;
            case "DuoStartGameInfo":
                // Example: matchTime 0 delays the launch by 2000 ms, matchTime 1 by 1000 ms; from
                // 2 seconds on the game starts at once.
                if (matchTime < 2) {
                    // keep the matching screen visible for at least two seconds
                    new Handler().postDelayed(() -> startGame((DuoStartGameInfo) event.data), (2 - matchTime) * 1000L);
                } else {
                    startGame((DuoStartGameInfo) event.data);
                }
                break;
            case "DuoMatchSync":
                // Server tips replace the text under the matching animation.
                tvMatchingTip.setText(((DuoMatchSync) event.data).getTips());
                break;
            case "DuoTeamInfo":
                updateTeamInfo(((DuoTeamInfo) event.data));
                break;
            case "DuoPrepareInfo":
                updatePrepareInfo(((DuoPrepareInfo) event.data));
                break;
            case "DuoGameResult":
                showResult(((DuoGameResult) event.data));
                break;
            case "DuoGameFinish":
                // A finished game returns the user to a fresh own team.
                creatTeam();
                break;
            case "Exit":
                finish();
                break;
            default:
                break;
        }
    }

    private void updatePrepareInfo(DuoPrepareInfo data) {
        // Only the first member whose uid matches gets the new state; an unknown uid changes
        // nothing, but the list is still redrawn. myState is not touched here.
        for (DuoduoPlayerInfo info : mList) {
            if (info.getAccount().getUser().getUid() == data.getUid()) {
                info.setState(data.getState());
                break;
            }
        }
        updatePlayerList();
    }

    private void showResult(DuoGameResult data) {

    }

    private void startGame(DuoStartGameInfo data) {
        // This local teamId is the game-side int id from the push and shadows the room's teamId
        // field.
        int teamId = data.getDuoTeamId();
        String token = data.getToken();
        // A zero id or an empty token means the game cannot be launched, so matching is dropped
        // and a failure toast shows.
        if (teamId == 0 || TextUtils.isEmpty(token)) {
            showToast("启动失败");
            hideMatch();
        } else {
            Intent intent = new Intent(this, DuoduoGameActivity.class);
            intent.putExtra("teamId", teamId);
            intent.putExtra("token", token);
            intent.putExtra("from", DuoduoGameActivity.FROM_ROOM);
            intent.putExtra("state", DuoduoGameActivity.STATE_STARTING);
            startActivity(intent);

            // Stored so getUserState can later open the result screen for this game when the user
            // state reads 0.
            AppPreferences.getSettings().put("game_uniqueId", data.getUniqueId());

            hideMatch();
        }
    }

    private void updateTeamInfo(DuoTeamInfo duoTeamInfo) {
        // Matching shows the overlay; Prepare, Gaming, Starting and Ending hide it, with a
        // cancelled toast only if it was showing; other states leave it alone. The member list is
        // updated in every case.
        switch (duoTeamInfo.getState()) {
            case Matching:
                showMatch();
                break;
            case Prepare:
            case Gaming:
            case Starting:
            case Ending:
                if (isMatching) {
                    showToast("匹配已取消");
                }
                hideMatch();
                break;
            default:
                break;
        }
        update(duoTeamInfo);
    }

    /**
     * The current user's entry in mList, or null when it has none.
     */
    private DuoduoPlayerInfo findSelf() {
        for (DuoduoPlayerInfo info : mList) {
            // Compares each member's uid with the current user's uid parsed from its string form;
            // the first match is returned.
            if (info.getAccount().getUser().getUid() == Integer.parseInt(UserDataManager.getUserUid())) {
                return info;
            }
        }
        return null;
    }

    private void update(DuoTeamInfo duoTeamInfo) {
        // Applies the push by its action: Add appends, All replaces the list, Del removes by uid,
        // and other actions keep the list. Then myState, the skin, leaderUid and the bottom button
        // are refreshed and the list redrawn.
        List<DuoAccount> membersList = duoTeamInfo.getMembersList();
        switch (duoTeamInfo.getAction()) {
            case Add:
                // Add appends without checking whether a member is already present.
                for (DuoAccount account : membersList) {
                    DuoduoPlayerInfo info = new DuoduoPlayerInfo();
                    info.setAccount(account);
                    info.setState(account.getState());

                    mList.add(info);
                }
                break;

            case All:
                mList.clear();
                for (DuoAccount account : membersList) {
                    DuoduoPlayerInfo info = new DuoduoPlayerInfo();
                    info.setAccount(account);
                    info.setState(account.getState());

                    mList.add(info);
                }
                break;

            case Del:
                for (DuoAccount account : membersList) {
                    for (DuoduoPlayerInfo info : mList) {
                        // Being removed oneself means the user was kicked: a toast shows,
                        // creatTeam starts a fresh own team, and the return skips the skin, leader
                        // and button updates below.
                        if (account.getUser().getUid() == Integer.parseInt(UserDataManager.getUserUid())) {
                            showToast("您已被房主踢出战局");
                            creatTeam();
                            return;
                        }
                        if (account.getUser().getUid() == info.getAccount().getUser().getUid()) {
                            // The break leaves the for-each right after the removal, which keeps
                            // its iterator from failing on the changed list, and removes at most
                            // one entry per account.
                            mList.remove(info);
                            break;
                        }
                    }
                }
                break;

            default:
                break;
        }
        // myState is taken from the current user's entry, the room skin and the colour theme from
        // the first entry of mList.
        // Nothing is updated when the list is empty, so the previous theme stays.
        if (!mList.isEmpty()) {
            DuoduoPlayerInfo info = mList.get(0);
            DuoduoPlayerInfo self = findSelf();
            if (self != null) {
                myState = self.getState();
            }
            // A non-empty room_skin value from the first member's ext map is loaded into the room
            // background and switches the labels, search box and help icon to the day palette;
            // otherwise the default palette is restored. The adapter is told which one applies.
            String skin = info.getAccount().getUser().getExtMap().get("room_skin");
            if (!TextUtils.isEmpty(skin)) {
                FrescoUtil.loadUrlImageInto(skin, roomView);
                tvQipiaoNum.setTextColor(ContextCompat.getColor(this, R.color.lv_B_day));
                tvPropInfo.setTextColor(ContextCompat.getColor(this, R.color.lv_B_day));
                tvGameId.setTextColor(ContextCompat.getColor(this, R.color.lv_B_day));
                etSearch.setBackgroundResource(R.drawable.bg_duoduo_room_search_day);
                ivHelp.setImageResource(R.drawable.ic_duoduo_help);
                mAdapter.setHasSkin(true);
            } else {
                tvQipiaoNum.setTextColor(ContextCompat.getColor(this, R.color.lv_B_title_color));
                tvPropInfo.setTextColor(ContextCompat.getColor(this, R.color.lv_B_title_color));
                tvGameId.setTextColor(ContextCompat.getColor(this, R.color.lv_B_title_color));
                etSearch.setBackgroundResource(R.drawable.bg_duoduo_room_search);
                ivHelp.setImageResource(R.drawable.icon_duo_help);
                mAdapter.setHasSkin(false);
            }
        }

        // The team's leader decides the layout: the leader sees the start text with cost and icon
        // and no leave button; others see the leave button plus a ready button that mirrors
        // myState.
        leaderUid = duoTeamInfo.getLeaderUid();

        if (leaderUid == Integer.parseInt(UserDataManager.getUserUid())) {
            tvStart.setText("开始游戏");
            tvLeave.setVisibility(View.GONE);
            tvCost.setVisibility(View.VISIBLE);
            ivStartIcon.setVisibility(View.VISIBLE);
        } else {
            tvLeave.setVisibility(View.VISIBLE);
            if (myState == DuoTeamMemberState.Idle) {
                tvStart.setText("准备");
                tvCost.setVisibility(View.VISIBLE);
                ivStartIcon.setVisibility(View.VISIBLE);
            } else {
                tvStart.setText("取消准备");
                tvCost.setVisibility(View.GONE);
                ivStartIcon.setVisibility(View.GONE);
            }
        }
        updatePlayerList();
    }


    private void createShareQRImage() {
        // Needs a team. Builds the invite link, encodes it as a square QR written to team_qr.jpg,
        // decodes it back as shareQrCode, starts composing the share picture, then opens the share
        // sheet with an extra QR item.
        if (TextUtils.isEmpty(teamId)) {
            showToast("数据错误");
            return;
        }
        String joinTeamContent = shareScheme.replace("{teamId}", teamId);
        // If dip2px(184) yields 552px, the QR is 552 by 552 pixels.
        int qrSize = ScreenUtil.dip2px(184);
        // This local filePath shadows the field: the QR goes to team_qr.jpg, while the share sheet
        // below is given this.filePath, the composed picture.
        String filePath = RalvalorStorageManager.fetchExtCacheDirectory("duoduo") + File.separator + "team_qr.jpg";
        QRCodeUtil.createQRImage(joinTeamContent, qrSize, qrSize, null, filePath);
        shareQrCode = BitmapFactory.decodeFile(filePath);
        generateShareImage(shareQrCode);

        shareDialog = new ShareDialog(this, "邀请好友一起玩游戏");
        shareDialog.addExtItem(new ShareDialog.ShareItem(SHARE_MEDIA.MORE, "二维码", R.drawable.ic_share_code, "share_code"), item -> {
            showShareDialog();
            shareDialog.dismiss();
            UmengDataUtil.report("matchlist_duoduo_room_invite");
        });
        // showDuoduoShare receives the composed picture path that generateShareImage fills in its
        // load callback.
        shareDialog.showDuoduoShare(this.filePath);
    }

    private String generateShareImage(Bitmap qrCode) {
        // Background image address, read from the global share config under the key doudou.
        String url = RalvalorApplication.GLOBAL.getGameSharePicture().optString("doudou");

        // The share layout is inflated without a parent and never attached; it is only drawn into
        // a bitmap once the background loads.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_duoduo_share, null);
        FrescoImage ivCode = view.findViewById(R.id.iv_qrcode);
        TextView tvId = view.findViewById(R.id.tv_id);
        FrescoImage ivBg = view.findViewById(R.id.iv_background);

        // The load is asynchronous: the file is written from this callback, possibly after the
        // method has already returned filePath. A failed load or a null bitmap writes nothing.
        FrescoUtil.loadUrlImage(url, true, new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                if (bitmap != null) {
                    ivBg.setImageBitmap(bitmap);
                    ivCode.setImageBitmap(qrCode);
                    tvId.setText("战局编号：" + teamId);
                    Bitmap b = ImageUtil.convertViewToBitmap(view);
                    // try-with-resources closes the stream even when compress throws; errors are
                    // only printed. Quality 100 is the JPEG encoder's highest setting.
                    try (FileOutputStream fos = new FileOutputStream(filePath)) {
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

            }
        });

        return filePath;
    }

    private void kickMember(int position) {
        // Needs a team; the target uid comes from mListFull at the tapped position.
        if (TextUtils.isEmpty(teamId)) {
            showToast("数据错误");
            return;
        }
        DuoAccount account = mListFull.get(position).getAccount();
        mDuoduoGameManager.kickMember(teamId, account.getUser().getUid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<DuoKickMemberReply>() {
                    @Override
                    public void onNext(DuoKickMemberReply duoKickMemberReply) {
                        if (duoKickMemberReply.getRes().getCode() == ErrorType.DataErr) {
                            showToast(duoKickMemberReply.getRes().getMessage());
                            return;
                        }
                        if (showDataError(duoKickMemberReply.getRes().getCodeValue(), duoKickMemberReply.getRes().getMessage())) {
                            return;
                        }
                        if (duoKickMemberReply.getRes().getCode() == ErrorType.Norm) {
                            // Removes the same index from both lists, which lines up because
                            // updatePlayerList copies mList into the start of mListFull in order.
                            // The placeholder count is not topped up again until the next
                            // updatePlayerList.
                            mListFull.remove(position);
                            mList.remove(position);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayEvent event) {
        // Any PayEvent refreshes the balance label from the server's ticket object; without a
        // ticket object nothing changes, and a missing cnt shows 0.
        RalvalorNetworkManager.getClientApi()
                .getQipiaoInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        JSONObject data = jsonObject.optJSONObject("ticket");
                        if (data == null) {
                            return;
                        }
                        tvQipiaoNum.setText("账户余额:" + data.optInt("cnt") + "贝壳");
                    }
                });
    }

    private void showMatch() {
        // Acts only while the overlay is hidden, so repeated Matching pushes do not restart the
        // animation or counter. Only the leader sees the cancel button.
        if (flMatching.getVisibility() == View.GONE) {
            flMatching.setVisibility(View.VISIBLE);
            boolean isLeader = leaderUid == Integer.parseInt(UserDataManager.getUserUid());
            if (isLeader) {
                tvCancelMatch.setVisibility(View.VISIBLE);
            } else {
                tvCancelMatch.setVisibility(View.GONE);
            }
            lottieMatch.playAnimation();
            startCountDown();
            isMatching = true;
        }
    }

    private void hideMatch() {
        // Acts only while the overlay is visible; stopCountDown also resets the time label to
        // 00:00.
        if (flMatching.getVisibility() == View.VISIBLE) {
            lottieMatch.cancelAnimation();
            flMatching.setVisibility(View.GONE);
            stopCountDown();
            isMatching = false;
        }
    }

    private boolean checkGameInstalled() {
        // The game counts as installed when some activity resolves a VIEW intent for its custom
        // URI scheme. When none does, a dialog that ignores outside touches offers a download page
        // or closes the room, and false is returned.
        Intent resolveIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("autochesscn://commonplatform?"));
        ResolveInfo resolveinfo = getPackageManager().resolveActivity(resolveIntent, 0);
        if (resolveinfo == null) {
            RalvalorAlertDialog dialog = new RalvalorAlertDialog.Builder(this)
                    .setMessage("系统检测到本机尚未安装 多多自走棋游戏，请先下载游戏！")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            dialog.dismiss();
                        }
                    }).setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            WebViewActivity.start(DuoduoRoomMainActivity.this, "多多游戏下载", "https://ac.dragonest.com");
                            dialog.dismiss();
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .create();
            dialog.show();
            return false;

        }
        return true;
    }

    private void getFushiState() {
        // Asks for the user's match state in room mode. A battle_id of 0 means no other match, so
        // getUserState checks for a game to resume; any other id shows a dialog whose button
        // closes the room.
        RalvalorNetworkManager.getClientApi()
                .getDuoMatchUserState("room")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        int state = jsonObject.optInt("state");
                        int battleId = jsonObject.optInt("battle_id");
                        if (battleId == 0) {
                            getUserState();
                        } else {
                            RalvalorAlertDialog dialog = new RalvalorAlertDialog.Builder(DuoduoRoomMainActivity.this)
                                    .setTitle("游戏提醒")
                                    .setMessage("你正在参与其他比赛还未结束，不能参与该比赛")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                            dialog.dismiss();
                                        }
                                    })
                                    .setCanceledOnTouchOutside(false)
                                    .create();
                            dialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    private void getUserState() {
        RalvalorNetworkManager.getClientApi()
                .getDuoUserState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // State 0 with a stored game id opens the result screen for that game.
                        // State 1 reopens the running game from the team's token and thirdTeamId
                        // in gaming state and stores its uniqueId. Other states do nothing.
                        int state = jsonObject.optInt("state");

                        String uniqueId = AppPreferences.getSettings().getString("game_uniqueId");

                        if (state == 0 && !TextUtils.isEmpty(uniqueId)) {
                            Intent intent = new Intent(DuoduoRoomMainActivity.this, DuoduoGameResultActivity.class);
                            intent.putExtra("uniqueId", uniqueId);
                            startActivity(intent);
                        }

                        if (state == 1) {
                            String token = jsonObject.optJSONObject("team").optString("token");
                            int teamId = jsonObject.optJSONObject("team").optInt("thirdTeamId");

                            Intent intent = new Intent(DuoduoRoomMainActivity.this, DuoduoGameActivity.class);
                            intent.putExtra("teamId", teamId);
                            intent.putExtra("token", token);
                            intent.putExtra("from", DuoduoGameActivity.FROM_ROOM);
                            intent.putExtra("state", DuoduoGameActivity.STATE_GAMING);
                            startActivity(intent);

                            AppPreferences.getSettings().put("game_uniqueId", jsonObject.optJSONObject("team").optString("uniqueId"));
                        }
                    }
                });
    }

    private void leaveTeam() {
        // On Norm the user is given a fresh own team through creatTeam, which replaces teamId with
        // the new team's id.
        mDuoduoGameManager.leaveGame(teamId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<DuoLeaveTeamReply>() {
                    @Override
                    public void onNext(DuoLeaveTeamReply duoLeaveTeamReply) {
                        super.onNext(duoLeaveTeamReply);
                        if (duoLeaveTeamReply.getRes().getCode() == ErrorType.DataErr) {
                            showToast(duoLeaveTeamReply.getRes().getMessage());
                            return;
                        }
                        if (showDataError(duoLeaveTeamReply.getRes().getCodeValue(), duoLeaveTeamReply.getRes().getMessage())) {
                            return;
                        }

                        if (duoLeaveTeamReply.getRes().getCode() == ErrorType.Norm) {
                            creatTeam();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    private void cancelMatch() {

        // Needs a team; on Norm the overlay is hidden locally and a toast confirms. Called from
        // the cancel text and from back while the leader is matching.
        if (TextUtils.isEmpty(teamId)) {
            showToast("数据错误");
            return;
        }

        mDuoduoGameManager.cancelGame(teamId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<DuoCancelGameReply>() {
                    @Override
                    public void onNext(DuoCancelGameReply duoCancelGameReply) {
                        super.onNext(duoCancelGameReply);
                        if (duoCancelGameReply.getRes().getCode() == ErrorType.DataErr) {
                            showToast(duoCancelGameReply.getRes().getMessage());
                            return;
                        }
                        if (showDataError(duoCancelGameReply.getRes().getCodeValue(), duoCancelGameReply.getRes().getMessage())) {
                            return;
                        }
                        if (duoCancelGameReply.getRes().getCode() == ErrorType.Norm) {
                            hideMatch();
                            showToast("匹配已取消");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });

    }
}
