/*
 * Binds and releases the player avatar view of a DdcRoomActivity.PlayerItemHolder through
 * ButterKnife: the constructor looks up the required FrescoImage inside source, and unbind clears
 * it.
 */
package com.ralvalor.esports.ddc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class DdcRoomActivity$PlayerItemHolder_ViewBinding implements Unbinder {
  private DdcRoomActivity.PlayerItemHolder target;

  public DdcRoomActivity$PlayerItemHolder_ViewBinding(DdcRoomActivity.PlayerItemHolder target,
      View source) {
    this.target = target;

    target.ivPlayAvatar = Utils.findRequiredViewAsType(source, R.id.player_avatar, "field 'ivPlayAvatar'", FrescoImage.class);
  }

  @Override
  public void unbind() {
    DdcRoomActivity.PlayerItemHolder target = this.target;
    // A second unbind fails here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayAvatar = null;
  }
}
