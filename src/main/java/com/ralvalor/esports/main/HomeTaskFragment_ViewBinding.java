/*
 * Binds views for HomeTaskFragment. The constructor finds the required views in the source view
 * and assigns them to the fragment's fields, and wires the in-progress task view to
 * onClickInProgressTask through a debouncing click listener. unbind clears those fields and
 * removes the listener.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public class HomeTaskFragment_ViewBinding implements Unbinder {
    private HomeTaskFragment target;

    /**
     * The clicked view is kept here so unbind can detach its listener.
     */
    private View view7f0904ca;

    public HomeTaskFragment_ViewBinding(final HomeTaskFragment target, View source) {
        this.target = target;

        View view;
        target.rcvHomeList = Utils.findRequiredViewAsType(source, R.id.rcv_home_list, "field 'rcvHomeList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_in_progress_task, "field 'tvInProgressTask' and method 'onClickInProgressTask'");
        target.tvInProgressTask = Utils.castView(view, R.id.tv_in_progress_task, "field 'tvInProgressTask'", TextView.class);
        view7f0904ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickInProgressTask();
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local first, so the field can be nulled before the views are
        // cleared.
        HomeTaskFragment target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvHomeList = null;
        target.tvInProgressTask = null;
        target.refreshLayout = null;

        view7f0904ca.setOnClickListener(null);
        view7f0904ca = null;
    }
}
