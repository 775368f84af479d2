/*
 * Shows results of finished guess matches in a screen with a horizontal row of games, a seven-day
 * date picker and a vertical, paged match list. Startup loads the game list, selects the first
 * game and fetches page one of its matches. Changing game, date, pull-to-refresh or reload resets
 * paging and fetches again with replace set, which clears the list and quietly refetches the game
 * row. Scrolling to the end appends the next page. MQTT messages on one topic update match rows in
 * place, insert new matches and bump game counts. The match list, page counter, selected game and
 * date are shared by all these paths.
 */
package com.ralvalor.esports.guess;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.VerticalScrollChangedListener;
import com.teltaria.framework.widgets.VerticalScrollObservable;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.customview.DateSelectPopupWindow;
import com.ralvalor.esports.guess.entity.EsportGuessGameData;
import com.ralvalor.esports.information.ui.adapter.base.EndlessRecyclerOnScrollListener;
import com.ralvalor.esports.information.ui.adapter.base.RecyclerListSpacingDecoration;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.main.ESportGuessGameAdapter;
import com.ralvalor.esports.main.EsportGuessMatchAdapter;
import com.ralvalor.esports.main.MqttManager;
import com.ralvalor.esports.main.entity.EsportGuessMatchData;
import com.ralvalor.esports.main.entity.WeekDate;
import com.ralvalor.esports.main.guess.ui.GuessDetailActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 竞猜结果页，按游戏和日期分页展示已结束比赛的竞猜结果
 */
