/*
 * Binds the activity_duoduo_against_map layout to typed fields, with a LinearLayout root. Each
 * inflate overload ends in bind, which finds every required id in order and builds the binding
 * only when none is missing. The first absent id becomes the subject of a NullPointerException.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;

public final class ActivityDuoduoAgainstMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LoadingView comes from the framework widgets package. The view under loading_view must be of
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout navigationBar;

  /**
   * Two RecyclerViews are bound, rcv_match_list and rcv_tags. This class sets neither an adapter
   * nor a layout manager on them.
   */
  @NonNull
  public final RecyclerView rcvMatchList;

  @NonNull
  public final RecyclerView rcvTags;

  @NonNull
  public final TextView tvTitle;

  private ActivityDuoduoAgainstMapBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout navigationBar,
      @NonNull RecyclerView rcvMatchList, @NonNull RecyclerView rcvTags, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.navigationBar = navigationBar;
    this.rcvMatchList = rcvMatchList;
    this.rcvTags = rcvTags;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuoduoAgainstMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuoduoAgainstMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.activity_duoduo_against_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuoduoAgainstMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If loading_view is present but navigation_bar is not, id holds R.id.navigation_bar at the
      // break, and that name reaches the message.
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

      id = R.id.rcv_match_list;
      RecyclerView rcvMatchList = rootView.findViewById(id);
      if (rcvMatchList == null) {
        break missingId;
      }

      id = R.id.rcv_tags;
      RecyclerView rcvTags = rootView.findViewById(id);
      if (rcvTags == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout is the root's only type check, and it happens after all five
      // lookups.
      return new ActivityDuoduoAgainstMapBinding((LinearLayout) rootView, loadingView,
          navigationBar, rcvMatchList, rcvTags, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
