/*
 * Butter Knife view binding for the record fragment: the constructor finds its list,
 * pull-to-refresh layout and loading view under the given root view by id, and unbind releases
 * them.
 */
package com.ralvalor.esports.guess;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public class ESportGuessRecordFragment_ViewBinding implements Unbinder {
  private ESportGuessRecordFragment target;

  @UiThread
  public ESportGuessRecordFragment_ViewBinding(ESportGuessRecordFragment target, View source) {
    this.target = target;

    // As in the row binder, each lookup fails at bind time if source lacks the id or holds another
    // view type under it.
    target.rcvRecordList = Utils.findRequiredViewAsType(source, R.id.rcv_record_list, "field 'rcvRecordList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ESportGuessRecordFragment target = this.target;
    // Once unbind returns, the fragment's three view fields are null. The fragment must not touch
    // them until a new binder is created.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvRecordList = null;
    target.refreshLayout = null;
    target.loadingView = null;
  }
}
