package com.ralvalor.esports.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.os.Process;

import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.sun.net.httpserver.HttpServer;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * The update service downloads the package that the update check names.
 */
@RunWith(LocalApiTestRunner.class)
public class UpdateServiceTest {
    private static final byte[] PACKAGE = {'P', 'K', 3, 4};

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, PACKAGE.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(PACKAGE);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        // Later tests register no download service: leave none bound.
        FileDownloader.getImpl().unBindService();
        server.stop(0);
    }

    @Test
    public void itDownloadsThePackageIntoTheUpdateFolder() throws Exception {
        // The download library binds its own service; Robolectric hands over a binder only when
        // the test registers one. (Only here: the library keeps the service's state in statics.)
        Application app = RuntimeEnvironment.getApplication();
        for (Class<? extends FileDownloadService> type : java.util.Arrays.asList(
                FileDownloadService.SeparateProcessService.class, FileDownloadService.SharedMainProcessService.class)) {
            FileDownloadService downloadService = Robolectric.buildService(type).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type),
                    downloadService.onBind(new Intent(app, type)));
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ralvalor.apk";
        // As UpdateChecker starts it from the update config.
        Intent update = new Intent(RuntimeEnvironment.getApplication(), UpdateService.class)
                .putExtra("url", url).putExtra("version", "2.0.0").putExtra("size", PACKAGE.length);
        Robolectric.buildService(UpdateService.class, update).create().startCommand(0, 1);

        // Under Robolectric the library's service and its client share one process, so the
        // client's listener hears nothing; the service's own status tells that the download ended.
        String path = UpdateService.getUpdateDirPath() + UpdateService.getUpdateFileName("2.0.0");
        for (int i = 0; i < 600 && FileDownloader.getImpl().getStatus(url, path) != FileDownloadStatus.completed; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(FileDownloadStatus.completed, FileDownloader.getImpl().getStatus(url, path));
        assertArrayEquals(PACKAGE, Files.readAllBytes(new File(path).toPath()));
    }

    @Test
    public void withoutAddressItSaysSoAndEndsOnlyItsOwnProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent update = new Intent(app, UpdateService.class).putExtra("url", "").putExtra("version", "2.0.0");
        ServiceController<UpdateService> service = Robolectric.buildService(UpdateService.class, update).create().startCommand(0, 1);

        assertEquals("下载地址为空", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // Its end kills the process it runs in: the one the manifest gives it, not the app's.
        service.destroy();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        ServiceInfo info = app.getPackageManager().getServiceInfo(new ComponentName(app, UpdateService.class), 0);
        assertNotEquals(app.getApplicationInfo().processName, info.processName);
    }
}
