/*
 * Robolectric tests for the screens of the "mine" page: customer service, the multiple card, the
 * game account list and game account binding. The customer-service test puts ids into the static
 * `RalvalorApplication.GLOBAL` and sets a fresh `Global` again after its assertions. Only the two
 * game-account tests need the network; each starts its own `LocalApi` and stops it in a finally
 * block, so the server is stopped even when an assertion fails. Tests that click reset the static
 * click debounce first.
 */
package com.ralvalor.esports.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.Global;
import com.ralvalor.esports.mine.entity.MyGame;
import com.ralvalor.esports.testing.ClickDebounce;
import com.ralvalor.esports.testing.LocalApi;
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

        // Each id is shown after a fixed label, taken from the JSON set into `GLOBAL` above.
        assertEquals("微信号：kefu01", ((TextView) activity.findViewById(R.id.tv_wechat_number)).getText().toString());
        assertEquals("QQ号：10001", ((TextView) activity.findViewById(R.id.tv_qq_number)).getText().toString());
        // Copying puts the bare QQ id on the system clipboard, without the label, and shows a
        // toast saying so.
        activity.findViewById(R.id.tv_qq_number_copy).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("10001", clipboard.getText().toString());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
        // Puts back a fresh `Global` so later tests do not see these customer-service ids.
        RalvalorApplication.GLOBAL = new Global();
    }

    @Test
    public void multipleCardInviteOpensTheShareDialog() throws Exception {
        ClickDebounce.reset();
        MultipleCardActivity activity = Robolectric.buildActivity(MultipleCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MultipleCardActivity.class)).setup().get();

        // Invite opens a share dialog; the test checks its type and that it is showing.
        activity.findViewById(R.id.tv_invite).performClick();

        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDailySignDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void myGamesListsTheBoundAccountsThenOffersBinding() throws Exception {
        LocalApi api = LocalApi.start();
        try {
            // A JSON array with one bound account, so the list should have exactly one item.
            api.ok("esports/v1/game/account/list",
                    "[{\"id\":1,\"game_info\":{\"id\":5,\"name\":\"多多自走棋\"},\"game_bind_account\":{\"account\":\"abc\"}}]");
            // As MineFragment opens it.
            MyGameListActivity activity = Robolectric.buildActivity(MyGameListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MyGameListActivity.class)).setup().get();

            // The bind button becomes visible only after the list has loaded, which makes it the
            // signal to wait for.
            assertTrue(LocalApi.waitFor(() -> activity.mBindButton.getVisibility() == View.VISIBLE));
            assertEquals(1, activity.mGameListView.getAdapter().getItemCount());
        } finally {
            api.stop();
        }
    }

    @Test
    public void changingABoundGameAccountSendsItAsAnUpdate() throws Exception {
        ClickDebounce.reset();
        LocalApi api = LocalApi.start();
        try {
            api.ok("esports/v1/game/account/bind", "{}");
            // As the task detail screen opens it with the task's game and bound account.
            MyGame game = new Gson().fromJson("{\"game_info\":{\"id\":5,\"name\":\"多多自走棋\"},"
                    + "\"game_bind_account\":{\"account\":\"abc\",\"nickname\":\"棋手\",\"zone\":\"一区\"}}", MyGame.class);
            BindGameActivity activity = Robolectric.buildActivity(BindGameActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), BindGameActivity.class).putExtra("myGame", game)).setup().get();
            // Idles so the form is filled from the passed game, which is what enables the bind
            // button.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.mBindButton.isEnabled());

            activity.mBindButton.performClick();

            // On a successful bind, the screen returns RESULT_OK and finishes.
            assertTrue(LocalApi.waitFor(activity::isFinishing));
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            String body = api.lastBody("esports/v1/game/account/bind");
            // The request carries the game id 5 from `game_info`, and force=1, which marks the
            // request as changing an account already bound.
            assertTrue(body, body.contains("game_id=5") && body.contains("force=1"));
        } finally {
            api.stop();
        }
    }
}
