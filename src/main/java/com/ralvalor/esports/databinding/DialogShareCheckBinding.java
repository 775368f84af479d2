/*
 * Binds layout dialog_share_check, topped by a ConstraintLayout, to two FrescoImage views, a
 * TextView and the top view itself. inflate creates the tree and passes it to bind. bind resolves
 * fi_avatar and fi_qrcode, casts the top view, then resolves tv_invite_code, throwing with the
 * resource name of the first absent id.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class DialogShareCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout constraintRoot;

  @NonNull
  public final FrescoImage fiAvatar;

  @NonNull
  public final FrescoImage fiQrcode;

  /**
   * Public alias of the private constraintRoot. Both hold the same ConstraintLayout, so this field
   * and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInviteCode;

  private DialogShareCheckBinding(@NonNull ConstraintLayout constraintRoot,
      @NonNull FrescoImage fiAvatar, @NonNull FrescoImage fiQrcode,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvInviteCode) {
    this.constraintRoot = constraintRoot;
    this.fiAvatar = fiAvatar;
    this.fiQrcode = fiQrcode;
    this.rootView = rootView;
    this.tvInviteCode = tvInviteCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return constraintRoot;
  }

  @NonNull
  public static DialogShareCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only. Attaching is done by addView
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCheckBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.fi_avatar;
      FrescoImage fiAvatar = rootView.findViewById(id);
      if (fiAvatar == null) {
        break missingId;
      }

      id = R.id.fi_qrcode;
      FrescoImage fiQrcode = rootView.findViewById(id);
      if (fiQrcode == null) {
        break missingId;
      }

      // This cast sits between the lookups. A top view that is not a ConstraintLayout throws
      // ClassCastException before tv_invite_code is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_invite_code;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      return new DialogShareCheckBinding((ConstraintLayout) rootView, fiAvatar, fiQrcode, rootView_,
          tvInviteCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
