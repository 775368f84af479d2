/*
 * Binds the four required children of the activity_intelligence_follow_anchor layout, under a
 * LinearLayout root, to final fields. inflate inflates the layout, optionally attaches it, and
 * calls bind. bind finds iv_back, loading_view, rcv_anchor and refresh_layout in that order and
 * throws an exception naming the first one missing.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public final class ActivityIntelligenceFollowAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rcvAnchor;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  /**
   * Private; bind is the only caller and has already checked each view for null.
   */
  private ActivityIntelligenceFollowAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LoadingView loadingView, @NonNull RecyclerView rcvAnchor,
      @NonNull PullRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loadingView = loadingView;
    this.rcvAnchor = rcvAnchor;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns the LinearLayout root with its concrete type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached for the caller to place.
   */
  @NonNull
  public static ActivityIntelligenceFollowAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligenceFollowAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; with attachToParent
    // true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_intelligence_follow_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast runs only after all four lookups succeed.
   */
  @NonNull
  public static ActivityIntelligenceFollowAnchorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // If loading_view is missing, iv_back has already been found and id holds R.id.loading_view,
    // so that is the name in the exception.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // LoadingView and PullRefreshLayout are framework widget classes; a different class at these
      // ids throws ClassCastException instead of taking the missing path.
      LoadingView loadingView = (LoadingView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcv_anchor;
      RecyclerView rcvAnchor = (RecyclerView) rootView.findViewById(id);
      if (rcvAnchor == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = (PullRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityIntelligenceFollowAnchorBinding((LinearLayout) rootView, ivBack,
          loadingView, rcvAnchor, refreshLayout);
    }
    // Looks up the resource name of the id that failed, so the message shows the name and not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
