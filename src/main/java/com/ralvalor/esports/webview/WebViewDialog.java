/*
 * Dialog that shows a web page with a confirm button and a shop button. newInstance stores the
 * URL, and onCreate loads it once the layout and views are bound. The shop button and its divider
 * are hidden when the global config turns the exchange mall off.
 */
package com.ralvalor.esports.webview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.widgets.RalvalorWebView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.main.MallActivity;

public class WebViewDialog extends Dialog {

    @BindView(R.id.wv_content)
    RalvalorWebView wvContent;
    @BindView(R.id.tv_to_shop)
    TextView toShopView;
    @BindView(R.id.line_view)
    View lineView;

    private String url;

    public WebViewDialog(Context context) {
        super(context);
    }

    /**
     * Use this instead of the constructor, because onCreate loads url and the plain constructor
     * leaves it null.
     */
    public static WebViewDialog newInstance(Context context, String url) {
        WebViewDialog dialog = new WebViewDialog(context);
        dialog.url = url;
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_web_view);
        // Binding must follow setContentView, because views are looked up in the window's content.
        ButterKnife.bind(this);

        wvContent.loadUrl(url);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The shop entry is hidden together with its divider, so no stray line is left when the
        // mall is off.
        if (!RalvalorApplication.GLOBAL.showExchangeMall()) {
            toShopView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        dismiss();
    }


    @OnClick(R.id.tv_to_shop)
    public void onToShopClicked() {
        // The mall opens from the dialog's context, and the dialog is dismissed afterwards.
        Intent intent = new Intent(getContext(), MallActivity.class);
        getContext().startActivity(intent);
        dismiss();
    }
}
