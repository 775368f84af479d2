/*
 * Binds the item_game_information_list_image_gridview layout, whose root is itself the only bound
 * view, so no child lookup is done. bind checks for null, then casts the root to FrescoImage and
 * stores that one object twice: as the private root returned by getRoot and as the public
 * gameInfoListImage field.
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

public final class ItemGameInformationListImageGridviewBinding implements ViewBinding {
  @NonNull
  private final FrescoImage rootView;

  @NonNull
  public final FrescoImage gameInfoListImage;

  private ItemGameInformationListImageGridviewBinding(@NonNull FrescoImage rootView,
      @NonNull FrescoImage gameInfoListImage) {
    this.rootView = rootView;
    this.gameInfoListImage = gameInfoListImage;
  }

  @Override
  @NonNull
  public FrescoImage getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameInformationListImageGridviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameInformationListImageGridviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_information_list_image_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameInformationListImageGridviewBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the missing-id lookup used by bindings with
    // children; it fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    FrescoImage gameInfoListImage = (FrescoImage) rootView;

    return new ItemGameInformationListImageGridviewBinding((FrescoImage) rootView, gameInfoListImage);
  }
}
