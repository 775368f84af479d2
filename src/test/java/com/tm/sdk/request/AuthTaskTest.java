/*
 * Runs AuthTask against a local HttpServer whose reply body each test sets, then checks what
 * landed in the SavedStateStore and in BusinessUtil's device and order info. setUp starts the
 * server on a free port, points both SDK host settings at it, clears the shared executor and
 * resets order status and auth health before every test. runAuth submits the task through that
 * executor and blocks until the listener reports. A decrypted reply with success true must store
 * the token and order status; a refusal or a cut-off body must reach onError and add one failure
 * record, prefixed "2_" or "1_" respectively.
 */
package com.tm.sdk.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import com.sun.net.httpserver.HttpServer;
import com.tm.sdk.proxy.Proxy;
import com.tm.sdk.proxy.SavedStateStore;
import com.tm.sdk.utils.BusinessUtil;
import com.tm.sdk.utils.DebugFlags;
import com.tm.sdk.utils.UrlConstants;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The auth reply of a local stand-in server, 3DES-encrypted with the key the SDK holds, goes
 * through the executor and AuthTask into the stores.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthTaskTest {
    /**
     * DESedeKeySpec reads the first 24 bytes of this array, so the Base64 text must decode to at
     * least 24 bytes or encrypt throws InvalidKeyException.
     */
    private static final byte[] AUTH_KEY =
            Base64.decode("Y29tbW9uM0RFU0NvZGUkJV5fd2FuZ3N1IUAjIUAjMw==".getBytes(), Base64.NO_WRAP);

    private HttpServer server;
    /**
     * Volatile because the test thread writes it while the server's handler thread reads it for
     * each request.
     */
    private volatile byte[] reply = new byte[0];
    /** Bytes the reply's Content-Length promises beyond those sent; the connection then drops. */
    private volatile int missing;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, read back below through getAddress; backlog 0
        // takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            // The declared length is the reply plus the missing count: a 44-byte reply with
            // missing 10 promises 54 bytes, sends 44 and closes, so the client's read fails short.
            exchange.sendResponseHeaders(200, reply.length + missing);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // The SDK's one shared executor runs one call at a time: a call of an earlier test that
        // waits on a stopped stand-in server must not hold up this test's request.
        ReflectionHelpers.setStaticField(Proxy.class, "generalHttpExecutor", null);
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        // Both host settings point at the local server, so a request built from either of them
        // reaches it.
        UrlConstants.MICRO_HOST = host;
        DebugFlags.setPmsHost(host);
        Application app = RuntimeEnvironment.getApplication();
        BusinessUtil.initConfig(app);
        BusinessUtil.initEnvironment(app);
        // The refusal and cut-short tests assert exactly one recorded failure and an unchanged
        // status 0, so these values are reset before each test.
        BusinessUtil.getOrderInfo().setServicStatus(0);
        BusinessUtil.getOrderInfo().setStatus(0);
        BusinessUtil.getDeviceInfo().getHealthChecker().markAuthSuccess();
    }

    @After
    public void tearDown() {
        // Stops at once (delay 0) so the next test's server can start without waiting.
        server.stop(0);
    }

    /**
     * Encrypts with DESede in ECB mode with PKCS5 padding and returns the basic Base64 text, with
     * no line breaks; the tests send its UTF-8 bytes as the whole response body.
     */
    private static String encrypt(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(AUTH_KEY)));
        return java.util.Base64.getEncoder().encodeToString(
                cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Returns a one-element array filled by whichever listener method runs; the latch makes the
     * write on the executor thread visible here after await.
     */
    private String[] runAuth(SavedStateStore state) throws Exception {
        final String[] result = new String[1];
        final CountDownLatch done = new CountDownLatch(1);
        AuthTask task = new AuthTask(state);
        task.setListener(new AuthTask.AuthListener() {
            @Override
            public void onSuccess() {
                result[0] = "success";
                done.countDown();
            }

            @Override
            public void onError(String errorMessage) {
                result[0] = "error:" + errorMessage;
                done.countDown();
            }
        });
        // Goes through the SDK's shared executor rather than calling run directly, so the task
        // runs on the same thread the SDK uses.
        Proxy.getGeneralHttpExecutor().execute(task);
        // Fails the test if neither onSuccess nor onError is called within 10 seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result;
    }

    @Test
    public void encryptedAuthReplyUpdatesTokenAndOrderStatus() throws Exception {
        // userInfo is nested as a JSON string inside configuration, which is itself a string field
        // of the reply; only the outer reply is encrypted.
        JSONObject userInfo = new JSONObject().put("token", "tk-7").put("orderStatus", 1)
                .put("serviceStatus", 0);
        JSONObject configuration = new JSONObject().put("userInfo", userInfo.toString())
                .put("optimizationPolicy", new JSONObject().toString());
        reply = encrypt(new JSONObject().put("success", true)
                .put("configuration", configuration.toString()).toString()).getBytes(StandardCharsets.UTF_8);

        SavedStateStore state = new SavedStateStore();
        assertEquals("success", runAuth(state)[0]);
        assertEquals("tk-7", state.getToken());
        assertEquals("tk-7", BusinessUtil.getDeviceInfo().getUserInfoToken());
        // orderStatus 1 from userInfo must replace the status 0 set in setUp.
        assertEquals(1, BusinessUtil.getOrderInfo().getStatus());
    }

    @Test
    public void refusedAuthIsRecordedAndReported() throws Exception {
        reply = encrypt(new JSONObject().put("success", false).put("errorMsg", "denied").toString())
                .getBytes(StandardCharsets.UTF_8);

        assertEquals("error:denied", runAuth(new SavedStateStore())[0]);
        List<String> failures = BusinessUtil.getDeviceInfo().getHealthChecker().getAuthFailTimes();
        assertEquals(1, failures.size());
        // A refusal by the server is recorded with the "2_" prefix, unlike the read failure below.
        assertTrue(failures.get(0).startsWith("2_"));
        assertEquals(0, BusinessUtil.getOrderInfo().getStatus());
    }

    @Test
    public void replyCutShortIsReportedAsAnError() throws Exception {
        // success is true here, but missing 10 makes the body end 10 bytes short, so the failure
        // comes from reading the reply, not from its content.
        reply = encrypt(new JSONObject().put("success", true).toString()).getBytes(StandardCharsets.UTF_8);
        missing = 10;

        assertTrue(runAuth(new SavedStateStore())[0].startsWith("error:"));
        List<String> failures = BusinessUtil.getDeviceInfo().getHealthChecker().getAuthFailTimes();
        assertEquals(1, failures.size());
        assertTrue(failures.get(0).startsWith("1_"));
    }
}
