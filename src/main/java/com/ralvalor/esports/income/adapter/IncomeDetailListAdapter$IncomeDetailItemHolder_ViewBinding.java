/*
 * Connects the three text views of an income-detail row holder to views found by id in its item
 * view, and later detaches them. The constructor fills the holder's fields, and unbind nulls them
 * again; unbind may run only once per binding.
 */
package com.ralvalor.esports.income.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class IncomeDetailListAdapter$IncomeDetailItemHolder_ViewBinding implements Unbinder {
  private IncomeDetailListAdapter.IncomeDetailItemHolder target;

  public IncomeDetailListAdapter$IncomeDetailItemHolder_ViewBinding(IncomeDetailListAdapter.IncomeDetailItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with this id or the view is not a TextView.
    target.tvIncomeTypeName = Utils.findRequiredViewAsType(source, R.id.tv_income_type_name, "field 'tvIncomeTypeName'", TextView.class);
    target.tvIncomeNum = Utils.findRequiredViewAsType(source, R.id.tv_income_num, "field 'tvIncomeNum'", TextView.class);
    target.tvIncomeTime = Utils.findRequiredViewAsType(source, R.id.tv_income_time, "field 'tvIncomeTime'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeDetailListAdapter.IncomeDetailItemHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomeTypeName = null;
    target.tvIncomeNum = null;
    target.tvIncomeTime = null;
  }
}
