package com.ralvalor.esports.setting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.CodeEditLayout;
import com.ralvalor.esports.mine.ui.DailySignActivity;
import com.ralvalor.esports.testing.ClickDebounce;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.user.UserDataManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The about, permission, WeChat real-name and daily sign pages, against a local API.
 */
@RunWith(LocalApiTestRunner.class)
public class SettingPagesTest {

    private static final String CERT = "esports/v1/user/cert";
    private static final String RECORD = "esports/v1/day/sign/record";
    private static final String SIGN = "esports/v1/day/sign/act";
    private static final String DOUBLE = "esports/v1/day/sign/double";

    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        ClickDebounce.reset();
        api = LocalApi.start();
    }

    @After
    public void tearDown() {
        api.stop();
        GlobalConfig.setDebugMode(false);
        UserDataManager.setCertified(false);
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((CodeEditLayout) activity.findViewById(id)).getEditTextView().setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aboutShowsTheVersionAndFiveLogoTapsTurnOnDebugMode() {
        GlobalConfig.setDebugMode(false);
        // The version is read once and kept; another test may have left its own.
        GlobalConfig.RALVALOR_VERSION = "";
        // As SettingActivity opens it.
        AboutActivity activity = open(AboutActivity.class);
        assertEquals("V1.0.0", text(activity.getWindow().getDecorView(), R.id.tv_version));

        View logo = activity.findViewById(R.id.iv_logo);
        for (int i = 0; i < 4; i++) {
            logo.performClick();
        }
        assertFalse(GlobalConfig.isDebugMode());
        logo.performClick();

        assertTrue(GlobalConfig.isDebugMode());
        assertEquals("已打开调试模式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionsShowTheirStateAndOpenTheMatchingSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // As SettingActivity opens it.
        PermissionActivity activity = open(PermissionActivity.class);

        assertEquals("已开启", text(activity.findViewById(R.id.item_camera), R.id.home_item_info));
        assertEquals("去设置", text(activity.findViewById(R.id.item_location), R.id.home_item_info));
        activity.findViewById(R.id.item_location).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, detail.getAction());
        assertEquals(activity.getPackageName(), detail.getData().getSchemeSpecificPart());
        activity.findViewById(R.id.item_notification).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void realNameIsVerifiedAndTheScreenThenShowsItVerified() throws Exception {
        UserDataManager.setCertified(false);
        api.ok(CERT, "{}");
        // As UserInfoActivity (and the withdrawal / task pages) open it.
        BindWeChatActivity activity = open(BindWeChatActivity.class);
        Button verify = activity.findViewById(R.id.bt_verify);
        assertFalse(verify.isEnabled());

        type(activity, R.id.tv_real_name, "张三");
        type(activity, R.id.tv_id_card, "110101199001011234");
        verify.performClick();

        assertTrue(LocalApi.waitFor(UserDataManager::isCertified));
        assertEquals("已认证", verify.getText().toString());
        String body = api.lastBody(CERT);
        assertTrue(body, body.contains("idcard=110101199001011234") && body.contains("name=%E5%BC%A0%E4%B8%89"));
        BindWeChatActivity again = open(BindWeChatActivity.class);
        assertEquals("张三", ((CodeEditLayout) again.findViewById(R.id.tv_real_name)).getEditText());
        assertFalse(((Button) again.findViewById(R.id.bt_verify)).isEnabled());
    }

    @Test
    public void refusedRealNameShowsTheReasonAndAllowsARetry() throws Exception {
        UserDataManager.setCertified(false);
        api.error(CERT, 1001, "姓名与身份证号不一致");
        BindWeChatActivity activity = open(BindWeChatActivity.class);

        type(activity, R.id.tv_real_name, "张三");
        type(activity, R.id.tv_id_card, "110101199001011234");
        activity.findViewById(R.id.bt_verify).performClick();

        assertTrue(LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BindIdentityFailDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("姓名与身份证号不一致", text(dialog.getWindow().getDecorView(), R.id.tv_message));
        Button verify = activity.findViewById(R.id.bt_verify);
        assertTrue(verify.isEnabled());
        assertEquals("立即认证", verify.getText().toString());
        assertFalse(UserDataManager.isCertified());
    }

    @Test
    public void dailySignShowsTheRecordAndSigningShowsTodaysReward() throws Exception {
        api.ok(RECORD, "{\"days\":2,\"saving\":1.5,\"card_cnt\":0,\"can_sign\":1,\"check_in\":0,"
                + "\"date\":[{\"day\":\"2026-12-14\",\"multiple\":1}]}");
        api.ok(SIGN, "{\"days\":3,\"saving\":1.8,\"incr_saving\":0.3,\"card_cnt\":0,\"can_sign\":1,\"check_in\":1}");
        // As AppSchemeHandler opens it for the "dailyCheckIn" scheme.
        DailySignActivity activity = open(DailySignActivity.class);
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
        api.ok(RECORD, "{\"days\":0,\"saving\":0,\"card_cnt\":1,\"can_sign\":1,\"check_in\":0}");
        api.ok(SIGN, "{\"days\":1,\"incr_saving\":0.3,\"card_cnt\":1,\"can_sign\":1,\"check_in\":1}");
        api.ok(DOUBLE, "{\"days\":1,\"incr_saving\":0.6,\"card_cnt\":0,\"double\":2,\"can_sign\":1,\"check_in\":1}");
        DailySignActivity activity = open(DailySignActivity.class);
        assertTrue(LocalApi.waitFor(() -> activity.findViewById(R.id.bt_sign).isEnabled()));

        activity.findViewById(R.id.bt_sign).performClick();
        assertTrue(LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("使用翻倍卡", text(offer.getWindow().getDecorView(), R.id.bt_submit));
        offer.findViewById(R.id.bt_submit).performClick();

        assertTrue(LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != offer));
        assertEquals("翻倍成功，今日奖励×2", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_message));
        assertEquals(1, api.count(DOUBLE));
        assertEquals("0", text(activity.getWindow().getDecorView(), R.id.tv_multiple_card));
    }
}
