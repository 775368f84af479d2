/*
 * Holds the views of the fragment_main_exchange layout: a header FrameLayout, a
 * PagerSlidingTabStrip and a NestedViewPager under a RelativeLayout root. inflate builds and
 * optionally attaches the tree, then delegates to bind. bind checks the three ids in order and
 * builds the binding only when none is missing.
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

public final class FragmentMainExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The FrameLayout found under R.id.header.
   */
  @NonNull
  public final FrameLayout header;

  @NonNull
  public final PagerSlidingTabStrip tabLayout;

  @NonNull
  public final NestedViewPager vpContainer;

  private FragmentMainExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout header, @NonNull PagerSlidingTabStrip tabLayout,
      @NonNull NestedViewPager vpContainer) {
    this.rootView = rootView;
    this.header = header;
    this.tabLayout = tabLayout;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, then calling addView when asked, makes both paths hand bind the
    // inflated root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_main_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainExchangeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // header, tab_layout and vp_container are checked in that order, and the first null wins.
    missingId: {
      id = R.id.header;
      FrameLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      PagerSlidingTabStrip tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_container;
      // vp_container is the same app-wide id used in fragment_intelligence, but here it must
      // resolve to a NestedViewPager. The lookup stays within this binding's own tree.
      NestedViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // The casted root and the three found views go to the constructor in declaration order.
      return new FragmentMainExchangeBinding((RelativeLayout) rootView, header, tabLayout,
          vpContainer);
    }
    // getResourceName gives the readable package:type/entry name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
