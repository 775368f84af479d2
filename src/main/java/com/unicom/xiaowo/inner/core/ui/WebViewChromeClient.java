/*
 * Mirrors page load progress onto the owning WebViewActivity's progress bar and hides the bar near
 * completion; received page titles are only logged.
 */
package com.unicom.xiaowo.inner.core.ui;

import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebViewChromeClient extends WebChromeClient {
    //WebViewActivity引用
    private WebViewActivity activity;

    //构造器
    WebViewChromeClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        if (activity.progressBar != null) {
            activity.progressBar.setProgress(newProgress);
        }
        // Progress runs 0 to 100, so only 99 or 100 hide the bar; WebViewPageClient.onPageStarted
        // makes it visible again for the next load.
        if (newProgress > 98 && activity.progressBar != null) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        Log.d("WebViewActivity", "onReceivedTitle() push:" + title);
    }
}
