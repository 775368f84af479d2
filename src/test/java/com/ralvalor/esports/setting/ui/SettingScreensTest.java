/*
 * Drives the account and settings activities of this package, plus the daily sign screen, under
 * Robolectric against a LocalApi server. Each test primes that server with replies per path, then
 * inspects call counts and last request bodies. A test opens its activity through open(), acts on
 * its views, and uses LocalApi.waitFor for results that arrive asynchronously, such as finishing,
 * dialogs or changed user state. UserDataManager, AppCompatDelegate and URLFactory hold static
 * state that outlives a test, so each test seeds what it reads and the setUp/tearDown pair resets
 * what would leak. The last two tests measure and draw SuperLinearLayout directly.
 */
package com.ralvalor.esports.setting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.ralvalor.esports.R;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.login.widget.CodeEditLayout;
import com.ralvalor.esports.mine.ui.DailySignActivity;
import com.ralvalor.esports.setting.widget.SuperLinearLayout;
import com.ralvalor.esports.testing.ClickDebounce;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.ralvalor.esports.webview.WebViewActivity;
import com.ralvalor.esports.testing.Screen;
import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.framework.user.UserDataManager;

import java.util.Collection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AttributeSetBuilder;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account screens reached from the user info and settings pages (about, permissions, real-name and daily sign
 * among them), against a local API.
 */
@RunWith(LocalApiTestRunner.class)
public class SettingScreensTest {

    /**
     * Request paths with no leading slash, in the same form as the paths written inline in the
     * tests; each is primed with api.ok or api.error and then read back with api.count or
     * api.lastBody.
     */
    private static final String EDIT = "esports/v1/user/edit";
    private static final String INVITER = "esports/v1/user/bind/inviter";
    private static final String CERT = "esports/v1/user/cert";
    private static final String RECORD = "esports/v1/day/sign/record";
    private static final String SIGN = "esports/v1/day/sign/act";
    private static final String DOUBLE = "esports/v1/day/sign/double";

