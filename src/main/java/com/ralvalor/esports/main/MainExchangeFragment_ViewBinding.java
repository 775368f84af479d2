/*
 * Connects three views in a MainExchangeFragment's layout to its fields: a tab strip, a nested
 * view pager and a header frame. If a view is missing or has another type, the lookup fails with
 * an error naming the field. unbind clears the fields and may run only once.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.ralvalor.esports.R;

public class MainExchangeFragment_ViewBinding implements Unbinder {
  private MainExchangeFragment target;

  /**
   * No click listeners are bound here, so unbind has no view references of its own to release.
   */
  @UiThread
  public MainExchangeFragment_ViewBinding(MainExchangeFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", NestedViewPager.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainExchangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpContainer = null;
    target.headerView = null;
  }
}
