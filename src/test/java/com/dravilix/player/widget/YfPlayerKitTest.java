/*
 * Exercises YfPlayerKit and YfRawPlayer under Robolectric with real background threads. newKit
 * registers listeners that append short strings to the shared events list. idleUntil polls that
 * list while draining the main looper, so anything posted there gets run. The kit tests feed a
 * nine-byte local file or a URL on a local HTTP server, and tearDown stops whatever kit the test
 * built. The raw-player tests build their own YfRawPlayer, find its thread by name, or push
 * hand-made frames while moving the Robolectric clock, and stop that player themselves.
 */
package com.dravilix.player.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaCodec;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class YfPlayerKitTest {
    /**
     * Only the listeners set in newKit fill this list, in arrival order; tests check its first
     * entry, its membership or its whole text.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Set by newKit so tearDown can stop playback; it stays null in the raw-player tests, which
     * stop their own player.
     */
    private YfPlayerKit kit;

    @After
    public void tearDown() {
        if (kit != null) {
            kit.stopPlayback();
        }
    }

    /** Sets the listeners the way ZQVideoPlayerView does and records what arrives. */
    private YfPlayerKit newKit() {
        kit = new YfPlayerKit(RuntimeEnvironment.getApplication());
        kit.setHardwareDecoder(false);
        kit.setOnPreparedListener(mp -> events.add("prepared"));
        // The && false makes the listener return false whatever add returns; add on an ArrayList
        // returns true, so the event is still recorded. The error listener below works the same
        // way.
        kit.setOnInfoListener((mp, what, extra) -> events.add("info " + what) && false);
        kit.setOnCompletionListener(mp -> events.add("completion"));
        kit.setOnErrorListener((mp, what, extra) -> events.add("error " + what) && false);
        return kit;
    }

    /**
     * Polls up to 2000 times at 10 ms, about 20 s in all, idling the main looper after each sleep.
     * On timeout it returns quietly, and the caller's assertion then reports the failure with the
     * events list as its message.
     */
    private void idleUntil(String event) throws InterruptedException {
        for (int i = 0; i < 2000 && !events.contains(event); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Writes the nine fixed bytes below to a fresh temp file with the .flv suffix, deleted when
     * the JVM exits; each call makes a new file.
     */
    private static File streamFile() throws Exception {
        File f = File.createTempFile("stream", ".flv");
        f.deleteOnExit();
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{'F', 'L', 'V', 1, 5, 0, 0, 0, 9});
        }
        return f;
    }

    @Test
    public void pathReachesPreparedThenPlays() throws Exception {
        newKit();
        kit.setVideoPath(streamFile().getPath());
        kit.start();
        idleUntil("prepared");
        // prepared must be the very first event, not merely present.
        assertEquals("prepared", events.get(0));
        idleUntil("info 3");
        assertTrue(events.toString(), events.contains("info 3"));
        assertTrue(kit.getMediaInfo().getMeta() != null);
    }

    @Test
    public void streamEndingWithoutDurationIsReportedAsError110() throws Exception {
        newKit();
        kit.setVideoPath(streamFile().getPath());
        kit.start();
        idleUntil("error -110");
        assertTrue(events.toString(), events.contains("error -110"));
        assertTrue(events.toString(), !events.contains("completion"));
    }

    @Test
    public void networkStreamIsRefusedWithoutLicence() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the OS pick a free port, which is read back through getAddress to build the
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Counts every request, so the later check for zero shows that the player never
            // contacted the server.
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write(new byte[]{'F', 'L', 'V', 1});
            exchange.close();
        });
        server.start();
        try {
            newKit();
            kit.setVideoPath("http://127.0.0.1:" + server.getAddress().getPort() + "/live/room.flv");
            kit.start();
            idleUntil("error -10086");
            // The whole list must be exactly this one error, with no prepared or info event before
            // it.
            assertEquals("[error -10086]", events.toString());
            assertEquals(0, requests.get());
            assertTrue(!kit.isPlaying());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void stoppedRawPlayerEndsItsThread() throws Exception {
        // Snapshot of live threads, so the player's new thread can be told apart from earlier ones
        // with the same name prefix.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        YfRawPlayer player = new YfRawPlayer(RuntimeEnvironment.getApplication(), null, 16, 16);
        Thread thread = null;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Keeps the last new thread whose name starts with raw_palyer, which the constructor
            // must have started.
            if (t.getName().startsWith("raw_palyer") && !before.contains(t)) {
                thread = t;
            }
        }
        player.stop();
        // Waits at most 2 s for the thread to end after stop.
        thread.join(2000);
        assertTrue(!thread.isAlive());
    }

    @Test
    public void rawStreamStartingAt100sIsRenderedFrameByFrame() throws Exception {
        AtomicInteger rendered = new AtomicInteger();
        // Counts each renderOutputBuffer call after the real one returns, so rendered counts the
        // frames actually handed to the output.
        YfRawPlayer player = new YfRawPlayer(RuntimeEnvironment.getApplication(), null, 16, 16) {
            @Override
            protected void renderOutputBuffer(MediaCodec codec, int index) {
                super.renderOutputBuffer(codec, index);
                rendered.incrementAndGet();
            }
        };
        player.enableRender(true);
        try {
            // Frames 40 ms apart from 100 s on; the first only starts the decoder, each later one
            // is due when it arrives.
            for (int i = 0; i <= 5; i++) {
                // Timestamps step by 40_000 from 100_000_000, so frame 5 carries 100_200_000, that
                // is 100.2 s if the unit matches the comment's 40 ms spacing.
                player.onVideoFrameAvailable(new YfRawPlayer.RAWData(new byte[]{0, 0, 0, 1, 0x65}, 16, 16, 5, 100_000_000L + i * 40_000L));
                // Waits up to 1 s until i frames are rendered: after frame 0 there is no wait, and
                // after frame 3 it waits for three renders.
                for (int w = 0; w < 100 && rendered.get() < i; w++) {
                    Thread.sleep(10);
                }
                // Moves Robolectric's clock on by one frame interval, so the next frame's
                // timestamp is already due when it arrives.
                ShadowSystemClock.advanceBy(Duration.ofMillis(40));
            }
            // Six frames go in and five renders come out, since the first frame only starts the
            // decoder.
            assertEquals(5, rendered.get());
        } finally {
            // Stopping in finally ends the player thread even when the assertion fails.
            player.stop();
        }
    }
}
