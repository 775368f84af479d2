/*
 * Holds typed references to the views of the fragment_match_layout layout, so callers can reach
 * them without repeated lookups. Either inflate overload creates the view tree and passes it to
 * bind. bind looks up each required id under the root in a fixed order and builds the holder only
 * when every lookup succeeds. The first missing id ends the lookups and surfaces as a
 * NullPointerException naming that resource. The root view is kept private and returned through
 * getRoot.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabBackground;
import com.teltaria.framework.widgets.ZQCardView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.customview.ZQMainAdView;

public final class FragmentMatchLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before this field is set.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null for any instance, since bind calls the constructor only
   * after each of its lookups has returned a view.
   */
  public final AppBarLayout appBar;

  public final ZQCardView bannerCard;

  public final LinearLayout bannerIndicator;

  public final LoopViewPager bannerViewpager;

  public final HorizontalScrollView duoduoGameView;

  public final ConstraintLayout homeBannerView;

  /**
   * Declared as plain View, so bind does not cast it and any view type with this id is accepted.
   */
  public final View line;

  public final LinearLayout llDuoduoChest;

  public final LinearLayout llDuoduoFushi;

  public final LinearLayout llDuoduoMatch;

  public final LinearLayout llDuoduoMore;

  public final PagerSlidingTabBackground mainFragmentTabLayout;

  public final CoordinatorLayout matchLayout;

  public final PullRefreshLayout refreshLayout;

  public final ConstraintLayout titleDuoduo;

  public final CollapsingToolbarLayout toolbarLayout;

  public final TextView tvDuoduoCenter;

  public final NestedViewPager vpContainer;

  public final ZQMainAdView zqAdView;

  /**
   * Private, so instances come only from bind or the inflate overloads, which guarantee the
   * non-null rule; the arguments are stored without further checks.
   */
  private FragmentMatchLayoutBinding(ConstraintLayout rootView, AppBarLayout appBar,
      ZQCardView bannerCard, LinearLayout bannerIndicator, LoopViewPager bannerViewpager,
      HorizontalScrollView duoduoGameView, ConstraintLayout homeBannerView, View line,
      LinearLayout llDuoduoChest, LinearLayout llDuoduoFushi, LinearLayout llDuoduoMatch,
      LinearLayout llDuoduoMore, PagerSlidingTabBackground mainFragmentTabLayout,
      CoordinatorLayout matchLayout, PullRefreshLayout refreshLayout,
      ConstraintLayout titleDuoduo, CollapsingToolbarLayout toolbarLayout, TextView tvDuoduoCenter,
      NestedViewPager vpContainer, ZQMainAdView zqAdView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerCard = bannerCard;
    this.bannerIndicator = bannerIndicator;
    this.bannerViewpager = bannerViewpager;
    this.duoduoGameView = duoduoGameView;
    this.homeBannerView = homeBannerView;
    this.line = line;
    this.llDuoduoChest = llDuoduoChest;
    this.llDuoduoFushi = llDuoduoFushi;
    this.llDuoduoMatch = llDuoduoMatch;
    this.llDuoduoMore = llDuoduoMore;
    this.mainFragmentTabLayout = mainFragmentTabLayout;
    this.matchLayout = matchLayout;
    this.refreshLayout = refreshLayout;
    this.titleDuoduo = titleDuoduo;
    this.toolbarLayout = toolbarLayout;
    this.tvDuoduoCenter = tvDuoduoCenter;
    this.vpContainer = vpContainer;
    this.zqAdView = zqAdView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Инициализация. */
  @NonNull
  public static FragmentMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  /** Инициализация. */
  @NonNull
  public static FragmentMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so root is always the
    // layout's own root rather than the parent; the parent, if given, only supplies layout params,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_match_layout, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the view is already in the parent if bind throws
    // for a missing id.
    return bind(root);
  }

  /** Загрузка вью. */
  @NonNull
  public static FragmentMatchLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, and that id is what the error message reports.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and only falling
    // through to the return means all lookups succeeded. The checks run in a fixed order, so when
    // several views are missing only the first one in this order is reported.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches the subtree under rootView, including rootView itself; the cast
      // throws ClassCastException if the view with this id has another type.
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner_card;
      ZQCardView bannerCard = (ZQCardView) rootView.findViewById(id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      LinearLayout bannerIndicator = (LinearLayout) rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_viewpager;
      LoopViewPager bannerViewpager = (LoopViewPager) rootView.findViewById(id);
      if (bannerViewpager == null) {
        break missingId;
      }

      id = R.id.duoduo_game_view;
      HorizontalScrollView duoduoGameView = (HorizontalScrollView) rootView.findViewById(id);
      if (duoduoGameView == null) {
        break missingId;
      }

      id = R.id.home_banner_view;
      ConstraintLayout homeBannerView = (ConstraintLayout) rootView.findViewById(id);
      if (homeBannerView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_duoduo_chest;
      LinearLayout llDuoduoChest = (LinearLayout) rootView.findViewById(id);
      if (llDuoduoChest == null) {
        break missingId;
      }

      id = R.id.ll_duoduo_fushi;
      LinearLayout llDuoduoFushi = (LinearLayout) rootView.findViewById(id);
      if (llDuoduoFushi == null) {
        break missingId;
      }

      id = R.id.ll_duoduo_match;
      LinearLayout llDuoduoMatch = (LinearLayout) rootView.findViewById(id);
      if (llDuoduoMatch == null) {
        break missingId;
      }

      id = R.id.ll_duoduo_more;
      LinearLayout llDuoduoMore = (LinearLayout) rootView.findViewById(id);
      if (llDuoduoMore == null) {
        break missingId;
      }

      id = R.id.main_fragment_tab_layout;
      PagerSlidingTabBackground mainFragmentTabLayout =
          (PagerSlidingTabBackground) rootView.findViewById(id);
      if (mainFragmentTabLayout == null) {
        break missingId;
      }

      id = R.id.match_layout;
      CoordinatorLayout matchLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = (PullRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_duoduo;
      ConstraintLayout titleDuoduo = (ConstraintLayout) rootView.findViewById(id);
      if (titleDuoduo == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_duoduo_center;
      TextView tvDuoduoCenter = (TextView) rootView.findViewById(id);
      if (tvDuoduoCenter == null) {
        break missingId;
      }

      id = R.id.vp_container;
      NestedViewPager vpContainer = (NestedViewPager) rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      id = R.id.zq_ad_view;
      ZQMainAdView zqAdView = (ZQMainAdView) rootView.findViewById(id);
      if (zqAdView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all the lookups, so a wrong root
      // type is reported only once every child id has been found.
      return new FragmentMatchLayoutBinding((ConstraintLayout) rootView, appBar, bannerCard,
          bannerIndicator, bannerViewpager, duoduoGameView, homeBannerView, line, llDuoduoChest,
          llDuoduoFushi, llDuoduoMatch, llDuoduoMore, mainFragmentTabLayout, matchLayout,
          refreshLayout, titleDuoduo, toolbarLayout, tvDuoduoCenter, vpContainer, zqAdView);
    }
    // getResourceName turns the numeric id left in id into its package:type/entry form; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.ralvalor.esports:id/app_bar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
