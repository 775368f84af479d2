/*
 * Binds the guess-record screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_esport_guess_record and passes its root to bind. bind looks up the back
 * ImageView, the PagerSlidingTabBackground and the NestedViewPager by id and stores them, with the
 * root LinearLayout, in final fields. The constructor is private, so bind is the only way to get
 * an instance, and it also works on a tree inflated elsewhere.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabBackground;
import com.ralvalor.esports.R;

public final class ActivityEsportGuessRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PagerSlidingTabBackground pstsTabTitle;

  @NonNull
  public final NestedViewPager viewPager;

  private ActivityEsportGuessRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull PagerSlidingTabBackground pstsTabTitle,
      @NonNull NestedViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pstsTabTitle = pstsTabTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEsportGuessRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsportGuessRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply LayoutParams but defers
    // attaching. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_esport_guess_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsportGuessRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      // If a view of another type holds this id, the implicit cast throws ClassCastException
      // before the null check runs.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.psts_tab_title;
      PagerSlidingTabBackground pstsTabTitle = rootView.findViewById(id);
      if (pstsTabTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NestedViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityEsportGuessRecordBinding((LinearLayout) rootView, ivBack, pstsTabTitle,
          viewPager);
    }
    // If only the pager is missing, id still holds R.id.view_pager, so the message ends in the
    // full "package:id/view_pager" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
