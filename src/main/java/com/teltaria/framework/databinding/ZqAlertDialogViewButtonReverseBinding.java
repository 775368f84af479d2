/*
 * Binds the zq_alert_dialog_view_button_reverse layout to typed fields for its root LinearLayout,
 * two divider views, and the negative and positive buttons. It looks up the same ids as the
 * non-reverse button binding. inflate always inflates the layout detached, adds the root to the
 * parent only on request, and then delegates to bind. bind resolves every view by id and
 * constructs the binding privately. If any of the four views is absent, it throws instead of
 * returning a partly filled binding.
 */
package com.teltaria.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.R;

public final class ZqAlertDialogViewButtonReverseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View zqAlertDialogBtnDivider;

  @NonNull
  public final Button zqAlertDialogNegativeBtn;

  @NonNull
  public final Button zqAlertDialogPositiveBtn;

  private ZqAlertDialogViewButtonReverseBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull View zqAlertDialogBtnDivider,
      @NonNull Button zqAlertDialogNegativeBtn, @NonNull Button zqAlertDialogPositiveBtn) {
    this.rootView = rootView;
    this.divider = divider;
    this.zqAlertDialogBtnDivider = zqAlertDialogBtnDivider;
    this.zqAlertDialogNegativeBtn = zqAlertDialogNegativeBtn;
    this.zqAlertDialogPositiveBtn = zqAlertDialogPositiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZqAlertDialogViewButtonReverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZqAlertDialogViewButtonReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflation from attaching the view while still using parent for
    // layout params; addView below attaches it explicitly when attachToParent is set.
    View root = inflater.inflate(R.layout.zq_alert_dialog_view_button_reverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZqAlertDialogViewButtonReverseBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break leaves id pointing at the first missing
    // view; later views are not searched once one is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.zq_alert_dialog_btn_divider;
      View zqAlertDialogBtnDivider = rootView.findViewById(id);
      if (zqAlertDialogBtnDivider == null) {
        break missingId;
      }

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

      // rootView must be a LinearLayout, because it is cast here without a check.
      return new ZqAlertDialogViewButtonReverseBinding((LinearLayout) rootView, divider,
          zqAlertDialogBtnDivider, zqAlertDialogNegativeBtn, zqAlertDialogPositiveBtn);
    }
    // The message carries the full resource name of the missing id, so a layout without the
    // negative button names that button's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
