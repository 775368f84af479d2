/*
 * Connects a date row holder to its single text view. The constructor finds R.id.tv_date in the
 * row view and stores it in the holder. unbind clears both that field and the stored holder, so a
 * second unbind throws.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class MatchDataChildFragment$DateAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MatchDataChildFragment.DateAdapter.ItemHolder target;

  public MatchDataChildFragment$DateAdapter$ItemHolder_ViewBinding(MatchDataChildFragment.DateAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchDataChildFragment.DateAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
  }
}
