/*
 * Assigns a WatchFragment's tab strip and view pager fields from views under the given root, and
 * sets them back to null on unbind.
 */
package com.ralvalor.esports.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.ralvalor.esports.R;

public class WatchFragment_ViewBinding implements Unbinder {
  private WatchFragment target;

  public WatchFragment_ViewBinding(WatchFragment target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, if the id is absent or the view has another
    // type.
    target.mTabStrip = Utils.findRequiredViewAsType(source, R.id.main_fragment_tab_layout, "field 'mTabStrip'", PagerSlidingTabStrip.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", NestedViewPager.class);
  }

  @Override
  public void unbind() {
    WatchFragment target = this.target;
    // Calling unbind again throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabStrip = null;
    target.vpContainer = null;
  }
}
