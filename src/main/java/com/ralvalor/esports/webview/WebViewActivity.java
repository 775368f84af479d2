/*
 * Hosts a web page in a full-screen activity, bridging it to native login, sharing, file picking,
 * downloads and cookies. onCreate appends query flags to the URL, copies the HTTP client's cookies
 * into the WebView, installs the clients and listeners, then loads the page. Pages reach native
 * code through the "AndroidOBJ" interface and the JTN message handler, and page navigation to the
 * app's own scheme is handed to the system. Login results, login events and pay events reload the
 * stored URL, so the url field keeps the decorated form that onCreate builds.
 */
package com.ralvalor.esports.webview;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.activity.SimpleViewBindingActivity;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.ShareHelper;
import com.teltaria.framework.dialog.ShareDialog;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.permission.PermissionManager;
import com.teltaria.framework.permission.RequestPermissionCallback;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.RalvalorWebView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ralvalor.esports.AppJSProtocolHandler;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.SelectPictureDialogFragment;
import com.ralvalor.esports.common.SoftHideKeyBoardUtil;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.databinding.WebviewActivityBinding;
import com.ralvalor.esports.event.LoginEvent;
import com.ralvalor.esports.event.PayEvent;
import com.ralvalor.esports.information.widget.BaseWebViewClient;
import com.ralvalor.esports.main.MainActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.service.DownloadService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends SimpleViewBindingActivity<WebviewActivityBinding> implements RalvalorWebView.JSToNativeHandler {

    /**
     * Request code for child pages; when a child returns RESULT_CODE_FLOW this activity passes the
     * same code back and closes too, so a chain of pages unwinds together.
     */
    private static final int REQUEST_CODE_NEWPAGE = 0x835;

    public static final String SHOW_NAVIGATION = "showNavigation";

    private ShareHelper shareHelper;

    /**
     * Result code a caller can check to learn that the whole flow was closed rather than a single
     * page.
     */
    public static final int RESULT_CODE_FLOW = 10;

    private String title, url, from;
    private Context mContext;
    /**
     * Pending file chooser callback from the page; it must get exactly one answer, a Uri array or
     * null, and is cleared once answered.
     */
    private ValueCallback<Uri[]> mUploadCallBackAboveL;

    /**
     * Latest share JSON the page pushed through getShareInfo, reused each time the share dialog is
     * built.
     */
    private JSONObject shareData;

    /**
     * Shows the share button and passes an empty "from" by default.
     */
    public static void start(Context context, String title, String url) {
        WebViewActivity.start(context, title, url, true);
    }

    public static void start(Context context, String title, String url, boolean showShare) {
        WebViewActivity.start(context, title, url, "", showShare);
    }

    /**
     * SHOW_NAVIGATION is not set here, so pages opened through these helpers always show the
     * navigation bar, because its default is true.
     */
    public static void start(Context context, String title, String url, String from, boolean showShare) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("from", from);
        intent.putExtra("showShare", showShare);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        EventBus.getDefault().register(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // The "url" extra must be non-null, because contains() is called on it straight away.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // dark_mode is always appended first, so the status bar flag below always takes the "&"
        // branch. For example "page" in dark mode becomes "page?dark_mode=1", then with a 24 dp
        // bar "page?dark_mode=1&status_bar_height=24".
        if (url.contains("?")) {
            url = url + "&dark_mode=" + (ScreenUtil.isDarkMode() ? 1 : 0);
        } else {
            url = url + "?dark_mode=" + (ScreenUtil.isDarkMode() ? 1 : 0);
        }
        from = getIntent().getStringExtra("from");
        boolean showShare = getIntent().getBooleanExtra("showShare", true);
        boolean showNavigation = getIntent().getBooleanExtra(SHOW_NAVIGATION, true);
        // With navigation hidden the page draws under the status bar, so it is told the bar height
        // in dp to pad its own header.
        if (!showNavigation) {
            setFullScreen();
            int height = ScreenUtil.px2dip(ScreenUtil.getStatusBarHeight());
            if (url.contains("?")) {
                url = url + "&status_bar_height=" + height;
            } else {
                url = url + "?status_bar_height=" + height;
            }
            setStatusBar(R.color.transparent, !ScreenUtil.isDarkMode());
        }
        Log.v("webview_devwww", "url" + url);
        // Cookies are copied before the first load so the page's first request already carries the
        // native session.
        syncCookies();
        getViewBinding().tvTitle.setText(title);
        getViewBinding().ibShare.setVisibility(showShare ? View.VISIBLE : View.GONE);
        getViewBinding().navigationBar.setVisibility(showNavigation ? View.VISIBLE : View.GONE);
        // A zero color is fully transparent, so the activity background shows until the page
        // paints.
        getViewBinding().zqWebview.setBackgroundColor(0);
        getViewBinding().zqWebview.requestFocusFromTouch();
        getViewBinding().zqWebview.getSettings().setSupportZoom(true);
        getViewBinding().zqWebview.getSettings().setBuiltInZoomControls(true);
        getViewBinding().zqWebview.getSettings().setDisplayZoomControls(false);
        getViewBinding().zqWebview.getSettings().setUseWideViewPort(true);


        getViewBinding().zqWebview.addJSInterface("AndroidOBJ", new WebViewActivity.JsMethod(getViewBinding().zqWebview));
        getViewBinding().zqWebview.setJSToNativeHandler(this);
        getViewBinding().zqWebview.setWebViewClient(new BaseWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.v("webview_dev", "调用JS方法1" + url);
                // Any URL that contains the app scheme is opened by a system intent instead of the
                // WebView. Returning true stops the WebView from trying to load it, even when no
                // activity accepts it and the error is only printed.
                if (url.contains("ralvalor://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(webView, url);
                }
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // The close button only appears once the WebView has history, because Back then
                // steps through pages instead of leaving.
                if (view.canGoBack()) {
                    getViewBinding().tvTitleClose.setVisibility(View.VISIBLE);
                } else {
                    getViewBinding().tvTitleClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Both load indicators are stopped on error, so a failed page does not spin until
                // the fallback timer fires.
                getViewBinding().loadingView.cancelLoading();
                getViewBinding().refreshLayout.setRefreshing(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getViewBinding().loadingView.cancelLoading();
                getViewBinding().refreshLayout.setRefreshing(false);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The load is cancelled on any certificate error before the base client sees it,
                // so pages with certificate errors never load.
                handler.cancel();
                super.onReceivedSslError(view, handler, error);
            }
        });


        getViewBinding().zqWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // The page's alert is shown natively and confirmed at once, so the script
                // continues without waiting for the user.
                showAlert(message);
                result.confirm();
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the app will answer the callback;
                // showFileChooser makes sure it is answered on both pick and dismiss.
                mUploadCallBackAboveL = filePathCallback;
                showFileChooser();
                return true;
            }
        });

        // The user must confirm each download. Cancelling also closes this activity, and
        // confirming downloads to a file named after the last path segment of the decoded URL,
        // e.g. "a/b/game.apk" gives "game.apk".
        getViewBinding().zqWebview.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) -> {
            new RalvalorAlertDialog.Builder(mContext)
                    .setTitle("确定下载此应用?")
                    .setNegativeButton("取消", (di, i) -> {
                        di.dismiss();
                        finish();
                    }).setPositiveButton("确定", (di, i) -> {
                try {
                    final String decodeUrl = URLDecoder.decode(downloadUrl, "UTF-8");
                    // When there is no slash, lastIndexOf gives -1, so the substring starts at 0
                    // and the whole decoded URL becomes the file name.
                    final String fileName = decodeUrl.substring(decodeUrl.lastIndexOf("/") + 1);
                    newDownload(decodeUrl, fileName);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("下载失败");
                }
                di.dismiss();
            }).create().show();
        });
        loadUrl(url);
        getViewBinding().loadingView.showLoading();
        // Pull-to-refresh reloads the WebView's current URL, which may differ from the start URL
        // after in-page navigation.
        getViewBinding().refreshLayout.setOnRefreshListener(() -> {
            loadUrl(getViewBinding().zqWebview.getUrl());
        });
        getViewBinding().refreshLayout.setRefreshView(new ADRefreshView(this));
    }

    /**
     * The load is posted to the WebView's queue, and a separate 3 second timer hides the loading
     * and refresh indicators. The spinner therefore stops even when neither onPageFinished nor the
     * page's JTN_load_finished message arrives. The timer goes through bindToLifecycle, tying it
     * to this activity's lifecycle.
     */
    private void loadUrl(String url) {
        getViewBinding().zqWebview.post(() -> getViewBinding().zqWebview.loadUrl(url));
        //兜底 3s 后取消loading
        Observable<Boolean> observable = Observable.just(true)
                .delay(3, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new ApiSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                getViewBinding().loadingView.cancelLoading();
                getViewBinding().refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Offers a picture dialog and returns the chosen file to the pending page callback.
     */
    private void showFileChooser() {
        SelectPictureDialogFragment fragment = SelectPictureDialogFragment.newInstance(0);
        fragment.setOnTakePictureListener((dialogInterface, filePath) -> {
            Uri imgUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imgUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", new File(filePath));
            } else {
                imgUri = Uri.fromFile(new File(filePath));
            }
            // The callback is cleared before the dialog is dismissed, so the dismiss listener
            // below finds it null and does not send a second answer.
            if (mUploadCallBackAboveL != null) {
                mUploadCallBackAboveL.onReceiveValue(new Uri[]{imgUri});
                mUploadCallBackAboveL = null;
            }
            dialogInterface.dismiss();
        }).setOnDismissListener(dialogInterface -> {
            // Dismissing without a pick answers with null. An unanswered callback would keep the
            // page from opening the chooser again.
            if (mUploadCallBackAboveL != null) {
                mUploadCallBackAboveL.onReceiveValue(null);
                mUploadCallBackAboveL = null;
            }
        }).show(getSupportFragmentManager());
    }

    /**
     * The install package permission is requested first. The activity finishes whether it is
     * granted or denied, so the download runs on without this page.
     */
    private void newDownload(final String downUrl, final String title) {
        PermissionManager.createPermissionOperator()
                .requestInstallPackagePermission().showRationaleBeforeRequest(getString(R.string.permission_request_apk_install))
                .perform(this, new RequestPermissionCallback() {
                    @Override
                    public void onGranted() {
                        DownloadService downloadService = new DownloadService(getApplicationContext());
                        // The receiver is registered before the download starts, so the completion
                        // broadcast is not missed.
                        downloadService.registerDownloadReceiver();
                        downloadService.newDownload(downUrl, title);
                        finish();
                    }

                    @Override
                    public void onDenied() {
                        showToast(getString(R.string.permission_rejected_apk_install));
                        finish();
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After native login the new session cookies are pushed into the WebView, and the caller
        // gets RESULT_OK with the current login state.
        if (requestCode == AppJSProtocolHandler.REQUEST_CODE_LOGIN) {
            syncCookies();
            Intent intent = new Intent();
            intent.putExtra("login", UserDataManager.isLogin());
            setResult(RESULT_OK, intent);
        } else if (requestCode == REQUEST_CODE_NEWPAGE) {
            if (resultCode == RESULT_CODE_FLOW) {
                setResult(RESULT_CODE_FLOW);
                finish();
            }
        }
        // Every result is also forwarded to the WebView and the share SDK, whatever the request
        // code.
        getViewBinding().zqWebview.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // Back steps through web history first and closes the activity only when there is none
        // left.
        if (getViewBinding().zqWebview.canGoBack()) {
            getViewBinding().zqWebview.goBack();
        } else {
            // When opened with from "Launch", MainActivity is started before finishing, so leaving
            // the page lands in the app rather than outside it.
            if (from != null && from.equals("Launch")) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        }
    }

    public void onBack(View view) {
        onBackPressed();
    }

    public void onClickClose(View view) {
        finish();
    }

    public void onShareClick(View view) {
        // Asks the page to report its share options. A reply through getShareInfo updates
        // shareHelper after the dialog is built, because shareHelper is assigned right below.
        getViewBinding().zqWebview.loadUrl("javascript:setShareOptions('1')");
        shareHelper = new ShareHelper(TextUtils.isEmpty(title) ? "网页分享" : title, "");
        // The share link is the URL from onCreate, with its dark_mode and status bar flags. The
        // browser and copy items use the WebView's current URL instead.
        shareHelper.setShareUrl(url);
        shareHelper.setShareImage(R.drawable.ic_share_default_image);
        shareHelper.setShareJson(shareData);
        ShareDialog dialog = new ShareDialog(WebViewActivity.this);
        dialog.setFrom("网页");
        dialog.addExtItem(new ShareDialog.ShareItem(SHARE_MEDIA.MORE, "刷新", R.drawable.ic_share_refresh, "share_refresh"), item -> {
            dialog.dismiss();
            if (getViewBinding().zqWebview != null) {
                getViewBinding().zqWebview.reload();
            }
        });
        dialog.addExtItem(new ShareDialog.ShareItem(SHARE_MEDIA.MORE, "浏览器打开", R.drawable.ic_share_browser_open, "share_open_in_browser"), item -> {
            dialog.dismiss();
            if (getViewBinding().zqWebview.getUrl() != null) {
                Uri uri = Uri.parse(getViewBinding().zqWebview.getUrl() + "");
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    // no browser available
                }
            }
        });
        dialog.addExtItem(new ShareDialog.ShareItem(SHARE_MEDIA.MORE, "复制链接", R.drawable.ic_share_copy, "share_copy_link"), item -> {
            dialog.dismiss();
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(getViewBinding().zqWebview.getUrl() + "");
            Toast.makeText(this, "链接已经复制到剪切板!", Toast.LENGTH_SHORT).show();
        });
        dialog.setShareHelper(shareHelper);
        dialog.showDefaultShare();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in onCreate, so events are not delivered to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
        getViewBinding().zqWebview.destroy();
    }

    @Override
    public boolean onHandleJTNMessage(String funcName, JSONObject params, JSONObject data) throws JSONException {
        switch (funcName) {
            case "JTN_close_web":
                finish();
                return true;
            case "JTN_load_finished":
                // The cancel is posted to the view, so it runs on the main thread even when the
                // message arrives on another thread.
                getViewBinding().loadingView.post(() -> getViewBinding().loadingView.cancelLoading());
                return true;
        }
        return false;
    }

    /**
     * Copies the OkHttp cookie jar's cookies for BASE_URL into the WebView's CookieManager, as
     * name=value pairs only. In beta mode every cookie goes to COOKIE_HOST. Otherwise each cookie
     * is set on its domain with a leading dot, e.g. domain "example.com" becomes ".example.com".
     * Nothing happens when the base URL does not parse or the jar returns no cookies.
     */
    public void syncCookies() {
        HttpUrl httpUrl = HttpUrl.parse(URLFactory.BASE_URL);
        if (httpUrl == null) {
            Log.e(getClass().getSimpleName(), "syncCookies: empty HttpUrl");
            return;
        }
        List<Cookie> cookies = RalvalorNetworkManager.getOKHttpClient().cookieJar().loadForRequest(httpUrl);
        if (cookies != null && cookies.size() != 0) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            StringBuilder sb = new StringBuilder();
            for (Cookie cookie : cookies) {
                // One builder is reused, so it is reset for each cookie to avoid chaining earlier
                // pairs.
                sb.setLength(0);
                sb.append(cookie.name()).append("=").append(cookie.value());
                if (GlobalConfig.isBetaMode()) {
                    cookieManager.setCookie(URLFactory.COOKIE_HOST, sb.toString());
                } else {
                    cookieManager.setCookie("." + cookie.domain(), sb.toString());
                }
            }
            // Flush writes the cookies to storage, so a load started right after sees them.
            cookieManager.flush();
        }
    }

    /**
     * Clears both session and persistent WebView cookies and flushes, so they are gone from
     * storage as well as from memory.
     */
    public static void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        cookieManager.flush();
    }

    /**
     * JavaScript-facing object registered as "AndroidOBJ". Its methods are called on a WebView
     * background thread, not the main thread.
     */
    private class JsMethod extends RalvalorWebView.JSInterface {

        public JsMethod(RalvalorWebView mWebView) {
            super(mWebView);
        }

        @JavascriptInterface
        public void getShareInfo(String shareInfo) {
            try {
                // A malformed share string is only printed, and the previous shareData stays in
                // place.
                shareData = new JSONObject(shareInfo);
                if (shareHelper != null) {
                    shareHelper.setShareJson(shareData);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void js_to_native(String message) {
            // Generic messages go to handleJSCall, which dispatches them to handlers such as
            // onHandleJTNMessage.
            handleJSCall(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayEvent event) {
        // After payment the page reloads from the URL built in onCreate, not the current one.
        getViewBinding().zqWebview.post(() -> getViewBinding().zqWebview.loadUrl(url));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        // Cookies are synced before reloading, so the reloaded page sees the new login session.
        syncCookies();
        getViewBinding().zqWebview.post(() -> getViewBinding().zqWebview.loadUrl(url));
    }
}
