package com.ralvalor.esports.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.Global;
import com.ralvalor.esports.testing.ClickDebounce;
import com.ralvalor.esports.testing.LocalApiTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The customer-service and multiple-card screens of the "mine" page.
 */
@RunWith(LocalApiTestRunner.class)
public class MineScreensTest {

    @Test
    public void customerServiceShowsTheConfiguredIdsAndCopiesThem() throws Exception {
        ClickDebounce.reset();
        // As the global config request fills it at start.
        RalvalorApplication.GLOBAL = new Gson().fromJson("{\"customer_wechat\":\"kefu01\",\"customer_qq\":\"10001\"}", Global.class);
        // As FeedBackActivity opens it.
        CustomerServiceActivity activity = Robolectric.buildActivity(CustomerServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomerServiceActivity.class)).setup().get();

        assertEquals("微信号：kefu01", ((TextView) activity.findViewById(R.id.tv_wechat_number)).getText().toString());
        assertEquals("QQ号：10001", ((TextView) activity.findViewById(R.id.tv_qq_number)).getText().toString());
        activity.findViewById(R.id.tv_qq_number_copy).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("10001", clipboard.getText().toString());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void multipleCardInviteOpensTheShareDialog() throws Exception {
        ClickDebounce.reset();
        MultipleCardActivity activity = Robolectric.buildActivity(MultipleCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MultipleCardActivity.class)).setup().get();

        activity.findViewById(R.id.tv_invite).performClick();

        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDailySignDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
