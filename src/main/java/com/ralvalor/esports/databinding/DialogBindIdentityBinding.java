/*
 * Binds dialog_bind_identity, a RelativeLayout with a close image and three text views, to typed
 * final fields. inflate builds the tree and calls bind; bind looks up each child and either
 * returns a fully filled binding or throws naming the first absent view. getRoot returns the
 * RelativeLayout root.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class DialogBindIdentityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGoIdentity;

  @NonNull
  public final TextView tvMatchStage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and its null checks always run before any
   * field is set.
   */
  private DialogBindIdentityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvGoIdentity, @NonNull TextView tvMatchStage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGoIdentity = tvGoIdentity;
    this.tvMatchStage = tvMatchStage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the new root because attachToParent is false; attaching is done separately
    // below and requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_bind_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindIdentityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run iv_close, tv_go_identity, tv_match_stage, tv_title; a break leaves the block
    // with id set to the failed one and skips the return.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_go_identity;
      TextView tvGoIdentity = rootView.findViewById(id);
      if (tvGoIdentity == null) {
        break missingId;
      }

      id = R.id.tv_match_stage;
      TextView tvMatchStage = rootView.findViewById(id);
      if (tvMatchStage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBindIdentityBinding((RelativeLayout) rootView, ivClose, tvGoIdentity,
          tvMatchStage, tvTitle);
    }
    // The message uses the resource name for the failed id, so a missing tv_title shows its entry
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
