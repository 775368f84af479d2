/*
 * Binds the exchange-record screen layout to typed fields. inflate builds the tree from
 * R.layout.activity_exchange_record and passes its root to bind. bind looks up the back button,
 * title text, PagerSlidingTabStrip, title container and NestedViewPager in that order, and stores
 * them with the root LinearLayout. The first missing view stops binding with a
 * NullPointerException naming its id.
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

public final class ActivityExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView rechargeTitle;

  @NonNull
  public final PagerSlidingTabStrip tabLayout;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final NestedViewPager vpContainer;

  private ActivityExchangeRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView rechargeTitle, @NonNull PagerSlidingTabStrip tabLayout,
      @NonNull RelativeLayout title, @NonNull NestedViewPager vpContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rechargeTitle = rechargeTitle;
    this.tabLayout = tabLayout;
    this.title = title;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup jumps past this block with id still holding the id just tried.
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

      id = R.id.tab_layout;
      // A view of another type under tab_layout throws ClassCastException before the null check.
      PagerSlidingTabStrip tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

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

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityExchangeRecordBinding((LinearLayout) rootView, ivBack, rechargeTitle,
          tabLayout, title, vpContainer);
    }
    // If, for example, vp_container alone is missing, the message ends in
    // "package:id/vp_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
