/*
 * Drives one-tap login by phone number. A single static auth helper is created once with a token
 * listener, preloaded while the user is anonymous, and shown as a styled authorization page after
 * a read-phone-state permission check. A token from the listener is sent to the client API, and on
 * success the user data is saved, the push alias is bound and a LoginEvent is posted. Failures,
 * choosing another login method and an unusable environment lead to LoginActivity. All state is
 * kept in static fields shared across calls: the helper, the latest activity (held weakly), the
 * progress dialog, and flags for page and login state.
 */
package com.ralvalor.esports.login.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.common.AppLogUtil;
import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.permission.PermissionManager;
import com.teltaria.framework.permission.RequestPermissionCallback;
import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.igexin.sdk.PushManager;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.customview.ZQProgressDialog;
import com.ralvalor.esports.event.LoginEvent;
import com.ralvalor.esports.login.LoginActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAutoLoginUtil {

    public static final String secret = "YOUR_AUTH_SDK_SECRET"; //认证SDK秘钥
    /**
     * Created by init on the first call to accelerateLoginPage or login and then reused; the
     * methods that use it rely on one of those calls having run first.
     */
    public static PhoneNumberAuthHelper mAlicomAuthHelper;
    /**
     * The same listener object is passed at creation and again to setAuthListener.
     */
    public static TokenResultListener mTokenListener;

    //常用变量
    public static final String LOGIN_SUCCESS_CODE = "600000";       //获取token成功
    public static final String ENTER_LOGIN_PAGE_SUCCESS_CODE = "600001";    //拉起授权页成功
    public static final String ERROR_CODE_SWITCH = "700001";      // 用户点击切换其他登录方式
    public static final String ERROR_CODE_CANCEL = "700000";  // 用户点击授权页返回按钮

    public static final String CLICK_CODE_LOGIN = "700002";         //用户点击登录按钮
    /**
     * Taken from the token callback and passed straight to requestLogin.
     */
    public static String token;     //登录后唯一凭证
    /**
     * Set when the SDK reports that the page was raised, and cleared after any failure or finished
     * server call; onTokenFailed routes on it.
     */
    public static boolean isInLoginPage; //当前处于授权页
    /**
     * Set just before a token is requested and never cleared here, so once a login has started,
     * failures off the page also open LoginActivity.
     */
    public static boolean isLogin; //判断登录状态

    /**
     * Only one dialog is kept; showProgressDialog replaces it, dismissing a visible one first.
     */
    private static ZQProgressDialog mProgressDialog;
    /**
     * Held weakly so a finished activity can be collected; the callbacks return early once it is
     * gone.
     */
    private static WeakReference<Activity> sActivity = new WeakReference<>(null);

    /**
     * Builds the singleton helper and wires its callbacks, then starts a preload; callers run it
     * only while mAlicomAuthHelper is null.
     */
    private static void init(final Activity activity) {
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(activity.getApplicationContext(), mTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                // Callbacks use the activity from the latest call, switch to its UI thread, and
                // drop the result if the activity has been collected.
                final Activity activity = sActivity.get();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    TokenRet tokenRet = JSON.parseObject(s, TokenRet.class);
                    if (tokenRet != null) {
                        // The page-raised code also arrives on the success path, so a success does
                        // not always carry a token; only LOGIN_SUCCESS_CODE does.
                        if (tokenRet.getCode().equals(ENTER_LOGIN_PAGE_SUCCESS_CODE)) {
                            isInLoginPage = true;
                        }
                    }
                    //分支逻辑处理，获取Token成功去请求业务端接口
                    if (tokenRet != null && tokenRet.getCode().equals(LOGIN_SUCCESS_CODE)) {
                        token = tokenRet.getToken();
                        // The same activity serves as the toast context and as the activity used
                        // to preload again after a server error.
                        requestLogin(activity, token, activity);
                    }
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                });
            }

            @Override
            public void onTokenFailed(final String s) {
                final Activity activity = sActivity.get();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    TokenRet tokenRet = JSON.parseObject(s, TokenRet.class);
                    // Starting from an empty string keeps the equals calls below safe when parsing
                    // yields null; an empty code then counts as a general failure.
                    String resultCode = "";
                    if (tokenRet != null) {
                        resultCode = tokenRet.getCode();
                    }
                    // On the page, switching opens the code login screen, the back button only
                    // closes the page, and any other code is reported, shown in a toast and also
                    // redirected. Off the page, a redirect happens only if login was requested.
                    if (isInLoginPage) {
                        if (resultCode.equals(ERROR_CODE_SWITCH)) {
                            toLoginActivity(activity);
                            UmengDataUtil.report("switch_login_click");
                        } else if (!resultCode.equals(ERROR_CODE_CANCEL)){
                            reportError(resultCode);
                            showToast(activity, "一键登录失败，请使用手机号验证码登录");
                            toLoginActivity(activity);
                        }
                    } else {
                        if (isLogin) {
                            toLoginActivity(activity);
                        }
                    }
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    //关闭授权页
                    mAlicomAuthHelper.quitLoginPage();
                    mAlicomAuthHelper.hideLoginLoading();
                    isInLoginPage = false;
                });
            }
        });
        /**
         * 设置AuthSDK的秘钥信息
         */
        mAlicomAuthHelper.setAuthSDKInfo(secret);

        mAlicomAuthHelper.setAuthListener(mTokenListener);

        //开启SDK日志
        mAlicomAuthHelper.setLoggerEnable(true);

        // Only the login button click is counted; other click codes are ignored.
        mAlicomAuthHelper.setUIClickListener((code, context, jsonObj) -> {
            if(code.equals(CLICK_CODE_LOGIN)) { //点击登录按钮时上报统计
                UmengDataUtil.report("secure_login_click");
            }
        });

        // The helper is already assigned here, so the nested accelerateLoginPage skips init and
        // does not recurse.
        accelerateLoginPage(activity);
    }

    /**
     * 加速拉取授权页，提高授权页拉起的速度
     */
    public static  void accelerateLoginPage(Activity activity) {

        // The helper and its listener are created once, on the first call. The listener uses the
        // activity given to the latest call, held weakly.
        sActivity = new WeakReference<>(activity);
        if (mAlicomAuthHelper == null) {
            init(activity);
        }
        // Preloading is skipped when the environment check fails or when a user is already signed
        // in.
        if (!mAlicomAuthHelper.checkEnvAvailable() || !UserDataManager.isAnonymous()) {
            return;
        }
        //设置预拉取超时时间
        int timeOut = 5000;
        // Both preload outcomes are ignored; the preload only affects how fast a later login
        // raises the page.
        mAlicomAuthHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
                    @Override
                    public void onTokenSuccess(String vendor) {

                    }

                    @Override
                    public void onTokenFailed(String vendor, String ret) {

                    }
                }
        );

    }

    /**
     * Entry point for one-tap login. If the permission is already held, a dialog is shown and a
     * token is requested with a 5000 ms timeout; the result arrives in the listener set up by
     * init.
     */
    public static void login(Activity activity) {
        sActivity = new WeakReference<>(activity);
        if (mAlicomAuthHelper == null) {
            init(activity);
        }
        // Without a usable environment the code login screen opens directly and no page is
        // configured.
        if (!mAlicomAuthHelper.checkEnvAvailable()) {
            toLoginActivity(activity);
            return;
        }
        // 配置授权页
        int sloganColor = ContextCompat.getColor(ContextProvider.get(), R.color.lv_B_title_color);
        // Colors and image names are picked from the dark-mode state at the moment of the call, so
        // the config is rebuilt on every login.
        int changeAccColor = ContextCompat.getColor(ContextProvider.get(), ScreenUtil.isDarkMode()? R.color.white : R.color.black);
        int loginBtnTextColor = ContextCompat.getColor(ContextProvider.get(), R.color.lv_A_main_color);
        AuthUIConfig config = new AuthUIConfig.Builder()
                .setNavColor(Color.TRANSPARENT) // 导航栏颜色
                .setNavText("") // 导航栏标题
                .setStatusBarColor(ScreenUtil.isDarkMode() ? Color.BLACK : Color.WHITE) // 状态栏颜色
                .setPageBackgroundPath(ScreenUtil.isDarkMode()? "phone_auto_login_bg" : "bg_auto_login")  // 授权页背景图
                .setNavReturnImgPath(ScreenUtil.isDarkMode()? "ic_close_white" : "ic_close")  // 导航栏返回图标
                .setSloganText(" ")
                .setSloganTextColor(sloganColor)
                .setLogBtnBackgroundPath("bg_button") // 登录按钮
                .setLogBtnText("本机号码一键安全登录") // 登录按钮文字
                .setNumberColor(changeAccColor) // 电话号码文字颜色
                .setLogBtnTextColor(Color.WHITE) // 登录按钮文字颜色
                .setLogBtnTextSize(18)
                .setUncheckedImgPath("ic_cb_agreement_unchecked") // 复选框图片
                .setCheckedImgPath("ic_cb_agreement_checked") // 选中复选框图片
                .setPrivacyState(false) // 协议默认不勾选
                .setPrivacyBefore("同意")
                .setAppPrivacyOne("用户协议", URLFactory.USER_AGREEMENT_PROTOCOL)
                .setAppPrivacyTwo("隐私政策", URLFactory.USER_PRIVACY_POLICY)
                .setPrivacyEnd("并授权G Plus使用您的本机号码")
                .setAppPrivacyColor(0xff999999, loginBtnTextColor)  //第一个为基础文字的颜色，第二个为协议文字颜色。
                .setSwitchAccText("切换其他登录方式") // 切换其他登录方式
                .setSwitchAccTextColor(0xff999999) // 切换其他登录方式文字颜色
                .setLogoImgPath(ScreenUtil.isDarkMode() ? "ic_autologin_logo_dark" : "ic_autologin_logo") // G Plus 图标/Logo
                .setLogoScaleType(ImageView.ScaleType.FIT_CENTER)
                .create();
        // Applied before any token request, so the raised page uses this styling.
        mAlicomAuthHelper.setAuthUIConfig(config);

        // 判断用户此前是否拒绝过读取手机状态权限
        boolean isDeniedBefore = AppPreferences.getSettings().getBoolean("isDeniedLoginReadPhoneStatePermission", false);
        // Once the prompt has been denied, the saved flag stays true, and later calls open
        // LoginActivity directly without asking again unless the permission is present.
        if(!PermissionManager.hasReadPhoneStatePermission()){
            if (isDeniedBefore) {
                toLoginActivity(activity);
            } else {
                PermissionManager.createPermissionOperator()
                        .requestReadPhoneState()
                        .showRationaleBeforeRequest(activity.getResources().getString(R.string.request_phone_login_permission_tip))
                        .perform(activity, new RequestPermissionCallback() {
                            @Override
                            public void onGranted() {
                                // The token is requested only after the grant; its result also
                                // goes to mTokenListener.
                                isLogin = true;
                                // 开始登录取号
                                showProgressDialog(activity);
                                mAlicomAuthHelper.getLoginToken(5000);
                            }

                            @Override
                            public void onDenied() {
                                // Saving the denial is what makes later calls skip the prompt.
                                AppPreferences.getSettings().put("isDeniedLoginReadPhoneStatePermission", true);
                                toLoginActivity(activity);
                            }
                        });
            }
            // Returns in every branch, because any token request here happens in the asynchronous
            // callback.
            return;
        }

        isLogin = true;
        showProgressDialog(activity);

        //设置超时时间为5s
        mAlicomAuthHelper.getLoginToken(activity, 5000);
    }

    /**
     * A visible dialog is dismissed first so that only one is ever showing; the new one is bound
     * to the given activity.
     */
    private static void showProgressDialog(Activity activity) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = new ZQProgressDialog(activity).setText("加载中");
        mProgressDialog.show();
    }

    public static void toLoginActivity(Context context) {
        // The intent carries no extras, so each call starts LoginActivity fresh from the given
        // context.
        context.startActivity(new Intent(context, LoginActivity.class));;
    }

    /**
     * Exchanges the SDK token with the server; the request runs on the IO scheduler and results
     * come back on the main thread, so the UI work below is allowed.
     */
    public static void requestLogin(Context context, String token, Activity activity){
        RalvalorNetworkManager.getClientApi().loginOnClick(token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject result) {
                        super.onNext(result);
                        showToast(context, "登录成功");
                        // User data is saved before the alias is bound, because the uid for the
                        // alias is read from the saved data.
                        UserDataManager.saveUserData(result);
                        PushManager.getInstance().bindAlias(RalvalorApplication.getAppContext(), UserDataManager.getUserUid());
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                        //关闭授权页
                        mAlicomAuthHelper.quitLoginPage();
                        mAlicomAuthHelper.hideLoginLoading();
                        isInLoginPage = false;
                        // Posted last, after the page is closed and the flag reset, so subscribers
                        // see the signed-in state.
                        EventBus.getDefault().post(new LoginEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path closes the page just as success does, but instead of
                        // posting an event it preloads again through accelerateLoginPage, which
                        // does nothing if the user is no longer anonymous.
                        super.onError(e);
                        showToast(context, getErrorMessage(e));
                        //关闭授权页
                        mAlicomAuthHelper.quitLoginPage();
                        mAlicomAuthHelper.hideLoginLoading();
                        isInLoginPage = false;
                        //重新预拉取
                        accelerateLoginPage(activity);
                    }
                });
    }

    public static void showToast(Context context, String content) {
        Toast.makeText(context, content, Toast.LENGTH_LONG).show();
    }

    /**
     * Sends a login failure log: device and app fields go into a JSON object that is stored as a
     * string under "content", with roomid, uid and gid set to 0.
     */
    public static void reportError(String errorCode) {
        Map<String, Object> param = new HashMap<>();
        JSONObject content = new JSONObject();
        try {
            content.put("chid", GlobalConfig.ChannelID);
            content.put("debd", Build.BRAND);
            content.put("did", GlobalConfig.getIMEI());
            content.put("dml", Build.MODEL);
            content.put("errorCode", errorCode);
            content.put("osver", Build.VERSION.RELEASE);
            content.put("ver", GlobalConfig.version());
        } catch (JSONException e) {
            // A failed put is only printed, and the partly filled object is still sent.
            e.printStackTrace();
        }
        param.put("etype", "hfesports_atauth_login_failed_android");
        param.put("content", content.toString());
        param.put("roomid", 0);
        param.put("uid", 0);
        param.put("gid", 0);
        AppLogUtil.report(param);
    }
}
