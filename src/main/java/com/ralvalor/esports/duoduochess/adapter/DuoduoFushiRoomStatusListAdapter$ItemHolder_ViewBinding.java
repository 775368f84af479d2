/*
 * Binds the six views of a status row holder, one avatar image and five text fields, to its fields
 * by id, and nulls them on unbind. Field names follow their ids, and every lookup throws if its
 * view is absent or of the wrong type.
 */
package com.ralvalor.esports.duoduochess.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class DuoduoFushiRoomStatusListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private DuoduoFushiRoomStatusListAdapter.ItemHolder target;

  public DuoduoFushiRoomStatusListAdapter$ItemHolder_ViewBinding(
      DuoduoFushiRoomStatusListAdapter.ItemHolder target, View source) {
    this.target = target;

    // The view at fi_avatar must be a FrescoImage, because the lookup checks the type it casts to.
    target.fiAvatar = Utils.findRequiredViewAsType(source, R.id.fi_avatar, "field 'fiAvatar'", FrescoImage.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
  }

  @Override
  public void unbind() {
    DuoduoFushiRoomStatusListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the null check above and
    // throws.
    this.target = null;

    target.fiAvatar = null;
    target.tvNickname = null;
    target.tvLevel = null;
    target.tvGameName = null;
    target.tvScore = null;
    target.tvRank = null;
  }
}
