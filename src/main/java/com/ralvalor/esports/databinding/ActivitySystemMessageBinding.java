/*
 * Binds the system-message layout: a top bar RelativeLayout with a back icon and title, a
 * PullRefreshLayout and a RecyclerView. inflate builds the tree from
 * R.layout.activity_system_message and passes it to bind. bind checks the five ids in order and
 * creates the binding through the private constructor. The first id not found is reported in a
 * NullPointerException.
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

public final class ActivitySystemMessageBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imChatTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PullRefreshLayout plrView;

  @NonNull
  public final RecyclerView rcvSysMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every view was found non-null.
   */
  private ActivitySystemMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imChatTop, @NonNull ImageView ivBack,
      @NonNull PullRefreshLayout plrView, @NonNull RecyclerView rcvSysMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imChatTop = imChatTop;
    this.ivBack = ivBack;
    this.plrView = plrView;
    this.rcvSysMessage = rcvSysMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated layout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order. id is written before each one, so a break leaves it on the
    // missing view.
    missingId: {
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

      id = R.id.rcv_sys_message;
      // findViewById searches the whole subtree of rootView, so this view is found at any nesting
      // depth, for example inside plr_view.
      RecyclerView rcvSysMessage = rootView.findViewById(id);
      if (rcvSysMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySystemMessageBinding((RelativeLayout) rootView, imChatTop, ivBack, plrView,
          rcvSysMessage, tvTitle);
    }
    // getResourceName yields the package:type/entry form; an id these resources do not know throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
