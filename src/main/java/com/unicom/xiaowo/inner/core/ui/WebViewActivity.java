/*
 * Shows a web page full-screen inside an Activity, with an optional title bar and an error panel
 * that replaces the page when there is no url. onCreate registers a reload broadcast receiver and
 * reads the launch extras in initData. createView then builds the title bar, the WebView and a
 * hidden error panel, and these become the content view. The first onResume loads the start url
 * once. Page events, JavaScript calls and clicks are handled by helper classes that receive this
 * activity and use its package-visible fields such as webView, errorLayout, progressBar and
 * pageType. The static xiaowoOrderCheckCallback turns an encrypted callback url into a
 * re-authentication request.
 */
package com.unicom.xiaowo.inner.core.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.unicom.xiaowo.inner.core.auth.AuthControl;
import com.unicom.xiaowo.inner.core.auth.AuthUtils;
import com.unicom.xiaowo.inner.tools.phone.PhoneInfoTools;
import com.unicom.xiaowo.inner.tools.log.Logger;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends Activity {
    /**
     * Set to this activity in onCreate and read by the helper classes and by
     * xiaowoOrderCheckCallback, which reaches it through the activity argument.
     */
    Context context;
    WebView webView;

    /**
     * Start page taken from the "url" extra, which may be null if the extra is missing; onResume
     * treats null the same as empty and shows the error panel.
     */
    String url = "";
    ProgressBar progressBar;
    RelativeLayout errorLayout;
    private LinearLayout rootLayout;
    TextView titleView;
    private WebViewPageClient webViewClient;
    private WebViewChromeClient webChromeClient;
    private WebViewLogic webViewLogic;
    private WebSettings webSettings;

    /**
     * Holds the whole launch extras bundle, but only when it contains a "titleType" key; otherwise
     * it is null, and every customisation key (colors, back image, layout ids) is ignored.
     */
    private Bundle params = null;

    int pageType = 0;
    /**
     * 0 means the title bar is built in code; a nonzero value can only come from the extras, so
     * params is always non-null whenever this is nonzero.
     */
    private int titleType = 0;
    /**
     * Defaults to 5 when the "mSdkType" extra is absent; passed to WebViewLogic and used to pick
     * the AuthControl instance.
     */
    int sdkType = 5;

    private BroadcastReceiver reloadReceiver = null;

    /**
     * Makes onResume load the start url only on the first resume, so later resumes keep whatever
     * page is showing.
     */
    private boolean startUrlLoaded = false;

    /**
     * Does nothing until titleView exists, so it only has an effect once createView has made or
     * found the title view; pageType values outside 0 to 3 give an empty title.
     */
    final void updateTitleText() {
        if (titleView != null) {
            String title;
            switch (pageType) {
                case 1:
                    title = "流量退订"; // 流量退订
                    break;
                case 2:
                    title = "流量激活";
                    break;
                case 3:
                    title = "流量查询";
                    break;
                case 0:
                    title = "流量订购"; // 流量订购
                    break;
                default:
                    title = "";
                    break;
            }
            titleView.setText(title);
        }
    }

    // 解析 "xiaowocall/" 之后的加密数据，并按其中的订购结果重新鉴权
    static void xiaowoOrderCheckCallback(WebViewActivity activity, String callUrl) {
        // Keeps the text after the last "xiaowocall/"; 11 is the length of that marker, so
        // "…/xiaowocall/ABC" yields "ABC".
        String info = callUrl.substring(callUrl.lastIndexOf("xiaowocall/") + 11);
        Logger.debug("WebViewActivity", "info:=" + info);
        String decodeStr;
        try {
            // Any of the caught crypto or IO failures leaves decodeStr empty, which skips the JSON
            // step and ends at the error log below.
            decodeStr = AuthUtils.decryptDesede(info, "YOUR_DECRYPT_KEY");
        } catch (InvalidKeyException | NoSuchAlgorithmException | InvalidKeySpecException
                | NoSuchPaddingException | InvalidAlgorithmParameterException
                | BadPaddingException | IllegalBlockSizeException | IOException e) {
            e.printStackTrace();
            decodeStr = "";
        }
        Logger.debug("WebViewActivity", "decodeStr:=" + decodeStr);
        if (!TextUtils.isEmpty(decodeStr)) {
            try {
                // Expects integer woType and woStatus and string phoneNumber and woIdkey; a
                // missing or mistyped key throws JSONException and falls through to the error log.
                JSONObject result = new JSONObject(decodeStr);
                int woType = result.getInt("woType");
                int woStatus = result.getInt("woStatus");
                String phoneNumber = result.getString("phoneNumber");
                String idKey = result.getString("woIdkey");
                Logger.debug("WebViewActivity",
                        "xiaowoOrderCheckCallback------mSdkType=" + activity.sdkType + ",type=" + woType
                        + ",woStatus" + woStatus + ",phoneNumber=" + phoneNumber + ",idKey=" + idKey);
                // Passes the application context, not the activity, together with the decoded
                // values to the AuthControl instance for this activity's sdkType.
                AuthControl.getInstance(activity.sdkType).reAuthWithOrderType(
                        activity.context.getApplicationContext(), woType, woStatus, phoneNumber, idKey);
                // Returning here on success means the error log at the end is reached only for a
                // failed decrypt, an empty result or bad JSON.
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Logger.debug("WebViewActivity", "callback reAuthWithOrderType error");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before any content is added, which is why it precedes super.onCreate and
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.context = this;
        // 注册广播
        IntentFilter filter = new IntentFilter(
                "com.unicom.xiaowo.inner.core.ui.reload.webview");
        // Registered before the views exist and unregistered in onDestroy.
        reloadReceiver = new WebViewReloadReceiver(this);
        registerReceiver(reloadReceiver, filter);
        // Must run before createView, which reads titleType, params and sdkType.
        initData();
        createView();
        setContentView(rootLayout);
    }

    private void initData() {
        Intent intent = getIntent();
        Bundle data = intent.getExtras();
        url = data.getString("url");
        pageType = data.getInt("pageType", 0);
        sdkType = intent.getIntExtra("mSdkType", 5);

        // The mere presence of "titleType" decides whether the bundle is kept as params for the
        // layout options.
        if (data.containsKey("titleType")) {
            this.params = data;
            titleType = data.getInt("titleType");
        } else {
            this.params = null;
            titleType = 0;
        }

        Log.e("WebViewActivity", "-------getStartParam----,mPageType="
                + pageType + ",mTitleType=" + titleType + ",mSdkType=" + sdkType);
        Log.e("WebViewActivity", "-------getStartParam----,mUrl=" + url);
    }

    protected void createView() {
        Logger.debug("WebViewActivity", "-----------createView--------------");
        // 创建根layout
        rootLayout = new LinearLayout(this.context);
        LinearLayout.LayoutParams rootLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(rootLayoutParams);
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        // Built-in bar: 50dp high, a back control aligned left and the title centered.
        if (titleType == 0) {
            int titleHeight = PhoneInfoTools.dpToPx(this.context, 50f);
            // web顶端返回按钮以及标题
            RelativeLayout titleLayout = new RelativeLayout(this.context);
            if (this.params != null
                    && this.params.containsKey("backgroundColor")) {
                // Color.parseColor throws IllegalArgumentException if the string is not a color it
                // recognises, such as "#RRGGBB" or "#AARRGGBB".
                titleLayout.setBackgroundColor(Color.parseColor(this.params
                        .getString("backgroundColor")));
            } // 背景颜色
            RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, titleHeight);
            titleLayout.setLayoutParams(titleLayoutParams);

            // 返回按钮的布局
            LinearLayout returnLayout = new LinearLayout(this.context);
            // The whole left-hand container takes the back click, not only the text or image
            // inside it.
            returnLayout.setOnClickListener(new TextBackClickListener(this));
            LinearLayout.LayoutParams returnLayoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    titleHeight
            );
            returnLayout.setOrientation(LinearLayout.HORIZONTAL);
            returnLayoutParams.leftMargin = PhoneInfoTools.dpToPx(
                    this.context, 10f); // 间隔
            returnLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            // 左上角返回文本
            TextView returnText = new TextView(this.context);
            returnText.setText("返回");
            returnText.setTextSize(16f); // 返回字体大小
            returnText.setPadding(5, 0, 5, 0); // 左右文字
            returnText.setTextColor(Color.BLACK);
            returnText.setGravity(Gravity.CENTER_VERTICAL);

            // 返回图标
            ImageView returnImg = new ImageView(this.context);
            // A "backImg" resource id replaces the text with a 30x30dp image; the shared
            // returnLayoutParams has its full-bar width and height overwritten for this.
            if (this.params != null && this.params.containsKey("backImg")) {
                returnImg.setVisibility(View.VISIBLE);
                returnText.setVisibility(View.GONE);
                returnImg.setImageResource(this.params.getInt("backImg"));// 返回图表
                returnLayoutParams.width = PhoneInfoTools.dpToPx(
                        this.context, 30f); // 返回按钮宽
                returnLayoutParams.height = PhoneInfoTools.dpToPx(
                        this.context, 30f); // 返回按钮高
                returnLayout.addView(returnImg, returnLayoutParams);
            } else {
                //未设置返回按钮图标则显示文本
                returnImg.setVisibility(View.GONE);
                returnText.setVisibility(View.VISIBLE);
                returnLayout.addView(returnText, returnLayoutParams);
            }

            // 采用相对布局放置左上角返回按钮
            RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    titleHeight
            );
            rlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            titleLayout.addView(returnLayout, rlParams);

            // web顶端标题
            titleView = new TextView(this.context);
            updateTitleText();
            titleView.setTextSize(16f);// 标题字体大小
            if (this.params != null
                    && this.params.containsKey("textColor")) {
                titleView.setTextColor(Color.parseColor(this.params
                        .getString("textColor")));
            } else {
                titleView.setTextColor(Color.BLACK);
            }
            titleView.setGravity(Gravity.CENTER_VERTICAL);
            RelativeLayout.LayoutParams titleVParams = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    titleHeight
            );
            titleVParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            titleVParams.addRule(RelativeLayout.RIGHT_OF, returnText.getId());
            titleLayout.addView(titleView, titleVParams);
            rootLayout.addView(titleLayout, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        } else if (this.params != null) {
            // 根据自定义参数生成顶部栏，自定义顶部高度、宽度
            FrameLayout layoutTitle = (FrameLayout) (LayoutInflater.from(context).inflate(
                    this.params.getInt("layoutId"), null));

            ImageButton imgBack = layoutTitle
                    .findViewById(this.params.getInt("backId"));
            imgBack.setOnClickListener(new ImageBackClickListener(this));

            titleView = layoutTitle.findViewById(this.params
                    .getInt("titleId"));
            updateTitleText();
            titleView.setGravity(Gravity.CENTER);

            ImageButton imgRefresh = layoutTitle
                    .findViewById(this.params.getInt("refreshId"));
            // Refresh and close start hidden, with their click listeners already attached.
            imgRefresh.setVisibility(View.GONE);
            imgRefresh.setOnClickListener(new RefreshClickListener(this));

            ImageButton imgClose = layoutTitle
                    .findViewById(this.params.getInt("closeId"));
            imgClose.setVisibility(View.GONE);
            imgClose.setOnClickListener(new CloseClickListener(this));

            // Without "progressId" the progressBar field stays null.
            if (this.params.containsKey("progressId")) {
                progressBar = layoutTitle.findViewById(this.params
                        .getInt("progressId"));
            }

            rootLayout.addView(layoutTitle, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        // WebView主体
        webView = new WebView(this.context);
        webViewClient = new WebViewPageClient(this);
        webChromeClient = new WebViewChromeClient(this);

        webViewLogic = new WebViewLogic(this.context, sdkType);
        webViewLogic.setWebViewCallback(new ActivityWebViewCallback(this));
        // Passing true also deletes the WebView's disk cache files, not only its memory cache.
        webView.clearCache(true);

        webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true); // 设置允许访问文件数据
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        // Exposes webViewLogic to page JavaScript under the name "xiaowo"; its results reach this
        // activity through ActivityWebViewCallback.
        webView.addJavascriptInterface(webViewLogic, "xiaowo");
        webView.setOnLongClickListener(new ConsumeLongClickListener(this));

        // Error panel: an optional image, a message and a retry button stacked vertically and
        // centered; it starts hidden.
        errorLayout = new RelativeLayout(this.context);
        errorLayout.setBackgroundColor(Color.WHITE);
        LinearLayout llError = new LinearLayout(this.context);
        llError.setOrientation(LinearLayout.VERTICAL);

        ImageView imgNotFound = new ImageView(this.context);
        TextView txtNotFound = new TextView(this.context);
        Button btnNotFound = new Button(this.context);

        LinearLayout.LayoutParams notFoundParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        notFoundParams.gravity = Gravity.CENTER;
        notFoundParams.setMargins(0, 0, 0,
                PhoneInfoTools.dpToPx(this.context, 10f));
        LinearLayout.LayoutParams btnNotFoundParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        btnNotFoundParams.gravity = Gravity.CENTER;
        btnNotFoundParams.setMargins(0,
                PhoneInfoTools.dpToPx(this.context, 10f), 0,
                PhoneInfoTools.dpToPx(this.context, 10f));

        // The "NotFoundImg" image is used only with the built-in title bar.
        if (titleType == 0 && this.params != null
                && this.params.containsKey("NotFoundImg")) {
            imgNotFound.setImageResource(this.params.getInt("NotFoundImg"));
            imgNotFound.setVisibility(View.VISIBLE);
            llError.addView(imgNotFound, notFoundParams);
        }

        LinearLayout.LayoutParams txtNotFoundParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        txtNotFoundParams.gravity = Gravity.CENTER;
        txtNotFoundParams.setMargins(0,
                PhoneInfoTools.dpToPx(this.context, 10f), 0,
                PhoneInfoTools.dpToPx(this.context, 10f));

        txtNotFound.setText("抱歉，页面内容打开失败");
        txtNotFound.setTextSize(16);
        txtNotFound.setGravity(Gravity.CENTER_VERTICAL);
        llError.addView(txtNotFound, txtNotFoundParams);

        btnNotFound.setText("稍后重试");
        btnNotFound.setGravity(Gravity.CENTER);
        // With a custom title layout the retry button and message keep their default styling.
        if (titleType == 0) {
            if (this.params != null && this.params.containsKey("backgroundColor")) {
                btnNotFound.setBackgroundColor(Color.parseColor(this.params.getString("backgroundColor")));
                // The message switches to a fixed color only when a background color was supplied.
                txtNotFound.setTextColor(Color.parseColor("#ffb605"));
            }
            if (this.params != null && this.params.containsKey("textColor")) {
                btnNotFound.setTextColor(Color.parseColor(this.params
                        .getString("textColor")));
            } else {
                btnNotFound.setTextColor(Color.BLACK);
            }
        }
        btnNotFound.setTextSize(16f);
        btnNotFound.setPadding(5, 0, 5, 0);

        btnNotFound.setOnClickListener(new RetryClickListener(this));

        llError.addView(btnNotFound, btnNotFoundParams);

        RelativeLayout.LayoutParams errorViewParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        errorViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        errorLayout.addView(llError, errorViewParams);

        // Both views are MATCH_PARENT in a vertical layout; only one is visible at a time, so the
        // visible one fills the space under the title bar.
        rootLayout.addView(webView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rootLayout.addView(errorLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        webView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        if (reloadReceiver != null) {
            unregisterReceiver(reloadReceiver);
        }
        if (webView != null) {
            // Child views are removed before destroy is called on the WebView.
            webView.removeAllViews();
            webView.destroy();
        }
        // Sends a broadcast with "dialog" set to "dismiss" on every destroy, however the page
        // ended.
        Intent webFinishedIntent = new Intent("com.xiaowo.inner.woproxy");
        webFinishedIntent.putExtra("dialog", "dismiss");
        context.sendBroadcast(webFinishedIntent);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug("WebViewActivity", "------------onResume---");
        if (startUrlLoaded) {
            return;
        }
        startUrlLoaded = true;
        try {
            // The cache is cleared again right before the first load.
            webView.clearCache(true);
            if (!TextUtils.isEmpty(url)) {
                errorLayout.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                webView.loadUrl(url);
            } else {
                errorLayout.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                Toast.makeText(WebViewActivity.this, "url地址错误",Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
