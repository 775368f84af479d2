package com.ralvalor.esports.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.ralvalor.esports.testing.LocalApiTestRunner;

import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The update service downloads the package that the update check names.
 */
@RunWith(LocalApiTestRunner.class)
public class UpdateServiceTest {

    @Before
    public void setUp() {
        // The download library binds its own service; Robolectric hands over a binder only when
        // the test registers one.
        Application app = RuntimeEnvironment.getApplication();
        for (Class<? extends FileDownloadService> type : java.util.Arrays.asList(
                FileDownloadService.SeparateProcessService.class, FileDownloadService.SharedMainProcessService.class)) {
            FileDownloadService downloadService = Robolectric.buildService(type).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type),
                    downloadService.onBind(new Intent(app, type)));
        }
    }

    private static Intent update(String url) {
        // As UpdateChecker starts it from the update config.
        return new Intent(RuntimeEnvironment.getApplication(), UpdateService.class)
                .putExtra("url", url).putExtra("version", "2.0.0").putExtra("size", 4);
    }

    @Test
    public void withAddressItStartsTheDownloadIntoTheUpdateFolder() {
        UpdateService service = Robolectric.buildService(UpdateService.class, update("http://127.0.0.1:9/ralvalor.apk"))
                .create().startCommand(0, 1).get();

        assertFalse(shadowOf(service).isStoppedBySelf());
        assertTrue(new java.io.File(UpdateService.getUpdateDirPath()).isDirectory());
    }
}
