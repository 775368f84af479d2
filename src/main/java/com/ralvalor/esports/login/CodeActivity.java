/*
 * Collects the SMS code for a number chosen on an earlier screen and uses it to finish login or
 * binding. onCreate reads countryCode, phoneNumber and the from mode from the intent, shows the
 * number and starts a 60-second countdown. Once the code field holds exactly four characters, the
 * from value picks login, bindPhone or thirdChangePhone. The countdown, tracked in restTime and
 * mDisposable, gates the resend button. sendSms restarts the countdown and picks the SMS template
 * from the same from value.
 */
package com.ralvalor.esports.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.igexin.sdk.PushManager;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.SignUtil;
import com.ralvalor.esports.common.cdnDictionary;
import com.ralvalor.esports.event.LoginEvent;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * CodeActivity
 *
 * 验证码填写
 */
public class CodeActivity extends BaseRalvalorActivity {

    @BindView(R.id.ic_close)
    ImageView icClose;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.edit_code)
    EditText editCode;

    @BindView(R.id.tv_send_countdown)
    TextView tvSendCountdown;
    /**
     * Handle to the running countdown, kept so that a new countdown or onDestroy can cancel the
     * old one.
     */
    private Disposable mDisposable;

    private String countryCode;
    private String phoneNumber;
    /**
     * Is -1 only until onCreate reads the intent; the read falls back to FROM_LOGIN when the extra
     * is absent.
     */
    private int from = -1;

    public static final int FROM_LOGIN = 0x00;
    public static final int FROM_BIND_PHONE = 0x01;
    public static final int FROM_BIND_THIRD = 0x02;

    /**
     * Countdown length in seconds. restTime drops by one per tick, and resending is allowed only
     * once it reaches 0.
     */
    private final int REST_TIME_ALL = 60;
    private int restTime = REST_TIME_ALL;

    private final String TEMPLATE_LOGIN = "login";
    private final String TEMPLATE_REGISTER = "register";
    private final String TEMPLATE_CHANGE = "change";
    private final String TEMPLATE_BIND = "bind";

    /**
     * sendSms overwrites this for each of the three known from values before using it.
     */
    private String template = TEMPLATE_LOGIN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code);

        ButterKnife.bind(this);

        countryCode = getIntent().getStringExtra("countryCode");
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        from = getIntent().getIntExtra("from", FROM_LOGIN);
        init();
        // Starts the wait at once, because BindPhoneActivity sends the first SMS before it opens
        // this screen.
        startCountDown();
    }

    private void init() {
        // With countryCode "86", the text inserted into code_phone_number is "+86 " followed by
        // the number.
        tvPhoneNumber.setText(
                getResources().getString(R.string.code_phone_number, "+" + countryCode + " " + phoneNumber)
        );

        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = editCode.getText().toString();
                // Only exactly four characters trigger a request. Deleting a digit and typing it
                // again sends another request, while a pasted five-character code sends none.
                if (TextUtils.isEmpty(code) || code.length()!=4) {
                    return;
                }
                // A from value that matches none of the three constants also does nothing.
                if (from == -1) {
                    return;
                } else if (from == FROM_LOGIN) {
                    login();
                } else if (from == FROM_BIND_PHONE) {
                    bindPhone();
                } else if (from == FROM_BIND_THIRD) {
                    thirdChangePhone();
                }
            }
        });
    }

    @OnClick(R.id.ic_close)
    public void onClose(View view) {
        // Finishes only this screen, not the whole registered flow.
        finish();
    }

    @OnClick(R.id.tv_send_countdown)
    public void onReSendCodeRequest(View view) {
        // Resend is blocked while the countdown runs; restTime reaches 0 only when a full
        // countdown ends.
        if (restTime > 0) {
            return;
        }
        // Set right away, because the first countdown tick lands one second later.
        tvSendCountdown.setText("60s后重新发送");
        sendSms();

        UmengDataUtil.report("resend_click");
    }

    @Override
    protected void onStart() {
        super.onStart();
        addActivityList(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        removeActivityList(this);
        // The interval is not tied to bindToLifecycle, so it is disposed here to stop its ticks.
        stopCountDown();
    }

    private void sendSms() {
        // The countdown restarts before the request, so the resend button stays locked even if the
        // send fails.
        startCountDown();

        Map<String, Object> parameters = new HashMap<>();
        // FROM_BIND_PHONE maps to "change", and FROM_BIND_THIRD maps to "bind" with force=1; any
        // other from value keeps the previous template.
        if (from == FROM_LOGIN) {
            template = TEMPLATE_LOGIN;
        } else if (from == FROM_BIND_PHONE) {
            template = TEMPLATE_CHANGE;
        } else if (from == FROM_BIND_THIRD) {
            template = TEMPLATE_BIND;
            // Added before signing, so "force" is covered by the signature.
            parameters.put("force", 1);
        }

        parameters.put("mobile", phoneNumber);
        parameters.put("countryCode", countryCode);
        parameters.put("template", template);

        parameters.put("timestamp", System.currentTimeMillis() / 1000);
        // The signature covers every entry above it, so "sign" must be the last entry added.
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
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    showToast(getErrorMessage(e));
                }
            });
    }

    //region 计时器
    private void startCountDown() {
        // restTime is reset first and any earlier interval is disposed, so only one timer ever
        // decrements it.
        restTime = REST_TIME_ALL;
        stopCountDown();
        // Ticks every second on the main thread. Tick 1 shows "59s", tick 59 shows "1s", and tick
        // 60 brings restTime to 0, restores the resend text and colour, and stops the timer.
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Stored as soon as the subscription starts, so stopCountDown can
                                // cancel it even before the first tick.
                                mDisposable = d;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                restTime--;
                                if (restTime == 0) {
                                    tvSendCountdown.setText("重新发送");
                                    tvSendCountdown.setTextColor(getResources().getColor(R.color.lv_B_title_color));
                                    stopCountDown();
                                } else {
                                    tvSendCountdown.setTextColor(getResources().getColor(R.color.textchangef6));
                                    tvSendCountdown.setText(restTime + "s后重新发送");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                            }
                        }
                );
    }

    private void stopCountDown() {
        // Does nothing when no timer is held or it is already disposed. Clearing the field lets
        // the next start store a fresh handle.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
    //endregion

    private void login() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("countryCode", countryCode);
        parameters.put("mobile", phoneNumber);
        parameters.put("code", editCode.getText().toString());

        // Login is signed like the SMS requests, with the timestamp in seconds.
        parameters.put("timestamp", System.currentTimeMillis() / 1000);
        parameters.put("sign", cdnDictionary.md5Ex(SignUtil.sign(parameters)));

        RalvalorNetworkManager.getClientApi().getLoginUrl(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        super.onNext(data);

                        //保存用户数据
                        UserDataManager.saveUserData(data);
                        // The server data is saved first, then the typed number is stored as the
                        // account; both happen before the uid is read for the push alias.
                        UserDataManager.setUserAccount(phoneNumber);

                        //个推：用uid绑定别名
                        PushManager.getInstance().bindAlias(RalvalorApplication.getAppContext(), UserDataManager.getUserUid());

                        showToast("登录成功");
                        //is_register为false时关闭所有页面并通知登录，否则跳转密码设置
                        if (!data.optBoolean("is_register")) {
                            closeAllActivity();
                            EventBus.getDefault().post(new LoginEvent());
                        } else {
                            // startActivity without finish leaves this screen in place beneath the
                            // password screen.
                            Intent intent = new Intent();
                            intent.setClass(CodeActivity.this, SettingPasswordActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        showToast(getErrorMessage(e));
                    }
                });
    }

    private void bindPhone() {
        // Sends no timestamp or sign, like BindPhoneActivity's change-mode submit.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("countryCode", countryCode);
        parameters.put("mobile", phoneNumber);
        parameters.put("code", editCode.getText().toString());

        RalvalorNetworkManager.getClientApi().getBindMobileUrl(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindToLifecycle())
            .subscribe(new ApiSubscriber<JSONObject>() {
                @Override
                public void onNext(JSONObject data) {
                    super.onNext(data);

                    showToast("绑定成功");
                    // Only the account is stored here, whereas BindPhoneActivity's change-mode
                    // submit also stores the bound mobile.
                    UserDataManager.setUserAccount(phoneNumber);

                    closeAllActivity();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    showToast(getErrorMessage(e));
                }
            });
    }

    private void thirdChangePhone() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("countryCode", countryCode);
        parameters.put("mobile", phoneNumber);
        parameters.put("code", editCode.getText().toString());

        // Goes to the third-party bind endpoint, and the uid in the response replaces the stored
        // one.
        RalvalorNetworkManager.getClientApi().getThirdBindMobileUrl(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        super.onNext(data);

                        showToast("绑定成功");
                        UserDataManager.setUserAccount(phoneNumber);
                        // optString returns an empty string when the response has no uid, and that
                        // empty value is stored.
                        UserDataManager.setUserUid(data.optString("uid"));

                        closeAllActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        showToast(getErrorMessage(e));
                    }
                });
    }
}
