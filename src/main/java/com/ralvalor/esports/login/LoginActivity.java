/*
 * Runs the sign-in screen with three routes: SMS code (the default), mobile plus password, and
 * WeChat authorization through the Umeng share SDK. tvLogintype flips the type field between the
 * two phone modes and updateLoginType redraws the screen for the new mode. A TextWatcher on both
 * inputs re-runs updateSubmitStatus, so the submit button is enabled only when the current mode's
 * inputs are filled. Every route first requires the agreement checkbox. Password login and the
 * WeChat callback store the returned user data, bind the push alias and post a LoginEvent, while
 * the SMS route opens CodeActivity. countryCode starts at "86" and changes only when an area pick
 * comes back through onActivityResult.
 */
package com.ralvalor.esports.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.igexin.sdk.PushManager;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.SignUtil;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.common.cdnDictionary;
import com.ralvalor.esports.event.LoginEvent;
import com.ralvalor.esports.event.LogoutEvent;
import com.ralvalor.esports.login.entity.Area;
import com.ralvalor.esports.login.widget.CodeEditLayout;
import com.ralvalor.esports.login.widget.SuperEditText;
import com.ralvalor.esports.main.guess.utils.StatusBarUtils;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LoginActivity extends BaseRalvalorActivity {

  @BindView(R.id.edit_password)
  SuperEditText editPassword;
  @BindView(R.id.navigation_bar)
  RelativeLayout titleBar;
  @BindView(R.id.ic_close)
  ImageView icClose;
  @BindView(R.id.tv_phone_login_hint)
  TextView tvPhoneLoginHint;
  @BindView(R.id.tv_login_type)
  TextView tvLogintype;
  @BindView(R.id.tv_submit)
  TextView tvSubmit;
  @BindView(R.id.login_password_switch)
  ToggleButton loginPasswordSwitch;
  @BindView(R.id.rl_password_view)
  RelativeLayout rlPasswordView;
  @BindView(R.id.edit_phone_number)
  CodeEditLayout editPhoneNumber;
  @BindView(R.id.tv_login_rule)
  CheckBox tvLoginRule;
  @BindView(R.id.ll_other_login_way)
  LinearLayout llOtherLoginWay;
  @BindView(R.id.tv_login_by_wechat)
  TextView tvLoginByWechat;

  /**
   * Only these two values are used, and onSwitchLoginType relies on them being 0 and 1.
   */
  private final int TYPE_PHONE_LOGIN = 0;
  private final int TYPE_ACCOUNT_LOGIN = 1;
  private int type = TYPE_PHONE_LOGIN;
  /**
   * Set in onCreate, then used for the WeChat platform-info request and for forwarding activity
   * results.
   */
  private UMShareAPI mShareAPI = null;
  private SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
  /**
   * Always held without a plus sign, because onActivityResult strips it from the chosen area code.
   */
  private String countryCode = "86";
  /**
   * Sent as the origin of the third-party login request.
   */
  private String origin = "wechat";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    ButterKnife.bind(this);
    StatusBarUtils.immersive(this);
    StatusBarUtils.setPaddingSmart(this, titleBar);
    StatusBarUtils.darkMode(this, true);
    mShareAPI = UMShareAPI.get(this);
    init();
  }

  private void init() {
    // Pre-fills the mobile saved by the last successful password login, then sets the button state
    // for that text.
    String userAccount = UserDataManager.getUserAccount();
    if (!TextUtils.isEmpty(userAccount)) {
      editPhoneNumber.setEditText(userAccount);
    }
    updateSubmitStatus();
    // The WeChat option is shown only when the WeChat app is installed.
    if (UMShareAPI.get(this).isInstall(this, platform)) {
      llOtherLoginWay.setVisibility(View.VISIBLE);
    } else {
      llOtherLoginWay.setVisibility(View.GONE);
    }
    String loginRule = getResources().getString(R.string.login_rule);
    SpannableStringBuilder spannable = new SpannableStringBuilder(loginRule);
    // Characters 6 to 11 of login_rule open the user agreement, and characters 12 to the end open
    // the privacy policy. These offsets must match the resource's wording, and a string shorter
    // than 12 characters makes setSpan throw.
    spannable.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View view) {
        onProtocol(view);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setColor(
            ContextCompat.getColor(LoginActivity.this, R.color.lv_K_Auxiliary_color));
      }
    }, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannable.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View view) {
        onPrivacy(view);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setColor(
            ContextCompat.getColor(LoginActivity.this, R.color.lv_K_Auxiliary_color));
      }
    }, 12, loginRule.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvLoginRule.setText(spannable);
    // Without LinkMovementMethod the clickable spans would get no taps.
    tvLoginRule.setMovementMethod(LinkMovementMethod.getInstance());
    // Both inputs feed one watcher, so an edit in either field re-checks the submit button.
    editPhoneNumber.getEditTextView().addTextChangedListener(mTextWatcher);
    editPassword.addTextChangedListener(mTextWatcher);
  }

  /**
   * Phone mode hides the password row and labels the button for getting a code. Account mode shows
   * the row and labels the button for logging in. Both report the switch to analytics and then
   * recompute the button, since whether the password counts has changed.
   */
  private void updateLoginType() {
    if (type == TYPE_PHONE_LOGIN) {
      rlPasswordView.setVisibility(View.GONE);
      tvPhoneLoginHint.setVisibility(View.VISIBLE);
      tvSubmit.setText(getResources().getString(R.string.get_phone_code));
      tvLogintype.setText(getResources().getString(R.string.login_by_password));
      UmengDataUtil.report("sms_login_click");
    } else if (type == TYPE_ACCOUNT_LOGIN) {
      rlPasswordView.setVisibility(View.VISIBLE);
      tvPhoneLoginHint.setVisibility(View.GONE);
      tvSubmit.setText(getResources().getString(R.string.base_login));
      tvLogintype.setText(getResources().getString(R.string.login_by_code));
      UmengDataUtil.report("account_password_login_click");
    }
    updateSubmitStatus();
  }

  /**
   * Phone mode needs only a mobile, while account mode needs both a mobile and a password. For
   * example, a typed mobile with an empty password enables the button in phone mode but not in
   * account mode.
   */
  private void updateSubmitStatus() {
    String phoneNumber = editPhoneNumber.getEditText();
    String password = editPassword.getText().toString();
    boolean isPhoneNull = TextUtils.isEmpty(phoneNumber);
    boolean isPasswordNull = TextUtils.isEmpty(password);
    if (type == TYPE_PHONE_LOGIN) {
      if (isPhoneNull) {
        tvSubmit.setEnabled(false);
      } else {
        tvSubmit.setEnabled(true);
      }
    } else if (type == TYPE_ACCOUNT_LOGIN) {
      if (isPhoneNull || isPasswordNull) {
        tvSubmit.setEnabled(false);
      } else {
        tvSubmit.setEnabled(true);
      }
    }
  }

  /**
   * Sends the mobile, country code, password and timestamp in seconds, signed the same way as the
   * SMS requests.
   */
  private void login() {
    String mobile = editPhoneNumber.getEditText();
    Map<String, Object> params = new HashMap<>();
    params.put("countryCode", countryCode);
    params.put("mobile", mobile);
    params.put("password", editPassword.getText().toString());
    params.put("timestamp", System.currentTimeMillis() / 1000);
    String signText = SignUtil.sign(params);
    String sign = cdnDictionary.md5Ex(signText);
    // Added after the signature is computed, so the signature does not include itself.
    params.put("sign", sign);
    RalvalorNetworkManager.getClientApi()
        .getLoginUrl(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(new ApiSubscriber<JSONObject>() {
          @Override
          public void onNext(JSONObject object) {
            super.onNext(object);
            // The uid is read only after saveUserData, so the push alias uses the new account. The
            // mobile is kept for the next pre-fill, and closeAllActivity runs last.
            UserDataManager.saveUserData(object);
            UserDataManager.setUserAccount(mobile);
            EventBus.getDefault().post(new LoginEvent());
            showToast("登录成功");
            PushManager.getInstance()
                .bindAlias(RalvalorApplication.getAppContext(), UserDataManager.getUserUid());
            closeAllActivity();
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            showToast(getErrorMessage(e));
          }
        });
  }

  /**
   * Only afterTextChanged does anything, once per edit of either field.
   */
  private TextWatcher mTextWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      updateSubmitStatus();
    }
  };

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // A logged-in session with no bound mobile, as left when a WeChat login went on to
    // BindPhoneActivity, is undone here on back. The server is logged out, the push alias is
    // removed, local data is cleared and a LogoutEvent is posted.
    if (UserDataManager.isLogin() && TextUtils.isEmpty(UserDataManager.getBindMobile())) {
      RalvalorNetworkManager.getClientApi()
          .logout()
          .subscribe(new ApiSubscriber());
      PushManager.getInstance()
          .unBindAlias(RalvalorApplication.getAppContext(), UserDataManager.getUserUid(), true);
      UserDataManager.clearUserData();
      EventBus.getDefault().post(new LogoutEvent());
    }
    finish();
  }

  @OnClick(R.id.ic_close)
  public void onClose(View v) {
    finish();
  }

  @OnClick(R.id.tv_login_type)
  public void onSwitchLoginType(View v) {
    // Toggles between the two modes: |0 - 1| = 1 and |1 - 1| = 0.
    type = Math.abs(type - 1);
    updateLoginType();
  }

  @OnClick(R.id.tv_submit)
  public void onSubmit(View v) {
    // Each route stops here until the agreement box is ticked.
    if (!tvLoginRule.isChecked()) {
      showToast("请先勾选同意协议");
      return;
    }
    if (type == TYPE_ACCOUNT_LOGIN) {
      login();
      hideKeyboard();
      UmengDataUtil.report("login_click");
    } else if (type == TYPE_PHONE_LOGIN) {
      // Requests a "login" template code for the entered mobile. On success CodeActivity receives
      // the mobile, the country code and FROM_LOGIN.
      String phoneNumber = editPhoneNumber.getEditText();
      Map<String, Object> params = new HashMap<>();
      params.put("mobile", phoneNumber);
      params.put("countryCode", countryCode);
      params.put("template", "login");
      params.put("timestamp", System.currentTimeMillis() / 1000);
      String signText = SignUtil.sign(params);
      String sign = cdnDictionary.md5Ex(signText);
      params.put("sign", sign);
      RalvalorNetworkManager.getClientApi()
          .getSendSmsForMobileUrl(params)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .compose(bindToLifecycle())
          .subscribe(new ApiSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject object) {
              super.onNext(object);
              showToast("发送成功");
              Intent intent = new Intent(LoginActivity.this, CodeActivity.class);
              intent.putExtra("phoneNumber", phoneNumber);
              intent.putExtra("countryCode", countryCode);
              intent.putExtra("from", CodeActivity.FROM_LOGIN);
              startActivity(intent);
            }

            @Override
            public void onError(Throwable e) {
              super.onError(e);
              showToast(getErrorMessage(e));
            }
          });
      // Reported when the request starts, whether or not it succeeds.
      UmengDataUtil.report("get_verification_code_click");
    }
  }

  @OnClick(R.id.tv_login_by_wechat)
  public void onLoginByWeChat(View v) {
    if (!tvLoginRule.isChecked()) {
      showToast("请先勾选同意协议");
      return;
    }
    // Re-creates the WeChat handler and deletes any stored authorization before asking for
    // platform info, so an earlier authorization is cleared first.
    UMShareAPI.get(this).getHandler(platform).onCreate(this, PlatformConfig.getPlatform(platform));
    UMShareAPI.get(this).getHandler(platform).deleteAuth(null);
    mShareAPI.getPlatformInfo(this, platform, umAuthListener);
    UmengDataUtil.report("wechat_login_click");
  }

  @OnClick(R.id.login_password_switch)
  public void onSwitchPassword(View v) {
    // Changing the transformation method can move the cursor, so it is put back after the last
    // character.
    int selectPosition = editPassword.getText().toString().length();
    if (loginPasswordSwitch.isChecked()) {
      //显示密码
      editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    } else {
      //隐藏密码
      editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
    editPassword.setSelection(selectPosition);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The share SDK sees every result first so that WeChat authorization can reach umAuthListener.
    // After that, any OK result is read as an area pick carrying "selectArea".
    mShareAPI.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      Area area = (Area) data.getSerializableExtra("selectArea");
      if (editPhoneNumber != null) {
        editPhoneNumber.setAreaCode(area);
        // The stored code drops the plus sign, so "+852" becomes "852".
        countryCode = editPhoneNumber.getAreaCode().replace("+", "");
      }
    }
  }

  /**
   * Only onComplete acts; authorization errors and cancellations are ignored.
   */
  UMAuthListener umAuthListener = new UMAuthListener() {
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
      // Exchanges the WeChat access token and openid for an app session through the third-party
      // login request. Unlike the other requests here, this one carries no sign.
      String access_token = map.get("access_token");
      String uid = map.get("uid");
      String openid = map.get("openid");
      Map<String, Object> params = new HashMap<>();
      params.put("origin", origin);
      params.put("accessToken", access_token);
      params.put("identity", openid);
      RalvalorNetworkManager.getClientApi()
          .getThirdLoginUrl(params)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .compose(bindToLifecycle())
          .subscribe(new ApiSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject object) {
              super.onNext(object);
              // The session and WeChat credentials are saved before getBindMobile is checked, so
              // the check reads the data just returned. Without a bound mobile the user goes to
              // BindPhoneActivity and this screen stays open; otherwise closeAllActivity runs.
              // LoginEvent is posted in both cases.
              UserDataManager.saveUserData(object);
              UserDataManager.setLoginWeixinOpenid(openid);
              UserDataManager.setLoginWeixinAccesstoken(access_token);
              PushManager.getInstance()
                  .bindAlias(RalvalorApplication.getAppContext(), UserDataManager.getUserUid());
              showToastWithImage("授权成功", R.drawable.ic_wechat_empower_success);
              if (TextUtils.isEmpty(UserDataManager.getBindMobile())) {
                Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
                startActivity(intent);
              } else {
                closeAllActivity();
              }
              EventBus.getDefault().post(new LoginEvent());
            }

            @Override
            public void onError(Throwable e) {
              super.onError(e);
              showToast(getErrorMessage(e));
            }
          });
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {

    }
  };

  /**
   * Called from the agreement span set up in init; this and onPrivacy open WebViewActivity with a
   * final argument of false.
   */
  public void onProtocol(View v) {
    WebViewActivity.start(this, getString(R.string.setting_item_protocol),
        URLFactory.USER_AGREEMENT_PROTOCOL, false);
  }

  public void onPrivacy(View v) {
    WebViewActivity.start(this, getString(R.string.setting_item_privacy),
        URLFactory.USER_PRIVACY_POLICY, false);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Adds this screen to the base class's activity list each time it starts, and onDestroy takes
    // it out.
    addActivityList(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    removeActivityList(this);
  }

}
