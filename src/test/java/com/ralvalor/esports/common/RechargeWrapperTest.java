/*
 * Runs a local HTTP server for the charge/pay path and points RalvalorNetworkManager at it through
 * the KEY_BASE_URL system property, so RechargeWrapper's order request reaches this server. The
 * handler records each request body in forms and answers according to the call count, so the order
 * of the startPayTicket calls decides which reply each one gets. Listener callbacks are written to
 * results, and waitForResults drains the main looper until enough of them arrive.
 */
package com.ralvalor.esports.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.sun.net.httpserver.HttpServer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.PublishSubject;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A recharge places the order on the server and pays it through the chosen channel; the
 * Alipay SDK answers unpaid (it reaches no Alipay here), and a failed order request is a network error.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeWrapperTest {

    private HttpServer server;
    /**
     * Request bodies in arrival order; the first must carry count=60 and payment=1.
     */
    private final List<String> forms = new ArrayList<>();
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/esports/v1/charge/pay", exchange -> {
            forms.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // forms.size() is read after the add, so the first request gets an order string and
            // every later one gets code 30001 with its message.
            String body = forms.size() == 1
                    ? "{\"code\":0,\"message\":\"\",\"data\":{\"order\":\"app_id=1&biz_content=x&sign=y\"}}"
                    : "{\"code\":30001,\"message\":\"充值档位不存在\",\"data\":null}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the string length, because the message holds
            // multi-byte characters.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Set after the server starts so the port is known; tearDown clears it so later tests see
        // no override.
        System.setProperty(RalvalorNetworkManager.KEY_BASE_URL, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        System.clearProperty(RalvalorNetworkManager.KEY_BASE_URL);
        server.stop(0);
    }

    @Test
    public void alipayOrderIsAnsweredUnpaidAndARefusedOrderIsReported() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RechargeWrapper wrapper = new RechargeWrapper(activity);
        wrapper.setOnPayResultListener(new RechargeWrapper.OnPayResultListener() {
            @Override
            public void onPaySuccess(int channel) {
                results.add("paid " + channel);
            }

            @Override
            public void onPayFailed(int channel, String msg) {
                results.add("unpaid " + channel);
            }

            @Override
            public void onNetError(String msg) {
                results.add("error " + msg);
            }
        });

        // RxLifecycle.bind on a fresh PublishSubject ends the request only when the subject emits,
        // which never happens here, so nothing cuts the request short.
        wrapper.startPayTicket(RechargeWrapper.PAY_WAY_ALIPAY, 60, RxLifecycle.bind(PublishSubject.create()));
        waitForResults(1);
        // The listener reports this Alipay order as channel 1 and unpaid.
        assertEquals("unpaid 1", results.get(0));
        assertTrue(forms.get(0), forms.get(0).contains("count=60") && forms.get(0).contains("payment=1"));

        wrapper.startPayTicket(RechargeWrapper.PAY_WAY_ALIPAY, 7, RxLifecycle.bind(PublishSubject.create()));
        waitForResults(2);
        // The server's message reaches onNetError unchanged.
        assertEquals("error 充值档位不存在", results.get(1));
    }

    private void waitForResults(int count) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 s, returning early once count results exist.
        for (int i = 0; i < 100 && results.size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
