/*
 * Binds the fragment_home_match layout, a FrameLayout root with a background image, a loading
 * view, a list and a pull-to-refresh container, into one object with typed fields. Both inflate
 * overloads build the tree and hand it to bind. bind looks up the four children in order and
 * builds the instance only when all are present; otherwise it throws with the first missing id.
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

public final class FragmentHomeMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerBackground;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rcvHomeList;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  private FragmentHomeMatchBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannerBackground, @NonNull LoadingView loadingView,
      @NonNull RecyclerView rcvHomeList, @NonNull PullRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bannerBackground = bannerBackground;
    this.loadingView = loadingView;
    this.rcvHomeList = rcvHomeList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's root, not the parent, reaches bind; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, as the cast at the return requires. Lookups run in field
   * order, so if both loading_view and refresh_layout are absent, the error names loading_view.
   */
  @NonNull
  public static FragmentHomeMatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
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

      id = R.id.rcv_home_list;
      RecyclerView rcvHomeList = rootView.findViewById(id);
      if (rcvHomeList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentHomeMatchBinding((FrameLayout) rootView, bannerBackground, loadingView,
          rcvHomeList, refreshLayout);
    }
    // Reached only through a break, when id still holds the id whose lookup failed;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
