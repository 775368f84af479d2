/*
 * Shows a league's schedule as a paged vertical list of days, each day holding its own nested list
 * of matches, and scrolls near today after every full reload. Match data may arrive before or
 * after the view exists: setMatchData only stores it until onViewCreated has built the adapter,
 * and onViewCreated then replays it to start the first load. loadData fetches one page by league
 * id and offset on an IO thread, then on the main thread appends it to scheduleList and updates
 * hasMore and offset, which the scroll pager reads before asking for the next page. After a
 * reload, scrollToRecent picks a position in the background and scrolls on the main thread.
 * Tapping a team whose id is non-zero opens its detail page in WebViewActivity.
 */
package com.ralvalor.esports.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teltaria.framework.common.DateUtil;
import com.teltaria.framework.fragment.SimpleViewBindingFragment;
import com.teltaria.framework.list.ScrollPageLoader;
import com.teltaria.framework.list.ViewBindingRecyclerHolder;
import com.teltaria.framework.list.ViewBindingSingleItemAdapter;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.databinding.FragmentMatchDetailScheduleBinding;
import com.ralvalor.esports.databinding.ItemMatchDetailScheduleBinding;
import com.ralvalor.esports.databinding.ItemMatchDetailScheduleMatchBinding;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @desc 赛事详情赛程 Fragment
 */
public class MatchDetailScheduleFragment extends SimpleViewBindingFragment<FragmentMatchDetailScheduleBinding> {
    /**
     * Must hold a "league" object before loadData runs, because loadData reads the league id from
     * it without a null check.
     */
    private JSONObject matchData;
    /**
     * Backing list shared with scheduleAdapter; only the main-thread callbacks in loadData clear
     * or extend it.
     */
    private List<JSONObject> scheduleList = new ArrayList<>();
    /**
     * Paging cursor sent with each request; reset to 0 on reload and replaced by the "offset" the
     * server returns with each page.
     */
    private int offset = 0;
    /**
     * Becomes false once a page comes back empty, which stops the scroll pager from requesting
     * more.
     */
    private boolean hasMore = true;

    private ScheduleAdapter scheduleAdapter;

    /**
     * Null input is ignored so a stored league is never cleared; without a built adapter the data
     * is only kept for onViewCreated to replay.
     */
    public void setMatchData(JSONObject matchData) {
        if (null == matchData) {
            return;
        }

        this.matchData = matchData;

        // A non-null adapter means onViewCreated has run and getViewBinding is usable, so a full
        // reload can start right away.
        if (null != scheduleAdapter) {
            loadData(true);
            getViewBinding().loadingView.showLoading();
        }
    }

