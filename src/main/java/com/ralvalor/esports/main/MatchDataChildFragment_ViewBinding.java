/*
 * Connects MatchDataChildFragment to its inflated layout. The constructor looks up each view by
 * id, assigns it to the fragment's matching field, and attaches a debouncing click listener that
 * forwards taps on the choose-date image to onClickStartTimeSelect. unbind reverses this by
 * clearing every field and the listener; it can succeed only once, because target is nulled first.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public class MatchDataChildFragment_ViewBinding implements Unbinder {
  private MatchDataChildFragment target;

  private View ivChooseDateView;

  public MatchDataChildFragment_ViewBinding(final MatchDataChildFragment target, View source) {
    this.target = target;

    View view;
    target.rcvDate = Utils.findRequiredViewAsType(source, R.id.rcv_date, "field 'rcvDate'", RecyclerView.class);
    // The choose-date image is both a field and a click target, so it is looked up once and the
    // view is kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_choose_date, "field 'ivChooseDate' and method 'onClickStartTimeSelect'");
    target.ivChooseDate = Utils.castView(view, R.id.iv_choose_date, "field 'ivChooseDate'", ImageView.class);
    ivChooseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickStartTimeSelect(clicked);
      }
    });
    target.rcvMatchData = Utils.findRequiredViewAsType(source, R.id.rcv_match_data, "field 'rcvMatchData'", RecyclerView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'dateView'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    MatchDataChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvDate = null;
    target.ivChooseDate = null;
    target.rcvMatchData = null;
    target.dateView = null;
    target.refreshLayout = null;
    target.loadingView = null;

    // Detaching the listener drops the image view's reference to the fragment, which the listener
    // holds through the captured target.
    ivChooseDateView.setOnClickListener(null);
    ivChooseDateView = null;
  }
}
