/*
 * Holds typed references to the fourteen child views of the item_esport_page layout under a
 * FrameLayout root. Control runs from either inflate overload into bind, which resolves the
 * children by id in a fixed order. A binding is created only after all fourteen are found;
 * otherwise bind throws a NullPointerException carrying the resource name of the first missing id.
 * The fields are final, so they stay tied to the views found at bind time.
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

public final class ItemEsportPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FrescoImage, so bind's lookup of fi_cover must resolve to that class or a subclass,
   * or the assignment throws ClassCastException.
   */
  @NonNull
  public final FrescoImage fiCover;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivOnTime;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCurrentNum;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameNameLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumSlash;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Declared as a plain View, so the layout element behind v_status_color may be of any view
   * class.
   */
  @NonNull
  public final View vStatusColor;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found under
   * the same root view.
   */
  private ItemEsportPageBinding(@NonNull FrameLayout rootView, @NonNull FrescoImage fiCover,
      @NonNull ImageView ivHot, @NonNull ImageView ivOnTime, @NonNull TextView tvBonus,
      @NonNull TextView tvCurrentNum, @NonNull TextView tvGameName,
      @NonNull TextView tvGameNameLabel, @NonNull TextView tvName, @NonNull TextView tvNumSlash,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTimeLabel,
      @NonNull TextView tvTotalNum, @NonNull View vStatusColor) {
    this.rootView = rootView;
    this.fiCover = fiCover;
    this.ivHot = ivHot;
    this.ivOnTime = ivOnTime;
    this.tvBonus = tvBonus;
    this.tvCurrentNum = tvCurrentNum;
    this.tvGameName = tvGameName;
    this.tvGameNameLabel = tvGameNameLabel;
    this.tvName = tvName;
    this.tvNumSlash = tvNumSlash;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTotalNum = tvTotalNum;
    this.vStatusColor = vStatusColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEsportPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEsportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when a parent is given: the parent still supplies layout
    // parameters for the root, and attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.item_esport_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEsportPageBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing id: if iv_hot is absent, id still holds R.id.iv_hot when
    // the break lands after this block, and later ids are never queried.
    missingId: {
      id = R.id.fi_cover;
      FrescoImage fiCover = rootView.findViewById(id);
      if (fiCover == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_on_time;
      ImageView ivOnTime = rootView.findViewById(id);
      if (ivOnTime == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_current_num;
      TextView tvCurrentNum = rootView.findViewById(id);
      if (tvCurrentNum == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_name_label;
      TextView tvGameNameLabel = rootView.findViewById(id);
      if (tvGameNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_slash;
      TextView tvNumSlash = rootView.findViewById(id);
      if (tvNumSlash == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = rootView.findViewById(id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.v_status_color;
      View vStatusColor = rootView.findViewById(id);
      if (vStatusColor == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; the root cast requires a
      // FrameLayout and throws ClassCastException otherwise.
      return new ItemEsportPageBinding((FrameLayout) rootView, fiCover, ivHot, ivOnTime, tvBonus,
          tvCurrentNum, tvGameName, tvGameNameLabel, tvName, tvNumSlash, tvStatus, tvTime,
          tvTimeLabel, tvTotalNum, vStatusColor);
    }
    // The exception message ends in the full resource name, whose type/name part reads like
    // id/tv_time, instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
