/*
 * Shows a web page whose address is given to newInstance, with a dark_mode query flag added from
 * the current theme. onCreateView inflates and configures the view once and keeps contentView for
 * later calls; initView then posts the first load. Login events copy cookies and reload, logout
 * events only reload, and destroying the fragment wipes all WebView cookies. Navigations away from
 * the start address are tried in turn against the dialer, the SMS app, an optional listener and
 * AppSchemeHandler.
 */
package com.ralvalor.esports.guess;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.widgets.VerticalScrollChangedListener;
import com.teltaria.framework.widgets.VerticalScrollObservable;
import com.teltaria.framework.widgets.RalvalorWebView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.AppSchemeHandler;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.event.LoginEvent;
import com.ralvalor.esports.event.LogoutEvent;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Hosts a RalvalorWebView with pull-to-refresh. It copies OkHttp cookies into the WebView and
 * reloads on login and logout. It forwards scroll changes and JS-to-native messages to optional
 * listeners.
 */
public class WebViewFragment extends BaseFragment implements VerticalScrollObservable, RalvalorWebView.JSToNativeHandler {
    /**
     * Start address; initView appends the dark_mode parameter to it, and the URL checks in
     * shouldOverrideUrlLoading compare against that extended form.
     */
    private String mUrl;
    private VerticalScrollChangedListener scrollChangedListener;
    private ONJSToNativeListener onjsToNativeListener;
    private View contentView;
    @BindView(R.id.zq_webview)
    RalvalorWebView zqWebView;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;

    /**
     * Kept so that a value set before the view exists can be applied later by initView.
     */
    private boolean pullRefreshEnabled = true;

