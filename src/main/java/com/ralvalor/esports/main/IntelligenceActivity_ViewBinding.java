/*
 * Wires the activity's back button to onClickBack through a debouncing click listener; unbind
 * removes that listener.
 */
package com.ralvalor.esports.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class IntelligenceActivity_ViewBinding implements Unbinder {
    private IntelligenceActivity target;

    private View view7f0901ed;

    public IntelligenceActivity_ViewBinding(IntelligenceActivity target) {
        // The one-argument constructor uses the window's decor view as the root for finding views.
        this(target, target.getWindow().getDecorView());
    }

    public IntelligenceActivity_ViewBinding(final IntelligenceActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        view7f0901ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call to unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The listener is cleared on the view itself before the reference is dropped.
        view7f0901ed.setOnClickListener(null);
        view7f0901ed = null;
    }
}
