/*
 * Binds the five views of one PlayerHolder row into the holder's fields from the row's view, and
 * unbind() nulls them. The holder reference is dropped first, so a second unbind() throws instead
 * of nulling twice.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

/**
 * Binds the views of DuoduoAgainstMapActivity.PlayerHolder onto its fields; unbind() releases them again.
 */
public class DuoduoAgainstMapActivity$PlayerHolder_ViewBinding implements Unbinder {
  private DuoduoAgainstMapActivity.PlayerHolder target;

  public DuoduoAgainstMapActivity$PlayerHolder_ViewBinding(DuoduoAgainstMapActivity.PlayerHolder target, View source) {
    this.target = target;

    // ivRank is bound as an ImageView and tvRank as a TextView, so the row layout needs both ids;
    // either one missing makes the constructor throw.
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvRounds = Utils.findRequiredViewAsType(source, R.id.tv_rounds, "field 'tvRounds'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
  }

  @Override
  public void unbind() {
    DuoduoAgainstMapActivity.PlayerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRank = null;
    target.tvScore = null;
    target.tvRounds = null;
    target.tvNickname = null;
    target.tvRank = null;
  }
}
