/*
 * Binds the bill layout, rooted at a LinearLayout, to typed fields for a tab strip, a pager, a
 * back image and a title row. The inflate overloads build the tree and pass it to bind. bind looks
 * up all five children by id and calls the private constructor only when each one was found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabBackground;
import com.ralvalor.esports.R;

public final class ActivityMyBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PagerSlidingTabBackground, so the view under bill_tab must be of that class, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final PagerSlidingTabBackground billTab;

  @NonNull
  public final NestedViewPager billVp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is its only caller, and every view it receives has already been checked for
   * null.
   */
  private ActivityMyBillBinding(@NonNull LinearLayout rootView,
      @NonNull PagerSlidingTabBackground billTab, @NonNull NestedViewPager billVp,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.billTab = billTab;
    this.billVp = billVp;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_my_bill, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent; with null here the call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBillBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves this block with id holding the failed lookup's id.
    missingId: {
      id = R.id.bill_tab;
      PagerSlidingTabBackground billTab = rootView.findViewById(id);
      if (billTab == null) {
        break missingId;
      }

      id = R.id.bill_vp;
      NestedViewPager billVp = rootView.findViewById(id);
      if (billVp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // lookup passed.
      return new ActivityMyBillBinding((LinearLayout) rootView, billTab, billVp, ivBack, rlTitle,
          tvTitle);
    }
    // Example: if both bill_vp and tv_title are absent, the break after bill_vp fires first, so
    // the message names bill_vp alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
