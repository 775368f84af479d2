/*
 * Binds the ZQMainAdView fields to the views with matching IDs under a source view, and routes
 * clicks on the close icon to onClose. unbind reverses this: it nulls the fields and removes the
 * listener.
 */
package com.ralvalor.esports.customview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.ralvalor.esports.R;

public class ZQMainAdView_ViewBinding implements Unbinder {
  private ZQMainAdView target;

  private View ivCloseView;

  @UiThread
  public ZQMainAdView_ViewBinding(ZQMainAdView target) {
    // The view is its own source, because its layout is inflated directly into it.
    this(target, target);
  }

  @UiThread
  public ZQMainAdView_ViewBinding(final ZQMainAdView target, View source) {
    this.target = target;

    View view;
    target.adViewpager = Utils.findRequiredViewAsType(source, R.id.ad_viewpager, "field 'adViewpager'", LoopViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClose'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // A debounced listener forwards clicks to onClose, so rapid repeat taps do not all fire.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZQMainAdView target = this.target;
    // A cleared target marks the binding as done, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adViewpager = null;
    target.ivClose = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
