/*
 * Drives ShareAppActivity under Robolectric against a LocalApi that is started before each test
 * and stopped after it, so each test gets its own port and its own request log. Every test stores
 * an invite code in AppPreferences before opening the activity, because the activity reads it
 * during setup. Tests that need server data drive the main looper with LocalApi.waitFor. Layout
 * checks go through Screen on a phone-sized configuration.
 */
package com.ralvalor.esports.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.ralvalor.esports.testing.Screen;
import com.teltaria.framework.dialog.ShareDialog;
import com.teltaria.framework.preferences.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The invite page shows the posters from the server and shares its link from the share sheet; without the
 * user's invite code it closes.
 */
@RunWith(LocalApiTestRunner.class)
public class ShareAppActivityTest {

    /**
     * Server path of the poster list, without a leading slash, as LocalApi.ok and count expect it;
     * the empty-code test also counts it to show that no request went out.
     */
    private static final String POSTERS = "esports/v1/poster/1/10/list.json";

    private LocalApi api;

    /**
     * LocalApi.start also resets ButterKnife's click debounce, so bound clicks in this test are
     * not ignored because of an earlier one.
     */
    @Before
    public void setUp() throws Exception {
        api = LocalApi.start();
    }

    @After
    public void tearDown() {
        // stop idles the main looper before it points the base URL back at the discard port, so
        // nothing a test queued runs into the next one.
        api.stop();
    }

    /**
     * The intent carries no extras, so the page's state comes only from AppPreferences and the
     * server; setup() takes the activity through create, start and resume.
     */
    private static ShareAppActivity open() {
        // As MineFragment opens it.
        return Robolectric.buildActivity(ShareAppActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareAppActivity.class)).setup().get();
    }

    @Test
    public void postersFromTheServerFillThePager() throws Exception {
        AppPreferences.getDefault().put("inviteCode", "ABC123");
        // Two posters are answered, and their image URLs point at the discard port, so image loads
        // fail without leaving the machine.
        api.ok(POSTERS, "{\"list\":[{\"imgurl\":\"http://127.0.0.1:9/a.jpg\"},{\"imgurl\":\"http://127.0.0.1:9/b.jpg\"}]}");
        ShareAppActivity activity = open();

        assertTrue(LocalApi.waitFor(() -> activity.pagerPoster.getAdapter() != null));
        // The server sent two posters, and the test expects the adapter to report more pages than
        // that.
        assertTrue(activity.pagerPoster.getAdapter().getCount() > 2);
        // Exactly one request: the page asks for the posters once while it is set up.
        assertEquals(1, api.count(POSTERS));
    }

    @Test
    @Config(qualifiers = Screen.PHONE)
    public void shareLinkOpensASheetOfTargetsAndCancelClosesIt() {
        AppPreferences.getDefault().put("inviteCode", "ABC123");
        ShareAppActivity activity = open();
        View link = activity.findViewById(R.id.btn_share_link);
        View poster = activity.findViewById(R.id.btn_share_poster);
        // Both buttons must lie wholly inside the window and must not overlap each other.
        assertTrue(Screen.shows(link) && Screen.shows(poster));
        assertFalse(Rect.intersects(Screen.rect(link), Screen.rect(poster)));
        link.performClick();

        // The sheet is read right after performClick without idling, so the click must show it
        // synchronously.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog && sheet.isShowing());
        View cancel = sheet.findViewById(com.teltaria.framework.R.id.cancel_share);
        RecyclerView targets = sheet.findViewById(com.teltaria.framework.R.id.rv_share);
        assertTrue(Screen.shows(cancel));
        // The expected labels, in the order the sheet's RecyclerView lays them out; the count
        // check also rules out any extra target.
        String[] names = {"朋友圈", "微信", "QQ"};
        assertEquals(names.length, targets.getChildCount());
        for (int i = 0; i < names.length; i++) {
            TextView target = (TextView) targets.getChildAt(i);
            assertEquals(names[i], target.getText().toString());
            assertTrue(names[i], Screen.shows(target));
            assertFalse(names[i], Rect.intersects(Screen.rect(cancel), Screen.rect(target)));
        }
        cancel.performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void sharePosterBeforeThePostersArriveOpensNoSheet() {
        AppPreferences.getDefault().put("inviteCode", "ABC123");
        // No answer is set for the poster path, so the request gets HTTP 404 and no posters ever
        // arrive.
        ShareAppActivity activity = open();

        activity.findViewById(R.id.btn_share_poster).performClick();

        // The click must show no dialog at all, not even an empty sheet.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutInviteCodeThePageCloses() {
        // An empty code counts as missing.
        AppPreferences.getDefault().put("inviteCode", "");
        ShareAppActivity activity = open();

        assertTrue(activity.isFinishing());
        assertEquals("分享数据异常, 请重新打开页面", ShadowToast.getTextOfLatestToast());
        // The page must finish during setup, before it requests the posters.
        assertEquals(0, api.count(POSTERS));
    }
}
