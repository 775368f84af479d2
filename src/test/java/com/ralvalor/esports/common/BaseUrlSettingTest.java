package com.ralvalor.esports.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.feedback.FeedBackActivity;
import com.ralvalor.esports.pay.RechargePayActivity;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The requests to the URLs that URLFactory makes from the base URL setting when it loads: the feedback form's
 * picture upload and the member recharge order. The server starts before the first application, and the class
 * runs in a JVM of its own (the socket-tests execution of pom.xml).
 */
@RunWith(LocalApiTestRunner.class)
public class BaseUrlSettingTest {

    private static LocalApi api;

    @BeforeClass
    public static void startServer() throws Exception {
        api = LocalApi.startBeforeApplication();
    }

    @AfterClass
    public static void stopServer() {
        api.stop();
    }

    @Test
    public void feedbackUploadsThePickedPicture() throws Exception {
        api.ok("esports/v1/upload/form", "{\"path\":\"feedback/shot.png\"}");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As MineFragment opens it.
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class)).setup().get();

        ((RecyclerView) activity.findViewById(R.id.zq_feedback_image_gridview)).getChildAt(0).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        assertTrue(LocalApi.waitFor(() -> api.count("esports/v1/upload/form") == 1));
        assertTrue(api.lastBody("esports/v1/upload/form").contains("filename=\"shot.png\""));
    }

    @Test
    public void memberRechargePlacesItsOrder() throws Exception {
        api.ok("esports/v1/charge/upgrade", "{\"order\":\"app_id=1&biz_content=x&sign=y\"}");
        // As AppSchemeHandler opens it for an openVipRecharge?level=4 link.
        RechargePayActivity activity = Robolectric.buildActivity(RechargePayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RechargePayActivity.class).putExtra("level", 4)).setup().get();

        activity.findViewById(R.id.recharge_pay_submit).performClick();

        assertTrue(LocalApi.waitFor(() -> api.count("esports/v1/charge/upgrade") == 1));
        assertEquals("4", api.lastFields("esports/v1/charge/upgrade").get("level"));
        assertEquals("1", api.lastFields("esports/v1/charge/upgrade").get("payment"));
        // The order goes on to Alipay, whose answer (unpaid here) comes before the application ends.
        assertTrue(LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    }
}
