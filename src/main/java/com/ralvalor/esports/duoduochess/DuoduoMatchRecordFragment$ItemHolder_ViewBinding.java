/*
 * Binds the match name, stage, time and status text views of one match record row from its root
 * view, and nulls them again in unbind().
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

/**
 * Binds the views of DuoduoMatchRecordFragment.ItemHolder onto its fields; unbind() releases them again.
 */
public class DuoduoMatchRecordFragment$ItemHolder_ViewBinding implements Unbinder {
  private DuoduoMatchRecordFragment.ItemHolder target;

  public DuoduoMatchRecordFragment$ItemHolder_ViewBinding(DuoduoMatchRecordFragment.ItemHolder target, View source) {
    this.target = target;

    // Each lookup searches below the given source view, so an id such as tv_time resolves to this
    // row's own view even though other holders bind the same id.
    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
    target.tvMatchStage = Utils.findRequiredViewAsType(source, R.id.tv_match_stage, "field 'tvMatchStage'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    DuoduoMatchRecordFragment.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields leaves the binding spent, so a second call
    // throws.
    this.target = null;

    target.tvMatchName = null;
    target.tvMatchStage = null;
    target.tvTime = null;
    target.tvStatus = null;
  }
}
