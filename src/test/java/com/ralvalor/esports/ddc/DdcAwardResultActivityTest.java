/*
 * Serves one fixed result for room 5 from a local HTTP server and points the network manager at it
 * through KEY_BASE_URL. It then starts DdcAwardResultActivity with roomId 5 and checks the header
 * texts and the list rows. The test polls the list adapter while draining the main looper until
 * the response has filled it. bind builds row holders by hand, so chosen positions can be
 * inspected whether or not the RecyclerView laid them out.
 */
package com.ralvalor.esports.ddc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvalor.esports.databinding.ActivityDdcResultLayoutBinding;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The result screen shows the room's result from the server: the user's rank, score and award,
 * and the ranking with medals for the first three.
 */
@RunWith(RobolectricTestRunner.class)
public class DdcAwardResultActivityTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        // Only the path for room 5 is served, so any other roomId would get a 404 from the
        // HttpServer.
        server.createContext("/esports/v2/bianfeng/result/5", exchange -> {
            // Rank 2 and the four entries match the texts asserted below; D is fourth, outside the
            // medal places.
            byte[] bytes = ("{\"code\":0,\"message\":\"\",\"data\":{\"rank\":2,\"score\":\"120\",\"award\":\"50贝壳\","
                    + "\"list\":[{\"nickname\":\"A\",\"score\":\"150\",\"award\":\"100贝壳\"},"
                    + "{\"nickname\":\"B\",\"score\":\"120\",\"award\":\"50贝壳\"},"
                    + "{\"nickname\":\"C\",\"score\":\"90\",\"award\":\"20贝壳\"},"
                    + "{\"nickname\":\"D\",\"score\":\"10\",\"award\":\"0\"}]}}").getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, because the award texts hold multi-byte
            // characters.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Set once the port is known and cleared in tearDown, so other tests keep their own base
        // URL.
        System.setProperty(RalvalorNetworkManager.KEY_BASE_URL, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        System.clearProperty(RalvalorNetworkManager.KEY_BASE_URL);
        server.stop(0);
    }

    @Test
    public void showsTheRoomsResult() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DdcAwardResultActivity.class).putExtra("roomId", 5);
        DdcAwardResultActivity activity = Robolectric.buildActivity(DdcAwardResultActivity.class, intent).setup().get();
        ActivityDdcResultLayoutBinding binding = activity.getViewBinding();
        RecyclerView.Adapter<?> adapter = binding.rankRecy.getAdapter();
        // Up to 100 rounds of 50 ms; the loop ends as soon as the adapter holds any item.
        for (int i = 0; i < 100 && adapter.getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The rank is wrapped as 第…名, so rank 2 becomes 第2名.
        assertEquals("第2名", binding.ddcRank.getText().toString());
        assertEquals("120", binding.ddcScore.getText().toString());
        assertEquals("50贝壳", binding.ddcAward.getText().toString());
        assertEquals(4, adapter.getItemCount());

        // Position 0 shows the medal image layout and hides the number text.
        DdcAwardResultActivity.RankHolder first = bind(adapter, binding.rankRecy, 0);
        assertEquals(View.VISIBLE, first.binding.rankImgLayout.getVisibility());
        assertEquals(View.GONE, first.binding.rankText.getVisibility());
        DdcAwardResultActivity.RankHolder fourth = bind(adapter, binding.rankRecy, 3);
        assertEquals(View.GONE, fourth.binding.rankImgLayout.getVisibility());
        // The entries carry no rank field, so position 3 shows its place as 4, position plus one,
        // with no medal.
        assertEquals("4", fourth.binding.rankText.getText().toString());
        assertEquals("D", fourth.binding.rankNickname.getText().toString());
    }

    /**
     * The unchecked cast lets createViewHolder and bindViewHolder take a plain ViewHolder. Each
     * call makes and binds a fresh holder, then casts it to RankHolder, so the cast throws if the
     * adapter returns another holder type.
     */
    @SuppressWarnings("unchecked")
    private static DdcAwardResultActivity.RankHolder bind(RecyclerView.Adapter<?> adapter, RecyclerView parent, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        RecyclerView.ViewHolder holder = a.createViewHolder(parent, a.getItemViewType(position));
        a.bindViewHolder(holder, position);
        return (DdcAwardResultActivity.RankHolder) holder;
    }
}
