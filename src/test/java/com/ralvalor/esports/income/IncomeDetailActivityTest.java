/*
 * Checks that IncomeDetailActivity does not duplicate list content when a request is repeated. The
 * local API serves two balance notices to every test. One test pauses and resumes the activity,
 * which asks for the notices again. The other pulls to refresh before the first bill list arrives,
 * so two bill answers land. Each test waits until the API has counted two requests and then idles
 * for half a second so the late answer can arrive, before it checks the number of items.
 */
package com.ralvalor.esports.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralvalor.esports.testing.Gestures;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The income screen shows each balance notice once, however often the screen comes back, and each
 * income once, however often the list is refreshed.
 */
@RunWith(LocalApiTestRunner.class)
public class IncomeDetailActivityTest {

    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        // Two notices, so a duplicated answer would show as four children in the notice flipper.
        api = LocalApi.start()
                .ok("esports/v1/recommend/4/collection/balance.notice",
                        "{\"list\":[{\"title\":\"N1\",\"url\":\"https://a.example/1\"},"
                                + "{\"title\":\"N2\",\"url\":\"https://a.example/2\"}]}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void returningToTheScreenKeepsOneCopyOfEachNotice() throws Exception {
        ActivityController<IncomeDetailActivity> controller = Robolectric.buildActivity(IncomeDetailActivity.class).setup();
        IncomeDetailActivity activity = controller.get();
        assertTrue(LocalApi.waitFor(() -> activity.vfNotice.getChildCount() == 2));

        // Pause and resume make the activity ask for the notices again; the request count rising
        // to 2 below shows that it did.
        controller.pause().resume();
        assertTrue(LocalApi.waitFor(() -> api.count("esports/v1/recommend/4/collection/balance.notice") == 2));
        // Lets the second answer reach the main thread.
        long until = System.currentTimeMillis() + 500;
        // The return value is ignored: this wait is only a half-second delay in which a second
        // answer could add its items.
        LocalApi.waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(2, activity.vfNotice.getChildCount());
        controller.pause().stop().destroy();
    }

    @Test
    public void pullToRefreshBeforeTheListArrivesShowsEachIncomeOnce() throws Exception {
        // Two bills, so each answer arriving in full would give four rows if the second one were
        // appended.
        api.ok("esports/v1/wallet/bills", "{\"cnt\":2,\"list\":[{\"total\":100},{\"total\":200}]}");
        // Resumed and pulled down before the first list request is answered.
        ActivityController<IncomeDetailActivity> controller = Robolectric.buildActivity(IncomeDetailActivity.class)
                .create().start().resume();
        IncomeDetailActivity activity = controller.get();
        // A 1000-pixel pull triggers refresh while the first bill request is still pending, so two
        // bill answers end up racing.
        Gestures.pull(activity.refreshLayout, 1000);
        assertTrue(LocalApi.waitFor(() -> api.count("esports/v1/wallet/bills") == 2));
        // Lets both answers reach the main thread.
        long until = System.currentTimeMillis() + 500;
        LocalApi.waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(2, activity.rcvIncomeList.getAdapter().getItemCount());
        controller.pause().stop().destroy();
    }
}
