/*
 * Binds EsportGuessBetFailDialog's hint text and its button, whose debounced click calls
 * onCloseClick. unbind clears both fields and the listener, and may run once.
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class EsportGuessBetFailDialog_ViewBinding implements Unbinder {
    private EsportGuessBetFailDialog target;

    private View tvSubmitView;

    public EsportGuessBetFailDialog_ViewBinding(final EsportGuessBetFailDialog target, View source) {
        this.target = target;

        View view;
        // tv_submit is found once and serves both the ivSure field and the click method; a missing
        // view throws.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'ivSure' and method 'onCloseClick'");
        target.ivSure = Utils.castView(view, R.id.tv_submit, "field 'ivSure'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick(p0);
            }
        });

        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    }

    @Override
    public void unbind() {
        EsportGuessBetFailDialog target = this.target;
        // Clearing target on the first call makes a repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSure = null;
        target.tvHint = null;

        // Removing the listener drops its captured reference to the dialog.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
