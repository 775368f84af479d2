/*
 * Holds typed references to the seven id-bearing child views of layout dialog_login_bind_inviter,
 * with a LinearLayout at the top as root. The inflate overloads create the tree and pass it to
 * bind. bind checks the ids in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. A layout edit that drops or renames one of these ids therefore fails at bind
 * time rather than when the view is first used.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class DialogLoginBindInviterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view type carrying id divider satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView fiLevelImg;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button withdrawalDialogNegativeBtn;

  @NonNull
  public final Button withdrawalDialogPositiveBtn;

  private DialogLoginBindInviterBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView fiLevelImg, @NonNull TextView tvLevelName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull Button withdrawalDialogNegativeBtn,
      @NonNull Button withdrawalDialogPositiveBtn) {
    this.rootView = rootView;
    this.divider = divider;
    this.fiLevelImg = fiLevelImg;
    this.tvLevelName = tvLevelName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.withdrawalDialogNegativeBtn = withdrawalDialogNegativeBtn;
    this.withdrawalDialogPositiveBtn = withdrawalDialogPositiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBindInviterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the layout attributes on the top view are not turned into
    // layout params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBindInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent only supplies layout
    // params, and the addView below does the attaching, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_bind_inviter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBindInviterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // findViewById searches rootView and everything below it. The order of these checks only
      // decides which missing id is reported first.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fi_level_img;
      ImageView fiLevelImg = rootView.findViewById(id);
      if (fiLevelImg == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.withdrawal_dialog_negative_btn;
      Button withdrawalDialogNegativeBtn = rootView.findViewById(id);
      if (withdrawalDialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.withdrawal_dialog_positive_btn;
      Button withdrawalDialogPositiveBtn = rootView.findViewById(id);
      if (withdrawalDialogPositiveBtn == null) {
        break missingId;
      }

      // The cast expects a LinearLayout at the top of the layout. Another type throws
      // ClassCastException, and it does so only after every lookup has succeeded.
      return new DialogLoginBindInviterBinding((LinearLayout) rootView, divider, fiLevelImg,
          tvLevelName, tvTime, tvTitle, withdrawalDialogNegativeBtn, withdrawalDialogPositiveBtn);
    }
    // getResourceName turns the int id into its full package:type/name form. A missing tv_time,
    // for example, is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
