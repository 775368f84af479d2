/*
 * Checks the sign-in and phone screens against a local API server that is started before each test
 * and stopped after it. The code screen submits on its own once four digits are typed, and the
 * "from" extra chooses the request it makes: binding a third-party account or changing the bound
 * phone. Sign-in, binding and password screens enable their submit button only when their fields
 * are filled; results are checked through the stored user data, the toasts, and the body, fields
 * and signing of the last request to each path. The click debounce is reset before each test so
 * clicks from earlier tests do not affect these.
 */
package com.ralvalor.esports.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.login.entity.SortModel;
import com.ralvalor.esports.testing.ClickDebounce;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.ralvalor.esports.testing.Screen;
import com.teltaria.framework.user.UserDataManager;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in by code, the area picker, checking the SMS code, changing the bound phone, the found account, setting the
 * password and the sign-in screen up to its request, against a local API.
 */
@RunWith(LocalApiTestRunner.class)
public class LoginScreensTest {

    /**
     * Paths as the screens request them; the local API matches requests against these strings.
     */
    private static final String THIRD = "esports/v1/user//bind/third/identity";
    private static final String CHANGE = "esports/v1/user/change/bind/mobile";
    private static final String SMS = "esports/open/send/sms";
    private static final String LOGIN = "esports/v1/account/login";

    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        // Debounce state is shared, so it is reset before the first click of each test.
        ClickDebounce.reset();
        api = LocalApi.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Opens the code screen as if the first SMS was sent to 61234567 in area 852; the from value
     * decides whether the code binds a third-party account or changes the phone.
     */
    private static Intent code(int from) {
        // As FindAccountActivity / BindPhoneActivity open the code screen after the first SMS.
        return new Intent(RuntimeEnvironment.getApplication(), CodeActivity.class)
                .putExtra("phoneNumber", "61234567").putExtra("countryCode", "852").putExtra("from", from);
    }

