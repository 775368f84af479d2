/*
 * Holds typed references to the views of the mall layout: a LinearLayout root, an ImageView, a
 * TextView, a PagerSlidingTabStrip, a RelativeLayout and a NestedViewPager. inflate builds the
 * tree and passes its root to bind, which checks all five children in order and constructs the
 * object only when each one is present, so every public field is non-null.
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
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.ralvalor.esports.R;

public final class ActivityMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView rechargeTitle;

  @NonNull
  public final PagerSlidingTabStrip tabStrip;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final NestedViewPager vpContainer;

  private ActivityMallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView rechargeTitle, @NonNull PagerSlidingTabStrip tabStrip,
      @NonNull RelativeLayout title, @NonNull NestedViewPager vpContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rechargeTitle = rechargeTitle;
    this.tabStrip = tabStrip;
    this.title = title;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to place getRoot() in
    // a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout itself, and bind runs on it
    // whether or not it was added to parent.
    View root = inflater.inflate(R.layout.activity_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recharge_title;
      TextView rechargeTitle = rootView.findViewById(id);
      if (rechargeTitle == null) {
        break missingId;
      }

      id = R.id.tabStrip;
      PagerSlidingTabStrip tabStrip = rootView.findViewById(id);
      if (tabStrip == null) {
        break missingId;
      }

      // The field named title holds a RelativeLayout, not a TextView; the TextView is
      // rechargeTitle, found just before it.
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vp_container;
      NestedViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; it is reached
      // only when all five lookups pass.
      return new ActivityMallBinding((LinearLayout) rootView, ivBack, rechargeTitle, tabStrip,
          title, vpContainer);
    }
    // The message carries the full name, for example "com.ralvalor.esports:id/tabStrip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
