/*
 * Binds a HomeMainFragment to its layout with Butter Knife: the constructor looks up each required
 * view under source, stores it in the fragment's fields and attaches debounced click listeners
 * that call back into the fragment. Views that only take clicks are kept in this object's own
 * fields, because the fragment has no field for them. Call unbind exactly once: it clears the
 * fragment's view fields and detaches every listener that the constructor set.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabBackground;
import com.teltaria.framework.widgets.ZQCardView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvalor.esports.R;

public class HomeMainFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind; unbind sets it to null, which marks
   * the binding as cleared.
   */
  private HomeMainFragment target;

  /**
   * Holds the scan view so that unbind can remove its listener; each other view field below
   * likewise holds one click target set up in the constructor.
   */
  private View view7f0901c9;

  private View view7f090133;

  private View view7f090202;

  private View view7f090204;

  private View view7f090203;

  private View view7f090205;

  private View view7f0903c5;

  public HomeMainFragment_ViewBinding(final HomeMainFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with this id or the view has another type,
    // so a layout missing any of these views fails here rather than leaving a null field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'titleView'", FrameLayout.class);
    // This view is both a field and a click target, so it is found once, then cast for the field
    // and kept in view7f0901c9 for unbind.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onScan'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    view7f0901c9 = view;
    // The debounced listener passes the clicked view straight to onScan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScan(p0);
      }
    });
    target.bannerViewpager = Utils.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'bannerViewpager'", LoopViewPager.class);
    target.bannerIndicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'bannerIndicator'", LinearLayout.class);
    target.bannerCard = Utils.findRequiredViewAsType(source, R.id.banner_card, "field 'bannerCard'", ZQCardView.class);
    target.bannerView = Utils.findRequiredView(source, R.id.home_banner_view, "field 'bannerView'");
    target.mTabStrip = Utils.findRequiredViewAsType(source, R.id.main_fragment_tab_layout, "field 'mTabStrip'", PagerSlidingTabBackground.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", NestedViewPager.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_watch, "field 'flWatch' and method 'onWatch'");
    target.flWatch = Utils.castView(view, R.id.fl_watch, "field 'flWatch'", FrameLayout.class);
    view7f090133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatch(p0);
      }
    });
    // These next views get only a click handler and no field on target, so view7f090202 and its
    // siblings are the only references this object keeps to them.
    view = Utils.findRequiredView(source, R.id.ll_duoduo_chest, "method 'onItemDuoChestMatchClick'");
    view7f090202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is dropped.
        target.onItemDuoChestMatchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_duoduo_match, "method 'onItemDuoHotMatchClick'");
    view7f090204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemDuoHotMatchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_duoduo_fushi, "method 'onItemDuoFushiMatchClick'");
    view7f090203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemDuoFushiMatchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_duoduo_more, "method 'onSelectMore'");
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duoduo_center, "method 'onPanelDuoduoProfileClick'");
    view7f0903c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPanelDuoduoProfileClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the fragment's fields can still be
    // nulled after the binding is marked cleared.
    HomeMainFragment target = this.target;
    // A second call finds target already null and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the twelve fields the constructor assigned are nulled; the fragment's other state is
    // left as is.
    target.refreshLayout = null;
    target.titleView = null;
    target.ivScan = null;
    target.bannerViewpager = null;
    target.bannerIndicator = null;
    target.bannerCard = null;
    target.bannerView = null;
    target.mTabStrip = null;
    target.vpContainer = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.flWatch = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer hold the fragment through their listeners.
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    view7f090133.setOnClickListener(null);
    view7f090133 = null;
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
    view7f090203.setOnClickListener(null);
    view7f090203 = null;
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
    view7f0903c5.setOnClickListener(null);
    view7f0903c5 = null;
  }
}
