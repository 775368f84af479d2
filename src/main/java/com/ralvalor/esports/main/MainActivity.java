/*
 * Hosts the app's four bottom-tab pages and starts app-wide services when the activity is created.
 * initSubPages reuses fragments the FragmentManager already holds by tag, or creates new ones,
 * hides them, and then picks the start tab. switchSubPage is the single path that shows one page,
 * hides the rest, and updates the tab buttons and currentId. EventBus events and IM disconnect
 * callbacks drive tab changes and session clearing. onDestroy undoes the Duoduo helper, IM
 * listener, EventBus and MQTT registrations made in onCreate.
 */
package com.ralvalor.esports.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.activity.SimpleViewBindingActivity;
import com.teltaria.framework.common.BroadcastManager;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.im.IMConnectListener;
import com.teltaria.framework.im.IMCore;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.igexin.sdk.PushManager;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.LaunchAdHelper;
import com.ralvalor.esports.common.SettingHelper;
import com.ralvalor.esports.common.UpdateChecker;
import com.ralvalor.esports.customview.ZQVideoPlayerView;
import com.ralvalor.esports.databinding.ActivityMainBinding;
import com.ralvalor.esports.duoduochess.DuoduoMatchNotifyHelper;
import com.ralvalor.esports.event.LoginEvent;
import com.ralvalor.esports.event.LogoutEvent;
import com.ralvalor.esports.event.MatchGuessSwitchChangeEvent;
import com.ralvalor.esports.event.ReturnHomeEvent;
import com.ralvalor.esports.login.LoginBindInviterDialog;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.task.CocosGameTaskManager;

