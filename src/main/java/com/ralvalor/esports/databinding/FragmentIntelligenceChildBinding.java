/*
 * Gives typed access to three views of the fragment_intelligence_child layout: loadingView,
 * rcvIntelligence and refreshLayout, under a FrameLayout root. Callers go through inflate, which
 * inflates and optionally attaches the tree before calling bind, or call bind directly on an
 * existing tree. bind resolves the ids in order and calls the private constructor only after all
 * three are found.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public final class FragmentIntelligenceChildBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type spares callers a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rcvIntelligence;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  private FragmentIntelligenceChildBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView rcvIntelligence,
      @NonNull PullRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rcvIntelligence = rcvIntelligence;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntelligenceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntelligenceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, because attach is false; the manual addView below
    // is what attaches the root.
    View root = inflater.inflate(R.layout.fragment_intelligence_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntelligenceChildBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.loading_view;
      // findViewById checks the root itself as well as its descendants, and returns the first
      // match in a depth-first search when an id appears more than once.
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcv_intelligence;
      RecyclerView rcvIntelligence = rootView.findViewById(id);
      if (rcvIntelligence == null) {
        break missingId;
      }

      // The final lookup; a null here still reports refresh_layout even though the two earlier
      // views were found.
      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: root, loadingView, rcvIntelligence, then
      // refreshLayout.
      return new FragmentIntelligenceChildBinding((FrameLayout) rootView, loadingView,
          rcvIntelligence, refreshLayout);
    }
    // The message uses the full resource name, such as one ending in id/loading_view, instead of
    // the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
