/*
 * Shows a paged list of matches for one tab type, with pull-to-refresh and an optional strip of
 * seven dates that filters the list. setWeekDateList builds the dates: today plus six days ahead
 * for "unstart", or six days back for "over". Taps on the strip, the date dialog, the refresh
 * gesture, the reload button and a MatchDataSelectGameEvent all end in loadDataList. That method
 * asks MatchDataManager for a page using type and datetime in seconds. The adapter reads the
 * manager's list directly, so onNext only refreshes the adapter and the loading state, and
 * scrolling asks for the next page while the manager's counter reports more.
 */
package com.ralvalor.esports.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.TimeUtil;
import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.list.ScrollPageLoader;
import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.event.MatchDataSelectGameEvent;
import com.ralvalor.esports.main.entity.MatchList;
import com.ralvalor.esports.main.entity.WeekDate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchDataChildFragment extends BaseFragment {
    @BindView(R.id.rcv_date)
    RecyclerView rcvDate;
    @BindView(R.id.iv_choose_date)
    ImageView ivChooseDate;
    @BindView(R.id.rcv_match_data)
    RecyclerView rcvMatchData;
    @BindView(R.id.date_view)
    FrameLayout dateView;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    private DateAdapter mDateAdapter;
    private MatchDataAdapter mAdapter;
    private SelectMatchStartTimeDialog selectMatchStartTimeDialog;
    private View contentView;
    /**
     * When true, initView shows the date strip and wires its adapter; when false the strip is
     * hidden.
     */
    private boolean showDate = false;
    private String type = "";
    /**
     * Selected day's timestamp in seconds, sent to the manager; for example, a WeekDate datetime
     * of 86,400,000 ms becomes 86,400.
     */
    private long datetime;
    private MatchDataManager manager = MatchDataManager.getInstance();
    /**
     * Seven entries built once by setWeekDateList; positions here equal the strip adapter's
     * positions, which both click handlers rely on.
     */
    private List<WeekDate> dateList = new ArrayList<>();

    /**
     * showDate and type go into plain fields and also into the arguments Bundle, so a recreated
     * instance reads them back.
     */
    public static MatchDataChildFragment newInstance(boolean showDate, String type) {
        MatchDataChildFragment fragment = new MatchDataChildFragment();
        fragment.showDate = showDate;
        fragment.type = type;
        Bundle args = new Bundle();
        args.putBoolean("showDate", showDate);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept and reused, so inflating, binding and initView run only the first time
        // onCreateView is called on this instance. Registration pairs with onDestroyView.
        if (contentView == null) {
            Bundle args = getArguments();
            if (args != null) {
                showDate = args.getBoolean("showDate", showDate);
                type = args.getString("type", type);
            }
            contentView = inflater.inflate(R.layout.fragment_match_data_child, container, false);
            ButterKnife.bind(this, contentView);
            initView();
        }
        EventBus.getDefault().register(this);
        loadingView.showLoading();
        loadDataList(true);
        return contentView;
    }

    private void initView() {
        setWeekDateList();
        if (showDate) {
            dateView.setVisibility(View.VISIBLE);
            rcvDate.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            mDateAdapter = new DateAdapter(getContext());
            mDateAdapter.setDataSource(dateList);
            rcvDate.setAdapter(mDateAdapter);
            // The adapter's default selection is position 0, the first entry; for "over" the list
            // was reversed so today is last, which is why selection and scroll move to the end.
            datetime = dateList.get(0).getDatetime() / 1000;
            if (type.equals("over")) {
                int pos = dateList.size() - 1;
                mDateAdapter.setSelect(pos);
                datetime = dateList.get(pos).getDatetime() / 1000;
                rcvDate.scrollToPosition(pos);
            }
            mDateAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                    // The position indexes dateList directly because the strip adapter was given
                    // that same list.
                    datetime = dateList.get(position).getDatetime() / 1000;
                    loadDataList(true);
                    mDateAdapter.setSelect(position);
                }
            });
        } else {
            dateView.setVisibility(View.GONE);
        }
        loadingView.setOnReloadingListener(view -> {
            view.showLoading();
            loadDataList(true);
        });
        refreshLayout.setRefreshView(new ADRefreshView(getContext()));
        refreshLayout.setOnRefreshListener(() -> loadDataList(true));
        rcvMatchData.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds the manager's list itself, so a finished load only needs
        // notifyDataSetChanged to show new rows.
        mAdapter = new MatchDataAdapter(getContext(), manager.getGameId());
        mAdapter.setDataSource(manager.getDataList());
        rcvMatchData.setAdapter(mAdapter);
        rcvMatchData.addOnScrollListener(new ScrollPageLoader() {
            @Override
            public boolean hasMoreData() {
                // Paging stops once the manager's counter reports no more pages; until then the
                // listener asks for the next page with isFirstPage false.
                return manager.getCounter().hasMore();
            }

            @Override
            public void onPageLoadEnabled() {
                loadDataList(false);
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                // Rows with an id open the live screen by that id; rows without one pass "0"
                // together with a JSON summary built from the row.
                MatchList matchList = manager.getDataList().get(position);
                String matchId = matchList.getId();
                if (matchId != null && !TextUtils.isEmpty(matchId)) {
                    MatchDataLiveActivity.start(getContext(), manager.getGameId(), matchId);
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("league_name", matchList.getLeagueName());
                        jsonObject.put("start_time", matchList.getLiveStartTime());
                        jsonObject.put("team1Icon", matchList.getTeam1().getTeamIcon());
                        jsonObject.put("team2Icon", matchList.getTeam2().getTeamIcon());
                        jsonObject.put("team1Name", matchList.getTeam1().getTeamName());
                        jsonObject.put("team2Name", matchList.getTeam2().getTeamName());
                        // The score joins both team scores with a dash, so 2 and 1 give "2-1";
                        // each team URL appends the team id to the row's team URL.
                        jsonObject.put("score", matchList.getTeam1().getScore() + "-" + matchList.getTeam2().getScore());
                        jsonObject.put("team1_url", matchList.getTeamUrl() + matchList.getTeam1().getTeamId());
                        jsonObject.put("team2_url", matchList.getTeamUrl() + matchList.getTeam2().getTeamId());
                        jsonObject.put("menu", matchList.getMenu());
                        MatchDataLiveActivity.start(getContext(), manager.getGameId(), "0", jsonObject.toString());
                    } catch (JSONException e) {
                        // On failure the error is only printed and no screen opens.
                        e.printStackTrace();
                    }

                }

            }

        });

        // Created once and reused on every tap of the choose-date icon, which attaches a fresh
        // listener before showing it.
        selectMatchStartTimeDialog = SelectMatchStartTimeDialog.newInstance(type.equals("over"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, and every registered child tab receives the same event, so each one
     * stores the game id and reloads its first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MatchDataSelectGameEvent event) {
        manager.setGameId(event.gameId);
        loadDataList(true);
    }

    /**
     * isFirstPage is true for refreshes, reloads and date or game changes, and false only for
     * scroll paging. The request runs on the io scheduler, results arrive on the main thread, and
     * bindToLifecycle ties the subscription to this fragment's lifecycle.
     */
    private void loadDataList(boolean isFirstPage) {
        manager.loadDataList(isFirstPage, type, datetime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<PageLoadCounter>() {
                    @Override
                    public void onNext(PageLoadCounter counter) {
                        refreshLayout.setRefreshing(false);
                        mAdapter.notifyDataSetChanged();
                        // An empty counter shows the none state instead of a blank list.
                        if (counter.isEmpty()) {
                            loadingView.showNone();
                        } else {
                            loadingView.cancelLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The refresh spinner stops on failure too, so the gesture does not stay
                        // active.
                        refreshLayout.setRefreshing(false);
                        loadingView.showError(t);
                    }
                });

    }

    @OnClick(R.id.iv_choose_date)
    public void onClickStartTimeSelect(View view) {
        selectMatchStartTimeDialog.setOnTimeSelectListener(new SelectMatchStartTimeDialog.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(long datetime) {
                // The parameter shadows the field, so the qualified name is needed; the dialog
                // supplies milliseconds and the field keeps seconds.
                MatchDataChildFragment.this.datetime = datetime / 1000;
                loadDataList(true);
                int pos = -1;
                for (int i = 0; i < dateList.size(); i++) {
                    WeekDate weekDate = dateList.get(i);
                    // The unscaled milliseconds are formatted with the same MM-dd pattern as
                    // WeekDate.day, so a picked day inside the strip matches its entry. With no
                    // match pos stays -1 and no entry is highlighted; with several matches the
                    // last one wins.
                    String day = new SimpleDateFormat("MM-dd").format(datetime);
                    if (day.equals(weekDate.day)) {
                        pos = i;
                    }
                }
                mDateAdapter.setSelect(pos);
            }
        }).show(getChildFragmentManager(), "SelectOrderStartTimeDialog");
    }

    private void setWeekDateList() {
        Calendar calendar = Calendar.getInstance();
        // The counter tracks day of year apart from the calendar so that it can be stepped and
        // wrapped across a year boundary.
        int currentDay_Of_Year = calendar.get(Calendar.DAY_OF_YEAR);
        WeekDate weekDate = new WeekDate();
        weekDate.week = "";
        // Entry 0 is today with an empty week name, and DateAdapter shows a fixed label for that
        // empty name.
        weekDate.datetime = TimeUtil.todayBeginMillis();
        String monthDay = new SimpleDateFormat("MM-dd").format(weekDate.datetime);
        weekDate.day = monthDay;
        dateList.add(weekDate);
        for (int i = 1; i < 7; i++) {
            if (type.equals("unstart")) {
                // Example for "unstart" on day 364 of a 365-day year: the steps set 365, then 366,
                // which lands on day 1 of the next year. The counter resets to 1, and later steps
                // continue with 2, 3 and so on.
                currentDay_Of_Year++;
                calendar.set(Calendar.DAY_OF_YEAR, currentDay_Of_Year);
                // Setting a day of year past the end moves the lenient Calendar into the next
                // year. The counter is then reset to 1 if it no longer matches the day of year
                // read after the set.
                if (currentDay_Of_Year != calendar.get(Calendar.DAY_OF_YEAR))
                    currentDay_Of_Year = 1;
            } else if (type.equals("over")) {
                currentDay_Of_Year--;
                // Setting day 0 moves the lenient calendar to the last day of the previous year;
                // the counter then takes that year's length, such as 365, so the next step sets
                // 364 within that year.
                calendar.set(Calendar.DAY_OF_YEAR, currentDay_Of_Year);
                if (currentDay_Of_Year <= 0)
                    currentDay_Of_Year = calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
            // For any other type the calendar is not moved, so each added entry carries the
            // current day.
            WeekDate data = new WeekDate();
            // Entries after the first carry the current time of day shifted by whole days, plus a
            // short weekday name in the Chinese locale.
            data.week = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINA);
            monthDay = new SimpleDateFormat("MM-dd").format(calendar.getTime());
            data.day = monthDay;
            data.datetime = calendar.getTimeInMillis();
            dateList.add(data);
        }
        if (type.equals("over")) {
            // Reversing puts the oldest day first and today last, so the strip reads forward in
            // time.
            Collections.reverse(dateList);
        }
    }

    class DateAdapter extends BaseRecyclerViewAdapter<WeekDate, DateAdapter.ItemHolder> {

        /**
         * Highlighted position, 0 by default, which is the first entry unless initView moves it.
         */
        private int selectPosition;

        public DateAdapter(Context context) {
            super(context);
        }

        public void setSelect(int position) {
            selectPosition = position;
            // Rebinds every row so that the old highlight clears.
            notifyDataSetChanged();
        }

        @Override
        protected ItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(inflateItemView(R.layout.item_match_data_date_list, parent));
        }

        @Override
        protected void setData(ItemHolder holder, int position, WeekDate data) {
            if (TextUtils.isEmpty(data.getWeek()))
                holder.tvDate.setText("今日");
            else
                holder.tvDate.setText(data.getDay() + "\n" + data.getWeek());
            if (selectPosition == position) {
                holder.tvDate.setSelected(true);
            } else {
                holder.tvDate.setSelected(false);
            }
        }

        class ItemHolder extends BaseRecyclerViewHolder {
            @BindView(R.id.tv_date)
            TextView tvDate;

            ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
