/*
 * Shows a paged list of guessing matches under a header with the user's balances, a horizontal
 * game filter, three tabs and a date picker. onViewCreated builds the views and loads the game
 * list. The first game response picks the first game and requests page one of matches. Each match
 * response fills mList, rewrites the tab counts, reloads the game list and restarts a 60-second
 * redraw timer. Every request reads the shared filter fields gameId, type, requestDate and mPage,
 * so each filter change resets to page 1 and then refreshes. Messages on the MQTT topic patch
 * mList and the per-game counts in place.
 */
package com.ralvalor.esports.main;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.teltaria.framework.common.DateUtil;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.fragment.SimpleViewBindingFragment;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.teltaria.framework.widgets.VerticalScrollChangedListener;
import com.teltaria.framework.widgets.VerticalScrollObservable;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.customview.DateSelectPopupWindow;
import com.ralvalor.esports.databinding.FragmentEsportGuessBinding;
import com.ralvalor.esports.duoduochess.QipiaoRechargeActivity;
import com.ralvalor.esports.event.LoginEvent;
import com.ralvalor.esports.guess.ESportGuessRecordActivity;
import com.ralvalor.esports.guess.entity.EsportGuessGameData;
import com.ralvalor.esports.information.ui.adapter.base.EndlessRecyclerOnScrollListener;
import com.ralvalor.esports.information.ui.adapter.base.RecyclerListSpacingDecoration;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.main.entity.EsportGuessMatchData;
import com.ralvalor.esports.main.entity.WeekDate;
import com.ralvalor.esports.main.guess.ui.GuessDetailActivity;
import com.ralvalor.esports.main.guess.ui.GuessMoreActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Reports the match RecyclerView's vertical scroll offset to one registered listener, both from
 * onScrolled and on demand through getScrolledY.
 */
public class ESportGuessFragment extends SimpleViewBindingFragment<FragmentEsportGuessBinding> implements VerticalScrollObservable {
    private ESportGuessGameAdapter mEsportGuessGameAdapter;
    private EsportGuessMatchAdapter mESportGuessMatchAdapter;
    private EndlessRecyclerOnScrollListener mLoadMoreListener;
    /**
     * Game filter entries for the header row. Each response clears and refills this list in place
     * before the adapter is notified.
     */
    private List<EsportGuessGameData> mGameList = new ArrayList<>();
    /**
     * Entry 0 is the "最近7天" choice with datetime 0. It is followed by seven real days that
     * setWeekDateList rebuilds for the current tab.
     */
    private List<WeekDate> dateList = new ArrayList<>();
    private DateSelectPopupWindow dateSelectPopupWindow;
    private ViewPager holdPager;
    private VerticalScrollChangedListener scrollChangedListener;
    private Disposable mDisposable;
    /**
     * Last shell count read from getQipiaoInfo, or unchanged when the response has no shell
     * object.
     */
    private int shellNum;

    private static final String KEY_SHOW_HINT_UID = "show_hint_uid";
    /**
     * Game id sent with every match request. It is set to the first game's id on the first load
     * and changed by taps on the game row.
     */
    private int gameId = 0;
    /**
     * Tab mode sent with match requests: 1, 2 and 3 for tab positions 0, 1 and 2. setWeekDateList
     * also uses it to choose whether the day list runs forward or backward.
     */
    private int type = 1;
    /**
     * One-based page to request next. It is reset to 1 before every refresh and advanced by one
     * after each successful response.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    /**
     * Date filter as yyyy-MM-dd, starting at today. It is set to an empty string on the second and
     * third tabs and when "最近7天" is picked.
     */
    private String requestDate = DateUtil.formatDate("yyyy-MM-dd", DateUtil.currentTimeMillis());
    private boolean isLoading;
    /**
     * Grows by one per match request. A response whose captured id no longer equals this value is
     * discarded.
     */
    private int mMatchRequestId;
    private String currentTopic = "hfguess/matches";
    /**
     * Match rows handed to the match adapter. Refreshes clear it, pages append to it, and MQTT
     * messages insert, update or remove single rows.
     */
    private List<EsportGuessMatchData> mList = new ArrayList<>();
    /**
     * Base tab labels read by the holder pager's getPageTitle. Each match response overwrites all
     * three with the label plus a count.
     */
    private String[] tabTitles = {"今日", "赛前", "已结束"};

