/*
 * Fills the holder's state and detail text views from the row view by id, and clears them in
 * unbind. A second unbind throws IllegalStateException.
 */
package com.ralvalor.esports.duoduochess.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class DuoduoMyMatchListAdapter$MatchItemHolder_ViewBinding implements Unbinder {
  private DuoduoMyMatchListAdapter.MatchItemHolder target;

  public DuoduoMyMatchListAdapter$MatchItemHolder_ViewBinding(
      DuoduoMyMatchListAdapter.MatchItemHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes this lookup throw.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    DuoduoMyMatchListAdapter.MatchItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.tvDetail = null;
  }
}
