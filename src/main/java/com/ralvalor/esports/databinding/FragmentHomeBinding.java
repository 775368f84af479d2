/*
 * Binds the fragment_home layout's navigation bar, tab strip, pager and ad view to typed fields,
 * with a RelativeLayout root. Either inflate overload creates the layout and hands its root to
 * bind. bind resolves the four ids in order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException with the name of the first absent id.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.ralvalor.esports.R;
import com.ralvalor.esports.customview.ZQMainAdView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout navigationBar;

  /**
   * The tab strip and the pager are separate fields, and nothing here links them; any pairing
   * between them happens in the caller.
   */
  @NonNull
  public final PagerSlidingTabStrip tabStrip;

  @NonNull
  public final NestedViewPager vpContainer;

  @NonNull
  public final ZQMainAdView zqAdView;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout navigationBar, @NonNull PagerSlidingTabStrip tabStrip,
      @NonNull NestedViewPager vpContainer, @NonNull ZQMainAdView zqAdView) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.tabStrip = tabStrip;
    this.vpContainer = vpContainer;
    this.zqAdView = zqAdView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, so the caller places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attachment, if asked for, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports the first view not found. For example,
    // if navigation_bar exists but tabStrip does not, the message names tabStrip even if the pager
    // and ad view are also absent.
    missingId: {
      id = R.id.navigation_bar;
      FrameLayout navigationBar = (FrameLayout) rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tabStrip;
      PagerSlidingTabStrip tabStrip = (PagerSlidingTabStrip) rootView.findViewById(id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.vp_container;
      NestedViewPager vpContainer = (NestedViewPager) rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      id = R.id.zq_ad_view;
      // The cast requires the view at zq_ad_view to be a ZQMainAdView; another class there throws
      // ClassCastException.
      ZQMainAdView zqAdView = (ZQMainAdView) rootView.findViewById(id);
      if (zqAdView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so the returned binding holds no null view
      // fields.
      return new FragmentHomeBinding((RelativeLayout) rootView, navigationBar, tabStrip, vpContainer,
          zqAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
