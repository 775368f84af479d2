/*
 * Connects DuoduoBindActivity's four annotated fields to views found under the given root, and
 * sends clicks on the back view to onBackClick through a debouncing listener. The back view is
 * also kept here so unbind, which may run only once, can remove its listener after clearing the
 * activity's fields.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.RalvalorWebView;
import com.ralvalor.esports.R;

public class DuoduoBindActivity_ViewBinding implements Unbinder {
  private DuoduoBindActivity target;

  private View view7f0905f3;

  /**
   * Uses the window decor view as the root, so the content view must already be set.
   */
  public DuoduoBindActivity_ViewBinding(DuoduoBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DuoduoBindActivity_ViewBinding(final DuoduoBindActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and used both for the field and for the click handler.
    view = Utils.findRequiredView(source, R.id.webview_activity_back, "field 'webviewActivityBack' and method 'onBackClick'");
    target.webviewActivityBack = Utils.castView(view, R.id.webview_activity_back, "field 'webviewActivityBack'", ImageView.class);
    view7f0905f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.zq_webview, "field 'mWebView'", RalvalorWebView.class);
  }

  @Override
  public void unbind() {
    DuoduoBindActivity target = this.target;
    // A second call throws, because the null target marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewActivityBack = null;
    target.tvTitle = null;
    target.topBar = null;
    target.mWebView = null;

    view7f0905f3.setOnClickListener(null);
    view7f0905f3 = null;
  }
}
