package com.ralvalor.esports.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The launch ads fetched at home are kept for the launch screen of the next start; when the
 * server has none, the kept ones are dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchAdHelperTest {

    private HttpServer server;
    private String ads;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/esports/v1/ads/list/app.launch/4.json", exchange -> {
            byte[] bytes = ("{\"code\":0,\"message\":\"\",\"data\":" + ads + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty(RalvalorNetworkManager.KEY_BASE_URL, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        System.clearProperty(RalvalorNetworkManager.KEY_BASE_URL);
        server.stop(0);
    }

    @Test
    public void keepsTheServersLaunchAdsAndDropsThemWhenThereAreNone() throws Exception {
        ads = "[{\"id\":9,\"pic\":\"http://127.0.0.1:1/ad.jpg\",\"duration\":5,\"show_times\":3,"
                + "\"start_time\":\"2020-01-01 00:00:00\",\"end_time\":\"2099-01-01 00:00:00\","
                + "\"title\":\"新赛季\",\"type_value\":\"https://m.sample-games.example/act\"}]";
        SettingHelper.getInstance().setLaunchData("");
        new LaunchAdHelper().requestLaunchAdResource();
        waitFor(true);
        JSONArray kept = new JSONArray(SettingHelper.getInstance().getLaunchData());
        assertEquals(1, kept.length());
        assertEquals(9, kept.getJSONObject(0).getInt("id"));
        assertEquals("https://m.sample-games.example/act", kept.getJSONObject(0).getString("type_value"));

        ads = "[]";
        new LaunchAdHelper().requestLaunchAdResource();
        waitFor(false);
        assertEquals("", SettingHelper.getInstance().getLaunchData());
    }

    private void waitFor(boolean stored) throws InterruptedException {
        for (int i = 0; i < 100 && SettingHelper.getInstance().getLaunchData().isEmpty() == stored; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
