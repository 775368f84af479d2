/*
 * Wires BindWeChatActivity's four view fields and two click handlers by resource id, and undoes
 * both on unbind. The verify and back views get debouncing click listeners that forward to
 * onVerifyClick and onBackClick. The binder keeps its own references to those two views because
 * the back view has no field in the activity. Unbind clears the fields and detaches both
 * listeners, and may run only once.
 */
package com.ralvalor.esports.setting.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.CodeEditLayout;

public class BindWeChatActivity_ViewBinding implements Unbinder {
  private BindWeChatActivity target;

  /**
   * Held only so unbind can remove the listeners set here.
   */
  private View verifyView;
  private View backView;

  public BindWeChatActivity_ViewBinding(BindWeChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindWeChatActivity_ViewBinding(final BindWeChatActivity target, View source) {
    this.target = target;

    target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mNameView'", CodeEditLayout.class);
    target.mIdCardView = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mIdCardView'", CodeEditLayout.class);
    View view;
    // One lookup serves both the field and the click method, so the error description names both.
    view = Utils.findRequiredView(source, R.id.bt_verify, "field 'mVerifyView' and method 'onVerifyClick'");
    target.mVerifyView = Utils.castView(view, R.id.bt_verify, "field 'mVerifyView'", Button.class);
    verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onVerifyClick(clickedView);
      }
    });
    target.mTipView = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTipView'", TextView.class);
    // Found only for its click handler, so its sole reference is backView.
    view = Utils.findRequiredView(source, R.id.bind_wechat_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BindWeChatActivity target = this.target;
    // A second call throws instead of dereferencing the already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameView = null;
    target.mIdCardView = null;
    target.mVerifyView = null;
    target.mTipView = null;

    // Detaching the listeners drops their reference to the activity, so later clicks can no longer
    // reach it.
    verifyView.setOnClickListener(null);
    verifyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
