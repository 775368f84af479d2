/*
 * Lets the user bind a phone number or change the bound one, with the mode chosen at creation by
 * the "business" intent extra. In change mode the screen holds both the number and an SMS code
 * field. Its send button requests a "change" SMS, and submit posts the number and code straight to
 * the bind-mobile endpoint. In bind mode only the number is entered: submit requests a "bind" SMS,
 * then the server's is_bind flag decides whether FindAccountActivity opens or the number goes to
 * CodeActivity for the code step. countryCode starts at "86" and follows the area picked in
 * onActivityResult.
 */
package com.ralvalor.esports.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.SimpleSubscriber;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.SignUtil;
import com.ralvalor.esports.common.cdnDictionary;
import com.ralvalor.esports.login.entity.Area;
import com.ralvalor.esports.login.widget.CodeEditLayout;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * BindPhoneActivity
 * <p>
 * 绑定手机
 */
public class BindPhoneActivity extends BaseRalvalorActivity {

    @BindView(R.id.ic_close)
    ImageView icClose;
    @BindView(R.id.edit_phone_number)
    CodeEditLayout editPhoneNumber;
    CodeEditLayout editPhoneCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Holds digits only, without the plus sign; onActivityResult strips "+" from the picked area
     * code, so "+852" becomes "852".
     */
    private String countryCode = "86";

