/*
 * Reloads the WebViewActivity page when it receives the reload broadcast, reading the URL and the
 * page type from the intent extras. The page type defaults to 0 when that extra is missing. An
 * empty URL shows the error layout in place of the web view. In every case the activity's stored
 * page type and URL are replaced and its title is refreshed.
 */
package com.unicom.xiaowo.inner.core.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.unicom.xiaowo.inner.tools.log.Logger;

final class WebViewReloadReceiver extends BroadcastReceiver {
    //WebViewActivity引用
    private WebViewActivity activity;

    //构造器
    WebViewReloadReceiver(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.unicom.xiaowo.inner.core.ui.reload.webview")) {
            String url = intent.getStringExtra("url");
            int pageType = intent.getIntExtra("pageType", 0);
            try {
                Logger.info("WebViewActivity", "loadUrl pageType = " + pageType);
                Logger.debug("WebViewActivity", "loadUrl reload = " + url);
                // Passing true also removes cached files on disk, so the reload fetches fresh
                // content.
                activity.webView.clearCache(true);
                if (TextUtils.isEmpty(url)) {
                    activity.errorLayout.setVisibility(View.VISIBLE);
                    activity.webView.setVisibility(View.GONE);
                } else {
                    activity.errorLayout.setVisibility(View.GONE);
                    activity.webView.setVisibility(View.VISIBLE);
                    activity.webView.loadUrl(url);
                }
                // These fields are updated even when the URL is empty, so the title follows the
                // requested page type while the error layout shows.
                activity.pageType = pageType;
                activity.url = url;
                activity.updateTitleText();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
