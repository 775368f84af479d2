/*
 * Wires MyBillActivity's views to the activity. The constructor looks up the tab strip and the
 * pager by id and stores them in the activity's fields. It also puts a debounced click listener on
 * the back icon that calls onViewClicked. unbind reverses all of this: it nulls the fields and
 * detaches the listener, and it may run only once per binding.
 */
package com.ralvalor.esports.main.guess.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabBackground;
import com.ralvalor.esports.R;

public class MyBillActivity_ViewBinding implements Unbinder {
    private MyBillActivity target;

    private View view7f090196;

    @UiThread
    public MyBillActivity_ViewBinding(MyBillActivity target) {
        // Uses the window's decor view as the lookup root, so ids are searched across the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBillActivity_ViewBinding(final MyBillActivity target, View source) {
        this.target = target;

        View view;
        target.billTab = Utils.findRequiredViewAsType(source, R.id.bill_tab, "field 'billTab'", PagerSlidingTabBackground.class);
        target.billVp = Utils.findRequiredViewAsType(source, R.id.bill_vp, "field 'billVp'", NestedViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // Kept so that unbind can remove the listener from this same view.
        view7f090196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBillActivity target = this.target;
        // A second unbind finds target already null and fails here instead of touching the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.billTab = null;
        target.billVp = null;

        view7f090196.setOnClickListener(null);
        view7f090196 = null;
    }
}
