/*
 * Binds a DuoduoMatchNotifyDialog's text views and countdown layout from a source view and routes
 * taps on the close and go-to-match views to the dialog's onClickClose and onClickGoMatch. The
 * constructor looks up every view and attaches debounced listeners. unbind must run once
 * afterwards to null the dialog's fields and detach both listeners.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class DuoduoMatchNotifyDialog_ViewBinding implements Unbinder {
    private DuoduoMatchNotifyDialog target;

    private View view7f09019d;
    private View view7f0903ea;

    public DuoduoMatchNotifyDialog_ViewBinding(DuoduoMatchNotifyDialog target) {
        // Views are looked up under the dialog window's decor view, and each required lookup
        // throws if its id is absent, so the dialog's layout must already be in the window when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public DuoduoMatchNotifyDialog_ViewBinding(final DuoduoMatchNotifyDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type; the quoted
        // text names the field in that error.
        target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
        target.tvMatchStage = Utils.findRequiredViewAsType(source, R.id.tv_match_stage, "field 'tvMatchStage'", TextView.class);
        target.tvInProgress = Utils.findRequiredViewAsType(source, R.id.tv_in_progress, "field 'tvInProgress'", TextView.class);
        target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
        target.tvSec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tvSec'", TextView.class);
        target.panelCountDown = Utils.findRequiredViewAsType(source, R.id.panel_count_down, "field 'panelCountDown'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickClose'");
        // The clicked view is kept only so unbind can remove its listener later.
        view7f09019d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_match, "method 'onClickGoMatch'");
        view7f0903ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGoMatch();
            }
        });
    }

    @Override
    public void unbind() {
        DuoduoMatchNotifyDialog target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMatchName = null;
        target.tvMatchStage = null;
        target.tvInProgress = null;
        target.tvMin = null;
        target.tvSec = null;
        target.panelCountDown = null;

        // Removing the listeners drops the anonymous classes that hold the dialog, so the views
        // stop reaching it after unbind.
        view7f09019d.setOnClickListener(null);
        view7f09019d = null;
        view7f0903ea.setOnClickListener(null);
        view7f0903ea = null;
    }
}
