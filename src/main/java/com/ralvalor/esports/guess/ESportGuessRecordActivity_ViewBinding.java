/*
 * Binds the record screen's back icon, tab strip and pager into ESportGuessRecordActivity. Taps on
 * the back icon are routed to onClickBack. The back view is saved so unbind can remove its
 * listener. unbind also clears all three activity fields and throws if called a second time.
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabBackground;
import com.ralvalor.esports.R;

public class ESportGuessRecordActivity_ViewBinding implements Unbinder {
  private ESportGuessRecordActivity target;

  private View ivBackView;

  /**
   * Searches from the window's decor view, which needs the layout to be set already.
   */
  public ESportGuessRecordActivity_ViewBinding(ESportGuessRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ESportGuessRecordActivity_ViewBinding(final ESportGuessRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener calls onClickBack without the view, since that handler takes no
    // parameters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The tab strip and pager get no listener, so only their activity fields are set and later
    // cleared.
    target.pstsTabTitle = Utils.findRequiredViewAsType(source, R.id.psts_tab_title, "field 'pstsTabTitle'", PagerSlidingTabBackground.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NestedViewPager.class);
  }

  @Override
  public void unbind() {
    ESportGuessRecordActivity target = this.target;
    // Nulling target here makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.pstsTabTitle = null;
    target.viewPager = null;

    // Detaches the listener, which holds a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
