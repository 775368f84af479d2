/*
 * Copies three views from the activity's layout into its fields, and clears them again on unbind.
 * The constructor must run once the layout is in the window, because each lookup throws an
 * exception naming the field when the id is missing or the view has another type. Unbind may run
 * only once per binding.
 */
package com.ralvalor.esports.mine.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public class MyTaskListActivity_ViewBinding implements Unbinder {
  private MyTaskListActivity target;

  @UiThread
  public MyTaskListActivity_ViewBinding(MyTaskListActivity target) {
    // Searches the whole window through its decor view, so any id in the content view is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTaskListActivity_ViewBinding(MyTaskListActivity target, View source) {
    this.target = target;

    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'mLoadingView'", LoadingView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.prl_refresh, "field 'mRefreshView'", PullRefreshLayout.class);
    target.mTaskListView = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mTaskListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTaskListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mRefreshView = null;
    target.mTaskListView = null;
  }
}
