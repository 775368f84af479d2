/*
 * Connects CodeActivity's close icon, phone-number text, code input and resend countdown text to
 * the layout. Taps on the close icon go to onClose and taps on the countdown text go to
 * onReSendCodeRequest. The constructor must run before the activity reads those fields. unbind
 * reverses the work once, nulling each field and removing both click listeners.
 */
package com.ralvalor.esports.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class CodeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null here means the bindings are already released.
   */
  private CodeActivity target;

  /**
   * Kept only so that unbind can detach the close icon's listener later.
   */
  private View view7f0901c2;

  private View view7f090567;

  public CodeActivity_ViewBinding(CodeActivity target) {
    // With only the activity given, views are found under its window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CodeActivity_ViewBinding(final CodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_close, "field 'icClose' and method 'onClose'");
    target.icClose = Utils.castView(view, R.id.ic_close, "field 'icClose'", ImageView.class);
    view7f0901c2 = view;
    // The debouncing listener keeps rapid repeated taps from each calling onClose.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_countdown, "field 'tvSendCountdown' and method 'onReSendCodeRequest'");
    target.tvSendCountdown = Utils.castView(view, R.id.tv_send_countdown, "field 'tvSendCountdown'", TextView.class);
    view7f090567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReSendCodeRequest(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CodeActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icClose = null;
    target.tvPhoneNumber = null;
    target.editCode = null;
    target.tvSendCountdown = null;

    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f090567.setOnClickListener(null);
    view7f090567 = null;
  }
}
