/*
 * Attaches ExchangeRecordActivity's views to its fields by resource id, looked up from a given
 * root view or, by default, from the window's decor view, and routes taps on the back icon to
 * onBackClicked. The back view is also kept in its own field so unbind can detach its click
 * listener after the activity's fields are cleared.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.ralvalor.esports.R;

public class ExchangeRecordActivity_ViewBinding implements Unbinder {
    private ExchangeRecordActivity target;

    private View ivBackView;

    public ExchangeRecordActivity_ViewBinding(ExchangeRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing id or a view of the wrong class throws at once, naming
     * the quoted field, so layout ids and field types must stay in step.
     */
    public ExchangeRecordActivity_ViewBinding(final ExchangeRecordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops further clicks until the next frame, so a quick double tap
        // calls onBackClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        target.rechargeTitle = Utils.findRequiredViewAsType(source, R.id.recharge_title, "field 'rechargeTitle'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", PagerSlidingTabStrip.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", NestedViewPager.class);
    }

    @Override
    public void unbind() {
        ExchangeRecordActivity target = this.target;
        // Clearing target first makes a second unbind fail fast here instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.rechargeTitle = null;
        target.title = null;
        target.tabLayout = null;
        target.vpContainer = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