    /**
     * The adapter must be attached before matchData is replayed, since setMatchData only loads
     * when scheduleAdapter is non-null.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 重新加载按钮
        getViewBinding().loadingView.setOnReloadingListener(v -> loadData(true));

        getViewBinding().rcvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Loads the next page once the pager asks for one and hasMore is still true; these calls
        // pass reload=false so rows are appended.
        getViewBinding().rcvList.addOnScrollListener(new ScrollPageLoader() {
            @Override
            public boolean hasMoreData() {
                return hasMore;
            }

            @Override
            public void onPageLoadEnabled() {
                loadData(false);
            }
        });

        scheduleAdapter = new ScheduleAdapter(getActivity());
        scheduleAdapter.setDataSource(scheduleList);
        getViewBinding().rcvList.setAdapter(scheduleAdapter);

        // With no match data yet the empty state is shown; a later setMatchData call starts the
        // load instead.
        if (null == matchData) {
            getViewBinding().loadingView.showNone();
        } else {
            setMatchData(matchData);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Data Load
    ///////////////////////////////////////////////////////////////////////////

    private void loadData(boolean reload) {
        // A reload restarts from the first page; page loads keep the offset the last response
        // returned.
        if (reload) {
            offset = 0;
        }

        int leagueId = matchData.optJSONObject("league").optInt("id");

        RalvalorNetworkManager.getClientApi()
                .getMatchDetailMatchList(leagueId, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject response) {
                        List<JSONObject> newData = ApiGsonParser.fromJSONArray(response.optJSONArray("list"), JSONObject.class);

                        hasMore = !newData.isEmpty();
                        offset = response.optInt("offset");

                        // 清理数据
                        if (reload) {
                            // Cleared only when the reply arrives, so the old rows stay on screen
                            // while a reload is in flight.
                            scheduleList.clear();

                            if (newData.isEmpty()) {
                                getViewBinding().loadingView.showNone();
                            } else {
                                getViewBinding().loadingView.cancelLoading();
                            }
                        }
                        scheduleList.addAll(newData);
                        scheduleAdapter.notifyDataSetChanged();

                        if (reload) {
                            // Posted so the scroll runs after the RecyclerView has laid out the
                            // new rows.
                            getViewBinding().rcvList.post(() -> scrollToRecent());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a failed reload replaces the list with the error view; a failed
                        // page load keeps the rows shown and only shows the toast.
                        if (reload) {
                            getViewBinding().loadingView.showError(e);
                        }
                        showToast(getErrorMessage(e));
                    }
                });
    }

    /**
     * Scrolls so the day before the first entry whose timestamp is after today's midnight sits at
     * the top. Example: timestamps midnight-2 days, midnight, midnight+1 day give deltas 172800, 0
     * and -86400; index 2 is recorded, the loop stops, and stepping back one puts today's row,
     * index 1, on top.
     */
    private void scrollToRecent() {
        long todayTimeStamp = DateUtil.getZeroTimeOfToday() / 1000;
        // Copied so the background loop walks its own list rather than scheduleList, which the
        // main thread can change while it runs.
        List<JSONObject> snapshot = new ArrayList<>(scheduleList);
        Observable.just(todayTimeStamp)
                .subscribeOn(Schedulers.io())
                .map(time -> {
                    // Seeding delta with the timestamp itself means any entry with a positive
                    // timestamp improves on it; with an empty list the result stays 0.
                    int targetIndex = 0;
                    long delta = todayTimeStamp;
                    for (JSONObject schedule : snapshot) {
                        long timestamp = schedule.optLong("timestamp");
                        long deltaTemp = todayTimeStamp - timestamp;
                        // Each entry with a smaller delta than the best so far replaces it, and a
                        // negative delta (the entry is after midnight) always does.
                        if (deltaTemp < delta) {
                            targetIndex = snapshot.indexOf(schedule);
                            delta = deltaTemp;
                        }
                        // Stops at the first entry after midnight, after it has been recorded; if
                        // none is later, the last improving entry is kept.
                        if (deltaTemp < 0) {
                            break;
                        }
                    }

                    // Steps back one row so the day before the target is at the top; index 0 is
                    // kept as is.
                    if (targetIndex > 0) {
                        targetIndex--;
                    }

                    return targetIndex;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .map(position -> {
                    // Runs on the main thread because of the observeOn above; offset 0 aligns the
                    // chosen row with the top edge.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) getViewBinding().rcvList.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(position, 0);
                    return position;
                })
                .subscribe(new ApiSubscriber<>());
    }

    ///////////////////////////////////////////////////////////////////////////
    // Schedule
    ///////////////////////////////////////////////////////////////////////////
    class ScheduleAdapter extends ViewBindingSingleItemAdapter<JSONObject, ItemMatchDetailScheduleBinding> {

        public ScheduleAdapter(Context context) {
            super(context);
        }

        @Override
        protected void setData(ViewBindingRecyclerHolder<ItemMatchDetailScheduleBinding> holder, int position, JSONObject data) {
            holder.getViewBinding().tvDate.setText(String.format("%s %s", data.optString("timeline"), data.optString("day")));

            MatchListAdapter adapter;

            // Each holder creates its nested adapter and layout manager once, on first bind; a
            // recycled holder reuses that adapter and only gets new data.
            if (null == holder.getViewBinding().rcvMatchList.getAdapter()) {
                holder.getViewBinding().rcvMatchList.setLayoutManager(new LinearLayoutManager(MatchDetailScheduleFragment.this.getActivity()));
                // With nested scrolling off, the inner match list does not scroll apart from the
                // outer day list.
                holder.getViewBinding().rcvMatchList.setNestedScrollingEnabled(false);
                adapter = new MatchListAdapter(MatchDetailScheduleFragment.this.getActivity());
                holder.getViewBinding().rcvMatchList.setAdapter(adapter);
            } else {
                adapter = (MatchListAdapter) holder.getViewBinding().rcvMatchList.getAdapter();
            }

            // Replaces the inner list with this day's "matches" on every bind, so a recycled row
            // never shows the previous day's games.
            adapter.setDataSource(ApiGsonParser.fromJSONArray(data.optJSONArray("matches"), JSONObject.class));
        }
    }

    class MatchListAdapter extends ViewBindingSingleItemAdapter<JSONObject, ItemMatchDetailScheduleMatchBinding> {

        public MatchListAdapter(Context context) {
            super(context);
        }

        @Override
        protected void setData(ViewBindingRecyclerHolder<ItemMatchDetailScheduleMatchBinding> holder, int position, JSONObject match) {
            // start_time is multiplied by 1000 before formatting, as it is read in seconds;
            // 1700000000 becomes 1700000000000 ms.
            holder.getViewBinding().tvTime.setText(DateUtil.formatDate("HH:mm", match.optLong("start_time") * 1000));
            holder.getViewBinding().tvBo.setText(match.optString("round_str"));

            // Reads the first two entries of the "team" array as the two sides of the match.
            JSONObject team1 = match.optJSONArray("team").optJSONObject(0);
            JSONObject team2 = match.optJSONArray("team").optJSONObject(1);

            // Team1
            holder.getViewBinding().panelTeam1.setOnClickListener(v -> {
                // An id of 0 (also what optInt returns when "id" is absent) means no team page
                // exists, so the tap is ignored.
                if (team1.optInt("id") == 0) {
                    return;
                }
                WebViewActivity.start(MatchDetailScheduleFragment.this.getActivity(),
                        team1.optJSONObject("base").optString("name"),
                        URLFactory.getTeamDetailPage(team1.optInt("id")),
                        false);
            });
            holder.getViewBinding().fiIconTeam1.setImageURI(team1.optJSONObject("base").optString("logo"));
            holder.getViewBinding().tvNameTeam1.setText(team1.optJSONObject("base").optString("name"));
            int score1 = team1.optJSONObject("score").optInt("total");
            holder.getViewBinding().tvScoreTeam1.setText(String.valueOf(score1));
            // A total above 0 uses the team_score_nozero color; 0 falls back to lv_B_title_color.
            holder.getViewBinding().tvScoreTeam1.setTextColor(ContextCompat.getColor(getContext(), score1 > 0 ? R.color.team_score_nozero : R.color.lv_B_title_color));

            // Team2
            holder.getViewBinding().panelTeam2.setOnClickListener(v -> {
                if (team2.optInt("id") == 0) {
                    return;
                }
                WebViewActivity.start(MatchDetailScheduleFragment.this.getActivity(),
                        team2.optJSONObject("base").optString("name"),
                        URLFactory.getTeamDetailPage(team2.optInt("id")),
                        false);
            });
            holder.getViewBinding().fiIconTeam2.setImageURI(team2.optJSONObject("base").optString("logo"));
            holder.getViewBinding().tvNameTeam2.setText(team2.optJSONObject("base").optString("name"));
            int score2 = team2.optJSONObject("score").optInt("total");
            holder.getViewBinding().tvScoreTeam2.setText(String.valueOf(score2));
            holder.getViewBinding().tvScoreTeam2.setTextColor(ContextCompat.getColor(getContext(), score2 > 0 ? R.color.team_score_nozero : R.color.lv_B_title_color));
        }
    }
}
