/*
 * Robolectric tests for the guess screens, backed by a `LocalApi` server and a user uid that are
 * both set before every test. They cover the match detail header and its market list, and a bet
 * placed through the bet dialog up to the success dialog and the bet request body. They also cover
 * the balance page that hands the pearl count to the exchange screen, and the shell and pearl bill
 * lists, both inside `MyBillActivity` and as a standalone fragment. Each test registers replies on
 * the server, builds the screen, waits for asynchronous loading with `LocalApi.waitFor`, then
 * checks the views.
 */
package com.ralvalor.esports.main.guess.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.guess.ShellChangeActivity;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.ralvalor.esports.testing.Screen;
import com.teltaria.framework.user.UserDataManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The match guess screens against a local API: the match with its markets, the user's balances
 * and the shell and pearl bills.
 */
@RunWith(LocalApiTestRunner.class)
public class MainGuessScreensTest {

    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        api = LocalApi.start();
        // Sets a user uid in the static `UserDataManager` before any screen is built, so screens
        // that read the current user find one.
        UserDataManager.setUserUid("7");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * An explicit Intent on the application context, with no extras unless the caller adds them.
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    @Config(qualifiers = Screen.PHONE)
    public void guessDetailShowsTheRunningMatch() throws Exception {
        // Match 3 with `round` 5 (shown as "BO5"), `status` 3 (shown as the running-match text)
        // and team totals 2 and 1, so the right score reads "1". It has one market group, which
        // makes one row in `rvGame`.
        api.ok("esports/v2/prediction/3/match", "{\"id\":3,\"name\":\"RNG vs EDG\",\"league_name\":\"LPL\",\"round\":5,"
                + "\"status\":3,\"team\":[{\"name\":\"RNG\",\"score\":{\"total\":2}},{\"name\":\"EDG\",\"score\":{\"total\":1}}],"
                + "\"group\":[{\"id\":1,\"name\":\"全场\",\"event\":[{\"id\":9,\"name\":\"胜负\",\"status\":0,"
                + "\"odds\":[{\"id\":91,\"name\":\"RNG\",\"odds_value\":150},{\"id\":92,\"name\":\"EDG\",\"odds_value\":250}]}]}]}");
        // The integer `matchId` 3 is what puts 3 into the requested path "prediction/3/match".
        GuessDetailActivity activity = Robolectric.buildActivity(GuessDetailActivity.class,
                intent(GuessDetailActivity.class).putExtra("matchId", 3)).setup().get();

        // The league name fills the title; waiting on it means the match reply has been applied
        // before the other views are read.
        assertTrue(LocalApi.waitFor(() -> "LPL".contentEquals(activity.tvTitle.getText())));
        assertEquals("RNG", activity.tvLeftName.getText().toString());
        assertEquals("1", activity.tvRightScore.getText().toString());
        assertEquals("BO5", activity.tvGameType.getText().toString());
        assertEquals("进行中", activity.tvGameStatus.getText().toString());
        assertEquals(1, activity.rvGame.getAdapter().getItemCount());
        // Below the header, the list of markets fills the phone screen.
        assertTrue(Screen.shows(activity.tvLeftName));
        assertTrue(Screen.shows(activity.rvGame.getChildAt(0)));
        // The back icon finishes the screen.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aBetEndsInTheSuccessDialogWithItsWordedButtons() throws Exception {
        // One market with a single option, id 91, with `min_limit` 10 and `max_limit` 100. The
        // option id reappears in the bet path "prediction/91/bet".
        api.ok("esports/v2/prediction/3/match", "{\"id\":3,\"name\":\"RNG vs EDG\",\"league_name\":\"LPL\",\"round\":5,"
                + "\"status\":1,\"team\":[{\"name\":\"RNG\"},{\"name\":\"EDG\"}],"
                + "\"group\":[{\"id\":1,\"name\":\"全场\",\"event\":[{\"id\":9,\"name\":\"胜负\",\"status\":0,"
                + "\"odds\":[{\"id\":91,\"name\":\"RNG\",\"odds_value\":150,\"min_limit\":10,\"max_limit\":100}]}]}]}");
        // A shell balance of 500, shown in the bet dialog as "500贝壳".
        api.ok("esports/v1/currency/info", "{\"shell\":{\"cnt\":500}}");
        // The bet reply only needs a `trade_no` for the success dialog to follow.
        api.ok("esports/v2/prediction/91/bet", "{\"trade_no\":\"T1\"}");
        GuessDetailActivity activity = Robolectric.buildActivity(GuessDetailActivity.class,
                intent(GuessDetailActivity.class).putExtra("matchId", 3)).setup().get();
        // Waits for the group row, then idles the looper so the nested event and option adapters
        // can bind as well.
        assertTrue(LocalApi.waitFor(() -> activity.rvGame.getAdapter().getItemCount() == 1));
        shadowOf(Looper.getMainLooper()).idle();
        // The list as it lies on a phone screen, with its nested event and odds lists.
        activity.rvGame.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Measuring and laying out at 1080 by 1920 pixels (360dp by 640dp at xxhdpi) creates the
        // child views that the `getChildAt` calls below depend on.
        activity.rvGame.layout(0, 0, 1080, 1920);
        // Each group row holds a list of events, and each event holds a list of options; index 0
        // at each level reaches option 91.
        RecyclerView events = activity.rvGame.getChildAt(0).findViewById(R.id.rv_guess_type);
        RecyclerView odds = events.getChildAt(0).findViewById(R.id.rv_odds);
        // Clicking an option opens the bet dialog, which then loads the shell balance.
        odds.getChildAt(0).findViewById(R.id.rl_team).performClick();

        android.app.Dialog bet = ShadowDialog.getLatestDialog();
        TextView shells = bet.findViewById(R.id.tv_shell_num);
        assertTrue(LocalApi.waitFor(() -> "500贝壳".contentEquals(shells.getText())));
        // With `max_limit` 100 below the 500 balance, this test expects the max-bet button to set
        // 100. That figure then shows in the success dialog and is sent as count=100.
        bet.findViewById(R.id.tv_max_bet).performClick();
        bet.findViewById(R.id.tv_btn_next).performClick();
        // Polls until a new dialog other than the bet dialog is showing; that dialog is the
        // success dialog.
        assertTrue(LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != bet && ShadowDialog.getLatestDialog().isShowing()));
        android.app.Dialog success = ShadowDialog.getLatestDialog();
        // Idles so the success dialog's text and layout are applied before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView goOn = success.findViewById(R.id.tv_go_on);
        TextView detail = success.findViewById(R.id.tv_order_detail);
        assertEquals("继续竞猜", goOn.getText().toString());
        assertEquals("查看详情", detail.getText().toString());
        assertEquals("100", ((TextView) success.findViewById(R.id.tv_bet_num)).getText().toString());
        // Checks that both buttons are shown and laid out with nonzero height on the 360dp-wide
        // screen, not only that they carry text.
        assertTrue(goOn.isShown() && goOn.getHeight() > 0 && detail.getHeight() > 0);
        // The bet is sent as a form body; on failure the message shows the whole body.
        assertTrue(api.lastBody("esports/v2/prediction/91/bet"), api.lastBody("esports/v2/prediction/91/bet").contains("count=100"));

