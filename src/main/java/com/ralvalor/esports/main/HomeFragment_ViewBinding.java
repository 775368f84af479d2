/*
 * Looks up the tab strip and nested pager in the fragment's root view and stores them in
 * HomeFragment's fields, then nulls them on unbind; unbind works only once.
 */
package com.ralvalor.esports.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.ralvalor.esports.R;

public class HomeFragment_ViewBinding implements Unbinder {

    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;
        // A missing id or wrong view type makes this throw, and the quoted string names the field
        // in that error.
        target.mTabStrip = Utils.findRequiredViewAsType(source, R.id.main_fragment_tab_layout, "field 'mTabStrip'",
                PagerSlidingTabStrip.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'",
                NestedViewPager.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // The first unbind nulls target, so a second call ends here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mTabStrip = null;
        target.vpContainer = null;
    }
}
