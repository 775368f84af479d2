/*
 * Binds ShellDetailFragment's six view fields by id from a given root view and clears them again.
 * The constructor assigns each field, or fails if the id is absent or the view has the wrong type.
 * unbind nulls every field and can run only once, because a second call finds target already null
 * and throws.
 */
package com.ralvalor.esports.main.guess.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public class ShellDetailFragment_ViewBinding implements Unbinder {
    private ShellDetailFragment target;

    @UiThread
    public ShellDetailFragment_ViewBinding(ShellDetailFragment target, View source) {
        this.target = target;

        // The string names the field and appears in the exception raised when this view is missing
        // or has another type.
        target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_remain, "field 'tvRemain'", TextView.class);
        target.tvRemainNum = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'tvRemainNum'", TextView.class);
        target.tvFreeze = Utils.findRequiredViewAsType(source, R.id.tv_freeze, "field 'tvFreeze'", TextView.class);
        target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShellDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail the check above.
        this.target = null;

        target.tvRemain = null;
        target.tvRemainNum = null;
        target.tvFreeze = null;
        target.rvDetail = null;
        target.refreshLayout = null;
        target.loadingView = null;
    }
}
