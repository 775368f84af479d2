/*
 * Holds typed references to the three required views of the activity_my_task_list layout under a
 * LinearLayout root. inflate builds the tree, may add it to a parent, and passes its root to bind.
 * bind looks the views up under that root and either returns the holder or throws, naming the
 * first missing ID. The fields are public and final, so callers read them directly after binding.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

@SuppressWarnings ({"unused", "NullableProblems"})
public final class ActivityMyTaskListBinding implements ViewBinding {
  // The root must be a LinearLayout, because bind casts to that type when it builds the holder.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final PullRefreshLayout prlRefresh;

  @NonNull
  public final RecyclerView rvTask;

  private ActivityMyTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView lvLoading, @NonNull PullRefreshLayout prlRefresh,
      @NonNull RecyclerView rvTask) {
    this.rootView = rootView;
    this.lvLoading = lvLoading;
    this.prlRefresh = prlRefresh;
    this.rvTask = rvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params here. Attaching is left to the check below,
    // so the value passed to bind is the layout's own root.
    View root = inflater.inflate(R.layout.activity_my_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTaskListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.prl_refresh;
      PullRefreshLayout prlRefresh = rootView.findViewById(id);
      if (prlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every argument is non-null, as the
      // constructor's annotations require.
      return new ActivityMyTaskListBinding((LinearLayout) rootView, lvLoading, prlRefresh, rvTask);
    }
    // Reached only through a break, with id still holding the ID of the lookup that failed. For
    // example, it holds the rv_task ID when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
