/*
 * Binds CouponActivity's views and click handlers by id and releases them in unbind. The
 * one-argument constructor searches the window's decor view, while the two-argument form, which
 * CouponActivity's ButterKnife.bind call reaches with the dialog root, searches the view it is
 * given. Each required lookup fails if the id is missing or the view has another type.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Keeps the two clickable views so that unbind can remove their listeners.
   */
  private View view7f0901fb;

  private View view7f090098;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_coupon_anim, "field 'ivCouponAnim' and method 'onClickCouponAnim'");
    target.ivCouponAnim = Utils.castView(view, R.id.iv_coupon_anim, "field 'ivCouponAnim'", ImageView.class);
    view7f0901fb = view;
    // DebouncingOnClickListener ignores taps that follow too closely, so a quick double tap does
    // not start two claims.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCouponAnim();
      }
    });
    target.tvOpenResult = Utils.findRequiredViewAsType(source, R.id.tv_open_result, "field 'tvOpenResult'", TextView.class);
    target.tvSaved = Utils.findRequiredViewAsType(source, R.id.tv_saved, "field 'tvSaved'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClickConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    target.panelCouponOpened = Utils.findRequiredViewAsType(source, R.id.panel_coupon_opened, "field 'panelCouponOpened'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCouponAnim = null;
    target.tvOpenResult = null;
    target.tvSaved = null;
    target.tvNotice = null;
    target.btnConfirm = null;
    target.panelCouponOpened = null;

    // Removing the listeners drops the references to target that the click handlers hold.
    view7f0901fb.setOnClickListener(null);
    view7f0901fb = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
  }
}
