/*
 * Shows the home task screen: a pull-to-refresh list whose header holds a banner pager and a
 * rotating announcement line, then platform tasks followed by daily tasks, plus a bar for the task
 * in progress. loadData starts the banner and notification requests and then calls
 * refreshTaskData, which fetches the in-progress task and the task list; each request runs on the
 * io scheduler and delivers on the main thread. EventBus events about login, binding, verification
 * and task changes trigger a full or partial reload. Tapping a task opens its detail screen,
 * follows its action URL, or claims a finished platform task's award; server error codes from that
 * claim open the matching verification or binding dialog. A Handler cycles the announcement texts
 * every three seconds while the fragment is resumed.
 */
package com.ralvalor.esports.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.DateUtil;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.AmountUtil;
import com.ralvalor.esports.common.SignUtil;
import com.ralvalor.esports.common.cdnDictionary;
import com.ralvalor.esports.event.BindWeChatEvent;
import com.ralvalor.esports.event.LoginEvent;
import com.ralvalor.esports.event.LogoutEvent;
import com.ralvalor.esports.event.PlatformTaskAwardAcceptedEvent;
import com.ralvalor.esports.event.RealNameVerifyedEvent;
import com.ralvalor.esports.event.TaskChangedEvent;
import com.ralvalor.esports.income.WithdrawalActivity;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.main.entity.BannerInfo;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.setting.ui.BindInviterActivity;
import com.ralvalor.esports.setting.ui.BindWeChatActivity;
import com.ralvalor.esports.setting.ui.CheckPhoneActivity;
import com.ralvalor.esports.task.TaskDetailActivity;
import com.ralvalor.esports.task.TaskInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class HomeTaskFragment extends BaseFragment {

    /**
     * Request code passed to startActivityForResult when opening TaskDetailActivity from a list
     * item or from the in-progress bar; onActivityResult only forwards to super, so the returned
     * result is not used here.
     */
    private static final int REQUEST_TASK_DETAIL = 229;
    /**
     * Request code for CheckPhoneActivity, started from the SMS verification dialog shown when
     * claiming an award fails with that error code.
     */
    private static final int REQUEST_SMS_VERIFY = 230;

    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;

    @BindView(R.id.rcv_home_list)
    RecyclerView rcvHomeList;

    @BindView(R.id.tv_in_progress_task)
    TextView tvInProgressTask;

    /**
     * Created in initView rather than bound from the layout; it is the adapter's empty view and
     * switches between the none, loading-cancelled and error states as the task list request
     * finishes.
     */
    LoadingView loadingView;

    /**
     * Cached root view: once inflated it is reused by later onCreateView calls, so inflation,
     * ButterKnife binding and initView run only once for this fragment instance.
     */
    private View contentView;

    /**
     * Header inflated from its own layout and added to the adapter, holding both the banner and
     * the announcement views.
     */
    private View homeHeader;
    private View bannerView;

    private TextSwitcher tsAnnouncement;
    private LoopViewPager bannerViewPager;
    private LinearLayout bannerIndicator;

    private View announcementView;

    private HomeTaskAdapter homeTaskAdapter;

    /**
     * Non-empty announcement texts from the last successful notification request; replaced as a
     * whole on each load.
     */
    private List<String> announceItems = new ArrayList<>();
    /**
     * Index of the next announcement to show; the Handler wraps it to 0 once it reaches the list
     * size.
     */
    private int currentAnnounce = 0;

    /**
     * Latest task reported by the in-progress request; null until one with a non-zero id arrives.
     * Read by the bar's click handler and by updateInProgressTaskView.
     */
    private TaskInfo inProgressTask;

    /**
     * Drives the announcement rotation on the main thread: each message shows one text and posts
     * the next message 3000 ms later, so a single chain keeps running until its messages are
     * removed. The message's what value is set but not read here; position comes from
     * currentAnnounce.
     */
    private Handler announceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // With no texts the chain ends here, because no follow-up message is posted.
            if (announceItems.isEmpty()) {
                return;
            }
            // Wraps around after the last text. With three texts: show 0, 1, 2, then
            // currentAnnounce is 3, is reset to 0 and the cycle repeats.
            if (currentAnnounce >= announceItems.size()) {
                currentAnnounce = 0;
            }
            tsAnnouncement.setText(announceItems.get(currentAnnounce));
            ++currentAnnounce;

            // Schedules the next step; callers clear pending messages first so only one chain of
            // these runs at a time.
            Message newMessage = announceHandler.obtainMessage(1);
            newMessage.what = currentAnnounce;
            announceHandler.sendMessageDelayed(newMessage, 3000);
        }
    };

    /**
     * Login state changes the data the server returns, so the banner, announcements and tasks are
     * all reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BindWeChatEvent event) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RealNameVerifyedEvent event) {
        loadData();
    }

    /**
     * A task change only affects the in-progress bar and the task list, so the banner and
     * announcements are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskChangedEvent event) {
        refreshTaskData();
    }

    /**
     * Removes the claimed platform task from the list locally, without a network request; the
     * adapter may not exist yet if this arrives before initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlatformTaskAwardAcceptedEvent event) {
        if (homeTaskAdapter == null) {
            return;
        }
        TaskInfo target = null;
        // Linear search by id; only the first matching task is removed, and nothing happens if the
        // id is not in the list.
        for (TaskInfo taskInfo : homeTaskAdapter.getDataSource()) {
            if (event.taskId == taskInfo.getId()) {
                target = taskInfo;
                break;
            }
        }
        if (target == null) {
            return;
        }
        homeTaskAdapter.removeFromDataSource(target);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and binding happen only the first time; a later view recreation returns the
        // same cached view with its adapter and data intact.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_home_task, container, false);
            ButterKnife.bind(this, contentView);
            initView();
        }
        // Registered on every onCreateView and paired with the unregister in onDestroyView, so the
        // fragment receives events only while its view exists.
        EventBus.getDefault().register(this);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including when the cached view is handed back, so returning
        // to this fragment reloads all sections.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must match the register in onCreateView; without it the next register would find this
        // subscriber already registered.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        // Pull-to-refresh reloads every section; the task list callbacks turn the refresh
        // indicator off on success and on error.
        refreshLayout.setOnRefreshListener(() -> loadData());
        refreshLayout.setRefreshView(new ADRefreshView(getActivity()));

        rcvHomeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Inflated with the RecyclerView as parent so its layout params resolve, but not attached;
        // the adapter places it as the header row.
        homeHeader = getLayoutInflater().inflate(R.layout.layout_home_header, rcvHomeList, false);

        homeTaskAdapter = new HomeTaskAdapter(getActivity());
        homeTaskAdapter.addHeaderView(homeHeader);
        rcvHomeList.setAdapter(homeTaskAdapter);

        // 顶部广告Banner初始化
        bannerView = homeHeader.findViewById(R.id.home_banner_view);
        bannerViewPager = bannerView.findViewById(R.id.banner_viewpager);
        bannerIndicator = bannerView.findViewById(R.id.banner_indicator);
        // The listener reads bannerPagerAdapter at call time; that field is set in showBanner
        // before the pager is given an adapter, so page changes only occur after it exists.
        bannerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Rebuilds the whole dot row with the new page highlighted.
                setBannerIndicator(bannerIndicator, bannerPagerAdapter.getCount(), i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Positions passed to this listener are used directly as indexes into the adapter's task
        // list.
        homeTaskAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Anonymous users are sent to the login flow and no task action runs.
            if (UserDataManager.isAnonymous()) {
                PhoneNumberAutoLoginUtil.login(getActivity());
                return;
            }
            TaskInfo taskInfo = homeTaskAdapter.getFromDataSource(position);
            if (taskInfo.isPlatformTask()) { // 平台任务
                // A finished platform task is claimed directly from the list; otherwise the task's
                // action URL is handed to the scheme router. Each branch also reports an analytics
                // event carrying the task name.
                if (taskInfo.getStatus() == TaskInfo.STATUS_FINISHED) { // 通过审核，领取奖励
                    acceptPlatformTaskAward(taskInfo);
                    UmengDataUtil.report("home_game_platformTask_receive", new HashMap<String, Object>(2) {
                        {
                            put("task_name", taskInfo.getName());
                        }
                    });
                } else { // 去参与
                    AppSchemes.handleUrlScheme(getActivity(), taskInfo.getActionUrl());
                    UmengDataUtil.report("home_game_platformTask", new HashMap<String, Object>(2) {
                        {
                            put("task_name", taskInfo.getName());
                        }
                    });
                }
            } else { // 日常任务
                // Daily tasks open the detail screen with both the id and the full task object.
                Intent intent = new Intent(getActivity(), TaskDetailActivity.class);
                intent.putExtra("taskId", taskInfo.getId());
                intent.putExtra("taskObject", taskInfo);
                startActivityForResult(intent, REQUEST_TASK_DETAIL);
                UmengDataUtil.report("home_game_dailyTask", new HashMap<String, Object>(2) {
                    {
                        put("task_name", taskInfo.getName());
                    }
                });
            }
        });

        announcementView = findView(homeHeader, R.id.announcement_view);
        tsAnnouncement = findView(homeHeader, R.id.ts_announcement);
        // TextSwitcher asks this factory for the views it animates between; each is a single-line,
        // vertically centred TextView filling the switcher, with its size read in pixels from a
        // dimension resource.
        tsAnnouncement.setFactory(() -> {
            TextView textView = new TextView(getActivity());
            textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.base_font_size_s));
            textView.setTextColor(getResources().getColor(R.color.lv_B_title_color));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine(true);
            return textView;
        });
        tsAnnouncement.setInAnimation(getActivity(), R.anim.announce_slide_in);
        tsAnnouncement.setOutAnimation(getActivity(), R.anim.announce_slide_out);
        // Initial visibility depends only on the global flag; loadData later also hides the view
        // when there are no announcement texts.
        announcementView.setVisibility(RalvalorApplication.GLOBAL.showHomeTaskBroadcast() ? View.VISIBLE : View.GONE);

        // 初始化加载视图
        loadingView = new LoadingView(getActivity());
        loadingView.setBackground(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.lv_G_pure_white)));
        // The reload button in the error state reruns the full loadData.
        loadingView.setOnReloadingListener(view -> loadData());
        loadingView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, (int) (ScreenUtil.getRealScreenHeight() / 1.6)));
        // Starts in the none state and is shown as the empty view until the task list request
        // replaces it with data.
        loadingView.showNone();
        homeTaskAdapter.setEmptyView(loadingView);
        homeTaskAdapter.showEmptyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the announcement chain right away when texts are already loaded; clearing old
        // messages first keeps two chains from running at once.
        if (announceItems.size() > 0) {
            announceHandler.removeCallbacksAndMessages(null);
            Message message = announceHandler.obtainMessage(1);
            message.what = currentAnnounce;
            announceHandler.sendMessage(message);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the rotation while the fragment is not visible; onResume or the next successful
        // notification load starts it again.
        announceHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 点击进行中任务，跳转到任务详情
     */
    @OnClick(R.id.tv_in_progress_task)
    void onClickInProgressTask() {
        // Does nothing until the in-progress request has returned a task with a non-zero id.
        if (inProgressTask == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), TaskDetailActivity.class);
        intent.putExtra("taskId", inProgressTask.getId());
        intent.putExtra("taskObject", inProgressTask);
        startActivityForResult(intent, REQUEST_TASK_DETAIL);
        UmengDataUtil.report("home_game_ongoingTask");
    }

    /**
     * Shows the all-finished dialog at most once per calendar day, and only when every task in the
     * list is submitted. The loop returns on the first task that is not submitted; an empty list
     * passes the loop too.
     */
    private void checkAllCompleted() {
        List<TaskInfo> taskInfoList = homeTaskAdapter.getDataSource();
        for (TaskInfo taskInfo : taskInfoList) {
            if (!taskInfo.isSubmitted()) {
                return;
            }
        }
        // Stored time of the last display in milliseconds. If it was shown yesterday at 21:00,
        // today's zero time is later and the dialog shows; if it was shown today at 09:00, zero
        // time is earlier and it is skipped.
        long lastShowTime = AppPreferences.getDefault().getLong("AllFinishShowTime");
        if (DateUtil.getZeroTimeOfToday() > lastShowTime) {
            showFinishAllDialog();
            // Recorded right after showing so later refreshes on the same day skip the dialog.
            AppPreferences.getDefault().put("AllFinishShowTime", System.currentTimeMillis());
        }
    }

    private void showFinishAllDialog() {
        Dialog dialog = new Dialog(getActivity());
        // Must be called before setContentView; the window title feature cannot be requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_task_all_finished);
        Button btnOK = dialog.findViewById(R.id.btn_confirm);
        btnOK.setOnClickListener(view -> dialog.dismiss());

        ImageView animView = dialog.findViewById(R.id.iv_top_anim);
        // The layout's background is cast to AnimationDrawable and started so its frame animation
        // plays when the dialog opens.
        AnimationDrawable animationDrawable = (AnimationDrawable) animView.getBackground();
        if (animationDrawable != null) {
            animationDrawable.start();
        }

        // Transparent window background so only the custom layout's own shape is visible around
        // the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Builds a two-button alert with the given message; the positive button opens
     * BindWeChatActivity and each button dismisses the dialog.
     */
    private void showBindWeChatDialog(String message) {
        RalvalorAlertDialog.Builder builder = new RalvalorAlertDialog.Builder(getActivity())
                .setMessage(message)
                .showNegativeButton(true)
                .setPositiveButton("前往绑定", (dialog, which) -> {
                    startActivity(new Intent(getActivity(), BindWeChatActivity.class));
                    dialog.dismiss();
                }).setNegativeButton("暂不绑定", ((dialog, which) -> {
                    dialog.dismiss();
                }));
        builder.create().show();
    }

    /**
     * Same pattern for binding an inviter; the positive button also reports an analytics event
     * after opening BindInviterActivity.
     */
    private void showBindInviterDialog(String message) {
        RalvalorAlertDialog.Builder builder = new RalvalorAlertDialog.Builder(getActivity())
                .setMessage(message)
                .showNegativeButton(true)
                .setPositiveButton("前往绑定", (dialog, which) -> {
                    startActivity(new Intent(getActivity(), BindInviterActivity.class));
                    dialog.dismiss();
                    UmengDataUtil.report("task_bind_inviter");
                }).setNegativeButton("暂不绑定", ((dialog, which) -> {
                    dialog.dismiss();
                }));
        builder.create().show();
    }

    /**
     * Two-button alert for the real-name prompt; its positive button starts BindWeChatActivity and
     * dismisses the dialog.
     */
    private void showRealIdentityVerifyDialog(String message) {
        RalvalorAlertDialog.Builder builder = new RalvalorAlertDialog.Builder(getActivity())
                .setMessage(message)
                .showNegativeButton(true)
                .setPositiveButton("前往认证", (dialog, which) -> {
                    startActivity(new Intent(getActivity(), BindWeChatActivity.class));
                    dialog.dismiss();
                }).setNegativeButton("暂不认证", ((dialog, which) -> {
                    dialog.dismiss();
                }));
        builder.create().show();
    }

    /**
     * The positive button opens CheckPhoneActivity for result with a business value of 4 and the
     * task being claimed, under REQUEST_SMS_VERIFY.
     */
    private void showSMSVerifyDialog(String message, TaskInfo taskInfo) {
        RalvalorAlertDialog.Builder builder = new RalvalorAlertDialog.Builder(getActivity())
                .setMessage(message)
                .showNegativeButton(true)
                .setPositiveButton("前往验证", (dialog, which) -> {
                    Intent intent = new Intent(getActivity(), CheckPhoneActivity.class);
                    intent.putExtra("business", 4);
                    intent.putExtra("taskInfo", taskInfo);
                    startActivityForResult(intent, REQUEST_SMS_VERIFY);
                    dialog.dismiss();
                    UmengDataUtil.report("home_game_platformTask_check");
                }).setNegativeButton("暂不验证", ((dialog, which) -> {
                    dialog.dismiss();
                }));
        builder.create().show();
    }

    /**
     * The message embeds the already formatted award amount; the positive button opens
     * WithdrawalActivity.
     */
    private void showWithDrawDialog(String awardAmount) {
        RalvalorAlertDialog.Builder builder = new RalvalorAlertDialog.Builder(getActivity())
                .setMessage(String.format("成功领取%s元，是否前往提现？", awardAmount))
                .showNegativeButton(true)
                .setPositiveButton("前往提现", (dialog, which) -> {
                    startActivity(new Intent(getActivity(), WithdrawalActivity.class));
                    dialog.dismiss();
                }).setNegativeButton("暂不提现", ((dialog, which) -> {
                    dialog.dismiss();
                }));
        builder.create().show();
    }

    /**
     * With no task the bar is hidden. Otherwise the text is the task name followed by its award in
     * brackets, and the bar is shown only while the task's status is STATUS_IN_PROGRESS.
     */
    private void updateInProgressTaskView() {
        if (inProgressTask == null) {
            tvInProgressTask.setVisibility(View.GONE);
            return;
        }
        tvInProgressTask.setText(String.format("%s【%s元】", inProgressTask.getName(), AmountUtil.getAmountDecimalString
                (inProgressTask.getTaskAward())));
        tvInProgressTask.setVisibility(inProgressTask.getStatus() == TaskInfo.STATUS_IN_PROGRESS ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a signed request: timestamp in seconds and task id are signed first, and the sign is
     * added afterwards, so the sign value itself is not part of the signed content. Adding another
     * parameter after the sign line would leave it unsigned.
     */
    private void acceptPlatformTaskAward(TaskInfo taskInfo) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("timestamp", DateUtil.currentTimeSec());
        param.put("taskId", taskInfo.getId());
        String sign = cdnDictionary.md5Ex(SignUtil.sign(param));
        param.put("sign", sign);
        RalvalorNetworkManager.getClientApi().acceptPlatformTaskAward(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                               @Override
                               public void onNext(JSONObject jsonObject) {
                                   // The amount shown uses the task object held by the list, not
                                   // data from the response.
                                   String awardAmount = AmountUtil.getAmountDecimalString(taskInfo.getTaskAward());
                                   String completeMsg = String.format("[%s]任务已审核通过，%s元奖励已到账，快去完成更多任务吧~", taskInfo
                                           .getName(), awardAmount);
                                   showToast(completeMsg);
                                   // Removes the claimed task from the list before offering the
                                   // withdrawal dialog.
                                   homeTaskAdapter.removeFromDataSource(taskInfo);
                                   showWithDrawDialog(awardAmount);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Errors other than ApiException carry no server code, so only
                                   // a toast with the derived message is shown.
                                   if (!(e instanceof ApiException)) {
                                       e.printStackTrace();
                                       showToast(getErrorMessage(e));
                                       return;
                                   }
                                   ApiException exception = (ApiException) e;
                                   // Each known server code opens the dialog that leads to the
                                   // required step; any other code falls back to a toast.
                                   if (exception.code == 20003) { // 短信验证提示
                                       showSMSVerifyDialog("领取奖励前，需进行短信验证", taskInfo);
                                   } else if (exception.code == 20006) {  // 绑定邀请人提示
                                       showBindInviterDialog("领取奖励前，需绑定邀请人");
                                   } else if (exception.code == 20010) { // 绑定微信提示
                                       showBindWeChatDialog("领取奖励前，需绑定微信");
                                   } else if (exception.code == 20011) { // 实名认证提示
                                       showRealIdentityVerifyDialog("领取奖励前，需进行实名认证");
                                   } else {
                                       showToast(getErrorMessage(e));
                                   }
                               }
                           }
                );
    }

    /**
     * Starts independent requests for the banner and the announcements, then calls refreshTaskData
     * for the in-progress task and task list; their callbacks may arrive in any order and each
     * updates only its own views.
     */
    private void loadData() {
        RalvalorNetworkManager.getClientApi().getBannerList("home.banner")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // Replaces the banner list with the parsed list array from the response
                        // before redrawing the pager.
                        bannerList = (new BannerInfo()).getBannerInfos(jsonObject.optJSONArray("list"));
                        showBanner();
                        bannerView.setVisibility(bannerList.isEmpty() ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the banner stays visible only if an earlier load left a
                        // non-empty list.
                        bannerView.setVisibility(bannerList.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                });

        RalvalorNetworkManager.getClientApi().getCompletedNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<List<JSONObject>>() {
                    @Override
                    public void onNext(List<JSONObject> jsonObjects) {
                        // Clears pending rotation steps and restarts from the first text, so a
                        // reload never leaves two chains running.
                        announceHandler.removeCallbacksAndMessages(null);
                        announceItems.clear();
                        currentAnnounce = 0;
                        for (JSONObject jsonObject : jsonObjects) {
                            String content = jsonObject.optString("txt");
                            // Entries with a missing or empty txt field are skipped.
                            if (!TextUtils.isEmpty(content)) {
                                announceItems.add(content);
                            }
                        }
                        // Posted even when the list ended up empty; the Handler then returns
                        // without scheduling more steps.
                        Message message = announceHandler.obtainMessage(1);
                        message.what = 0;
                        announceHandler.sendMessage(message);
                        // Shown only when the global flag allows it and at least one text was
                        // loaded.
                        announcementView.setVisibility(RalvalorApplication.GLOBAL.showHomeTaskBroadcast() && announceItems.size() > 0 ? View.VISIBLE :
                                View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        announcementView.setVisibility(View.GONE);
                    }
                });

        refreshTaskData();
    }

    /**
     * Reloads only task data: the in-progress bar and the task list, as two independent requests.
     */
    private void refreshTaskData() {
        RalvalorNetworkManager.getClientApi().getHomeInProgressTask()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<TaskInfo>() {
                    @Override
                    public void onNext(TaskInfo taskInfo) {
                        // An id of 0 means no task is in progress; the bar is hidden and
                        // inProgressTask keeps its previous value.
                        if (taskInfo.getId() == 0) {
                            tvInProgressTask.setVisibility(View.GONE);
                        } else {
                            inProgressTask = taskInfo;
                            updateInProgressTaskView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        tvInProgressTask.setVisibility(View.GONE);
                    }
                });

        RalvalorNetworkManager.getClientApi().getHomeTaskList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // Stops the pull-to-refresh indicator whatever the response holds.
                        refreshLayout.setRefreshing(false);
                        // When neither key is present the list shows the empty view; if only one
                        // is present, the other key yields the parser's result for a null array.
                        if (!jsonObject.has("daily_task") && !jsonObject.has("platform_task")) {
                            loadingView.showNone();
                            homeTaskAdapter.showEmptyView();
                            return;
                        }

                        loadingView.cancelLoading();

                        List<TaskInfo> dailyTasks = ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("daily_task"), TaskInfo.class);
                        List<TaskInfo> platformTasks = ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("platform_task"), TaskInfo.class);
                        List<TaskInfo> taskInfoList = new ArrayList<>();
                        // Platform tasks are placed before daily tasks, so list positions follow
                        // that order.
                        taskInfoList.addAll(platformTasks);
                        taskInfoList.addAll(dailyTasks);
                        homeTaskAdapter.setDataSource(taskInfoList);
                        // Runs after the new list is set so the check sees the fresh data.
                        checkAllCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.setRefreshing(false);
                        // The empty view switches to its error state, and its reload button reruns
                        // loadData.
                        loadingView.showError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    /**
     * Holds the four views of one task row, bound through ButterKnife from the item layout.
     */
    class HomeTaskHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.fi_logo)
        FrescoImage fiLogo;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_task_desc)
        TextView tvTaskDesc;

        @BindView(R.id.tv_state)
        TextView tvState;

        HomeTaskHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adapter for task rows, with the home header added as a header view and the loading view as
     * its empty view.
     */
    private class HomeTaskAdapter extends BaseRecyclerViewAdapter<TaskInfo, HomeTaskHolder> {

        public HomeTaskAdapter(Context context) {
            super(context);
        }

        @Override
        protected HomeTaskHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            return new HomeTaskHolder(inflateItemView(R.layout.item_home_task, parent));
        }

        @Override
        protected void setData(HomeTaskHolder holder, int position, TaskInfo taskInfo) {
            holder.fiLogo.setImageURI(taskInfo.getIcon());
            holder.tvTitle.setText(taskInfo.getName());
            holder.tvTaskDesc.setText(taskInfo.getTaskDesc());
            holder.tvState.setText(taskInfo.getButtonTxt());

            switch (taskInfo.getStatus()) {
                // Unaccepted and given-up tasks share one style. Only when the server text reads
                // 进行中 is it replaced by an award label.
                case TaskInfo.STATUS_UNACCEPTED:
                case TaskInfo.STATUS_GIVEUP:
                    holder.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_G_pure_white));
                    holder.tvState.setBackgroundResource(R.drawable.btn_round_wine);
                    if (TextUtils.equals(taskInfo.getButtonTxt(), "进行中")) {
                        // The award is divided by 100 before comparing. For 1,500,000 it is 15000,
                        // at least 10000, so 15000 / 10000 = 1.50 is formatted with 万 appended;
                        // 25,000 gives 250 and the integer string; 999 gives 9.99 and the decimal
                        // string.
                        BigDecimal award = AmountUtil.divide(taskInfo.getTaskAward(), 100);
                        String retString = "";
                        if (award.compareTo(new BigDecimal(10000)) >= 0) {
                            retString = AmountUtil.getAmountString(award.divide(new BigDecimal(10000), 2,
                                    RoundingMode.HALF_UP), "") + "万";
                        } else if (award.compareTo(new BigDecimal(100)) >= 0) {
                            retString = AmountUtil.getAmountIntegerString(taskInfo.getTaskAward());
                        } else {
                            retString = AmountUtil.getAmountDecimalString(taskInfo.getTaskAward());
                        }
                        holder.tvState.setText(String.format("赚%s元", retString));
                    } else {
                        holder.tvState.setText(taskInfo.getButtonTxt());
                    }
                    break;
                case TaskInfo.STATUS_IN_PROGRESS: // 进行中
                    holder.tvState.setText("进行中");
                    holder.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_G_pure_white));
                    holder.tvState.setBackgroundResource(R.drawable.btn_round_light_orange);
                    break;
                case TaskInfo.STATUS_REVIEW: // 审核中
                    holder.tvState.setText("审核中");
                    holder.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_G_pure_white));
                    holder.tvState.setBackgroundResource(R.drawable.btn_round_light_orange);
                    break;
                case TaskInfo.STATUS_FAILED: // 审核失败
                    holder.tvState.setText("审核失败");
                    holder.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_G_pure_white));
                    holder.tvState.setBackgroundResource(R.drawable.btn_round_orange);
                    break;
                case TaskInfo.STATUS_FINISHED: // 审核通过
                    // Finished platform tasks keep the server button text, which the click handler
                    // pairs with claiming the award; finished daily tasks show a fixed label.
                    holder.tvState.setText(taskInfo.isPlatformTask() ? taskInfo.getButtonTxt() : "审核通过");
                    holder.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_G_pure_white));
                    holder.tvState.setBackgroundResource(R.drawable.btn_round_green);
                    break;
                case TaskInfo.STATUS_EXPIRED: // 已过期
                    holder.tvState.setText("已过期");
                    holder.tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_G_pure_white));
                    holder.tvState.setBackgroundResource(R.drawable.btn_round_orange);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created lazily by showBanner and reused across reloads; the page listener also reads its
     * count.
     */
    private BannerPagerAdapter bannerPagerAdapter = null;
    /**
     * Starts as an empty list, so the isEmpty checks in the banner callbacks have a list before
     * any load completes.
     */
    private List<BannerInfo.BannerData> bannerList = new ArrayList<>();

    /**
     * Redraws the banner from bannerList: a default cover image when there are none, otherwise a
     * transparent background under the pages.
     */
    private void showBanner() {
        if (bannerPagerAdapter == null) {
            bannerPagerAdapter = new BannerPagerAdapter(getActivity(), "home_banner");
        }
        if (bannerList == null || bannerList.isEmpty()) {
            bannerViewPager.setBackgroundResource(R.drawable.default_cover_wide);
        } else {
            bannerViewPager.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }
        bannerPagerAdapter.setData(bannerList);
        bannerViewPager.setAdapter(bannerPagerAdapter);
        // Offscreen limit equals the page count, so every banner page is kept in memory.
        bannerViewPager.setOffscreenPageLimit(bannerPagerAdapter.getCount());
        setBannerIndicator(bannerIndicator, bannerPagerAdapter.getCount(), 0);
        bannerIndicator.setVisibility(bannerList.size() > 1 ? View.VISIBLE : View.GONE);
        // Auto-scroll, swiping and the dot row are enabled only with more than one banner; a
        // single banner stays fixed with no dots.
        bannerViewPager.setAutoScroll(bannerList.size() > 1);
        bannerViewPager.setScrollable(bannerList.size() > 1);
    }

    /**
     * Clears and rebuilds one dot per page, 7 dp square with 2 dp margins on each side,
     * highlighting selected_pos. With 3 pages and position 1, the middle dot is the selected icon.
     */
    private void setBannerIndicator(LinearLayout bannerIndicator, int page_num, int selected_pos) {
        if (bannerIndicator == null) {
            return;
        }
        bannerIndicator.removeAllViews();
        for (int i = 0; i < page_num; i ++) {
            // Stops adding dots once the fragment is detached, since creating an ImageView needs
            // the activity context.
            if (!isAdded() || getActivity() == null) {
                break;
            }
            ImageView imageView = new ImageView(getActivity());
            if (i == selected_pos) {
                imageView.setImageResource(R.drawable.banner_indicator_selected_icon);
            } else {
                imageView.setImageResource(R.drawable.banner_indicator_normal_icon);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.dip2px(7), ScreenUtil.dip2px(7));
            params.setMargins(ScreenUtil.dip2px(2), 0, ScreenUtil.dip2px(2), 0);
            imageView.setLayoutParams(params);
            bannerIndicator.addView(imageView);
        }
    }
}
