/*
 * Checks with Robolectric that the guess detail screen of match 7 builds one pager page and one
 * visible group-list row for each of the two groups the local API returns. setUp registers the
 * balance and detail answers before the test builds the activity, so the screen's first requests
 * find them, and tearDown stops the server after each test.
 */
package com.ralvalor.esports.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/**
 * The guess detail screen builds one page and one tab per guess group of the match.
 */
@RunWith(LocalApiTestRunner.class)
public class EsportGuessDetailActivityTest {

    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        // The detail has two groups, ids 0 and 1, and each has one event that points back to it by
        // group_id, so both the pager and the group list are expected to hold 2 items.
        api = LocalApi.start()
                .ok("esports/v1/currency/info", "{\"guess_bean\":{\"cnt\":5000}}")
                .ok("esports/v1/prediction/7.json", "{\"name\":\"A vs B\","
                        + "\"team\":[{\"team_name\":\"A\"},{\"team_name\":\"B\"}],"
                        + "\"groups\":[{\"id\":0,\"count\":1},{\"id\":1,\"count\":1}],"
                        + "\"events\":[{\"id\":1,\"type\":0,\"group_id\":0,\"group_name\":\"G0\"},"
                        + "{\"id\":2,\"type\":0,\"group_id\":1,\"group_name\":\"G1\"}]}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void eachGroupOfTheMatchGetsAPageAndATab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EsportGuessDetailActivity.class)
                .putExtra("matchId", 7);
        ActivityController<EsportGuessDetailActivity> controller =
                Robolectric.buildActivity(EsportGuessDetailActivity.class, intent).setup();
        EsportGuessDetailActivity activity = controller.get();

        // The detail arrives asynchronously, so the pager's count is read only after waitFor sees
        // an adapter set on it.
        assertTrue(LocalApi.waitFor(() -> activity.guessItemViewPager.getAdapter() != null));
        assertEquals(2, activity.guessItemViewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.rcvGuessGroup.getVisibility());
        assertEquals(2, activity.rcvGuessGroup.getAdapter().getItemCount());
        // Takes the activity through pause, stop and destroy so it is torn down before tearDown
        // stops the server.
        controller.pause().stop().destroy();
    }
}
