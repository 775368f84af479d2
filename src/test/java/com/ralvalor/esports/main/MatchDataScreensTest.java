/*
 * Robolectric tests that drive the match data list, one match's live page and the exchange record
 * screen against a `LocalApi` server that is started before each test and stopped after it. Each
 * test first gives the server replies for the paths the screen is expected to request. It then
 * builds the activity with an explicit Intent and polls with `LocalApi.waitFor` until the
 * asynchronous data reaches the views. Finally it checks the views, and the Intent that a click
 * starts, through Robolectric's shadow of the activity.
 */
package com.ralvalor.esports.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.main.guess.ui.ExchangeDetailActivity;
import com.ralvalor.esports.testing.ClickDebounce;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.ralvalor.esports.testing.Screen;
import com.ralvalor.esports.webview.WebViewActivity;
import com.teltaria.framework.widgets.LoadingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The match data screens (Dota2 / CS:GO match lists and one match's live page) and the exchange record screen,
 * against a local API.
 */
@RunWith(LocalApiTestRunner.class)
public class MatchDataScreensTest {

    /**
     * A new server for every test, so each test starts with its own replies and an empty request
     * log for `count` and `requests`.
     */
    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        // The static click debounce is reset first, so the `performClick` calls in this test do
        // not depend on click timing left over from earlier tests.
        ClickDebounce.reset();
        api = LocalApi.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * This only works after `setup()` has committed `MatchDataFragment` under that tag. Index 0 is
     * the first child fragment it added. If the tag is absent or the child is of another type, the
     * call fails with a NullPointerException or a ClassCastException rather than returning null.
     */
    private static MatchDataChildFragment firstTab(MatchDataActivity activity) {
        MatchDataFragment data = (MatchDataFragment) activity.getSupportFragmentManager().findFragmentByTag("MatchDataFragment");
        return (MatchDataChildFragment) data.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void matchDataListsTheDaysMatchesAndOpensOne() throws Exception {
        // One day group holding one match. The adapter turns this into two rows, which is why the
        // wait below expects exactly 2 items. The request path carries game 2, matching the
        // `gameId` the click later passes on.
        api.ok("esports/v1/dotacsgo/list/all/2/1/50.json", "{\"list\":[{\"key\":\"1700000000\",\"matchList\":[{\"id\":\"501\","
                + "\"league_name\":\"TI\",\"start_time\":\"2023-11-15 06:00:00\",\"status\":0,\"team1\":{\"team_name\":\"LGD\"},\"team2\":{\"team_name\":\"OG\"}}]}]}");
        // No screen opens it yet; opened as its manifest entry allows.
        MatchDataActivity activity = Robolectric.buildActivity(MatchDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MatchDataActivity.class)).setup().get();
        // The view is captured before any data arrives; the lambda below reads its adapter again
        // on every poll.
        RecyclerView list = firstTab(activity).rcvMatchData;

        // A day row, then the day's match.
        assertTrue(LocalApi.waitFor(() -> list.getAdapter().getItemCount() == 2));
        // A RecyclerView creates no child views until it is measured and laid out. `measure(0, 0)`
        // passes UNSPECIFIED specs of size 0, and the 1000 by 2000 layout leaves room for both
        // rows, so `getChildAt(1)` is the match row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("LGD", ((TextView) list.getChildAt(1).findViewById(R.id.tv_team_1)).getText().toString());
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The match's "id" of "501" becomes the `matchId` extra, and the game of the list (2)
        // becomes `gameId`.
        assertEquals(MatchDataLiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("matchId"));
        assertEquals(2, next.getIntExtra("gameId", 0));
    }

    @Test
    public void choosingCsgoReloadsTheListsForThatGameAndShowsNoneWhenEmpty() throws Exception {
        // An empty list on the game-3 path is the reply expected after switching to CS:GO.
        api.ok("esports/v1/dotacsgo/list/all/3/1/50.json", "{\"list\":[]}");
        MatchDataActivity activity = Robolectric.buildActivity(MatchDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MatchDataActivity.class)).setup().get();
        // Runs the start-up work posted to the main looper before the game picker is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.tv_game_more).performClick();
        // The game picker is a dialog, so its CS:GO entry is reached through the latest dialog
        // shown rather than through the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_csgo).performClick();

        assertEquals("CS:GO", ((TextView) activity.findViewById(R.id.tv_game_more)).getText().toString());
        LoadingView loading = firstTab(activity).loadingView;
        // With an empty list, the loading view ends on its no-data text instead of a list; the
        // lambda polls it until that text appears.
        assertTrue(LocalApi.waitFor(() -> "暂无数据".equals(Screen.loadingText(loading))));
        // Uses at least one request rather than exactly one, so repeated loads still pass; on
        // failure the message lists every request the server saw.
        assertTrue(api.requests.toString(), api.count("esports/v1/dotacsgo/list/all/3/1/50.json") >= 1);
    }

    @Test
    public void liveShowsTheLoadedMatchAndOpensATeamsPage() throws Exception {
        api.ok("esports/v1/dotacsgo/banner/2/501.json", "{\"league_name\":\"TI\",\"start_time\":\"10:00\",\"team_url\":\"https://t/\","
                + "\"team1\":{\"team_id\":\"7\",\"team_name\":\"LGD\",\"score\":1,\"kills\":10},"
                + "\"team2\":{\"team_id\":\"8\",\"team_name\":\"OG\",\"score\":0,\"kills\":5},"
                + "\"menu\":[{\"name\":\"数据\",\"key\":\"statistics\",\"url\":\"https://m/1\"}],\"live_info\":{\"source_url\":\"rtmp://v/1\"}}");
        // As MatchDataChildFragment opens it for a match with an id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDataLiveActivity.class).putExtra("matchId", "501").putExtra("gameId", 2);
        MatchDataLiveActivity activity = Robolectric.buildActivity(MatchDataLiveActivity.class, intent).setup().get();

        // Waits on team 1's name because it is only set once the banner reply has been applied;
        // the later assertions read views filled from the same reply.
        assertTrue(LocalApi.waitFor(() -> "LGD".contentEquals(activity.tvTeam1.getText())));
        assertEquals("TI", activity.tvMatchName.getText().toString());
        assertEquals("1-0", activity.tvScore.getText().toString());
        assertEquals("10-5", activity.tvGameScoreLive.getText().toString());
        assertEquals(View.VISIBLE, activity.tvVideoLive.getVisibility());
        assertEquals(1, activity.vpContainer.getAdapter().getCount());

        // Clicking team 2 opens a web page for that team's id.
        activity.findViewById(R.id.ll_team2_view).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://t/8", next.getStringExtra("url"));
    }

    @Test
    public void liveOfAMatchWithoutIdShowsThePassedSummaryOnItsStatisticsTab() throws Exception {
        // As MatchDataChildFragment opens it for a match without an id.
        String summary = "{\"league_name\":\"TI\",\"start_time\":\"10:00\",\"team1Name\":\"LGD\",\"team2Name\":\"OG\","
                + "\"score\":\"2-1\",\"team1_url\":\"https://t/7\",\"team2_url\":\"https://t/8\",\"menu\":["
                + "{\"name\":\"概况\",\"key\":\"overview\",\"url\":\"https://m/0\"},{\"name\":\"数据\",\"key\":\"statistics\",\"url\":\"https://m/1\"}]}";
        // A `matchId` of "0" together with a `dataString` makes the screen take its header and
        // tabs from the passed JSON. The banner-count assertion below checks that no banner
        // request is sent for id 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDataLiveActivity.class)
                .putExtra("matchId", "0").putExtra("gameId", 2).putExtra("dataString", summary);
        MatchDataLiveActivity activity = Robolectric.buildActivity(MatchDataLiveActivity.class, intent).setup().get();
        // Runs the posted work that applies the summary before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("OG", activity.tvTeam2.getText().toString());
        assertEquals("2-1", activity.tvScore.getText().toString());
        // The summary has two menu entries, and the pager opens on index 1, the entry keyed
        // "statistics".
        assertEquals(1, activity.vpContainer.getCurrentItem());
        assertEquals(0, api.count("esports/v1/dotacsgo/banner/2/0.json"));
        activity.findViewById(R.id.ll_team1_view).performClick();
        // Here the team page URL is taken as given in `team1_url`, not built from a base plus an
        // id.
        assertEquals("https://t/7", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void exchangeDetailShowsItsTitleAndBackCloses() throws Exception {
        // No screen opens it yet; opened as its manifest entry allows.
        ExchangeDetailActivity activity = Robolectric.buildActivity(ExchangeDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExchangeDetailActivity.class)).setup().get();

        assertEquals("兑换记录", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The back icon finishes the activity; `isFinishing` is true as soon as `finish()` has
        // been called.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
