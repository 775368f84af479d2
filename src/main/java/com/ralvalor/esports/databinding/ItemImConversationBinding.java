/*
 * Binds item_im_conversation, whose root is a RelativeLayout holding an avatar image, an unread
 * BadgeView, block and official sign images, a title container, and texts for title, last message
 * and its time. inflate builds the tree and forwards it to bind. bind resolves all eight children
 * by id, returns a binding holding them, or throws naming the first one missing.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.BadgeView;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemImConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BadgeView badgeUnread;

  @NonNull
  public final LinearLayout contentTitle;

  @NonNull
  public final ImageView ivBlockSign;

  @NonNull
  public final ImageView ivOfficialSign;

  @NonNull
  public final FrescoImage sdvAvatar;

  @NonNull
  public final TextView tvLastMsg;

  @NonNull
  public final TextView tvLastMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  /**
   * Several parameters share a type (two ImageViews, three TextViews), so argument order must
   * match bind exactly; a swap compiles but binds the wrong views.
   */
  private ItemImConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull BadgeView badgeUnread, @NonNull LinearLayout contentTitle,
      @NonNull ImageView ivBlockSign, @NonNull ImageView ivOfficialSign,
      @NonNull FrescoImage sdvAvatar, @NonNull TextView tvLastMsg, @NonNull TextView tvLastMsgTime,
      @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.badgeUnread = badgeUnread;
    this.contentTitle = contentTitle;
    this.ivBlockSign = ivBlockSign;
    this.ivOfficialSign = ivOfficialSign;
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
  public static ItemImConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; with attachToParent true, a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_im_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is saved before its lookup so the exception after the block can name the view that
    // broke out of it.
    missingId: {
      id = R.id.badge_unread;
      BadgeView badgeUnread = rootView.findViewById(id);
      if (badgeUnread == null) {
        break missingId;
      }

      id = R.id.content_title;
      LinearLayout contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      // findViewById ignores visibility, so a view set to GONE in the XML still passes this check;
      // only removing it from the layout trips the break.
      id = R.id.iv_block_sign;
      ImageView ivBlockSign = rootView.findViewById(id);
      if (ivBlockSign == null) {
        break missingId;
      }

      id = R.id.iv_official_sign;
      ImageView ivOfficialSign = rootView.findViewById(id);
      if (ivOfficialSign == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      FrescoImage sdvAvatar = rootView.findViewById(id);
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

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even when
      // all children were found.
      return new ItemImConversationBinding((RelativeLayout) rootView, badgeUnread, contentTitle,
          ivBlockSign, ivOfficialSign, sdvAvatar, tvLastMsg, tvLastMsgTime, tvMsgTitle);
    }
    // For example, a missing tv_last_msg_time yields a message ending in "id/tv_last_msg_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
