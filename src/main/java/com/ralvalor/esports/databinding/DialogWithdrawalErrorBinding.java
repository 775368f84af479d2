/*
 * Gives typed access to the dialog_withdrawal_error layout's LinearLayout root, two TextViews and
 * a CenterTextView. bind checks the three children in a fixed order. It either builds the binding
 * or throws a NullPointerException naming the first ID it could not resolve, and both inflate
 * overloads end there.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.CenterTextView;
import com.ralvalor.esports.R;

public final class DialogWithdrawalErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSure;

  /**
   * Typed as CenterTextView, so bind succeeds only when the view under tv_title is that widget;
   * any other type throws ClassCastException during the lookup.
   */
  @NonNull
  public final CenterTextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  private DialogWithdrawalErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSure,
      @NonNull CenterTextView tvTitle, @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left off for the inflater and done by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_withdrawal_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        // If tv_sure is missing, the break leaves id at R.id.tv_sure and neither title lookup
        // runs.
        break missingId;
      }

      id = R.id.tv_title;
      CenterTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = rootView.findViewById(id);
      if (tvTitleTip == null) {
        break missingId;
      }

      return new DialogWithdrawalErrorBinding((LinearLayout) rootView, tvSure, tvTitle, tvTitleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
