/*
 * Binds dialog_bind_inviter, a ConstraintLayout root with a nested ConstraintLayout, an avatar
 * image, five text views and two plain views, to typed final fields. inflate builds the tree and
 * hands it to bind. bind finds the nine children by id in a fixed order, and the private
 * constructor runs only once all are found. If any child is absent, bind throws an exception
 * naming the first one missing. getRoot returns the outer ConstraintLayout, which is distinct from
 * clInfo.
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

public final class DialogBindInviterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by lookup as a child, not taken from the root, even though it has the same type as the
   * private root field.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final FrescoImage fiAvatar;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSepH;

  @NonNull
  public final View vSepV;

  private DialogBindInviterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull FrescoImage fiAvatar, @NonNull TextView tvBind,
      @NonNull TextView tvCancel, @NonNull TextView tvCode, @NonNull TextView tvNickname,
      @NonNull TextView tvTitle, @NonNull View vSepH, @NonNull View vSepV) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.fiAvatar = fiAvatar;
    this.tvBind = tvBind;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.vSepH = vSepH;
    this.vSepV = vSepV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindInviterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the new root needs attachToParent false in this call; the parent still gives
    // layout params, and addView attaches the root only when asked.
    View root = inflater.inflate(R.layout.dialog_bind_inviter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindInviterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Nine lookups run from cl_info to v_sep_v; if fi_avatar and v_sep_h are both absent, the
    // block ends at fi_avatar and only that id reaches the throw.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.fi_avatar;
      FrescoImage fiAvatar = rootView.findViewById(id);
      if (fiAvatar == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_sep_h;
      View vSepH = rootView.findViewById(id);
      if (vSepH == null) {
        break missingId;
      }

      id = R.id.v_sep_v;
      View vSepV = rootView.findViewById(id);
      if (vSepV == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after every child has already been found.
      return new DialogBindInviterBinding((ConstraintLayout) rootView, clInfo, fiAvatar, tvBind,
          tvCancel, tvCode, tvNickname, tvTitle, vSepH, vSepV);
    }
    // getResourceName gives the package:type/entry name of the failed id, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
