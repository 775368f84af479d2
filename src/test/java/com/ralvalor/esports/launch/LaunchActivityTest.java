package com.ralvalor.esports.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.SettingHelper;
import com.ralvalor.esports.main.MainActivity;
import com.teltaria.framework.GlobalConfig;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app starts through its application class and the launch screen leads to the home screen:
 * at once after the privacy agreement on a first start, after one second on a later start
 * without a launch ad.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "3.2.0";
        GlobalConfig.RALVALOR_VERSION = "";
        SettingHelper.getInstance().setLaunchData("");
    }

    @Test
    public void firstStartAsksForThePrivacyAgreementThenGoesHome() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RalvalorApplication);
        SettingHelper.getInstance().setShowGuideVersion("");
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        // Nothing moves on until the user agrees.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(com.teltaria.framework.R.id.zq_alert_dialog_positive_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterStartWithoutAdGoesHomeAfterOneSecond() {
        // The agreement was given for this version before.
        SettingHelper.getInstance().setShowGuideVersion("3.2.0");
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
