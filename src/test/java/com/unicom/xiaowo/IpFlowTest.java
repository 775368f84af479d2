/*
 * Checks two paths of the SDK against a local HttpServer that logs each request's path and body
 * and answers every one with rescode 1001. The system property ServerAddress.PROPERTY points the
 * SDK at it during each test and is cleared afterwards. Callback results are collected in a list,
 * and idleUntil waits for them while running the main looper's queued tasks. One test checks that
 * a refused licence reaches the caller as failure 1024 with an empty URL list; the other, that a
 * log post answered with HTTP 500 is written to a file for later resending.
 */
package com.unicom.xiaowo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.unicom.xiaowo.inner.tools.interf.SdkResult;
import com.unicom.xiaowo.inner.tools.log.LogSender;
import com.unicom.xiaowo.inner.tools.net.ServerAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IpFlowTest {
    private HttpServer server;
    /**
     * Synchronized because the server's handler thread adds to it while the test thread reads it.
     */
    private final List<String> bodies = Collections.synchronizedList(new ArrayList<String>());
    private final List<String> results = Collections.synchronizedList(new ArrayList<String>());

    /** Licence server stand-in: it refuses every licence. */
    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The same refusal goes back for every path under "/", whatever the request.
            byte[] body = "{\"rescode\":\"1001\",\"resmsg\":\"licence refused\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Set before the SDK is called so its requests go to this server's port.
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        // Cleared so no later test sends requests to this stopped server.
        System.clearProperty(ServerAddress.PROPERTY);
        server.stop(0);
    }

    /**
     * Polls up to 2000 rounds of 10 ms, about 20 seconds, running the main looper's pending tasks
     * each round; it returns quietly on timeout, leaving the next assertion to fail.
     */
    private void idleUntil(int count) throws InterruptedException {
        for (int i = 0; i < 2000 && results.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The app asks for the order URLs with its cpid (the licence) the way XiaowoSdkManager does;
     * the server refuses it and the caller gets failure 1024 with no URLs.
     */
    @Test
    public void refusedLicenceReachesCallerAsFailure() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SdkResult callback = (code, info) -> results.add(code + " " + info);
        IpFlow.getInstance(context).getUrlList(context, "13000000000", "cp-licence", "app-id", callback);
        idleUntil(1);
        assertEquals("1024 []", results.get(0));
        // Takes the last body, since the SDK may have sent other requests before this one.
        String request = bodies.get(bodies.size() - 1);
        // Each recorded entry is the path, one space, then the body, so the path check is a prefix
        // check.
        assertTrue(request, request.startsWith("/wf-service/common/api/getH5UrlList.do "));
        assertTrue(request, request.contains("\"channel\":\"cp-licence\""));
    }

    /** A log post that the log server answers with an HTTP error is kept for a later resend. */
    @Test
    public void logRefusedByServerIsKept() throws Exception {
        // HttpServer picks the longest matching context, so posts under /logserver/ get this 500
        // instead of the refusal body from "/".
        server.createContext("/logserver/", exchange -> {
            // A length of -1 sends no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        Context context = RuntimeEnvironment.getApplication();
        File unsent = context.getFileStreamPath("SendFiledLogInfo.txt");
        LogSender.getInstance(context).sendLog("http://logs.example/logserver/woflow/", "{\"a\":1}", "woflow0021");
        // Waits up to about 10 seconds for the sender to write the unsent log; unlike idleUntil it
        // does not run the main looper.
        for (int i = 0; i < 1000 && unsent.length() == 0; i++) {
            Thread.sleep(10);
        }
        assertTrue(unsent.exists());
        String saved = new String(Files.readAllBytes(unsent.toPath()), StandardCharsets.UTF_8);
        assertTrue(saved, saved.contains("\"eventKey\":\"woflow0021\""));
    }
}
