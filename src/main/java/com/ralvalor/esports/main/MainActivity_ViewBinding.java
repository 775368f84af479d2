/*
 * Connects a MainActivity's bottom-bar views to its fields and sends clicks on five buttons to
 * handler methods on the activity, then undoes both in unbind. The constructor finds each view
 * under the source root, stores it on the target, keeps a private reference to each clickable view
 * and attaches a debouncing click listener to it. unbind clears the target's fields, detaches
 * those listeners and drops the references. Each binding can be unbound once, because unbind nulls
 * target and throws on a second call.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These private references to the clickable views let unbind remove their listeners even after
   * the activity's own fields have been set to null.
   */
  private View view7f09023c;

  private View view7f09023b;

  private View view7f09023a;

  private View view7f09023d;

  private View view7f09023e;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The search root is the window's decor view, so any view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", LinearLayout.class);
    // The view is looked up once as a plain View so the same reference can be cast into the field
    // and given a listener; if the id is missing, the description string names both in the thrown
    // error.
    view = Utils.findRequiredView(source, R.id.main_bottom_home_btn, "field 'mainBottomHomeBtn' and method 'onClickHome'");
    target.mainBottomHomeBtn = Utils.castView(view, R.id.main_bottom_home_btn, "field 'mainBottomHomeBtn'", ConstraintLayout.class);
    view7f09023c = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
    // onClickHome only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHome(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_guess_btn, "field 'mainBottomGuessBtn' and method 'onClickCommunity'");
    target.mainBottomGuessBtn = Utils.castView(view, R.id.main_bottom_guess_btn, "field 'mainBottomGuessBtn'", ConstraintLayout.class);
    view7f09023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommunity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_duoduo_btn, "field 'mainBottomDuoduoBtn' and method 'onClickDuoduo'");
    target.mainBottomDuoduoBtn = Utils.castView(view, R.id.main_bottom_duoduo_btn, "field 'mainBottomDuoduoBtn'", ConstraintLayout.class);
    view7f09023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDuoduo(p0);
      }
    });
    // Clicks on the mall button are routed to onClickWatch.
    view = Utils.findRequiredView(source, R.id.main_bottom_mall_btn, "field 'mainBottomMallBtn' and method 'onClickWatch'");
    target.mainBottomMallBtn = Utils.castView(view, R.id.main_bottom_mall_btn, "field 'mainBottomMallBtn'", ConstraintLayout.class);
    view7f09023d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWatch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_mine_btn, "field 'mainBottomMineBtn' and method 'onClickMine'");
    target.mainBottomMineBtn = Utils.castView(view, R.id.main_bottom_mine_btn, "field 'mainBottomMineBtn'", ConstraintLayout.class);
    view7f09023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMine(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call reaches this check with target already null and fails instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBar = null;
    target.mainBottomHomeBtn = null;
    target.mainBottomGuessBtn = null;
    target.mainBottomDuoduoBtn = null;
    target.mainBottomMallBtn = null;
    target.mainBottomMineBtn = null;

    // Listeners are removed through the stored references, because the target's matching fields
    // were set to null just above.
    view7f09023c.setOnClickListener(null);
    view7f09023c = null;
    view7f09023b.setOnClickListener(null);
    view7f09023b = null;
    view7f09023a.setOnClickListener(null);
    view7f09023a = null;
    view7f09023d.setOnClickListener(null);
    view7f09023d = null;
    view7f09023e.setOnClickListener(null);
    view7f09023e = null;
  }
}
