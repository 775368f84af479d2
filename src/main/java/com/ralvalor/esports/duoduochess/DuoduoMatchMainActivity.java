/*
 * Shows a match home screen with a balance line, a prop count, a horizontal match list, a vertical
 * list of the user's own matches and a row of help links. Every resume fires two independent
 * balance requests and one match-data request. The match data is cleared and refilled into three
 * field lists in place, and the adapters are then notified to redraw. A full-screen loading view
 * covers the page until the match data succeeds, or shows an error whose retry fires all three
 * requests again. A PayEvent posted on EventBus refreshes only the balances.
 */
package com.ralvalor.esports.duoduochess;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FlowLayout;
import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.duoduochess.adapter.DuoduoMatchListAdapter;
import com.ralvalor.esports.duoduochess.adapter.DuoduoMyMatchListAdapter;
import com.ralvalor.esports.duoduochess.entity.DuoduoMatchInfo;
import com.ralvalor.esports.event.PayEvent;
import com.ralvalor.esports.information.ui.adapter.base.RecyclerListSpacingDecoration;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 对弈赛事主页
 */

public class DuoduoMatchMainActivity extends BaseRalvalorActivity {
    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.iv_user_center)
    ImageView ivUserCenter;
    @BindView(R.id.tv_qipiao_num)
    TextView tvQipiaoNum;
    @BindView(R.id.tv_prop_info)
    TextView tvPropInfo;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.rcv_match_list)
    RecyclerView rcvMatchList;
    @BindView(R.id.tv_my_match_more)
    TextView tvMyMatchMore;
    @BindView(R.id.rcv_my_match)
    RecyclerView rcvMyMatch;
    @BindView(R.id.fl_common_questions)
    FlowLayout flCommonQuestions;
    @BindView(R.id.loading_view)
    LoadingView loadingView;


    private DuoduoMatchListAdapter mDuoduoMatchListAdapter;
    private DuoduoMyMatchListAdapter mDuoduoMyMatchListAdapter;

    private int ticketCount;//奇票数量
    private int propCount;//道具数量
    private String propName = "钥匙";//道具名字，默认是钥匙
    private List<DuoduoMatchInfo.Matches> matchList = new ArrayList<>();
    private List<DuoduoMatchInfo.UserMatches> myMatchList = new ArrayList<>();
    private List<DuoduoMatchInfo.Helps> commonQuestions = new ArrayList<>();

    /**
     * Anonymous users get the phone-number login flow instead of this screen; in that branch the
     * context is cast to Activity, so a non-Activity context would throw ClassCastException.
     */
    public static void start(Context context) {
        if (UserDataManager.isAnonymous()) {
            PhoneNumberAutoLoginUtil.login((Activity) context);
            return;
        }
        context.startActivity(new Intent(context, DuoduoMatchMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duoduo_match_main);
        ButterKnife.bind(this);
        // Registration here is paired with unregister in onDestroy, so PayEvent is received for
        // the whole life of the activity, including while it is in the background.
        EventBus.getDefault().register(this);
        // The loading state is cancelled only by a successful getMatchData; balance replies never
        // hide it.
        loadingView.showLoading();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one right after onCreate, so it also does
        // the initial load. initView must already have run, because the reply handlers use the
        // adapters it creates.
        getRichInfo();
        getMatchData();
    }

    private void initView() {
        // On retry, both fetches are fired again and the loading state is shown while they run.
        loadingView.setOnReloadingListener(view -> {
            getRichInfo();
            getMatchData();
            view.showLoading();
        });

        // Shows the default ticketCount of 0 until getRichInfo replies.
        tvQipiaoNum.setText("账户余额:" + ticketCount + "贝壳");
        rcvMatchList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDuoduoMatchListAdapter = new DuoduoMatchListAdapter(this);
        mDuoduoMatchListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                // Items that report isEmpty(), such as a padding entry added by setMatchData, open
                // nothing when tapped.
                if (matchList.get(position).isEmpty()) {
                    return;
                }
                Intent intent = new Intent(DuoduoMatchMainActivity.this, DuoduoMatchPageActivity.class);
                intent.putExtra("matchId", matchList.get(position).getId());
                startActivity(intent);
            }
        });
        // The view is inflated against the RecyclerView for layout params but not attached
        // (false), so the adapter decides when it appears.
        View emptyView = getLayoutInflater().inflate(R.layout.item_duoduo_match_empty_view, rcvMatchList, false);
        mDuoduoMatchListAdapter.setEmptyView(emptyView);
        mDuoduoMatchListAdapter.setDataSource(matchList);
        rcvMatchList.setAdapter(mDuoduoMatchListAdapter);

        //我的比赛列表
        rcvMyMatch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDuoduoMyMatchListAdapter = new DuoduoMyMatchListAdapter(this, new DuoduoMyMatchListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // Status picks the target screen: 2 or 3 opens the match page with "matchId", 4 or
                // 5 opens the match room, and 6 opens the result page under the key "uniqueId".
                // Any other status does nothing.
                int matchStatus = myMatchList.get(position).getStatus();
                switch (matchStatus) {
                    case 2:
                    case 3:
                        intent.setClass(DuoduoMatchMainActivity.this, DuoduoMatchPageActivity.class);
                        intent.putExtra("matchId", myMatchList.get(position).getId());
                        startActivity(intent);
                        break;
                    case 4:
                    case 5:
                        DuoduoMatchRoomActivity.start(DuoduoMatchMainActivity.this, myMatchList.get(position).getId());
                        break;
                    case 6:
                        intent.setClass(DuoduoMatchMainActivity.this, DuoduoMatchResultActivity.class);
                        intent.putExtra("uniqueId", myMatchList.get(position).getId());
                        startActivity(intent);
                        break;
                }

            }
        });
        rcvMyMatch.addItemDecoration(new RecyclerListSpacingDecoration(this, 15));
        View emptyView2 = getLayoutInflater().inflate(R.layout.item_duoduo_my_match_empty_view, rcvMyMatch, false);
        mDuoduoMyMatchListAdapter.setEmptyView(emptyView2);
        mDuoduoMyMatchListAdapter.setDataSource(myMatchList);
        rcvMyMatch.setAdapter(mDuoduoMyMatchListAdapter);
    }

    /**
     * 获取对弈赛事数据(即比赛列表数据+用户的赛事数据,以及常见问题列表数据)
     */
    private void getMatchData() {
        // Runs the request on the io scheduler and delivers it on the main thread. bindToLifecycle
        // ends the subscription with the activity, so late replies do not touch destroyed views.
        RalvalorNetworkManager.getClientApi().getDuoMatchData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<DuoduoMatchInfo>() {
                    @Override
                    public void onNext(DuoduoMatchInfo info) {
                        // The lists are emptied and refilled rather than replaced, so the list
                        // objects handed to the adapters in initView stay the same. Each getter
                        // must return a non-null list, because addAll throws NullPointerException
                        // on null.
                        matchList.clear();
                        myMatchList.clear();
                        commonQuestions.clear();

                        matchList.addAll(info.getMatches());
                        myMatchList.addAll(info.getUserMatches());
                        commonQuestions.addAll(info.getHelpers());

                        // The setters run after all three lists are filled; setMatchData may still
                        // append a padding item before notifying.
                        setMatchData();
                        setMyMatchData();
                        setCommonQuestions();
                        loadingView.cancelLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure shows the message as a toast and puts the loading view into
                        // its error state, which offers the reload listener from initView.
                        super.onError(t);
                        showToast(t.getMessage());
                        loadingView.showError(t);
                    }
                });
    }


    /**
     * 获取奇票信息和道具信息
     */
    private void getRichInfo() {
        //获取奇票信息
        RalvalorNetworkManager.getClientApi().getQipiaoInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject info) {
                        // If the reply has no "shell" object, the previous count and text are
                        // kept; optInt gives 0 when "cnt" is missing.
                        JSONObject shell = info.optJSONObject("shell");
                        if (shell == null) return;
                        ticketCount = shell.optInt("cnt");
                        tvQipiaoNum.setText("账户余额:" + ticketCount + "贝壳");
                    }
                });
        // This request is independent of the ticket request and updates a different view, so the
        // two replies may arrive in either order.
        RalvalorNetworkManager.getClientApi().getDuoDuoKeyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject info) {
                        // The count is joined directly to the prop name; for example, 3 gives
                        // "3钥匙".
                        propCount = info.optInt("cnt");
                        tvPropInfo.setText(propCount + propName);
                    }
                });
    }

    /**
     * 设置比赛列表数据
     */
    private void setMatchData() {
        // An empty list shows the empty view. A single match gets a Matches(true) entry appended,
        // so one item from the server becomes two list entries. The padding entry is dropped on
        // the next fetch because onNext clears the list first.
        if (matchList.size() == 0) {
            mDuoduoMatchListAdapter.showEmptyView();
        } else if (matchList.size() == 1) {
            matchList.add(new DuoduoMatchInfo.Matches(true));
        }
        mDuoduoMatchListAdapter.notifyDataSetChanged();
    }


    /**
     * 设置我的赛事列表
     */
    private void setMyMatchData() {
        // The "more" link is hidden when the user has no matches and shown otherwise.
        if (myMatchList.size() == 0) {
            mDuoduoMyMatchListAdapter.showEmptyView();
            tvMyMatchMore.setVisibility(View.GONE);
        } else {
            tvMyMatchMore.setVisibility(View.VISIBLE);
        }
        mDuoduoMyMatchListAdapter.notifyDataSetChanged();
    }

    /**
     * 设置常见问题列表
     */
    private void setCommonQuestions() {
        // Old chips are removed first so that repeated resumes do not stack duplicate links.
        if (flCommonQuestions != null) {
            flCommonQuestions.removeAllViews();
        }
        for (int i = 0; i < commonQuestions.size(); i++) {
            int helpId = commonQuestions.get(i).getId();
            String title = commonQuestions.get(i).getTitle();
            String url = commonQuestions.get(i).getUrl();
            // Each chip is inflated with the FlowLayout for layout params and then added
            // explicitly.
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_duoduo_common_question, flCommonQuestions, false);
            tv.setText(title);
            flCommonQuestions.addView(tv);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A help entry with an empty or null url still shows its title but does
                    // nothing when tapped.
                    if (!TextUtils.isEmpty(url)) {
                        WebViewActivity.start(DuoduoMatchMainActivity.this, title, url);
                    }
                }
            });
        }
    }


    @OnClick(R.id.iv_exit)
    public void onExit(View view) {
        finish();
    }

    @OnClick(R.id.tv_recharge)
    public void onRecharge(View view) {
        Intent intent = new Intent(this, QipiaoRechargeActivity.class);
        startActivity(intent);
    }

    /**
     * Delivered on the main thread; after a payment only the balances are refetched, not the match
     * lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayEvent event) {
        getRichInfo();
    }

    @OnClick(R.id.iv_user_center)
    public void onGameCenter(View view) {
        Intent intent = new Intent(this, DuoduoGameCenterActivity.class);
        intent.putExtra("select", 1);
        startActivity(intent);
    }

    @OnClick(R.id.tv_my_match_more)
    public void onMyMatchMore(View view) {
        Intent intent = new Intent(this, DuoduoGameRecordActivity.class);
        intent.putExtra("select", 1);
        startActivity(intent);
    }
}
