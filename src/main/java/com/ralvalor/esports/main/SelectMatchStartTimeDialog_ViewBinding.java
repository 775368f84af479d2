/*
 * Connects SelectMatchStartTimeDialog to its layout. It looks up each required view in the source
 * view, casts it, and stores it in the dialog's fields. Both buttons get debounced click listeners
 * that call the dialog's cancel and confirm handlers. unbind clears those fields and listeners,
 * and it throws if it is called a second time.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.wheelview.WheelView;
import com.ralvalor.esports.R;

public class SelectMatchStartTimeDialog_ViewBinding implements Unbinder {
  private SelectMatchStartTimeDialog target;

  /**
   * Kept so unbind can detach the click listeners after the dialog's own fields have been cleared.
   */
  private View cancelView;
  private View confirmView;

  public SelectMatchStartTimeDialog_ViewBinding(final SelectMatchStartTimeDialog target,
                                                View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id, so a missing view fails at bind
    // time rather than at first use.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClickCancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks, so cancel or confirm
    // runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCancel(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClickConfirm'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickConfirm(clicked);
      }
    });
    target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", WheelView.class);
    target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelView.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelView.class);
  }

  @Override
  public void unbind() {
    SelectMatchStartTimeDialog target = this.target;
    // Clearing target first makes any second unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvConfirm = null;
    target.wheelDay = null;
    target.wheelYear = null;
    target.wheelMonth = null;

    // Detaching the listeners stops the buttons from calling into a dialog whose fields are now
    // null.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
