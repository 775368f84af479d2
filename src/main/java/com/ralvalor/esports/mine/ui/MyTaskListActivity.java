/*
 * Shows the user's tasks as a paged list with sticky headers, using a page size of 20 given to
 * PageLoadCounter, and fetches the next page when the last item scrolls into view. Every full
 * reload first resets the counter to 0, and each request advances it through nextPage(). A failure
 * steps it back by one, and each response's size is passed to checkHasMore. mLoading keeps scroll
 * events from starting a second request while one is in flight. Tapping a task opens its URL
 * scheme or its detail screen, and a ReturnHomeEvent closes the screen.
 */
package com.ralvalor.esports.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.DateUtil;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.list.EquidistantDecoration;
import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.event.ReturnHomeEvent;
import com.ralvalor.esports.mine.entity.MyTask;
import com.ralvalor.esports.mine.ui.adapter.MyTaskListAdapter;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.task.TaskDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTaskListActivity extends BaseRalvalorActivity {

    /**
     * Only TaskDetailActivity is started with this code; RESULT_OK from it resets paging and
     * reloads the first page.
     */
    private static final int REQUEST_CODE_DETAIL = 0;

    @BindView(R.id.prl_refresh)
    PullRefreshLayout mRefreshView;

    @BindView(R.id.lv_loading)
    LoadingView mLoadingView;

    @BindView(R.id.rv_task)
    RecyclerView mTaskListView;

    private PageLoadCounter mLoadMoreCounter = new PageLoadCounter(20);

    private MyTaskListAdapter mMyTaskListAdapter;

    private boolean mLoading;

    public void onExit(View view) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReturnHomeEvent event) {
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.base_title_bar));
        StatusBarUtil.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_my_task_list);
        ButterKnife.bind(this);
        initView();
        mLoadingView.showLoading();
        loadMyTaskList(true);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_OK) {
            // The page index is reset before a replacing load, so the request starts again from
            // the first page instead of fetching the next one.
            mLoadMoreCounter.setPageIndex(0);
            loadMyTaskList(true);
        }
    }

    private void initView() {
        mLoadingView.setOnReloadingListener(view -> {
            mLoadMoreCounter.setPageIndex(0);
            loadMyTaskList(true);
        });
        mRefreshView.setOnRefreshListener(() -> {
            mLoadMoreCounter.setPageIndex(0);
            loadMyTaskList(true);
        });
        mRefreshView.setRefreshView(new ADRefreshView(this));
        LinearLayoutManager lm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mTaskListView.setLayoutManager(lm);
        mTaskListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled fires on every scroll step, so the mLoading and hasMore checks keep
                // it to one request at a time. Example: if the layout manager reports 21 items,
                // the next page is requested once position 20 is the last visible one.
                if(!mLoading && mLoadMoreCounter.hasMore() && lm.findLastVisibleItemPosition() == lm.getItemCount() - 1) {
                    loadMyTaskList(false);
                }
            }
        });
        mMyTaskListAdapter = new MyTaskListAdapter(null, position -> {
            MyTask myTask = mMyTaskListAdapter.getItem(position);
            if(myTask == null || myTask.getStatus() == -2) {
                return;
            }
            // Type 1 tasks open their URL through the scheme handler and report nothing. Other
            // tasks open the detail screen only if accepted today, since an accept time before
            // today's midnight returns early.
            if(myTask.getTaskInfo().getType() == 1) {
                AppSchemes.handleUrlScheme(this, myTask.getTaskInfo().getUrl());
            } else {
                if(myTask.getAcceptTime() < DateUtil.getZeroTimeOfToday()) {
                    return;
                }
                Intent intent = new Intent(this, TaskDetailActivity.class);
                intent.putExtra("taskId", myTask.getTaskId());
                startActivityForResult(intent, REQUEST_CODE_DETAIL);
                UmengDataUtil.report("mine_task_item", new HashMap<String, Object>(){
                    {
                        put("id", myTask.getTaskId());
                        put("clientType", "安卓");
                        put("status", mMyTaskListAdapter.getItemLabel(myTask));
                    }
                });
            }
        });
        mMyTaskListAdapter.setFooterView(mTaskListView, R.layout.layout_my_task_list_footer);
        EquidistantDecoration decoration = new EquidistantDecoration(RecyclerView.VERTICAL, ScreenUtil.dip2px(12.0F));
        decoration.setBorderWidth(0);
        mTaskListView.addItemDecoration(decoration);
        // The adapter is also given to StickyHeaderDecoration, which draws headers from it, so it
        // has to act as the decoration's header adapter.
        mTaskListView.addItemDecoration(new StickyHeaderDecoration(mMyTaskListAdapter));
        mTaskListView.setAdapter(mMyTaskListAdapter);
    }

    private void loadMyTaskList(boolean replace) {
        // Set before the request is built, and cleared again in both onNext and onError.
        mLoading = true;
        // nextPage() is evaluated when the request is built, so the counter has already moved on
        // before any response arrives.
        RalvalorNetworkManager.getClientApi().getUserTaskList(mLoadMoreCounter.nextPage(), mLoadMoreCounter.getPageSize())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<MyTask.MyTaskInfo>() {
                    @Override
                    public void onNext(MyTask.MyTaskInfo data) {
                        super.onNext(data);
                        mLoading = false;
                        List<MyTask> list = data.getMyTaskList();
                        if(replace) {
                            mMyTaskListAdapter.setData(list);
                        } else {
                            mMyTaskListAdapter.addData(list);
                        }
                        // Checked after the update, so for an appended page the count covers all
                        // loaded tasks, not just the new ones.
                        if(mMyTaskListAdapter.getItemCount() == 0) {
                            mLoadingView.showNone(R.drawable.bg_my_task_empty, "赶快去做任务吧");
                        } else {
                            mLoadingView.cancelLoading();
                        }
                        mRefreshView.setRefreshing(false);
                        // Passes only this page's size, not the total the adapter now holds.
                        mLoadMoreCounter.checkHasMore(list.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mLoading = false;
                        showToast(getErrorMessage(e));
                        mLoadingView.showError(e);
                        mRefreshView.setRefreshing(false);
                        // Steps back the advance made by nextPage(), so the page that failed is
                        // requested again by the next scroll-triggered load.
                        mLoadMoreCounter.setPageIndex(mLoadMoreCounter.getPageIndex() - 1);
                    }
                });
    }


}
