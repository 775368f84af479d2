/*
 * Binds the layout_recommend_header layout, a LinearLayout root whose only tracked child is the
 * banner section. bind finds that child by id and wraps it in a BannerViewLayoutBinding, so
 * callers reach the banner's own views through homeBannerView.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class LayoutRecommendHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewLayoutBinding homeBannerView;

  private LayoutRecommendHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewLayoutBinding homeBannerView) {
    this.rootView = rootView;
    this.homeBannerView = homeBannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is the manual addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recommend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.home_banner_view;
      // Looked up as a plain View, since only its presence is checked before wrapping.
      View homeBannerView = rootView.findViewById(id);
      if (homeBannerView == null) {
        break missingId;
      }
      BannerViewLayoutBinding binding_homeBannerView = BannerViewLayoutBinding.bind(homeBannerView);

      return new LayoutRecommendHeaderBinding((LinearLayout) rootView, binding_homeBannerView);
    }
    // Reached only when home_banner_view is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
