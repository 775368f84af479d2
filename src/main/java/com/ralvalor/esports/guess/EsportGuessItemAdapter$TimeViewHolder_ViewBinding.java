/*
 * Connects the time label of a start-time row to its holder field, and clears that field once in
 * unbind.
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class EsportGuessItemAdapter$TimeViewHolder_ViewBinding implements Unbinder {
  private EsportGuessItemAdapter.TimeViewHolder target;

  public EsportGuessItemAdapter$TimeViewHolder_ViewBinding(EsportGuessItemAdapter.TimeViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    EsportGuessItemAdapter.TimeViewHolder target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
  }
}
