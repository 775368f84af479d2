/*
 * Shows the betting detail screen for one match, chosen by the "matchId" int extra of the
 * launching intent. On every onResume two requests run side by side: one stores the user's bean
 * count from "guess_bean"/"cnt", the other fills the team header and builds one ViewPager page per
 * group, each page a vertical list of that group's events. When there is more than one group, a
 * horizontal tab list is shown and kept in step with the pager. While the activity is started, bet
 * selections arrive as BetSelectEvent over EventBus and are checked against the stored count
 * before a bet screen opens. A listener on the collapsing app bar turns on toolbar touches and the
 * fake title bar only when the bar is fully collapsed.
 */
package com.ralvalor.esports.guess;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.VerticalScrollChangedListener;
import com.teltaria.framework.widgets.VerticalScrollObservable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.AppBarStateChangeListener;
import com.ralvalor.esports.customview.TouchableToolbar;
import com.ralvalor.esports.guess.entity.EsportGuessData;
import com.ralvalor.esports.guess.entity.EsportGuessGameData;
import com.ralvalor.esports.information.ui.adapter.base.RecyclerListSpacingDecoration;
import com.ralvalor.esports.live.BaseActivity;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.main.ESportGuessGameAdapter;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 赛事竞猜详情
 */

public class EsportGuessDetailActivity extends BaseActivity implements VerticalScrollChangedListener {
    /**
     * Event lists per group: entry i belongs to mGroupList entry i and to pager page i. Both lists
     * are refilled together on each detail response.
     */
    private List<List<EsportGuessData.Event>> mList = new ArrayList<>();
    /**
     * Groups of the current match; their count sets both the number of pager pages and the number
     * of tabs.
     */
    private List<EsportGuessGameData> mGroupList = new ArrayList<>();

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.fake_back_view)
    ImageView fakeBackView;
    @BindView(R.id.fake_title_view)
    FrameLayout fakeTitleView;
    @BindView(R.id.fi_icon_team_1)
    FrescoImage fiIconTeam1;
    @BindView(R.id.fi_icon_team_2)
    FrescoImage fiIconTeam2;
    @BindView(R.id.fl_esport_guess_top)
    FrameLayout flEsportGuessTop;
    @BindView(R.id.guess_item_view_pager)
    ViewPager guessItemViewPager;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.ll_esport_guess_info)
    LinearLayout llEsportGuessInfo;
    @BindView(R.id.ll_team1)
    LinearLayout llTeam1;
    @BindView(R.id.ll_team2)
    LinearLayout llTeam2;
    @BindView(R.id.rcv_guess_group)
    RecyclerView rcvGuessGroup;


    @BindView(R.id.toolbar)
    TouchableToolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tv_esport_guess_title)
    TextView tvEsportGuessTitle;
    @BindView(R.id.tv_esport_guess_title_top)
    TextView tvEsportGuessTitleTop;


    @BindView(R.id.tv_guess_record)
    TextView tvGuessRecord;
    @BindView(R.id.tv_match_score)
    TextView tvMatchScore;
    @BindView(R.id.tv_name_team_1)
    TextView tvNameTeam1;
    @BindView(R.id.tv_name_team_2)
    TextView tvNameTeam2;

    /**
     * Read from the intent with a default of 0 when the extra is absent. It is used for the detail
     * request and passed on to the bet and record screens.
     */
    private int matchId;
    /**
     * Reassigned every time a page is instantiated, so it holds only the adapter of the page
     * created last; each page keeps its own adapter through its RecyclerView.
     */
    private EsportGuessItemAdapter mESportGuessMatchAdapter;
    /**
     * Created only when a response has more than one group.
     */
    private ESportGuessGameAdapter mESportGuessGameAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLightMode(this, false);

        StatusBarUtil.setStatusBarColor(this,
                ContextCompat.getColor(this, R.color.base_title_bar));
        setContentView(R.layout.activity_esport_guess_detail);
        // Must follow setContentView, because the bindings look up views in the content that was
        // just set.
        ButterKnife.bind(this);
        matchId = getIntent().getIntExtra("matchId", 0);
        // init only configures views; data is loaded in onResume.
        init();
    }

    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcvGuessGroup.setLayoutManager(linearLayoutManager);
        RecyclerListSpacingDecoration recyclerListSpacingDecoration = new RecyclerListSpacingDecoration(this, 13);
        rcvGuessGroup.addItemDecoration(recyclerListSpacingDecoration);

        AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
        // With SCROLL plus EXIT_UNTIL_COLLAPSED, the collapsing layout scrolls away with the
        // content but stops at its minimum height instead of leaving the screen.
        lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        toolbarLayout.setLayoutParams(lp);

        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the fully collapsed state counts: expanded and in-between states leave the
                // toolbar untouchable and the fake title hidden.
                boolean collapsed = (state == State.COLLAPSED);
                toolbar.setTouchable(collapsed);
                fakeTitleView.setVisibility(collapsed ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run again each time the screen returns to the foreground, for example
        // after a bet screen closes, so the count and the events are refreshed. Their responses
        // may arrive in either order.
        getQiDouNum();
        requestGuessDetail();
    }

    /**
     * Stays 0 until the first bean response arrives, so a bet selection before then takes the
     * failure-dialog path in onEvent.
     */
    private int qiDouNum;

    private void getQiDouNum() {
        // Results are observed on the main thread, the same thread onEvent runs on, so qiDouNum is
        // read and written on one thread.
        RalvalorNetworkManager.getClientApi().getGuessBeanInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        JSONObject bean = jsonObject.optJSONObject("guess_bean");
                        // When "guess_bean" is missing, the earlier count is kept. When "cnt" is
                        // missing or not a number, optInt yields 0.
                        if (bean == null) {
                            return;
                        }
                        qiDouNum = bean.optInt("cnt");

                    }
                });
    }

    private void requestGuessDetail() {

        RalvalorNetworkManager.getClientApi().getESportGuessDetail(matchId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<EsportGuessData>() {
                    @Override
                    public void onNext(EsportGuessData data) {
                        super.onNext(data);
                        tvEsportGuessTitle.setText(data.getName());
                        // Reads team entries 0 and 1, so the response must carry at least two
                        // teams.
                        fiIconTeam1.setImageURI(data.getTeams().get(0).getLogo());
                        tvNameTeam1.setText(data.getTeams().get(0).getTeamName());
                        fiIconTeam2.setImageURI(data.getTeams().get(1).getLogo());
                        tvNameTeam2.setText(data.getTeams().get(1).getTeamName());
                        // Clearing first stops groups from piling up across repeated onResume
                        // calls.
                        mGroupList.clear();
                        mGroupList.addAll(data.getGroups());
                        // The tab list appears only for two or more groups. With one group the
                        // pager still shows its single page, without tabs.
                        if (mGroupList.size() > 1) {
                            mESportGuessGameAdapter = new ESportGuessGameAdapter(EsportGuessDetailActivity.this);
                            mESportGuessGameAdapter.setDataSource(mGroupList);
                            rcvGuessGroup.setAdapter(mESportGuessGameAdapter);
                            rcvGuessGroup.setVisibility(View.VISIBLE);
                            mESportGuessGameAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseRecyclerViewAdapter adapter, View v, int position) {
                                    // Tab position equals page position because both are built
                                    // from mGroupList in the same order.
                                    guessItemViewPager.setCurrentItem(position);
                                }
                            });
                        } else {
                            rcvGuessGroup.setVisibility(View.GONE);
                        }

                        mList.clear();
                        for (int i = 0; i < mGroupList.size(); i++) {
                            // Passes the loop index, so events are looked up by group position,
                            // not by any id stored in the group.
                            mList.add(data.getEventsByGroupId(i));
                        }
                        // A new adapter is set on every response, so pages are rebuilt from the
                        // freshly filled lists.
                        guessItemViewPager.setAdapter(new GuessPagerAdapter());

                        // Clearing stops one extra listener from being added per response.
                        guessItemViewPager.clearOnPageChangeListeners();
                        guessItemViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Swiping to a page highlights the tab with the same index.
                                mESportGuessGameAdapter.setSelect(position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * getCount reads mGroupList directly. That list is changed only just before a new instance of
     * this adapter is set.
     */
    class GuessPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mGroupList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The page key returned by instantiateItem is the page view itself, so an identity
            // check is enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Inflated without a parent, so the root's layout params from XML are not applied;
            // container.addView below attaches the page.
            View view = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.esport_guess_detail_item_view_layout, null);
            RecyclerView rcvGuessItem = view.findViewById(R.id.rcv_esport_guess_item);
            rcvGuessItem.setLayoutManager(new LinearLayoutManager(EsportGuessDetailActivity.this, RecyclerView.VERTICAL, false));
            rcvGuessItem.addItemDecoration(new RecyclerListSpacingDecoration(EsportGuessDetailActivity.this, 15));

            mESportGuessMatchAdapter = new EsportGuessItemAdapter(EsportGuessDetailActivity.this);
            mESportGuessMatchAdapter.setDataSource(mList.get(position));
            rcvGuessItem.setAdapter(mESportGuessMatchAdapter);

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view returned by instantiateItem, so removing it undoes that
            // addView.
            container.removeView((View) object);
        }
    }


    /**
     * The header back arrow and the fake title bar's back arrow both close the screen.
     */
    @OnClick({R.id.iv_back, R.id.fake_back_view})
    void onBackClick(View view) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BetSelectEvent event) {
        // The count is checked before any navigation: 999 shows the dialog and stops, while 1000
        // goes on to choose a bet screen.
        if (qiDouNum < 1000) {
            EsportGuessBetFailDialog dialog = new EsportGuessBetFailDialog();
            dialog.show(getSupportFragmentManager(), "EsportGuessBetFailDialog");
            return;
        }
        if (event.data.getOptionIndex() >= 0) {
            //跳转到修改投注
            Intent intent = new Intent(this, ESportGuessBetModifyActivity.class);
            // The modify screen gets only the event id, while the first-bet screen gets the whole
            // Event as "data", which putExtra accepts only if Event is Serializable or Parcelable.
            intent.putExtra("id", event.data.getId());
            // The match name is copied from the title view as currently shown, so before the
            // detail loads it is whatever text the layout holds.
            intent.putExtra("matchName", tvEsportGuessTitle.getText().toString());
            intent.putExtra("matchId", matchId);
            startActivity(intent);
        } else {
            //首次投注
            Intent intent = new Intent(this, ESportGuessBetActivity.class);
            intent.putExtra("data", event.data);
            intent.putExtra("matchName", tvEsportGuessTitle.getText().toString());
            intent.putExtra("matchId", matchId);
            startActivity(intent);
        }

    }

    @Override
    public void onScrollChanged(VerticalScrollObservable scrollObservable, int dx, int dy) {
    }

    /**
     * Posted over EventBus to carry the chosen event. onEvent decides only from data.
     */
    public static class BetSelectEvent {
        public int select;
        public EsportGuessData.Event data;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration in onStart and removal in onStop form a pair, so events posted while
        // another screen covers this one are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_guess_record)
    void onRecordClick(View view) {
        // Anonymous users are sent to login and do not reach the record screen.
        if (UserDataManager.isAnonymous()) {
            PhoneNumberAutoLoginUtil.login(this);
            return;
        }

        Intent intent = new Intent(this, ESportGuessMatchRecordActivity.class);
        // The record screen receives the match id under "id", while the bet screens get it under
        // "matchId".
        intent.putExtra("id", matchId);
        intent.putExtra("matchName", tvEsportGuessTitle.getText().toString());
        startActivity(intent);
    }
}
