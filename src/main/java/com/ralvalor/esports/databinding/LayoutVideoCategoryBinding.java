/*
 * Binds the layout_video_category layout, which is inflated straight into a caller-supplied parent
 * rather than as a standalone root. The parent becomes the binding's root and bind searches it for
 * the two RecyclerViews, so getRoot returns the container passed in, not a view created by the
 * inflater.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class LayoutVideoCategoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvSubCategory;

  private LayoutVideoCategoryBinding(@NonNull View rootView, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvSubCategory) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.rvSubCategory = rvSubCategory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other inflate methods in this package, there is no form without a parent, and a
    // null parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so there is no separate
    // addView step.
    inflater.inflate(R.layout.layout_video_category, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_sub_category;
      RecyclerView rvSubCategory = rootView.findViewById(id);
      if (rvSubCategory == null) {
        break missingId;
      }

      // rootView is kept as a plain View, since any container type may serve as the root here.
      return new LayoutVideoCategoryBinding(rootView, rvCategory, rvSubCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
