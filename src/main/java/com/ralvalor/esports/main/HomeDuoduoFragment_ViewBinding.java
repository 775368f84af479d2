/*
 * Fills the fragment's list, pull-to-refresh layout and ad view from its root view by id, and
 * nulls them in unbind. Each id must exist with that view type, or construction throws.
 */
package com.ralvalor.esports.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.customview.ZQMainAdView;

public class HomeDuoduoFragment_ViewBinding implements Unbinder {
    private HomeDuoduoFragment target;

    public HomeDuoduoFragment_ViewBinding(HomeDuoduoFragment target, View source) {
        this.target = target;

        target.rcvHomeList = Utils.findRequiredViewAsType(source, R.id.rcv_home_list, "field 'rcvHomeList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.zq_ad_view, "field 'adView'", ZQMainAdView.class);
    }

    @Override
    public void unbind() {
        HomeDuoduoFragment target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvHomeList = null;
        target.refreshLayout = null;
        target.adView = null;
    }
}
