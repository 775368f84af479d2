/*
 * Fills an IntelligenceChildFragment's recycler view, loading view and pull-to-refresh layout
 * fields with views found by id in a source view, and sets them back to null on unbind. Each
 * lookup throws if the id is missing or the view has another type.
 */
package com.ralvalor.esports.main;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public class IntelligenceChildFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind, so later calls can tell the bindings are gone.
   */
  private IntelligenceChildFragment target;

  @UiThread
  public IntelligenceChildFragment_ViewBinding(IntelligenceChildFragment target, View source) {
    this.target = target;

    target.rcvIntelligence = Utils.findRequiredViewAsType(source, R.id.rcv_intelligence, "field 'rcvIntelligence'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntelligenceChildFragment target = this.target;
    // A second unbind throws here, since the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvIntelligence = null;
    target.loadingView = null;
    target.refreshLayout = null;
  }
}