    /**
     * A new server for each test: started in setUp and stopped in tearDown.
     */
    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        // Resets the static click debounce before each test, so a click left over from an earlier
        // test cannot affect the clicks made here, several of which land on the same view in quick
        // succession.
        ClickDebounce.reset();
        api = LocalApi.start();
    }

    @After
    public void tearDown() {
        api.stop();
        // The real-name tests set the certified flag, which is static; clearing it makes every
        // later test start from an uncertified user.
        UserDataManager.setCertified(false);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass points whatever intent the test built, extras included, at the activity type;
        // setup() runs the lifecycle through resume and makes the activity visible, so its views
        // exist before the test touches them.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static String text(View root, int id) {
        // The cast covers any TextView subclass, buttons included; passing a dialog's decor view
        // as root reaches views inside dialogs too.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((CodeEditLayout) activity.findViewById(id)).getEditTextView().setText(text);
        // Idling the main looper runs anything the text change posted to the main thread before
        // the next assertion, such as enabling or disabling a button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newNicknameIsSavedAndKeptLocally() throws Exception {
        UserDataManager.setUserNickName("旧的昵称");
        // The empty reply is enough for success; the test checks the local copy of the nickname
        // rather than the request body.
        api.ok(EDIT, "{}");
        UserNicknameEditActivity activity = open(UserNicknameEditActivity.class, new Intent());
        assertEquals("旧的昵称", ((CodeEditLayout) activity.findViewById(R.id.user_page_nickname_input)).getEditText());

        type(activity, R.id.user_page_nickname_input, "新的昵称");
        activity.findViewById(R.id.user_page_nickname_save).performClick();

        // The edit request completes asynchronously, so the test waits for the finish; waitFor
        // returns whether the condition came true, which assertTrue then checks.
        assertTrue(LocalApi.waitFor(activity::isFinishing));
        assertEquals("新的昵称", UserDataManager.getUserNickName());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nicknameRulesStopTheRequest() {
        UserDataManager.setUserNickName("旧的昵称");
        UserNicknameEditActivity activity = open(UserNicknameEditActivity.class, new Intent());
        View save = activity.findViewById(R.id.user_page_nickname_save);

        // An empty nickname disables the save button outright, so no click is attempted.
        type(activity, R.id.user_page_nickname_input, "");
        assertFalse(save.isEnabled());
        // Each of the next three inputs breaks a different rule (the mixed input, a blank inside,
        // the unchanged name), and each must produce its own error string.
        type(activity, R.id.user_page_nickname_input, "a中");
        save.performClick();
        assertEquals(activity.getString(R.string.base_message_nickname_error), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.user_page_nickname_input, "abc def");
        save.performClick();
        assertEquals(activity.getString(R.string.base_message_nickname_error_contains_blank), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.user_page_nickname_input, "旧的昵称");
        save.performClick();
        assertEquals(activity.getString(R.string.base_message_nickname_error_same), ShadowToast.getTextOfLatestToast());

        // None of the rejected inputs may reach the server, and the screen must stay open.
        assertEquals(0, api.count(EDIT));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void inviterCodeIsLookedUpConfirmedThenBound() throws Exception {
        UserDataManager.setBindSuper(false);
        // One primed reply serves both the lookup and the bind; the act field in the form body
        // tells them apart, 0 for the lookup and 1 for the bind.
        api.ok(INVITER, "{\"nickname\":\"邀请人\",\"invite_code\":\"A2\",\"vip_invite_code\":\"V1\"}");
        BindInviterActivity activity = open(BindInviterActivity.class, new Intent());
        // The inviter panel stays hidden until a bind has succeeded.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_inviter).getVisibility());

        type(activity, R.id.et_input, "A2");
        activity.findViewById(R.id.bt_save).performClick();
        assertTrue(LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("邀请人", ((TextView) dialog.findViewById(R.id.tv_nickname)).getText().toString());
        // lastBody returns the form-encoded body of the most recent call to that path, so after
        // the dialog appears it holds the lookup request.
        assertTrue(api.lastBody(INVITER).contains("act=0"));

        dialog.findViewById(R.id.tv_bind).performClick();
        assertTrue(LocalApi.waitFor(UserDataManager::isBindSuper));
        assertTrue(api.lastBody(INVITER).contains("act=1"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_inviter).getVisibility());
        // After binding, the screen shows the vip_invite_code value from the reply, not the
        // invite_code that was typed.
        assertEquals("邀请码：V1", ((TextView) activity.findViewById(R.id.tv_code)).getText().toString());
    }

    @Test
    public void deletingTheAccountTakesTwoTapsAndReportsBack() throws Exception {
        api.ok("esports/v1/user/destroy", "{}");
        DeleteAccountActivity activity = open(DeleteAccountActivity.class, new Intent());
        View delete = activity.findViewById(R.id.bt_delete);

        // The first tap only advances to the second step; the zero count below proves that no
        // destroy request has been sent yet.
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.step_2).getVisibility());
        assertEquals(0, api.count("esports/v1/user/destroy"));
        delete.performClick();

        assertTrue(LocalApi.waitFor(activity::isFinishing));
        // The caller learns of the deletion through RESULT_OK.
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
        // The body must contain the code from the extra and the password under confirmPassword;
        // passing the body as the message shows it when the check fails.
        assertTrue(body, body.contains("code=5678") && body.contains("confirmPassword=newpass1"));
    }

    @Test
    public void passwordScreenWithoutPhoneCodeCloses() {
        // Without the code extra the screen finishes during setup itself.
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
            // Clicking the theme row opens a chooser dialog; choosing dark mode must set the
            // process-wide default night mode and also store it under ThemeMode in the default
            // preferences.
            activity.findViewById(R.id.setting_item_theme).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_dark_mode).performClick();

            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppPreferences.getDefault().getInt("ThemeMode", -1));
        } finally {
            // The default night mode is static, so it is put back to follow-system even when an
            // assertion fails; otherwise later tests would run in dark mode.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void settingsRowsAndTheThemeChoicesAreOnThePhoneScreen() {
        // The qualifiers give a 360 x 640 dp screen at xxhdpi, which is 3 px per dp, so 1080 x
        // 1920 px; the 1920 bound below is that height.
        SettingActivity activity = open(SettingActivity.class, new Intent());
        int[] rows = {R.id.setting_item_about, R.id.setting_item_clear, R.id.setting_item_permission, R.id.setting_item_privacy,
                R.id.setting_item_profile, R.id.setting_item_protocol, R.id.setting_item_theme};
        int bottom = 0;
        for (int id : rows) {
            View row = activity.findViewById(id);
            int[] at = new int[2];
            row.getLocationOnScreen(at);
            // Each row must have a height, start no higher than where the previous row in the
            // array ended, and end within 1920 px; for example, a row at y 300 with height 150
            // sets bottom to 450 for the next check.
            assertTrue(at[1] + "+" + row.getHeight(), row.getHeight() > 0 && at[1] >= bottom && at[1] + row.getHeight() <= 1920);
            bottom = at[1] + row.getHeight();
        }
        assertEquals("跟随系统", ((TextView) activity.findViewById(R.id.setting_item_theme).findViewById(R.id.home_item_info)).getText().toString());

        activity.findViewById(R.id.setting_item_theme).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling lets the dialog lay out, so the heights checked below are measured values and not
        // zero.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.tv_dark_mode, R.id.tv_light_mode, R.id.tv_follow_system}) {
            TextView choice = dialog.findViewById(id);
            // Every choice must have text, be shown and have a non-zero height.
            assertTrue(choice.getText().length() > 0 && choice.isShown() && choice.getHeight() > 0);
        }
    }

    @Test
    public void profileOpensTheUserInfoOnlyWhenSignedIn() {
        // A uid is set so the first click happens as a signed-in user; clearUserData below makes
        // the second click happen signed out.
        UserDataManager.setUserUid("5");
        SettingActivity activity = open(SettingActivity.class, new Intent());

        activity.findViewById(R.id.setting_item_profile).performClick();

        assertEquals(UserInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UserDataManager.clearUserData();
        activity.findViewById(R.id.setting_item_profile).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // When signed out, the click may start nothing or start another screen, but it must not
        // start the user info screen.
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
        // Logging out asks for confirmation first; the positive button of the framework's alert
        // dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(com.teltaria.framework.R.id.zq_alert_dialog_positive_btn).performClick();

        // The local user is checked as cleared, and the screen as finishing, straight after the
        // click, while the logout request is only waited for afterwards.
        assertFalse(UserDataManager.isLogin());
        assertTrue(activity.isFinishing());
        assertTrue(LocalApi.waitFor(() -> api.count("esports/v1/account/logout") == 1));
    }

    @Test
    public void aboutShowsTheVersion() {
        // The version is read once and kept; another test may have left its own.
        GlobalConfig.RALVALOR_VERSION = "";
        // As SettingActivity opens it.
        AboutActivity activity = open(AboutActivity.class, new Intent());
        // With the cached version emptied, the screen reads the version again and shows it
        // prefixed with V.
        assertEquals("V1.0.0", text(activity.getWindow().getDecorView(), R.id.tv_version));
    }

    @Test
    public void agreementRowOpensThePageOfTheServersConfiguration() throws Exception {
        String agreement = "https://m.sample-games.example/agreement";
        // The agreement URL comes from the global configure reply, not from a constant.
        api.ok("esports/configure/global", "{\"user_agreement_url\":\"" + agreement + "\"}");
        // The application takes in the server's configuration as it starts.
        RuntimeEnvironment.getApplication().onCreate();
        // Running Application.onCreate again sends the configure request, and the static
        // URLFactory.USER_AGREEMENT_PROTOCOL only changes once the reply has been handled, hence
        // the wait.
        assertTrue(LocalApi.waitFor(() -> agreement.equals(URLFactory.USER_AGREEMENT_PROTOCOL)));

        SettingActivity settings = open(SettingActivity.class, new Intent());
        settings.findViewById(R.id.setting_item_protocol).performClick();
        // The intent the settings row started is fed into a real WebViewActivity, so the URL its
        // WebView loads can be checked.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // A dark_mode query parameter, 0 here, is appended to the configured URL before it loads.
        assertEquals(agreement + "?dark_mode=0", shadowOf((WebView) page.findViewById(R.id.zq_webview)).getLastLoadedUrl());
    }

    @Test
    public void permissionsShowTheirStateAndOpenTheMatchingSettings() {
        // Only the camera permission is granted, so camera shows the enabled label while location
        // shows the go-to-settings label.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // As SettingActivity opens it.
        PermissionActivity activity = open(PermissionActivity.class, new Intent());

        assertEquals("已开启", text(activity.findViewById(R.id.item_camera), R.id.home_item_info));
        assertEquals("去设置", text(activity.findViewById(R.id.item_location), R.id.home_item_info));
        activity.findViewById(R.id.item_location).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, detail.getAction());
        // The details screen is aimed at this app by a URI whose scheme-specific part is the
        // package name.
        assertEquals(activity.getPackageName(), detail.getData().getSchemeSpecificPart());
        activity.findViewById(R.id.item_notification).performClick();
        // The notification row opens the app's notification settings instead of the general
        // details page.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    @Config(qualifiers = Screen.PHONE)
    public void realNameIsVerifiedAndTheScreenThenShowsItVerified() throws Exception {
        // The test starts uncertified, so the button shows its unverified text and stays disabled
        // until both fields are filled.
        UserDataManager.setCertified(false);
        api.ok(CERT, "{}");
        // As UserInfoActivity (and the withdrawal / task pages) open it.
        BindWeChatActivity activity = open(BindWeChatActivity.class, new Intent());
        Button verify = activity.findViewById(R.id.bt_verify);
        assertFalse(verify.isEnabled());
        assertEquals("立即认证", verify.getText().toString());
        // Under the Screen.PHONE qualifiers, the button must pass Screen.shows before any input is
        // typed.
        assertTrue(Screen.shows(verify));

        type(activity, R.id.tv_real_name, "张三");
        type(activity, R.id.tv_id_card, "110101199001011234");
        verify.performClick();

        assertTrue(LocalApi.waitFor(UserDataManager::isCertified));
        assertEquals("已认证", verify.getText().toString());
        String body = api.lastBody(CERT);
        // The form body is URL-encoded, so the two characters of the name arrive as their UTF-8
        // percent escapes.
        assertTrue(body, body.contains("idcard=110101199001011234") && body.contains("name=%E5%BC%A0%E4%B8%89"));
        // A second screen opened after certification must fill the name back in and keep the
        // button disabled.
        BindWeChatActivity again = open(BindWeChatActivity.class, new Intent());
        assertEquals("张三", ((CodeEditLayout) again.findViewById(R.id.tv_real_name)).getEditText());
        assertFalse(((Button) again.findViewById(R.id.bt_verify)).isEnabled());
    }

    @Test
    public void refusedRealNameShowsTheReasonAndAllowsARetry() throws Exception {
        UserDataManager.setCertified(false);
        // api.error answers the cert path with an error code and message; that message must appear
        // in the failure dialog.
        api.error(CERT, 1001, "姓名与身份证号不一致");
        BindWeChatActivity activity = open(BindWeChatActivity.class, new Intent());

        type(activity, R.id.tv_real_name, "张三");
        type(activity, R.id.tv_id_card, "110101199001011234");
        activity.findViewById(R.id.bt_verify).performClick();

        assertTrue(LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BindIdentityFailDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("姓名与身份证号不一致", text(dialog.getWindow().getDecorView(), R.id.tv_message));
        Button verify = activity.findViewById(R.id.bt_verify);
        // After a refusal the button is enabled again with its original text, and the user is
        // still not certified.
        assertTrue(verify.isEnabled());
        assertEquals("立即认证", verify.getText().toString());
        assertFalse(UserDataManager.isCertified());
    }

    @Test
    public void dailySignShowsTheRecordAndSigningShowsTodaysReward() throws Exception {
        // The record reports 2 consecutive days and a saving of 1.5, which the screen shows as
        // 1.50 with two decimals; can_sign 1 with check_in 0 leaves the sign button enabled.
        api.ok(RECORD, "{\"days\":2,\"saving\":1.5,\"card_cnt\":0,\"can_sign\":1,\"check_in\":0,"
                + "\"date\":[{\"day\":\"2026-12-14\",\"multiple\":1}]}");
        // The sign reply's incr_saving of 0.3 is shown in the dialog as +0.30, and its check_in of
        // 1 turns the button into the signed-today state, disabled.
        api.ok(SIGN, "{\"days\":3,\"saving\":1.8,\"incr_saving\":0.3,\"card_cnt\":0,\"can_sign\":1,\"check_in\":1}");
        // As AppSchemeHandler opens it for the "dailyCheckIn" scheme.
        DailySignActivity activity = open(DailySignActivity.class, new Intent());
        View root = activity.getWindow().getDecorView();
        assertTrue(LocalApi.waitFor(() -> "已连续签到2天".equals(text(root, R.id.tv_signed_day))));
        assertEquals("1.50", text(root, R.id.tv_money));
        assertTrue(activity.findViewById(R.id.bt_sign).isEnabled());

        activity.findViewById(R.id.bt_sign).performClick();

        assertTrue(LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("+0.30", text(dialog, R.id.tv_money));
        assertEquals("我知道了", text(dialog, R.id.bt_submit));
        assertEquals("今日已签到", text(root, R.id.bt_sign));
        assertFalse(activity.findViewById(R.id.bt_sign).isEnabled());
    }

    @Test
    public void aMultipleCardDoublesTodaysReward() throws Exception {
        // Unlike the previous test, card_cnt is 1 here, and with it the dialog after signing
        // offers the multiple card instead of the plain acknowledgement.
        api.ok(RECORD, "{\"days\":0,\"saving\":0,\"card_cnt\":1,\"can_sign\":1,\"check_in\":0}");
        api.ok(SIGN, "{\"days\":1,\"incr_saving\":0.3,\"card_cnt\":1,\"can_sign\":1,\"check_in\":1}");
        // In the double reply, card_cnt 0 becomes the card counter shown on screen and double 2
        // appears as the ×2 in the success message.
        api.ok(DOUBLE, "{\"days\":1,\"incr_saving\":0.6,\"card_cnt\":0,\"double\":2,\"can_sign\":1,\"check_in\":1}");
        DailySignActivity activity = open(DailySignActivity.class, new Intent());
        assertTrue(LocalApi.waitFor(() -> activity.findViewById(R.id.bt_sign).isEnabled()));

        activity.findViewById(R.id.bt_sign).performClick();
        assertTrue(LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("使用翻倍卡", text(offer.getWindow().getDecorView(), R.id.bt_submit));
        offer.findViewById(R.id.bt_submit).performClick();

        // A dialog other than the offer only appears once the double request has been answered.
        assertTrue(LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != offer));
        assertEquals("翻倍成功，今日奖励×2", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_message));
        // One tap on the offer must send exactly one double request.
        assertEquals(1, api.count(DOUBLE));
        assertEquals("0", text(activity.getWindow().getDecorView(), R.id.tv_multiple_card));
    }

    @Test
    @Config(qualifiers = Screen.PHONE)
    public void checkingThePhoneShowsTheCodeButtonAndSubmitWaitsForTheCode() {
        UserDataManager.setBindMobile("13800000000");
        // As the profile's phone row opens it.
        CheckPhoneActivity activity = open(CheckPhoneActivity.class,
                new Intent().putExtra("business", CheckPhoneActivity.BUSINESS_PHONE));
        CodeEditLayout code = activity.findViewById(R.id.check_phone_code_edit_layout);
        Button submit = activity.findViewById(R.id.check_phone_btn);

        assertTrue(Screen.shows(code.getSendCodeBtn()));
        assertEquals("获取验证码", code.getSendCodeBtn().getText().toString());
        assertTrue(Screen.shows(submit));
        // Submit stays disabled until a code is typed; four digits are enough to enable it.
        assertFalse(submit.isEnabled());
        type(activity, R.id.check_phone_code_edit_layout, "1234");
        assertTrue(submit.isEnabled());
    }

    @Test
    public void settingsRowsAreNamed() {
        SettingActivity activity = open(SettingActivity.class, new Intent());
        View about = activity.findViewById(R.id.setting_item_about);

        // Row titles are read from each row's home_item_name view, the same child id used for
        // every settings row.
        assertEquals("关于我们", text(about, R.id.home_item_name));
        assertEquals("用户协议", text(activity.findViewById(R.id.setting_item_protocol), R.id.home_item_name));
    }

    /** A vertical SuperLinearLayout 100 px wide, with black dividers 4 px thick and the given 50 px tall children, measured. */
    private static SuperLinearLayout dividedColumn(AttributeSetBuilder attrs, int children) {
        // The attributes are built as XML inflation would supply them: a black fore divider 4 px
        // thick, plus whatever the caller added.
        SuperLinearLayout layout = new SuperLinearLayout(RuntimeEnvironment.getApplication(),
                attrs.addAttribute(R.attr.sllForeDivider, "#FF000000").addAttribute(R.attr.sllLineSize, "4px").build());
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < children; i++) {
            layout.addView(new View(RuntimeEnvironment.getApplication()), new LinearLayout.LayoutParams(100, 50));
        }
        // Width is exactly 100 px and height is unspecified, so the measured height is the sum of
        // the children and the dividers.
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return layout;
    }

    @Test
    public void aVerticalSuperLinearLayoutIsAsTallAsItsChildrenAndDividers() {
        SuperLinearLayout layout = dividedColumn(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sllHeadDivider, "true").addAttribute(R.attr.sllEndDivider, "true"), 2);

        // With head and end dividers and two 50 px children the expected height is 4 + 50 + 50 + 4
        // = 108 px, with no divider counted between the children.
        assertEquals(4 + 50 + 50 + 4, layout.getMeasuredHeight());
    }

    @Test
    public void superLinearLayoutDrawsItsDividerLineFromTheLeftSpace() {
        SuperLinearLayout layout = dividedColumn(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sllHeadDivider, "true").addAttribute(R.attr.sllLeftSpace, "10px"), 1);
        // Laying out at the measured size gives the layout its 100 px width, the right edge of the
        // divider bounds checked below.
        layout.layout(0, 0, 100, layout.getMeasuredHeight());

        // The bounds are read after the first child is drawn into a 100 x 4 px bitmap, the
        // thickness of one divider.
        layout.getChildAt(0).draw(new Canvas(Bitmap.createBitmap(100, 4, Bitmap.Config.ARGB_8888)));
        // dividerFore is a private field read by reflection, so renaming it in SuperLinearLayout
        // breaks this test.
        Drawable line = ReflectionHelpers.getField(layout, "dividerFore");
        // With a 10 px left space the line runs from x 10 to the full 100 px width and is 4 px
        // tall at the top: Rect(10, 0, 100, 4).
        assertEquals(new Rect(10, 0, 100, 4), line.getBounds());
    }
}
