package com.ralvalor.esports.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvalor.esports.testing.LocalApiTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The update service downloads the package that the update check names.
 */
@RunWith(LocalApiTestRunner.class)
public class UpdateServiceTest {

    private static Intent update(String url) {
        // As UpdateChecker starts it from the update config.
        return new Intent(RuntimeEnvironment.getApplication(), UpdateService.class)
                .putExtra("url", url).putExtra("version", "2.0.0").putExtra("size", 4);
    }

    @Test
    public void withoutDownloadAddressItSaysSoAndStops() {
        UpdateService service = Robolectric.buildService(UpdateService.class, update("")).create().startCommand(0, 1).get();

        assertEquals("下载地址为空", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void withAddressItStartsTheDownloadIntoTheUpdateFolder() {
        UpdateService service = Robolectric.buildService(UpdateService.class, update("http://127.0.0.1:9/ralvalor.apk"))
                .create().startCommand(0, 1).get();

        assertFalse(shadowOf(service).isStoppedBySelf());
        assertTrue(new java.io.File(UpdateService.getUpdateDirPath()).isDirectory());
    }
}
