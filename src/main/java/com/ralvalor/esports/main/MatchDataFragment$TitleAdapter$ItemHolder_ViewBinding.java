/*
 * Binds an item holder's tvTitle field to the tv_title TextView found under a source view, and
 * clears it on unbind. The constructor sets up the binding; unbind releases it and may succeed
 * only once.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class MatchDataFragment$TitleAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MatchDataFragment.TitleAdapter.ItemHolder target;

  @UiThread
  public MatchDataFragment$TitleAdapter$ItemHolder_ViewBinding(MatchDataFragment.TitleAdapter.ItemHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchDataFragment.TitleAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before clearing the field makes any later unbind call throw
    // instead of running twice.
    this.target = null;

    target.tvTitle = null;
  }
}
