/*
 * Binds the layout_duoduo_ad_item layout, whose root is itself a FrescoImage. It matches
 * LayoutAdItemBinding except for the layout resource. getRoot and fiAd return the same object.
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

public final class LayoutDuoduoAdItemBinding implements ViewBinding {
  @NonNull
  private final FrescoImage rootView;

  @NonNull
  public final FrescoImage fiAd;

  private LayoutDuoduoAdItemBinding(@NonNull FrescoImage rootView, @NonNull FrescoImage fiAd) {
    this.rootView = rootView;
    this.fiAd = fiAd;
  }

  @Override
  @NonNull
  public FrescoImage getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDuoduoAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDuoduoAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a requested attach is done with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_duoduo_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDuoduoAdItemBinding bind(@NonNull View rootView) {
    // Casting null does not fail, so without this check a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a FrescoImage.
    FrescoImage fiAd = (FrescoImage) rootView;

    return new LayoutDuoduoAdItemBinding((FrescoImage) rootView, fiAd);
  }
}