    @Test
    public void signInByCodeSendsTheCodeThenSignsInWithSignedRequests() throws Exception {
        // ok() returns the API, so both answers can be set in one line.
        api.ok(SMS, "{}").ok(LOGIN, "{\"uid\":\"88\",\"is_register\":false}");
        // As PhoneNumberAutoLoginUtil.toLoginActivity opens it when one-tap sign-in is not available.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        login.editPhoneNumber.getEditTextView().setText("13800000000");
        login.tvLoginRule.setChecked(true);
        // The agreement box is checked first; without it the submit refuses to send.
        login.tvSubmit.performClick();

        assertTrue(LocalApi.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast())));
        // The SMS request carried a valid signature.
        api.assertSigned(SMS);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(CodeActivity.class.getName(), next.getComponent().getClassName());
        // The intent the sign-in screen started opens the code screen, so it carries the phone
        // number and area exactly as sent.
        CodeActivity activity = Robolectric.buildActivity(CodeActivity.class, next).setup().get();
        ((EditText) activity.findViewById(R.id.edit_code)).setText("1234");

        // Typing four digits submits the code without a button; the answer's uid is stored as the
        // signed-in user.
        assertTrue(LocalApi.waitFor(() -> "88".equals(UserDataManager.getUserUid())));
        assertTrue(ShadowToast.showedToast("登录成功"));
        api.assertSigned(LOGIN);
        // The typed code went out as the "code" field of the sign-in request.
        assertEquals("1234", api.lastFields(LOGIN).get("code"));
    }

    @Test
    public void areaPickerListsTheAreasUnderTheirPinyinInitialsInOrder() {
        // As the area label of a phone field (CodeEditLayout) opens it.
        SelectCountryCodeActivity picker = Robolectric.buildActivity(SelectCountryCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectCountryCodeActivity.class)).setup().get();
        // The ListView is the first child of the picker's container.
        ListAdapter rows = ((ListView) ((ViewGroup) picker.findViewById(R.id.country_lvcountry)).getChildAt(0)).getAdapter();

        StringBuilder initials = new StringBuilder();
        // Joins each row's sort letter into one string in list order.
        for (int i = 0; i < rows.getCount(); i++) {
            initials.append(((SortModel) rows.getItem(i)).getSortLetters());
        }
        char[] sorted = initials.toString().toCharArray();
        Arrays.sort(sorted);
        // Sorting the letters leaves the string unchanged only if the rows are already in
        // non-decreasing letter order.
        assertEquals(new String(sorted), initials.toString());
        assertEquals('A', initials.charAt(0));
        // The "中国 +86" entry is the last row of the list.
        assertEquals("中国 +86", ((SortModel) rows.getItem(rows.getCount() - 1)).getName());
    }

    @Test
    public void fourDigitCodeMovesTheThirdPartyAccountToThePhone() throws Exception {
        api.ok(THIRD, "{\"uid\":\"77\"}");
        CodeActivity activity = Robolectric.buildActivity(CodeActivity.class, code(CodeActivity.FROM_BIND_THIRD)).setup().get();
        // The screen shows the number with its area, as "+852 61234567".
        assertTrue(((TextView) activity.findViewById(R.id.tv_phone_number)).getText().toString().contains("+852 61234567"));

        ((EditText) activity.findViewById(R.id.edit_code)).setText("123");
        // Three digits send nothing: the code is submitted only at four.
        assertEquals(0, api.count(THIRD));
        ((EditText) activity.findViewById(R.id.edit_code)).setText("1234");

        // The bind answer's uid becomes the signed-in user.
        assertTrue(LocalApi.waitFor(() -> "77".equals(UserDataManager.getUserUid())));
        // The account is stored as the bare number, without the area.
        assertEquals("61234567", UserDataManager.getUserAccount());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        String body = api.lastBody(THIRD);
        // The body is form-encoded, so each field shows as name=value.
        assertTrue(body, body.contains("code=1234") && body.contains("countryCode=852"));
    }

    @Test
    public void wrongCodeShowsTheServerMessage() throws Exception {
        // The change request gets an error answer with code 1002 and that message.
        api.error(CHANGE, 1002, "验证码错误");
        CodeActivity activity = Robolectric.buildActivity(CodeActivity.class, code(CodeActivity.FROM_BIND_PHONE)).setup().get();

        ((EditText) activity.findViewById(R.id.edit_code)).setText("9999");

        // The server's own message is shown as the toast.
        assertTrue(LocalApi.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, api.count(CHANGE));
        // The screen stays open after a wrong code, so the user can type again.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void changingThePhoneNeedsNumberAndCodeThenBindsIt() throws Exception {
        api.ok(CHANGE, "{}");
        // As CheckPhoneActivity opens it once the old phone is checked.
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                        .putExtra("business", BindPhoneActivity.BUSINESS_CHANGE)).setup().get();
        TextView submit = activity.findViewById(R.id.tv_submit);

        activity.editPhoneNumber.getEditTextView().setText("13900000000");
        // Idling runs any posted work before the button state is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The number alone is not enough: submit stays disabled.
        assertFalse(submit.isEnabled());
        activity.editPhoneCode.getEditTextView().setText("5566");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(submit.isEnabled());
        submit.performClick();

        assertTrue(LocalApi.waitFor(() -> "13900000000".equals(UserDataManager.getBindMobile())));
        String body = api.lastBody(CHANGE);
        // No area was picked, so the request carries the default area 86.
        assertTrue(body, body.contains("code=5566") && body.contains("countryCode=86"));
    }

    @Test
    @Config(qualifiers = Screen.PHONE)
    public void phoneScreensShowTheAreaLabelAndTheCodeButton() {
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class);
        // Without a business extra the screen runs in its plain bind mode.
        BindPhoneActivity binding = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        assertTrue(Screen.shows(binding.editPhoneNumber.findViewById(R.id.code_edit_area_label)));
        assertTrue(Screen.shows(binding.findViewById(R.id.tv_submit)));

        // A copy of the bind intent with the change business added.
        BindPhoneActivity changing = Robolectric.buildActivity(BindPhoneActivity.class,
                new Intent(bind).putExtra("business", BindPhoneActivity.BUSINESS_CHANGE)).setup().get();
        // In change mode the phone code field has its own send-code button.
        TextView send = changing.editPhoneCode.getSendCodeBtn();
        assertTrue(Screen.shows(send));
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(Screen.shows(changing.editPhoneNumber.findViewById(R.id.code_edit_area_label)));
    }

    @Test
    @Config(qualifiers = Screen.PHONE)
    public void signInShowsItsSubmitAndAgreementAndTheAreaLabelPicksAnArea() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        TextView area = activity.editPhoneNumber.findViewById(R.id.code_edit_area_label);

        assertTrue(Screen.shows(activity.tvSubmit));
        assertEquals("获取验证码", activity.tvSubmit.getText().toString());
        assertTrue(Screen.shows(activity.tvLoginRule));
        assertTrue(Screen.shows(activity.tvLogintype));
        assertTrue(Screen.shows(area));
        area.performClick();
        // The area label starts the picker for a result, so the chosen area comes back to this
        // screen.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectCountryCodeActivity.class.getName(), pick.getComponent().getClassName());
    }

    @Test
    public void foundAccountShowsTheBoundAccount() {
        // As BindPhoneActivity opens it when the server says the phone is already bound.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindAccountActivity.class)
                .putExtra("bindData", "{\"is_bind\":true,\"nickname\":\"老用户\",\"mobile\":\"+852-61234567\"}");
        FindAccountActivity activity = Robolectric.buildActivity(FindAccountActivity.class, intent).setup().get();

        assertEquals("老用户", ((TextView) activity.findViewById(R.id.account_nickname)).getText().toString());
        // The mobile is shown as given, after a label prefix.
        assertEquals("手机号：+852-61234567", ((TextView) activity.findViewById(R.id.account_moblie)).getText().toString());
    }

    @Test
    public void passwordNeedsBothFieldsAndIsSavedThenTheScreenCloses() throws Exception {
        api.ok("esports/v1/user/edit", "{}");
        SettingPasswordActivity activity = Robolectric.buildActivity(SettingPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingPasswordActivity.class)).setup().get();

        activity.editNickname.setText("昵称");
        // A nickname alone leaves submit disabled.
        assertFalse(activity.tvSubmit.isEnabled());
        activity.editPassword.setText("secret1");
        // With the password also filled, submit enables.
        assertTrue(activity.tvSubmit.isEnabled());
        activity.tvSubmit.performClick();

        // The screen closes only after the save request succeeds.
        assertTrue(LocalApi.waitFor(activity::isFinishing));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        String body = api.lastBody("esports/v1/user/edit");
        // The password went out as a form field.
        assertTrue(body, body.contains("password=secret1"));
    }

    @Test
    public void passwordModeNeedsNumberAndPasswordAndNothingGoesOutWithoutTheAgreement() {
        // A stored account is filled in on open, and in code mode the number alone enables submit.
        UserDataManager.setUserAccount("13800000000");
        // As PhoneNumberAutoLoginUtil.toLoginActivity opens it when one-tap sign-in is not available.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        assertEquals("13800000000", activity.editPhoneNumber.getEditText());
        assertTrue(activity.tvSubmit.isEnabled());

        // Switches to password mode, which shows the password row, hides the code hint and renames
        // submit.
        activity.tvLogintype.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.rlPasswordView.getVisibility());
        assertEquals(View.GONE, activity.tvPhoneLoginHint.getVisibility());
        assertEquals("登录", activity.tvSubmit.getText().toString());
        // In password mode submit waits for a password.
        assertFalse(activity.tvSubmit.isEnabled());
        activity.editPassword.setText("secret1");
        assertTrue(activity.tvSubmit.isEnabled());
        activity.tvSubmit.performClick();

        // tvLoginRule was never checked here, so the click ends in this toast instead of a
        // sign-in.
        assertEquals("请先勾选同意协议", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backingOutOfAWeChatSignInWithoutABoundPhoneSignsOut() throws Exception {
        api.ok("esports/v1/account/logout", "{}");
        // As the WeChat sign-in leaves it: a session, but no bound mobile yet.
        UserDataManager.setUserUid("77");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();

        // Backing out in this state signs the session out.
        activity.onBackPressed();

        // Exactly one logout request went to the server.
        assertTrue(LocalApi.waitFor(() -> api.count("esports/v1/account/logout") == 1));
        // The local session is cleared as well, and the screen closes.
        assertFalse(UserDataManager.isLogin());
        assertTrue(activity.isFinishing());
    }
}
