/*
 * Binds DeleteAccountActivity with ButterKnife. It looks up the step, tip and button views in a
 * source view, assigns the three fields and wires the back and delete buttons to the activity's
 * handlers through debouncing click listeners. unbind clears the fields and listeners, and may be
 * called only once.
 */
package com.ralvalor.esports.setting.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class DeleteAccountActivity_ViewBinding implements Unbinder {
    private DeleteAccountActivity target;

    private View view7f0901ed;
    private View view7f09008d;

    public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target) {
        // With no source given, lookups use the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public DeleteAccountActivity_ViewBinding(final DeleteAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the quoted text names the field or method
        // in that error.
        target.mStep1View = Utils.findRequiredView(source, R.id.step_1, "field 'mStep1View'");
        target.mStep2View = Utils.findRequiredView(source, R.id.step_2, "field 'mStep2View'");
        target.mTipView = Utils.findRequiredView(source, R.id.ll_tip, "field 'mTipView'");
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
        view7f0901ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_delete, "method 'onDeleteClick'");
        view7f09008d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeleteAccountActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStep1View = null;
        target.mStep2View = null;
        target.mTipView = null;

        // Listeners are removed so the buttons no longer refer to the activity.
        view7f0901ed.setOnClickListener(null);
        view7f0901ed = null;
        view7f09008d.setOnClickListener(null);
        view7f09008d = null;
    }
}
