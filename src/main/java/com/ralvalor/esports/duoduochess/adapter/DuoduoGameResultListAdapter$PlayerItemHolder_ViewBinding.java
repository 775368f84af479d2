/*
 * Fills the rank, name and award TextViews of a game result row holder from its layout, and nulls
 * them again in unbind. The holder's constructor in DuoduoGameResultListAdapter reaches this class
 * through ButterKnife.bind and then reads the text colors of these three views, so they must be
 * assigned here first.
 */
package com.ralvalor.esports.duoduochess.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class DuoduoGameResultListAdapter$PlayerItemHolder_ViewBinding implements Unbinder {
  private DuoduoGameResultListAdapter.PlayerItemHolder target;

  public DuoduoGameResultListAdapter$PlayerItemHolder_ViewBinding(
      DuoduoGameResultListAdapter.PlayerItemHolder target, View source) {
    this.target = target;

    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", TextView.class);
  }

  @Override
  public void unbind() {
    DuoduoGameResultListAdapter.PlayerItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.tvName = null;
    target.tvAward = null;
  }
}
