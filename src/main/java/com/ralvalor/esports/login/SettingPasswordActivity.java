/*
 * Lets the user set a nickname and a password, or skip that step. The submit button is enabled
 * only while both fields hold text. submit sends both values to the user-edit API on an IO thread
 * and handles the reply on the main thread. A toggle switches the password between shown and
 * masked. Back, close, skip and a successful save all leave through onBackPressed, which posts a
 * LoginEvent and closes all activities tracked by the base class.
 */
package com.ralvalor.esports.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.ralvalor.esports.R;
import com.ralvalor.esports.event.LoginEvent;
import com.ralvalor.esports.login.widget.SuperEditText;
import com.ralvalor.esports.main.guess.utils.StatusBarUtils;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SettingPasswordActivity extends BaseRalvalorActivity {
    @BindView(R.id.ic_close)
    ImageView icClose;
    @BindView(R.id.edit_nickname)
    SuperEditText editNickname;
    @BindView(R.id.setting_password_switch)
    ToggleButton settingPasswordSwitch;
    @BindView(R.id.edit_password)
    SuperEditText editPassword;
    @BindView(R.id.rl_password_view)
    RelativeLayout rlPasswordView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.navigation_bar)
    RelativeLayout titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_password);
        // Views are bound before the status bar padding and init run, since both use the bound
        // fields.
        ButterKnife.bind(this);
        StatusBarUtils.immersive(this);
        StatusBarUtils.setPaddingSmart(this, titleBar);
        StatusBarUtils.darkMode(this, true);
        init();
    }

    private void init() {
        // One watcher serves both fields, because the button state depends on the two values
        // together.
        editNickname.addTextChangedListener(mTextWatcher);
        editPassword.addTextChangedListener(mTextWatcher);

        //密码显示隐藏问题
        editPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    @Override
    public void onBackPressed() {
        // LoginEvent is posted and the tracked activities are closed after the default back
        // handling, so every exit ends the flow the same way.
        super.onBackPressed();
        EventBus.getDefault().post(new LoginEvent());
        closeAllActivity();
    }

    @OnClick(R.id.ic_close)
    public void onClose(View view) {
        onBackPressed();
    }


    /**
     * 设置或者修改密码
     *
     * @param view
     */
    @OnClick(R.id.tv_submit)
    public void onSubmit(View view) {
        submit();
        // The click is reported whatever the outcome, because submit only starts the request and
        // returns at once.
        UmengDataUtil.report("finish_click");
    }

    /**
     * 跳过设置之后送一个event
     *
     * @param view
     */
    @OnClick(R.id.tv_pass)
    public void onPass(View view) {
        onBackPressed();
        UmengDataUtil.report("jump_click");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The activity is added to the base class's list on each start and removed only on
        // destroy, so it stays listed while it is stopped.
        addActivityList(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivityList(this);
    }

    private void submit() {
        // The text is sent as typed, with no trimming or checks here; the watcher only ensures
        // that neither field is empty.
        Map<String, Object> params = new HashMap<>();
        params.put("nickname", editNickname.getText().toString());
        params.put("password", editPassword.getText().toString());

        // Results arrive on the main thread so the callbacks may touch views, and bindToLifecycle
        // ends the subscription at the matching lifecycle event.
        RalvalorNetworkManager.getClientApi().getUserEditUrl(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject object) {
                        super.onNext(object);
                        SettingPasswordActivity.this.showToast("设置成功");
                        SettingPasswordActivity.this.onBackPressed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the screen stays open and shows the error text, so the user
                        // can submit again.
                        SettingPasswordActivity.this.showToast(getErrorMessage(e));
                    }
                });
    }

    @OnClick(R.id.setting_password_switch)
    public void onSwitchPassword(View view) {
        //记录光标的位置
        int pos = editPassword.getText().toString().length();
        if (settingPasswordSwitch.isChecked()) {
            //显示密码
            editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //隐藏密码
            editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Changing the transformation moves the cursor, so it is put back at the end of the text
        // recorded above; for "abc" that is position 3.
        editPassword.setSelection(pos);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String nickName = editNickname.getText().toString();
            String password = editPassword.getText().toString();

            // Example: nickname "neo" with an empty password disables submit, and typing any
            // password character enables it.
            if (TextUtils.isEmpty(nickName) || TextUtils.isEmpty(password)) {
                tvSubmit.setEnabled(false);
            } else {
                tvSubmit.setEnabled(true);
            }
        }
    };
}
