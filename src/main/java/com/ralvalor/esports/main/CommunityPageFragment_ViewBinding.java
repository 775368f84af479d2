/*
 * Finds the community page's list, pull-to-refresh container and loading view in an inflated
 * layout and stores them in a CommunityPageFragment's fields. The unbind method later sets those
 * fields back to null. The constructor needs a layout that contains all three ids, and unbind can
 * only run once.
 */
package com.ralvalor.esports.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public class CommunityPageFragment_ViewBinding implements Unbinder {
  private CommunityPageFragment target;

  /**
   * Each lookup throws if the id is missing or the view is of another class, so a bad layout fails
   * here instead of with a null later.
   */
  public CommunityPageFragment_ViewBinding(CommunityPageFragment target, View source) {
    this.target = target;

    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    CommunityPageFragment target = this.target;
    // A second unbind throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvList = null;
    target.refreshLayout = null;
    target.loadingView = null;
  }
}
