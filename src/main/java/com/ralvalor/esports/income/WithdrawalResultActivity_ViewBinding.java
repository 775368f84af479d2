/*
 * Connects WithdrawalResultActivity's nine annotated view fields to their layout ids. It wires two
 * clicks through debouncing listeners: the back icon calls onBack and the explanation text calls
 * onWithdrawalExplain. Each required lookup fails at bind time if the id is missing or has the
 * wrong view type. unbind() nulls every field and removes both listeners, and it can run only
 * once.
 */
package com.ralvalor.esports.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class WithdrawalResultActivity_ViewBinding implements Unbinder {
  private WithdrawalResultActivity target;

  /**
   * Holds the clickable views separately so unbind can still reach them after the target's fields
   * are nulled.
   */
  private View ivBackView;

  private View tvWithdrawalExplainView;

  /**
   * Takes the activity's decor view as the search root, so it must run after setContentView has
   * installed the layout.
   */
  public WithdrawalResultActivity_ViewBinding(WithdrawalResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalResultActivity_ViewBinding(final WithdrawalResultActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing view reports both
    // in its error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_explain, "field 'tvWithdrawalExplain' and method 'onWithdrawalExplain'");
    target.tvWithdrawalExplain = Utils.castView(view, R.id.tv_withdrawal_explain, "field 'tvWithdrawalExplain'", TextView.class);
    tvWithdrawalExplainView = view;
    // DebouncingOnClickListener can drop rapid repeat clicks, so a double tap should not open the
    // explanation page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWithdrawalExplain(clickedView);
      }
    });
    // These views have no click handler, so a typed lookup is enough and no reference to them is
    // kept.
    target.tvWithdrawalStatus = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_status, "field 'tvWithdrawalStatus'", TextView.class);
    target.tvWithdrawalProgressSubmit = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_progress_submit, "field 'tvWithdrawalProgressSubmit'", TextView.class);
    target.tvWithdrawalProgressAudit = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_progress_audit, "field 'tvWithdrawalProgressAudit'", TextView.class);
    target.tvWithdrawalProgressFinish = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_progress_finish, "field 'tvWithdrawalProgressFinish'", TextView.class);
    target.tvWithdrawalWay = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_way, "field 'tvWithdrawalWay'", TextView.class);
    target.tvWithdrawalNum = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_num, "field 'tvWithdrawalNum'", TextView.class);
    target.tvWithdrawalTime = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_time, "field 'tvWithdrawalTime'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalResultActivity target = this.target;
    // Reading target into a local before clearing it lets the rest of the method still null the
    // activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvWithdrawalExplain = null;
    target.tvWithdrawalStatus = null;
    target.tvWithdrawalProgressSubmit = null;
    target.tvWithdrawalProgressAudit = null;
    target.tvWithdrawalProgressFinish = null;
    target.tvWithdrawalWay = null;
    target.tvWithdrawalNum = null;
    target.tvWithdrawalTime = null;

    // The listeners are detached after the fields are cleared, using the views stored at bind
    // time.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvWithdrawalExplainView.setOnClickListener(null);
    tvWithdrawalExplainView = null;
  }
}