    private OverrideUrlLoadingListener overrideUrlLoadingListener;
    public interface OverrideUrlLoadingListener{
        boolean shouldOverrideUrlLoading(WebView webView, String url);
    }

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.mUrl = url;
        return fragment;
    }

    public static WebViewFragment newInstance(String url, boolean pullRefreshEnabled) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.mUrl = url;
        // Runs before the view exists, so only the field is stored here.
        fragment.setPullRefreshEnabled(pullRefreshEnabled);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(LoginEvent event) {
        // Cookies are copied before reloading so that the reloaded page sees the new session.
        syncCookies();
        reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        reload();
    }



    public WebViewFragment setOverrideUrlLoadingListener(OverrideUrlLoadingListener overrideUrlLoadingListener){
        this.overrideUrlLoadingListener = overrideUrlLoadingListener;
        return this;
    }

    public WebViewFragment setONJSToNativeListener(ONJSToNativeListener onjsToNativeListener) {
        this.onjsToNativeListener = onjsToNativeListener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built only once; a later onCreateView returns the same view without running
        // initView again.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_web_view, container, false);
            ButterKnife.bind(this, contentView);
            initView();
        }
        // Registered on every onCreateView and unregistered in onDestroyView, so each registration
        // is paired with a removal.
        EventBus.getDefault().register(this);
        return contentView;
    }

    private void initView() {
        // Example: "list?id=3" becomes "list?id=3&dark_mode=1" in dark mode, and "list" becomes
        // "list?dark_mode=0" otherwise.
        if (mUrl.contains("?")) {
            mUrl = mUrl + "&dark_mode=" + (ScreenUtil.isDarkMode() ? 1 : 0);
        } else {
            mUrl = mUrl + "?dark_mode=" + (ScreenUtil.isDarkMode() ? 1 : 0);
        }
        refreshLayout.setRefreshView(new ADRefreshView(getActivity()));
        refreshLayout.setOnRefreshListener(() -> {
            zqWebView.reload();
        });
        refreshLayout.setEnabled(pullRefreshEnabled);
        // A background colour of 0 with alpha 0 makes the WebView transparent, so the hosting
        // layout shows through.
        zqWebView.setBackgroundColor(0);
        zqWebView.getBackground().setAlpha(0);
        // Only the vertical offsets are forwarded, with this fragment passed as the source.
        zqWebView.setOnScrollChangedListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollChangedListener != null) {
                scrollChangedListener.onScrollChanged(this, scrollY, oldScrollY);
            }
        });
        syncCookies();
        zqWebView.setJSToNativeHandler(this);
        zqWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("WebViewFragment", "shouldOverrideUrlLoading: " + url);
                // Any URL equal to or containing the start address stays in the WebView through
                // the default handling.
                if(!url.equals(mUrl) && !url.contains(mUrl)) {
                    String startUrl = url.toLowerCase();
                    // The scheme is matched on a lowercased copy, while the intent receives the
                    // original URL.
                    if (startUrl.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        try {
                            view.getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // no dialer available
                        }
                        // Returning true stops the WebView from loading the URL even when no app
                        // could handle it.
                        return true;
                    }
                    // Only digit-only numbers followed by a body parameter qualify; other sms:
                    // forms fall through to the listener and the scheme handler.
                    if(startUrl.matches("^sms:\\d+\\?body=.*$")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        try {
                            view.getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // no messaging app available
                        }
                        return true;
                    }
                    if(overrideUrlLoadingListener != null && overrideUrlLoadingListener.shouldOverrideUrlLoading(view, url)) {
                        return true;
                    }

                    // Whatever AppSchemeHandler returns decides whether the WebView still loads
                    // the URL itself.
                    return new AppSchemeHandler().onHandleUrlScheme(WebViewFragment.this.getContext(), url, "网页");
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The pull-to-refresh indicator is hidden half a second after any page starts
                // loading, not when the page finishes.
                zqWebView.postDelayed(() -> refreshLayout.setRefreshing(false), 500);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        zqWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String message, String message1, JsResult jsResult) {
                // In this callback signature the third argument carries the alert text. Confirming
                // the result lets the script continue, and returning true suppresses the WebView's
                // own dialog.
                showAlert(message1);
                jsResult.confirm();
                return true;
            }
        });
        // Posted to the view's message queue, so loading starts after the current setup has
        // finished.
        zqWebView.post(() -> loadUrl(mUrl));
    }

    public boolean goBack() {
        // Returns true when a history step was taken, so the caller knows the back action was
        // used.
        if (zqWebView.canGoBack()) {
            zqWebView.goBack();
            return true;
        }

        return false;
    }

    public void setPullRefreshEnabled(boolean pullRefreshEnabled) {
        this.pullRefreshEnabled = pullRefreshEnabled;
        if (refreshLayout != null) {
            refreshLayout.setEnabled(pullRefreshEnabled);
        }
    }

    public void reload() {
        // Before binding there is no WebView, so the call is dropped.
        if (zqWebView == null) {
            return;
        }

        zqWebView.post(() -> {
            zqWebView.reload();
        });
    }

    public void loadUrl(String url) {
        // Before the view exists, the address only replaces mUrl, which initView later loads with
        // dark_mode added. After that, the given address is loaded as it is.
        if (contentView == null) {
            mUrl = url;
            return;
        }

        zqWebView.post(() -> zqWebView.loadUrl(url));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setOnScrollChangedListener(VerticalScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

    @Override
    public int getScrolledY() {
        // Reports 0 before the view is bound.
        return zqWebView == null ? 0 : zqWebView.getScrollY();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clearCookies acts on the shared CookieManager, so it removes cookies for every WebView
        // in the app, not only this one.
        clearCookies();
    }

    @Override
    public boolean onHandleJTNMessage(String action, JSONObject detail, JSONObject extra) {
        // Without a listener, every message is reported as not handled.
        return onjsToNativeListener != null && onjsToNativeListener.onHandleJTNMessage(action, detail, extra);
    }

    public void syncCookies() {
        // Cookies are read for the API base address; an address that HttpUrl cannot parse stops
        // the copy.
        HttpUrl httpUrl = HttpUrl.parse(URLFactory.BASE_URL);
        if (httpUrl == null) {
            Log.e(getClass().getSimpleName(), "syncCookies: empty HttpUrl");
            return;
        }

        // Reads the OkHttp client's cookie jar; nothing is written to the WebView when the jar
        // holds no cookies for that address.
        List<Cookie> cookies = RalvalorNetworkManager.getOKHttpClient().cookieJar().loadForRequest(httpUrl);
        if (cookies == null || cookies.size() == 0) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.setAcceptCookie(true);
        StringBuilder cookieStr = new StringBuilder();
        for (Cookie cookie : cookies) {
            // One builder is reused, and clearing it keeps each setCookie call to a single
            // name=value pair.
            cookieStr.setLength(0);
            cookieStr.append(cookie.name());
            cookieStr.append("=");
            cookieStr.append(cookie.value());

            // In beta mode every cookie goes to COOKIE_HOST; otherwise each goes to its own domain
            // with a leading dot, so subdomains receive it too.
            if (GlobalConfig.isBetaMode()) {
                cookieManager.setCookie(URLFactory.COOKIE_HOST, cookieStr.toString());
            } else {
                cookieManager.setCookie("." + cookie.domain(), cookieStr.toString());
            }
        }
        // Flush writes the cookies to persistent storage so they are in place for the next load.
        cookieManager.flush();
    }

    public static void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // Session cookies are removed first, then all remaining cookies, before the empty store is
        // flushed.
        cookieManager.removeSessionCookie();

        cookieManager.removeAllCookie();
        cookieManager.flush();
    }

    public interface ONJSToNativeListener {
        boolean onHandleJTNMessage(String action, JSONObject detail, JSONObject extra);
    }
}
