/*
 * Binds a WatchActivity's tab strip, pager and title bar fields to views found by id, and routes
 * back-button clicks to its onBack. The one-argument constructor searches the window's decor view,
 * while the two-argument one searches a given root. unbind works once: it clears those fields and
 * the click listener so the binding no longer holds the activity's views.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabBackground;
import com.ralvalor.esports.R;

public class WatchActivity_ViewBinding implements Unbinder {
  private WatchActivity target;

  private View view2131296662;

  public WatchActivity_ViewBinding(WatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WatchActivity_ViewBinding(final WatchActivity target, View source) {
    this.target = target;

    View view;
    target.mTabStrip = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabStrip'", PagerSlidingTabBackground.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", NestedViewPager.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", RelativeLayout.class);
    // The back view is kept in view2131296662 so that unbind can later remove the listener set on
    // it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view2131296662 = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, so onBack does not
    // run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WatchActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabStrip = null;
    target.vpContainer = null;
    target.titleView = null;

    view2131296662.setOnClickListener(null);
    view2131296662 = null;
  }
}
