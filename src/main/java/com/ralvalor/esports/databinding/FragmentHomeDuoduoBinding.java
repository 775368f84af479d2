/*
 * Binds the fragment_home_duoduo layout's list, pull-to-refresh container and ad view to typed
 * fields under a FrameLayout root. inflate creates the layout and passes its root to bind. bind
 * resolves the three ids in order and returns a binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first id with no view.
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

import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.customview.ZQMainAdView;

public final class FragmentHomeDuoduoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvHomeList;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final ZQMainAdView zqAdView;

  private FragmentHomeDuoduoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvHomeList, @NonNull PullRefreshLayout refreshLayout,
      @NonNull ZQMainAdView zqAdView) {
    this.rootView = rootView;
    this.rcvHomeList = rcvHomeList;
    this.refreshLayout = refreshLayout;
    this.zqAdView = zqAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDuoduoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params, and the caller is responsible for adding
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDuoduoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.fragment_home_duoduo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDuoduoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first assigns id, so leaving the block early reports the view that was not
    // found. For example, if rcv_home_list exists but refresh_layout does not, the error names
    // refresh_layout.
    missingId: {
      id = R.id.rcv_home_list;
      RecyclerView rcvHomeList = (RecyclerView) rootView.findViewById(id);
      if (rcvHomeList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The search covers only rootView's descendants, so a refresh_layout id used in other
      // layouts does not affect this lookup.
      PullRefreshLayout refreshLayout = (PullRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.zq_ad_view;
      ZQMainAdView zqAdView = (ZQMainAdView) rootView.findViewById(id);
      if (zqAdView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new FragmentHomeDuoduoBinding((FrameLayout) rootView, rcvHomeList, refreshLayout,
          zqAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
