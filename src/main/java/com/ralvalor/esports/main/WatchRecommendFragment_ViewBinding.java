/*
 * Assigns the recommend watch fragment's section list, pull-refresh layout and loading view from
 * its root view. unbind nulls the same three fields so they cannot point at views of a destroyed
 * layout.
 */
package com.ralvalor.esports.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public class WatchRecommendFragment_ViewBinding implements Unbinder {
    private WatchRecommendFragment target;

    public WatchRecommendFragment_ViewBinding(WatchRecommendFragment target, View source) {
        this.target = target;

        // Lookups run in this order, and the first missing id aborts the constructor with an
        // exception naming that field.
        target.rcvSportSections = Utils.findRequiredViewAsType(source, R.id.rcv_sport_sections, "field 'rcvSportSections'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    }

    @Override
    public void unbind() {
        WatchRecommendFragment target = this.target;
        // A repeated unbind throws, because the target is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvSportSections = null;
        target.refreshLayout = null;
        target.loadingView = null;
    }
}
