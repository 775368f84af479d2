/*
 * Gives typed access to the fragment_video layout, whose CoordinatorLayout root holds a
 * VideoCategoryView, a FrameLayout, a LoadingView, a PullRefreshLayout and a RecyclerView. inflate
 * creates the tree and delegates to bind. bind resolves each child by id in a fixed order and
 * throws on the first one absent, so a returned binding has every field set.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.customview.VideoCategoryView;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final VideoCategoryView cvCategory;

  @NonNull
  public final FrameLayout llListLayout;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final PullRefreshLayout prvRefresh;

  @NonNull
  public final RecyclerView rcvVideoList;

  private FragmentVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull VideoCategoryView cvCategory, @NonNull FrameLayout llListLayout,
      @NonNull LoadingView lvLoading, @NonNull PullRefreshLayout prvRefresh,
      @NonNull RecyclerView rcvVideoList) {
    this.rootView = rootView;
    this.cvCategory = cvCategory;
    this.llListLayout = llListLayout;
    this.lvLoading = lvLoading;
    this.prvRefresh = prvRefresh;
    this.rcvVideoList = rcvVideoList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; when
    // attachToParent is true the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id an error reports. With both lv_loading and rcv_video_list
    // missing, the break happens at lv_loading and the message names only that one.
    missingId: {
      id = R.id.cv_category;
      VideoCategoryView cvCategory = rootView.findViewById(id);
      if (cvCategory == null) {
        break missingId;
      }

      id = R.id.ll_list_layout;
      FrameLayout llListLayout = rootView.findViewById(id);
      if (llListLayout == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.prv_refresh;
      PullRefreshLayout prvRefresh = rootView.findViewById(id);
      if (prvRefresh == null) {
        break missingId;
      }

      id = R.id.rcv_video_list;
      RecyclerView rcvVideoList = rootView.findViewById(id);
      if (rcvVideoList == null) {
        break missingId;
      }

      // The root must really be a CoordinatorLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new FragmentVideoBinding((CoordinatorLayout) rootView, cvCategory, llListLayout,
          lvLoading, prvRefresh, rcvVideoList);
    }
    // Reached only by a break; id still holds the failed lookup's id, and getResourceName turns it
    // into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