    /**
     * Refreshes the header balances after a login. It is delivered only while registered, between
     * onViewCreated and onDestroyView.
     */
    @Subscribe
    public void onEvent(LoginEvent loginEvent) {
        getRich();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        MqttManager.getInstance().removeConnectListener(connectListener);
        stopCountDown();
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        EventBus.getDefault().register(this);
        // Pads the header down by the status bar height so its content starts below the bar.
        getViewBinding().header.getRoot().setPadding(0,ScreenUtil.getStatusBarHeight(),0,0);
        MqttManager.getInstance().addConnectListener(connectListener);
        getViewBinding().prlRefresh.setRefreshView(new ADRefreshView(getContext()));
        // Pull-to-refresh resets paging and reloads page one as a refresh, which clears the
        // current rows when the response arrives.
        getViewBinding().prlRefresh.setOnRefreshListener(() -> {
            mPage = 1;
            mLoadMoreListener.reset();
            getESportGuessMatchList(true);
        });
        LinearLayoutManager lm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        getViewBinding().rvEsportGuess.setLayoutManager(lm);
        RecyclerListSpacingDecoration recyclerListSpacingDecoration = new RecyclerListSpacingDecoration(getContext(), 15);
        getViewBinding().rvEsportGuess.addItemDecoration(recyclerListSpacingDecoration);
        getViewBinding().rvEsportGuess.addOnScrollListener(mLoadMoreListener = new EndlessRecyclerOnScrollListener(lm) {
            @Override
            public void loadMore() {
                getESportGuessMatchList(false);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The header date follows the first fully visible match. The lookup is skipped
                // when no item is fully visible and the position is -1.
                int firstVisiblePosition = lm.findFirstCompletelyVisibleItemPosition();
                if (firstVisiblePosition >= 0) {
                    long time = mList.get(firstVisiblePosition).getTime();
                    getViewBinding().header.tvShowDate.setText("时间: " + formatTime(time));
                }
                if (scrollChangedListener != null) {
                    // Forwards the absolute scroll offset and this step's dy to whoever registered
                    // through setOnScrollChangedListener.
                    scrollChangedListener.onScrollChanged(ESportGuessFragment.this, getViewBinding().rvEsportGuess.computeVerticalScrollOffset(), dy);
                }
            }
        });
        initHeader();
        // Passing false makes the game list response choose the first game and start the first
        // match request.
        getESportGameList(false);
        firstShowHint();
        // Subscribes to the topic that connectListener filters on. Messages for other topics are
        // ignored.
        MqttManager.getInstance().subscribeTopic(currentTopic);
    }