        // "Continue" closes the success dialog without leaving the match screen.
        goOn.performClick();
        assertFalse(success.isShowing());
    }

    @Test
    public void guessMoreShowsTheBalancesAndPassesThePearlsToTheExchange() throws Exception {
        // A pearl balance of 12.5 is shown with two decimals as "12.50" and a shell balance as
        // "40". `endsWith` is used because each view also carries a label before the number.
        api.ok("esports/v1/currency/info", "{\"pearl_integral\":{\"cnt\":12.5},\"shell\":{\"cnt\":40}}");
        GuessMoreActivity activity = Robolectric.buildActivity(GuessMoreActivity.class,
                intent(GuessMoreActivity.class)).setup().get();

        assertTrue(LocalApi.waitFor(() -> activity.tvMyPearl.getText().toString().endsWith("12.50")
                && activity.tvMyShell.getText().toString().endsWith("40")));
        // Each entry row must have non-empty text in its first child, which is the view assumed to
        // hold the entry's label.
        for (int entry : new int[] {R.id.rl_follow, R.id.rl_history, R.id.rl_recharge}) {
            TextView word = (TextView) ((ViewGroup) activity.findViewById(entry)).getChildAt(0);
            assertFalse(word.getText().toString().isEmpty());
        }
        activity.tvChange.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShellChangeActivity.class.getName(), next.getComponent().getClassName());
        // The pearl balance goes to the exchange screen as a double extra, compared within 0.001.
        assertEquals(12.5, next.getDoubleExtra("pearl", 0), 0.001);
    }

    @Test
    public void myBillShowsTheShellAndPearlRecords() throws Exception {
        // The shell balance of 88 becomes the remaining number on the shell tab. The two shell
        // records and the one pearl record become 2 and 1 list items.
        api.ok("esports/v1/currency/info", "{\"shell\":{\"cnt\":88,\"freeze\":0}}");
        api.ok("esports/v1/currency/shell/log/1/20/list.json", "{\"list\":[{\"action\":1,\"count\":5,"
                + "\"remark\":{\"trade_type\":\"充值\"}},{\"action\":2,\"count\":3,\"remark\":{\"trade_type\":\"下注\"}}]}");
        api.ok("esports/v1/currency/pearl_integral/log/1/20/list.json", "{\"list\":[{\"action\":1,\"count\":1.5,"
                + "\"remark\":{\"trade_type\":\"奖励\"}}]}");
        MyBillActivity activity = Robolectric.buildActivity(MyBillActivity.class, intent(MyBillActivity.class)).setup().get();
        ShellDetailFragment shells = null;
        PearlDetailFragment pearls = null;
        // Both tab fragments are found by type among the activity's fragments; if either is
        // missing, its variable stays null and the field reads below throw.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShellDetailFragment) shells = (ShellDetailFragment) fragment;
            if (fragment instanceof PearlDetailFragment) pearls = (PearlDetailFragment) fragment;
        }
        RecyclerView shellList = shells.rvDetail;
        RecyclerView pearlList = pearls.rvDetail;

        // Both lists load on their own, so the wait covers both counts in one condition.
        assertTrue(LocalApi.waitFor(() -> shellList.getAdapter().getItemCount() == 2
                && pearlList.getAdapter().getItemCount() == 1));
        assertEquals("88", shells.tvRemainNum.getText().toString());
    }

    @Test
    public void pearlDetailFromItsFactoryShowsThePearls() throws Exception {
        api.ok("esports/v1/currency/info", "{\"shell\":{\"cnt\":88},\"pearl_integral\":{\"cnt\":3}}");
        api.ok("esports/v1/currency/pearl_integral/log/1/20/list.json", "{\"list\":[{\"action\":1,\"count\":1.5,"
                + "\"remark\":{\"trade_type\":\"奖励\"}}]}");
        // A bare FragmentActivity hosts the fragment, so only its factory and its own loading are
        // under test.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = PearlDetailFragment.newInstance("1");
        // `commitNow` runs the transaction at once, so `getView()` is not null on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView remain = fragment.getView().findViewById(R.id.tv_remain_num);
        RecyclerView list = fragment.getView().findViewById(R.id.rv_detail);

        // Waits for the balance to be filled before comparing; the pearl count 3 is expected with
        // two decimals, as "3.00".
        assertTrue(LocalApi.waitFor(() -> remain.length() > 0));
        assertEquals("3.00", remain.getText().toString());
        assertTrue(LocalApi.waitFor(() -> list.getAdapter().getItemCount() == 1));
    }
}
