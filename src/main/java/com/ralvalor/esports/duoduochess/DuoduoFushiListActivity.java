/*
 * Shows a paged list of matches from the client API, filtered and sorted by four fields (allot,
 * status, plsort, admsort) that the header controls change. Each filter change, pull-to-refresh,
 * error reload and onResume starts a new search from page one, and scrolling appends later pages
 * into the single list the adapter renders. Tapping a row goes through entryRoom and entryRoomUrl,
 * which may ask for a password and check it with the server, then open either the room screen or
 * the status screen based on the match status. EventBus events show notices when the user is
 * kicked or a room is dismissed, and the match count from the last load decides whether match
 * creation is allowed.
 */
package com.ralvalor.esports.duoduochess;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.list.ScrollPageLoader;
import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.teltaria.zqproto.hfsys.DuoPumiceDismissNotify;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.SettingHelper;
import com.ralvalor.esports.customview.BaseBottomDialog;
import com.ralvalor.esports.duoduochess.entity.DuoduoFushiInfo;
import com.ralvalor.esports.event.DuoGameEvent;
import com.ralvalor.esports.income.WithdrawalErrorDialog;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.main.MallActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 浮石战场
 */

public class DuoduoFushiListActivity extends BaseRalvalorActivity {

    /**
     * Status codes checked against DuoduoFushiInfo.getStatus() in the adapter and in entryRoomUrl
     * to pick the row label and the target screen; they match choices 1 to 3 of the status filter.
     */
    public static final int FUSHI_MATCH_STATUS_BEGIN = 1;
    public static final int FUSHI_MATCH_STATUS_JOINING = 2;
    public static final int FUSHI_MATCH_STATUS_END = 3;

    /**
     * Anonymous users are sent to login instead of this screen, and the context is cast to
     * Activity, so callers must pass an Activity context.
     */
    public static void start(Context context) {
        if (UserDataManager.isAnonymous()) {
            PhoneNumberAutoLoginUtil.login((Activity) context);
        } else {
            context.startActivity(new Intent(context, DuoduoFushiListActivity.class));
        }
    }