    private void initHeader() {
        // The intelligence entry is shown only when the global configuration allows it.
        if (!RalvalorApplication.GLOBAL.showIntelligence()) {
            getViewBinding().header.tvEsportGuessIntelligence.setVisibility(View.GONE);
        }
        // Fills dateList before the date popup is first created, since the popup is built from
        // this list.
        setWeekDateList();
        // Retry from the loading view's error or empty state, using the same page-one refresh as
        // pull-to-refresh.
        getViewBinding().lvLoading.setOnReloadingListener((view) -> {
            mPage = 1;
            mLoadMoreListener.reset();
            getESportGuessMatchList(true);
        });
        // The loading view stays up until a match response cancels it or replaces it with the
        // empty or error state.
        getViewBinding().lvLoading.showLoading();
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        getViewBinding().header.rcvGameList.setLayoutManager(linearLayout);
        RecyclerListSpacingDecoration recyclerListSpacingDecorationGame = new RecyclerListSpacingDecoration(getContext(), 20);
        getViewBinding().header.rcvGameList.addItemDecoration(recyclerListSpacingDecorationGame);
        getRich();
        // The record, more and recharge buttons send anonymous users to login instead of opening
        // their screens. The intelligence button does not check login.
        getViewBinding().header.tvEsportGuessRecord.setOnClickListener((v) -> {
            if (UserDataManager.isAnonymous()) {
                PhoneNumberAutoLoginUtil.login(getActivity());
                return;
            }
            startActivity(new Intent(getActivity(), ESportGuessRecordActivity.class));
            UmengDataUtil.report("home_navigation_forecast_record");
        });
        getViewBinding().header.llUserNotLogin.setOnClickListener(this::onLogin);
        getViewBinding().hint.vMask.setOnClickListener(this::onHideHint);
        getViewBinding().hint.tvSure.setOnClickListener(this::onHideHint);
        getViewBinding().header.tvEsportGuessMore.setOnClickListener((v) -> {
            if (UserDataManager.isAnonymous()) {
                PhoneNumberAutoLoginUtil.login(getActivity());
                return;
            }
            startActivity(new Intent(getActivity(), GuessMoreActivity.class));
            UmengDataUtil.report("home_navigation_forecast_more");
        });
        getViewBinding().header.tvEsportGuessIntelligence.setOnClickListener((v) -> {
            startActivity(new Intent(getActivity(), IntelligenceActivity.class));
            UmengDataUtil.report("home_navigation_forecast_intelligence");
        });
        getViewBinding().header.tvEsportGuessRecharge.setOnClickListener((v) -> {
            if (UserDataManager.isAnonymous()) {
                PhoneNumberAutoLoginUtil.login(getActivity());
                return;
            }
            startActivity(new Intent(getContext(), QipiaoRechargeActivity.class));
        });
        getViewBinding().header.ivGuessHelp.setOnClickListener((v) -> {
            showHint();
        });
        // The popup is created once and reused. A later setWeekDateList pushes new dates into it
        // through setDataSource. A tap while it is open dismisses it and shows it again.
        getViewBinding().header.flDateSelect.setOnClickListener((v) -> {
            if (dateSelectPopupWindow != null && dateSelectPopupWindow.isShowing()) {
                dateSelectPopupWindow.dismiss();
            }
            if (dateSelectPopupWindow == null) {
                dateSelectPopupWindow = new DateSelectPopupWindow(getContext(), dateList);
                dateSelectPopupWindow.setDateSelectCallBack((date) -> {
                    getViewBinding().header.tvSelectDate.setText(date.getDay());
                    // Choosing "最近7天" sends an empty date, so matches are not limited to one day.
                    // Any other choice sends its yyyy-MM-dd string.
                    requestDate = date.getDay().equals("最近7天") ? "" : date.getDay();
                    // Datetime 0 marks the "最近7天" entry. In that case the header shows entry 1,
                    // the first real day, with its label and weekday.
                    if (date.getDatetime() == 0) {
                        WeekDate today = dateList.get(1);
                        getViewBinding().header.tvShowDate.setText("时间: " + today.getDay() + " " + today.getCall() + " " + today.getWeek());
                    } else {
                        // Days more than two away carry an empty call label. Leaving it out avoids
                        // a double space between date and weekday.
                        if (TextUtils.isEmpty(date.getCall())) {
                            getViewBinding().header.tvShowDate.setText("时间: " + date.getDay() + " " + date.getWeek());
                        } else {
                            getViewBinding().header.tvShowDate.setText("时间: " + date.getDay() + " " + date.getCall() + " " + date.getWeek());
                        }
                    }
                    mPage = 1;
                    mLoadMoreListener.reset();
                    getESportGuessMatchList(true);
                    dateSelectPopupWindow.dismiss();
                });
                // The arrow icon flips to the closed image while the popup shows and back to the
                // open image on any dismiss.
                dateSelectPopupWindow.setOnDismissListener(() -> {
                    getViewBinding().header.ivGameDateSelect.setBackgroundResource(R.drawable.icon_date_select_open);
                });
            }
            dateSelectPopupWindow.showAsDropDown(getViewBinding().header.flDateSelect, 0, ScreenUtil.dip2px(5));
            getViewBinding().header.ivGameDateSelect.setBackgroundResource(R.drawable.icon_date_select_close);
        });
        // This ViewPager only feeds the tab strip with a count and titles. Its adapter creates no
        // pages and matches no view to any object.
        holdPager = new ViewPager(getActivity());
        holdPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return false;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // Styles the tab strip: the selected tab's text is bold and the others are normal.
        getViewBinding().header.tabStrip.setItemSelectChangeListener(new PagerSlidingTabStrip.ItemSelectChangeListener() {
            @Override
            public void onSelected(TextView textView) {
                textView.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void onUnselected(TextView textView) {
                textView.setTypeface(null, Typeface.NORMAL);
            }
        });
        getViewBinding().header.tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The date panel is hidden on the first tab because that tab always requests
                // today's date.
                getViewBinding().header.panelDateSelect.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                // Position 0 requests today with type 1. Positions 1 and 2 clear the date and use
                // types 2 and 3. Any other position keeps the previous values.
                switch (position) {
                    case 0:
                        type = 1;
                        requestDate = DateUtil.formatDate("yyyy-MM-dd", DateUtil.currentTimeMillis());
                        break;
                    case 1:
                        type = 2;
                        requestDate = "";
                        break;
                    case 2:
                        type = 3;
                        requestDate = "";
                        break;
                }
                mPage = 1;
                mLoadMoreListener.reset();
                getESportGuessMatchList(true);
                // Rebuilt after type changes so the day list moves forward for types 1 and 2 and
                // backward for type 3.
                setWeekDateList();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        getViewBinding().header.tabStrip.setViewPager(holdPager);
        // Starts hidden because the strip opens on position 0, whose date panel is hidden.
        getViewBinding().header.panelDateSelect.setVisibility(View.GONE);
        holdPager.setCurrentItem(0);
    }

    @Override
    public void setOnScrollChangedListener(VerticalScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

    @Override
    public int getScrolledY() {
        return getViewBinding().rvEsportGuess.computeVerticalScrollOffset();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        getRich();
    }

    /**
     * Anonymous users see only the login prompt and no request is made. Otherwise the shell and
     * pearl balances are fetched as two independent requests, each bound to the fragment
     * lifecycle. Either may finish first, and each writes only its own TextView.
     */
    private void getRich() {
        if (UserDataManager.isAnonymous()) {
            getViewBinding().header.llUserRichInfo.setVisibility(View.GONE);
            getViewBinding().header.llUserNotLogin.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().header.llUserRichInfo.setVisibility(View.VISIBLE);
            getViewBinding().header.llUserNotLogin.setVisibility(View.GONE);
            // 获取壳子积分
            RalvalorNetworkManager.getClientApi().getQipiaoInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new ApiSubscriber<JSONObject>() {
                        @Override
                        public void onNext(JSONObject jsonObject) {
                            JSONObject obj = jsonObject.optJSONObject("shell");
                            // A response without a shell object shows 0. When the object exists,
                            // optInt also yields 0 if cnt is absent.
                            if (obj == null) {
                                getViewBinding().header.tvShellNum.setText("贝壳：0");
                                return;
                            }
                            shellNum = obj.optInt("cnt");
                            getViewBinding().header.tvShellNum.setText("贝壳：" + obj.optInt("cnt"));
                            // Posts a layout request so the view is measured again after its text
                            // length changes.
                            getViewBinding().header.tvShellNum.post(() -> {
                                getViewBinding().header.tvShellNum.requestLayout();
                            });
                        }
                    });
            // 获取用户的积分信息
            RalvalorNetworkManager.getClientApi().getGuessPearlInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new ApiSubscriber<JSONObject>() {
                        @Override
                        public void onNext(JSONObject response) {
                            JSONObject pearlInfo = response.optJSONObject("pearl_integral");
                            if (pearlInfo == null) {
                                getViewBinding().header.tvPearlNum.setText("珍珠积分：0.00");
                                return;
                            }
                            // Two fixed decimals, so a cnt of 12.5 shows as 12.50 and 3 shows as
                            // 3.00.
                            getViewBinding().header.tvPearlNum.setText("珍珠积分：" + new DecimalFormat("0.00").format(pearlInfo.optDouble("cnt")));
                            getViewBinding().header.tvPearlNum.post(() -> {
                                getViewBinding().header.tvPearlNum.requestLayout();
                            });
                        }
                    });
        }
    }

