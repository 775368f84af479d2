/*
 * Binds the count and price text views of one recharge option row into its holder and clears them
 * in unbind().
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

/**
 * Binds the views of QipiaoRechargeActivity.RechargeItemHolder onto its fields; unbind() releases them again.
 */
public class QipiaoRechargeActivity$RechargeItemHolder_ViewBinding implements Unbinder {
  private QipiaoRechargeActivity.RechargeItemHolder target;

  public QipiaoRechargeActivity$RechargeItemHolder_ViewBinding(QipiaoRechargeActivity.RechargeItemHolder target, View source) {
    this.target = target;

    // The lookup is scoped to this row's source view, so each recharge row gets its own pair of
    // views.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    QipiaoRechargeActivity.RechargeItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on the binding is spent, and calling unbind() again throws.
    this.target = null;

    target.tvCount = null;
    target.tvPrice = null;
  }
}
