/*
 * Shows a paged league list for one game id taken from the fragment arguments. The view is
 * inflated once. The first load, a pull to refresh and the loading view's retry all call
 * loadData(true), which restarts paging; scrolling calls loadData(false) for the next page while
 * the counter reports more. Each response's list array becomes JSON objects in listData, which the
 * adapter reads directly, and tapping a row opens the match detail screen with that row's id.
 */
package com.ralvalor.esports.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvalor.esports.R;
import com.ralvalor.esports.databinding.MatchScheduleItemLayoutBinding;
import com.ralvalor.esports.databinding.MatchScheduleLayoutBinding;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.list.ScrollPageLoader;
import com.teltaria.framework.list.ViewBindingRecyclerHolder;
import com.teltaria.framework.list.ViewBindingSingleItemAdapter;
import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The leagues of one game (a tab of MatchFragment), paged, with pull-to-refresh; a league opens
 * its detail screen.
 */
public class MatchScheduleFragment extends BaseFragment {
    /**
     * Argument key written by newInstance and read once in onCreateView.
     */
    private static final String KEY_GAME_ID = "gameId";

    private MatchScheduleLayoutBinding binding;
    private LeagueAdapter adapter;
    /**
     * The adapter is handed this same list, so changes here appear after notifyDataSetChanged. It
     * is changed only in main-thread callbacks.
     */
    private final List<JSONObject> listData = new ArrayList<>();
    /**
     * The counter supplies both the page number and this page size of 20 for every request.
     */
    private final PageLoadCounter counter = new PageLoadCounter(20);
    private int gameId;

    public static MatchScheduleFragment newInstance(int gameId) {
        MatchScheduleFragment fragment = new MatchScheduleFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_GAME_ID, gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept, so a recreated view neither rebinds nor refetches.
        if (binding == null) {
            // Without arguments the id falls back to 0, and that value is still sent with each
            // request.
            gameId = getArguments() != null ? getArguments().getInt(KEY_GAME_ID) : 0;
            binding = MatchScheduleLayoutBinding.inflate(inflater, container, false);
            initView();
            binding.loadingView.showLoading();
            loadData(true);
        }
        return binding.getRoot();
    }

    private void initView() {
        // Retry shows the spinner again and restarts from the first page.
        binding.loadingView.setOnReloadingListener(view -> {
            view.showLoading();
            loadData(true);
        });
        binding.refreshLayout.setRefreshView(new ADRefreshView(getContext()));
        binding.refreshLayout.setOnRefreshListener(() -> loadData(true));

        adapter = new LeagueAdapter(getContext());
        adapter.setDataSource(listData);
        // position indexes listData, which holds the items the adapter shows; a missing "id" is
        // sent as 0.
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(getContext(), MatchDetailActivity.class);
            intent.putExtra(MatchDetailActivity.MATCH_ID, listData.get(position).optInt("id"));
            startActivity(intent);
        });
        binding.rcvGamePageList.setLayoutManager(new LinearLayoutManager(getContext()));
        // hasMoreData gates the callback, and each trigger appends the next page.
        binding.rcvGamePageList.addOnScrollListener(new ScrollPageLoader() {
            @Override
            public boolean hasMoreData() {
                return counter.hasMore();
            }

            @Override
            public void onPageLoadEnabled() {
                loadData(false);
            }
        });
        binding.rcvGamePageList.setAdapter(adapter);
    }

    private void loadData(boolean reload) {
        if (reload) {
            // Resetting before nextPage() makes a reload ask for the first page again.
            counter.reset();
        }
        // The request runs on the io scheduler and its callbacks on the main thread. The lifecycle
        // binding stops delivery once the fragment's lifecycle ends, so late responses do not
        // reach a destroyed view. The map keeps only the response's list array.
        RalvalorNetworkManager.getClientApi().getMatchScheduleList(gameId, counter.nextPage(), counter.getPageSize())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .map(json -> ApiGsonParser.fromJSONArray(json.optJSONArray("list"), JSONObject.class))
                .subscribe(new ApiSubscriber<List<JSONObject>>() {
                    @Override
                    public void onNext(List<JSONObject> list) {
                        // Reports this page's size to the counter first, which updates what
                        // hasMoreData returns to the scroll loader.
                        counter.checkHasMore(list.size());
                        binding.refreshLayout.setRefreshing(false);
                        // When nothing is loaded at all, the empty state shows and listData is
                        // left untouched.
                        if (counter.isEmpty()) {
                            binding.loadingView.showNone();
                            return;
                        }
                        // Old rows are cleared only after a reload succeeds, so a failed refresh
                        // keeps the previous list on screen.
                        if (reload) {
                            listData.clear();
                        }
                        listData.addAll(list);
                        adapter.notifyDataSetChanged();
                        binding.loadingView.cancelLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.refreshLayout.setRefreshing(false);
                        // A failed scroll load steps the page index back one so the next scroll
                        // requests that page again. A failed reload needs no step back, since the
                        // next reload resets the counter.
                        if (!reload) counter.setPageIndex(counter.getPageIndex() - 1);
                        // The full error view appears only when nothing is loaded; otherwise the
                        // list stays and only the toast reports the failure.
                        if (counter.isEmpty()) {
                            binding.loadingView.showError(e);
                        }
                        showToast(getErrorMessage(e));
                    }
                });
    }

    /**
     * Status 1 not started, 2 in progress, 3 finished, as on the home screen's match cards.
     */
    private static class LeagueAdapter extends ViewBindingSingleItemAdapter<JSONObject, MatchScheduleItemLayoutBinding> {
        LeagueAdapter(Context context) {
            super(context);
        }

        @Override
        protected void setData(ViewBindingRecyclerHolder<MatchScheduleItemLayoutBinding> holder, int position, JSONObject item) {
            MatchScheduleItemLayoutBinding b = holder.getViewBinding();
            b.matchIcon.setImageURI(item.optString("logo"));
            b.matchName.setText(item.optString("name"));
            String start = item.optString("start_date");
            String end = item.optString("end_date");
            b.matchTiem.setText(TextUtils.isEmpty(end) ? start : start + " - " + end);
            // A missing status reads as 0 and falls to the default branch, so it shows as
            // finished.
            switch (item.optInt("status")) {
                case 1:
                    b.matchState.setText("未开始");
                    b.matchState.setTextColor(ContextCompat.getColor(getContext(), R.color.match_status_in_progress));
                    break;
                case 2:
                    b.matchState.setText("进行中");
                    b.matchState.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_A_main_color));
                    break;
                default:
                    b.matchState.setText("已结束");
                    b.matchState.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_D_content_color_light));
                    break;
            }
        }
    }
}
