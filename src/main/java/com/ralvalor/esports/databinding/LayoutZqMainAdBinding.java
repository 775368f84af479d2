/*
 * Binds layout_zq_main_ad, a RelativeLayout root with a LoopViewPager and an ImageView. Callers
 * use one of the two inflate overloads, both of which end in bind, or call bind on a view that is
 * already inflated. bind resolves the two children by ID and only then calls the private
 * constructor, so an instance exists only when both were found.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.ralvalor.esports.R;

public final class LayoutZqMainAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoopViewPager adViewpager;

  @NonNull
  public final ImageView ivClose;

  private LayoutZqMainAdBinding(@NonNull RelativeLayout rootView, @NonNull LoopViewPager adViewpager,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.adViewpager = adViewpager;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZqMainAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZqMainAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout itself rather than the parent.
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_zq_main_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZqMainAdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.ad_viewpager;
      LoopViewPager adViewpager = rootView.findViewById(id);
      if (adViewpager == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException here and not the missing-ID exception.
      return new LayoutZqMainAdBinding((RelativeLayout) rootView, adViewpager, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
