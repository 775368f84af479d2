/*
 * Binds recycler_empty_view: a LinearLayout root with an ImageView at loading_img and a TextView
 * at loading_text. Both inflate overloads build the tree and route it through bind, which checks
 * those two ids in that order and throws on the first one missing.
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

public final class RecyclerEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView loadingText;

  private RecyclerEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadingImg,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadingImg = loadingImg;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params based on the parent
    // without adding it to the parent. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEmptyViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // The ids are searched only within this root's subtree, so the same ids used in another layout
    // do not interfere. A missing loading_text leaves id at R.id.loading_text for the message.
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

      return new RecyclerEmptyViewBinding((LinearLayout) rootView, loadingImg, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
