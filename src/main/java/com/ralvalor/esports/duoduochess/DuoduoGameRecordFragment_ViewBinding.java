/*
 * Fills the fragment's pull-refresh layout, list and loading view from the root view the caller
 * passes in, then clears them in unbind(). Unlike the activity bindings, it has no constructor
 * that falls back on a window, so the root view must always be given.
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
 * Binds the views of DuoduoGameRecordFragment onto its fields; unbind() releases them again.
 */
public class DuoduoGameRecordFragment_ViewBinding implements Unbinder {
  private DuoduoGameRecordFragment target;

  public DuoduoGameRecordFragment_ViewBinding(DuoduoGameRecordFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    DuoduoGameRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes any later unbind() call throw rather than
    // run again.
    this.target = null;

    target.refreshLayout = null;
    target.rcvList = null;
    target.loadingView = null;
  }
}
