/*
 * Attaches the rank screen's loading view and ranking list to the activity's fields, either from a
 * given root view or from the activity's own window.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;
import com.teltaria.framework.widgets.LoadingView;

/**
 * Binds the views of DuoduoMatchRankActivity onto its fields; unbind() releases them again.
 */
public class DuoduoMatchRankActivity_ViewBinding implements Unbinder {
  private DuoduoMatchRankActivity target;

  public DuoduoMatchRankActivity_ViewBinding(DuoduoMatchRankActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public DuoduoMatchRankActivity_ViewBinding(DuoduoMatchRankActivity target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.rcvRankList = Utils.findRequiredViewAsType(source, R.id.rcv_rank_list, "field 'rcvRankList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DuoduoMatchRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind() finds null here and throws.
    this.target = null;

    target.loadingView = null;
    target.rcvRankList = null;
  }
}
