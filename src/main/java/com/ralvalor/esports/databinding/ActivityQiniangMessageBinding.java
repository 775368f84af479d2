/*
 * Binds the activity_qiniang_message layout to five typed fields under a RelativeLayout root,
 * unlike the LinearLayout roots of the other holders in this package. inflate creates the tree and
 * may add it to a parent before calling bind. bind looks each required ID up under the root and
 * returns the holder, or throws a NullPointerException naming the first ID it could not find.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

@SuppressWarnings ({"unused", "NullableProblems"})
public final class ActivityQiniangMessageBinding implements ViewBinding {
  // Typed as RelativeLayout. bind casts the given view to this type, so binding a tree with a
  // different root class throws ClassCastException.
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imChatTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PullRefreshLayout plrView;

  @NonNull
  public final RecyclerView rcvQiniangMessage;

  @NonNull
  public final TextView tvTitle;

  private ActivityQiniangMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imChatTop, @NonNull ImageView ivBack,
      @NonNull PullRefreshLayout plrView, @NonNull RecyclerView rcvQiniangMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imChatTop = imChatTop;
    this.ivBack = ivBack;
    this.plrView = plrView;
    this.rcvQiniangMessage = rcvQiniangMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiniangMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiniangMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated root, which bind needs. The parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_qiniang_message, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiniangMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so with im_chat_top and tv_title both absent, only im_chat_top
      // is reported.
      id = R.id.im_chat_top;
      RelativeLayout imChatTop = rootView.findViewById(id);
      if (imChatTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.plr_view;
      PullRefreshLayout plrView = rootView.findViewById(id);
      if (plrView == null) {
        break missingId;
      }

      id = R.id.rcv_qiniang_message;
      RecyclerView rcvQiniangMessage = rootView.findViewById(id);
      if (rcvQiniangMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups passed, so none of the constructor's non-null arguments can be null here.
      // The root cast happens only at this point.
      return new ActivityQiniangMessageBinding((RelativeLayout) rootView, imChatTop, ivBack, plrView,
          rcvQiniangMessage, tvTitle);
    }
    // Reached only by a break. getResourceName turns the stored ID into package:id/name text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
