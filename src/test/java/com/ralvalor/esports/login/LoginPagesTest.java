package com.ralvalor.esports.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.teltaria.framework.user.UserDataManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The sign-in screen before its request, and leaving a half-done WeChat sign-in. (Sign-in and SMS requests are
 * signed by the native cdnDictionary.md5Ex: none is sent here.)
 */
@RunWith(LocalApiTestRunner.class)
public class LoginPagesTest {

    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        api = LocalApi.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void passwordModeNeedsNumberAndPasswordAndNothingGoesOutWithoutTheAgreement() {
        UserDataManager.setUserAccount("13800000000");
        // As PhoneNumberAutoLoginUtil.toLoginActivity opens it when one-tap sign-in is not available.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent(LoginActivity.class)).setup().get();
        assertEquals("13800000000", activity.editPhoneNumber.getEditText());
        assertTrue(activity.tvSubmit.isEnabled());

        activity.tvLogintype.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.rlPasswordView.getVisibility());
        assertEquals(View.GONE, activity.tvPhoneLoginHint.getVisibility());
        assertEquals("登录", activity.tvSubmit.getText().toString());
        assertFalse(activity.tvSubmit.isEnabled());
        activity.editPassword.setText("secret1");
        assertTrue(activity.tvSubmit.isEnabled());
        activity.tvSubmit.performClick();

        assertEquals("请先勾选同意协议", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backingOutOfAWeChatSignInWithoutABoundPhoneSignsOut() throws Exception {
        api.ok("esports/v1/account/logout", "{}");
        // As the WeChat sign-in leaves it: a session, but no bound mobile yet.
        UserDataManager.setUserUid("77");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent(LoginActivity.class)).setup().get();

        activity.onBackPressed();

        assertTrue(LocalApi.waitFor(() -> api.count("esports/v1/account/logout") == 1));
        assertFalse(UserDataManager.isLogin());
        assertTrue(activity.isFinishing());
    }
}
