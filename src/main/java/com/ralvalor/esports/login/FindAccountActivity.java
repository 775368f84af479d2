/*
 * Shows the WeChat profile and the existing account it matched, both read from the JSON in the
 * "bindData" extra. On confirmation it requests a forced bind SMS for that account's mobile.
 * onCreate binds the views, reads the extra and calls initView, which fills the views and splits
 * the mobile into countryCode and phoneNumber for sendSms to use. A successful send opens
 * CodeActivity with the number, the country code and a from value of 2. The exit and give-up
 * handlers only close the screen.
 */
package com.ralvalor.esports.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.SignUtil;
import com.ralvalor.esports.common.cdnDictionary;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FindAccountActivity extends BaseRalvalorActivity {

  @BindView(R.id.wechat_avatar)
  FrescoImage wechatAvatar;
  @BindView(R.id.wechat_nickname)
  TextView wechatNickname;
  @BindView(R.id.account_avatar)
  FrescoImage accountAvatar;
  @BindView(R.id.account_nickname)
  TextView accountNickname;
  @BindView(R.id.account_moblie)
  TextView accountMobile;
  private String bindData = "";

  private String phoneNumber;
  private String countryCode;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_find_account);
    ButterKnife.bind(this);
    bindData = getIntent().getStringExtra("bindData");
    initView();
  }

  private void initView() {
    try {
      JSONObject jsonObject = new JSONObject(bindData);

      wechatAvatar.setImageURI(jsonObject.optString("wechat_avatar"));
      wechatNickname.setText(jsonObject.optString("wechat_name"));

      accountAvatar.setImageURI(jsonObject.optString("avatar"));
      accountNickname.setText(jsonObject.optString("nickname"));

      accountMobile.setText("手机号：" + jsonObject.optString("mobile"));
      // The mobile is read as "+<country>-<number>": "+86-12345" loses the plus and splits into
      // "86" and "12345". Without a dash, reading index 1 throws and the catch logs it, so
      // countryCode is set but phoneNumber stays null.
      String[] phoneData = jsonObject.optString("mobile").replace("+", "").split("-");
      countryCode = phoneData[0];
      phoneNumber = phoneData[1];
      Log.v("FindAccountActivity","countryCode"+countryCode+"phoneNumber"+phoneNumber);
    } catch (Exception e) {
      Log.e("FindAccountActivity", "Failed to parse bindData", e);
    }
  }

  public void onExit(View v) {
    finish();
  }

  public void onGiveup(View v) {
    finish();
  }

  public void onSure(View v) {
    sendSms();
  }

  private void sendSms() {
    // Catches a failed or partial parse in initView, so no request goes out with a missing number.
    if (phoneNumber == null || countryCode == null) {
      showToast("手机号无效");
      return;
    }
    Map<String, Object> params = new HashMap<>();
    params.put("mobile", phoneNumber);
    params.put("countryCode", countryCode);
    params.put("template", "bind");
    // Unlike the login SMS request, this one uses the "bind" template and sets force to 1.
    params.put("force", 1);
    params.put("timestamp", System.currentTimeMillis() / 1000);

    // The signature covers every parameter above, including the timestamp in whole seconds. "sign"
    // is added only afterwards, so it is not part of its own input.
    String signText = SignUtil.sign(params);
    String sign = cdnDictionary.md5Ex(signText);
    params.put("sign", sign);

    // bindToLifecycle ties the subscription to this activity's lifecycle, so it is disposed as the
    // activity goes away.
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
            Intent intent = new Intent(FindAccountActivity.this, CodeActivity.class);
            intent.putExtra("phoneNumber", phoneNumber);
            intent.putExtra("countryCode", countryCode);
            intent.putExtra("from", 2);
            startActivity(intent);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            showToast(getErrorMessage(e));
          }
        });
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Adds this screen to the base class's activity list on each start, and onDestroy takes it
    // out.
    addActivityList(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    removeActivityList(this);
  }
}
