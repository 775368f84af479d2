/*
 * Binds the record screen's views and its exit click. The constructor finds the tab strip, the
 * pager and the exit view under the given root and assigns them to the activity, and unbind()
 * reverses this. The one-argument constructor uses the window's decor view as the root.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.ralvalor.esports.R;

public class DuoduoGameRecordActivity_ViewBinding implements Unbinder {
    private DuoduoGameRecordActivity target;

    private View ivExitView;

    public DuoduoGameRecordActivity_ViewBinding(DuoduoGameRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DuoduoGameRecordActivity_ViewBinding(final DuoduoGameRecordActivity target, View source) {
        this.target = target;

        View view;
        target.mTabStrip = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabStrip'", PagerSlidingTabStrip.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", NestedViewPager.class);
        // The exit view is kept so that unbind() can detach its listener;
        // DebouncingOnClickListener forwards each click to onExit.
        view = Utils.findRequiredView(source, R.id.iv_exit, "method 'onExit'");
        ivExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExit(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DuoduoGameRecordActivity target = this.target;
        // A second unbind() throws IllegalStateException, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabStrip = null;
        target.vpContainer = null;

        ivExitView.setOnClickListener(null);
        ivExitView = null;

    }
}
