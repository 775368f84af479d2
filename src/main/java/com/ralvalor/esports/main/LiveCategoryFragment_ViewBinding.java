/*
 * Binds three views, looked up by id in the given root view, onto fields of a
 * LiveCategoryFragment, and clears them again on unbind. The constructor fills the fields at once,
 * and unbind may run only once afterwards.
 */
package com.ralvalor.esports.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public class LiveCategoryFragment_ViewBinding implements Unbinder {
    private LiveCategoryFragment target;

    public LiveCategoryFragment_ViewBinding(LiveCategoryFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is absent from source or the view has
        // another type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
        target.rcvGameList = Utils.findRequiredViewAsType(source, R.id.rcv_game_page_list, "field 'rcvGameList'", RecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.game_page_fragment_loading_view, "field 'loadingView'", LoadingView.class);
    }

    @Override
    public void unbind() {
        LiveCategoryFragment target = this.target;
        // A second unbind call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rcvGameList = null;
        target.loadingView = null;
    }
}
