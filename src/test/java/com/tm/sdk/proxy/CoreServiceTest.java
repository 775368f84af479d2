package com.tm.sdk.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tm.sdk.utils.BusinessUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreServiceTest {

    @Test
    public void serviceCreatesAndStartsTheLocalTunnel() {
        CoreService service = Robolectric.buildService(CoreService.class).create().get();
        Application app = RuntimeEnvironment.getApplication();
        BusinessUtil.initConfig(app);
        BusinessUtil.initEnvironment(app);
        try {
            assertEquals(0, service.start());
            assertTrue(service.getLocalPort() > 0);
        } finally {
            service.stop();
        }
    }
}
