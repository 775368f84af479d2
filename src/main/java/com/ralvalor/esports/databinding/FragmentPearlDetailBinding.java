/*
 * Gives typed access to the six required child views of the fragment_pearl_detail layout. inflate
 * creates the view tree and calls bind. bind finds each id in turn and either builds the holder
 * with all six views or throws a NullPointerException naming the first id that was missing.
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

public final class FragmentPearlDetailBinding implements ViewBinding {
  /**
   * Root given to bind, cast to LinearLayout only after every child lookup has succeeded.
   */
  private final LinearLayout rootView;

  public final LoadingView loadingView;

  public final PullRefreshLayout refreshLayout;

  public final RecyclerView rvDetail;

  public final TextView tvFreeze;

  public final TextView tvRemain;

  public final TextView tvRemainNum;

  private FragmentPearlDetailBinding(LinearLayout rootView, LoadingView loadingView,
      PullRefreshLayout refreshLayout, RecyclerView rvDetail, TextView tvFreeze, TextView tvRemain,
      TextView tvRemainNum) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.rvDetail = rvDetail;
    this.tvFreeze = tvFreeze;
    this.tvRemain = tvRemain;
    this.tvRemainNum = tvRemainNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Инициализация. */
  @NonNull
  public static FragmentPearlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  /** Инициализация. */
  @NonNull
  public static FragmentPearlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout root; a parent only supplies layout params, and
    // the addView below does the attaching, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_pearl_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Загрузка вью. */
  @NonNull
  public static FragmentPearlDetailBinding bind(@NonNull View rootView) {
    // Keeps the last id looked up; after a break it names the missing view.
    int id;
    // Lookups run in a fixed order and the first null breaks to the error path, so later ids are
    // not checked.
    missingId: {
      id = R.id.loading_view;
      // The cast throws ClassCastException if the view with this id is not a LoadingView.
      LoadingView loadingView = (LoadingView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = (PullRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = (RecyclerView) rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_freeze;
      TextView tvFreeze = (TextView) rootView.findViewById(id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = (TextView) rootView.findViewById(id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_remain_num;
      TextView tvRemainNum = (TextView) rootView.findViewById(id);
      if (tvRemainNum == null) {
        break missingId;
      }

      return new FragmentPearlDetailBinding((LinearLayout) rootView, loadingView, refreshLayout,
          rvDetail, tvFreeze, tvRemain, tvRemainNum);
    }
    // Turns the id into a resource name for the exception message, e.g.
    // "com.ralvalor.esports:id/loading_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a holder with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
