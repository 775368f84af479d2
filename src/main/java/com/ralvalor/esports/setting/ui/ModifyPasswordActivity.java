/*
 * Sets a new login password using an SMS code passed in the "code" extra, as sent by the password
 * path of CheckPhoneActivity. onCreate builds the views and the rule that enables the button,
 * reads the code, then attaches the click listener. Submitting sends both entries and the code to
 * the server; success shows a toast and closes the screen, and failure shows the server's error
 * message.
 */
package com.ralvalor.esports.setting.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.SimpleSubscriber;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.CodeEditLayout;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ModifyPasswordActivity extends BaseRalvalorActivity implements View.OnClickListener{

    private Button btFinish;
    /**
     * Both password fields are CodeEditLayout widgets and are read through getEditText and
     * getEditTextView.
     */
    private CodeEditLayout loginPasswordEdit, verifyPasswordEdit;
    private String code;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.base_title_bar));
        StatusBarUtil.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_modify_password);

        initView();
        initData();
        setListener();
    }


    private void initView() {
        loginPasswordEdit = findViewById(R.id.modify_login_password_edit);
        verifyPasswordEdit = findViewById(R.id.modify_verify_password_edit);
        btFinish = findViewById(R.id.bt_submit);
        // combineLatest emits only once each field has emitted, and RxTextView emits each field's
        // current text on subscribe, so the button gets a state at once and is enabled only while
        // both fields are non-empty.
        Observable.combineLatest(
                RxTextView.textChangeEvents(loginPasswordEdit.getEditTextView()),
                RxTextView.textChangeEvents(verifyPasswordEdit.getEditTextView()),
                (loginPwdEvent, verifyPwdEvent) ->
                        !TextUtils.isEmpty(loginPwdEvent.text())
                                && !TextUtils.isEmpty(verifyPwdEvent.text()))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new SimpleSubscriber<Boolean>(){
                    @Override
                    public void onNext(Boolean pass) {
                        super.onNext(pass);

                        btFinish.setEnabled(pass);
                    }
                });

    }

    private void initData() {
        if (getIntent().hasExtra("code")) {
            code = getIntent().getStringExtra("code");
        } else {
           // finish does not end onCreate, so setListener still runs; the screen only closes
           // afterwards.
           finish();
        }
    }

    private void setListener() {
        btFinish.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The keyboard is hidden before the request so it does not cover the result toast.
        hideKeyboard();
        modifyPassword();
        UmengDataUtil.report("submit_to_click");

    }

    /**
     * Closes the screen; the View parameter matches the click-handler signature.
     */
    public void onExit(View v){
        finish();
    }

    private void modifyPassword() {
        String pwd1 = loginPasswordEdit.getEditText();
        String pwd2 = verifyPasswordEdit.getEditText();
        // Checked again here because onClick does not look at whether the button is enabled.
        if (TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd2)) {
            Toast.makeText(ModifyPasswordActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("password", pwd1);
        // The server receives both entries as password and confirmPassword, together with the
        // verified SMS code.
        param.put("confirmPassword", pwd2);
        param.put("code", code);
        RalvalorNetworkManager.getClientApi()
                .modifyPassword(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        showToast("修改成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });


    }
}
