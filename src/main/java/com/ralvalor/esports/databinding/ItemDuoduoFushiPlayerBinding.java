/*
 * Binds item_duoduo_fushi_player, a FrameLayout root holding a nested FrameLayout, a FrescoImage,
 * three ImageViews and four TextViews. Both inflate overloads pass the root to bind, which
 * resolves all nine children in declaration order. The holder is built only when every lookup
 * succeeds, and any gap raises a NullPointerException naming the first absent id. Callers reach
 * the children through the public final fields and the container through getRoot.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemDuoduoFushiPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPlayer;

  @NonNull
  public final FrescoImage ivAvatar;

  @NonNull
  public final ImageView ivKick;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivRoomOwner;

  @NonNull
  public final TextView tvCupName;

  @NonNull
  public final TextView tvGameNickname;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoPlayer;

  private ItemDuoduoFushiPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPlayer, @NonNull FrescoImage ivAvatar, @NonNull ImageView ivKick,
      @NonNull ImageView ivMine, @NonNull ImageView ivRoomOwner, @NonNull TextView tvCupName,
      @NonNull TextView tvGameNickname, @NonNull TextView tvName, @NonNull TextView tvNoPlayer) {
    this.rootView = rootView;
    this.flPlayer = flPlayer;
    this.ivAvatar = ivAvatar;
    this.ivKick = ivKick;
    this.ivMine = ivMine;
    this.ivRoomOwner = ivRoomOwner;
    this.tvCupName = tvCupName;
    this.tvGameNickname = tvGameNickname;
    this.tvName = tvName;
    this.tvNoPlayer = tvNoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuoduoFushiPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuoduoFushiPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in the inflate call so root stays the layout's FrameLayout. addView
    // attaches it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_duoduo_fushi_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuoduoFushiPlayerBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the nine lookups, so on break it identifies the single view
    // that was missing.
    int id;
    missingId: {
      id = R.id.fl_player;
      // findViewById also matches rootView itself, so this returns the root if the root carries
      // the fl_player id. Otherwise it returns a descendant.
      FrameLayout flPlayer = rootView.findViewById(id);
      if (flPlayer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The FrescoImage lookup works like the others: findViewById's generic return type lets it
      // be assigned without a cast.
      FrescoImage ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_kick;
      ImageView ivKick = rootView.findViewById(id);
      if (ivKick == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_room_owner;
      ImageView ivRoomOwner = rootView.findViewById(id);
      if (ivRoomOwner == null) {
        break missingId;
      }

      id = R.id.tv_cup_name;
      TextView tvCupName = rootView.findViewById(id);
      if (tvCupName == null) {
        break missingId;
      }

      id = R.id.tv_game_nickname;
      TextView tvGameNickname = rootView.findViewById(id);
      if (tvGameNickname == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Last required child. Lookups stop at the first null, so if several views are absent, only
      // one is reported per call.
      id = R.id.tv_no_player;
      TextView tvNoPlayer = rootView.findViewById(id);
      if (tvNoPlayer == null) {
        break missingId;
      }

      // All nine lookups passed. The cast throws ClassCastException if rootView is not a
      // FrameLayout.
      return new ItemDuoduoFushiPlayerBinding((FrameLayout) rootView, flPlayer, ivAvatar, ivKick,
          ivMine, ivRoomOwner, tvCupName, tvGameNickname, tvName, tvNoPlayer);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
