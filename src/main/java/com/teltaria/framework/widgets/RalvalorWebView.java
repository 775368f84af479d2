/*
 * Extends WebView with fixed settings, a JSON message bridge between page JavaScript and native
 * code, and touch handling for a pull-to-refresh parent. Page JS calls the object injected as
 * WebViewJavascriptBridge: registerHandler names the JS function that receives messages, and
 * callHandler's JSON goes to the per-view handler, then the shared protocol handlers, then the
 * built-in Alipay case. Native code answers through toJs, which wraps an event in the same
 * envelope and loads it as a javascript: URL on the UI thread. An internal WebViewClient resets
 * per-page state at page start, sends NTJ_init once per finished page and forwards callbacks to
 * the app's client.
 */
package com.teltaria.framework.widgets;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.ClientCertRequest;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.common.ApplicationUtil;
import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.thirdsdk.alipay.AlipayCallback;
import com.teltaria.framework.thirdsdk.alipay.AlipayInterface;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class RalvalorWebView extends WebView {
    private static final String TAG = "RalvalorWebView";

    /**
     * Name under which the JSInterface from init is exposed to page JS; setJSInterface removes
     * this name before adding its own.
     */
    private static final String DEFAULT_JS_INTERFACE = "WebViewJavascriptBridge";
    /**
     * Shared by every instance for the life of the process and kept in registration order; the
     * first handler that returns true for a message or an activity result ends the search. Holds
     * at most one handler per class name.
     */
    private static List<JSProtocolHandler> defaultProtocolHandlers = new ArrayList<>();

    private OnScrollChangedListener listener;
    /**
     * The app's client; each WebViewClientWrapper callback forwards to it when it is non-null.
     */
    private WebViewClient mWebViewClient;

    /**
     * Running sums of the deltas seen by onScrollChanged since construction, not read back from
     * the view.
     */
    private int scrolledX;
    private int scrolledY;

    public RalvalorWebView(Context context) {
        // getFixedContext returns the context unchanged, so every constructor hands the caller's
        // context to WebView before init applies the settings.
        super(getFixedContext(context));
        init();
    }

    public RalvalorWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        init();
    }

    public RalvalorWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RalvalorWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * @param context         a Context to access application assets
     * @param attrs           an AttributeSet passed to our parent
     * @param defStyleAttr    a default style attribute passed to our parent
     * @param privateBrowsing whether this WebView will be initialized in "private browsing" mode
     */
    public RalvalorWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
        init();
    }

    /**
     * Skips the handler when one of the same runtime class is already listed, keeping the earlier
     * instance; a second instance of one class, even with different state, is dropped without
     * notice.
     */
    public static void addJSProtocolHandler(JSProtocolHandler handler) {
        for (JSProtocolHandler protocolHandler : defaultProtocolHandlers) {
            if (protocolHandler.getClass().getName().equals(handler.getClass().getName())) {
                return;
            }
        }
        defaultProtocolHandlers.add(handler);
    }

    /**
     * Removes every entry whose runtime class name equals clazz exactly; an instance of a subclass
     * has a different name and stays.
     */
    public static void removeJSProtocolHandler(Class<? extends JSProtocolHandler> clazz) {
        for (Iterator<JSProtocolHandler> iterator = defaultProtocolHandlers.iterator(); iterator.hasNext(); ) {
            if (iterator.next().getClass().getName().equals(clazz.getName())) {
                iterator.remove();
            }
        }
    }

    /**
     * Stores the client instead of installing it, so the wrapper set in init stays the real client
     * and forwards to this one; passing null stops the forwarding.
     */
    @Override
    public void setWebViewClient(WebViewClient client) {
        mWebViewClient = client;
    }

    /**
     * Called from each constructor once WebView is built. The internal client goes through
     * super.setWebViewClient because this class's own override only stores the app's client.
     */
    private void init() {
        // Lets pages in this view set and send cookies for other sites.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);

        getSettings().setSavePassword(false);
        // Blocks HTTP subresources on HTTPS pages; JavaScript, file access, DOM storage and
        // databases are turned on, zoom is turned off.
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(true);
        getSettings().setSupportZoom(false);
        getSettings().setBuiltInZoomControls(false);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setDatabaseEnabled(true);

        // The marker is appended with no separating space, so it runs directly onto the last token
        // of the default string.
        String ua = getSettings().getUserAgentString();
        getSettings().setUserAgentString(ua + "HFESports");

        // Added before any page loads, so the first page already sees
        // window.WebViewJavascriptBridge.
        addJavascriptInterface(new JSInterface(this), DEFAULT_JS_INTERFACE);

        super.setWebViewClient(new WebViewClientWrapper() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                isFirst = true;
                jsInitMethod = "";
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Forwards to the app's client first, so its onPageFinished runs before NTJ_init
                // is queued.
                super.onPageFinished(view, url);
                // Blank pages get no init message, and isFirst is left as it was.
                if (url.equals("about:blank")) {
                    return;
                }

                Log.v("webdebug", "调用JS方法 isFirst = " + isFirst);

                // 每个页面加载完成后只发送一次初始化消息
                if (isFirst) {
                    isFirst = false;
                    // The message is queued through post, so it reaches the page after this
                    // callback returns; nothing is sent when setSendInitMessage(false) was called.
                    sendInitNTJMessage();
                }

            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int dx = l - oldl;
        int dy = t - oldt;
        scrolledX += dx;
        scrolledY += dy;
        if (listener != null) {
            listener.onScrollChanged(this, scrolledX, scrolledY, dx, dy);
        }
    }

    /**
     * Set when a scroll is clamped at a content edge; cleared only when onTouchEvent sees the
     * finger move above its down point.
     */
    private boolean overScrolled;

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // clampedX counts too, so reaching a horizontal edge can also re-enable the parent's
        // refresh.
        if (clampedY || clampedX) {
            overScrolled = true;
        }
    }


    /**
     * Y of the last ACTION_DOWN, in this view's coordinates.
     */
    private float initY;
    /**
     * True once the parent was re-enabled for the current edge contact, which keeps the synthetic
     * DOWN from being sent on every move.
     */
    private boolean refreshEnabled;

    /**
     * 该方法用于处理嵌套至{@link PullRefreshLayout}中时和内部刷新控件的冲突问题
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Under any other parent the event passes through untouched; in every case it still
        // reaches WebView's own handling at the end.
        ViewParent parent = getParent();
        if (parent instanceof PullRefreshLayout) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                initY = ev.getY();
            }
            if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // Finger above the down point, e.g. down at 500 and now at 480: the page keeps
                // scrolling, so the parent is disabled and the edge flag cleared.
                if (ev.getY() - initY < 0) {
                    overScrolled = false;
                    refreshEnabled = false;
                    ((PullRefreshLayout) parent).setEnabled(false);
                }
                // Content is at an edge, e.g. pulled from 500 to 520 at the top: the parent is
                // enabled and both views get a DOWN at the current point, so the parent's gesture
                // starts there rather than at the original down point.
                if (overScrolled && !refreshEnabled) {
                    refreshEnabled = true;
                    ((PullRefreshLayout) parent).setEnabled(true);
                    // obtain copies the move event so that changing its action leaves ev intact;
                    // the copy goes back to the pool after both dispatches.
                    final MotionEvent downEvent = MotionEvent.obtain(ev);
                    downEvent.setAction(MotionEvent.ACTION_DOWN);
                    dispatchTouchEvent(downEvent);
                    ((PullRefreshLayout) parent).dispatchTouchEvent(downEvent);
                    downEvent.recycle();
                }
            }
        }

        return super.onTouchEvent(ev);
    }

    public static class JSInterface {
        private RalvalorWebView webView;

        public JSInterface(RalvalorWebView webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public void registerHandler(String method, String data) {
            Log.d(TAG, "js register init method:" + method);
            // Example: "app.bridge.onNative" is kept, while "alert(1)", null or an empty name
            // falls back to native_to_js.
            if (webView != null) {
                // A name that is not a JS identifier path is stored as "", so native_to_js is called.
                webView.jsInitMethod = method != null
                        && method.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*") ? method : "";
            }
        }

        @JavascriptInterface
        public void callHandler(String method, String json, Object resolver) {
            handleJSCall(method, json, resolver);
        }

        /**
         * For subclasses with their own bridge methods: no method name and no resolver are passed
         * on.
         */
        protected void handleJSCall(String json) {
            handleJSCall("", json, null);
        }

        /**
         * JSON errors, including a missing data object or a missing Alipay field, are printed and
         * dropped, so the page gets no reply.
         */
        protected void handleJSCall(String method, String json, Object resolver) {
            if (webView == null) {
                return;
            }
            Log.v(TAG, "js invoke android method: " + method + ", params=" + json);
            try {
                webView.handleJTNCallback(method, json, resolver);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the default bridge name with injectedName; as with any injected interface, both
     * changes reach JS only after the next page load.
     */
    public <T extends JSInterface> void setJSInterface(String injectedName, T object) {
        removeJavascriptInterface(DEFAULT_JS_INTERFACE);
        addJavascriptInterface(object, injectedName);
    }

    /**
     * Adds object next to the existing bridge rather than replacing it.
     */
    public <T extends JSInterface> void addJSInterface(String injectedName, T object) {
        addJavascriptInterface(object, injectedName);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    /**
     * JS function named by registerHandler; empty means native_to_js. It is written from the
     * bridge thread and reset in onPageStarted.
     */
    private String jsInitMethod = "";
    /**
     * URL from the last onPageStarted; null until a page has started, and passed as such to
     * GlobalConfig.isOwnUrl.
     */
    private String pageUrl;

    public interface OnScrollChangedListener {
        void onScrollChanged(WebView view, int scrollX, int scrollY, int deltaX, int deltaY);
    }

    /**
     * Per-view hook tried before the shared handlers; returning true ends the dispatch. data is
     * the envelope's data object, content its content member, which may be null.
     */
    public interface JSToNativeHandler {
        boolean onHandleJTNMessage(String eventId, JSONObject data, JSONObject content) throws JSONException;
    }

    public void setJSToNativeHandler(JSToNativeHandler handler) {
        this.mJTNHandler = handler;
    }

    /**
     * sid is the session token only on the app's own hosts, and the two flags are 1 or 0. If a put
     * throws, the later fields are skipped and the partial object is still sent.
     */
    public void sendInitNTJMessage() {
        if (!sendInitMessage) {
            return;
        }
        JSONObject contents = new JSONObject();

        try {
            contents.put("sid", getPageToken());
            contents.put("bind_mobile", UserDataManager.getBindMobile());
            contents.put("ralvalor_installed", ApplicationUtil.isAppInstalled(ContextProvider.get(), "com.teltaria.ralvalorAndroid") ? 1 : 0);
            contents.put("dark_mode", ScreenUtil.isDarkMode() ? 1 : 0);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.v("webdebug", "调用JS方法" + " NTJ_init");
        toJs("NTJ_init", contents);

    }

    /**
     * The user's session token for a page of the app's own hosts (GlobalConfig.isOwnUrl); any other
     * page gets "". The page is the one last started, as kept on the UI thread, so JS calls on the
     * bridge's thread may ask too.
     */
    public String getPageToken() {
        return GlobalConfig.isOwnUrl(pageUrl) ? UserDataManager.getUserToken() : "";
    }

    private boolean sendInitMessage = true; //默认发送

    public void setSendInitMessage(boolean sendInitMessage) {
        this.sendInitMessage = sendInitMessage;
    }

    /**
     * isFirst说明
     * 页面开始加载时重置，防止同一页面里面多次执行sendInitNTJMessage
     */
    private boolean isFirst = true;

    /**
     * Wraps event and contents in the standard envelope and sends them to the page's registered
     * function, or to native_to_js.
     */
    public void toJs(String event, JSONObject contents) {
        invokeJSMethod(getJSInitParams(event, contents));
    }

    /**
     * device_id comes from GlobalConfig.getIMEI. A JSONException is ignored, so the returned
     * string holds whatever fields were put before it was thrown.
     */
    public String getJSInitParams(String eventId, JSONObject content) {
        JSONObject result = new JSONObject();

        try {
            //{"platform": "APhone", "api_version": "2.0", "device_id": "{设备id}", "data": {"event_id": "JTN_Login", "content":{}}}
            result.put("platform", "APhone");
            result.put("api_version", "2.0");
            result.put("device_id", GlobalConfig.getIMEI());

            JSONObject data = new JSONObject();
            data.put("event_id", eventId);
            data.put("content", content);
            result.put("data", data);
        } catch (JSONException e) {
        }

        Log.v(TAG, "传递JS" + eventId);
        return result.toString();

    }

    /**
     * loadUrl is posted to the UI thread because callers include handlers reached from
     * callHandler, which runs on the bridge thread.
     */
    public void invokeJSMethod(String json) {
        final String command = buildJSInvokeString(json);
        post(() -> loadUrl(command));
    }

    /**
     * Example: args {"m":"it's"} becomes javascript:native_to_js('{"m":"it\'s"}'). Backslashes are
     * doubled before quotes are escaped; in the reverse order the new escape would become \\' and
     * end the string literal early. Empty args give a call with no arguments.
     */
    private String buildJSInvokeString(String args) {
        StringBuilder builder = new StringBuilder();
        builder.append("javascript:");
        if (TextUtils.isEmpty(jsInitMethod)) {
            builder.append("native_to_js");
        } else {
            builder.append(jsInitMethod);
        }
        if (TextUtils.isEmpty(args)) {
            builder.append("()");
        } else {
            builder.append("('");
            // 转义后作为单引号字符串字面量传入
            builder.append(args.replace("\\", "\\\\").replace("'", "\\'"));
            builder.append("')");
        }
        return builder.toString();
    }

    private JSToNativeHandler mJTNHandler;

    /**
     * Parses {"data":{"event_id":...,"content":{...}}}; a missing or non-object data throws
     * JSONException, and a missing event_id becomes "". The per-view handler goes first, then each
     * shared handler in registration order, then the built-in cases, and the first one to claim
     * the event ends the search.
     */
    public void handleJTNCallback(final String method, String json, Object resolver) throws JSONException {
        final JSONObject result = new JSONObject(json);
        final JSONObject contentObject = result.getJSONObject("data");
        final String eventId = contentObject.optString("event_id");
        final JSONObject content = contentObject.optJSONObject("content");

        if (mJTNHandler != null) {
            if (mJTNHandler.onHandleJTNMessage(eventId, contentObject, content)) {
                return;
            }
        }

        for (JSProtocolHandler handler : defaultProtocolHandlers) {
            if (handler.onHandleJSProtocol(this, eventId, contentObject, content)) {
                return;
            }
        }

        // eventId is never null here, since optString returns "" for a missing key.
        switch (eventId) {
            // Needs content holding order_id and order. The reply NTJ_PayAlipay carries the same
            // order_id with result 0 on success, or 1 plus the failure message.
            case "JTN_PayAlipay":
                final String orderId = content.getString("order_id");
                final String order = content.getString("order");
                // Outside an Activity nothing is paid and nothing is sent back, yet the event
                // still counts as handled and is not logged.
                if (getContext() instanceof Activity) {
                    AlipayInterface.newInstance((Activity) getContext())
                            .setAlipayCallback(new AlipayCallback() {
                                @Override
                                public void onPaySuccess() {
                                    try {
                                        JSONObject status = new JSONObject();
                                        status.put("order_id", orderId);
                                        status.put("result", 0);
                                        toJs("NTJ_PayAlipay", status);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onPayFailed(String message) {
                                    try {
                                        JSONObject status = new JSONObject();
                                        status.put("order_id", orderId);
                                        status.put("result", 1);
                                        status.put("message", message);
                                        toJs("NTJ_PayAlipay", status);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .pay(order);
                }
                return;
        }

        // Reached only when no handler claimed the event; it logs the bridge method name, not the
        // event id.
        Log.i(TAG, String.format("handleJTNCallback: get js message '%s' and no handler handled", method));
    }

    /**
     * Called by the hosting screen; offers the result to the shared handlers in order and stops at
     * the first that returns true. The per-view JSToNativeHandler is not asked.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (JSProtocolHandler handler : defaultProtocolHandlers) {
            if (handler.onActivityResult(this, requestCode, resultCode, data)) {
                break;
            }
        }
    }

    /**
     * Process-wide handler registered with addJSProtocolHandler; onHandleJSProtocol returns true
     * to claim an event, and onActivityResult returns true to claim a result.
     */
    public static abstract class JSProtocolHandler {
        protected abstract boolean onHandleJSProtocol(RalvalorWebView webView, String eventId, JSONObject base, JSONObject data) throws JSONException;

        protected abstract boolean onActivityResult(RalvalorWebView webView, int requestCode, int resultCode, Intent data);
    }


    private static Context getFixedContext(Context context) {
        return context;
    }


    /**
     * Installed as the real client. Each void callback runs WebView's default and then the app's
     * client; callbacks that return a value give the app client's answer instead of the default
     * when one is set.
     */
    private class WebViewClientWrapper extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (RalvalorWebView.this.mWebViewClient != null) {
                return RalvalorWebView.this.mWebViewClient.shouldOverrideUrlLoading(view, url);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The anonymous subclass in init resets its page state before calling this, so the
            // app's client sees the new page's state.
            super.onPageStarted(view, url, favicon);
            if (RalvalorWebView.this.mWebViewClient != null) {
                RalvalorWebView.this.mWebViewClient.onPageStarted(view, url, favicon);
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (RalvalorWebView.this.mWebViewClient != null) {
                RalvalorWebView.this.mWebViewClient.onPageFinished(view, url);
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            if (RalvalorWebView.this.mWebViewClient != null) {
                RalvalorWebView.this.mWebViewClient.onLoadResource(view, url);
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            if (RalvalorWebView.this.mWebViewClient != null) {
                RalvalorWebView.this.mWebViewClient.onPageCommitVisible(view, url);
            }
        }


        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if (RalvalorWebView.this.mWebViewClient != null) {
                return RalvalorWebView.this.mWebViewClient.shouldInterceptRequest(view, url);
            }
            return super.shouldInterceptRequest(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (RalvalorWebView.this.mWebViewClient != null) {
                return RalvalorWebView.this.mWebViewClient.shouldInterceptRequest(view, request);
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
            if (RalvalorWebView.this.mWebViewClient != null) {
                RalvalorWebView.this.mWebViewClient.onTooManyRedirects(view, cancelMsg, continueMsg);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (RalvalorWebView.this.mWebViewClient != null) {
                RalvalorWebView.this.mWebViewClient.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (RalvalorWebView.this.mWebViewClient != null) {
                RalvalorWebView.this.mWebViewClient.onReceivedError(view, request, error);
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (RalvalorWebView.this.mWebViewClient != null) {
                RalvalorWebView.this.mWebViewClient.onReceivedHttpError(view, request, errorResponse);
            }
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            super.onFormResubmission(view, dontResend, resend);
            if (RalvalorWebView.this.mWebViewClient != null) {
                RalvalorWebView.this.mWebViewClient.onFormResubmission(view, dontResend, resend);
            }
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            if (RalvalorWebView.this.mWebViewClient != null) {
                RalvalorWebView.this.mWebViewClient.doUpdateVisitedHistory(view, url, isReload);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            if (RalvalorWebView.this.mWebViewClient != null) {
                RalvalorWebView.this.mWebViewClient.onReceivedSslError(view, handler, error);
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            super.onReceivedClientCertRequest(view, request);
            if (RalvalorWebView.this.mWebViewClient != null) {
                RalvalorWebView.this.mWebViewClient.onReceivedClientCertRequest(view, request);
            }
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
            if (RalvalorWebView.this.mWebViewClient != null) {
                RalvalorWebView.this.mWebViewClient.onReceivedHttpAuthRequest(view, handler, host, realm);
            }
        }

        /**
         * With an app client set, that client alone decides whether WebView skips the key event.
         */
        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            if (RalvalorWebView.this.mWebViewClient != null) {
                return RalvalorWebView.this.mWebViewClient.shouldOverrideKeyEvent(view, event);
            }
            return super.shouldOverrideKeyEvent(view, event);
        }

        @Override
        public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
            super.onUnhandledKeyEvent(view, event);
            if (RalvalorWebView.this.mWebViewClient != null) {
                RalvalorWebView.this.mWebViewClient.onUnhandledKeyEvent(view, event);
            }
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
            if (RalvalorWebView.this.mWebViewClient != null) {
                RalvalorWebView.this.mWebViewClient.onScaleChanged(view, oldScale, newScale);
            }
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
            super.onReceivedLoginRequest(view, realm, account, args);
            if (RalvalorWebView.this.mWebViewClient != null) {
                RalvalorWebView.this.mWebViewClient.onReceivedLoginRequest(view, realm, account, args);
            }
        }
    }
}
