/*
 * Binds the date, event name and result text views of one record row into the holder and releases
 * them in unbind().
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

/**
 * Binds the views of ESportBeanRecordActivity.ItemHolder onto its fields; unbind() releases them again.
 */
public class ESportBeanRecordActivity$ItemHolder_ViewBinding implements Unbinder {
  private ESportBeanRecordActivity.ItemHolder target;

  public ESportBeanRecordActivity$ItemHolder_ViewBinding(ESportBeanRecordActivity.ItemHolder target, View source) {
    this.target = target;

    // The first lookup that misses its id throws, so the holder is only usable once all three
    // views are found.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tv_event_name, "field 'tvEventName'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  public void unbind() {
    ESportBeanRecordActivity.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes a second unbind() throw.
    this.target = null;

    target.tvDate = null;
    target.tvEventName = null;
    target.tvResult = null;
  }
}
