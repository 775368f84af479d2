/*
 * Holds the single FrescoImage avatar from the item_room_account layout. An inflate overload
 * builds that layout and passes its root to bind. bind finds the avatar by id, casts the root to
 * RelativeLayout and builds the holder, or throws an exception naming the missing id.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemRoomAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImage playerAvatar;

  private ItemRoomAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImage playerAvatar) {
    this.rootView = rootView;
    this.playerAvatar = playerAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached and its root layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens below, so this call returns the
    // layout root.
    View root = inflater.inflate(R.layout.item_room_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomAccountBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.player_avatar;
      FrescoImage playerAvatar = rootView.findViewById(id);
      if (playerAvatar == null) {
        break missingId;
      }

      return new ItemRoomAccountBinding((RelativeLayout) rootView, playerAvatar);
    }
    // Reached only when player_avatar is absent, so id is always R.id.player_avatar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
