/*
 * Decides how a WebView handles each navigation, taking URL schemes outside the web to other apps.
 * Dial links open the dialer, text-message links that carry a body open a viewer, and payment-app
 * schemes launch their app or show an install prompt. All other URLs go to
 * AppSchemes.handleUrlScheme. Its result becomes the return value, which tells the WebView whether
 * the link was handled.
 */
package com.ralvalor.esports.information.widget;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.teltaria.framework.componentize.AppSchemes;

public class BaseWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //全部转化为小写
        final String requestUrl = url.toLowerCase();
        if (requestUrl.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse(url));
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no dialer available
            }
            // Returns true even when no dialer exists, so the WebView never tries to load a tel:
            // URL itself.
            return true;
        } else if (requestUrl.matches("^sms:\\d+\\?body=.*$")) { // 发送sms
            Intent sendIntent = new Intent();
            sendIntent.setAction("android.intent.action.VIEW");
            sendIntent.setData(Uri.parse(url));
            try {
                view.getContext().startActivity(sendIntent);
            } catch (ActivityNotFoundException e) {
                // no messaging app available
            }
            return true;
        } else if (requestUrl.startsWith("weixin://wap/pay?")
                || requestUrl.startsWith("alipays://platformapi/startapp?")
                || requestUrl.startsWith("alipayqr://platformapi/startapp?")) {
            // Catches any Exception, not just ActivityNotFoundException, so any launch failure
            // leads to the install prompt.
            try {
                Intent sendIntent = new Intent();
                sendIntent.setAction("android.intent.action.VIEW");
                sendIntent.setData(Uri.parse(url));
                view.getContext().startActivity(sendIntent);
            } catch (Exception e) {
                // The toast is chosen by the prefix that matched, which tells which payment app is
                // missing.
                if (requestUrl.startsWith("weixin://wap/pay?")) {
                    Toast.makeText(view.getContext(), "请先安装微信！", Toast.LENGTH_SHORT).show();
                } else if (requestUrl.startsWith("alipays://platformapi/startapp?")
                        || requestUrl.startsWith("alipayqr://platformapi/startapp?")) {
                    Toast.makeText(view.getContext(), "请先安装支付宝！", Toast.LENGTH_SHORT).show();
                }
            }
            // Returns true whether or not the launch worked, so the WebView never loads these
            // schemes.
            return true;
        } else {
            return AppSchemes.handleUrlScheme(view.getContext(), url, "网页");
        }
    }
}
