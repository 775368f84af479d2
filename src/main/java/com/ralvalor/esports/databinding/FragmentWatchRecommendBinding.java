/*
 * Maps the fragment_watch_recommend layout, a FrameLayout root, to fields for a banner ImageView,
 * a LoadingView, a RecyclerView and a PullRefreshLayout. Both inflate overloads end in bind, which
 * checks the four ids in a fixed order and builds the binding only when all are found; otherwise
 * it throws, naming the first missing id.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public final class FragmentWatchRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerBackground;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rcvSportSections;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  private FragmentWatchRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannerBackground, @NonNull LoadingView loadingView,
      @NonNull RecyclerView rcvSportSections, @NonNull PullRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bannerBackground = bannerBackground;
    this.loadingView = loadingView;
    this.rcvSportSections = rcvSportSections;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; attachToRoot false keeps
    // the returned view the layout root, and the optional addView below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_watch_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves the missing view's id in place.
    // For example, if banner_background exists but loading_view does not, id is loading_view when
    // the block exits.
    missingId: {
      id = R.id.banner_background;
      ImageView bannerBackground = rootView.findViewById(id);
      if (bannerBackground == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcv_sport_sections;
      RecyclerView rcvSportSections = rootView.findViewById(id);
      if (rcvSportSections == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; otherwise ClassCastException is thrown
      // after all lookups succeed.
      return new FragmentWatchRecommendBinding((FrameLayout) rootView, bannerBackground,
          loadingView, rcvSportSections, refreshLayout);
    }
    // getResourceName converts the stored id into a name such as one ending in id/loading_view for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
