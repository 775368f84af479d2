/*
 * Exposes the fragment_image_viewer layout as a holder of a FrameLayout root plus ivDownLoad,
 * tvPage, tvTotalPage and vpImage. inflate creates the tree, and bind resolves the four ids in
 * turn before calling the private constructor. Any failed lookup stops bind with a
 * NullPointerException naming that id, so no partly filled binding is ever returned.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvalor.esports.R;

public final class FragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ivDownLoad;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTotalPage;

  @NonNull
  public final ViewPager vpImage;

  private FragmentImageViewerBinding(@NonNull FrameLayout rootView, @NonNull TextView ivDownLoad,
      @NonNull TextView tvPage, @NonNull TextView tvTotalPage, @NonNull ViewPager vpImage) {
    this.rootView = rootView;
    this.ivDownLoad = ivDownLoad;
    this.tvPage = tvPage;
    this.tvTotalPage = tvTotalPage;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps the root's layout params derived from
    // the parent in both cases. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Lookups run in a fixed order, so when several ids are missing only the earliest is reported.
    // For example, with tv_page and vp_image both absent, the exception names tv_page.
    missingId: {
      id = R.id.iv_down_load;
      TextView ivDownLoad = rootView.findViewById(id);
      if (ivDownLoad == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_total_page;
      TextView tvTotalPage = rootView.findViewById(id);
      if (tvTotalPage == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager vpImage = rootView.findViewById(id);
      if (vpImage == null) {
        break missingId;
      }

      // Three of these arguments share the TextView type, so their order must match the
      // constructor's; swapping two would still compile.
      return new FragmentImageViewerBinding((FrameLayout) rootView, ivDownLoad, tvPage, tvTotalPage,
          vpImage);
    }
    // id still holds the int of the failed lookup here, because each step assigns it before
    // calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
