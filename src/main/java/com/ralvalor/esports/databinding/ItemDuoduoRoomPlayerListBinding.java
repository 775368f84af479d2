/*
 * Wraps one inflated list-item layout and exposes its twelve child views as typed, non-null public
 * fields, so callers never look them up themselves. Both inflate overloads end in bind, and
 * callers may also hand an existing view straight to bind. bind resolves every child in a fixed
 * order and builds the object only when all are present. If any child is absent it throws, naming
 * the first missing child's resource. Nothing is reassigned after construction, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemDuoduoRoomPlayerListBinding implements ViewBinding {
  /**
   * The view handed to bind, returned unchanged by getRoot; bind casts it to FrameLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarFrame;

  @NonNull
  public final FrameLayout flAvatarView;

  @NonNull
  public final FrameLayout flNoPlayer;

  @NonNull
  public final FrescoImage ivAvatar;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivUserState;

  @NonNull
  public final LinearLayout llMatchPlayerBye;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvKickMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoPlayerFushi;

  /**
   * Private, so instances only come from bind, which has already rejected every null child; the
   * body just stores the references.
   */
  private ItemDuoduoRoomPlayerListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatarFrame, @NonNull FrameLayout flAvatarView,
      @NonNull FrameLayout flNoPlayer, @NonNull FrescoImage ivAvatar, @NonNull ImageView ivMine,
      @NonNull ImageView ivUserState, @NonNull LinearLayout llMatchPlayerBye,
      @NonNull RelativeLayout rlPlayer, @NonNull TextView tvDetail, @NonNull TextView tvKickMember,
      @NonNull TextView tvName, @NonNull TextView tvNoPlayerFushi) {
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.flAvatarView = flAvatarView;
    this.flNoPlayer = flNoPlayer;
    this.ivAvatar = ivAvatar;
    this.ivMine = ivMine;
    this.ivUserState = ivUserState;
    this.llMatchPlayerBye = llMatchPlayerBye;
    this.rlPlayer = rlPlayer;
    this.tvDetail = tvDetail;
    this.tvKickMember = tvKickMember;
    this.tvName = tvName;
    this.tvNoPlayerFushi = tvNoPlayerFushi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the returned view is detached until the caller adds it.
   */
  @NonNull
  public static ItemDuoduoRoomPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuoduoRoomPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; giving it parent still lets it build the root's
    // layout params for that parent's type.
    View root = inflater.inflate(R.layout.item_duoduo_room_player_list, parent, false);
    // Attaching is done by hand here; with attachToParent true a null parent throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuoduoRoomPlayerListBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup just made, so after a break the message below names
    // exactly the view that was not found.
    int id;
    // Each null result breaks out of this labelled block; reaching its end means all twelve
    // lookups succeeded. Example: if avatar_frame and fl_avatar_view resolve but fl_no_player does
    // not, the block is left with id equal to R.id.fl_no_player and the later nine lookups never
    // run.
    missingId: {
      id = R.id.avatar_frame;
      ImageView avatarFrame = rootView.findViewById(id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.fl_avatar_view;
      FrameLayout flAvatarView = rootView.findViewById(id);
      if (flAvatarView == null) {
        break missingId;
      }

      id = R.id.fl_no_player;
      FrameLayout flNoPlayer = rootView.findViewById(id);
      if (flNoPlayer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      FrescoImage ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_user_state;
      ImageView ivUserState = rootView.findViewById(id);
      if (ivUserState == null) {
        break missingId;
      }

      id = R.id.ll_match_player_bye;
      LinearLayout llMatchPlayerBye = rootView.findViewById(id);
      if (llMatchPlayerBye == null) {
        break missingId;
      }

      id = R.id.rl_player;
      RelativeLayout rlPlayer = rootView.findViewById(id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_kick_member;
      TextView tvKickMember = rootView.findViewById(id);
      if (tvKickMember == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_player_fushi;
      TextView tvNoPlayerFushi = rootView.findViewById(id);
      if (tvNoPlayerFushi == null) {
        break missingId;
      }

      return new ItemDuoduoRoomPlayerListBinding((FrameLayout) rootView, avatarFrame, flAvatarView,
          flNoPlayer, ivAvatar, ivMine, ivUserState, llMatchPlayerBye, rlPlayer, tvDetail,
          tvKickMember, tvName, tvNoPlayerFushi);
    }
    // Reached only through a break; turns the int id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
