/*
 * Wires the intelligence fragment's tab strip and pager fields from its root view and drops them
 * on unbind. Both views must exist in the layout, and nothing here connects the strip to the
 * pager.
 */
package com.ralvalor.esports.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;
import com.ralvalor.esports.customview.BanSlideViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabBackground;

/**
 * Binds the tab strip and pager of the intelligence tab.
 */
public class IntelligenceFragment_ViewBinding implements Unbinder {
  private IntelligenceFragment target;

  public IntelligenceFragment_ViewBinding(IntelligenceFragment target, View source) {
    this.target = target;

    target.mTabStrip = Utils.findRequiredViewAsType(source, R.id.intelligence_tab_layout, "field 'mTabStrip'", PagerSlidingTabBackground.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", BanSlideViewPager.class);
  }

  @Override
  public void unbind() {
    IntelligenceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes every later unbind throw at the check above.
    this.target = null;

    target.mTabStrip = null;
    target.vpContainer = null;
  }
}
