/*
 * Drives the launch screen through its three paths. A stored guide version that differs from the
 * package version name brings up the privacy agreement, and its positive button opens the home
 * screen. A matching version with no stored ad waits one second of looper time. A stored ad shows
 * its picture, and tapping the picture starts the ad page as well as the home screen. Each test
 * sets the stored guide version itself, because the setup only fixes the version name and clears
 * the global version and the stored ad data.
 */
package com.ralvalor.esports.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.LaunchAdHelper;
import com.ralvalor.esports.common.SettingHelper;
import com.ralvalor.esports.main.MainActivity;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.ralvalor.esports.testing.Screen;
import com.ralvalor.esports.webview.WebViewActivity;
import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.widgets.FrescoImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app starts through its application class and the launch screen leads to the home screen:
 * at once after the privacy agreement on a first start, after one second on a later start
 * without a launch ad; a launch ad fetched before shows, and its tap opens its page.
 */
@RunWith(LocalApiTestRunner.class)
public class LaunchActivityTest {

    @Before
    public void setUp() {
        // Fixes the installed version name at "3.2.0"; the later-start tests store the same string
        // as the guide version, so they skip the agreement.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "3.2.0";
        // Static field, so it is reset before each test to start every test from the same value.
        GlobalConfig.RALVALOR_VERSION = "";
        // Drops any ad list a previous test stored, so only the ad test sees one.
        SettingHelper.getInstance().setLaunchData("");
    }

    @Test
    @Config(qualifiers = Screen.PHONE)
    public void firstStartAsksForThePrivacyAgreementThenGoesHome() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RalvalorApplication);
        SettingHelper.getInstance().setShowGuideVersion("");
        // setup() takes the activity through create, start and resume, so the agreement dialog is
        // already showing afterwards.
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        // Nothing moves on until the user agrees.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The latest dialog is the agreement, the only dialog this path opens.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A plain alert: no input line, no close icon.
        assertFalse(dialog.findViewById(com.teltaria.framework.R.id.edit_layout).isShown());
        assertFalse(dialog.findViewById(com.teltaria.framework.R.id.ic_close).isShown());

        // The alert's positive button is the agreement.
        dialog.findViewById(com.teltaria.framework.R.id.zq_alert_dialog_positive_btn).performClick();
        // Runs the work the click posted, which starts the home screen.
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
        // After 500 ms of looper time nothing has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Another 600 ms brings the total to 1100 ms, past the one-second delay, so the home
        // screen has now been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theServersLaunchAdShowsOnTheNextStartAndItsTapOpensItsPage() throws Exception {
        LocalApi api = LocalApi.start();
        try {
            // The picture URL serves only as a cache key; the picture's bytes are put into the
            // cache below.
            String pic = "http://127.0.0.1:9/ad.png";
            // One startup ad: its showing window encloses the time of the test, and type_value is
            // the page a tap opens.
            api.ok("esports/v1/ads/list/app.startup/4.json", "[{\"id\":9,\"pic\":\"" + pic + "\",\"duration\":5,"
                    + "\"show_times\":3,\"start_time\":\"2020-01-01 00:00:00\",\"end_time\":\"2099-01-01 00:00:00\","
                    + "\"title\":\"新赛季\",\"type_value\":\"https://m.sample-games.example/act\"}]");
            // As the home screen fetches the ads for the next start.
            new LaunchAdHelper().requestLaunchAdResource();
            // The helper stores the fetched list in the settings; waitFor polls until that stored
            // data is no longer empty.
            assertTrue(LocalApi.waitFor(() -> !SettingHelper.getInstance().getLaunchData().isEmpty()));
            // Fresco's download of the picture (its prefetch) does not finish under Robolectric: the
            // picture is put into its disk cache as the prefetch would.
            byte[] png = picture();
            // The key is computed the way the image pipeline computes it for the same URI, so the
            // launch screen's lookup finds these bytes in the disk cache.
            Fresco.getImagePipelineFactory().getMainFileCache().insert(DefaultCacheKeyFactory.getInstance()
                    .getEncodedCacheKey(ImageRequest.fromUri(pic), null), out -> out.write(png));

            SettingHelper.getInstance().setShowGuideVersion("3.2.0");
            // The matching guide version skips the agreement, so the stored ad is what the screen
            // shows.
            LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            FrescoImage ad = activity.findViewById(R.id.launch_image);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // The image view gets a controller once the ad picture has been set on it.
            assertTrue(LocalApi.waitFor(ad::hasController));

            ad.performClick();
            // Advances 10 ms so the work posted by the tap runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // The page opens on top of the home screen.
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            // The ad's type_value reaches the web page as its "url" extra.
            assertEquals("https://m.sample-games.example/act", page.getStringExtra("url"));
            // The tap also started the home screen.
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            api.stop();
        }
    }

    /**
     * An 8×8 ARGB bitmap encoded as PNG gives the image pipeline a small, valid picture to decode;
     * the quality of 100 has no effect for lossless PNG.
     */
    private static byte[] picture() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }
}
