/*
 * Wires the rank, name, score and result text views of a result row into the holder's fields, and
 * clears them again in unbind, which throws if called a second time.
 */
package com.ralvalor.esports.duoduochess.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class DuoduoMatchResultListAdapter$PlayerItemHolder_ViewBinding implements Unbinder {
  private DuoduoMatchResultListAdapter.PlayerItemHolder target;

  public DuoduoMatchResultListAdapter$PlayerItemHolder_ViewBinding(
      DuoduoMatchResultListAdapter.PlayerItemHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the row layout or the view is not a TextView.
    // The quoted text only names the field in that message.
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  public void unbind() {
    DuoduoMatchResultListAdapter.PlayerItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvResult = null;
  }
}
