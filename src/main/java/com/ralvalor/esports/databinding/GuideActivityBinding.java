/*
 * Wraps the guide_activity layout, whose root is a ViewPager. bind does no child lookup: the root
 * is also stored as guideViewpager, so both fields refer to the same object.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvalor.esports.R;

import java.util.Objects;

public final class GuideActivityBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager guideViewpager;

  private GuideActivityBinding(@NonNull ViewPager rootView, @NonNull ViewPager guideViewpager) {
    this.rootView = rootView;
    this.guideViewpager = guideViewpager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the ViewPager root itself; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideActivityBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");
    // Any root that is not a ViewPager throws ClassCastException here.
    ViewPager guideViewpager = (ViewPager) rootView;

    return new GuideActivityBinding((ViewPager) rootView, guideViewpager);
  }
}
