package com.ralvalor.esports.common;

import static org.junit.Assert.assertTrue;

import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The launch ads fetched at home are kept for the launch screen of the next start (LaunchActivityTest
 * follows one to the screen); when the server has none, the kept ones are dropped.
 */
@RunWith(LocalApiTestRunner.class)
public class LaunchAdHelperTest {

    private LocalApi api;

    @Before
    public void setUp() throws Exception {
        api = LocalApi.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void keptLaunchAdsAreDroppedWhenTheServerHasNone() throws Exception {
        SettingHelper.getInstance().setLaunchData("[{\"id\":9,\"pic\":\"http://127.0.0.1:9/ad.png\"}]");
        api.ok("esports/v1/ads/list/app.startup/4.json", "[]");
        new LaunchAdHelper().requestLaunchAdResource();

        assertTrue(LocalApi.waitFor(() -> SettingHelper.getInstance().getLaunchData().isEmpty()));
    }
}