    @BindView(R.id.rcv_match_list)
    RecyclerView rcvMatchList;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.match_modle)
    TextView mMatchModleText;
    @BindView(R.id.match_state)
    TextView mMatchStateText;
    @BindView(R.id.match_reward)
    TextView mMatchRewardText;
    @BindView(R.id.match_cost)
    TextView mMatchCostText;
    @BindView(R.id.iv_creat_match)
    TextView mMatchCreatText;

    /**
     * Pages of 20 rows. The counter is reset on a new search, supplies the page number and size
     * for each request, and is fed each response size, which the scroll loader's hasMoreData
     * reads.
     */
    private PageLoadCounter counter = new PageLoadCounter(20);
    /**
     * Mode filter sent with every request, 0 to 4, set straight from the bottom-sheet position in
     * onClickModle; 0 is the "all modes" entry.
     */
    private int allot;
    private int status;     //0:全部 1:即将开始 2:进行中 3:已结束

    //排序状态，点击时按 0→1→2→0 循环
    private int plsort;
    /**
     * Same 0→1→2 cycle as plsort, driven by the cost header instead of the reward header.
     */
    private int admsort;
    private FushiListAdapter adapter;
    /**
     * The adapter is given this exact list and row clicks index into it, so it is changed only in
     * onNext, which observeOn keeps on the main thread, right before notifyDataSetChanged.
     */
    private List<DuoduoFushiInfo> duoduoFushiInfoList = new ArrayList<>();

    /**
     * Kept as a field so the success callback in entryRoomUrl can dismiss the password dialog;
     * each password prompt replaces it.
     */
    private RalvalorAlertDialog.Builder alert;
    /**
     * The "number" value from the latest list response; it stays 0 until a response arrives, and
     * onCreatMatch blocks creation while it is 0.
     */
    private int playGameNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duoduo_fushi_list);
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy, so onEvent receives
        // DuoGameEvent only while this activity exists.
        EventBus.getDefault().register(this);
        initView();
        showAlertDialog();

    }

    private void showAlertDialog() {

        // The guide shows once: the flag is cleared right after showing it, so later visits skip
        // it unless the rule button is tapped.
        if (SettingHelper.getInstance().getShowDuoDuoDialogGuide()) {
            onShowAlertDialog();
            SettingHelper.getInstance().setShowDuoDuoDialogGuide(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        refreshLayout.setRefreshView(new ADRefreshView(this));
        // Both pull-to-refresh and the error view's reload start a new search, clearing the list
        // only after the response arrives.
        refreshLayout.setOnRefreshListener(() -> loadMatchList(true));

        loadingView.setOnReloadingListener(view -> loadMatchList(true));

        rcvMatchList.setLayoutManager(new LinearLayoutManager(this));
        //分割线
        DividerItemDecoration decoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.fushi_list_divider));
        rcvMatchList.addItemDecoration(decoration);

        adapter = new FushiListAdapter(this);
        adapter.setDataSource(duoduoFushiInfoList);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                // Null rows are ignored. A joined match always takes the no-password path with
                // isJoin true; otherwise need_password decides whether a password prompt appears
                // first.
                if (duoduoFushiInfoList.get(position) != null) {
                    if (duoduoFushiInfoList.get(position).getIs_join()) {
                        entryRoom(false, duoduoFushiInfoList.get(position).getId(), duoduoFushiInfoList.get(position).getStatus(), true);
                    } else {
                        entryRoom(duoduoFushiInfoList.get(position).getNeed_password(), duoduoFushiInfoList.get(position).getId(), duoduoFushiInfoList.get(position).getStatus(), false);
                    }
                }
            }
        });
        rcvMatchList.setAdapter(adapter);
        // When the user scrolls near the end and the counter reports more data, the next page is
        // appended through loadMatchList(false).
        rcvMatchList.addOnScrollListener(new ScrollPageLoader() {
            @Override
            public boolean hasMoreData() {
                return counter.hasMore();
            }

            @Override
            public void onPageLoadEnabled() {
                loadMatchList(false);
            }
        });

        // The spinner is shown here, but the first request comes from onResume, which always runs
        // after onCreate.
        loadingView.showLoading();
    }

    /**
     * newSearch true resets the counter and replaces the rows on success; false appends the next
     * page. The current filter fields are read at call time, so setting a filter before calling is
     * enough.
     */
    private void loadMatchList(boolean newSearch) {
        if (newSearch) {
            counter.reset();
        }
        RalvalorNetworkManager.getClientApi()
                .getFushiMatchList(allot, status, plsort, admsort, counter.nextPage(), counter.getPageSize())
                .map(data -> {
                    // This map runs on the io thread, so playGameNum is written off the main
                    // thread. A missing "list" array throws and lands in onError, while a missing
                    // "number" gives 0 and blocks match creation.
                    JSONArray array = data.getJSONArray("list");
                    playGameNum = data.optInt("number");

                    return ApiGsonParser.fromJSONArray(array, DuoduoFushiInfo.class);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<DuoduoFushiInfo>>() {
                    @Override
                    public void onNext(List<DuoduoFushiInfo> data) {
                        //清空
                        if (newSearch) {
                            // Clearing waits for a successful response, so a failed refresh keeps
                            // the old rows on screen.
                            duoduoFushiInfoList.clear();
                        }
                        duoduoFushiInfoList.addAll(data);
                        adapter.notifyDataSetChanged();
                        counter.checkHasMore(data.size());
                        // The empty view appears only when the counter reports no rows after this
                        // response; otherwise the loading overlay is hidden.
                        if (counter.isEmpty()) {
                            loadingView.showNone();
                        } else {
                            loadingView.cancelLoading();
                        }
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a failed append the page index is moved back one, so the next scroll
                        // asks for the same page again. A new search needs no rollback because it
                        // resets the counter anyway.
                        if (!newSearch) counter.setPageIndex(counter.getPageIndex() - 1);
                        loadingView.showError(e);
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * With a password, the dialog's edit text is read only when "进入" is tapped, and entryRoomUrl
     * checks it. Without one, entryRoomUrl is called at once with an empty password.
     */
    private void entryRoom(boolean isPassword, int id, int status, boolean isJoin) {
        if (isPassword) {
            alert = new RalvalorAlertDialog.Builder(DuoduoFushiListActivity.this);
            alert.setTitle("一起游戏一起疯").showEditLayout(true)
                    .setPositiveButton("进入", (dialog, which) -> {
                        entryRoomUrl(isPassword, alert.getEditTextView().getText().toString(), id, status, isJoin);
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
        } else {
            entryRoomUrl(isPassword, "", id, status, isJoin);
        }
    }

    /**
     * The password path sends the id both in the path and in the body map and opens a screen only
     * after the server accepts. Unlike the list load, this call is tied to the activity lifecycle
     * through bindToLifecycle.
     */
    private void entryRoomUrl(boolean isPassword, String pwd, int id, int status, boolean isJoin) {
        if (isPassword) {
            Map<String, Object> data = new HashMap<>();
            data.put("password", pwd);
            data.put("id", id);
            RalvalorNetworkManager.getClientApi()
                    .entryFushiRoomUrl(id, data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new ApiSubscriber<JSONObject>() {
                        @Override
                        public void onNext(JSONObject data) {
                            super.onNext(data);
                            // On success, a starting match opens the room and a running or ended
                            // match opens the status screen, both with the password. The shared
                            // alert is dismissed only on success; an error just shows the message
                            // as a toast.
                            if (status == FUSHI_MATCH_STATUS_BEGIN) {
                                DuoduoFushiRoomActivity.start(DuoduoFushiListActivity.this, id, pwd);
                            }
                            if (status == FUSHI_MATCH_STATUS_END || status == FUSHI_MATCH_STATUS_JOINING) {
                                DuoduoFushiStatusActivity.start(DuoduoFushiListActivity.this, id, pwd);
                            }
                            alert.dismissDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showToast(e.getMessage());
                        }
                    });
        } else {
            // Without a password the status alone picks the screen. For example, status 2 with
            // isJoin false opens DuoduoFushiStatusActivity, while status 2 with isJoin true opens
            // the room. Status values other than 1 to 3 open nothing.
            if (status == FUSHI_MATCH_STATUS_BEGIN) {
                DuoduoFushiRoomActivity.start(DuoduoFushiListActivity.this, id);
            }
            if (status == FUSHI_MATCH_STATUS_JOINING) {
                if (isJoin) {
                    DuoduoFushiRoomActivity.start(DuoduoFushiListActivity.this, id);
                } else {
                    DuoduoFushiStatusActivity.start(DuoduoFushiListActivity.this, id);
                }
            }
            if (status == FUSHI_MATCH_STATUS_END) {
                DuoduoFushiStatusActivity.start(DuoduoFushiListActivity.this, id);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the first load and refreshes the list after returning
        // from the room, status, mall or web screens.
        loadMatchList(true);
    }

    @OnClick(R.id.back_back)
    public void onExit(View view) {
        finish();
    }

    @OnClick(R.id.rule_linear)
    public void onShowAlertDialog() {
        new RalvalorAlertDialog.Builder(DuoduoFushiListActivity.this).setTitle("特别说明")
                .setMessage(RalvalorApplication.GLOBAL.getDuoduoNewTips()).setMessageGravity(Gravity.START)
                .setPositiveLeft(true)
                .setPositiveButton("前往兑换商店", (dialog, which) -> {
                    startActivity(new Intent(DuoduoFushiListActivity.this, MallActivity.class));
                    dialog.dismiss();
                }).setNegativeButton("我知道了", (dialog, which) -> {
            dialog.dismiss();
        }).create().show();
    }

    @OnClick(R.id.creat_match)
    public void onCreatMatch(View view) {
        // A user with a zero count, including before the first list response, gets an explanation
        // dialog; otherwise the creation page opens in WebViewActivity with navigation shown and
        // sharing off.
        if (playGameNum == 0) {
            new WithdrawalErrorDialog.Builder(DuoduoFushiListActivity.this).setTitleTip("赛事创建")
                    .setTitle("创建赛事，需至少参与过一场浮石战场比赛哦～")
                    .setPositiveButton((dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
        } else {
            Intent intent = new Intent(DuoduoFushiListActivity.this, WebViewActivity.class);
            intent.putExtra("title", "创建赛事");
            intent.putExtra("url", RalvalorApplication.getCreatFushiUrl());
            intent.putExtra("showNavigation", true);
            intent.putExtra("showShare", false);
            startActivity(intent);
        }
    }

    @OnClick(R.id.match_modle_linear)
    public void onClickModle(View view) {
        new BaseBottomDialog(DuoduoFushiListActivity.this)
                .setDataSource(Arrays.asList(
                        getResources().getString(R.string.duoduo_fushi_all_modle),
                        getResources().getString(R.string.duoduo_fushi_top_modle),
                        getResources().getString(R.string.duoduo_fushi_top_two_modle),
                        getResources().getString(R.string.duoduo_fushi_top_three_modle),
                        getResources().getString(R.string.duoduo_fushi_top_four_modle)))
                .setOnItemClickListener((dialog, position) -> {
                    // The position maps straight to allot. For example, the third entry (position
                    // 2) sets allot 2 and shows the top-two label. Position 0 puts back the
                    // generic mode heading, not the "all" entry text.
                    switch (position) {
                        case 0:
                            allot = 0;
                            mMatchModleText.setText(getResources().getString(R.string.duoduo_fushi_match_modle));
                            break;
                        case 1:
                            allot = 1;
                            mMatchModleText.setText(getResources().getString(R.string.duoduo_fushi_top_modle));
                            break;
                        case 2:
                            allot = 2;
                            mMatchModleText.setText(getResources().getString(R.string.duoduo_fushi_top_two_modle));
                            break;
                        case 3:
                            allot = 3;
                            mMatchModleText.setText(getResources().getString(R.string.duoduo_fushi_top_three_modle));
                            break;
                        case 4:
                            allot = 4;
                            mMatchModleText.setText(getResources().getString(R.string.duoduo_fushi_top_four_modle));
                            break;
                        default:
                            break;
                    }
                    // Reload and dismiss run for any position, including ones the switch ignores.
                    loadMatchList(true);
                    dialog.dismiss();
                })
                .show();
    }

    @OnClick(R.id.match_state_linear)
    public void onClickState(View view) {
        new BaseBottomDialog(DuoduoFushiListActivity.this)
                .setDataSource(Arrays.asList(
                        getResources().getString(R.string.duoduo_fushi_all_status),
                        getResources().getString(R.string.duoduo_fushi_begin_status),
                        getResources().getString(R.string.duoduo_fushi_goon_status),
                        getResources().getString(R.string.duoduo_fushi_end_status)))
                .setOnItemClickListener((dialog, position) -> {
                    // The position maps straight to the status filter value, 0 for all and 1 to 3
                    // as in the constants. Position 0 puts back the generic state heading.
                    switch (position) {
                        case 0:
                            status = 0;
                            mMatchStateText.setText(getResources().getString(R.string.duoduo_fushi_match_state));
                            break;
                        case 1:
                            status = 1;
                            mMatchStateText.setText(getResources().getString(R.string.duoduo_fushi_begin_status));
                            break;
                        case 2:
                            status = 2;
                            mMatchStateText.setText(getResources().getString(R.string.duoduo_fushi_goon_status));
                            break;
                        case 3:
                            status = 3;
                            mMatchStateText.setText(getResources().getString(R.string.duoduo_fushi_end_status));
                            break;
                        default:
                            break;
                    }
                    loadMatchList(true);
                    dialog.dismiss();
                })
                .show();
    }

    @OnClick(R.id.match_reward_linear)
    public void onClickReward(View view) {
        // Value 1 shows the down arrow, 2 the up arrow, and 0 the neutral icon, so the header icon
        // always matches the sort sent in the next request.
        switch (plsort) {
            case 0:
                plsort = 1;
                mMatchRewardText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_fushi_down_arrow, 0);
                break;
            case 1:
                plsort = 2;
                mMatchRewardText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_fushi_up_arrow, 0);
                break;
            case 2:
                plsort = 0;
                mMatchRewardText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_fushi_no_select, 0);
                break;
            default:
                break;
        }
        // Every tap starts a new search, so the sorted list always begins from page one.
        loadMatchList(true);
    }

    @OnClick(R.id.match_cost_linear)
    public void onClickCost(View view) {
        // Same cycle and icons as onClickReward, applied to the cost sort and its header.
        switch (admsort) {
            case 0:
                admsort = 1;
                mMatchCostText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_fushi_down_arrow, 0);
                break;
            case 1:
                admsort = 2;
                mMatchCostText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_fushi_up_arrow, 0);
                break;
            case 2:
                admsort = 0;
                mMatchCostText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_fushi_no_select, 0);
                break;
            default:
                break;
        }
        loadMatchList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DuoGameEvent event) {
        // Kick and dismissal notices are plain dialogs and do not reload the list; actions other
        // than these two are ignored.
        switch (event.action) {
            case "DuoPumiceKicked":
                new WithdrawalErrorDialog.Builder(DuoduoFushiListActivity.this).setTitleTip("被踢提醒")
                        .setTitle("很抱歉，你被房主请出了房间，加入其他房间去玩吧~")
                        .setPositiveButton((dialog, which) -> {
                            dialog.dismiss();
                        }).create().show();
                break;
            case "DuoPumiceDismissNotify":
                // The event data is cast to DuoPumiceDismissNotify for this action. When its uid
                // equals the current user's uid, parsed from the stored string, no dialog is
                // shown.
                DuoPumiceDismissNotify dismissNotify = (DuoPumiceDismissNotify) event.data;
                if (dismissNotify.getUid() == Integer.parseInt(UserDataManager.getUserUid())) {
                    return;
                }
                new WithdrawalErrorDialog.Builder(DuoduoFushiListActivity.this).setTitleTip("解散提醒")
                        .setTitle("很抱歉，房主已解散房间，加入其他房间去玩吧~")
                        .setPositiveButton((dialog, which) -> {
                            dialog.dismiss();
                        }).create().show();
                break;
            default:
                break;
        }
    }


    /**
     * ButterKnife binds the row views from the item layout; data keeps the entry last bound to
     * this holder.
     */
    class FushiItemHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.match_icon)
        FrescoImage tvMatchIcon;
        @BindView(R.id.match_title)
        TextView tvMatchTitle;
        @BindView(R.id.match_style_text)
        TextView tvMatchStyleText;
        @BindView(R.id.match_reward)
        TextView tvMatchReward;
        @BindView(R.id.match_cost)
        TextView tvMatchCost;
        @BindView(R.id.match_join_count)
        TextView tvMatchCount;
        @BindView(R.id.match_state)
        TextView tvMatchState;
        @BindView(R.id.match_joining)
        TextView tvMatchJoining;

        //实体数据
        DuoduoFushiInfo data;

        FushiItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Renders the activity's duoduoFushiInfoList, which initView passes in as the data source.
     */
    class FushiListAdapter extends BaseRecyclerViewAdapter<DuoduoFushiInfo, FushiItemHolder> {

        FushiListAdapter(Context context) {
            super(context);
        }

        @Override
        protected FushiItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            return new FushiItemHolder(inflateItemView(R.layout.item_fushi_list_data, parent));
        }

        @Override
        protected void setData(FushiItemHolder holder, int position, DuoduoFushiInfo duoduoFushiInfo) {
            // Holders are recycled, so every branch below sets both cases, leaving no icon or
            // visibility from an earlier row.
            holder.data = duoduoFushiInfo;

            holder.tvMatchIcon.setImageURI(holder.data.getCover());
            holder.tvMatchTitle.setText(holder.data.getName());
            if (holder.data.getNeed_password()) {
                holder.tvMatchTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fushi_need_password, 0, 0, 0);
            } else {
                // Clears the password icon a recycled holder may still carry from a locked match.
                holder.tvMatchTitle.setCompoundDrawables(null, null, null, null);
            }
            holder.tvMatchStyleText.setText(holder.data.getMode_name());
            holder.tvMatchReward.setText(holder.data.getPl());
            holder.tvMatchCost.setText(holder.data.getAdm());
            // With no champion the row shows a count icon and people over scale, for example 3
            // people of scale 8 gives "3/8"; once a champion is set, its name replaces the count.
            if (TextUtils.isEmpty(holder.data.getChampion())) {
                holder.tvMatchCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fushi_list_count, 0, 0, 0);
                holder.tvMatchCount.setText(holder.data.getPeople() + "/" + holder.data.getScale());
            } else {
                holder.tvMatchCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fushi_list_champion, 0, 0, 0);
                holder.tvMatchCount.setText(holder.data.getChampion());
            }
            // The status label and colour follow the three constants: starting and ended use the
            // title colour, running uses the auxiliary colour.
            if (holder.data.getStatus() == FUSHI_MATCH_STATUS_BEGIN) {
                holder.tvMatchState.setText("即将开始");
                holder.tvMatchState.setTextColor(DuoduoFushiListActivity.this.getResources().getColor(R.color.lv_B_title_color));
            }
            if (holder.data.getStatus() == FUSHI_MATCH_STATUS_JOINING) {
                holder.tvMatchState.setText("进行中");
                holder.tvMatchState.setTextColor(DuoduoFushiListActivity.this.getResources().getColor(R.color.lv_K_Auxiliary_color));
            }
            if (holder.data.getStatus() == FUSHI_MATCH_STATUS_END) {
                holder.tvMatchState.setText("已结束");
                holder.tvMatchState.setTextColor(DuoduoFushiListActivity.this.getResources().getColor(R.color.lv_B_title_color));
            }
            //是否已参加
            if (holder.data.getIs_join()) {
                holder.tvMatchJoining.setVisibility(View.VISIBLE);
            } else {
                holder.tvMatchJoining.setVisibility(View.GONE);
            }
        }
    }
}
