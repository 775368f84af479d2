/*
 * Binds BaseBottomDialog's views: it finds the list for mFuncView and routes clicks on the cancel
 * view to onCancelClick, keeping that view so unbind can detach the listener.
 */
package com.ralvalor.esports.customview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class BaseBottomDialog_ViewBinding implements Unbinder {
  private BaseBottomDialog target;

  private View view2131297366;

  public BaseBottomDialog_ViewBinding(BaseBottomDialog target) {
    // A dialog's views live under its window's decor view, so the lookups start there.
    this(target, target.getWindow().getDecorView());
  }

  public BaseBottomDialog_ViewBinding(final BaseBottomDialog target, View source) {
    this.target = target;

    View view;
    target.mFuncView = Utils.findRequiredViewAsType(source, R.id.rcv_func, "field 'mFuncView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
    view2131297366 = view;
    // The debouncing listener drops repeat taps that arrive before the next frame, so a quick
    // double tap calls onCancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseBottomDialog target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFuncView = null;

    view2131297366.setOnClickListener(null);
    view2131297366 = null;
  }
}
