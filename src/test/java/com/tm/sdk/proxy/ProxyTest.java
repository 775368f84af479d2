/*
 * Runs the proxy SDK's public calls under Robolectric against a local HttpServer that answers by
 * path. setUp resets the SDK's static executor and stores by reflection and points its hosts at
 * the server. tearDown clears the config store, stops the server and the service, and drops the
 * listener. The tests cover a callback URL leading through authorization to a running tunnel, an
 * order query repeated until it returns a token, and a guide page failing to reload offline. They
 * also cover the availability answer being stored and privilege checks retried on server errors.
 * Background work is awaited by polling, idling the main looper.
 */
package com.tm.sdk.proxy;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Base64;

import com.sun.net.httpserver.HttpServer;
import com.tm.sdk.utils.BusinessUtil;
import com.tm.sdk.utils.CryptoUtil;
import com.tm.sdk.utils.UrlConstants;
import com.tm.sdk.webview.TMWebView;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Proxy's public calls as the app makes them, against a stand-in server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class ProxyTest {
    private HttpServer server;
    /**
     * Opened only after the server has written the checkWspxAvailable reply; the availability test
     * waits on it.
     */
    private final CountDownLatch availabilityAnswered = new CountDownLatch(1);
    /**
     * Incremented on server threads, hence atomic.
     */
    private final AtomicInteger privilegeRequests = new AtomicInteger();
    /**
     * Each queryOrder request body in arrival order; copy-on-write because server threads add
     * while the test thread reads.
     */
    private final List<String> queries = new CopyOnWriteArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port, read back below to build the host.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context for "/" receives every path and picks the reply by path; anything unmatched
        // gets {"returnCode":0}.
        server.createContext("/", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = "{\"returnCode\":0}".getBytes(StandardCharsets.UTF_8);
            // Privilege checks get a bare 500 with no body (length -1), so every attempt fails and
            // the retries can be counted.
            if (exchange.getRequestURI().getPath().equals("/pms/is/app/privilege/checkPrivilege")) {
                privilegeRequests.incrementAndGet();
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
                return;
            }
            if (exchange.getRequestURI().getPath().equals("/pms/is/app/queryOrder")) {
                queries.add(form);
                // Only the third query gets a token and orderStatus 1; the first two get the
                // default body, so the SDK must ask twice more.
                if (queries.size() == 3) {
                    body = "{\"token\":\"tk-q\",\"orderStatus\":1}".getBytes(StandardCharsets.UTF_8);
                }
            }
            // The auth config request gets the encrypted reply built by authAnswer.
            if (exchange.getRequestURI().getPath().equals("/micro/is/app/getAuthConfigInfo")) {
                body = authAnswer().getBytes(StandardCharsets.UTF_8);
            }
            // returnCode 1 with "content" holding the available and expired fields as a JSON
            // string nested inside the JSON.
            if (exchange.getRequestURI().getPath().equals("/micro/is/app/checkWspxAvailable")) {
                try {
                    body = new JSONObject().put("returnCode", 1).put("content",
                            new JSONObject().put("available", 1).put("expired", 4102444800L).toString())
                            .toString().getBytes(StandardCharsets.UTF_8);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            // Counted down only after the body stream is closed, so the waiting test resumes once
            // the reply has been sent in full.
            if (exchange.getRequestURI().getPath().equals("/micro/is/app/checkWspxAvailable")) {
                availabilityAnswered.countDown();
            }
        });
        server.start();
        // The SDK sends every request through one shared executor that runs one call at a time. A
        // request that reaches a stand-in server of an earlier test as it stops can wait out its
        // 30 s timeout there; a fresh executor keeps such a call out of this test's way.
        ReflectionHelpers.setStaticField(Proxy.class, "generalHttpExecutor", null);
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        // Points the SDK's hosts, and the micro host below, at this server, so every request lands
        // in the context above.
        Proxy.setMockServer(host, host, host, "");
        UrlConstants.MICRO_HOST = host;
        app = RuntimeEnvironment.getApplication();
        // The SDK keeps its stores in static fields: this test's application opens fresh ones.
        for (String field : new String[] {"appContext", "configStore", "deviceStore"}) {
            ReflectionHelpers.setStaticField(BusinessUtil.class, field, null);
        }
    }

    @After
    public void tearDown() {
        // an answer still on its way must not start the tunnel again: without a store no
        // service is ordered
        ReflectionHelpers.setStaticField(BusinessUtil.class, "configStore", null);
        server.stop(0);
        // Stops any tunnel a test started, so the next test begins with ProxyDelegate not running.
        ProxyDelegate.stopService();
        Proxy.setTMCPListener(null);
    }

    /** The micro server's auth answer for a user whose order is done, encrypted as AuthTask reads it. */
    private static String authAnswer() {
        try {
            // The user info has token auth-1 with orderStatus and serviceStatus 1; userInfo and
            // optimizationPolicy are nested as JSON strings, not objects.
            JSONObject userInfo = new JSONObject().put("token", "auth-1").put("orderStatus", 1)
                    .put("serviceStatus", 1);
            JSONObject configuration = new JSONObject().put("userInfo", userInfo.toString())
                    .put("optimizationPolicy", new JSONObject().toString());
            // The reply is the whole {success, configuration} JSON, encrypted with CryptoUtil
            // using the key bytes decoded from this Base64 text.
            return CryptoUtil.encrypt(Base64.decode("Y29tbW9uM0RFU0NvZGUkJV5fd2FuZ3N1IUAjIUAjMw==", Base64.NO_WRAP),
                    new JSONObject().put("success", true).put("configuration", configuration.toString()).toString());
        } catch (Exception e) {
            // Checked exceptions from put and encrypt are rethrown unchecked so the server's
            // handler can call this.
            throw new RuntimeException(e);
        }
    }

    @Test
    public void completedOrderLeadsToTheAuthAndStartRunsTheTunnel() throws Exception {
        // Before any order, start returns -1 and no tunnel runs.
        assertEquals(-1, Proxy.start(app));
        assertFalse(ProxyDelegate.isRunning());
        final boolean[] serviceOn = new boolean[1];
        Proxy.setTMCPListener(new Listener() {
            @Override
            public void onServiceStatusChanged(boolean enabled) {
                serviceOn[0] = enabled;
            }
        });

        // Rejected: the callback carries no token.
        assertFalse(Proxy.setWspxCallbackUrl(app, "wspxnetordercallback?orderStatus=1"));
        // Rejected: the callback name is not one the SDK knows.
        assertFalse(Proxy.setWspxCallbackUrl(app, "unknowncallback?token=x&orderStatus=1"));
        // A known callback name with a token is accepted, and the token is kept for getWspxToken.
        assertTrue(Proxy.setWspxCallbackUrl(app, "WspxNetOrderCallback?token=tk-9&orderStatus=1"));
        assertEquals("tk-9", Proxy.getWspxToken());
        // Polls up to 200 x 50 ms = 10 s, idling the main looper each time so a status callback
        // posted to the main thread can run.
        for (int i = 0; i < 200 && !serviceOn[0]; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(serviceOn[0]);

        // With authorization done, start returns 0, the status is 1 and the tunnel has a local
        // port bound.
        assertEquals(0, Proxy.start(app));
        assertEquals(1, Proxy.getServiceStatus());
        assertTrue(ProxyDelegate.getLocalAddress().getPort() > 0);
    }

    @Test
    public void orderPageQueryIsAskedAgainUntilItsAnswerHoldsTheOrder() throws Exception {
        Proxy.start(app);
        // Loading the order page makes the SDK send queryOrder requests; the loop waits until the
        // third answer's token arrives.
        new TMWebView(app).loadUrl("http://127.0.0.1/order-page");
        for (int i = 0; i < 200 && !"tk-q".equals(Proxy.getWspxToken()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("tk-q", Proxy.getWspxToken());
        assertEquals(3, queries.size());
        // The first body is form-encoded: type 9, the escaped page URL, then clientInfo; the
        // message argument prints the body on failure.
        assertTrue(queries.get(0), queries.get(0).startsWith("type=9&url=http%3A%2F%2F127.0.0.1%2Forder-page&clientInfo="));
    }

    @Test
    public void orderGuidePageThatCannotReloadReportsItsUrl() {
        Proxy.start(app);
        final String[] failed = new String[1];
        TMWebView page = new TMWebView(app);
        page.setListener(new TMWebView.Listener() {
            public void onWebViewStartLoad(TMWebView tmwv, String url) {
            }

            public void onWebViewFinishLoad(TMWebView tmwv, String url) {
            }

            public void onWebViewFailLoad(String url) {
                failed[0] = url;
            }
        });
        // loadAction(2) opens the order guide page whose URL is checked below.
        page.loadAction(2);
        // With no active network, the reload fails and the failure callback receives the URL it
        // tried.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        page.reload();
        assertThat(failed[0], containsString("/pms/is/app/orderGuide?clientInfo="));
    }

    @Test
    public void availabilityCheckStoresTheServerAnswer() throws Exception {
        Proxy.start(app);
        // The answer arrives on another thread: the latch waits for the server's reply, then the
        // loop polls up to 100 x 50 ms = 5 s for the store.
        Proxy.checkWspxAvailable();
        assertTrue(availabilityAnswered.await(10, TimeUnit.SECONDS));
        for (int i = 0; i < 100 && BusinessUtil.getConfigStore().getWspxAvailable() != 1; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, BusinessUtil.getConfigStore().getWspxAvailable());
    }

    @Test
    public void privilegeCheckGivesUpAfterThreeFailedRequests() throws Exception {
        Proxy.start(app);
        final String[] result = listenForPrivilegeAnswer();
        // Each attempt gets a 500; after the third the listener is answered with an empty string.
        Proxy.checkPrivilege();
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("", result[0]);
        assertEquals(3, privilegeRequests.get());
    }

    @Test
    public void privilegeAnswerOnItsWayWhenTheListenerIsClearedStillReachesIt() throws Exception {
        Proxy.start(app);
        final String[] result = listenForPrivilegeAnswer();
        Proxy.checkPrivilege();
        // Waits, up to 10 s, until the third request has arrived and the main looper holds a
        // queued task, so the answer is posted but not yet run.
        for (int i = 0; i < 200 && (privilegeRequests.get() < 3 || shadowOf(Looper.getMainLooper()).isIdle()); i++) {
            Thread.sleep(50);
        }
        // the screen that set the listener goes away before the main thread runs the answer
        Proxy.setTMCPListener(null);
        // The queued answer still fills result after the listener was cleared, so it goes to the
        // listener set when the check began.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", result[0]);
    }

    /** Sets a listener that keeps the privilege answer in the returned array's only element. */
    private static String[] listenForPrivilegeAnswer() {
        final String[] result = new String[1];
        Proxy.setTMCPListener(new Listener() {
            @Override
            public void onCheckPrivilegeCallback(String json) {
                result[0] = json;
            }
        });
        return result;
    }

    /**
     * No-op TMCPListener, so each test overrides only the callback it watches;
     * onAutoActiveCallback answers false.
     */
    private static class Listener implements TMCPListener {
        @Override
        public boolean onAutoActiveCallback() {
            return false;
        }

        @Override
        public void onCheckPrivilegeCallback(String json) {
        }

        @Override
        public void onProxyDetected(boolean detected) {
        }

        @Override
        public void onServiceStatusChanged(boolean enabled) {
        }

        @Override
        public void onCheckNewUserCallback(boolean isNewUser) {
        }

        @Override
        public void onRealTimeTrafficCallback(String json) {
        }
    }
}
