/*
 * Sends CommonApi requests, built by AppNetworkManager.initClientApi, to a local HttpServer that
 * answers a fixed JSON envelope for each path. A nonzero code must reach the observer as an
 * ApiException holding that code and the data, which ApiSubscriber then classifies. A zero code
 * must have its data parsed by GenericParseFunction into the requested class, or be returned as a
 * JSONObject by follow.
 */
package com.teltaria.framework.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import io.reactivex.observers.TestObserver;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The envelope {"code","message","data"} read through CommonApi and the parse functions, against a
 * local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiEnvelopeTest {

    /**
     * Target class for GenericParseFunction; its field names match the keys in the /team data.
     */
    public static class Team {
        String name;
        int score;
    }

    private HttpServer server;
    private CommonApi api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, read back later to build the base URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        // Code 10002 with data "x": the error test expects this code to count as not logged in and
        // the message to come back unchanged.
        respond("/error", "{\"code\":10002,\"message\":\"请先登录\",\"data\":\"x\"}");
        respond("/team", "{\"code\":0,\"message\":\"\",\"data\":{\"name\":\"RNG\",\"score\":3}}");
        respond("/user/follow", "{\"code\":0,\"message\":\"\",\"data\":{\"followed\":1}}");
        server.start();
        // Runs after server.start so the port is bound and getAddress reports it.
        api = AppNetworkManager.initClientApi("http://127.0.0.1:" + server.getAddress().getPort(), CommonApi.class);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Registers a handler that always replies 200 with the body as UTF-8 JSON; the length sent is
     * the byte count, which differs from the string length for the non-ASCII message.
     */
    private void respond(String path, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @Test
    public void errorCodeBecomesApiExceptionThatCountsAsNotLoggedIn() {
        TestObserver<Team> observer = api.apiGet("error").flatMap(new GenericParseFunction<>(Team.class)).test();
        // The request runs off the test thread, so the observer is given up to 10 s to finish.
        observer.awaitDone(10, TimeUnit.SECONDS);
        observer.assertNoValues();
        Throwable error = observer.errors().get(0);
        assertTrue(error instanceof ApiException);
        assertEquals(10002, ((ApiException) error).code);
        assertEquals("x", ((ApiException) error).data);

        ApiSubscriber<Object> subscriber = new ApiSubscriber<>();
        // No login state is set up in this test, so the not-logged-in answer comes from the error
        // itself.
        assertTrue(subscriber.isNotLogin(error));
        assertEquals("请先登录", subscriber.getErrorMessage(error));
        assertTrue(!subscriber.isNetError(error));
    }

    @Test
    public void successDataIsParsedIntoTheRequestedType() {
        // blockingFirst waits on the test thread for the parsed value.
        Team team = api.apiGet("team").flatMap(new GenericParseFunction<>(Team.class)).blockingFirst();
        assertEquals("RNG", team.name);
        assertEquals(3, team.score);

        // The follow call has to reach /user/follow, the only registered path whose data holds
        // "followed".
        JSONObject follow = api.follow(new java.util.HashMap<>()).blockingFirst();
        assertEquals(1, follow.optInt("followed"));
    }
}
