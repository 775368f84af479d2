/*
 * Binds the zq_feedback_image_item layout, a FrameLayout holding two image views, so callers get
 * both as final fields. Both inflate overloads route through bind, which checks the two ids in
 * order and throws a NullPointerException naming the first one not found.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ZqFeedbackImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrescoImage zqFeedbackImage;

  @NonNull
  public final ImageView zqFeedbackImgRemove;

  private ZqFeedbackImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrescoImage zqFeedbackImage, @NonNull ImageView zqFeedbackImgRemove) {
    this.rootView = rootView;
    this.zqFeedbackImage = zqFeedbackImage;
    this.zqFeedbackImgRemove = zqFeedbackImgRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZqFeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZqFeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because it never attaches; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zq_feedback_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZqFeedbackImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.zq_feedback_image;
      FrescoImage zqFeedbackImage = rootView.findViewById(id);
      if (zqFeedbackImage == null) {
        break missingId;
      }

      // Checked only after zq_feedback_image is found, so when both are absent the message names
      // zq_feedback_image.
      id = R.id.zq_feedback_img_remove;
      ImageView zqFeedbackImgRemove = rootView.findViewById(id);
      if (zqFeedbackImgRemove == null) {
        break missingId;
      }

      // Both children exist here; the cast requires the root to be a FrameLayout.
      return new ZqFeedbackImageItemBinding((FrameLayout) rootView, zqFeedbackImage,
          zqFeedbackImgRemove);
    }
    // id still holds the failing lookup's value; getResourceName expands it to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
