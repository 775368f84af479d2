/*
 * Verifies the user's bound phone with an SMS code, then acts on the "business" intent extra: it
 * opens the phone-change screen, opens the password screen with the verified code, or, for a task
 * check, returns the code as a result and claims a platform task award. The send-code button calls
 * requestCode and the submit button calls checkPhone. Both use the server SMS type or branch
 * chosen by the business field, which is set once in init. Each request runs on the io scheduler,
 * delivers on the main thread and is composed with the base class's bindToLifecycle.
 */
package com.ralvalor.esports.setting.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.DateUtil;
import com.teltaria.framework.common.SimpleSubscriber;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.AmountUtil;
import com.ralvalor.esports.common.SignUtil;
import com.ralvalor.esports.common.cdnDictionary;
import com.ralvalor.esports.event.PlatformTaskAwardAcceptedEvent;
import com.ralvalor.esports.income.WithdrawalActivity;
import com.ralvalor.esports.login.BindPhoneActivity;
import com.ralvalor.esports.login.widget.CodeEditLayout;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.task.TaskInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CheckPhoneActivity extends BaseRalvalorActivity implements View.OnClickListener, CodeEditLayout.OnClickSendCodeBtnListener {

    //业务类型
    public static final int BUSINESS_EMAIL = 2;
    public static final int BUSINESS_PASSWORD = 3;
    /**
     * Default business when the starting intent carries no "business" extra.
     */
    public static final int BUSINESS_PHONE = 1;
    public static final int BUSINESS_CHECK = 4;

    /**
     * Read by requestCode and by the checkPhone success callback, so it must be set in init before
     * either button can be used.
     */
    private int business;
    private TextView TitleView, PhoneNumLabel, PhoneNum,TipView;
    private CodeEditLayout codeEditLayout;
    private ImageView BackView;
    private Button CheckBtn;
    /**
     * Filled only for BUSINESS_CHECK and read only on that path, by acceptPlatformTaskAward and
     * its callback.
     */
    private TaskInfo taskInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_check_phone);

        TitleView = findViewById(R.id.check_phone_title);
        PhoneNumLabel = findViewById(R.id.check_phone_phonenum_label);
        PhoneNum = findViewById(R.id.check_phone_phonenum);
        codeEditLayout = findViewById(R.id.check_phone_code_edit_layout);
        BackView = findViewById(R.id.check_phone_back);
        CheckBtn = findViewById(R.id.check_phone_btn);
        TipView = findViewById(R.id.check_phone_tip);

        init();

    }

    public void init() {
        String accountNum = UserDataManager.getBindMobile();
        // With no bound mobile the number view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(accountNum)) {
            PhoneNum.setText(accountNum);
        }

        codeEditLayout.setOnClickSendCodeBtnListener(this);
        CheckBtn.setOnClickListener(this);
        BackView.setOnClickListener(this);
        // The format string from resources gets the customer contact value from the application's
        // global config as its one argument.
        TipView.setText(String.format(Locale.getDefault(),getResources().getString(R.string.check_phone_tip), RalvalorApplication.GLOBAL.getCustomerWechat()));

        business = getIntent().getIntExtra("business", BUSINESS_PHONE);
        // Any other value, including BUSINESS_EMAIL, keeps the layout's title, label and tip
        // visibility.
        switch (business) {
            case BUSINESS_PHONE:
                TitleView.setText(R.string.bind_phone_title);
                PhoneNumLabel.setText("原手机号");
                TipView.setVisibility(View.VISIBLE);
                break;
            case BUSINESS_PASSWORD:
                TitleView.setText(R.string.modify_password_title);
                PhoneNumLabel.setText("需要验证手机才能设置登录密码");
                TipView.setVisibility(View.GONE);
                break;
            case BUSINESS_CHECK:
                TitleView.setText("短信验证");
                PhoneNumLabel.setText("验证号码");
                CheckBtn.setText("提交验证");
                TipView.setVisibility(View.GONE);
                // Only this branch reads the parcelable task, which acceptPlatformTaskAward later
                // uses for the task id and award amount.
                taskInfo = getIntent().getParcelableExtra("taskInfo");
                break;
        }

        // RxTextView emits the current text on subscribe, so the submit button starts disabled for
        // an empty field and then tracks each edit; it is enabled only while the code is
        // non-empty.
        RxTextView.textChangeEvents(codeEditLayout.getEditTextView())
                .observeOn(AndroidSchedulers.mainThread())
                .map(e -> !TextUtils.isEmpty(e.text()))
                .compose(bindToLifecycle())
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean pass) {
                        super.onNext(pass);

                        CheckBtn.setEnabled(pass);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_phone_back:
                finish();
                break;
            case R.id.check_phone_btn:
                checkPhone();
                // The analytics event is reported on every submit tap, even when checkPhone
                // returns early because the code is empty.
                UmengDataUtil.report("home_game_platformTask_check_submit");
                break;
        }
    }


    private void requestCode() {
        // Maps business to the server's SMS type: PHONE gives "change", PASSWORD gives "password",
        // CHECK gives "task".
        String type = null;
        switch (business){
            case BUSINESS_PHONE:
                type = "change";
                break;
            case BUSINESS_PASSWORD:
                type = "password";
                break;
            case BUSINESS_CHECK:
                type = "task";
                break;
        }


        RalvalorNetworkManager.getClientApi()
                .sendSms(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        showToast("验证码已发送");
                        // The countdown on the send button starts only after the server accepts
                        // the request.
                        codeEditLayout.startBtn();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                        if (codeEditLayout != null) {
                            // Resetting the button after a failed send lets the user ask for a
                            // code again at once.
                            codeEditLayout.resetBtn();
                        }
                    }
                });
    }

    private void checkPhone() {
        String phonecode = codeEditLayout.getEditText();

        // An empty code is rejected locally and no request is made.
        if (TextUtils.isEmpty(phonecode)) {
            showToast(R.string.base_message_code_empty);
            return;
        }

        RalvalorNetworkManager.getClientApi()
                .verifySms(phonecode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // PHONE, EMAIL and PASSWORD close this screen once the next step starts;
                        // CHECK stays open until the award request answers.
                        switch (business) {
                            case BUSINESS_PHONE:
                                entryBindPhone();
                                finish();
                                break;
                            case BUSINESS_EMAIL:
                                entryBindMail();
                                finish();
                                break;
                            case BUSINESS_PASSWORD:
                                entryModifyNewPasswordActivity(phonecode);
                                finish();
                                break;
                            case BUSINESS_CHECK:
                                Intent intent = new Intent();
                                intent.putExtra("verifyCode", phonecode);
                                // The result is set before the award call so the caller receives
                                // "verifyCode" whenever the screen later finishes, whether the
                                // award succeeds or fails.
                                setResult(RESULT_OK, intent);
                                acceptPlatformTaskAward(phonecode);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both paths reset the send button; only a non-network error also shows
                        // its message here.
                        if (isNetError(e)) {
                            if (codeEditLayout != null) {
                                codeEditLayout.resetBtn();
                            }
                        } else {
                            showToast(getErrorMessage(e));
                            if (codeEditLayout != null) {
                                codeEditLayout.resetBtn();
                            }
                        }
                    }
                });
    }

    private void entryBindPhone() {
        Intent intent = new Intent(CheckPhoneActivity.this, BindPhoneActivity.class);
        // Opens the bind screen in change mode, since the old number has just been verified.
        intent.putExtra("business", BindPhoneActivity.BUSINESS_CHANGE);
        startActivity(intent);
    }

    private void entryBindMail() {
    }

    private void entryModifyNewPasswordActivity(String phonecode) {
        Intent intent = new Intent();
        intent.setClass(CheckPhoneActivity.this, ModifyPasswordActivity.class);
        // ModifyPasswordActivity finishes at once without this "code" extra, so the verified code
        // must travel with the intent.
        intent.putExtra("code", phonecode);

        startActivity(intent);
    }



    @Override
    public void onClickSendCodeBtn(View v) {
        requestCode();
        UmengDataUtil.report("home_game_platformTask_check_acquire");
    }

    /**
     * Signs and sends the award claim for taskInfo, then reports the award and offers withdrawal.
     */
    private void acceptPlatformTaskAward(String code) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("code", code);
        params.put("timestamp", DateUtil.currentTimeSec());
        params.put("taskId", taskInfo.getId());
        // The sign is computed over code, timestamp (seconds) and taskId before "sign" itself is
        // put, so it is not part of its own input.
        params.put("sign", cdnDictionary.md5Ex(SignUtil.sign(params)));
        RalvalorNetworkManager.getClientApi()
                .acceptPlatformTaskAward(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // The award amount is formatted as a decimal string before the event is
                        // posted and the dialog is shown.
                        String rewardAmount = AmountUtil.getAmountDecimalString(taskInfo.getTaskAward());
                        // Posts the accepted task's id so subscribers elsewhere can update that
                        // task.
                        EventBus.getDefault().post(new PlatformTaskAwardAcceptedEvent(taskInfo.getId()));
                        showWithDrawDialog(rewardAmount);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On failure only a toast is shown and the screen stays open with the
                        // result already set.
                        showToast(getErrorMessage(e));
                    }
                });
    }

    /**
     * Offers to go to withdrawal after a successful award claim.
     */
    private void showWithDrawDialog(String rewardAmount) {
        Dialog mWithdrawDialog = new RalvalorAlertDialog.Builder(this)
                .setMessage(String.format("成功领取%s元，是否前往提现？", rewardAmount))
                .showNegativeButton(true)
                .setPositiveButton("前往提现", (dialog, which) -> {
                    startActivity(new Intent(this, WithdrawalActivity.class));
                    dialog.dismiss();
                })
                .setNegativeButton("暂不提现", (dialog12, which) -> dialog12.dismiss())
                .create();
        // Every way of dismissing the dialog, including both buttons, ends here, so the screen
        // finishes and returns the result set in checkPhone.
        mWithdrawDialog.setOnDismissListener(dialog1 -> {
            finish();
        });
        mWithdrawDialog.show();
    }
}
