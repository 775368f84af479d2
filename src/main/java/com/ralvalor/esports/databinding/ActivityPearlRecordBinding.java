/*
 * Gives typed access to the views of the activity_pearl_record layout. A caller either inflates
 * the layout through one of the inflate overloads, which both end in bind, or hands an already
 * built tree straight to bind. bind resolves six required IDs beneath the root and stops at the
 * first one that is absent, turning it into a NullPointerException that carries the resource name.
 * Otherwise it passes the views to the private constructor, and the holder keeps them for the life
 * of the object.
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
public final class ActivityPearlRecordBinding implements ViewBinding {
  // getRoot returns this. The layout's top element has to be a LinearLayout, or the cast in bind
  // throws.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout tlTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityPearlRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit,
      @NonNull LoadingView loadingView, @NonNull RecyclerView rcvList,
      @NonNull PullRefreshLayout refreshLayout, @NonNull RelativeLayout tlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.loadingView = loadingView;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tlTitle = tlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPearlRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to supply layout params, and the
    // root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPearlRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root, which bind
    // requires. Adding it to the parent is the separate step that follows.
    View root = inflater.inflate(R.layout.activity_pearl_record, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must also pass the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPearlRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the local's type on assignment. A view that has
      // the right ID but a different class therefore throws ClassCastException instead of taking
      // the break.
      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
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

      id = R.id.tl_title;
      RelativeLayout tlTitle = rootView.findViewById(id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPearlRecordBinding((LinearLayout) rootView, ivExit, loadingView, rcvList,
          refreshLayout, tlTitle, tvTitle);
    }
    // id names the failed lookup, so a tree missing only tv_title yields a message ending in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
