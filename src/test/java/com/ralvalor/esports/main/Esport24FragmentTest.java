/*
 * Checks that the 24-hour page, after its view is torn down and rebuilt, shows the server's days
 * once rather than twice. A loopback HTTP server answers the feed path with two dated entries for
 * the first page and an empty list for any later page, and counts first-page answers once each
 * body is written. The fragment is added, its view is detached and attached again so the first
 * page is fetched a second time, and awaitDays waits on that counter and on the adapter before
 * each item-count check.
 */
package com.ralvalor.esports.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The 24-hour page lists the days the server sends; loading it again replaces them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Esport24FragmentTest {

    /**
     * Bound in setUp to a free loopback port and stopped in tearDown, so each test gets its own
     * server.
     */
    private HttpServer server;
    /**
     * Compared by awaitDays with the number of first-page loads expected so far: 1 after the first
     * show, 2 after the view is rebuilt.
     */
    private final AtomicInteger firstPageRequests = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(RuntimeEnvironment.getApplication());
        }
        // Port 0 lets the system pick a free port, read back later through getAddress; backlog 0
        // takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/esports/v1/esp24h/", exchange -> {
            // Only the first page has days; a later page is empty, so paging adds nothing.
            boolean firstPage = exchange.getRequestURI().getPath().endsWith("/esp24h/0/7.json");
            String list = firstPage
                    ? "{\"2024-05-02\":[{\"title\":\"a\",\"published_date\":\"2024-05-02 10:00:00\"}],"
                    + "\"2024-05-01\":[{\"title\":\"b\",\"published_date\":\"2024-05-01 09:00:00\"}]}"
                    : "{}";
            // The list goes inside an envelope with code 0 and a data object.
            byte[] bytes = ("{\"code\":0,\"message\":\"\",\"data\":{\"offset\":7,\"list\":" + list + "}}")
                    .getBytes(StandardCharsets.UTF_8);
            // A fixed length equal to the byte count, matching the single write below.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            // Counted only after the body is closed, so a count of n means n complete first-page
            // answers have gone out.
            if (firstPage) {
                firstPageRequests.incrementAndGet();
            }
        });
        server.start();
        // Set after start so the real port is known; cleared in tearDown so later tests do not
        // reach this stopped server.
        System.setProperty(RalvalorNetworkManager.KEY_BASE_URL, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        System.clearProperty(RalvalorNetworkManager.KEY_BASE_URL);
        server.stop(0);
    }

    @Test
    public void showingThePageAgainListsEachDayOnce() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Esport24Fragment fragment = new Esport24Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        awaitDays(fragment, 1);
        assertEquals(2, fragment.getViewBinding().rcvInfoList.getAdapter().getItemCount());

        // Detaching destroys the fragment's view and attaching builds a new one, which loads the
        // first page again.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        awaitDays(fragment, 2);

        // Still 2: a reload that appended instead of replacing would give 4.
        assertEquals(2, fragment.getViewBinding().rcvInfoList.getAdapter().getItemCount());
    }

    /**
     * Polls every 50 ms for up to 100 rounds, about 5 s, until the given number of first-page
     * answers has arrived and the list is non-empty. It idles the main looper each round so posted
     * results reach the adapter. It does not fail on timeout; the caller's assertion does.
     */
    private void awaitDays(Esport24Fragment fragment, int requests) throws InterruptedException {
        RecyclerView list = fragment.getViewBinding().rcvInfoList;
        for (int i = 0; i < 100 && (firstPageRequests.get() < requests || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Ten more short rounds let a late answer, such as the empty later page, reach the list
        // before the count is asserted.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
