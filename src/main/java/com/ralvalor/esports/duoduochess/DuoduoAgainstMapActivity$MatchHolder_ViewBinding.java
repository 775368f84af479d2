/*
 * Copies the views of one MatchHolder row into the holder's fields when constructed. unbind()
 * nulls those fields and drops the holder, so a second unbind() throws.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

/**
 * Binds the views of DuoduoAgainstMapActivity.MatchHolder onto its fields; unbind() releases them again.
 */
public class DuoduoAgainstMapActivity$MatchHolder_ViewBinding implements Unbinder {
  private DuoduoAgainstMapActivity.MatchHolder target;

  public DuoduoAgainstMapActivity$MatchHolder_ViewBinding(DuoduoAgainstMapActivity.MatchHolder target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's findRequiredViewAsType throws if the id is absent
    // from source or the view is not of the given class, and the message names the field.
    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvScoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_score_title, "field 'tvScoreTitle'", TextView.class);
    target.rcvRankList = Utils.findRequiredViewAsType(source, R.id.rcv_rank_list, "field 'rcvRankList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DuoduoAgainstMapActivity.MatchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatchName = null;
    target.tvDate = null;
    target.tvScoreTitle = null;
    target.rcvRankList = null;
  }
}
