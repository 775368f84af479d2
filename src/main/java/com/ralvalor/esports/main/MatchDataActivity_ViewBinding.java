/*
 * Connects MatchDataActivity's iv_back view to its onClickBack method and undoes that in unbind.
 * Binding must come first, and unbind may be called only once.
 */
package com.ralvalor.esports.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class MatchDataActivity_ViewBinding implements Unbinder {
  private MatchDataActivity target;

  private View view7f0901ed;

  public MatchDataActivity_ViewBinding(MatchDataActivity target) {
    // The one-argument form uses the window's decor view as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MatchDataActivity_ViewBinding(final MatchDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView looks up iv_back under the source view; the string names the method the
    // view is bound for.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view7f0901ed = view;
    // The debouncing listener routes clicks through doClick to target.onClickBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    MatchDataActivity target = this.target;
    // A second unbind throws, because target is cleared on the line below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The click listener is removed and the view reference dropped.
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
  }
}
