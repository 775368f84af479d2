/*
 * Wires the six views of a match-list row into the holder's fields, and later clears them.
 * ButterKnife.bind in the holder's constructor reaches this class by its name. The constructor
 * fills each field by id, and unbind releases them. The two run in that order, and unbind runs
 * only once.
 */
package com.ralvalor.esports.duoduochess.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class DuoduoMatchListAdapter$MatchItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private DuoduoMatchListAdapter.MatchItemHolder target;

  public DuoduoMatchListAdapter$MatchItemHolder_ViewBinding(
      DuoduoMatchListAdapter.MatchItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the given
    // type. The quoted field text only feeds that error message.
    target.fiMatchCover = Utils.findRequiredViewAsType(source, R.id.fi_match_cover, "field 'fiMatchCover'", FrescoImage.class);
    target.tvMatchState = Utils.findRequiredViewAsType(source, R.id.tv_match_state, "field 'tvMatchState'", TextView.class);
    target.tvMatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_match_title, "field 'tvMatchTitle'", TextView.class);
    target.tvPlayerNum = Utils.findRequiredViewAsType(source, R.id.tv_player_num, "field 'tvPlayerNum'", TextView.class);
    target.tvMatchTime = Utils.findRequiredViewAsType(source, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
    target.llEmptyItem = Utils.findRequiredViewAsType(source, R.id.ll_empty_item, "field 'llEmptyItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DuoduoMatchListAdapter.MatchItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fiMatchCover = null;
    target.tvMatchState = null;
    target.tvMatchTitle = null;
    target.tvPlayerNum = null;
    target.tvMatchTime = null;
    target.llEmptyItem = null;
  }
}