    /**
     * The flag separates the first load from a reload. With false, the response selects the first
     * game and requests matches. With true, only the list and its counts are updated. A match
     * refresh calls this with true, so the two methods never call each other in a loop.
     */
    private void getESportGameList(boolean refresh) {
        // 获取游戏列表
        RalvalorNetworkManager.getClientApi().getESportGuessGameList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        mGameList.clear();
                        mGameList.addAll(ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("list"), EsportGuessGameData.class));
                        // An empty game list shows the empty state and no match request is made.
                        if (mGameList.size() <= 0) {
                            getViewBinding().lvLoading.showNone();
                        } else {
                            // The adapter is built on the first non-empty response. Its click
                            // handler makes the tapped game the filter, reloads page one and
                            // highlights that position.
                            if (mEsportGuessGameAdapter == null) {
                                mEsportGuessGameAdapter = new ESportGuessGameAdapter(getContext());
                                mEsportGuessGameAdapter.setDataSource(mGameList);
                                getViewBinding().header.rcvGameList.setAdapter(mEsportGuessGameAdapter);
                                mEsportGuessGameAdapter.setOnItemClickListener((baseRecyclerViewAdapter, view, position) -> {
                                    gameId = mGameList.get(position).getId();
                                    mPage = 1;
                                    mLoadMoreListener.reset();
                                    getESportGuessMatchList(true);
                                    mEsportGuessGameAdapter.setSelect(position);
                                });
                            } else {
                                mEsportGuessGameAdapter.notifyDataSetChanged();
                            }
                            // The first load always selects index 0, whatever the user had tapped
                            // before.
                            if (!refresh) {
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
                    }
                });
    }

    private void getESportGuessMatchList(boolean isRefresh) {
        // A load-more call made while a request is in flight is dropped. A refresh, tab, game or
        // date change starts a new request and the older response is ignored, so isLoading must
        // be cleared on both success and error.
        if (isLoading && !isRefresh) return;
        isLoading = true;
        // The id is captured per call so that both callbacks can tell whether a newer request has
        // replaced this one.
        final int requestId = ++mMatchRequestId;
        RalvalorNetworkManager.getClientApi().getESportGuessList(mPage, mPageSize, requestDate, gameId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        if (requestId != mMatchRequestId) return;
                        isLoading = false;
                        // Total match count for the current filter, used below to decide whether
                        // more pages exist.
                        int cnt = jsonObject.optInt("cnt");
                        if (isRefresh) {
                            mList.clear();
                            // Each refresh also reloads the game row so its counts match the new
                            // match list.
                            getESportGameList(true);
                        }
                        JSONObject tabTotals = jsonObject.optJSONObject("tab_total");
                        // Labels are rebuilt from fixed prefixes every time, so counts never pile
                        // up. For example, today "3" gives "今日 3", and a missing key gives "0".
                        tabTitles[0] = "今日 " + tabTotals.optString("today", "0");
                        tabTitles[1] = "赛前 " + tabTotals.optString("after", "0");
                        tabTitles[2] = "已结束 " + tabTotals.optString("over", "0");
                        getViewBinding().header.tabStrip.notifyDataSetChanged();
                        // New rows are appended. On a refresh the list was just cleared, so they
                        // replace the old rows.
                        mList.addAll(ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("list"), EsportGuessMatchData.class));
                        if (mESportGuessMatchAdapter == null) {
                            mESportGuessMatchAdapter = new EsportGuessMatchAdapter(getContext(),false);
                            mESportGuessMatchAdapter.setDataSource(mList);
                            getViewBinding().rvEsportGuess.setAdapter(mESportGuessMatchAdapter);
                            mESportGuessMatchAdapter.setOnItemClickListener((baseRecyclerViewAdapter, view, position) -> {
                                if (!TextUtils.isEmpty(mList.get(position).getId() + "")) {
                                    Intent intent = new Intent(getContext(), GuessDetailActivity.class);
                                    // The detail screen receives the match id under the "matchId"
                                    // extra.
                                    intent.putExtra("matchId" ,mList.get(position).getId());
                                    ESportGuessFragment.this.startActivity(intent);
                                }
                            });
                        } else {
                            mESportGuessMatchAdapter.notifyDataSetChanged();
                        }
                        // Compares the page just loaded, before the increment, with the total.
                        // With 20 per page and cnt 35, page 1 gives 20 < 35 so loading continues,
                        // and page 2 gives 40 ≥ 35 so noMore is set. A cnt of 0 stops at once.
                        if (mPage++ * mPageSize >= cnt) {
                            mLoadMoreListener.noMore();
                        } else {
                            mLoadMoreListener.complete();
                        }
                        if (mList.size() == 0) {
                            getViewBinding().lvLoading.showNone();
                        } else {
                            getViewBinding().lvLoading.cancelLoading();
                            // After any successful page, the header shows the date of the first
                            // match in the list, not the page's first match.
                            getViewBinding().header.tvShowDate.setText("时间: " + formatTime(mList.get(0).getTime()));
                        }
                        getViewBinding().prlRefresh.setRefreshing(false);
                        // Restarts the timer so only one 60-second redraw runs per successful
                        // response.
                        startCountDown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stale failures are ignored like stale successes. A current failure,
                        // including a load-more page, clears all rows and shows the error view.
                        if (requestId != mMatchRequestId) return;
                        mLoadMoreListener.complete();
                        getViewBinding().lvLoading.showError(e);
                        mList.clear();
                        if (mESportGuessMatchAdapter != null) {
                            mESportGuessMatchAdapter.notifyDataSetChanged();
                        }
                        getViewBinding().prlRefresh.setRefreshing(false);
                        isLoading = false;
                    }
                });
    }

    /**
     * Rebuilds eight entries: the "最近7天" entry, then seven days. Type 1 gives today to today+6,
     * type 2 starts one day later at tomorrow, and type 3 runs backward from today to today-6.
     */
    private void setWeekDateList() {
        dateList.clear();
        // The calendar keeps the current time of day, so each day's delta from today's midnight
        // includes that time offset.
        Calendar instance = Calendar.getInstance();
        WeekDate all = new WeekDate();
        all.week = "";
        all.datetime = 0L;
        all.day = "最近7天";
        dateList.add(all);
        for (int i = 0; i < 7; i++) {
            // The calendar is moved to the day being recorded. Moving by days also moves the year.
            if (i > 0 || type == 2) {
                instance.add(Calendar.DAY_OF_YEAR, type == 3 ? -1 : 1);
            }
            WeekDate weekDate = new WeekDate();
            weekDate.week = instance.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINA);
            weekDate.day = new SimpleDateFormat("yyyy-MM-dd").format(instance.getTime());
            weekDate.datetime = instance.getTimeInMillis();
            long delta = weekDate.datetime - DateUtil.getZeroTimeOfToday();
            // Worked at 15:00: today is +15h and gets 今天. Yesterday is -9h and gets 昨天. Tomorrow
            // is +39h and gets 明天. The day before yesterday is -33h and gets 前天. Today+2 is +63h
            // and gets 后天. Today-3 is -57h and gets no label.
            if (Math.abs(delta) < DateUtils.DAY_IN_MILLIS) {
                weekDate.call = delta >= 0 ? "今天" : "昨天";
            } else if (Math.abs(delta) < DateUtils.DAY_IN_MILLIS * 2) {
                weekDate.call = delta > 0 ? "明天" : "前天";
            } else if (Math.abs(delta) < DateUtils.DAY_IN_MILLIS * 3) {
                weekDate.call = delta > 0 ? "后天" : "";
            } else {
                weekDate.call = "";
            }
            dateList.add(weekDate);
        }
        // Despite its name, this is entry 0, the "最近7天" entry with an empty call and week. The
        // header and the popup label are reset to it after every rebuild.
        WeekDate today = dateList.get(0);
        if (dateSelectPopupWindow != null) {
            dateSelectPopupWindow.setDataSource(dateList);
            getViewBinding().header.tvSelectDate.setText(today.getDay());
        }
        getViewBinding().header.tvShowDate.setText("时间: " + today.getDay() + " " + today.getCall() + " " + today.getWeek());
    }

    /**
     * Labels a match day by whole days since today's midnight. 0, 1 and 2 give 今天, 明天 and 后天.
     * Any other difference, including past days, gets no label.
     */
    private String formatTime(long logStartTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(logStartTime);
        String data = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        String weekDay = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINA);
        long zero = DateUtil.getZeroTimeOfToday();
        // Truncating division counts whole days from midnight, so a match tomorrow at 20:00 is 44h
        // / 24h = 1. Any time before midnight is forced to -1 and takes the default branch.
        int daysFromToday = logStartTime < zero ? -1 : (int) ((logStartTime - zero) / DateUtils.DAY_IN_MILLIS);
        switch (daysFromToday) {
            case 0:
                data += " 今天 ";
                break;
            case 2:
                data += " 后天 ";
                break;
            case 1:
                data += " 明天 ";
                break;
            default:
                // Unlabelled days still get one space, so the result keeps the form date, space,
                // weekday.
                data += " ";
                break;
        }

        return data + weekDay;
    }

    /**
     * The setting holds a comma-separated list of uids that have seen the hint, with "0" standing
     * for anonymous. A match on the current uid, or any "0" entry, skips the hint even for
     * logged-in users. Otherwise the current uid is appended, for example "12" becomes "12,34",
     * and the hint is shown once.
     */
    private void firstShowHint() {
        String uids = AppPreferences.getSettings().getString(KEY_SHOW_HINT_UID);
        String currentUid = "0";
        if (!TextUtils.isEmpty(uids)) {
            String[] user_uids = uids.split(",");
            for (String u : user_uids) {
                if (u.equals("0") || u.equals(UserDataManager.getUserUid())) {
                    return;
                }
            }
            if (UserDataManager.isAnonymous()) {
                currentUid = uids + ",0";
            } else {
                currentUid = uids + "," + UserDataManager.getUserUid();
            }
        } else {
            if (!UserDataManager.isAnonymous()) {
                currentUid = UserDataManager.getUserUid();
            }
        }
        // Posted so the help icon has been laid out before showHint reads its left edge.
        getViewBinding().header.ivGuessHelp.post(this::showHint);
        AppPreferences.getSettings().put(KEY_SHOW_HINT_UID, currentUid);
    }

    private void showHint() {
        // Places a 32dp copy of the help icon 115dp from the top, at the real icon's left edge,
        // over the mask. The hint text comes from global configuration.
        int top = ScreenUtil.dip2px(115);
        int left = getViewBinding().header.ivGuessHelp.getLeft();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtil.dip2px(32), ScreenUtil.dip2px(32));
        layoutParams.setMargins(left, top, 0, 0);
        getViewBinding().hint.ivHelp.setLayoutParams(layoutParams);
        getViewBinding().hint.getRoot().setVisibility(View.VISIBLE);
        getViewBinding().hint.tvHint.setText(RalvalorApplication.GLOBAL.getPredictionIndexTips());
    }

    /**
     * Public with a View parameter so it can be passed as a click method reference. Both the mask
     * and the confirm button hide the overlay.
     */
    public void onHideHint(View view) {
        getViewBinding().hint.getRoot().setVisibility(View.GONE);
    }

    public void onLogin(View view) {
        PhoneNumberAutoLoginUtil.login(getActivity());
    }

    private void startCountDown() {
        // Stopping first ensures a repeated call replaces the running timer instead of adding a
        // second one.
        stopCountDown();
        // Interval ticks run on RxJava's computation scheduler and are moved to the main thread
        // before the rows are redrawn.
        Observable.interval(60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is kept so stopCountDown can end the timer before the
                        // next start or on view destruction.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        updateGameTime();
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
        // Safe to call repeatedly: it does nothing when no timer is running or the timer is
        // already disposed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    private void updateGameTime() {
        // Rebinds every visible match row so time-dependent text is drawn again each minute.
        mESportGuessMatchAdapter.notifyDataSetChanged();
    }

    private final MqttManager.ConnectListener connectListener = new MqttManager.ConnectListener() {
        @Override
        public void onConnected() {

        }

        @Override
        public void onMessageReceive(String topic, JSONObject message) {
            // Only messages on the subscribed topic are handled. The key selects the action and
            // value carries its payload.
            if (!TextUtils.equals(topic, currentTopic))
                return;
            String key = message.optString("key");
            JSONObject value = message.optJSONObject("value");
            switch (key) {
                // A full refresh reloads page one of matches and the game counts.
                case "matches_refresh":
                    mPage = 1;
                    mLoadMoreListener.reset();
                    getESportGuessMatchList(true);
                    getESportGameList(true);
                    break;
                case "matches_update":
                    EsportGuessMatchData newData = ApiGsonParser.fromJSONObject(value, EsportGuessMatchData.class);
                    boolean isUpdateData = false;
                    // An existing row with the same id is updated in place and only that row is
                    // redrawn. A match already listed never changes the game counts.
                    for (int i = 0; i < mList.size(); i++) {
                        EsportGuessMatchData esportGuessMatch = mESportGuessMatchAdapter.getFromDataSource(i);
                        if (esportGuessMatch.getId() == newData.getId()) {
                            esportGuessMatch.setData(newData, value);
                            mESportGuessMatchAdapter.notifyDataChanged(i);
                            isUpdateData = true;
                            break;
                        }
                    }
                    if (isUpdateData) return;
                    // A gameId of 0 accepts matches of every game. Otherwise a new match is shown
                    // only when it belongs to the selected game, but the counts are updated either
                    // way. Until the first match list arrives, the match comes with that list.
                    if (mESportGuessMatchAdapter != null && (newData.getGameId() == gameId || gameId == 0)) {
                        mList.add(0,newData);
                        mESportGuessMatchAdapter.notifyDataInserted(0);
                    }
                    updateMatchCount(newData.getGameId(), true);
                    break;
                // The game counts are decreased before the row lookup, so they drop even when the
                // deleted match is not in the loaded list.
                case "matches_del":
                    int id = value.optInt("id");
                    int game_id = value.optInt("game_id");
                    updateMatchCount(game_id, false);
                    for (int i = 0; i < mList.size(); i++) {
                        EsportGuessMatchData esportGuessMatch = mESportGuessMatchAdapter.getFromDataSource(i);
                        if (esportGuessMatch.getId() == id) {
                            mList.remove(i);
                            mESportGuessMatchAdapter.notifyDataRemoved(i);
                            // After a removal, every row is rebound because each later row's
                            // position has shifted by one.
                            mESportGuessMatchAdapter.notifyDataRangeChanged(0, mESportGuessMatchAdapter.getItemCount());
                            if (mList.size() <= 0) {
                                getViewBinding().lvLoading.showNone();
                            }
                            break;
                        }
                    }
                    break;
                case "matches_event_update":
                    // Only the event count of the matching row changes. An unknown match id leaves
                    // everything unchanged.
                    int eventCountMatchId = value.optInt("match_id");
                    int cnt = value.optInt("cnt");
                    for (int i = 0; i < mList.size(); i++) {
                        EsportGuessMatchData esportGuessMatch = mESportGuessMatchAdapter.getFromDataSource(i);
                        if (esportGuessMatch.getId() == eventCountMatchId) {
                            esportGuessMatch.setEventCount(cnt);
                            mESportGuessMatchAdapter.notifyDataChanged(i);
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onConnectionLost(Throwable cause) {

        }

    };

    /**
     * Adjusts the matching game's count by one and adjusts the first entry of mGameList by the
     * same amount. For example, game 7 with count 4 and a first entry of 10 becomes 5 and 11 on
     * add. An unknown id changes nothing, but the adapter is still notified.
     */
    private void updateMatchCount(int gameId, boolean isAdd) {
        for (EsportGuessGameData game : mGameList) {
            if (gameId == game.getId()) {
                if (isAdd) {
                    game.setCount(game.getCount() + 1);
                    mGameList.get(0).setCount(mGameList.get(0).getCount() + 1);
                } else {
                    game.setCount(game.getCount() - 1);
                    mGameList.get(0).setCount(mGameList.get(0).getCount() - 1);
                }
                break;
            }
        }
        // The game adapter exists only after the first non-empty game list, so earlier messages
        // update the data without a redraw.
        if (mEsportGuessGameAdapter != null) {
            mEsportGuessGameAdapter.notifyDataSetChanged();
        }
    }
}
