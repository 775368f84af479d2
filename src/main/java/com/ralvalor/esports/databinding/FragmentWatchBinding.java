/*
 * Wraps the fragment_watch layout: a LinearLayout root holding a PagerSlidingTabStrip and a
 * NestedViewPager. inflate builds the tree and passes the root to bind, which finds both children
 * by id or throws. The binding keeps the references it was given for its whole lifetime, and
 * getRoot() is the view to attach.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.ralvalor.esports.R;

public final class FragmentWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagerSlidingTabStrip mainFragmentTabLayout;

  @NonNull
  public final NestedViewPager vpContainer;

  private FragmentWatchBinding(@NonNull LinearLayout rootView,
      @NonNull PagerSlidingTabStrip mainFragmentTabLayout,
      @NonNull NestedViewPager vpContainer) {
    this.rootView = rootView;
    this.mainFragmentTabLayout = mainFragmentTabLayout;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the layout's own root; attaching to
    // parent is done separately when attachToParent is true, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The tab strip is looked up first, so if both views are missing, the error names
    // main_fragment_tab_layout.
    missingId: {
      id = R.id.main_fragment_tab_layout;
      PagerSlidingTabStrip mainFragmentTabLayout = rootView.findViewById(id);
      if (mainFragmentTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_container;
      NestedViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here.
      return new FragmentWatchBinding((LinearLayout) rootView, mainFragmentTabLayout, vpContainer);
    }
    // id holds the view that was not found; its resource name is put into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
