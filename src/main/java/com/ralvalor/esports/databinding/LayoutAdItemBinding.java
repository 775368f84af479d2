/*
 * Binds the layout_ad_item layout, whose root is itself a FrescoImage. No child lookup is done, so
 * getRoot and fiAd return the same object.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class LayoutAdItemBinding implements ViewBinding {
  @NonNull
  private final FrescoImage rootView;

  @NonNull
  public final FrescoImage fiAd;

  private LayoutAdItemBinding(@NonNull FrescoImage rootView, @NonNull FrescoImage fiAd) {
    this.rootView = rootView;
    this.fiAd = fiAd;
  }

  @Override
  @NonNull
  public FrescoImage getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the view is added by hand and the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps a null root from producing a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the ad image itself; the cast throws ClassCastException if the layout root is
    // not a FrescoImage.
    FrescoImage fiAd = (FrescoImage) rootView;

    return new LayoutAdItemBinding((FrescoImage) rootView, fiAd);
  }
}
