/*
 * Fills the match record fragment's loading view, pull-refresh layout and list from the root view
 * it is given, and clears them on unbind(). Those fields are null before the constructor has run
 * and again after unbind(), so the fragment must not touch them then.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;

/**
 * Binds the views of DuoduoMatchRecordFragment onto its fields; unbind() releases them again.
 */
public class DuoduoMatchRecordFragment_ViewBinding implements Unbinder {
  private DuoduoMatchRecordFragment target;

  public DuoduoMatchRecordFragment_ViewBinding(DuoduoMatchRecordFragment target, View source) {
    this.target = target;

    // Any of the three lookups throws if the layout lacks its id, so the fragment's layout must
    // define all three.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DuoduoMatchRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.refreshLayout = null;
    target.rcvList = null;
  }
}
