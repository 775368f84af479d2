/*
 * Binds the event name, result, date and remark text views of one pearl record row and nulls them
 * in unbind().
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

/**
 * Binds the views of GuessPearlRecordActivity.ItemHolder onto its fields; unbind() releases them again.
 */
public class GuessPearlRecordActivity$ItemHolder_ViewBinding implements Unbinder {
  private GuessPearlRecordActivity.ItemHolder target;

  public GuessPearlRecordActivity$ItemHolder_ViewBinding(GuessPearlRecordActivity.ItemHolder target, View source) {
    this.target = target;

    // Ids are looked up only beneath this row's source view, so rows that share these ids each get
    // their own views.
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tv_event_name, "field 'tvEventName'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    GuessPearlRecordActivity.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding is spent, and calling unbind() again throws.
    this.target = null;

    target.tvEventName = null;
    target.tvResult = null;
    target.tvDate = null;
    target.tvRemark = null;
  }
}
