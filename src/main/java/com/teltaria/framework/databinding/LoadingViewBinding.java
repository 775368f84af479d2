/*
 * Binds the loading_view layout: a LinearLayout root holding an ImageView and a TextView, found by
 * the ids loading_img and loading_text. Both inflate overloads build the tree and pass it to bind,
 * which checks both ids before constructing the binding.
 */
package com.teltaria.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.R;

public final class LoadingViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same LinearLayout instance as the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView loadingText;

  /**
   * Public alias of the root, set from the same view in bind, so this field and getRoot() are one
   * object.
   */
  @NonNull
  public final LinearLayout rootView;

  private LoadingViewBinding(@NonNull LinearLayout root, @NonNull ImageView loadingImg,
      @NonNull TextView loadingText, @NonNull LinearLayout rootView) {
    this.root = root;
    this.loadingImg = loadingImg;
    this.loadingText = loadingText;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // loading_img is checked first, so if it is absent the message names it even when loading_text
    // is also missing.
    missingId: {
      id = R.id.loading_img;
      ImageView loadingImg = rootView.findViewById(id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is cast once for the alias field, and the constructor call casts the same view
      // again, so both fields end up identical.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new LoadingViewBinding((LinearLayout) rootView, loadingImg, loadingText, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
