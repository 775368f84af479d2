/*
 * Gives typed access to the three TextViews of the dialog_theme_mode layout under its LinearLayout
 * root. Callers either inflate the layout through the inflate overloads, which end in bind, or
 * pass an existing view to bind. The binding holds final references and does nothing beyond the
 * lookups.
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

import com.ralvalor.esports.R;

public final class DialogThemeModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDarkMode;

  @NonNull
  public final TextView tvFollowSystem;

  @NonNull
  public final TextView tvLightMode;

  private DialogThemeModeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDarkMode,
      @NonNull TextView tvFollowSystem, @NonNull TextView tvLightMode) {
    this.rootView = rootView;
    this.tvDarkMode = tvDarkMode;
    this.tvFollowSystem = tvFollowSystem;
    this.tvLightMode = tvLightMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeModeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_theme_mode, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeModeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_dark_mode;
      TextView tvDarkMode = rootView.findViewById(id);
      if (tvDarkMode == null) {
        break missingId;
      }

      id = R.id.tv_follow_system;
      TextView tvFollowSystem = rootView.findViewById(id);
      // If tv_dark_mode is found but tv_follow_system is not, the break leaves id at
      // R.id.tv_follow_system and tv_light_mode is never looked up.
      if (tvFollowSystem == null) {
        break missingId;
      }

      id = R.id.tv_light_mode;
      TextView tvLightMode = rootView.findViewById(id);
      if (tvLightMode == null) {
        break missingId;
      }

      return new DialogThemeModeBinding((LinearLayout) rootView, tvDarkMode, tvFollowSystem,
          tvLightMode);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
