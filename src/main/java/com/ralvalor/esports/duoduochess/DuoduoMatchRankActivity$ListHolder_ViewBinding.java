/*
 * Binds the five views of one rank row, four text views and one image view, from the row's root
 * view into the holder, and drops them again in unbind(). Binding must happen before the holder's
 * fields are read, and unbind() works once per binding object.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

/**
 * Binds the views of DuoduoMatchRankActivity.ListHolder onto its fields; unbind() releases them again.
 */
public class DuoduoMatchRankActivity$ListHolder_ViewBinding implements Unbinder {
  private DuoduoMatchRankActivity.ListHolder target;

  public DuoduoMatchRankActivity$ListHolder_ViewBinding(DuoduoMatchRankActivity.ListHolder target, View source) {
    this.target = target;

    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvRounds = Utils.findRequiredViewAsType(source, R.id.tv_rounds, "field 'tvRounds'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // This lookup works like the text view lookups but checks for ImageView, so a view of any
    // other class under this id fails.
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
  }

  @Override
  public void unbind() {
    DuoduoMatchRankActivity.ListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.tvNickname = null;
    target.tvRounds = null;
    target.tvScore = null;
    target.ivRank = null;
  }
}
