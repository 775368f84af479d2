/*
 * Butter Knife view binding for one record row: the constructor looks up eight child views of the
 * row's view by resource id and stores them in the holder's fields, and unbind later clears those
 * fields. The binder keeps the holder in target between the two calls, so each binder instance
 * binds once and unbinds once.
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class ESportGuessRecordFragment$RecordItemHolder_ViewBinding implements Unbinder {
  private ESportGuessRecordFragment.RecordItemHolder target;

  @UiThread
  public ESportGuessRecordFragment$RecordItemHolder_ViewBinding(ESportGuessRecordFragment.RecordItemHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. The string names the field in the error raised when source lacks
    // the id or holds a different view type there. A layout missing any of these ids therefore
    // fails when the holder is bound, not later when the field is used.
    target.fiMatchIcon = Utils.findRequiredViewAsType(source, R.id.fi_match_icon, "field 'fiMatchIcon'", FrescoImage.class);
    target.tvMatchStatus = Utils.findRequiredViewAsType(source, R.id.tv_match_status, "field 'tvMatchStatus'", TextView.class);
    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
    target.tvGuessTime = Utils.findRequiredViewAsType(source, R.id.tv_guess_time, "field 'tvGuessTime'", TextView.class);
    target.tvGuessMode = Utils.findRequiredViewAsType(source, R.id.tv_guess_mode, "field 'tvGuessMode'", TextView.class);
    target.tvGuessMine = Utils.findRequiredViewAsType(source, R.id.tv_guess_mine, "field 'tvGuessMine'", TextView.class);
    target.tvBetNum = Utils.findRequiredViewAsType(source, R.id.tv_bet_num, "field 'tvBetNum'", TextView.class);
    target.tvGuessResult = Utils.findRequiredViewAsType(source, R.id.tv_guess_result, "field 'tvGuessResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ESportGuessRecordFragment.RecordItemHolder target = this.target;
    // A second unbind call throws, so the owner must call it exactly once. Nulling target before
    // clearing the fields marks this binder as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fiMatchIcon = null;
    target.tvMatchStatus = null;
    target.tvMatchName = null;
    target.tvGuessTime = null;
    target.tvGuessMode = null;
    target.tvGuessMine = null;
    target.tvBetNum = null;
    target.tvGuessResult = null;
  }
}
