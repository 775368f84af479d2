/*
 * Attaches the fragment's web view and its pull-refresh layout from the given root view, and nulls
 * both in unbind().
 */
package com.ralvalor.esports.guess;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;
import com.teltaria.framework.widgets.RalvalorWebView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;

/**
 * Binds the views of WebViewFragment onto its fields; unbind() releases them again.
 */
public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // The field is typed as RalvalorWebView, so a view of another class under this id fails the
    // type check.
    target.zqWebView = Utils.findRequiredViewAsType(source, R.id.zq_webview, "field 'zqWebView'", RalvalorWebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Later calls find null here and throw.
    this.target = null;

    target.zqWebView = null;
    target.refreshLayout = null;
  }
}
