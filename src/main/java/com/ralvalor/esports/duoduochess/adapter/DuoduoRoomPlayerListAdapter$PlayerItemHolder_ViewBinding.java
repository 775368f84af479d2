/*
 * Binds the views of one player row in the room player list onto a PlayerItemHolder and clears
 * them again. The constructor looks up thirteen views under the given root and writes each
 * straight into a field of the holder. unbind nulls those same fields and detaches the holder, so
 * it can succeed only once per binding.
 */
package com.ralvalor.esports.duoduochess.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class DuoduoRoomPlayerListAdapter$PlayerItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, and that null is how a second unbind is
   * detected.
   */
  private DuoduoRoomPlayerListAdapter.PlayerItemHolder target;

  public DuoduoRoomPlayerListAdapter$PlayerItemHolder_ViewBinding(DuoduoRoomPlayerListAdapter.PlayerItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in the message, if the root lacks the
    // id or the view is not of the given class, so the row layout must contain every one of these
    // ids.
    target.llMatchPlayerBye = Utils.findRequiredViewAsType(source, R.id.ll_match_player_bye, "field 'llMatchPlayerBye'", LinearLayout.class);
    target.flNoPlayer = Utils.findRequiredViewAsType(source, R.id.fl_no_player, "field 'flNoPlayer'", FrameLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", FrescoImage.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.rlPlayer = Utils.findRequiredViewAsType(source, R.id.rl_player, "field 'rlPlayer'", RelativeLayout.class);
    target.tvKickMember = Utils.findRequiredViewAsType(source, R.id.tv_kick_member, "field 'tvKickMember'", TextView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.ivUserState = Utils.findRequiredViewAsType(source, R.id.iv_user_state, "field 'ivUserState'", ImageView.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    target.ivVipLevel = Utils.findRequiredViewAsType(source, R.id.iv_vip_level, "field 'ivVipLevel'", ImageView.class);
    // The field name differs from its id here: avatarView receives the view with id
    // fl_avatar_view.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.fl_avatar_view, "field 'avatarView'", FrameLayout.class);
    target.avatarFrame = Utils.findRequiredViewAsType(source, R.id.avatar_frame, "field 'avatarFrame'", ImageView.class);
  }

  @Override
  public void unbind() {
    DuoduoRoomPlayerListAdapter.PlayerItemHolder target = this.target;
    // Copying target to a local and clearing this.target before touching the fields makes a
    // repeated unbind throw here instead of nulling an already cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be released even if the holder object
    // itself is still referenced.
    target.llMatchPlayerBye = null;
    target.flNoPlayer = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvDetail = null;
    target.rlPlayer = null;
    target.tvKickMember = null;
    target.ivMine = null;
    target.ivUserState = null;
    target.tvUserLevel = null;
    target.ivVipLevel = null;
    target.avatarView = null;
    target.avatarFrame = null;
  }
}
