/*
 * Wraps one Android WebView in a ViewGroup that builds order-page URLs from the proxy and the
 * stored order info, loads them, and reports start, finish and failure to one registered Listener.
 * Every public load method first checks that the proxy has started, and all of them except
 * loadAction also check the network when a listener is set, before clearing isloadUrl and loading.
 * Each page start arms a fresh Timer; if the page is still below 100% progress when it fires, a
 * script passes the body HTML through the JavaScript bridge to showSource. showSource treats an
 * empty body as a failure, stops loading and sets isloadUrl so the later finish callback is not
 * reported. The timer field is shared by the UI thread and timer threads and is guarded by locking
 * on this view; after onDestroy the navigation methods return false or do nothing.
 */
package com.tm.sdk.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tm.sdk.config.ConfigManager;
import com.tm.sdk.model.GeneralConfigStore;
import com.tm.sdk.proxy.Proxy;
import com.tm.sdk.utils.BusinessUtil;
import com.tm.sdk.utils.CryptoUtil;
import com.tm.sdk.utils.SysInfoUtil;

import java.util.Timer;
import java.util.TimerTask;

public class TMWebView extends ViewGroup {
  /**
   * The single child WebView, created in init; it becomes null after onDestroy.
   */
  private WebView mWebView;

  private Context mCtx;

  /**
   * Timer of the most recent page start; it is replaced on each onPageStarted and read and written
   * under the lock on this view.
   */
  private Timer timer;

  /**
   * Set to true by showSource after an empty-body failure so onPageFinished skips the finish
   * callback; every load method resets it to false.
   */
  private boolean isloadUrl = false;

  /**
   * Delay in milliseconds before the stalled-page check, here 15 000 ms, which is 15 seconds.
   */
  private int timeout = 15 * 1000;

  /**
   * Last URL built by loadAction or loadUrl(); showSource and reload report it on failure, and it
   * stays null if only loadUrl(String) has been used.
   */
  private String tmUrl = null;

  public TMWebView(Context context) {
    super(context);
    this.init(context);
  }

