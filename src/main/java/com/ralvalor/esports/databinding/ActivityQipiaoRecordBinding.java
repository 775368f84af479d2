/*
 * Binds the activity_qipiao_record layout to nine typed view fields held alongside its
 * LinearLayout root. Callers inflate through either overload, both of which end in bind, or pass
 * an existing tree straight to bind. bind checks the nine IDs in the same order the fields are
 * declared. It builds the holder only when all are found, and otherwise throws a
 * NullPointerException carrying the resource name of the first missing one.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

@SuppressWarnings ({"unused", "NullableProblems"})
public final class ActivityQipiaoRecordBinding implements ViewBinding {
  // Returned by getRoot and obtained by casting the view given to bind, so the layout's top
  // element has to be a LinearLayout.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final TextView tvTitle;

  // Private, so bind is the only way in. Each field is set once from a checked lookup and then
  // never changes.
  private ActivityQipiaoRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout navigationBar,
      @NonNull RecyclerView rcvList, @NonNull PullRefreshLayout refreshLayout,
      @NonNull TextView tvFreeze, @NonNull TextView tvRemain, @NonNull TextView tvRemainNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.loadingView = loadingView;
    this.navigationBar = navigationBar;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvFreeze = tvFreeze;
    this.tvRemain = tvRemain;
    this.tvRemainNum = tvRemainNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQipiaoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is not inside any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQipiaoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so inflate returns the layout's root.
    // Adding it to the parent happens in the next step.
    View root = inflater.inflate(R.layout.activity_qipiao_record, parent, false);
    // Throws on a null parent when the flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQipiaoRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // Lookup order sets which ID is reported: a tree lacking both iv_exit and tv_title fails on
      // iv_exit.
      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_freeze;
      // tvFreeze, tvRemain and tvRemainNum are three separate required views. Losing any one of
      // them fails the whole bind rather than leaving a field null.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found, so the constructor never receives null.
      return new ActivityQipiaoRecordBinding((LinearLayout) rootView, ivExit, loadingView,
          navigationBar, rcvList, refreshLayout, tvFreeze, tvRemain, tvRemainNum, tvTitle);
    }
    // The name looked up is the ID left in id by the break, for example
    // com.ralvalor.esports:id/tv_freeze.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
