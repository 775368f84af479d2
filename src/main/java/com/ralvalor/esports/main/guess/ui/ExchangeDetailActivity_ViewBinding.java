/*
 * Connects ExchangeDetailActivity's four view fields to views under a root view and routes taps on
 * the back arrow to onViewClicked(). unbind() reverses both. The one-argument constructor uses the
 * activity window's decor view as the root, so the content view must already be set. Each lookup
 * throws if its id is missing or the view has the wrong type, and the message names the field or
 * method.
 */
package com.ralvalor.esports.main.guess.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public class ExchangeDetailActivity_ViewBinding implements Unbinder {
  private ExchangeDetailActivity target;

  /**
   * The back arrow has no field in the activity, so its reference is kept here only so unbind()
   * can remove its listener.
   */
  private View viewIvBack;

  public ExchangeDetailActivity_ViewBinding(ExchangeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeDetailActivity_ViewBinding(final ExchangeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives straight after the
    // first, so finish() is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeDetailActivity target = this.target;
    // target also works as the bound flag. Null means the bindings were already cleared, so a
    // second unbind() fails at once instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvDetail = null;
    target.refreshLayout = null;
    target.loadingView = null;

    // Removing the listener drops the anonymous class, which captures target, so the view no
    // longer holds the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
