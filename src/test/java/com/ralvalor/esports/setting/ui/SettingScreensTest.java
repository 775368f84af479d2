package com.ralvalor.esports.setting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.CodeEditLayout;
import com.ralvalor.esports.testing.ClickDebounce;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.framework.user.UserDataManager;

import java.util.Collection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account screens reached from the user info and settings pages, against a local API.
 */
@RunWith(LocalApiTestRunner.class)
public class SettingScreensTest {

    private static final String EDIT = "esports/v1/user/edit";
    private static final String INVITER = "esports/v1/user/bind/inviter";

    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        ClickDebounce.reset();
        api = LocalApi.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((CodeEditLayout) activity.findViewById(id)).getEditTextView().setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newNicknameIsSavedAndKeptLocally() throws Exception {
        UserDataManager.setUserNickName("旧的昵称");
        api.ok(EDIT, "{}");
        UserNicknameEditActivity activity = open(UserNicknameEditActivity.class, new Intent());
        assertEquals("旧的昵称", ((CodeEditLayout) activity.findViewById(R.id.user_page_nickname_input)).getEditText());

        type(activity, R.id.user_page_nickname_input, "新的昵称");
        activity.findViewById(R.id.user_page_nickname_save).performClick();

        assertTrue(LocalApi.waitFor(activity::isFinishing));
        assertEquals("新的昵称", UserDataManager.getUserNickName());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nicknameRulesStopTheRequest() {
        UserDataManager.setUserNickName("旧的昵称");
        UserNicknameEditActivity activity = open(UserNicknameEditActivity.class, new Intent());
        View save = activity.findViewById(R.id.user_page_nickname_save);

        type(activity, R.id.user_page_nickname_input, "");
        assertFalse(save.isEnabled());
        type(activity, R.id.user_page_nickname_input, "a中");
        save.performClick();
        assertEquals(activity.getString(R.string.base_message_nickname_error), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.user_page_nickname_input, "abc def");
        save.performClick();
        assertEquals(activity.getString(R.string.base_message_nickname_error_contains_blank), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.user_page_nickname_input, "旧的昵称");
        save.performClick();
        assertEquals(activity.getString(R.string.base_message_nickname_error_same), ShadowToast.getTextOfLatestToast());

        assertEquals(0, api.count(EDIT));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void inviterCodeIsLookedUpConfirmedThenBound() throws Exception {
        UserDataManager.setBindSuper(false);
        api.ok(INVITER, "{\"nickname\":\"邀请人\",\"invite_code\":\"A2\",\"vip_invite_code\":\"V1\"}");
        BindInviterActivity activity = open(BindInviterActivity.class, new Intent());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_inviter).getVisibility());

        type(activity, R.id.et_input, "A2");
        activity.findViewById(R.id.bt_save).performClick();
        assertTrue(LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("邀请人", ((TextView) dialog.findViewById(R.id.tv_nickname)).getText().toString());
        assertTrue(api.lastBody(INVITER).contains("act=0"));

        dialog.findViewById(R.id.tv_bind).performClick();
        assertTrue(LocalApi.waitFor(UserDataManager::isBindSuper));
        assertTrue(api.lastBody(INVITER).contains("act=1"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_inviter).getVisibility());
        assertEquals("邀请码：V1", ((TextView) activity.findViewById(R.id.tv_code)).getText().toString());
    }

    @Test
    public void deletingTheAccountTakesTwoTapsAndReportsBack() throws Exception {
        api.ok("esports/v1/user/destroy", "{}");
        DeleteAccountActivity activity = open(DeleteAccountActivity.class, new Intent());
        View delete = activity.findViewById(R.id.bt_delete);

        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.step_2).getVisibility());
        assertEquals(0, api.count("esports/v1/user/destroy"));
        delete.performClick();

        assertTrue(LocalApi.waitFor(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void newPasswordIsSentWithThePhoneCode() throws Exception {
        api.ok("esports/v1/user/set/password", "{}");
        // As CheckPhoneActivity opens it once the phone code is checked.
        ModifyPasswordActivity activity = open(ModifyPasswordActivity.class, new Intent().putExtra("code", "5678"));

        type(activity, R.id.modify_login_password_edit, "newpass1");
        type(activity, R.id.modify_verify_password_edit, "newpass1");
        activity.findViewById(R.id.bt_submit).performClick();

        assertTrue(LocalApi.waitFor(activity::isFinishing));
        String body = api.lastBody("esports/v1/user/set/password");
        assertTrue(body, body.contains("code=5678") && body.contains("confirmPassword=newpass1"));
    }

    @Test
    public void passwordScreenWithoutPhoneCodeCloses() {
        ModifyPasswordActivity activity = open(ModifyPasswordActivity.class, new Intent());

        assertTrue(activity.isFinishing());
    }

    @Test
    public void chosenThemeIsAppliedAndKeptForTheNextStart() {
        // AppCompat keeps every activity it has seen in a static list and recreates them all when the
        // mode changes; the activities of earlier tests, whose environment is gone, must not be among them.
        ((Collection<?>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
        SettingActivity activity = open(SettingActivity.class, new Intent());
        try {
            activity.findViewById(R.id.setting_item_theme).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_dark_mode).performClick();

            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppPreferences.getDefault().getInt("ThemeMode", -1));
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    @Test
    public void profileOpensTheUserInfoOnlyWhenSignedIn() {
        UserDataManager.setUserUid("5");
        SettingActivity activity = open(SettingActivity.class, new Intent());

        activity.findViewById(R.id.setting_item_profile).performClick();

        assertEquals(UserInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UserDataManager.clearUserData();
        activity.findViewById(R.id.setting_item_profile).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next == null || !UserInfoActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void loggingOutTellsTheServerAndForgetsTheUser() throws Exception {
        api.ok("esports/v1/account/logout", "{}");
        UserDataManager.setUserUid("5");
        UserDataManager.setUserNickName("旧的昵称");
        // As the settings page opens it for a signed-in user.
        UserInfoActivity activity = open(UserInfoActivity.class, new Intent());

        activity.getViewBinding().userInfoLogout.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.teltaria.framework.R.id.zq_alert_dialog_positive_btn).performClick();

        assertFalse(UserDataManager.isLogin());
        assertTrue(activity.isFinishing());
        assertTrue(LocalApi.waitFor(() -> api.count("esports/v1/account/logout") == 1));
    }
}
