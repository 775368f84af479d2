/*
 * Connects a MatchFragment's annotated fields to views found by ID under the given root, and
 * attaches four click listeners that call the fragment's handler methods. The constructor does all
 * lookups and wiring at once. unbind undoes the wiring: it clears the fragment's view fields,
 * detaches the listeners and drops the views it kept. The binding can be undone only once.
 */
package com.ralvalor.esports.main;

import android.view.View;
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
import com.ralvalor.esports.customview.ZQMainAdView;

public class MatchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private MatchFragment target;

  /**
   * The click views are kept here only so unbind can remove their listeners.
   */
  private View duoduoFushiClickView;
  private View duoduoChestClickView;
  private View duoduoMatchClickView;
  private View duoduoCenterClickView;

  public MatchFragment_ViewBinding(final MatchFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.bannerViewpager = Utils.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'bannerViewpager'", LoopViewPager.class);
    target.bannerIndicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'bannerIndicator'", LinearLayout.class);
    target.bannerCard = Utils.findRequiredViewAsType(source, R.id.banner_card, "field 'bannerCard'", ZQCardView.class);
    target.bannerView = Utils.findRequiredView(source, R.id.home_banner_view, "field 'bannerView'");
    target.mTabStrip = Utils.findRequiredViewAsType(source, R.id.main_fragment_tab_layout, "field 'mTabStrip'", PagerSlidingTabBackground.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", NestedViewPager.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.matchLayout = Utils.findRequiredView(source, R.id.match_layout, "field 'matchLayout'");
    target.adView = Utils.findRequiredViewAsType(source, R.id.zq_ad_view, "field 'adView'", ZQMainAdView.class);
    View view;
    // The fushi entry is both a bound field on the fragment and a click target, so a single lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.ll_duoduo_fushi, "field 'duoduoFushiView' and method 'onItemDuoFushiMatchClick'");
    target.duoduoFushiView = view;
    duoduoFushiClickView = view;
    // DebouncingOnClickListener drops taps that come in rapid succession, so a double tap opens
    // the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemDuoFushiMatchClick();
      }
    });
    // The chest, match and center views are click targets only and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_duoduo_chest, "method 'onItemDuoChestMatchClick'");
    duoduoChestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemDuoChestMatchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_duoduo_match, "method 'onItemDuoHotMatchClick'");
    duoduoMatchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemDuoHotMatchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duoduo_center, "method 'onPanelDuoduoProfileClick'");
    duoduoCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPanelDuoduoProfileClick();
      }
    });
  }

  @Override
  public void unbind() {
    MatchFragment target = this.target;
    // A second unbind call throws here instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.bannerViewpager = null;
    target.bannerIndicator = null;
    target.bannerCard = null;
    target.bannerView = null;
    target.mTabStrip = null;
    target.vpContainer = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.matchLayout = null;
    target.adView = null;
    target.duoduoFushiView = null;

    // Detaching each listener means the views no longer call into the fragment's handlers after
    // unbinding.
    duoduoFushiClickView.setOnClickListener(null);
    duoduoFushiClickView = null;
    duoduoChestClickView.setOnClickListener(null);
    duoduoChestClickView = null;
    duoduoMatchClickView.setOnClickListener(null);
    duoduoMatchClickView = null;
    duoduoCenterClickView.setOnClickListener(null);
    duoduoCenterClickView = null;
  }
}
