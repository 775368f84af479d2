/*
 * Binds a small list-item layout with a LinearLayout root and two children, an image and a text
 * view, exposed as non-null public fields. Both inflate overloads delegate to bind, which looks up
 * the two children and throws if either is absent.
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

public final class ItemEsportGuessGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  /**
   * Private; bind is the only caller and has already rejected null children.
   */
  private ItemEsportGuessGameBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImage ivGameIcon, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEsportGuessGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEsportGuessGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside inflate; parent only shapes the root's layout params, and attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.item_esport_guess_game, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEsportGuessGameBinding bind(@NonNull View rootView) {
    // Holds the id just searched, so a failure names either iv_game_icon or tv_game_name.
    int id;
    // A null lookup breaks out to the throw; if iv_game_icon is missing, tv_game_name is never
    // searched.
    missingId: {
      id = R.id.iv_game_icon;
      FrescoImage ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if rootView is not a LinearLayout.
      return new ItemEsportGuessGameBinding((LinearLayout) rootView, ivGameIcon, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
