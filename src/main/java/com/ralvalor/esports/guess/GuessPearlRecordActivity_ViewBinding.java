/*
 * Fills the pearl record screen's loading view, list, pull-refresh layout and title text view,
 * either from the activity's window or from a given root view, and clears all four in unbind().
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;

/**
 * Binds the views of GuessPearlRecordActivity onto its fields; unbind() releases them again.
 */
public class GuessPearlRecordActivity_ViewBinding implements Unbinder {
  private GuessPearlRecordActivity target;

  public GuessPearlRecordActivity_ViewBinding(GuessPearlRecordActivity target) {
    // The one-argument form searches the window's decor view, so it only works after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public GuessPearlRecordActivity_ViewBinding(GuessPearlRecordActivity target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    // The title is bound like the rest, so a layout without tv_title makes construction throw.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GuessPearlRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored target first makes a second unbind() call throw.
    this.target = null;

    target.loadingView = null;
    target.rcvList = null;
    target.refreshLayout = null;
    target.tvTitle = null;
  }
}
