/*
 * Looks up eight views by id in the activity's layout and stores each in the matching activity
 * field, with Utils.findRequiredViewAsType failing when a view is missing or has another type;
 * unbind later clears the same fields.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public class QipiaoRecordActivity_ViewBinding implements Unbinder {
  private QipiaoRecordActivity target;

  public QipiaoRecordActivity_ViewBinding(QipiaoRecordActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public QipiaoRecordActivity_ViewBinding(QipiaoRecordActivity target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_remain, "field 'tvRemain'", TextView.class);
    target.tvRemainNum = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'tvRemainNum'", TextView.class);
    target.tvFreeze = Utils.findRequiredViewAsType(source, R.id.tv_freeze, "field 'tvFreeze'", TextView.class);
  }

  @Override
  public void unbind() {
    QipiaoRecordActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of passing
    // silently; nulling the fields drops the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.refreshLayout = null;
    target.rcvList = null;
    target.tvTitle = null;
    target.ivExit = null;
    target.tvRemain = null;
    target.tvRemainNum = null;
    target.tvFreeze = null;
  }
}
