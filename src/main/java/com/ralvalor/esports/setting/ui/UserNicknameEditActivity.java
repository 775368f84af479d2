/*
 * Nickname editor that pre-fills the current nickname, enables the save button only while the
 * field has text, and checks the input before sending it to the server. The save button runs the
 * checks in order (empty, format, space, unchanged) and stops at the first failure with a toast.
 * On server success the local nickname is updated, a UserInfoChangeEvent is posted on the default
 * EventBus so other screens can refresh, and the screen closes. On failure the error message is
 * shown and the screen stays open.
 */
package com.ralvalor.esports.setting.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.SimpleSubscriber;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.event.UserInfoChangeEvent;
import com.ralvalor.esports.login.widget.CodeEditLayout;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.setting.util.Safe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UserNicknameEditActivity extends BaseRalvalorActivity implements View.OnClickListener {
    private View exitView;
    private CodeEditLayout nickNameView;
    private View saveView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_nickname_edit);

        exitView = findViewById(R.id.user_page_nickname_exit);
        nickNameView = findViewById(R.id.user_page_nickname_input);
        saveView = findViewById(R.id.user_page_nickname_save);
        init();
    }

    private void init() {
        exitView.setOnClickListener(this);
        saveView.setOnClickListener(this);

        String nickname = UserDataManager.getUserNickName();
        nickNameView.setEditText(nickname);

        // RxBinding emits the current text when subscribed, so the button state matches the
        // pre-filled nickname right away.
        RxTextView.textChangeEvents(nickNameView.getEditTextView())
                .observeOn(AndroidSchedulers.mainThread())
                .map(txt -> !TextUtils.isEmpty(txt.text()))
                .compose(bindToLifecycle())
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean isEmpty) {
                        super.onNext(isEmpty);
                        saveView.setEnabled(isEmpty);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.user_page_nickname_exit) {
            exit();
        } else if (id == R.id.user_page_nickname_save) {
            showTipDialog();
        }
    }

    /**
     * Does not show a dialog: it returns early while finishing, runs checkInput, and calls save
     * only if every check passes.
     */
    protected void showTipDialog() {
        if (isFinishing()) {
            return;
        }
        if (!checkInput()) {
            return;
        }
        save();
    }

    private void exit() {
        finish();
    }

    private void save() {
        // Stored as a final local so the success callback writes exactly the value that was sent.
        final String nickname = getNickName();

        Map<String, Object> params = new HashMap<>();
        params.put("nickname", nickname);
        RalvalorNetworkManager.getClientApi()
                .editUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject obj) {
                        super.onNext(obj);
                        // The local copy changes only after the server accepts the edit, so a
                        // failed request leaves the old nickname in place.
                        UserDataManager.setUserNickName(nickname);
                        EventBus.getDefault().post(new UserInfoChangeEvent());
                        exit();
                        showToast("修改成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });

        //Umeng 统计数据
        UmengDataUtil.report("confirm_revision_click");
    }

    private boolean checkInput() {
        String nickname = getNickName();
        if (Safe.isEmpty(nickname)) {
            showToast(R.string.base_message_nickname_empty);
            return false;
        }

        if (!Safe.isNickname(nickname)) {
            showToast(R.string.base_message_nickname_error);
            return false;
        }

        // Only a plain ASCII space is rejected here, and only if Safe.isNickname accepted the text
        // first.
        if (nickname.contains(" ")) {
            showToast(R.string.base_message_nickname_error_contains_blank);
            return false;
        }

        // The comparison is case-sensitive, so with a current nickname of "Alex", entering "alex"
        // passes this check.
        if (UserDataManager.getUserNickName().equals(nickname)) {
            showToast(R.string.base_message_nickname_error_same);
            return false;
        }
        return true;
    }

    private String getNickName() {
        String text = nickNameView.getEditText();
        // Turns a null field value into an empty string, so checkInput's empty check handles both.
        return text == null ? "" : text;
    }
}
