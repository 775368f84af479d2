/*
 * Wires the item views of an IntelligenceListAdapter.IntelligenceViewHolder to its fields by
 * resource id, and later detaches them. The constructor looks up each view under the given root
 * and stores it in the holder. unbind then clears the same eight fields and forgets the holder, so
 * it must follow construction and can run only once.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FlowLayout;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class IntelligenceListAdapter$IntelligenceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private IntelligenceListAdapter.IntelligenceViewHolder target;

  public IntelligenceListAdapter$IntelligenceViewHolder_ViewBinding(
      IntelligenceListAdapter.IntelligenceViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the named view type. The quoted field
    // name is used only in the error raised when it does not.
    target.fiAvatar = Utils.findRequiredViewAsType(source, R.id.fi_avatar, "field 'fiAvatar'", FrescoImage.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.flUserTags = Utils.findRequiredViewAsType(source, R.id.fl_user_tags, "field 'flUserTags'", FlowLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.llGame = Utils.findRequiredViewAsType(source, R.id.ll_game, "field 'llGame'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntelligenceListAdapter.IntelligenceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fiAvatar = null;
    target.tvNickname = null;
    target.flUserTags = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvFrom = null;
    target.tvGameName = null;
    target.llGame = null;
  }
}
