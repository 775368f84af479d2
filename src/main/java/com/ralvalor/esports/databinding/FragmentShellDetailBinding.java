/*
 * Binds the fragment_shell_detail layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up six child views by id and stores them, with the LinearLayout
 * root, in an instance whose fields never change. Callers can inflate a fresh tree or bind one
 * that already exists. In both cases the fields point at views inside that tree, so getRoot() is
 * the view to place on screen.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public final class FragmentShellDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvRemainNum;

  private FragmentShellDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView loadingView, @NonNull PullRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDetail, @NonNull TextView tvFreeze, @NonNull TextView tvRemain,
      @NonNull TextView tvRemainNum) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.rvDetail = rvDetail;
    this.tvFreeze = tvFreeze;
    this.tvRemain = tvRemain;
    this.tvRemainNum = tvRemainNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShellDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and nothing is
    // attached, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShellDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve; with attachToRoot false, inflate returns
    // the layout's own root, not the parent. Attaching happens below, only when asked, and a true
    // flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_shell_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShellDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each findViewById so that a break carries the id of the first missing view.
    // If tv_freeze and tv_remain are both absent, the message names tv_freeze only.
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_freeze;
      TextView tvFreeze = rootView.findViewById(id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = rootView.findViewById(id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_remain_num;
      TextView tvRemainNum = rootView.findViewById(id);
      if (tvRemainNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new FragmentShellDetailBinding((LinearLayout) rootView, loadingView, refreshLayout,
          rvDetail, tvFreeze, tvRemain, tvRemainNum);
    }
    // getResourceName turns the int id into its full "package:type/entry" name for the message,
    // for example one ending in id/rv_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
