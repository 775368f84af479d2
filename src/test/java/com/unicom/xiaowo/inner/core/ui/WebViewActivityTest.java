/*
 * Starts WebViewActivity with various extras and checks which title, page and error layout it
 * shows, and that pausing and resuming it does not load a new URL.
 */
package com.unicom.xiaowo.inner.core.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /** Started with the extras AuthControl's pages use: url, pageType and mSdkType. */
    @Test
    public void showsPageOfGivenTypeAndLoadsUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("url", "http://127.0.0.1/flowquery?x=1");
        intent.putExtra("pageType", 3);
        intent.putExtra("mSdkType", 3);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        // pageType 3 gives the title "流量查询" (flow query); pageType 0 in the next test gives "流量订购"
        // (flow order).
        assertEquals("流量查询", activity.titleView.getText().toString());
        assertEquals("http://127.0.0.1/flowquery?x=1", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.errorLayout.getVisibility());
    }

    /** Without a url the error page shows instead of the web view. */
    @Test
    public void missingUrlShowsErrorPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("pageType", 0);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("流量订购", activity.titleView.getText().toString());
        // With no url extra, the error layout is shown and the web view is hidden.
        assertEquals(View.VISIBLE, activity.errorLayout.getVisibility());
        assertEquals(View.GONE, activity.webView.getVisibility());
    }

    /** Coming back to the screen (e.g. from the SMS app) leaves the user on the page they were on. */
    @Test
    public void returningKeepsCurrentPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("url", "http://127.0.0.1/order?x=1");
        ActivityController<WebViewActivity> controller =
                Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        WebViewActivity activity = controller.get();
        // Loading a second URL directly stands for the user moving on within the page.
        activity.webView.loadUrl("http://127.0.0.1/order?step=2");

        // Pausing and resuming stands for leaving the screen and coming back; the last loaded URL
        // stays step=2 only if onResume loads nothing new.
        controller.pause().resume();

        assertEquals("http://127.0.0.1/order?step=2", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
