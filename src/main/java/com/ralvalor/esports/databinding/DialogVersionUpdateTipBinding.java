/*
 * Binds the dialog_version_update_tip layout, whose root is a ConstraintLayout, to typed fields
 * for an ImageView, four TextViews and one plain View. The inflate overloads and a direct bind
 * call both end in the same checked lookup sequence. That sequence returns an immutable binding or
 * throws, naming the first absent ID.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class DialogVersionUpdateTipBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast by the caller.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final TextView tvCheckUpdateContent;

  @NonNull
  public final TextView tvCheckUpdateVersion;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogSure;

  /**
   * Declared as plain View, so any view type carrying view_anchor satisfies the lookup.
   */
  @NonNull
  public final View viewAnchor;

  private DialogVersionUpdateTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerBg, @NonNull TextView tvCheckUpdateContent,
      @NonNull TextView tvCheckUpdateVersion, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogSure, @NonNull View viewAnchor) {
    this.rootView = rootView;
    this.headerBg = headerBg;
    this.tvCheckUpdateContent = tvCheckUpdateContent;
    this.tvCheckUpdateVersion = tvCheckUpdateVersion;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogSure = tvDialogSure;
    this.viewAnchor = viewAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, which requires a non-null parent when it is true.
    View root = inflater.inflate(R.layout.dialog_version_update_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateTipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_bg;
      ImageView headerBg = rootView.findViewById(id);
      if (headerBg == null) {
        // If header_bg is absent, the method breaks at once with id still R.id.header_bg, and none
        // of the five remaining lookups run.
        break missingId;
      }

      id = R.id.tv_check_update_content;
      TextView tvCheckUpdateContent = rootView.findViewById(id);
      if (tvCheckUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_check_update_version;
      TextView tvCheckUpdateVersion = rootView.findViewById(id);
      if (tvCheckUpdateVersion == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = rootView.findViewById(id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sure;
      TextView tvDialogSure = rootView.findViewById(id);
      if (tvDialogSure == null) {
        break missingId;
      }

      id = R.id.view_anchor;
      View viewAnchor = rootView.findViewById(id);
      if (viewAnchor == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once every lookup has returned non-null; a root of
      // another type throws ClassCastException.
      return new DialogVersionUpdateTipBinding((ConstraintLayout) rootView, headerBg,
          tvCheckUpdateContent, tvCheckUpdateVersion, tvDialogCancel, tvDialogSure, viewAnchor);
    }
    // Reached only through a break, so id always holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
