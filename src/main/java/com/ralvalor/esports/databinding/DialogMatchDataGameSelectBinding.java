/*
 * Binds layout dialog_match_data_game_select, topped by a LinearLayout, to two TextView references
 * found by id. inflate creates the view tree and delegates to bind. bind resolves tv_csgo, then
 * tv_dota2, and throws with the resource name of the first one missing. The private constructor
 * leaves bind as the only source of instances.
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

public final class DialogMatchDataGameSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCsgo;

  @NonNull
  public final TextView tvDota2;

  private DialogMatchDataGameSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCsgo,
      @NonNull TextView tvDota2) {
    this.rootView = rootView;
    this.tvCsgo = tvCsgo;
    this.tvDota2 = tvDota2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchDataGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchDataGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater so the new root gets that parent's layout params, with
    // attaching left to addView. When attachToParent is true the parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_match_data_game_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchDataGameSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.tv_csgo;
      TextView tvCsgo = rootView.findViewById(id);
      if (tvCsgo == null) {
        break missingId;
      }

      id = R.id.tv_dota2;
      TextView tvDota2 = rootView.findViewById(id);
      if (tvDota2 == null) {
        break missingId;
      }

      return new DialogMatchDataGameSelectBinding((LinearLayout) rootView, tvCsgo, tvDota2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
