/*
 * Binds dialog_bind_identity_fail, a LinearLayout with a close image and three text views, to
 * typed final fields. inflate builds the tree and passes it to bind, which resolves every child
 * and throws on the first one absent. Any binding returned has all four child fields non-null.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class DialogBindIdentityFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGoIdentity;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all four lookups have passed.
   */
  private DialogBindIdentityFailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvGoIdentity, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGoIdentity = tvGoIdentity;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindIdentityFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindIdentityFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the call return the new root; addView attaches it afterwards only
    // on request, needing a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bind_identity_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindIdentityFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // R.id constants are shared across layouts, and findViewById searches only this root and its
      // descendants, so a view with the same id in another dialog is never picked up. The first id
      // of the four that is not found is reported.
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

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBindIdentityFailBinding((LinearLayout) rootView, ivClose, tvGoIdentity,
          tvMessage, tvTitle);
    }
    // The resource name turns the failed id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
