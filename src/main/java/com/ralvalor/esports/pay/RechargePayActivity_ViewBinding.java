/*
 * Connects RechargePayActivity's annotated fields to views found under a root view and attaches
 * click handlers that call pay for submit and exit for back; unbind clears all of them. The
 * one-argument constructor uses the activity's decor view as that root. unbind can succeed once; a
 * second call throws IllegalStateException.
 */
package com.ralvalor.esports.pay;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class RechargePayActivity_ViewBinding implements Unbinder {
  private RechargePayActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View viewPaySubmit;

  private View viewPayBack;

  @UiThread
  public RechargePayActivity_ViewBinding(RechargePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargePayActivity_ViewBinding(final RechargePayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.rgPaymentMethod = Utils.findRequiredViewAsType(source, R.id.rg_payment_method, "field 'rgPaymentMethod'", RadioGroup.class);
    target.rechargePayAgreement = Utils.findRequiredViewAsType(source, R.id.recharge_pay_agreement, "field 'rechargePayAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_pay_submit, "field 'payButton' and method 'pay'");
    target.payButton = Utils.castView(view, R.id.recharge_pay_submit, "field 'payButton'", ImageButton.class);
    viewPaySubmit = view;
    // DebouncingOnClickListener ignores a second click arriving before the first is processed, so
    // a quick double tap starts only one pay call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pay();
      }
    });
    target.payLayout = Utils.findRequiredView(source, R.id.recharge_layout, "field 'payLayout'");
    target.paySucLayout = Utils.findRequiredView(source, R.id.recharge_suc_layout, "field 'paySucLayout'");
    target.payExpire = Utils.findRequiredViewAsType(source, R.id.pay_identity_expire, "field 'payExpire'", TextView.class);
    // The back view is needed only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.recharge_pay_back, "method 'exit'");
    viewPayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargePayActivity target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgPaymentMethod = null;
    target.rechargePayAgreement = null;
    target.payButton = null;
    target.payLayout = null;
    target.paySucLayout = null;
    target.payExpire = null;

    // Removing the listeners stops the views from holding a reference back to the activity.
    viewPaySubmit.setOnClickListener(null);
    viewPaySubmit = null;
    viewPayBack.setOnClickListener(null);
    viewPayBack = null;
  }
}
