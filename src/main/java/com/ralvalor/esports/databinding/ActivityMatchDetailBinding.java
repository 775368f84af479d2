/*
 * Binds the match detail layout, whose root is a PullRefreshLayout, and exposes its children as
 * typed final fields. The inflate overloads build the tree and hand it to bind. bind looks up
 * twelve children by id and reuses the root itself as the refresh layout, then calls the private
 * constructor only when all of them resolved. When a lookup fails, it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.customview.TouchableToolbar;

public final class ActivityMatchDetailBinding implements ViewBinding {
  /**
   * This is the same object as refreshLayout, because bind passes the root for both, so getRoot()
   * and refreshLayout refer to one view.
   */
  @NonNull
  private final PullRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrescoImage fiBanner;

  /**
   * holder is typed as plain View, so a view of any class under the holder id passes the lookup,
   * and callers get no narrower type.
   */
  @NonNull
  public final View holder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TouchableToolbar navigationBar;

  /**
   * This field is never looked up by id, so it can never cause the missing-view error.
   */
  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final PagerSlidingTabStrip tabStrip;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final NestedViewPager vpContainer;

  /**
   * Private, so bind is its only caller and every argument it receives has already been checked
   * for null.
   */
  private ActivityMatchDetailBinding(@NonNull PullRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrescoImage fiBanner, @NonNull View holder,
      @NonNull ImageView ivBack, @NonNull TouchableToolbar navigationBar,
      @NonNull PullRefreshLayout refreshLayout, @NonNull PagerSlidingTabStrip tabStrip,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvDate,
      @NonNull TextView tvLocation, @NonNull TextView tvMatchName, @NonNull TextView tvReward,
      @NonNull NestedViewPager vpContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fiBanner = fiBanner;
    this.holder = holder;
    this.ivBack = ivBack;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.tabStrip = tabStrip;
    this.toolbarLayout = toolbarLayout;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvMatchName = tvMatchName;
    this.tvReward = tvReward;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public PullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; whether the root is attached is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.activity_match_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break exits with id holding the failed lookup's id. Reaching the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fi_banner;
      FrescoImage fiBanner = rootView.findViewById(id);
      if (fiBanner == null) {
        break missingId;
      }

      id = R.id.holder;
      View holder = rootView.findViewById(id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      TouchableToolbar navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      // The root doubles as the refresh layout, so this cast, not a lookup, fills refreshLayout. A
      // root of another type throws ClassCastException here, before the remaining lookups run.
      PullRefreshLayout refreshLayout = (PullRefreshLayout) rootView;

      // This id is spelled tabStrip, unlike the underscore-separated ids around it, and must match
      // the layout's spelling exactly.
      id = R.id.tabStrip;
      PagerSlidingTabStrip tabStrip = rootView.findViewById(id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = rootView.findViewById(id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.vp_container;
      NestedViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // This second cast of the same root always succeeds, because the cast for refreshLayout
      // above has already passed.
      return new ActivityMatchDetailBinding((PullRefreshLayout) rootView, appBar, fiBanner, holder,
          ivBack, navigationBar, refreshLayout, tabStrip, toolbarLayout, tvDate, tvLocation,
          tvMatchName, tvReward, vpContainer);
    }
    // Example: if navigation_bar is missing, id holds R.id.navigation_bar at the break. The
    // message names navigation_bar even when later views such as tv_reward are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
