/*
 * Binds the item_game_information_comment layout, rooted at a RelativeLayout, to eight typed
 * fields. bind resolves seven of them by id, in order, and stops at the first one that is missing,
 * throwing a NullPointerException with its resource name. rlItem is not looked up; it is the root
 * view itself. Both inflate overloads end in bind.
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

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemGameInformationCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImage fiUserImg;

  /**
   * Always the same object as the private rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZan;

  private ItemGameInformationCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImage fiUserImg, @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvComment, @NonNull TextView tvReply, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.fiUserImg = fiUserImg;
    this.rlItem = rlItem;
    this.rlUser = rlUser;
    this.tvComment = tvComment;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameInformationCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameInformationCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_information_comment, parent, false);
    // Attaching is separate from inflation, so a null parent is accepted only when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameInformationCommentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fi_user_img;
      FrescoImage fiUserImg = rootView.findViewById(id);
      if (fiUserImg == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. The cast runs before rl_user is
      // searched, so a root of another class throws ClassCastException here even if later ids are
      // missing.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // id is reassigned only now, so a missing rl_user is reported as rl_user and never as
      // fi_user_img.
      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView parameter; both casts yield the same
      // object, stored as rootView and as rlItem.
      return new ItemGameInformationCommentBinding((RelativeLayout) rootView, fiUserImg, rlItem,
          rlUser, tvComment, tvReply, tvTime, tvUserName, tvZan);
    }
    // For example, if tv_zan is absent, the six lookups before it succeed and the message names
    // tv_zan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