  public TMWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.init(context);
  }

  public TMWebView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.init(context);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // Each visible child fills this view; r - l and b - t give the size relative to its own
    // origin, so l=0 and r=1080 lay the child out 1080 wide.
    final int count = getChildCount();
    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != View.GONE) {
        child.layout(0, 0, r - l, b - t);
      }
    }
  }

  /**
   * SDK内初始化
   */
  private void init(Context ctx) {
    mCtx = ctx;

    if (null == mWebView) {
      mWebView = new WebView(mCtx);
      addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    // JavaScript must be on both for the page and for the body-check script that calls local_obj.
    mWebView.getSettings().setJavaScriptEnabled(true);
    if (Build.VERSION.SDK_INT >= 21) {
      mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
    // The bridge is only registered on API 17 and above; below that, the timeout script finds no
    // window.local_obj to call.
    if (Build.VERSION.SDK_INT >= 17)
      mWebView.addJavascriptInterface(new TMJavaScriptNativeObj(), "local_obj");

    mWebView.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The finish callback is skipped when showSource has already reported a failure; the
        // pending body check is cancelled either way.
        if (null != mListener && !isloadUrl) {
          mListener.onWebViewFinishLoad(TMWebView.this, url);
        }
        cancelTimer();
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (null != mListener) {
          mListener.onWebViewStartLoad(TMWebView.this, url);
        }
        // After the timeout, hand the page body to showSource; an empty body counts as a failed load
        final Timer pageTimer = getTMtimer();
        TimerTask timerTask = new TimerTask() {
          public void run() {
            ((Activity) mCtx).runOnUiThread(new Runnable() {
              public void run() {
                // Progress below 100 means the page has not finished; only such stalled pages get
                // their body inspected.
                if (null != mWebView && mWebView.getProgress() < 100) {
                  mWebView.loadUrl("javascript:window.local_obj.showSource(document.getElementsByTagName('body')[0].innerHTML);");
                }
              }

            });
            // The task cancels its own timer on the first run; clearing the field only when it
            // still holds pageTimer keeps a newer page's timer tracked.
            cancelTimer(pageTimer);
          }
        };
        // Publishing under the lock lets the timer thread and the cancel methods see the same
        // reference.
        synchronized (TMWebView.this) {
          timer = pageTimer;
        }
        try {
          // The period is 1 ms, but because the task cancels its timer on its first run, the check
          // effectively runs once after timeout.
          pageTimer.schedule(timerTask, TMWebView.this.timeout, 1);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (TextUtils.isEmpty(url)) {
          return false;
        }

        if (null != mListener) {
          // With a listener set and no network, navigation is blocked by returning true and
          // reported as a failure.
          if (!SysInfoUtil.isNetworkAvailable(mCtx)) {
            mListener.onWebViewFailLoad(url);
            return true;
          }
        }

        // The proxy gets the first chance at every URL; true means it consumed it, and the WebView
        // does not load it.
        if (Proxy.setWspxCallbackUrl(mCtx, url)) {
          return true;
        }

        // Schemes other than http and https go to another app through ACTION_VIEW; if
        // startActivity throws, returning false lets the WebView try the URL itself.
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
          try {
            Intent intent = new Intent("android.intent.action.VIEW",
                                       Uri.parse(url));
            mCtx.startActivity(intent);
            return true;
          } catch (Exception e) {
            return false;
          }
        }
        return false;
      }
    });

    // Downloads are handed to an external viewer through ACTION_VIEW; any failure to start it is
    // ignored.
    mWebView.setDownloadListener(new DownloadListener() {

      @Override
      public void onDownloadStart(String url, String userAgent,
                                  String contentDisposition, String mimetype,
                                  long contentLength) {
        try {
          Uri uri = Uri.parse(url);
          Intent intent = new Intent("android.intent.action.VIEW", uri);
          mCtx.startActivity(intent);
        } catch (Exception e) {

        }
      }

    });

  }

  /**
   * Cancels the given timer but clears the field only if it is still the current one.
   */
  private synchronized void cancelTimer(Timer t) {
    t.cancel();
    if (timer == t) {
      timer = null;
    }
  }

  /**
   * purge drops the cancelled tasks from the timer's queue before the reference is cleared.
   */
  private synchronized void cancelTimer() {
    if (null != timer) {
      timer.cancel();
      timer.purge();
      timer = null;
    }
  }

  /**
   * Exposed to page scripts as local_obj; bridge calls arrive off the UI thread, so stopLoading is
   * posted to it.
   */
  final class TMJavaScriptNativeObj {
    @JavascriptInterface
    public void showSource(final String body) {
      try {
        // A non-empty body counts as loaded, and nothing happens.
        if (TextUtils.isEmpty(body)) {
          if (null != mCtx) {
            ((Activity) mCtx).runOnUiThread(new Runnable() {
              public void run() {
                if (null != mWebView) {
                  mWebView.stopLoading();
                }
              }

            });
            TMWebView.this.isloadUrl = true;
            if (null != mListener) {
              mListener.onWebViewFailLoad(tmUrl);
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Wraps the given URL in the order endpoint through buildOrderUrl before loading it.
   */
  private void loadTmUrl(String url) {
    if (null != mListener && !SysInfoUtil.isNetworkAvailable(mCtx)) {
      mListener.onWebViewFailLoad(url);
      return;
    }
    isloadUrl = false;
    try {
      mWebView.loadUrl(buildOrderUrl(url));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Fallback URL of the host, the cporder path and the encoded client info; if encoding throws, it
   * ends with a bare "clientInfo=".
   */
  private String getCpOrderUrl() {
    StringBuilder cpUrl = new StringBuilder(Proxy.getWspxPMSHost());
    cpUrl.append("/pms/is/cporder?");
    cpUrl.append("clientInfo=");
    try {
      cpUrl.append(CryptoUtil.encode(Proxy.getWspxClientInfo()));
    } catch (Exception e) {
      e.printStackTrace();
    }

    return cpUrl.toString();
  }

  /**
   * type reads xiaowoMode, so getTMUrl must run first. For example, with xiaowoMode false this
   * yields host + "/pms/is/app/order?type=0&url=<encoded>&illegalFlag=<flag>". If encoding throws,
   * url stays empty and illegalFlag is omitted.
   */
  private String buildOrderUrl(String orderUrl) {
    StringBuilder tmapOrderUrl = new StringBuilder();
    tmapOrderUrl.append(Proxy.getWspxPMSHost());
    tmapOrderUrl.append("/pms/is/app/order?");
    tmapOrderUrl.append("type=");
    tmapOrderUrl.append(xiaowoMode ? "1" : "0");
    tmapOrderUrl.append("&url=");
    try {
      tmapOrderUrl.append(CryptoUtil.encode(orderUrl));
      tmapOrderUrl.append("&illegalFlag=").append(BusinessUtil.getOrderInfo().getFlag());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return tmapOrderUrl.toString();
  }

  private boolean checkProxyStarted() {
    if (!Proxy.isWspxStart()) {
      if (null != mListener) {
        // The failure is reported with an empty URL because no page URL has been built yet.
        mListener.onWebViewFailLoad("");
      }
      return false;
    }
    return true;
  }

  /**
   * Written by getTMUrl and read by buildOrderUrl.
   */
  private boolean xiaowoMode = false;

  private String getTMUrl() {
    StringBuilder clientInfo = new StringBuilder();

    if (BusinessUtil.getOrderInfo().getIsXiaowo() == 1) {
      xiaowoMode = true;
      // A service state of 1 selects the flow URL; any other state selects the order URL.
      String url = (BusinessUtil.getServiceState() == 1) ? BusinessUtil.getOrderInfo().getFlowUrl() : BusinessUtil.getOrderInfo().getOrderUrl();
      clientInfo.append(url);
      if (!TextUtils.isEmpty(url)) {
        try {
          // The client info joins an existing query with & or starts one with ?.
          if (url.indexOf(63) != -1) {
            clientInfo.append("&");
          } else {
            clientInfo.append("?");
          }
          clientInfo.append("clientInfo=");
          clientInfo.append(CryptoUtil.encode(Proxy.getXiaowoClientInfo()));
          clientInfo.append("&serviceStatus=").append(BusinessUtil.getOrderInfo().getServicStatus());
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    } else {
      xiaowoMode = false;
      String url = BusinessUtil.getOrderInfo().getCpOrderUrl();
      if (!TextUtils.isEmpty(url)) {
        clientInfo.append(url);
        try {
          if (url.indexOf(63) != -1) {
            clientInfo.append("&");
          } else {
            clientInfo.append("?");
          }
          clientInfo.append("clientInfo=");
          clientInfo.append(CryptoUtil.encode(Proxy.getWspxClientInfo()));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      String cpClientInfo = clientInfo.toString();
      // When no cp order URL is stored, the built-in cporder URL is used instead.
      if (TextUtils.isEmpty(cpClientInfo)) {
        cpClientInfo = getCpOrderUrl();
      }
      return cpClientInfo;
    }

    return clientInfo.toString();
  }

  private Timer getTMtimer() {
    // Cancels the previous page's timer so at most one body check is pending.
    cancelTimer();
    return new Timer();
  }

  public boolean canGoBackOrForward(int steps) {
    if (null != mWebView) {
      return mWebView.canGoBackOrForward(steps);
    }
    return false;
  }

  public boolean canGoForward() {
    if (null != mWebView) {
      return mWebView.canGoForward();
    }
    return false;
  }

  public boolean canGoback() {
    if (null != mWebView) {
      return mWebView.canGoBack();
    }
    return false;
  }

  public void goBack() {
    if (null != mWebView) {
      mWebView.goBack();
    }
  }

  public void goBackOrForward(int steps) {
    if (null != mWebView) {
      mWebView.goBackOrForward(steps);
    }
  }

  public void goForward() {
    if (null != mWebView) {
      mWebView.goForward();
    }
  }

  public void loadAction(int pageType) {
    if (!checkProxyStarted()) {
      return;
    }

    // This path checks no network availability, unlike the other load methods.
    tmUrl = ConfigManager.getInstance().getPmsHost() + "/pms/is/app/orderGuide" + buildPageParams(pageType);
    isloadUrl = false;
    if (null != mWebView) {
      mWebView.loadUrl(tmUrl);
    }
  }

  private String buildPageParams(int pageType) {
    GeneralConfigStore orderInfo = BusinessUtil.getOrderInfo();
    if (orderInfo == null) {
      // Without order info, the orderGuide URL gets no query at all.
      return "";
    }

    String clientInfo = "clientInfo=" + CryptoUtil.encode(Proxy.getWspxClientInfo());
    StringBuilder paramBuf = new StringBuilder();
    paramBuf.append("?");
    paramBuf.append(clientInfo);
    paramBuf.append("&");
    // For example, pageType 2 gives "?clientInfo=<encoded>&pageType=2&orderType=…" followed by the
    // carrier, app, cp and order-status fields.
    paramBuf.append("pageType=").append(pageType);
    paramBuf.append("&orderType=").append(orderInfo.getOrderType());
    paramBuf.append("&carrierType=").append(orderInfo.getIsXiaowo());
    paramBuf.append("&appId=").append(orderInfo.getXiaowoAppID());
    paramBuf.append("&cpId=").append(orderInfo.getXiaowoCpID());
    paramBuf.append("&xiaowoOrderStatus=").append(orderInfo.getXiaowoOrderStatus());
    return paramBuf.toString();
  }

  public void loadUrl() {
    if (!checkProxyStarted()) {
      return;
    }

    tmUrl = getTMUrl();
    loadTmUrl(tmUrl);
  }

  public void loadUrl(String url) {
    if (!checkProxyStarted()) {
      return;
    }

    if (null != mListener && !SysInfoUtil.isNetworkAvailable(mCtx)) {
      mListener.onWebViewFailLoad(url);
      return;
    }
    isloadUrl = false;
    BusinessUtil.startRetryQuery(9, 4, 0, url, Proxy.getWspxClientInfo());
    if (null != mWebView) {
      // The URL is loaded as given, without the order wrapper, and tmUrl stays unchanged.
      mWebView.loadUrl(url);
    }
  }

  public void onDestroy() {
    // The finally block always destroys the WebView and nulls it, even if a teardown step throws,
    // so later calls become no-ops.
    removeAllViews();
    if (mWebView != null) {
      try {
        mWebView.stopLoading();
        mWebView.onPause();
        mWebView.clearHistory();
        mWebView.removeAllViews();
        mWebView.destroyDrawingCache();
        if (timer != null) {
          timer.cancel();
          timer.purge();
        }
      } catch (Exception ex) {

      } finally {
        mWebView.destroy();
        mWebView = null;
        timer = null;
      }
    }
  }

  public void reload() {
    if (!checkProxyStarted()) {
      return;
    }

    if (null != mWebView) {
      if (null != mListener && !SysInfoUtil.isNetworkAvailable(mCtx)) {
        mListener.onWebViewFailLoad(tmUrl);
        return;
      }
      isloadUrl = false;
      // Reloads the current page; a failure while offline is reported against tmUrl rather than
      // the page's own URL.
      mWebView.reload();
    }
  }

  /**
   * The only listener; it may be null, so every callback is guarded.
   */
  private Listener mListener;

  public void setListener(Listener mListener) {
    this.mListener = mListener;
  }

  public interface Listener {
    public void onWebViewStartLoad(TMWebView tmwv, String url);

    public void onWebViewFinishLoad(TMWebView tmwv, String url);

    public void onWebViewFailLoad(String url);
  }
}
