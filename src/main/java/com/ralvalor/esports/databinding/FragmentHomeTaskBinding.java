/*
 * Binds the fragment_home_task layout, whose root is a RelativeLayout, to typed references for its
 * background image, list, refresh container and a text view. inflate builds the tree from that
 * layout and passes it to bind. bind looks up all four ids in order and constructs the binding
 * only if none is missing.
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

public final class FragmentHomeTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerBackground;

  @NonNull
  public final RecyclerView rcvHomeList;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvInProgressTask;

  private FragmentHomeTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerBackground, @NonNull RecyclerView rcvHomeList,
      @NonNull PullRefreshLayout refreshLayout, @NonNull TextView tvInProgressTask) {
    this.rootView = rootView;
    this.bannerBackground = bannerBackground;
    this.rcvHomeList = rcvHomeList;
    this.refreshLayout = refreshLayout;
    this.tvInProgressTask = tvInProgressTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned root is the layout's own; when attachToParent is true,
    // parent must be non-null, because it is dereferenced to add the root.
    View root = inflater.inflate(R.layout.fragment_home_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike FragmentHomeMatchBinding, this binding looks up no loading view. The four ids are
   * checked in field order, and rootView must be a RelativeLayout for the cast at the return to
   * succeed.
   */
  @NonNull
  public static FragmentHomeTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.banner_background;
      ImageView bannerBackground = rootView.findViewById(id);
      if (bannerBackground == null) {
        break missingId;
      }

      id = R.id.rcv_home_list;
      RecyclerView rcvHomeList = rootView.findViewById(id);
      if (rcvHomeList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_in_progress_task;
      TextView tvInProgressTask = rootView.findViewById(id);
      if (tvInProgressTask == null) {
        break missingId;
      }

      return new FragmentHomeTaskBinding((RelativeLayout) rootView, bannerBackground, rcvHomeList,
          refreshLayout, tvInProgressTask);
    }
    // getResourceName expands the failed id into its full resource name for the message; reaching
    // this line means the constructor never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
