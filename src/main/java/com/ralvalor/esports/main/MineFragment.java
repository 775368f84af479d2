/*
 * Builds the "mine" profile tab: a header with avatar, nickname, invite code and two balances, a
 * menu list whose entries depend on feature flags in RalvalorApplication.GLOBAL, a looping ad
 * banner, and many shortcuts that open other activities. onViewCreated registers the fragment with
 * EventBus and builds the list and banner, and onDestroyView unregisters it. Login, logout and
 * user-info events, plus becoming visible again, drive updateUserInfo or resetUserInfo, which
 * refill the header. Most actions pass through isLogin, which starts the phone-number auto-login
 * flow for anonymous users instead of opening the target screen.
 */
package com.ralvalor.esports.main;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.permission.PermissionManager;
import com.teltaria.framework.permission.RequestPermissionCallback;
import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.teltaria.framework.widgets.ZQCardView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.duoduochess.DuoduoGameRecordActivity;
import com.ralvalor.esports.duoduochess.QipiaoRechargeActivity;
import com.ralvalor.esports.event.LoginEvent;
import com.ralvalor.esports.event.LogoutEvent;
import com.ralvalor.esports.event.UserInfoChangeEvent;
import com.ralvalor.esports.feedback.FeedBackActivity;
import com.ralvalor.esports.guess.ShellChangeActivity;
import com.ralvalor.esports.im.IMConversationActivity;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.main.entity.AdInfo;
import com.ralvalor.esports.main.guess.bean.ItemMineBean;
import com.ralvalor.esports.main.guess.ui.MyBillActivity;
import com.ralvalor.esports.mine.entity.UserInfo;
import com.ralvalor.esports.mine.ui.CustomerServiceActivity;
import com.ralvalor.esports.mine.ui.MyGameListActivity;
import com.ralvalor.esports.mine.ui.adapter.MineAdapter;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.setting.ui.SettingActivity;
import com.ralvalor.esports.setting.ui.UserInfoActivity;
import com.ralvalor.esports.share.ShareAppActivity;
import com.ralvalor.esports.webview.WebViewActivity;
import com.ralvalor.esports.zxing.activity.CaptureActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MineFragment extends BaseFragment {

    @BindView(R.id.tv_bag)
    TextView mMyBag;
    @BindView(R.id.fi_avatar)
    FrescoImage mAvatarView;
    @BindView(R.id.tv_nickname)
    TextView mNickNameView;
    @BindView(R.id.tv_invite_code)
    TextView mInviteCodeView;
    @BindView(R.id.mine_change)
    TextView tvMyChange;
    @BindView(R.id.mine_recharge)
    TextView tvMyRecharge;
    @BindView(R.id.tv_shell_count)
    TextView tvShellCount;
    @BindView(R.id.tv_pearl_count)
    TextView tvPearlCount;
    @BindView(R.id.tv_match_record)
    View tvMatchRecord;
    @BindView(R.id.rv_item)
    RecyclerView itemRv;
    @BindView(R.id.banner_card)
    ZQCardView topCardView;
    @BindView(R.id.bt_invite_code_copy)
    TextView tvCopy;
    @BindView(R.id.rl_title)
    RelativeLayout titleView;
    @BindView(R.id.ad_indicator)
    LinearLayout mActivityIndicator;

    @BindView(R.id.ad_viewpager)
    LoopViewPager mActivityViewPager;
    @BindView(R.id.v_activity)
    View mActivityView;

    @BindView(R.id.ib_message)
    View messageCenter;
    private MineAdapter mineAdapter;
    /**
     * Pearl balance from the latest successful getGuessPearlInfo response, passed to
     * ShellChangeActivity. It stays 0.0 until such a response with a "pearl_integral" object
     * arrives.
     */
    private double pearlCount;
    private int taskBalence = 0;
    private int promotionBalance = 0;
    /**
     * Shared by the adapter and the click listener: a click reads the entry at the clicked
     * position from this same list, so both must keep using this one instance.
     */
    private List<ItemMineBean> mineData = new ArrayList<>();
    AdPagerAdapter mActivityAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);

        ButterKnife.bind(this, view);
        // Moves the title bar content below the system status bar, whose height is in pixels.
        titleView.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topCardView.getLayoutParams();
        // The status bar height is converted to dp, 158 is subtracted, and the result goes back to
        // pixels, giving a negative margin that pulls the card up under the header. For example, a
        // 24 dp status bar gives -134 dp.
        params.topMargin = RalvalorApplication.dip2px(RalvalorApplication.px2dip(ScreenUtil.getStatusBarHeight()) - 158 );
        topCardView.setLayoutParams(params);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be balanced by the unregister in onDestroyView. Registering twice without it would
        // make EventBus throw.
        EventBus.getDefault().register(this);
        // Clearing first keeps the entries from being duplicated when the view is created again
        // for the same fragment instance.
        mineData.clear();
        if (RalvalorApplication.GLOBAL.showDuoduoTask()) {
            mineData.add(new ItemMineBean(R.drawable.icon_duoduo, "多多任务", 0));
        }
        if (RalvalorApplication.GLOBAL.showExchangeHistory()) {
            mineData.add(new ItemMineBean(R.drawable.icon_duihuan, "兑换记录", 1));
        }
        if (RalvalorApplication.GLOBAL.showMySlip()) {
            // The jump id, not the list position, selects the action. Flag-dependent entries can
            // be missing or can sit out of numeric order, as id 6 does here ahead of id 2, without
            // changing what each entry opens.
            mineData.add(new ItemMineBean(R.drawable.ic_duoduo_center_bill, "我的账单", 6));
        }

        mineData.add(new ItemMineBean(R.drawable.icon_xinshou, "新手攻略", 2));
        mineData.add(new ItemMineBean(R.drawable.icon_bangding, "绑定游戏", 3));
        mineData.add(new ItemMineBean(R.drawable.icon_yijian, "意见反馈", 4));
        mineData.add(new ItemMineBean(R.drawable.icon_zhuanshu, "专属客服", 5));
        if (RalvalorApplication.GLOBAL.showShareApp()) {
            mineData.add(new ItemMineBean(R.drawable.icon_fenxiang, "分享好友", 7));
        }

        mineAdapter = new MineAdapter(R.layout.item_mine, mineData);
        itemRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        itemRv.setAdapter(mineAdapter);
        mineAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Each protected branch relies on isLogin, which already starts the login flow when it
            // returns false, so no else branch is needed. Analytics for ids 3, 4 and 7 are
            // reported even when login is required first, while id 0 reports only after opening
            // the page.
            switch (mineData.get(position).jumpId){
                case 0://多多任务
                    if (isLogin()) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", URLFactory.getDuoduoTask());
                        intent.putExtra("showNavigation", false);
                        startActivity(intent);
                        UmengDataUtil.report("mine_multiTask");
                    }
                    break;
                case 1://兑换记录
                    if (isLogin()) {
                        startActivity(new Intent(getActivity(), ExchangeRecordActivity.class));
                    }
                    break;
                case 2://新手攻略
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", URLFactory.NEWBIE_GUIDE);
                    intent.putExtra("title", "新手攻略");
                    startActivity(intent);
                    UmengDataUtil.report("novice_strategy_click");
                    break;
                case 3://绑定游戏
                    if (isLogin()) {
                        startActivity(new Intent(getContext(), MyGameListActivity.class));
                    }
                    UmengDataUtil.report("mine_bind");
                    break;
                case 4://意见反馈
                    if (isLogin()) {
                        startActivity(new Intent(getContext(), FeedBackActivity.class));
                    }
                    UmengDataUtil.report("feedback_click");
                    break;
                case 5://专属客服
                    startActivity(new Intent(getContext(), CustomerServiceActivity.class));
                    UmengDataUtil.report("exclusive_customer_service_click");
                    break;
                case 6://我的账单
                    if (isLogin()) {
                        startActivity(new Intent(getActivity(), MyBillActivity.class));
                    }
                    break;
                case 7://分享好友
                    if (isLogin()) {
                        startActivity(new Intent(getActivity(), ShareAppActivity.class));
                    }
                    UmengDataUtil.report("share_app_click");
                    break;
            }
        });
        tvMatchRecord.setVisibility(RalvalorApplication.GLOBAL.showUserMatchRecord() ? View.VISIBLE : View.GONE);
        messageCenter.setVisibility(RalvalorApplication.GLOBAL.showMessageCenter() ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the space of the recharge and change buttons, so the
        // header layout does not shift when they are hidden. Match record and message center
        // collapse completely.
        tvMyRecharge.setVisibility(RalvalorApplication.GLOBAL.showMyRecharge() ? View.VISIBLE : View.INVISIBLE);
        tvMyChange.setVisibility(RalvalorApplication.GLOBAL.showMyChange() ? View.VISIBLE : View.INVISIBLE);
        if(!RalvalorApplication.GLOBAL.showPropbag()){
            mMyBag.setVisibility(View.GONE);
        }
        // Underlines the copy button text. Anti-aliasing is set again because setFlags replaces
        // every paint flag, including the anti-alias one.
        tvCopy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvCopy.getPaint().setAntiAlias(true);
        // The banner is requested once per view creation. User data is not loaded here;
        // updateUserInfo runs only from onHiddenChanged and the login and user-info events.
        updateActivity();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateUserInfo();
        }
    }

    @OnClick({R.id.fi_avatar, R.id.tv_nickname})
    void onUserClick(View v) {
        if (isLogin()) {
            startActivity(new Intent(getContext(), UserInfoActivity.class));
        }
    }

    @OnClick(R.id.mine_recharge)
    void onRechargeClick(View v) {
        if (isLogin()) {
            startActivity(new Intent(getContext(), QipiaoRechargeActivity.class));
            UmengDataUtil.report("my_recharge");
        }
    }

    @OnClick(R.id.mine_change)
    void onChangeClick(View v) {
        if (isLogin()) {
            Intent intent = new Intent(getContext(), ShellChangeActivity.class);
            // Sends the pearl balance last fetched in updateUserInfo, as a double extra.
            intent.putExtra("pearl", pearlCount);
            startActivity(intent);
            UmengDataUtil.report("my_change");
        }
    }

    @OnClick(R.id.ib_message)
    void onMessageClick(View v) {
        if (isLogin()) {
            startActivity(new Intent(getContext(), IMConversationActivity.class));
            UmengDataUtil.report("news_icon_click");
        }
    }

    @OnClick(R.id.ib_settings)
    void onSettingsClick(View v) {
        startActivity(new Intent(getContext(), SettingActivity.class));
    }

    @OnClick(R.id.bt_invite_code_copy)
    void onInviteCodeCopyClick(View v) {
        // The VIP invite code wins when it is non-empty. Otherwise the regular code from
        // UserDataManager is used.
        String inviteCode = TextUtils.isEmpty(UserDataManager.getVipInviteCode()) ? UserDataManager
                .getInviteCode() : UserDataManager.getVipInviteCode();
        // isLogin runs first, so an anonymous user gets the login flow even when no code is
        // stored. An empty code copies nothing and shows no toast.
        if (isLogin() && !TextUtils.isEmpty(inviteCode)) {
            ClipboardManager clipboardManager = (ClipboardManager) getContext()
                    .getSystemService(Context
                            .CLIPBOARD_SERVICE);
            clipboardManager.setText(inviteCode);
            showToast("已复制到剪切板");
        }
    }

    @OnClick(R.id.tv_task)
    void onTaskClick(View v) {
        if (isLogin()) {
            Intent intent = new Intent(getActivity(), DuoduoGameRecordActivity.class);
            intent.putExtra("select", 0);
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_my_bag)
    void onBagClick(View v) {
        if (isLogin()) {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("showNavigation", false);
            intent.putExtra("url", URLFactory.getBagPage());
            startActivity(intent);
        }
        UmengDataUtil.report("mine_mybag");
    }

    @OnClick(R.id.tv_scan)
    void onScanClick(View v) {
        // The camera permission is requested at tap time with a rationale shown first. The scanner
        // opens only in onGranted, and a denial only shows a toast.
        PermissionManager.createPermissionOperator()
                .requestCamera()
                .showRationaleBeforeRequest("启用扫码需要相机权限，请允许")
                .perform(getActivity(), new RequestPermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied() {
                        showToast("未获取到权限，无法启用扫码");
                    }
                });
        // Reported on every tap, whatever the permission outcome, since the callback may run
        // later.
        UmengDataUtil.report("home_scan");
    }

    @OnClick(R.id.mine_tiezi)
    void onHomeClick(View v) {
        if (isLogin()) {
            Intent intent = new Intent(getActivity(), UserHomeActivity.class);
            // Opens the signed-in user's own home page by passing their uid.
            intent.putExtra("uid", UserDataManager.getUserUid());
            startActivity(intent);
        }
    }

    @OnClick(R.id.mine_level)
    void onLevelClick(View v) {
        if (isLogin()) {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("showNavigation", true);
            intent.putExtra("title", "等级成长");
            intent.putExtra("url", URLFactory.getLevelPage());
            startActivity(intent);
        }

    }

    @OnClick(R.id.mine_vip)
    void onVipClick(View v) {
        if (isLogin()) {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("showNavigation", true);
            intent.putExtra("title", "VIP特权");
            intent.putExtra("url", URLFactory.getVipPage());
            startActivity(intent);
        }
    }

    /**
     * All three handlers run on the main thread because they touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        updateUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        resetUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoChangeEvent event) {
        updateUserInfo();
    }

    /**
     * Refreshes the header through three independent requests. Each is bound to the fragment
     * lifecycle and observed on the main thread, so results can arrive in any order and each one
     * updates only its own views.
     */
    private void updateUserInfo() {
        // For anonymous users both balance buttons are hidden and no request is made. The flag
        // checks below restore them once the user is signed in.
        if (UserDataManager.isAnonymous()) {
            tvMyChange.setVisibility(View.INVISIBLE);
            tvMyRecharge.setVisibility(View.INVISIBLE);
            return;
        }
        if (RalvalorApplication.GLOBAL.showMyChange()) {
            tvMyChange.setVisibility(View.VISIBLE);
        }else{
            tvMyChange.setVisibility(View.INVISIBLE);
        }
        if (RalvalorApplication.GLOBAL.showMyRecharge()) {
            tvMyRecharge.setVisibility(View.VISIBLE);
        }else{
            tvMyRecharge.setVisibility(View.INVISIBLE);
        }
        RalvalorNetworkManager.getClientApi()
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<UserInfo>() {

                    @Override
                    public void onNext(UserInfo userInfo) {
                        super.onNext(userInfo);
                        // Same VIP-first rule as the copy button. The chosen code is stored under
                        // "inviteCode" in AppPreferences, while UserDataManager receives both raw
                        // codes separately.
                        String inviteCode = TextUtils.isEmpty(userInfo.getVipInviteCode()) ? userInfo
                                .getInviteCode() : userInfo.getVipInviteCode();
                        AppPreferences.getDefault().put("inviteCode", inviteCode);
                        mAvatarView.setImageURI(userInfo.getAvatar());
                        mNickNameView.setText(userInfo.getNickName());
                        mInviteCodeView.setText(String.format(Locale.getDefault(), "邀请码：%s", inviteCode));
                        UserDataManager.setUserNickName(userInfo.getNickName());
                        UserDataManager.setUserAvatar(userInfo.getAvatar());
                        UserDataManager.setBindMobile(userInfo.getMobile());
                        UserDataManager.setUserIdentity(userInfo.getIdentity());
                        UserDataManager.setInviteCode(userInfo.getInviteCode());
                        UserDataManager.setVipInviteCode(userInfo.getVipInviteCode());
                        UserDataManager.setBindSuper(userInfo.isBindSuper());
                        UserDataManager.setBindSuperName(userInfo.getSuperNickName());
                        UserDataManager.setBindWeixinName(userInfo.getWechatNickName());
                        UserDataManager.setBindWeixinAvatar(userInfo.getWechatAvatar());
                        UserDataManager.setCertified(userInfo.isCertified());
                        UserDataManager.setCertName(userInfo.getCertName());
                        UserDataManager.setCertNo(userInfo.getCertNo());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A not-logged-in error clears the local user data and broadcasts a
                        // logout, which resets this header through onEvent(LogoutEvent). Any other
                        // error only shows a toast.
                        if (isNotLogin(throwable)) {
                            UserDataManager.clearUserData();
                            EventBus.getDefault().post(new LogoutEvent());
                        } else {
                            showToast(getErrorMessage(throwable));
                        }
                    }
                });

        RalvalorNetworkManager.getClientApi()
                .getGuessPearlInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        JSONObject pearlJson = jsonObject.optJSONObject("pearl_integral");
                        // A response without "pearl_integral" shows "0.00" and leaves pearlCount
                        // at its previous value.
                        if (pearlJson == null) {
                            tvPearlCount.setText("0.00");
                            return;
                        }
                        pearlCount = pearlJson.optDouble("cnt");
                        // Two fixed decimals, so a count of 3.5 shows as "3.50" and 12 as "12.00".
                        tvPearlCount.setText(new DecimalFormat("0.00").format(pearlJson.optDouble("cnt")));
                    }
                });
        RalvalorNetworkManager.getClientApi()
                .getQipiaoInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        JSONObject shellJson = jsonObject.optJSONObject("shell");
                        // Without a "shell" object the displayed count is left as it was. A
                        // missing "cnt" inside it shows as 0 through optInt.
                        if (shellJson == null) {
                            return;
                        }
                        tvShellCount.setText(shellJson.optInt("cnt") + "");
                    }
                });
    }

    /**
     * Loads the ads for the "mine.waist" slot into the banner. An empty list returns early, so
     * mActivityView is set to VISIBLE only when at least one ad exists.
     */
    private void updateActivity() {
        RalvalorNetworkManager.getClientApi()
                .getAdList("mine.waist")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<List<AdInfo>>() {

                    @Override
                    public void onNext(List<AdInfo> ads) {
                        super.onNext(ads);
                        if (ads.isEmpty()) {
                            return;
                        }
                        // Each successful response creates a new adapter and adds another page
                        // listener to the same pager.
                        mActivityAdapter = new AdPagerAdapter(getContext());
                        mActivityAdapter.setData(ads);
                        mActivityViewPager.setAdapter(mActivityAdapter);
                        mActivityViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {
                            }

                            @Override
                            public void onPageSelected(int i) {
                                // The looping pager reports large positions, so the position is
                                // reduced modulo the adapter count before picking the dot.
                                i = i % mActivityAdapter.getCount();
                                // At most four dots are drawn, so for a reduced index of 4 or more
                                // no dot is drawn as selected.
                                setBannerIndicator(mActivityIndicator, mActivityAdapter
                                        .getCount() > 4 ? 4 : mActivityAdapter.getCount(), i);
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {
                            }
                        });

                        // The start position is a multiple of the ad count, so it maps to the
                        // first ad and matches the dot selected below, and it lies at least 100
                        // pages in so the user can swipe backward. With 3 ads, 100 % 3 = 1 gives
                        // 100 - 1 + 300 = 399, and 399 % 3 = 0. The isEmpty check above keeps the
                        // modulo from dividing by zero.
                        int itemIndex = Math.max(100, 100 - 100 % ads.size() + ads.size() * 100);
                        mActivityViewPager.setCurrentItem(itemIndex, false);
                        int indicatorCount = ads.size() > 4 ? 4 : ads.size();
                        setBannerIndicator(mActivityIndicator, indicatorCount, 0);
                        mActivityView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Rebuilds the dot row from scratch on every call. The dot at itemIndex uses the selected
     * icon, and an index outside 0..indicatorCount-1 leaves every dot normal.
     */
    final void setBannerIndicator(LinearLayout layout, int indicatorCount, int itemIndex) {
        if (layout == null) {
            return;
        }
        layout.removeAllViews();
        // Stops adding dots once the fragment is detached, because the ImageView needs the
        // activity as its Context.
        for (int i = 0; i < indicatorCount && isAdded() && getActivity() != null; i++) {
            ImageView imageView = new ImageView(getActivity());
            if (i == itemIndex) {
                imageView.setImageResource(R.drawable.banner_indicator_selected_icon);
            } else {
                imageView.setImageResource(R.drawable.banner_indicator_normal_icon);
            }
            // Each dot is 7 dp square with 2 dp of space on each side, converted to pixels.
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(7F), ScreenUtil.dip2px(7F));
            imgParams.setMargins(ScreenUtil.dip2px(2F), 0, ScreenUtil.dip2px(2F), 0);
            imageView.setLayoutParams(imgParams);
            layout.addView(imageView);
        }
    }

    /**
     * Puts placeholder values back in the header after logout: default avatar, "未登录" nickname,
     * "--" invite code and zero balances. Button visibility is left to updateUserInfo.
     */
    private void resetUserInfo() {
        mAvatarView.setImageResource(R.drawable.default_avatar);
        mNickNameView.setText("未登录");
        mInviteCodeView.setText(String.format(Locale.getDefault(), "邀请码：%s", "--"));
        tvShellCount.setText("0");
        tvPearlCount.setText("0.00");
    }

    /**
     * Not a pure check: for an anonymous user it also starts the phone-number auto-login for the
     * host activity before returning false.
     */
    private boolean isLogin() {
        if (UserDataManager.isAnonymous()) {
            PhoneNumberAutoLoginUtil.login(getActivity());
            return false;
        }
        return true;
    }
}
