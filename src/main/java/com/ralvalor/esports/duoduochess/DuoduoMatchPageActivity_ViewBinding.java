/*
 * Wires DuoduoMatchPageActivity's bound fields to views under a source view and routes clicks on
 * the register, against-map and rank buttons and on the rules text to onViewClicked, which
 * branches on the view id. The constructor runs each lookup in turn, and each fails fast if a
 * required view is missing. unbind later nulls the fields and detaches the four listeners so the
 * views stop reaching the activity.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;

public class DuoduoMatchPageActivity_ViewBinding implements Unbinder {
    private DuoduoMatchPageActivity target;

    private View view7f090084;
    private View view7f09007d;
    private View view7f090083;
    private View view7f090492;

    public DuoduoMatchPageActivity_ViewBinding(DuoduoMatchPageActivity target) {
        // Views are looked up from the activity window's decor view, so setContentView must have
        // run first, as onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public DuoduoMatchPageActivity_ViewBinding(final DuoduoMatchPageActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // These three buttons are both fields and click targets, so one lookup serves both: it is
        // cast to Button for the field and also given the listener.
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
        // castView throws if the view with this id is not a Button; the quoted text names the
        // field in that error.
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
        view7f090084 = view;
        // The tapped view is passed as p0, so the activity's single onViewClicked can switch on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_against_map, "field 'btnAgainstMap' and method 'onViewClicked'");
        target.btnAgainstMap = Utils.castView(view, R.id.btn_against_map, "field 'btnAgainstMap'", Button.class);
        view7f09007d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_rank, "field 'btnRank' and method 'onViewClicked'");
        target.btnRank = Utils.castView(view, R.id.btn_rank, "field 'btnRank'", Button.class);
        view7f090083 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain field lookups with a type check and no listener.
        target.fiIntroduction = Utils.findRequiredViewAsType(source, R.id.fi_introduction, "field 'fiIntroduction'", FrescoImage.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
        target.tvMatchStatus = Utils.findRequiredViewAsType(source, R.id.tv_match_status, "field 'tvMatchStatus'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", LinearLayout.class);
        // tv_rule is a click target only, with no field, so it is found without a cast and kept
        // just for unbind.
        view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
        view7f090492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DuoduoMatchPageActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.btnRegister = null;
        target.btnAgainstMap = null;
        target.btnRank = null;
        target.fiIntroduction = null;
        target.loadingView = null;
        target.tvMatchStatus = null;
        target.tvEndTime = null;
        target.bottomBar = null;

        // Each anonymous listener holds the activity, so clearing them cuts the views' last link
        // to it.
        view7f090084.setOnClickListener(null);
        view7f090084 = null;
        view7f09007d.setOnClickListener(null);
        view7f09007d = null;
        view7f090083.setOnClickListener(null);
        view7f090083 = null;
        view7f090492.setOnClickListener(null);
        view7f090492 = null;
    }
}
