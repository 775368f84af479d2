/*
 * Connects ESportBeanRecordActivity to its layout. The constructor looks up four views by id,
 * stores them in the activity's fields and makes the back icon call onClickBack through a
 * debouncing listener, and unbind reverses all of it.
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public class ESportBeanRecordActivity_ViewBinding implements Unbinder {
  private ESportBeanRecordActivity target;

  /**
   * Holds the back icon so unbind can remove the listener it was given.
   */
  private View view7f090214;

  public ESportBeanRecordActivity_ViewBinding(ESportBeanRecordActivity target) {
    // With no explicit source view, every lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ESportBeanRecordActivity_ViewBinding(final ESportBeanRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvTitle'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_navigation_back, "method 'onClickBack'");
    view7f090214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    ESportBeanRecordActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.loadingView = null;
    target.refreshLayout = null;
    target.rcvList = null;

    // Removing the listener drops the view's reference to the listener, which captures the
    // activity.
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
  }
}
