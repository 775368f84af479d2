/*
 * Binds the user's account to an external service through an OAuth authorization-code flow run in
 * a WebView. onCreate builds the authorize URL with the client id and a fresh random state, then
 * loads it. The WebViewClient defers to the base client for URLs containing the authorization
 * host. It catches the redirect to the callback address, checks its state against stateStr and
 * submits the code through updateBindCode, and passes any other URL to an outside app. On success
 * an event is posted for other screens, while failures show an alert that cannot be dismissed and
 * closes the screen on confirm.
 */
package com.ralvalor.esports.duoduochess;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.RalvalorWebView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.event.DuoGameEvent;
import com.ralvalor.esports.information.widget.BaseWebViewClient;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class DuoduoBindActivity extends BaseRalvalorActivity {

    private static final String BASE_URL = "openapi.dragonest.com";
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String APP_SECRET = "YOUR_APP_SECRET";
    private static final String CALLBACK_URL = "https://api.sample.example/esports/v1/dragonest/oauth/callback";

    /**
     * onCreate fills in the state and client_id placeholders; the redirect_uri must match
     * CALLBACK_URL so that the callback branch can catch the redirect.
     */
    private static final String REQUEST_URL = "https://openapi.dragonest.com/oauth/authorize?lang=zh_CN&state={state}&client_id={client_id}&response_type=code&redirect_uri=https://api.sample.example/esports/v1/dragonest/oauth/callback";


    @BindView(R.id.zq_webview)
    RalvalorWebView mWebView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.webview_activity_back)
    ImageView webviewActivityBack;
    String url;
    /**
     * The state sent with this activity's request; a callback is accepted only when its state
     * equals it exactly.
     */
    String stateStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.base_title_bar, true);
        setContentView(R.layout.activity_duoduo_bind);
        ButterKnife.bind(this);

        initView();

        // A new state is made on every onCreate, so a recreated activity rejects callbacks that
        // carry the earlier state.
        stateStr= generateStatusCode();
        url = REQUEST_URL
                .replace("{client_id}", APP_ID)
                .replace("{state}", stateStr);
        Log.d("DuoDuoBindActivity", "onCreate: "+ url);
        mWebView.loadUrl(url);
    }

    private void initView() {
        // Make sure focus feeds into the mWebView so that keyboard input goes there.
        mWebView.requestFocusFromTouch();
        // 支持缩放
        mWebView.getSettings().setSupportZoom(true);
        // 启用内置缩放机制
        mWebView.getSettings().setBuiltInZoomControls(true);
        // 不显示缩放按钮
        mWebView.getSettings().setDisplayZoomControls(false);
        //设置网页在加载的时候 适应屏幕
        mWebView.getSettings().setUseWideViewPort(true);

        mWebView.setWebViewClient(new BaseWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                Log.d("DuoDuoBindActivity", "shouldOverrideUrlLoading: "+url);

                /**
                 * 如果url包含openapi.dragonest.com，则正常跳转
                 */
                if (url.contains(BASE_URL)) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (url.startsWith(CALLBACK_URL)) {
                    /**
                     * 如果是包含code的url，则校验state参数，然后调用updateBindCode提交code
                     * url格式如下：
                     * http://{redirect_uri解码后的地址}?{code、state参数}
                     */
                    Uri redirectUri = Uri.parse(url);
                    String code = redirectUri.getQueryParameter("code");
                    String state = redirectUri.getQueryParameter("state");

                    // Both parameters must be present and non-empty; a missing one or a state
                    // mismatch ends in the closing alert instead of submitting the code.
                    if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(state)) {
                        if (TextUtils.equals(state, stateStr)) {
                            updateBindCode(code);
                        } else {
                            showErrorAlert("校验码错误");
                        }
                    } else {
                        showErrorAlert("数据异常");
                    }
                } else {
                    // Any other URL is offered to outside apps; if none can open it, the URL is
                    // only logged and the page stays as it is.
                    Uri redirectUri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, redirectUri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.w("DuoDuoBindActivity", "No activity for: " + url, e);
                    }
                }
                // 其余url在此处理，不交给WebView加载
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops a load that hits an SSL error instead of continuing it.
                handler.cancel();
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Page script alerts are shown as app alerts and confirmed at once, so the script
                // continues without waiting for the user.
                showAlert(message);
                result.confirm();
                return true;

            }
        });

    }

    @OnClick(R.id.webview_activity_back)
    void onBackClick() {
        finish();
    }

    /**
     * 生成校验码参数state的简单实现
     */
    private String generateStatusCode() {
        // 16 random bytes become 32 lowercase hex characters; b & 0xff makes each byte
        // non-negative, so a byte of -1 becomes 255 and prints as ff.
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private void updateBindCode(String code) {
        RalvalorNetworkManager.getClientApi()
                .updateBindCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        showToast("绑定成功");
                        // finish only schedules the close, so the event post below still runs.
                        finish();
                        EventBus.getDefault().post(new DuoGameEvent("DuoBindSuccess"));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showErrorAlert(getErrorMessage(throwable));
                    }
                });
    }

    private void showErrorAlert(String msg) {
        final Dialog dialog = new RalvalorAlertDialog.Builder(this)
                .setMessage("绑定失败: " + msg)
                .showNegativeButton(false) // 无取消按钮
                .setPositiveButton("确认", (dialog1, which) -> finish())
                .setCanceledOnTouchOutside(false)
                .create();
        // With back and outside taps both disabled, the confirm button, which finishes the screen,
        // is the only way out.
        dialog.setCancelable(false);
        dialog.show();
    }
}
