/*
 * Binds the match-record screen's views into ESportGuessMatchRecordActivity. It routes taps on the
 * back and all-records views to the activity's handlers. The constructor finds each required view
 * under a root and checks its type. It also saves the two clickable views so unbind can detach
 * their listeners. unbind then clears the activity's five view fields and may be called only once.
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;

public class ESportGuessMatchRecordActivity_ViewBinding implements Unbinder {
  private ESportGuessMatchRecordActivity target;

  private View ivBackView;

  private View tvAllRecordView;

  /**
   * Looks views up from the window's decor view, so the content view must already be set.
   */
  public ESportGuessMatchRecordActivity_ViewBinding(ESportGuessMatchRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ESportGuessMatchRecordActivity_ViewBinding(final ESportGuessMatchRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Unlike the exchange binding, this listener forwards the tapped view p0, matching the
    // handler's View parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_record, "field 'tvAllRecord' and method 'onAllRecordClick'");
    target.tvAllRecord = Utils.castView(view, R.id.tv_all_record, "field 'tvAllRecord'", TextView.class);
    tvAllRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllRecordClick(p0);
      }
    });
    // These three views are bound only as typed fields. The lookup throws if the id is absent or
    // the view is another type.
    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
    target.rcvRecordList = Utils.findRequiredViewAsType(source, R.id.rcv_record_list, "field 'rcvRecordList'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    ESportGuessMatchRecordActivity target = this.target;
    // Nulling target after reading it makes a repeated unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvAllRecord = null;
    target.tvMatchName = null;
    target.rcvRecordList = null;
    target.loadingView = null;

    // Only the back and all-records views had listeners, so only they are detached here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllRecordView.setOnClickListener(null);
    tvAllRecordView = null;
  }
}