public class ESportGuessResultActivity extends BaseRalvalorActivity implements VerticalScrollObservable {
    @BindView(R.id.prl_refresh)
    PullRefreshLayout mRefreshView;
    @BindView(R.id.lv_loading)
    LoadingView mLoadingView;
    @BindView(R.id.rcv_game_list)
    RecyclerView rcvGameList;
    @BindView(R.id.rv_esport_guess)
    RecyclerView mESportGuessRecyclerView;
    @BindView(R.id.fl_date_select)
    FrameLayout flDateSelect;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.iv_game_date_select)
    ImageView ivDateSelect;
    @BindView(R.id.tv_show_date)
    TextView tvShowDate;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.ll_user_not_login)
    LinearLayout tvNotLoginHint;
    @BindView(R.id.tv_guess_result)
    TextView tvGuessResult;
    @BindView(R.id.ll_user_rich_info)
    LinearLayout llUserRichInfo;
    @BindView(R.id.ll_entrance_buttons)
    LinearLayout llEntranceButtons;

    private ESportGuessGameAdapter mEsportGuessGameAdapter;
    /**
     * Backs the game row adapter by reference, so it is cleared and refilled in place and the
     * adapter is only notified.
     */
    private List<EsportGuessGameData> mGameList = new ArrayList<>();
    /**
     * Entry 0 is the "最近7天" option with datetime 0, and entries 1 to 7 are today back to six days
     * ago. It is built once in setWeekDateList and handed to the popup.
     */
    private List<WeekDate> dateList = new ArrayList<>();
    private DateSelectPopupWindow dateSelectPopupWindow;
    @BindView(R.id.ll_select)
    LinearLayout selectView;
    private EsportGuessMatchAdapter mESportGuessMatchAdapter;
    private EndlessRecyclerOnScrollListener mLoadMoreListener;

    /**
     * Id of the selected game sent with each match request; 0 until the game list arrives, and
     * treated as matching every game for live inserts.
     */
    private int gameId = 0;
    /**
     * One-based page to request next; reset to 1 before each replacing load and advanced after
     * each successful response.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    /**
     * Day sent with match requests in yyyy-MM-dd form, or empty when the seven-day option is
     * chosen.
     */
    private String requestDate = "";
    /**
     * Holds the match request in flight so a replacing request or onDestroy can dispose it.
     */
    private Disposable mDisposable;
    /**
     * True from the start of a match request until its response or error.
     */
    private boolean isLoading;
    /**
     * Receives scroll offset and delta from the match list.
     */
    private VerticalScrollChangedListener scrollChangedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esport_guess_result);
        ButterKnife.bind(this);
        // Registered here and removed in onDestroy, so live updates reach this screen for its
        // whole lifetime.
        MqttManager.getInstance().addConnectListener(connectListener);
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribed on every start but only unsubscribed in onDestroy.
        MqttManager.getInstance().subscribeTopic(currentTopic);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MqttManager.getInstance().unsubscribeTopic(currentTopic);
        MqttManager.getInstance().removeConnectListener(connectListener);
        // Disposing stops a pending match response from touching views after the screen is gone.
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * Assigns mLoadMoreListener before initHeader and the first game list request, both of which
     * call reset on it. The refresh lambda also reads it, but only once the user pulls.
     */
    private void init() {
        mRefreshView.setRefreshView(new ADRefreshView(this));
        // Pull-to-refresh restarts paging from page 1 and replaces the list.
        mRefreshView.setOnRefreshListener(() -> {
            mPage = 1;
            mLoadMoreListener.reset();
            getESportGuessMatchList(true);
        });

        LinearLayoutManager lm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mESportGuessRecyclerView.setLayoutManager(lm);
        RecyclerListSpacingDecoration decoration = new RecyclerListSpacingDecoration(this, 15);
        mESportGuessRecyclerView.addItemDecoration(decoration);
        // The end-of-list listener drives paging: loadMore appends the next page with replace
        // false, and getESportGuessMatchList later calls complete or noMore on it.
        mESportGuessRecyclerView.addOnScrollListener(mLoadMoreListener = new EndlessRecyclerOnScrollListener(lm) {
            @Override
            public void loadMore() {
                getESportGuessMatchList(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With a day picked, the header keeps that day; otherwise it follows the first
                // fully visible match's time, formatted by formatTime. A position of -1 means no
                // item is fully visible, so nothing changes.
                if (TextUtils.isEmpty(requestDate)) {
                    int position = lm.findFirstCompletelyVisibleItemPosition();
                    if (position >= 0) {
                        long time = mList.get(position).getTime();
                        tvShowDate.setText("时间" + formatTime(time));
                    }
                }
                if (scrollChangedListener != null) {
                    scrollChangedListener.onScrollChanged(
                            ESportGuessResultActivity.this,
                            mESportGuessRecyclerView.computeVerticalScrollOffset(),
                            dy
                    );
                }
            }
        });
        initHeader();
        getESportGameList(false);

    }

    /**
     * Hides the login and user panels, builds the date list, shows the loading state and wires the
     * game row and date picker.
     */
    private void initHeader() {
        llEntranceButtons.setVisibility(View.GONE);
        llUserRichInfo.setVisibility(View.GONE);
        tvGuessResult.setVisibility(View.GONE);
        tvNotLoginHint.setVisibility(View.GONE);

        setWeekDateList();
        // If the game adapter was never created, the game list itself failed or is still pending,
        // so reload starts there; otherwise only the match list is reloaded from page 1.
        mLoadingView.setOnReloadingListener(v -> {
            if (mEsportGuessGameAdapter == null) {
                getESportGameList(false);
                return;
            }
            mPage = 1;
            mLoadMoreListener.reset();
            getESportGuessMatchList(true);
        });
        mLoadingView.showLoading();
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rcvGameList.setLayoutManager(manager);
        RecyclerListSpacingDecoration decoration = new RecyclerListSpacingDecoration(this, 20);
        rcvGameList.addItemDecoration(decoration);
        // Acts as a toggle: a visible popup is dismissed, otherwise it is shown below the date
        // bar. The popup and its callbacks are created once, on first open.
        flDateSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateSelectPopupWindow != null && dateSelectPopupWindow.isShowing()) {
                    dateSelectPopupWindow.dismiss();
                } else {
                    if (dateSelectPopupWindow == null) {
                        dateSelectPopupWindow = new DateSelectPopupWindow(ESportGuessResultActivity.this, dateList);
                        dateSelectPopupWindow.setDateSelectCallBack(date -> {
                            tvSelectDate.setText(date.getDay());
                            // Choosing "最近7天" clears the day filter, so requests and live inserts
                            // are no longer limited to one day.
                            requestDate = date.getDay().equals("最近7天") ? "" : date.getDay();
                            // The seven-day option has datetime 0, so the header shows entry 1,
                            // today, instead. A day without a 今天 or 昨天 label gets only its date
                            // and weekday.
                            if (date.getDatetime() == 0) {
                                WeekDate dateN = dateList.get(1);
                                tvShowDate.setText("时间" + dateN.getDay() + " " + dateN.getCall() + " " + dateN.getWeek());
                            } else {
                                if (TextUtils.isEmpty(date.getCall())) {
                                    tvShowDate.setText("时间" + date.getDay() + " " + date.getWeek());
                                } else {
                                    tvShowDate.setText("时间" + date.getDay() + " " + date.getCall() + " " + date.getWeek());
                                }
                            }
                            // Any date change restarts paging and replaces the list.
                            mPage = 1;
                            mLoadMoreListener.reset();
                            getESportGuessMatchList(true);
                            dateSelectPopupWindow.dismiss();
                        });
                        dateSelectPopupWindow.setOnDismissListener(() -> ivDateSelect.setBackgroundResource(R.drawable.ic_guess_date_select_open));
                    }
                    // Shown 5 dp below the date bar; the arrow icon is flipped here and flipped
                    // back by the dismiss listener.
                    dateSelectPopupWindow.showAsDropDown(flDateSelect, 0, ScreenUtil.dip2px(5.0f));
                    ivDateSelect.setBackgroundResource(R.drawable.ic_guess_date_select_close);
                }
            }
        });
    }

    @Override
    public void setOnScrollChangedListener(VerticalScrollChangedListener listener) {
        scrollChangedListener = listener;
    }

    /**
     * Returns 0 before views are bound.
     */
    @Override
    public int getScrolledY() {
        if (mESportGuessRecyclerView != null) return mESportGuessRecyclerView.computeVerticalScrollOffset();

        return 0;
    }

    /**
     * Loads the games that have finished matches. With isRefresh false, the first load, it selects
     * the first game and starts the match list. With isRefresh true, the call made after each
     * replacing match load, it only refreshes names and counts and keeps the current selection.
     */
    private void getESportGameList(boolean isRefresh) {
        RalvalorNetworkManager.getClientApi()
                .getESportGuessResultGameList("over").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject json) {
                        super.onNext(json);
                        // Refilled in place because the adapter holds this same list.
                        mGameList.clear();
                        mGameList.addAll(ApiGsonParser.fromJSONArray(json.optJSONArray("list"), EsportGuessGameData.class));
                        // An empty game list shows the empty state and no match request is made.
                        if (mGameList.size() <= 0) {
                            mLoadingView.showNone();
                        } else {
                            if (mEsportGuessGameAdapter == null) {
                                mEsportGuessGameAdapter = new ESportGuessGameAdapter(ESportGuessResultActivity.this);
                                mEsportGuessGameAdapter.setDataSource(mGameList);
                                rcvGameList.setAdapter(mEsportGuessGameAdapter);
                                // Tapping a game selects its id and reloads its matches from page
                                // 1 before marking the tapped item as selected.
                                mEsportGuessGameAdapter.setOnItemClickListener((adapter, view, position) -> {
                                    gameId = mGameList.get(position).getId();
                                    mPage = 1;
                                    mLoadMoreListener.reset();
                                    getESportGuessMatchList(true);
                                    mEsportGuessGameAdapter.setSelect(position);
                                });
                            } else {
                                mEsportGuessGameAdapter.notifyDataSetChanged();
                            }
                            // Only the first load picks game 0. A refresh skips this, so it does
                            // not start another match request that would trigger another refresh.
                            if (!isRefresh) {
                                gameId = mGameList.get(0).getId();
                                mLoadMoreListener.reset();
                                getESportGuessMatchList(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("数据加载错误");
                        // On refresh the match list stays visible and only the toast is shown.
                        if (!isRefresh) mLoadingView.showError(e);
                    }
                });
    }

    /**
     * Match data shared by the adapter, the scroll header and the MQTT handlers, which read and
     * change it by position.
     */
    private List<EsportGuessMatchData> mList = new ArrayList<>();

    /**
     * Fetches page mPage of matches for gameId and requestDate. With replace true the list is
     * cleared when the response arrives and the game row is refetched; with replace false the page
     * is appended.
     */
    private void getESportGuessMatchList(boolean replace) {
        // A load-more while a request is in flight is dropped, not queued. A replacing request
        // cancels the one in flight so its result cannot land on the new selection.
        if (isLoading && !replace) return;
        if (mDisposable != null) mDisposable.dispose();
        isLoading = true;
        // doOnSubscribe stores the subscription before any response, so a following replacing call
        // can cancel it.
        RalvalorNetworkManager.getClientApi()
                .getESportGuessResultList(mPage, mPageSize, requestDate, gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mDisposable = d)
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject json) {
                        super.onNext(json);
                        isLoading = false;
                        // "cnt" is the total number of matches on the server and decides when
                        // paging stops.
                        int total = json.optInt("cnt");
                        // Clearing happens only when data has arrived, so the old rows stay
                        // visible during a replacing load.
                        if (replace) {
                            mList.clear();
                            getESportGameList(true);
                        }
                        List<EsportGuessMatchData> tempList = ApiGsonParser.fromJSONArray(json.optJSONArray("list"), EsportGuessMatchData.class);
                        mList.addAll(tempList);
                        if (mESportGuessMatchAdapter == null) {
                            mESportGuessMatchAdapter = new EsportGuessMatchAdapter(ESportGuessResultActivity.this, true);
                            mESportGuessMatchAdapter.setDataSource(mList);
                            mESportGuessRecyclerView.setAdapter(mESportGuessMatchAdapter);
                            mESportGuessMatchAdapter.setOnItemClickListener((adapter, view, position) -> {
                                if (!TextUtils.isEmpty(mList.get(position).getId() + "")) {
                                    Intent intent = new Intent(ESportGuessResultActivity.this, GuessDetailActivity.class);
                                    intent.putExtra("matchId", mList.get(position).getId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            mESportGuessMatchAdapter.notifyDataSetChanged();
                        }
                        // The page is compared before it is incremented. With 20 per page and cnt
                        // 45: page 1 gives 20 < 45 and load more stays on; page 2 gives 40 < 45;
                        // page 3 gives 60 >= 45 and paging stops, leaving mPage at 4.
                        if (mPage++ * mPageSize >= total) {
                            mLoadMoreListener.noMore();
                        } else {
                            mLoadMoreListener.complete();
                        }
                        // An empty list after a load shows the empty state. Otherwise, with no day
                        // picked, the header shows the newest loaded match's time.
                        if (mList.size() == 0) {
                            mLoadingView.showNone();
                        } else {
                            mLoadingView.cancelLoading();
                            if (TextUtils.isEmpty(requestDate)) {
                                tvShowDate.setText("时间" + formatTime(mList.get(0).getTime()));
                            }
                        }

                        mRefreshView.setRefreshing(false);
                    }

                    // On failure the error view is shown and the list is emptied, so a failed load
                    // more also removes pages already loaded. mPage is not advanced.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mLoadMoreListener.complete();
                        mLoadingView.showError(e);
                        mList.clear();
                        if (mESportGuessMatchAdapter != null) {
                            mESportGuessMatchAdapter.notifyDataSetChanged();
                        }
                        mRefreshView.setRefreshing(false);
                        isLoading = false;
                    }
                });
    }

    /**
     * Fills dateList with the seven-day option followed by seven days counted back from today, and
     * sets the header to today's date.
     */
    private void setWeekDateList() {
        Calendar nowCalendar = Calendar.getInstance();
        WeekDate weekDate1 = new WeekDate();
        weekDate1.setWeek("");
        weekDate1.setDatetime(0);
        weekDate1.setDay("最近7天");
        dateList.add(weekDate1);
        // i = 0 is today and i = 6 is six days ago, so the list reaches index 7.
        for (int i = 0; i < 7; i++) {
            // Each pass after the first moves the calendar back one day, crossing into the
            // previous year when needed.
            if (i > 0) nowCalendar.add(Calendar.DAY_OF_YEAR, -1);
            WeekDate weekDate = new WeekDate();
            weekDate.setWeek(nowCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINA));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            weekDate.setDay(sdf.format(nowCalendar.getTime()));
            weekDate.setDatetime(nowCalendar.getTimeInMillis());
            // Only the first two days get 今天 and 昨天; the others have no label, which the date
            // callback checks with isEmpty.
            if (i == 0) {
                weekDate.setCall("今天");
                tvShowDate.setText("时间" + weekDate.getDay() + " " + weekDate.getCall() + " " + weekDate.getWeek());
            } else if (i == 1) {
                weekDate.setCall("昨天");
            }
            dateList.add(weekDate);
        }
    }


    /**
     * Formats a millisecond time as yyyy-MM-dd, a 今天 or 昨天 label when it applies, and the short
     * Chinese weekday, all in the device time zone. A time from today gives the date, " 今天 ", then
     * the weekday.
     */
    private String formatTime(long time) {
        Calendar matchC = Calendar.getInstance();
        matchC.setTimeInMillis(time);
        int matchDay = matchC.get(Calendar.DAY_OF_YEAR);
        Calendar now = Calendar.getInstance();
        int nowDay = now.get(Calendar.DAY_OF_YEAR);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String md = sdf.format(matchC.getTime());
        String week = matchC.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINA);
        // The match day is compared with today and yesterday, year included. A difference of 0
        // adds " 今天 ", 1 adds " 昨天 ", and anything else adds a single space before the weekday.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        int matchYear = matchC.get(Calendar.YEAR);
        int subDay = (matchYear == now.get(Calendar.YEAR) && matchDay == nowDay) ? 0
                : ((matchYear == yesterday.get(Calendar.YEAR) && matchDay == yesterday.get(Calendar.DAY_OF_YEAR)) ? 1 : -1);
        return md + (subDay == 0 ? " 今天 " : (subDay == 1 ? " 昨天 " : " ")) + week;
    }

    /**
     * Reacts to MQTT messages; the connect and connection-lost callbacks do nothing here.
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
            // Messages on other topics are ignored.
            if (!TextUtils.equals(topic, currentTopic)) return;
            String key = message.optString("key");
            JSONObject data = message.optJSONObject("value");
            switch (key) {
                case "matches_result_update":
                    EsportGuessMatchData match = ApiGsonParser.fromJSONObject(data, EsportGuessMatchData.class);
                    // A match already loaded is updated in place and the handler returns, so the
                    // game count is changed only for matches not already listed.
                    for (int i = 0; i < mList.size(); i++) {
                        EsportGuessMatchData tempMatch = mESportGuessMatchAdapter.getFromDataSource(i);
                        if (tempMatch.getId() == match.getId()) {
                            tempMatch.setData(match, data);
                            mESportGuessMatchAdapter.notifyDataChanged(i);
                            return;
                        }
                    }
                    // A new match is inserted at the top of a loaded list only if it belongs to the
                    // selected game, or if no game is selected (gameId 0), and to the selected day.
                    // Its game count is bumped either way.
                    if (mESportGuessMatchAdapter != null && (match.getGameId() == gameId || gameId == 0)
                            && formatTime(match.getTime()).startsWith(requestDate)) {
                        mList.add(0, match);
                        mESportGuessMatchAdapter.notifyDataInserted(0);
                    }
                    // The count changes even when the match was not inserted because of the game
                    // or day filter.
                    updateMatchCount(match.getGameId(), true);
                    break;
                case "matches_event_update":
                    // An event update changes only the event count of the loaded match with that
                    // id; an id not in the list is ignored.
                    int matchId = data.optInt("match_id");
                    int count = data.optInt("cnt");
                    for (int i = 0; i < mList.size(); i++) {
                        EsportGuessMatchData tempMatch = mESportGuessMatchAdapter.getFromDataSource(i);
                        if (tempMatch.getId() == matchId) {
                            tempMatch.setEventCount(count);
                            mESportGuessMatchAdapter.notifyDataChanged(i);
                            break;
                        }
                    }
                    break;
            }
        }
    };

    @OnClick(R.id.iv_finish)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.tv_login)
    public void onLogin(View view) {
        PhoneNumberAutoLoginUtil.login(ESportGuessResultActivity.this);
    }

    /**
     * Adds or removes one from the count of the first game with that id, and applies the same
     * change to the first entry of the list. An unknown id changes nothing, but the row is still
     * redrawn.
     */
    private void updateMatchCount(int gameId, boolean isAddCount) {
        for (EsportGuessGameData gameData : mGameList) {
            if (gameId == gameData.getId()) {
                if (isAddCount) {
                    gameData.setCount(gameData.getCount() + 1);
                    mGameList.get(0).setCount(mGameList.get(0).getCount() + 1);
                } else {
                    gameData.setCount(gameData.getCount() - 1);
                    mGameList.get(0).setCount(mGameList.get(0).getCount() - 1);
                }
                break;
            }
        }
        if (mEsportGuessGameAdapter != null) mEsportGuessGameAdapter.notifyDataSetChanged();
    }

    /**
     * The single topic this screen subscribes to and the only one onMessageReceive handles.
     */
    private String currentTopic = "hfguess/matches/result";
}
