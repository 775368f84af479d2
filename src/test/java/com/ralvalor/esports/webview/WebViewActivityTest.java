/*
 * Drives WebViewActivity through its title and url extras, then calls the page's WebViewClient
 * directly, as the web view would, instead of loading real pages. Only the gift test starts a
 * LocalApi, inside try/finally so that the server stops even when an assertion fails. The other
 * tests keep the runner's discard-port base URL. What is under test is where the token set through
 * UserDataManager may go: into the gift request and into the init script, and only for the app's
 * own host. Hosts are told apart by name, not by the server behind the name.
 */
package com.ralvalor.esports.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.teltaria.framework.user.UserDataManager;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The web page screen shows its title and loads its page with the display mode appended.
 */
@RunWith(LocalApiTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void pageIsLoadedWithTheDisplayModeAndTitled() {
        // As an openWebView link (AppSchemeHandler) opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "活动").putExtra("url", "http://127.0.0.1:9/event?id=3");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // Runs whatever was posted during setup before the checks read the title and the last
        // loaded URL.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("活动", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        WebView page = activity.findViewById(R.id.zq_webview);
        // The url already has a query, so dark_mode=0 is appended with an ampersand instead of a
        // question mark.
        assertEquals("http://127.0.0.1:9/event?id=3&dark_mode=0", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aMailLinkInThePageIsLeftToTheWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "联系我们").putExtra("url", "http://127.0.0.1:9/contact");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The client is taken from the page's shadow, where the activity set it during setup. The
        // expected false means the app does not handle the mailto link itself and leaves it to the
        // web view.
        WebView page = activity.findViewById(R.id.zq_webview);

        // As the page's web view hands over a tapped link.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mailto:kefu@sample-games.example"));
    }

    @Test
    public void aGiftLinkInThePageIsClaimedWithTheUsersTokenOnlyFromTheAppsOwnHost() throws Exception {
        // Started inside the test rather than in @Before, because only this test needs a server;
        // it is stopped in finally.
        LocalApi api = LocalApi.start();
        try {
            UserDataManager.setUserToken("token-42");
            String server = System.getProperty(RalvalorNetworkManager.KEY_BASE_URL);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                    .putExtra("title", "活动").putExtra("url", "http://127.0.0.1:9/event");
            WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            WebView page = activity.findViewById(R.id.zq_webview);
            WebViewClient client = shadowOf(page).getWebViewClient();

            // The same server under another name is an outside host.
            String outside = server.replace("127.0.0.1", "localhost") + "/gift?id=1";
            // A getSysGift link carries the gift address, URL-encoded, in its url parameter. True
            // means the app took the link over. For a host it does not own, it shows the error
            // toast and sends nothing.
            assertTrue(client.shouldOverrideUrlLoading(page, "zhanqiesports://getSysGift?url=" + URLEncoder.encode(outside, "UTF-8")));
            assertEquals("无法获取礼包信息", ShadowToast.getTextOfLatestToast());
            // The same path on the app's own host is claimed; the request goes out on another
            // thread, so the next line waits for it.
            assertTrue(client.shouldOverrideUrlLoading(page, "zhanqiesports://getSysGift?url=" + URLEncoder.encode(server + "/gift?id=2", "UTF-8")));
            assertTrue(LocalApi.waitFor(() -> api.count("gift") == 1));
            // Index 0 is the claim, because the rejected link would have reached this same server
            // and made an earlier entry.
            String request = api.requests.get(0);
            // The claim keeps the page's own query first and appends the token as sid.
            assertTrue(request, request.startsWith("/gift?id=2&") && request.contains("sid=token-42"));
        } finally {
            api.stop();
        }
    }

    @Test
    public void theUsersTokenIsPassedOnlyToPagesOfTheAppsOwnHosts() {
        UserDataManager.setUserToken("token-42");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "新闻").putExtra("url", "https://news.outside.example/1.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.zq_webview);
        WebViewClient client = shadowOf(page).getWebViewClient();

        // As the web view reports each page it loads; the init message goes out once it has finished.
        client.onPageStarted(page, "https://news.outside.example/1.html?dark_mode=0", null);
        client.onPageFinished(page, "https://news.outside.example/1.html?dark_mode=0");
        // The init script is loaded through the looper after onPageFinished, so the looper is
        // idled before reading it.
        shadowOf(Looper.getMainLooper()).idle();
        String init = shadowOf(page).getLastLoadedUrl();
        // For the outside host, the init call still goes out, but without the token.
        assertTrue(init, init.startsWith("javascript:native_to_js(") && !init.contains("token-42"));

        client.onPageStarted(page, "http://127.0.0.1:9/event?dark_mode=0", null);
        client.onPageFinished(page, "http://127.0.0.1:9/event?dark_mode=0");
        shadowOf(Looper.getMainLooper()).idle();
        init = shadowOf(page).getLastLoadedUrl();
        assertTrue(init, init.startsWith("javascript:native_to_js(") && init.contains("\"sid\":\"token-42\""));
    }
}
