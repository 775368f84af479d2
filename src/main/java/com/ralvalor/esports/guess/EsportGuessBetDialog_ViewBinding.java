/*
 * Binds EsportGuessBetDialog's layout views into the dialog's fields and routes the close, all-in
 * and submit clicks to onCloseClick, onAllInClick and onSubmitClick. ButterKnife.bind in
 * onCreateDialog builds it with the inflated content view as source. unbind reverses every field
 * assignment and listener, and may run only once.
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class EsportGuessBetDialog_ViewBinding implements Unbinder {
    private EsportGuessBetDialog target;

    /**
     * Clickable views are held here so unbind can remove the listeners set on them.
     */
    private View ivCloseView;
    private View tvAllInView;
    private View tvSubmitView;

    /**
     * Every lookup is required: a missing id or wrong view type throws, with the quoted text
     * naming the field or method in the message.
     */
    public EsportGuessBetDialog_ViewBinding(final EsportGuessBetDialog target, View source) {
        this.target = target;

        View view;
        // Views that carry both a field and a click method are found untyped once, then cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onCloseClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick(p0);
            }
        });

        target.tvQidouNumberBet = Utils.findRequiredViewAsType(source, R.id.tv_qidou_number_bet, "field 'tvQidouNumberBet'", TextView.class);
        target.tvQidouNumberAll = Utils.findRequiredViewAsType(source, R.id.tv_qidou_number_all, "field 'tvQidouNumberAll'", TextView.class);
        target.tvBetTitle = Utils.findRequiredViewAsType(source, R.id.tv_bet_title, "field 'tvBetTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_in, "field 'tvAllIn' and method 'onAllInClick'");
        target.tvAllIn = Utils.castView(view, R.id.tv_all_in, "field 'tvAllIn'", TextView.class);
        tvAllInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllInClick(p0);
            }
        });

        target.etBetNumber = Utils.findRequiredViewAsType(source, R.id.et_bet_number, "field 'etBetNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onSubmitClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        // The debounced listener ignores taps in quick succession, so a rapid double tap reaches
        // onSubmitClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EsportGuessBetDialog target = this.target;
        // A second unbind throws here, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tvQidouNumberBet = null;
        target.tvQidouNumberAll = null;
        target.tvBetTitle = null;
        target.tvAllIn = null;
        target.etBetNumber = null;
        target.tvSubmit = null;

        // Detaching the listeners releases the anonymous classes' captured reference to the
        // dialog.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvAllInView.setOnClickListener(null);
        tvAllInView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
