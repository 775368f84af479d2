/*
 * Holds references to the unread badge, the avatar and three text views of the item_system_msg
 * layout. The inflate overloads build that layout and hand the root to bind. bind resolves each
 * child by id in order, casts the root to RelativeLayout and constructs the holder, or throws an
 * exception naming the first missing id. Its ids match those of ItemQiniangMsgBinding, but it
 * inflates its own layout.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.teltaria.framework.widgets.BadgeView;
import com.ralvalor.esports.R;

public final class ItemSystemMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BadgeView badgeUnread;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvLastMsg;

  @NonNull
  public final TextView tvLastMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  private ItemSystemMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull BadgeView badgeUnread, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull TextView tvLastMsg, @NonNull TextView tvLastMsgTime, @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.badgeUnread = badgeUnread;
    this.sdvAvatar = sdvAvatar;
    this.tvLastMsg = tvLastMsg;
    this.tvLastMsgTime = tvLastMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the view is free-standing and its root layout params stay
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the layout params only. Adding the view to it is done below, so
    // this call returns the layout root.
    View root = inflater.inflate(R.layout.item_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.badge_unread;
      BadgeView badgeUnread = rootView.findViewById(id);
      if (badgeUnread == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_last_msg;
      TextView tvLastMsg = rootView.findViewById(id);
      if (tvLastMsg == null) {
        break missingId;
      }

      id = R.id.tv_last_msg_time;
      TextView tvLastMsgTime = rootView.findViewById(id);
      if (tvLastMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new ItemSystemMsgBinding((RelativeLayout) rootView, badgeUnread, sdvAvatar, tvLastMsg,
          tvLastMsgTime, tvMsgTitle);
    }
    // For example, if all lookups through tv_last_msg succeed but tv_last_msg_time fails, id is
    // R.id.tv_last_msg_time and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
