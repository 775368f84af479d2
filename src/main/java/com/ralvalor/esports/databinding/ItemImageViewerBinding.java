/*
 * Wraps the item_image_viewer layout, whose root is a FrameLayout holding a
 * SubsamplingScaleImageView and a FrescoImage, in an object with direct fields for both. Both
 * inflate overloads end in bind, which looks each child up once by id. It then either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ivImage;

  @NonNull
  public final FrescoImage ivPlaceholder;

  private ItemImageViewerBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView ivImage, @NonNull FrescoImage ivPlaceholder) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlaceholder = ivPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it, but attachToRoot is always false, so
    // the returned view is the inflated root rather than parent. Attaching is done by hand below,
    // and with attachToParent true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // A break leaves this block early and skips the return, so control reaches the throw with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.iv_image;
      SubsamplingScaleImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      FrescoImage ivPlaceholder = rootView.findViewById(id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, before any
      // missing-view message can be built.
      return new ItemImageViewerBinding((FrameLayout) rootView, ivImage, ivPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
