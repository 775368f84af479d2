/*
 * Profile screen: each row opens the screen that edits it, the avatar is uploaded from a picked
 * picture, and logout or account deletion clears the local session. Row values are re-read from
 * UserDataManager in onResume and after an avatar upload. Both ways out end in logoutLocally,
 * which unbinds push, clears user data and IM state, posts LogoutEvent and closes the screen.
 */
package com.ralvalor.esports.setting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.SelectPictureDialogFragment;
import com.ralvalor.esports.databinding.ActivityUserInfoBinding;
import com.ralvalor.esports.event.LogoutEvent;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.teltaria.framework.activity.SimpleViewBindingActivity;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.im.IMCore;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 个人资料：头像、昵称、手机、密码、微信、邀请人、注销账号与退出登录
 */
public class UserInfoActivity extends SimpleViewBindingActivity<ActivityUserInfoBinding> {

    /**
     * Marks the account deletion screen's result in onActivityResult.
     */
    private static final int REQUEST_DELETE_ACCOUNT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserInfoBinding binding = getViewBinding();
        binding.userMainExit.setOnClickListener(v -> finish());
        binding.userInfoItemIcon.setOnClickListener(v -> selectAvatar());
        binding.userInfoItemNickname.setOnClickListener(v -> startActivity(new Intent(this, UserNicknameEditActivity.class)));
        binding.userInfoItemMobile.setOnClickListener(v -> {
            Intent intent = new Intent(this, CheckPhoneActivity.class);
            // The same phone-check screen serves both flows; the "business" extra picks the phone
            // or the password change.
            intent.putExtra("business", CheckPhoneActivity.BUSINESS_PHONE);
            startActivity(intent);
        });
        binding.userInfoItemPassword.setOnClickListener(v -> {
            Intent intent = new Intent(this, CheckPhoneActivity.class);
            intent.putExtra("business", CheckPhoneActivity.BUSINESS_PASSWORD);
            startActivity(intent);
        });
        binding.userInfoItemWechat.setOnClickListener(v -> startActivity(new Intent(this, BindWeChatActivity.class)));
        binding.userInfoItemInviter.setOnClickListener(v -> startActivity(new Intent(this, BindInviterActivity.class)));
        binding.userInfoItemCancel.setOnClickListener(v ->
                startActivityForResult(new Intent(this, DeleteAccountActivity.class), REQUEST_DELETE_ACCOUNT));
        binding.userInfoLogout.setOnClickListener(v -> new RalvalorAlertDialog.Builder(this)
                .setMessage("确定要退出登录吗？")
                .setPositiveButton("退出登录", (d, i) -> {
                    d.dismiss();
                    // The server logout is fired on the io scheduler without waiting, so the local
                    // logout below happens even if that request fails.
                    RalvalorNetworkManager.getClientApi().logout()
                            .subscribeOn(Schedulers.io())
                            .subscribe(new ApiSubscriber<>());
                    logoutLocally();
                })
                .setNegativeButton("取消", (d, i) -> d.dismiss())
                .create().show());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so values changed on the screens opened from here show on
        // return.
        updateUserInfo();
    }

    private void updateUserInfo() {
        ActivityUserInfoBinding binding = getViewBinding();
        binding.userInfoItemIcon.getAvatarView().setImageURI(UserDataManager.getUserAvatar());
        binding.userInfoItemNickname.setItemInfo(UserDataManager.getUserNickName());
        binding.userInfoItemMobile.setItemInfo(UserDataManager.getBindMobile());
        // An empty WeChat name shows as not bound.
        binding.userInfoItemWechat.setItemInfo(TextUtils.isEmpty(UserDataManager.getBindWeixinName())
                ? "未绑定" : UserDataManager.getBindWeixinName());
        binding.userInfoItemInviter.setItemInfo(UserDataManager.isBindSuper()
                ? UserDataManager.getBindSuperName() : "未绑定");
    }

    private void selectAvatar() {
        SelectPictureDialogFragment.newInstance(1)
                .setTitle("更换头像")
                .setOnTakePictureListener((dialog, picturePath) -> {
                    // The listener may be called without a dialog, hence the check.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // A cancelled or failed pick gives no path and uploads nothing.
                    if (!TextUtils.isEmpty(picturePath)) {
                        uploadAvatar(new File(picturePath));
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void uploadAvatar(File file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        RalvalorNetworkManager.getClientApi().uploadAvatar(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // An empty or missing avatar keeps the stored one, but the screen is still
                        // refreshed and the toast still shows.
                        String avatar = jsonObject.optString("avatar");
                        if (!TextUtils.isEmpty(avatar)) {
                            UserDataManager.setUserAvatar(avatar);
                        }
                        updateUserInfo();
                        showToast("头像已更新");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    /**
     * unBindAlias reads the uid, so it runs before clearUserData.
     */
    private void logoutLocally() {
        PushManager.getInstance().unBindAlias(RalvalorApplication.getAppContext(), UserDataManager.getUserUid(), true);
        UserDataManager.clearUserData();
        // The IM session and its cache are cleared after the user data; LogoutEvent then tells
        // listeners the session ended before this screen finishes.
        IMCore.getInstance().logout();
        IMCore.getInstance().clearCache();
        EventBus.getDefault().post(new LogoutEvent());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The account was deleted on the server: only the local state is left to clear.
        if (requestCode == REQUEST_DELETE_ACCOUNT && resultCode == RESULT_OK) {
            logoutLocally();
        }
    }
}
