/*
 * Tests the app's API client end to end against a JDK `HttpServer` on loopback. The server listens
 * on a free port and is wired in through the `KEY_BASE_URL` system property, which is set in setUp
 * and cleared in tearDown. Its single handler records each query string and answers with a fixed
 * envelope of code, message and data. The test sets a token, makes one blocking call, and checks
 * the unwrapped data and the recorded query.
 */
package com.ralvalor.esports.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;
import com.teltaria.framework.net.ApiResponse;
import com.teltaria.framework.user.UserDataManager;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's API client against a local server: the base URL setting, the common query parameters
 * and the user's token filled into "?sid=".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RalvalorNetworkManagerTest {

    private HttpServer server;
    /**
     * Filled on the server's thread. The handler adds the query before it sends the reply, so by
     * the time `blockingFirst` returns, the entry is already in the list.
     */
    private final List<String> queries = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/esports/v1/user/info", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            byte[] bytes = "{\"code\":0,\"message\":\"\",\"data\":{\"uid\":7}}".getBytes(StandardCharsets.UTF_8);
            // Sends the exact body length, so the client reads one fixed-size reply.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Must be set before the test gets the client, because the client is given this local
        // address rather than its normal base.
        System.setProperty(RalvalorNetworkManager.KEY_BASE_URL, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        System.clearProperty(RalvalorNetworkManager.KEY_BASE_URL);
        // Stops at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void requestCarriesTheCommonParametersAndTheUsersToken() {
        UserDataManager.setUserToken("token-42");

        // `blockingFirst` makes the request synchronous, so the assertions run after the reply has
        // arrived.
        ApiResponse response = RalvalorNetworkManager.getClientApi()
                .apiGet("esports/v1/user/info" + ClientApi.TOKEN).blockingFirst();

        // `data` holds the envelope's data part as a string; spaces are removed because its
        // serialization may add them.
        assertEquals("{\"uid\":7}", response.data.replace(" ", ""));
        assertEquals(1, queries.size());
        String query = queries.get(0);
        assertTrue(query, query.contains("sid=token-42"));
        assertTrue(query, query.contains("os=3"));
        assertTrue(query, query.contains("platform=4"));
        assertTrue(query, query.contains("publisher=8"));
    }
}
