/*
 * Binds WithdrawalRecordActivity's back button, record RecyclerView and LoadingView from the
 * layout into the activity's fields, and routes back-button clicks to onBack through a debouncing
 * listener. unbind() undoes this by clearing those fields and detaching the click listener. Make
 * one instance per bind and call unbind at most once, because a second call throws.
 */
package com.ralvalor.esports.income;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;

public class WithdrawalRecordActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordActivity target;

  private View ivBackView;

  /**
   * Uses the window's decor view as the root, so the ids are looked up across the activity's whole
   * view tree.
   */
  public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalRecordActivity_ViewBinding(final WithdrawalRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Keeps the clicked view so unbind can remove its listener after the activity field is
    // cleared.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack(clickedView);
      }
    });
    target.rcvWithdrawalRecordList = Utils.findRequiredViewAsType(source, R.id.rcv_withdrawal_record_list, "field 'rcvWithdrawalRecordList'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    WithdrawalRecordActivity target = this.target;
    // Clearing target first makes any repeat unbind fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rcvWithdrawalRecordList = null;
    target.loadingView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
