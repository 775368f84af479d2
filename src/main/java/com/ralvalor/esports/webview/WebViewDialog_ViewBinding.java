/*
 * Connects WebViewDialog's annotated fields and click methods to views found under a root view,
 * and unbind undoes it. Each required lookup throws when its view is missing. Clicks go through
 * debouncing listeners, and the clickable views are kept so unbind can detach their listeners.
 */
package com.ralvalor.esports.webview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.RalvalorWebView;
import com.ralvalor.esports.R;

public class WebViewDialog_ViewBinding implements Unbinder {
    private WebViewDialog target;

    private View view7f09058a;

    private View view7f090467;

    public WebViewDialog_ViewBinding(WebViewDialog target) {
        // Uses the dialog window's decor view as the root, so it only works after the dialog's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public WebViewDialog_ViewBinding(final WebViewDialog target, View source) {
        this.target = target;

        View view;
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", RalvalorWebView.class);
        // The shop view is both a field and a click target, so it is looked up once, cast for the
        // field and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_to_shop, "field 'toShopView' and method 'onToShopClicked'");
        target.toShopView = Utils.castView(view, R.id.tv_to_shop, "field 'toShopView'", TextView.class);
        view7f09058a = view;
        // The debouncing listener drops rapid repeat taps, so one tap opens the mall only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToShopClicked();
            }
        });
        target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
        // The confirm button has a click method but no field, so only the listener holds it.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        view7f090467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WebViewDialog target = this.target;
        // A second unbind throws instead of doing nothing, because target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvContent = null;
        target.toShopView = null;
        target.lineView = null;

        // Listeners are removed so the views stop referring to the dialog after unbinding.
        view7f09058a.setOnClickListener(null);
        view7f09058a = null;
        view7f090467.setOnClickListener(null);
        view7f090467 = null;
    }
}
