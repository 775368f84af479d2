package com.ralvalor.esports.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.testing.LocalApiTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("活动", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        WebView page = activity.findViewById(R.id.zq_webview);
        assertEquals("http://127.0.0.1:9/event?id=3&dark_mode=0", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aMailLinkInThePageIsLeftToTheWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "联系我们").putExtra("url", "http://127.0.0.1:9/contact");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.zq_webview);

        // As the page's web view hands over a tapped link.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mailto:kefu@sample-games.example"));
    }
}
