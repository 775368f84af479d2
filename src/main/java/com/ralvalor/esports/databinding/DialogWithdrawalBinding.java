/*
 * Binds the dialog_withdrawal layout: a LinearLayout root with a divider View, a FrescoImage, two
 * TextViews and two Buttons, each held in a final field. The inflate overloads inflate and
 * optionally attach the root, then call bind. bind checks the six children in order and throws for
 * the first missing one. A binding exists only when every child was found, so its fields are never
 * null.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class DialogWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type, so any view carrying the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * bind's generic lookup casts to FrescoImage, so a view of another type under fi_user_avatar
   * throws ClassCastException.
   */
  @NonNull
  public final FrescoImage fiUserAvatar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final Button withdrawalDialogNegativeBtn;

  @NonNull
  public final Button withdrawalDialogPositiveBtn;

  private DialogWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull FrescoImage fiUserAvatar, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull Button withdrawalDialogNegativeBtn, @NonNull Button withdrawalDialogPositiveBtn) {
    this.rootView = rootView;
    this.divider = divider;
    this.fiUserAvatar = fiUserAvatar;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.withdrawalDialogNegativeBtn = withdrawalDialogNegativeBtn;
    this.withdrawalDialogPositiveBtn = withdrawalDialogPositiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced off. The addView below handles attaching and dereferences
    // parent, so a null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.dialog_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fi_user_avatar;
      FrescoImage fiUserAvatar = rootView.findViewById(id);
      if (fiUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.withdrawal_dialog_negative_btn;
      Button withdrawalDialogNegativeBtn = rootView.findViewById(id);
      if (withdrawalDialogNegativeBtn == null) {
        // Example: with the first four views present and withdrawal_dialog_negative_btn missing,
        // id holds that ID at the break and the positive button is never looked up.
        break missingId;
      }

      id = R.id.withdrawal_dialog_positive_btn;
      Button withdrawalDialogPositiveBtn = rootView.findViewById(id);
      if (withdrawalDialogPositiveBtn == null) {
        break missingId;
      }

      return new DialogWithdrawalBinding((LinearLayout) rootView, divider, fiUserAvatar, tvTitle,
          tvUserName, withdrawalDialogNegativeBtn, withdrawalDialogPositiveBtn);
    }
    // getResourceName converts the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
