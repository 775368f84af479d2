/*
 * Binds the event name, remark, date and result text views of one record row into the holder and
 * clears them in unbind().
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

/**
 * Binds the views of QipiaoRecordActivity.ItemHolder onto its fields; unbind() releases them again.
 */
public class QipiaoRecordActivity$ItemHolder_ViewBinding implements Unbinder {
  private QipiaoRecordActivity.ItemHolder target;

  public QipiaoRecordActivity$ItemHolder_ViewBinding(QipiaoRecordActivity.ItemHolder target, View source) {
    this.target = target;

    // A lookup fails at bind time, not at first use, when the row layout lacks the id or holds a
    // view of another type there.
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tv_event_name, "field 'tvEventName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  public void unbind() {
    QipiaoRecordActivity.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first means a repeated unbind() call throws instead of clearing
    // twice.
    this.target = null;

    target.tvEventName = null;
    target.tvRemark = null;
    target.tvDate = null;
    target.tvResult = null;
  }
}