import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends SimpleViewBindingActivity<ActivityMainBinding>{
    
    /**
     * Number of bottom tabs; mFragments, mSubTabButtons and fragmentTags are all indexed 0..3 as
     * Home, Match, Guess and Mine (see initSubPages).
     */
    private static final int SUB_PAGES_COUNT = 4;

    private Fragment[] mFragments = new Fragment[SUB_PAGES_COUNT];
    /**
     * Tags are overwritten in initSubPages; they let findFragmentByTag recover fragments that the
     * FragmentManager restored after the activity was recreated.
     */
    private static String[] fragmentTags = new String[SUB_PAGES_COUNT];

    private FragmentManager mFragmentManager;

    private View[] mSubTabButtons = new View[SUB_PAGES_COUNT];
    private LoginBindInviterDialog mLoginBindInviterDialog;
    private DuoduoMatchNotifyHelper duoduoMatchNotifyHelper;

    /**
     * Kept within 0..3 by switchSubPage, saved in onSaveInstanceState and read back in
     * initSubPages.
     */
    private int currentId = 0; // 当前选中的fragment的index

    private static final String KEY_SAVED_CURRENT_PAGE_ID = "current_page_id";

    /**
     * After a login, IM logs in again and the Duoduo helper (assigned in onCreate) re-runs its
     * check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        //初始化IM
        IMCore.getInstance().login().subscribe(new ApiSubscriber());
        duoduoMatchNotifyHelper.check();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        if (mLoginBindInviterDialog != null) {
            mLoginBindInviterDialog.dismiss();
        }
    }

    /**
     * Maps event.tab to a page: "Match" goes to 1, "Guess" goes to 2, and any other value falls
     * back to Home (0).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReturnHomeEvent event) {
        if (event.tab.equals("Match")){
            switchSubPage(1);
        }else if (event.tab.equals("Guess")){
            switchSubPage(2);
            // Asks only when the event carries a uid that differs from the logged-in one. For
            // example, event uid "A" with user "B" shows the dialog, while an empty uid skips it.
            if (!TextUtils.isEmpty(event.uid) && !UserDataManager.getUserUid().equals(event.uid)){
                RalvalorAlertDialog dialog=new RalvalorAlertDialog.Builder(this)
                        .setTitle(getString(R.string.tip))
                        .setMessage("是否以当前账号登录app？")
                        .setPositiveButton(getString(R.string.change_account),(d,i)->{
                            // Local user data is cleared first, then the phone-number login flow
                            // starts.
                            UserDataManager.clearUserData();
                            PhoneNumberAutoLoginUtil.login(this);
                            d.dismiss();
                        })
                        .setNegativeButton(getString(R.string.bind_game_dialog_cancel), (d,i)->d.dismiss())
                        .create();
                dialog.show();
            }
        }else {
            switchSubPage(0);
        }
    }

    /**
     * Re-reads the guess switch. If it is turned off while the Guess tab (index 2) is current, the
     * page falls back to Home so a hidden tab is not left on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MatchGuessSwitchChangeEvent event) {
        if (!RalvalorApplication.GLOBAL.showMatchGuess()){
            getViewBinding().mainBottomGuessBtn.setVisibility(View.GONE);
            if (currentId==2) {
                switchSubPage(0);
            }
        }else {
            getViewBinding().mainBottomGuessBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registered in onCreate and removed in onDestroy; only disconnects are acted on.
     */
    private IMConnectListener connectListener = new IMConnectListener() {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(Throwable e) {
            // Disconnects not caused by an ApiException are ignored.
            if (!(e instanceof ApiException)) {
                return;
            }

            // Only code 17 forces a local logout. The push alias is unbound with the uid before
            // clearUserData wipes it, then LogoutEvent notifies subscribers, including this
            // activity.
            if (((ApiException) e).code == 17) {
                //注销登录
                RalvalorNetworkManager.getClientApi().logout().subscribe(new ApiSubscriber());
                PushManager.getInstance().unBindAlias(RalvalorApplication.getAppContext(), UserDataManager.getUserUid(),true);
                UserDataManager.clearUserData();
                EventBus.getDefault().post(new LogoutEvent());

            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏适配
        setStatusBar(R.color.transparent, !ScreenUtil.isDarkMode());
        //主页沉浸式
        setImmersiveMode(true);

        // Registered before the start-up work below, so events posted later in onCreate (such as
        // LogoutEvent) also reach this activity.
        EventBus.getDefault().register(this);

        mFragmentManager = getSupportFragmentManager();
        // Needs mFragmentManager set on the line above.
        initSubPages(savedInstanceState);
        String schemeUrl = getIntent().getDataString();
        // A data URL in the launch intent is handled once the tabs exist.
        if (!TextUtils.isEmpty(schemeUrl)) {
            AppSchemes.handleUrlScheme(this, schemeUrl, "首页-scheme跳转");
        }

        //检查app更新
        checkUpdate();
        //打开app后向服务器请求是否有启动页资源
        new LaunchAdHelper().requestLaunchAdResource();

        BroadcastManager.getInstance().init(this);
        PopupAdManager.getInstance().init(this);

        CocosGameTaskManager.init();

        IMCore.getInstance().addConnectListener(connectListener);
        // IM login is attempted on every create, not only after LoginEvent.
        IMCore.getInstance().login().subscribe(new ApiSubscriber());
        // A logged-in user with no bound mobile is logged out. The sequence matches the code-17
        // handler, plus an IM logout and cache clear, and the uid is again read before the data is
        // cleared.
        if (UserDataManager.isLogin() && TextUtils.isEmpty(UserDataManager.getBindMobile())) {
            RalvalorNetworkManager.getClientApi().logout().subscribe(new ApiSubscriber());
            PushManager.getInstance().unBindAlias(RalvalorApplication.getAppContext(), UserDataManager.getUserUid(),true);
            UserDataManager.clearUserData();
            IMCore.getInstance().logout();
            IMCore.getInstance().clearCache();
            EventBus.getDefault().post(new LogoutEvent());
        }

        SettingHelper.getInstance().setShowGuideVersion(GlobalConfig.version());

        //初始化多多消息通知
        duoduoMatchNotifyHelper = DuoduoMatchNotifyHelper.newInstance(this);
        duoduoMatchNotifyHelper.register();

        // Connects on a new thread so onCreate does not wait on it; disconnected in onDestroy.
        MqttManager.getInstance().connect()
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ApiSubscriber<>());

        // Both tab buttons follow the GLOBAL switches at start. Only the guess button is
        // re-evaluated later, through MatchGuessSwitchChangeEvent.
        if (!RalvalorApplication.GLOBAL.showMatchGuess()){
            getViewBinding().mainBottomGuessBtn.setVisibility(View.GONE);
        }else {
            getViewBinding().mainBottomGuessBtn.setVisibility(View.VISIBLE);
        }

        if (!RalvalorApplication.GLOBAL.showHomeMatch()){
            getViewBinding().mainBottomMatchBtn.setVisibility(View.GONE);
        }else {
            getViewBinding().mainBottomMatchBtn.setVisibility(View.VISIBLE);
        }
    }

    private void checkUpdate() {
        UpdateChecker.start(this);
    }

    @Override
    protected void onResume() {
        // Pairs with onPause; see setForegroundFragmentVisible.
        super.onResume();
        // 前置Fragment可见
        setForegroundFragmentVisible(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 前置Fragment不可见
        setForegroundFragmentVisible(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent returns it instead of the launch intent.
        setIntent(intent);
        String schemeUrl = getIntent().getDataString();
        if (!TextUtils.isEmpty(schemeUrl)) {
            AppSchemes.handleUrlScheme(this, schemeUrl, "通知栏");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 屏幕朝向改变时触发
        setImmersiveMode(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        duoduoMatchNotifyHelper.unregister();
        IMCore.getInstance().removeConnectListener(connectListener);

        EventBus.getDefault().unregister(this);

        MqttManager.getInstance().disconnect(false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets a recreated activity reopen the same tab; read in initSubPages.
        outState.putInt(KEY_SAVED_CURRENT_PAGE_ID, currentId);
    }

    @Override
    public void onBackPressed() {
        //全屏或者半屏状态下屏蔽退出
        if (getRequestedOrientation()== ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                getRequestedOrientation()== ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE){
            //等价于退出全屏
            ZQVideoPlayerView.getInstance().changeToSmallScreenPlay();
        }else {
            if (currentId > 0) {
                switchSubPage(0);
            } else {
                RalvalorAlertDialog ralvalorAlertDialog = new RalvalorAlertDialog.Builder(this)
                        .setMessage(String.format(Locale.getDefault(), "确定要退出%s吗？", getResources().getString(R.string.app_name)))
                        .setPositiveButton("确定", (dialog1, which) -> {
                            dialog1.dismiss();
                            // 用于关闭应用全部进程
                            finish();
                            // After finish, the process is killed and the VM exits, so the whole
                            // app ends rather than just this activity.
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                        })
                        .setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss())
                        .create();
                ralvalorAlertDialog.show();
            }
        }
    }

    private void initSubPages(Bundle state) {
        fragmentTags = new String[]{"Main", "Match", "Guess", "Mine"};
        mSubTabButtons = new View[]{//获得底部菜单的view
                getViewBinding().mainBottomHomeBtn,
                getViewBinding().mainBottomMatchBtn,
                getViewBinding().mainBottomGuessBtn,
                getViewBinding().mainBottomMineBtn
        };

        // Every index gets a fragment, either the one found by tag or a new instance. Fragments
        // already added are hidden so that only the chosen page becomes visible.
        for (int i = 0; i < mFragments.length; i++) {
            if (!(TextUtils.isEmpty(fragmentTags[i]))) {
                mFragments[i] = mFragmentManager.findFragmentByTag(fragmentTags[i]);
            }
            if (mFragments[i] == null) {
                switch (i) {
                    case 0:
                        mFragments[i] = new HomeFragment();
                        break;
                    case 1:
                        mFragments[i] = new MatchFragment();
                        break;
                    case 2:
                        mFragments[i] = new ESportGuessFragment();
                        break;
                    case 3:
                        mFragments[i] = new MineFragment();
                        break;

                }
            }
            if (mFragments[i].isAdded()) {
                mFragmentManager.beginTransaction().hide(mFragments[i]).commitAllowingStateLoss();//fragment隐藏
            }
        }

        // Start tab priority is the "selected" intent extra, then the saved page id, then 0. For
        // example, saved 3 with no extra gives 3, and an extra of 1 gives 1. An extra of 7 makes
        // switchSubPage do nothing, while currentId keeps 3.
        int defaultSelected = 0;
        if (state != null) {
            // 如果是进行重建，恢复在“个人中心”还是在“首页”
            defaultSelected = state.getInt(KEY_SAVED_CURRENT_PAGE_ID, 0);
            if (0 <= defaultSelected && defaultSelected < mFragments.length) {
                currentId = defaultSelected;
            }
        }
        // 跳到提供的ID界面
        defaultSelected = getIntent().getIntExtra("selected", defaultSelected);
        if (0 <= defaultSelected && defaultSelected < mFragments.length) {
            currentId = defaultSelected;
        }
        switchSubPage(defaultSelected);
    }

    /**
     * Out-of-range ids are ignored. A single transaction hides the other pages, adds the target
     * lazily and shows it with a fade.
     */
    private void switchSubPage(int id) {
        if (id < 0 || id >= mFragments.length) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < SUB_PAGES_COUNT; i++) {
            if (i != id) {
                transaction.hide(mFragments[i]);
                mSubTabButtons[i].setSelected(false);
            }
        }
        if (!mFragments[id].isAdded()) {
            // Adding under fragmentTags[id] is what makes the page findable by tag after
            // recreation.
            transaction.add(R.id.main_fragment_container, mFragments[id], fragmentTags[id]); //容器：底部view显示区域
        }
        transaction.show(mFragments[id]).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commitAllowingStateLoss();

        // Runs the commit immediately, so the page is added and shown before the button and
        // currentId are updated.
        getSupportFragmentManager().executePendingTransactions();
        mSubTabButtons[id].setSelected(true);

        currentId = id;
    }

    public void onClickHome(View view) {
        switchSubPage(0);
    }

    public void onClickMatch(View view) {
        switchSubPage(1);
        // Reports the tab click under this event key.
        UmengDataUtil.report("match_navigation_click");
    }

    public void onClickGuess(View view) {
        switchSubPage(2);
        UmengDataUtil.report("predict_navigation_click");
    }

    public void onClickMine(View view) {
        switchSubPage(3);
    }

    /**
     * Acts only on the current page, and only when its visible hint differs from the requested
     * state, so repeated resume or pause calls do not notify twice. A page not yet added is
     * skipped.
     */
    private void setForegroundFragmentVisible(boolean visible) {
        Fragment fragment = mFragments[currentId];
        if (fragment != null && fragment.isAdded()) {
            if (fragment.getUserVisibleHint() != visible) {
                fragment.onHiddenChanged(!visible);
                fragment.setUserVisibleHint(visible);
            }
        }
    }
}
