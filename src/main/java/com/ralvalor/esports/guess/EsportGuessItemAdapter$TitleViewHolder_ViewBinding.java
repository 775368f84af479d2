/*
 * Connects the title label of a group-title row to its holder field, and clears that field once in
 * unbind.
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class EsportGuessItemAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private EsportGuessItemAdapter.TitleViewHolder target;

  public EsportGuessItemAdapter$TitleViewHolder_ViewBinding(EsportGuessItemAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EsportGuessItemAdapter.TitleViewHolder target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
