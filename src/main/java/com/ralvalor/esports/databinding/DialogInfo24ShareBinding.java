/*
 * Binds the view tree of layout dialog_info24_share to typed references for four child views. Both
 * inflate overloads build the tree and hand it to bind. bind finds each child by id and throws
 * with the resource name of the first one missing. It then casts the top view to NestedScrollView.
 * The constructor is private, so bind is the only source of instances.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class DialogInfo24ShareBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. bind gets it by casting the view it
   * receives, so a layout whose top view is not a NestedScrollView ends in ClassCastException.
   */
  @NonNull
  private final NestedScrollView nestedScrollRoot;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final RecyclerView rcvDayInfo;

  /**
   * Child found by id root_view. It is a different object from the tree's top view held in
   * nestedScrollRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvDate;

  private DialogInfo24ShareBinding(@NonNull NestedScrollView nestedScrollRoot,
      @NonNull ImageView ivDownload, @NonNull RecyclerView rcvDayInfo,
      @NonNull FrameLayout rootView, @NonNull TextView tvDate) {
    this.nestedScrollRoot = nestedScrollRoot;
    this.ivDownload = ivDownload;
    this.rcvDayInfo = rcvDayInfo;
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return nestedScrollRoot;
  }

  @NonNull
  public static DialogInfo24ShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfo24ShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the new view gets layout params that suit it.
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_info24_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfo24ShareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.rcv_day_info;
      RecyclerView rcvDayInfo = rootView.findViewById(id);
      if (rcvDayInfo == null) {
        break missingId;
      }

      id = R.id.root_view;
      FrameLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new DialogInfo24ShareBinding((NestedScrollView) rootView, ivDownload, rcvDayInfo,
          rootView_, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
