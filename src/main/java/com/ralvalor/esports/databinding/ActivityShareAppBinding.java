/*
 * Binds the share-app layout: two TextView fields, a LoadingView, a navigation bar RelativeLayout
 * and a MaxViewPager. inflate builds the tree from R.layout.activity_share_app and passes it to
 * bind. bind resolves the five views by id and hands them to the private constructor. If one is
 * absent, binding stops with a NullPointerException naming that id.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.LoopViewPager.MaxViewPager;
import com.ralvalor.esports.R;

public final class ActivityShareAppBinding implements ViewBinding {
  /**
   * Cast from the bound view, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so any TextView or subclass in the layout satisfies it; no Button type
   * is required.
   */
  @NonNull
  public final TextView btnShareLink;

  @NonNull
  public final TextView btnSharePoster;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final MaxViewPager pagerPoster;

  private ActivityShareAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnShareLink,
      @NonNull TextView btnSharePoster, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout navigationBar, @NonNull MaxViewPager pagerPoster) {
    this.rootView = rootView;
    this.btnShareLink = btnShareLink;
    this.btnSharePoster = btnSharePoster;
    this.loadingView = loadingView;
    this.navigationBar = navigationBar;
    this.pagerPoster = pagerPoster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the layout root. A given parent only
    // supplies LayoutParams at this step.
    View root = inflater.inflate(R.layout.activity_share_app, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each lookup lets the code after the block name whichever view caused the
    // break.
    missingId: {
      id = R.id.btn_share_link;
      TextView btnShareLink = rootView.findViewById(id);
      if (btnShareLink == null) {
        break missingId;
      }

      id = R.id.btn_share_poster;
      TextView btnSharePoster = rootView.findViewById(id);
      if (btnSharePoster == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.pager_poster;
      // The assignment casts to MaxViewPager, so another class under pager_poster throws
      // ClassCastException.
      MaxViewPager pagerPoster = rootView.findViewById(id);
      if (pagerPoster == null) {
        break missingId;
      }

      return new ActivityShareAppBinding((RelativeLayout) rootView, btnShareLink, btnSharePoster,
          loadingView, navigationBar, pagerPoster);
    }
    // Turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
