/*
 * Routes WebViewActivity navigation and switches between the web view and its error layout.
 * Callback-scheme URLs are handled in the app and success markers are blocked from loading. Every
 * other URL updates the activity's page type, URL and title, then loads in place. The pageStarted
 * flag links the callbacks: onPageStarted sets it, onReceivedError clears it, and onPageFinished
 * reads it to choose which view to show.
 */
package com.unicom.xiaowo.inner.core.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.unicom.xiaowo.inner.tools.log.Logger;

import java.util.Locale;

final class WebViewPageClient extends WebViewClient {

    //WebViewActivity引用
    private WebViewActivity activity;

    //已经开始加载
    private boolean pageStarted = false;

    //构造器
    WebViewPageClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // A finish that follows an error, which cleared the flag, shows the error layout instead
        // of the page. So does a finish that had no onPageStarted before it.
        if (pageStarted) {
            activity.webView.setVisibility(View.VISIBLE);
            activity.errorLayout.setVisibility(View.GONE);
            pageStarted = true;
        } else {
            if (!pageStarted) {
                activity.webView.setVisibility(View.GONE);
                activity.errorLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        if (!pageStarted) {
            pageStarted = true;
        }
        // Shows the bar again that WebViewChromeClient hides once progress passes 98.
        if (activity.progressBar != null) {
            activity.progressBar.setVisibility(View.VISIBLE);
        }
        super.onPageStarted(webView, url, favicon);
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // Clearing the flag makes the onPageFinished that follows keep the error layout showing;
        // only the next onPageStarted sets the flag again.
        pageStarted = false;
        activity.webView.setVisibility(View.GONE);
        activity.errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true cancels the navigation, so an empty URL never loads.
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        Logger.debug("WebViewActivity", "souul:=" + url);
        // Only the two callback-scheme checks use this lower-cased copy, so "XiaowoCloseCallback:"
        // still closes the activity. The substring checks below test the raw URL and are
        // case-sensitive.
        String lowerCase = url.toLowerCase(Locale.ENGLISH);
        if (lowerCase.startsWith("xiaowoordercheckcallback")) {
            WebViewActivity.xiaowoOrderCheckCallback(activity, url);
            return true;
        } else if (lowerCase.startsWith("xiaowoclosecallback")) {
            activity.finish();
            return true;
        } else if (url.contains("active_succ")) {
            return true;
        } else {
            if (url.contains("order_succ")) {
                return true;
            } else if (url.contains("unorder_succ")) {
                return true;
            } else if (url.contains("flowquery_succ")) {
                return true;
            } else if (url.contains("activeUser")) {
                activity.pageType = 2;
                activity.url = url;
                activity.updateTitleText();
                return false;
            } else if (url.contains("order")) {
                activity.pageType = 0;
                activity.url = url;
                activity.updateTitleText();
                return false;
            } else if (url.contains("unOrder")) {
                activity.pageType = 1;
                activity.url = url;
                activity.updateTitleText();
                return false;
            } else if (url.contains("queryRelation")) {
                activity.pageType = 3;
                activity.url = url;
                activity.updateTitleText();
                return false;
            } else {
                if (url.contains("active_succ")) {
                    return true;
                } else {
                    if (url.contains("order_succ")) {
                        return true;
                    } else {
                        // Any URL that matches no marker loads normally with page type -1.
                        activity.pageType = -1;
                        activity.url = url;
                        activity.updateTitleText();
                        return false;
                    }
                }
            }
        }
    }
}
