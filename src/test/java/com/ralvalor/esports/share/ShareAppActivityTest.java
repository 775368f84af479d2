package com.ralvalor.esports.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.teltaria.framework.preferences.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The invite page shows the posters from the server; without the user's invite code it closes.
 */
@RunWith(LocalApiTestRunner.class)
public class ShareAppActivityTest {

    private static final String POSTERS = "esports/v1/poster/1/10/list.json";

    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        api = LocalApi.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private static ShareAppActivity open() {
        // As MineFragment opens it.
        return Robolectric.buildActivity(ShareAppActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareAppActivity.class)).setup().get();
    }

    @Test
    public void postersFromTheServerFillThePager() throws Exception {
        AppPreferences.getDefault().put("inviteCode", "ABC123");
        api.ok(POSTERS, "{\"list\":[{\"imgurl\":\"http://127.0.0.1:9/a.jpg\"},{\"imgurl\":\"http://127.0.0.1:9/b.jpg\"}]}");
        ShareAppActivity activity = open();

        assertTrue(LocalApi.waitFor(() -> activity.pagerPoster.getAdapter() != null));
        assertTrue(activity.pagerPoster.getAdapter().getCount() > 2);
        assertEquals(1, api.count(POSTERS));
    }

    @Test
    public void withoutInviteCodeThePageCloses() {
        AppPreferences.getDefault().put("inviteCode", "");
        ShareAppActivity activity = open();

        assertTrue(activity.isFinishing());
        assertEquals("分享数据异常, 请重新打开页面", ShadowToast.getTextOfLatestToast());
        assertEquals(0, api.count(POSTERS));
    }
}
