/*
 * Connects the seven text views of a withdrawal-record row holder to views looked up by id in its
 * item view, and detaches them again. The constructor fills each field from the same source view.
 * unbind nulls every field and clears its own target, so the holder can no longer be reached
 * through this object.
 */
package com.ralvalor.esports.income.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class WithdrawalRecordListAdapter$IncomeDetailItemHolder_ViewBinding implements Unbinder {
  private WithdrawalRecordListAdapter.IncomeDetailItemHolder target;

  public WithdrawalRecordListAdapter$IncomeDetailItemHolder_ViewBinding(WithdrawalRecordListAdapter.IncomeDetailItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not a TextView, so
    // the layout must contain all seven views.
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvWithdrawalNum = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_num, "field 'tvWithdrawalNum'", TextView.class);
    target.tvWithdrawalSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_submit_time, "field 'tvWithdrawalSubmitTime'", TextView.class);
    target.tvWithdrawalFinishiTime = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_finishi_time, "field 'tvWithdrawalFinishiTime'", TextView.class);
    target.tvWithdrawalId = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_id, "field 'tvWithdrawalId'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalRecordListAdapter.IncomeDetailItemHolder target = this.target;
    // Unbinding twice throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName = null;
    target.tvStatus = null;
    target.tvWithdrawalNum = null;
    target.tvWithdrawalSubmitTime = null;
    target.tvWithdrawalFinishiTime = null;
    target.tvWithdrawalId = null;
    target.tvCopy = null;
  }
}
