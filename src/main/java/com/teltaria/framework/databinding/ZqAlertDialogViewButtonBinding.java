/*
 * Wraps the inflated zq_alert_dialog_view_button layout so callers get its root LinearLayout, two
 * divider views and the negative and positive buttons as typed fields. Both inflate overloads
 * inflate the layout without attaching it, add the root to the parent only when asked, and then
 * pass it to bind. bind looks up each view by id and builds the instance through the private
 * constructor. A missing view stops binding with an exception that names that view.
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

public final class ZqAlertDialogViewButtonBinding implements ViewBinding {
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

  private ZqAlertDialogViewButtonBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View zqAlertDialogBtnDivider, @NonNull Button zqAlertDialogNegativeBtn,
      @NonNull Button zqAlertDialogPositiveBtn) {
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
  public static ZqAlertDialogViewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZqAlertDialogViewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so layout params can still be generated from
    // parent; attaching happens separately through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.zq_alert_dialog_view_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZqAlertDialogViewButtonBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the first view that was
    // not found; lookups run in field order and stop at the first miss.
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

      // The root is cast to LinearLayout, so bind only accepts a root of that type.
      return new ZqAlertDialogViewButtonBinding((LinearLayout) rootView, divider,
          zqAlertDialogBtnDivider, zqAlertDialogNegativeBtn, zqAlertDialogPositiveBtn);
    }
    // The resource name of the missing id goes into the message; for example, a layout without the
    // positive button yields a message that ends with that button's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
