package com.ralvalor.esports.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralvalor.esports.common.SignUtil;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * A local JSON server on 127.0.0.1 that the app's API client is pointed at (through
 * RalvalorNetworkManager.KEY_BASE_URL). Each path answers the envelope {"code","message","data"};
 * paths without an answer get HTTP 404. Tests that use it run with LocalApiTestRunner.
 */
public final class LocalApi {

    private final HttpServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /** Path and query of every request, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The body of every request (empty for a GET), in the same order. */
    public final List<String> bodies = new CopyOnWriteArrayList<>();

    private LocalApi() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            try (InputStream in = exchange.getRequestBody()) {
                bodies.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            requests.add(query == null ? path : path + "?" + query);
            String body = answers.get(path);
            byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** Starts a server and points the app's API at it. */
    public static LocalApi start() throws IOException {
        try {
            ClickDebounce.reset();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return startBeforeApplication();
    }

    /**
     * Starts a server and points the app's API at it from a test class's @BeforeClass, before the first
     * application starts, so that the URLs that URLFactory makes from the setting when it loads go to it too.
     * ButterKnife's click debounce is left alone: its class needs the main looper, which is not there yet.
     */
    public static LocalApi startBeforeApplication() throws IOException {
        LocalApi api = new LocalApi();
        System.setProperty(RalvalorNetworkManager.KEY_BASE_URL, "http://127.0.0.1:" + api.server.getAddress().getPort());
        return api;
    }

    /** Answers the path (without a leading slash) with code 0 and the given data JSON. */
    public LocalApi ok(String path, String data) {
        answers.put("/" + path, "{\"code\":0,\"message\":\"\",\"data\":" + data + "}");
        return this;
    }

    /** Answers the path with the given error code and message. */
    public LocalApi error(String path, int code, String message) {
        answers.put("/" + path, "{\"code\":" + code + ",\"message\":\"" + message + "\",\"data\":null}");
        return this;
    }

    /** How many requests went to the path (without a leading slash). */
    public int count(String path) {
        int n = 0;
        for (String r : requests) {
            if (r.equals("/" + path) || r.startsWith("/" + path + "?")) n++;
        }
        return n;
    }

    /** The body of the last request to the path (without a leading slash), or null. */
    public String lastBody(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            String r = requests.get(i);
            if (r.equals("/" + path) || r.startsWith("/" + path + "?")) return bodies.get(i);
        }
        return null;
    }

    /** The decoded form fields of the last request to the path (without a leading slash). */
    public Map<String, Object> lastFields(String path) {
        Map<String, Object> fields = new HashMap<>();
        for (String pair : lastBody(path).split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return fields;
    }

    /**
     * Checks that the last request to the path carries a sign field equal to the lowercase hex MD5 of
     * SignUtil.sign of its other fields.
     */
    public void assertSigned(String path) throws NoSuchAlgorithmException {
        Map<String, Object> fields = lastFields(path);
        String sign = (String) fields.remove("sign");
        byte[] digest = MessageDigest.getInstance("MD5").digest(SignUtil.sign(fields).getBytes(StandardCharsets.UTF_8));
        assertEquals(String.format("%032x", new BigInteger(1, digest)), sign);
    }

    /**
     * Also runs what is left on the main looper, so a click's debounce (ButterKnife re-enables
     * clicks through a posted runnable) does not carry over into the next test.
     */
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        System.setProperty(RalvalorNetworkManager.KEY_BASE_URL, LocalApiTestRunner.NOWHERE);
        server.stop(0);
    }

    /** Runs the main looper until the condition holds (io threads answer meanwhile), at most 20 s. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }
}
