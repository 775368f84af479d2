/*
 * Binds GuessMoreActivity's eight view fields and attaches a click listener to seven views. Four
 * views are both fields and click targets, and three (iv_back, rl_follow, rl_recharge) are click
 * targets only. Every listener forwards the tapped view to onViewClicked(View), which picks the
 * action by its id. unbind() nulls the fields, detaches all seven listeners and drops the stored
 * view references.
 */
package com.ralvalor.esports.main.guess.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class GuessMoreActivity_ViewBinding implements Unbinder {
  private GuessMoreActivity target;

  /**
   * One reference is kept per click target so unbind() can detach each listener, including those
   * on views that have no field in the activity.
   */
  private View viewIvBack;

  private View viewTvExchange;

  private View viewTvChange;

  private View viewRlRecharge;

  private View viewRlBill;

  private View viewRlFollow;

  private View viewRlHistory;

  public GuessMoreActivity_ViewBinding(GuessMoreActivity target) {
    // Roots the lookups at the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public GuessMoreActivity_ViewBinding(final GuessMoreActivity target, View source) {
    this.target = target;

    View view;
    target.fiCover = Utils.findRequiredViewAsType(source, R.id.fi_cover, "field 'fiCover'", FrescoImage.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMyShell = Utils.findRequiredViewAsType(source, R.id.tv_my_shell, "field 'tvMyShell'", TextView.class);
    target.tvMyPearl = Utils.findRequiredViewAsType(source, R.id.tv_my_pearl, "field 'tvMyPearl'", TextView.class);
    // The view is looked up once, cast into the field and reused as the click source. The error
    // message covers both the field and the method if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onViewClicked'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    viewTvExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_history, "field 'rlHistory' and method 'onViewClicked'");
    target.rlHistory = Utils.castView(view, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    viewRlHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bill, "field 'rlBill' and method 'onViewClicked'");
    target.rlBill = Utils.castView(view, R.id.rl_bill, "field 'rlBill'", RelativeLayout.class);
    viewRlBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    viewTvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: the activity declares no field for the back arrow, so the view is kept
    // only here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_follow, "method 'onViewClicked'");
    viewRlFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recharge, "method 'onViewClicked'");
    viewRlRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuessMoreActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fiCover = null;
    target.tvName = null;
    target.tvMyShell = null;
    target.tvMyPearl = null;
    target.tvExchange = null;
    target.rlHistory = null;
    target.rlBill = null;
    target.tvChange = null;

    // Each listener is detached before its reference is dropped, because the listeners capture the
    // activity.
    viewTvExchange.setOnClickListener(null);
    viewTvExchange = null;
    viewRlHistory.setOnClickListener(null);
    viewRlHistory = null;
    viewRlBill.setOnClickListener(null);
    viewRlBill = null;
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlFollow.setOnClickListener(null);
    viewRlFollow = null;
    viewRlRecharge.setOnClickListener(null);
    viewRlRecharge = null;
  }
}
