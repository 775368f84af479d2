/*
 * Binds the child views of one conversation list row to the holder's fields by resource id, and
 * later releases them. The constructor looks up each view in the row's root view and stores it in
 * the holder, while unbind clears those fields and may run only once per binding.
 */
package com.ralvalor.esports.im;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.BadgeView;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class IMConversationAdapter$ConversationItemHolder_ViewBinding implements Unbinder {
  private IMConversationAdapter.ConversationItemHolder target;

  public IMConversationAdapter$ConversationItemHolder_ViewBinding(
      IMConversationAdapter.ConversationItemHolder target, View source) {
    this.target = target;

    // Throws if the id is absent from the row or the view is not of the given class, and names the
    // quoted field in the error.
    target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", FrescoImage.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvTitle'", TextView.class);
    target.ivOfficialSign = Utils.findRequiredViewAsType(source, R.id.iv_official_sign, "field 'ivOfficialSign'", ImageView.class);
    target.ivBlackSign = Utils.findRequiredViewAsType(source, R.id.iv_block_sign, "field 'ivBlackSign'", ImageView.class);
    target.tvLastMsg = Utils.findRequiredViewAsType(source, R.id.tv_last_msg, "field 'tvLastMsg'", TextView.class);
    target.tvLastMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_last_msg_time, "field 'tvLastMsgTime'", TextView.class);
    target.badgeUnread = Utils.findRequiredViewAsType(source, R.id.badge_unread, "field 'badgeUnread'", BadgeView.class);
  }

  @Override
  public void unbind() {
    IMConversationAdapter.ConversationItemHolder target = this.target;
    // A second call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views.
    target.sdvAvatar = null;
    target.tvTitle = null;
    target.ivOfficialSign = null;
    target.ivBlackSign = null;
    target.tvLastMsg = null;
    target.tvLastMsgTime = null;
    target.badgeUnread = null;
  }
}
