/*
 * Checks that DuoduoMatchMainActivity shows the shell balance from the currency path, loads it
 * again when a PayEvent is posted on the default EventBus, and leaves the bus once it is
 * destroyed.
 */
package com.ralvalor.esports.duoduochess;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralvalor.esports.event.PayEvent;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The match home refreshes the shell balance when a payment is reported.
 */
@RunWith(LocalApiTestRunner.class)
public class DuoduoMatchMainActivityTest {

    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        api = LocalApi.start()
                .ok("esports/v1/currency/info", "{\"shell\":{\"cnt\":30}}")
                .ok("esports/v1/prop/get/count/ticket/3", "{\"cnt\":2}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void aPaymentReloadsTheBalance() throws Exception {
        ActivityController<DuoduoMatchMainActivity> controller = Robolectric.buildActivity(DuoduoMatchMainActivity.class).setup();
        DuoduoMatchMainActivity activity = controller.get();
        assertTrue(LocalApi.waitFor(() -> activity.tvQipiaoNum.getText().toString().contains("30")));

        // The answer changes before the event is posted, so 80 can only appear if the event makes
        // a new request.
        api.ok("esports/v1/currency/info", "{\"shell\":{\"cnt\":80}}");
        EventBus.getDefault().post(new PayEvent());

        assertTrue(LocalApi.waitFor(() -> activity.tvQipiaoNum.getText().toString().contains("80")));
        // The lifecycle runs all the way to destroy so the check can see the activity has left the
        // default bus, which outlives the test.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }
}