    private int business;      //业务 0：绑定; 1：修改
    public static final int BUSINESS_BIND = 0x00;
    public static final int BUSINESS_CHANGE = 0x01;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any value other than BUSINESS_CHANGE, including a missing extra, gets the bind layout
        // and behaviour.
        business = getIntent().getIntExtra("business", BUSINESS_BIND);
        if (business == BUSINESS_CHANGE) {
            StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.base_title_bar));
            StatusBarUtil.setStatusBarLightMode(this, true);
            setContentView(R.layout.activity_bind_phone_for_change);
            // Must come after setContentView, because this view exists only in the change layout.
            editPhoneCode = findViewById(R.id.edit_phone_code);
        } else {
            setContentView(R.layout.activity_bind_phone);
        }

        // Binds after the chosen layout is inflated. Both layouts must contain ic_close,
        // edit_phone_number and tv_submit, because the binding treats all three as required.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Enables submit whenever the number field is non-empty; the Rx subscriptions further down
        // drive the same button.
        editPhoneNumber.getEditTextView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(editPhoneNumber.getEditText())) {
                    tvSubmit.setEnabled(false);
                } else {
                    tvSubmit.setEnabled(true);
                }
            }
        });

        // In change mode the code is sent from this screen, because the code field lives here.
        if (business == BUSINESS_CHANGE) {
            editPhoneCode.setOnClickSendCodeBtnListener(v -> {
                String phoneNumber = editPhoneNumber.getEditText();
                // An empty number stops with a toast and sends no request.
                if (TextUtils.isEmpty(phoneNumber)) {
                    showToast(R.string.base_message_phone_empty);
                } else {
                    Map<String, Object> parameters = new HashMap<>();
                    parameters.put("mobile", phoneNumber);
                    parameters.put("countryCode", countryCode);
                    parameters.put("template", "change");

                    // Integer division drops the milliseconds, so 1500 ms becomes 1 second.
                    parameters.put("timestamp", System.currentTimeMillis() / 1000);
                    // The signature is computed over the map as it stands at this point, so "sign"
                    // goes in last. Any parameter added after this line would not be covered by
                    // it.
                    parameters.put("sign", cdnDictionary.md5Ex(SignUtil.sign(parameters)));

                    RalvalorNetworkManager.getClientApi().getSendSmsForMobileUrl(parameters)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(this.bindToLifecycle())
                            .subscribe(new ApiSubscriber<JSONObject>() {
                                @Override
                                public void onNext(JSONObject data) {
                                    super.onNext(data);

                                    showToast("发送成功");
                                    // The code field's send button is started only after the
                                    // server accepts the request; a failed send only shows the
                                    // error message.
                                    editPhoneCode.startBtn();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);

                                    showToast(getErrorMessage(e));
                                }
                            });
                }
            });

            // RxTextView emits the current text on subscribe, so combineLatest produces a value at
            // once and sets submit's state before any typing.
            Observable<TextViewTextChangeEvent> phone = RxTextView.textChangeEvents(editPhoneNumber.getEditTextView());
            Observable<TextViewTextChangeEvent> verify = RxTextView.textChangeEvents(editPhoneCode.getEditTextView());
            // Submit is enabled only when both fields are non-empty: a filled number with an empty
            // code gives false, and both filled gives true.
            Observable.combineLatest(phone, verify, (c_phone, c_verify) -> {
                boolean enable = true;
                if(TextUtils.isEmpty(c_phone.text())){
                    enable = false;
                }

                if(TextUtils.isEmpty(c_verify.text())){
                    enable = false;
                }
                return enable;
            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindToLifecycle())
                    .subscribe(new SimpleSubscriber<Boolean>(){
                        @Override
                        public void onNext(Boolean enable) {
                            super.onNext(enable);

                            tvSubmit.setEnabled(enable);
                        }
                    });
        } else {
            // Bind mode needs only the number, because the code is typed later on CodeActivity.
            RxTextView.textChangeEvents(editPhoneNumber.getEditTextView())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(phone -> !TextUtils.isEmpty(phone.text()))
                    .compose(this.bindToLifecycle())
                    .subscribe(new SimpleSubscriber<Boolean>(){
                        @Override
                        public void onNext(Boolean aBoolean) {
                            super.onNext(aBoolean);

                            tvSubmit.setEnabled(aBoolean);
                        }
                    });
        }
    }

    @OnClick(R.id.ic_close)
    public void onClose(View view) {
        // Calls the base-class closeAllActivity, which pairs with the addActivityList call in
        // onStart, unlike CodeActivity's close button, which calls finish().
        closeAllActivity();
    }

    @OnClick(R.id.tv_submit)
    public void onSubmit(View view){
        // Both fields are checked again before any request; each empty case shows its own toast
        // and returns.
        if(business==BUSINESS_CHANGE){
            String phoneNumber = editPhoneNumber.getEditText();
            String verifyCode = editPhoneCode.getEditText();
            if (TextUtils.isEmpty(phoneNumber)) {
                showToast(R.string.base_message_phone_empty);
                return;
            }
            if (TextUtils.isEmpty(verifyCode)) {
                showToast(R.string.base_message_code_empty);
                return;
            }
            // Unlike the SMS requests, this map carries no timestamp or sign.
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("countryCode", countryCode);
            parameters.put("mobile", phoneNumber);
            parameters.put("code", verifyCode);

            RalvalorNetworkManager.getClientApi().getBindMobileUrl(parameters)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindToLifecycle())
                    .subscribe(new ApiSubscriber<JSONObject>() {
                        @Override
                        public void onNext(JSONObject data) {
                            super.onNext(data);

                            showToast("绑定成功");
                            // On success the new number is stored as both the account and the
                            // bound mobile before the registered screens close.
                            UserDataManager.setUserAccount(phoneNumber);
                            UserDataManager.setBindMobile(phoneNumber);

                            closeAllActivity();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            showToast(getErrorMessage(e));
                        }
                    });

            // Reported right after subscribing, so it counts every tap that passes validation,
            // whatever the server answers.
            UmengDataUtil.report("bind_click");
        } else {
            // No empty check here; this path relies on the button being disabled while the number
            // field is empty.
            String phoneNumber = editPhoneNumber.getEditText();
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("mobile", phoneNumber);
            parameters.put("countryCode", countryCode);
            // The first send uses "bind", while a resend from CodeActivity under FROM_BIND_PHONE
            // uses "change".
            parameters.put("template", "bind");

            parameters.put("timestamp", System.currentTimeMillis() / 1000);
            parameters.put("sign", cdnDictionary.md5Ex(SignUtil.sign(parameters)));

            RalvalorNetworkManager.getClientApi().getSendSmsForMobileUrl(parameters)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindToLifecycle())
                    .subscribe(new ApiSubscriber<JSONObject>() {
                        @Override
                        public void onNext(JSONObject data) {
                            super.onNext(data);

                            // 已经绑定
                            if (data.optBoolean("is_bind")) {
                                Intent intent = new Intent(BindPhoneActivity.this, FindAccountActivity.class);
                                // Passes the whole response on as its JSON string.
                                intent.putExtra("bindData", data.toString());
                                startActivity(intent);
                            }
                            // 未绑定，跳转到验证码界面
                            else {
                                showToast("发送成功");
                                Intent intent = new Intent(BindPhoneActivity.this, CodeActivity.class);
                                intent.putExtra("phoneNumber", phoneNumber);
                                intent.putExtra("countryCode", countryCode);
                                // FROM_BIND_PHONE makes CodeActivity call its bindPhone once four
                                // characters are entered.
                                intent.putExtra("from", CodeActivity.FROM_BIND_PHONE);
                                BindPhoneActivity.this.startActivity(intent);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            showToast(getErrorMessage(e));
                        }
                    });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Added on each start and removed in onDestroy; the list itself is held by the base class.
        addActivityList(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        removeActivityList(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result is treated as an area pick. The "selectArea" extra updates the field and
        // countryCode together so the two stay in step.
        if (resultCode == RESULT_OK) {
            Area area = (Area) data.getSerializableExtra("selectArea");
            if (editPhoneNumber != null) {
                editPhoneNumber.setAreaCode(area);
                countryCode = editPhoneNumber.getAreaCode().replace("+", "");
            }
        }
    }
}
