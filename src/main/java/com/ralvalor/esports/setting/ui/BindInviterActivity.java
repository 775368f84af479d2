/*
 * Shows one of two panels for linking the account to an inviter, chosen once in onCreate from the
 * stored bound flag. On the unbound path, typing a code enables the save button, and checkInviter
 * calls bindInviter with flag 0 and that code. It shows the returned avatar and nickname in a
 * confirm dialog, whose bind button calls the same API with flag 1. Only that second success saves
 * the bound state and swaps to the inviter panel. On the bound path, getInviterInfo calls with
 * flag 0 and an empty code and fills the panel. All results arrive on the main thread and are tied
 * to the activity lifecycle.
 */
package com.ralvalor.esports.setting.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.SimpleSubscriber;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.CodeEditLayout;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import org.json.JSONObject;

public class BindInviterActivity extends BaseRalvalorActivity {

    //未绑定超推
    @BindView(R.id.ll_bind)
    View bindView;
    @BindView(R.id.bt_save)
    View saveView;
    @BindView(R.id.et_input)
    CodeEditLayout inputView;

    //已绑定超推
    @BindView(R.id.ll_inviter)
    View inviterView;
    @BindView(R.id.fi_avatar)
    FrescoImage avatarView;
    @BindView(R.id.tv_nickname)
    TextView nickNameView;
    @BindView(R.id.tv_code)
    TextView codeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.base_title_bar));
        StatusBarUtil.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_bind_inviter);
        ButterKnife.bind(this);
        // Read only here, so the panel choice is fixed for this instance; the flag-1 success path
        // swaps panels itself instead of recreating the activity.
        boolean isSub = UserDataManager.isBindSuper();
        if (isSub) {
            bindView.setVisibility(View.GONE);
            inviterView.setVisibility(View.VISIBLE);
            getInviterInfo();
        } else {
            bindView.setVisibility(View.VISIBLE);
            inviterView.setVisibility(View.GONE);
            // The click listener and text watcher are attached only on the unbound path, so the
            // save button does nothing on the bound panel.
            saveView.setOnClickListener(v -> {
                showTipDialog();
                UmengDataUtil.report("confirm_binding_click");
            });
            // RxBinding's textChangeEvents emits the current text on subscribe, so the save button
            // starts disabled while the input is empty and tracks every edit after that.
            RxTextView.textChangeEvents(inputView.getEditTextView())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(textViewTextChangeEvent -> !TextUtils.isEmpty(textViewTextChangeEvent.text()))
                    .compose(bindToLifecycle())
                    .subscribe(new SimpleSubscriber<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            super.onNext(aBoolean);
                            saveView.setEnabled(aBoolean);
                        }
                    });
        }
    }

    public void onExit(View v) {
        finish();
    }

    private void showTipDialog() {
        final String code = inputView.getEditText();
        // Repeats the empty check because showTipDialog reads the text fresh rather than trusting
        // the button's enabled state.
        if (TextUtils.isEmpty(code)) {
            showToast("请输入邀请码");
            return;
        }
        checkInviter(code);
    }

    //获取邀请人信息
    private void checkInviter(final String code) {
        // Flag 0 with the typed code; only the response's avatar and nickname are used, to preview
        // the inviter before anything is saved.
        RalvalorNetworkManager.getClientApi()
                .bindInviter(0, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        String url = jsonObject.optString("avatar");
                        String name = jsonObject.optString("nickname");
                        // Copies the parameter first because the local TextView named code
                        // declared below shadows it inside this anonymous class; after that point,
                        // code is the view and not the string.
                        String inviteCode = code;

                        LayoutInflater inflater = LayoutInflater.from(BindInviterActivity.this);
                        // Inflated with a null parent; the dialog supplies the container through
                        // setView.
                        View contentView = inflater.inflate(R.layout.dialog_bind_inviter, null);
                        AlertDialog dialog = new AlertDialog.Builder(BindInviterActivity.this, R.style.dialog_compact)
                                .setView(contentView)
                                .create();
                        FrescoImage avatar = contentView.findViewById(R.id.fi_avatar);
                        avatar.setImageURI(url);
                        TextView nickName = contentView.findViewById(R.id.tv_nickname);
                        nickName.setText(name);
                        TextView code = contentView.findViewById(R.id.tv_code);
                        code.setText(String.format("邀请码：%s", inviteCode));
                        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
                        // Binding uses the code the user typed, not a value from the preview
                        // response.
                        contentView.findViewById(R.id.tv_bind).setOnClickListener(v -> {
                            bindInviter(inviteCode);
                            dialog.dismiss();
                        });
                        dialog.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A rejected or unknown code ends here with a toast and no dialog, so
                        // nothing is bound.
                        showToast(getErrorMessage(e));
                    }
                });
    }

    //确认绑定
    private void bindInviter(String code) {
        RalvalorNetworkManager.getClientApi()
                .bindInviter(1, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        showToast("绑定成功");
                        // Persisting the flag makes the next onCreate take the bound path and call
                        // getInviterInfo.
                        UserDataManager.setBindSuper(true);
                        UserDataManager.setBindSuperName(jsonObject.optString("nickname"));
                        // Swaps panels in place and fills them from this response without another
                        // request.
                        bindView.setVisibility(View.GONE);
                        inviterView.setVisibility(View.VISIBLE);
                        updateInviterView(jsonObject);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    //获取邀请人信息
    private void getInviterInfo() {
        // Used only when already bound, so the empty code relies on the server identifying the
        // inviter from the account; there is no onError override here, leaving failures to the
        // base subscriber.
        RalvalorNetworkManager.getClientApi()
                .bindInviter(0, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        updateInviterView(jsonObject);
                    }
                });
    }

    /**
     * optString yields an empty string for a missing key, so absent fields show as blank rather
     * than failing. The VIP code wins when non-empty: invite_code "A1" with vip_invite_code ""
     * shows A1, but vip_invite_code "V9" shows V9.
     */
    private void updateInviterView(JSONObject jsonObject) {
        String url = jsonObject.optString("avatar");
        String name = jsonObject.optString("nickname");
        String inviteCode = jsonObject.optString("invite_code");
        String vipInviteCode = jsonObject.optString("vip_invite_code");

        avatarView.setImageURI(url);
        nickNameView.setText(name);
        codeView.setText(String.format(Locale.getDefault(), "邀请码：%s", TextUtils.isEmpty(vipInviteCode) ? inviteCode : vipInviteCode));
    }
}
