/*
 * Binds the layout_home_header layout: a LinearLayout root with an announcement container, a
 * TextSwitcher and a banner section that is wrapped in a BannerViewLayoutBinding. bind checks the
 * three ids in turn and builds the holder only when all exist; otherwise it throws with the
 * resource name of the first missing id.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout announcementView;

  @NonNull
  public final BannerViewLayoutBinding homeBannerView;

  @NonNull
  public final TextSwitcher tsAnnouncement;

  private LayoutHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout announcementView, @NonNull BannerViewLayoutBinding homeBannerView,
      @NonNull TextSwitcher tsAnnouncement) {
    this.rootView = rootView;
    this.announcementView = announcementView;
    this.homeBannerView = homeBannerView;
    this.tsAnnouncement = tsAnnouncement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.announcement_view;
      LinearLayout announcementView = rootView.findViewById(id);
      if (announcementView == null) {
        break missingId;
      }

      id = R.id.home_banner_view;
      View homeBannerView = rootView.findViewById(id);
      if (homeBannerView == null) {
        break missingId;
      }
      // The nested binding is created before ts_announcement is checked, so it is built even on a
      // path that then fails for a missing TextSwitcher.
      BannerViewLayoutBinding binding_homeBannerView = BannerViewLayoutBinding.bind(homeBannerView);

      id = R.id.ts_announcement;
      TextSwitcher tsAnnouncement = rootView.findViewById(id);
      if (tsAnnouncement == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutHomeHeaderBinding((LinearLayout) rootView, announcementView,
          binding_homeBannerView, tsAnnouncement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
