/*
 * Binds the guess-bean popup's views. The submit text view goes into the field ivSure and gets a
 * debouncing click listener that calls onCloseClick, and tv_hint goes into tvHint. unbind clears
 * both fields and the listener, and throws if the binding was already cleared.
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class GetGuessBeanDialog_ViewBinding implements Unbinder {
  private GetGuessBeanDialog target;

  /**
   * Held so unbind can detach the listener after the dialog's fields are nulled.
   */
  private View viewSure;

  public GetGuessBeanDialog_ViewBinding(GetGuessBeanDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'ivSure' and method 'onCloseClick'");
    target.ivSure = Utils.castView(view, R.id.tv_submit, "field 'ivSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    GetGuessBeanDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSure = null;
    target.tvHint = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
