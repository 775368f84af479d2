/*
 * Binds the fragment_esport_guess_record layout's loading view, record list and pull-to-refresh
 * container to typed fields. inflate creates the layout and passes its root to bind, which
 * resolves each id in order. bind returns an instance only if all three are found, and otherwise
 * throws with the name of the first missing id. The root, a FrameLayout, is returned by getRoot.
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

public final class FragmentEsportGuessRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rcvRecordList;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  private FragmentEsportGuessRecordBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView rcvRecordList,
      @NonNull PullRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rcvRecordList = rcvRecordList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEsportGuessRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root that is attached to nothing, which suits callers that add it to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEsportGuessRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and the explicit addView below
    // does the attaching; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_esport_guess_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEsportGuessRecordBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several views are absent: if
    // loading_view is present but neither list nor refresh layout is, the message names
    // rcv_record_list.
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = (LoadingView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcv_record_list;
      RecyclerView rcvRecordList = (RecyclerView) rootView.findViewById(id);
      if (rcvRecordList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The cast assumes the view under refresh_layout is a PullRefreshLayout; a different class
      // there throws ClassCastException rather than the missing-view error.
      PullRefreshLayout refreshLayout = (PullRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so every public field is non-null afterwards.
      return new FragmentEsportGuessRecordBinding((FrameLayout) rootView, loadingView, rcvRecordList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
