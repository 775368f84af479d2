/*
 * Binds the zq_alert_dialog_view_round_button layout to typed fields for its ConstraintLayout root
 * and its negative and positive buttons; unlike the other button bindings, it has no divider
 * views. inflate inflates the layout detached, adds it to the parent only on request, and passes
 * the root to bind. bind resolves both buttons by id and throws naming the first one that is
 * missing.
 */
package com.teltaria.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.R;

public final class ZqAlertDialogViewRoundButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button zqAlertDialogNegativeBtn;

  @NonNull
  public final Button zqAlertDialogPositiveBtn;

  private ZqAlertDialogViewRoundButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button zqAlertDialogNegativeBtn, @NonNull Button zqAlertDialogPositiveBtn) {
    this.rootView = rootView;
    this.zqAlertDialogNegativeBtn = zqAlertDialogNegativeBtn;
    this.zqAlertDialogPositiveBtn = zqAlertDialogPositiveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZqAlertDialogViewRoundButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZqAlertDialogViewRoundButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; attaching is done by addView below so that bind runs
    // on the same root either way.
    View root = inflater.inflate(R.layout.zq_alert_dialog_view_round_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZqAlertDialogViewRoundButtonBinding bind(@NonNull View rootView) {
    // id records the current lookup, so on a break it names the first button that was not found;
    // the positive button is not searched if the negative one is missing.
    int id;
    missingId: {
      id = R.id.zq_alert_dialog_negative_btn;
      Button zqAlertDialogNegativeBtn = rootView.findViewById(id);
      if (zqAlertDialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.zq_alert_dialog_positive_btn;
      Button zqAlertDialogPositiveBtn = rootView.findViewById(id);
      if (zqAlertDialogPositiveBtn == null) {
        break missingId;
      }

      // Binding succeeds only if rootView is a ConstraintLayout, because it is cast unchecked
      // here.
      return new ZqAlertDialogViewRoundButtonBinding((ConstraintLayout) rootView,
          zqAlertDialogNegativeBtn, zqAlertDialogPositiveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
