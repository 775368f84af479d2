/*
 * Binds the watch layout to five required views plus its RelativeLayout root. bind finds them in
 * alphabetical id order, throwing a NullPointerException naming the first missing id, and only
 * then builds the holder with every field final; both inflate overloads end in bind.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabBackground;
import com.ralvalor.esports.R;

public final class ActivityWatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed FrameLayout here although the same id name is a RelativeLayout in the user info binding;
   * the type must match this layout's XML or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout navigationBar;

  @NonNull
  public final PagerSlidingTabBackground tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NestedViewPager vpContainer;

  private ActivityWatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout navigationBar, @NonNull PagerSlidingTabBackground tabLayout,
      @NonNull TextView tvTitle, @NonNull NestedViewPager vpContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.navigationBar = navigationBar;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view the layout root while still
    // letting parent build its layout params; it is attached by hand below.
    View root = inflater.inflate(R.layout.activity_watch, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      FrameLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      PagerSlidingTabBackground tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_container;
      NestedViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      return new ActivityWatchBinding((RelativeLayout) rootView, ivBack, navigationBar, tabLayout,
          tvTitle, vpContainer);
    }
    // getResourceName would throw Resources.NotFoundException for an id with no resource entry,
    // but every id assigned above comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
