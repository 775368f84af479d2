/*
 * Binds the zq_default_navigation_bar layout, whose RelativeLayout root is itself the navigation
 * bar, to a right-side button, a back image and a title text. bind searches for three children by
 * id and reuses the root for navigationBar, so navigationBar and getRoot return the same object. A
 * missing child ends in a NullPointerException naming its id.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.CustomDrawableTextView;
import com.ralvalor.esports.R;

public final class ZqDefaultNavigationBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomDrawableTextView ctvRightButton;

  @NonNull
  public final ImageView ivNavigationBack;

  /**
   * This is the same instance as rootView; bind assigns it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final TextView tvNavigationTitle;

  private ZqDefaultNavigationBarBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomDrawableTextView ctvRightButton, @NonNull ImageView ivNavigationBack,
      @NonNull RelativeLayout navigationBar, @NonNull TextView tvNavigationTitle) {
    this.rootView = rootView;
    this.ctvRightButton = ctvRightButton;
    this.ivNavigationBack = ivNavigationBack;
    this.navigationBar = navigationBar;
    this.tvNavigationTitle = tvNavigationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZqDefaultNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZqDefaultNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the RelativeLayout root; addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zq_default_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZqDefaultNavigationBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ctv_right_button;
      CustomDrawableTextView ctvRightButton = rootView.findViewById(id);
      if (ctvRightButton == null) {
        break missingId;
      }

      id = R.id.iv_navigation_back;
      ImageView ivNavigationBack = rootView.findViewById(id);
      if (ivNavigationBack == null) {
        break missingId;
      }

      // There is no findViewById and no null check here because the root is the bar. id keeps
      // R.id.iv_navigation_back and is overwritten by the next lookup before any break can report
      // it. A root that is not a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout navigationBar = (RelativeLayout) rootView;

      id = R.id.tv_navigation_title;
      TextView tvNavigationTitle = rootView.findViewById(id);
      if (tvNavigationTitle == null) {
        break missingId;
      }

      return new ZqDefaultNavigationBarBinding((RelativeLayout) rootView, ctvRightButton,
          ivNavigationBack, navigationBar, tvNavigationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
