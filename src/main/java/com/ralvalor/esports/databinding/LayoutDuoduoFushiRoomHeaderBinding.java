/*
 * Holds typed references to the views of the layout_duoduo_fushi_room_header layout, which has a
 * LinearLayout root with one FrescoImage and five TextViews. Callers either inflate the layout
 * through one of the inflate overloads, both of which end in bind, or pass an already inflated
 * root straight to bind. bind looks up each child by id in a fixed order and builds the holder
 * only once all six are found, so every public field is non-null after construction.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class LayoutDuoduoFushiRoomHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage fiRoomCover;

  @NonNull
  public final TextView tvGameMode;

  @NonNull
  public final TextView tvPoolMode;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomPool;

  @NonNull
  public final TextView tvShellCount;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private LayoutDuoduoFushiRoomHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImage fiRoomCover, @NonNull TextView tvGameMode, @NonNull TextView tvPoolMode,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomPool, @NonNull TextView tvShellCount) {
    this.rootView = rootView;
    this.fiRoomCover = fiRoomCover;
    this.tvGameMode = tvGameMode;
    this.tvPoolMode = tvPoolMode;
    this.tvRoomName = tvRoomName;
    this.tvRoomPool = tvRoomPool;
    this.tvShellCount = tvShellCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDuoduoFushiRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDuoduoFushiRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always done here by hand with addView, so when attachToParent is true the
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_duoduo_fushi_room_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDuoduoFushiRoomHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first view found missing in
    // this order. For example, a layout lacking both tv_room_name and tv_shell_count reports
    // tv_room_name.
    missingId: {
      id = R.id.fi_room_cover;
      FrescoImage fiRoomCover = rootView.findViewById(id);
      if (fiRoomCover == null) {
        break missingId;
      }

      id = R.id.tv_game_mode;
      TextView tvGameMode = rootView.findViewById(id);
      if (tvGameMode == null) {
        break missingId;
      }

      id = R.id.tv_pool_mode;
      TextView tvPoolMode = rootView.findViewById(id);
      if (tvPoolMode == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_pool;
      TextView tvRoomPool = rootView.findViewById(id);
      if (tvRoomPool == null) {
        break missingId;
      }

      id = R.id.tv_shell_count;
      TextView tvShellCount = rootView.findViewById(id);
      if (tvShellCount == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new LayoutDuoduoFushiRoomHeaderBinding((LinearLayout) rootView, fiRoomCover, tvGameMode,
          tvPoolMode, tvRoomName, tvRoomPool, tvShellCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
