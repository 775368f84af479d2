/*
 * Wraps the inflated fragment_home_main layout in an object that holds a typed, non-null reference
 * to each named child view, so callers reach views through fields instead of repeated lookups.
 * Control enters through one of the two inflate overloads, which build the view tree from the
 * layout, or goes straight to bind when a tree already exists; both paths end in bind. bind looks
 * up every required id in a fixed order and wraps the included match card in its own
 * ItemMatchBinding. Only then does it call the private constructor, so an instance exists only
 * when every view was found. After construction all fields are final.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabBackground;
import com.teltaria.framework.widgets.ZQCardView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvalor.esports.R;

/**
 * Implements ViewBinding, so code that handles bindings in general can get the root view through
 * getRoot without knowing this class's fields.
 */
public final class FragmentHomeMainBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout of the inflated tree is kept private and exposed only through
   * getRoot, which narrows the return type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ZQCardView bannerCard;

  @NonNull
  public final LinearLayout bannerIndicator;

  @NonNull
  public final LoopViewPager bannerViewpager;

  @NonNull
  public final LinearLayout bfDdc;

  /**
   * Holds a nested binding rather than a view: bind passes the child with id ddc_match_card to
   * ItemMatchBinding.bind, so that child's own views are reached through this field's members.
   */
  @NonNull
  public final ItemMatchBinding ddcMatchCard;

  @NonNull
  public final FrescoImage fiIconTeam1;

  @NonNull
  public final FrescoImage fiIconTeam2;

  @NonNull
  public final LinearLayout flMatchStatusInfo;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final ConstraintLayout homeBannerView;

  @NonNull
  public final RelativeLayout llGuess;

  @NonNull
  public final LinearLayout llOdd;

  @NonNull
  public final RelativeLayout llResult;

  @NonNull
  public final LinearLayout llTeam1;

  @NonNull
  public final LinearLayout llTeam2;

  @NonNull
  public final PagerSlidingTabBackground mainFragmentTabLayout;

  @NonNull
  public final RelativeLayout panelHotGuess;

  @NonNull
  public final RecyclerView rcvMatchList;

  @NonNull
  public final RecyclerView rcvTeamList;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout sectionHotGuess;

  @NonNull
  public final LinearLayout sectionMatchGuess;

  @NonNull
  public final LinearLayout sectionTeamRecommend;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDuoduo;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGuessMore;

  @NonNull
  public final TextView tvHotGuessMore;

  @NonNull
  public final TextView tvMatchTitle;

  @NonNull
  public final TextView tvNameTeam1;

  @NonNull
  public final TextView tvNameTeam2;

  @NonNull
  public final TextView tvOdds1;

  @NonNull
  public final TextView tvOdds2;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeamMore;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final TextView tvWatchMore;

  @NonNull
  public final NestedViewPager vpContainer;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * parameters follow field order and each is stored unchanged.
   */
  private FragmentHomeMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ZQCardView bannerCard, @NonNull LinearLayout bannerIndicator,
      @NonNull LoopViewPager bannerViewpager, @NonNull LinearLayout bfDdc,
      @NonNull ItemMatchBinding ddcMatchCard, @NonNull FrescoImage fiIconTeam1,
      @NonNull FrescoImage fiIconTeam2, @NonNull LinearLayout flMatchStatusInfo,
      @NonNull FrameLayout flStatus, @NonNull ConstraintLayout homeBannerView,
      @NonNull RelativeLayout llGuess, @NonNull LinearLayout llOdd,
      @NonNull RelativeLayout llResult, @NonNull LinearLayout llTeam1, @NonNull LinearLayout llTeam2,
      @NonNull PagerSlidingTabBackground mainFragmentTabLayout,
      @NonNull RelativeLayout panelHotGuess, @NonNull RecyclerView rcvMatchList,
      @NonNull RecyclerView rcvTeamList, @NonNull PullRefreshLayout refreshLayout,
      @NonNull LinearLayout sectionHotGuess, @NonNull LinearLayout sectionMatchGuess,
      @NonNull LinearLayout sectionTeamRecommend, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvDuoduo, @NonNull TextView tvExchange, @NonNull TextView tvGuessMore,
      @NonNull TextView tvHotGuessMore, @NonNull TextView tvMatchTitle,
      @NonNull TextView tvNameTeam1, @NonNull TextView tvNameTeam2, @NonNull TextView tvOdds1,
      @NonNull TextView tvOdds2, @NonNull TextView tvRank, @NonNull TextView tvScore1,
      @NonNull TextView tvScore2, @NonNull TextView tvStatus, @NonNull TextView tvTeamMore,
      @NonNull TextView tvVs, @NonNull TextView tvWatch, @NonNull TextView tvWatchMore,
      @NonNull NestedViewPager vpContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerCard = bannerCard;
    this.bannerIndicator = bannerIndicator;
    this.bannerViewpager = bannerViewpager;
    this.bfDdc = bfDdc;
    this.ddcMatchCard = ddcMatchCard;
    this.fiIconTeam1 = fiIconTeam1;
    this.fiIconTeam2 = fiIconTeam2;
    this.flMatchStatusInfo = flMatchStatusInfo;
    this.flStatus = flStatus;
    this.homeBannerView = homeBannerView;
    this.llGuess = llGuess;
    this.llOdd = llOdd;
    this.llResult = llResult;
    this.llTeam1 = llTeam1;
    this.llTeam2 = llTeam2;
    this.mainFragmentTabLayout = mainFragmentTabLayout;
    this.panelHotGuess = panelHotGuess;
    this.rcvMatchList = rcvMatchList;
    this.rcvTeamList = rcvTeamList;
    this.refreshLayout = refreshLayout;
    this.sectionHotGuess = sectionHotGuess;
    this.sectionMatchGuess = sectionMatchGuess;
    this.sectionTeamRecommend = sectionTeamRecommend;
    this.toolbarLayout = toolbarLayout;
    this.tvDuoduo = tvDuoduo;
    this.tvExchange = tvExchange;
    this.tvGuessMore = tvGuessMore;
    this.tvHotGuessMore = tvHotGuessMore;
    this.tvMatchTitle = tvMatchTitle;
    this.tvNameTeam1 = tvNameTeam1;
    this.tvNameTeam2 = tvNameTeam2;
    this.tvOdds1 = tvOdds1;
    this.tvOdds2 = tvOdds2;
    this.tvRank = tvRank;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvStatus = tvStatus;
    this.tvTeamMore = tvTeamMore;
    this.tvVs = tvVs;
    this.tvWatch = tvWatch;
    this.tvWatchMore = tvWatchMore;
    this.vpContainer = vpContainer;
  }

  /**
   * Returns the exact view that bind received, so the binding and the tree it describes share that
   * one root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a detached tree: with no parent, the root gets no layout params from a container
   * and is not added to one.
   */
  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the root; when attachToParent is false, parent may be null.
   */
  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root. Because of this, the call returns the layout's own root and not
    // the parent, which is what bind needs; attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_main, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, using the layout params set by the inflate call
      // above.
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed lookup throws with the root already inside the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout holding all required ids; findViewById
   * searches from rootView downward, so the ids may sit at any depth. The first id not found, in
   * the order below, is the one reported: if both tv_rank and tv_vs are absent, the error names
   * tv_rank, because tv_rank is checked first.
   */
  @NonNull
  public static FragmentHomeMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // Uses a labelled block instead of nested ifs: each lookup that succeeds falls through to the
    // next, and only the final return leaves normally, so the code after the block runs only when
    // a view is missing.
    missingId: {
      id = R.id.app_bar;
      // findViewById takes its result type from the variable; if a view with this id exists but
      // has another class, the assignment throws ClassCastException instead of reaching the null
      // check.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner_card;
      ZQCardView bannerCard = rootView.findViewById(id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      LinearLayout bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_viewpager;
      LoopViewPager bannerViewpager = rootView.findViewById(id);
      if (bannerViewpager == null) {
        break missingId;
      }

      id = R.id.bf_ddc;
      LinearLayout bfDdc = rootView.findViewById(id);
      if (bfDdc == null) {
        break missingId;
      }

      id = R.id.ddc_match_card;
      // Kept as a plain View, so no type is required of the included root at this point; the null
      // check still runs before the view is wrapped.
      View ddcMatchCard = rootView.findViewById(id);
      if (ddcMatchCard == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before the remaining lookups; an exception from
      // ItemMatchBinding.bind propagates out of this method instead of producing the missing-view
      // message below.
      ItemMatchBinding binding_ddcMatchCard = ItemMatchBinding.bind(ddcMatchCard);

      id = R.id.fi_icon_team_1;
      FrescoImage fiIconTeam1 = rootView.findViewById(id);
      if (fiIconTeam1 == null) {
        break missingId;
      }

      id = R.id.fi_icon_team_2;
      FrescoImage fiIconTeam2 = rootView.findViewById(id);
      if (fiIconTeam2 == null) {
        break missingId;
      }

      id = R.id.fl_match_status_info;
      LinearLayout flMatchStatusInfo = rootView.findViewById(id);
      if (flMatchStatusInfo == null) {
        break missingId;
      }

      id = R.id.fl_status;
      FrameLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.home_banner_view;
      ConstraintLayout homeBannerView = rootView.findViewById(id);
      if (homeBannerView == null) {
        break missingId;
      }

      id = R.id.ll_guess;
      RelativeLayout llGuess = rootView.findViewById(id);
      if (llGuess == null) {
        break missingId;
      }

      id = R.id.ll_odd;
      LinearLayout llOdd = rootView.findViewById(id);
      if (llOdd == null) {
        break missingId;
      }

      id = R.id.ll_result;
      RelativeLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_team1;
      LinearLayout llTeam1 = rootView.findViewById(id);
      if (llTeam1 == null) {
        break missingId;
      }

      id = R.id.ll_team2;
      LinearLayout llTeam2 = rootView.findViewById(id);
      if (llTeam2 == null) {
        break missingId;
      }

      id = R.id.main_fragment_tab_layout;
      PagerSlidingTabBackground mainFragmentTabLayout = rootView.findViewById(id);
      if (mainFragmentTabLayout == null) {
        break missingId;
      }

      id = R.id.panel_hot_guess;
      RelativeLayout panelHotGuess = rootView.findViewById(id);
      if (panelHotGuess == null) {
        break missingId;
      }

      id = R.id.rcv_match_list;
      RecyclerView rcvMatchList = rootView.findViewById(id);
      if (rcvMatchList == null) {
        break missingId;
      }

      id = R.id.rcv_team_list;
      RecyclerView rcvTeamList = rootView.findViewById(id);
      if (rcvTeamList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.section_hot_guess;
      LinearLayout sectionHotGuess = rootView.findViewById(id);
      if (sectionHotGuess == null) {
        break missingId;
      }

      id = R.id.section_match_guess;
      LinearLayout sectionMatchGuess = rootView.findViewById(id);
      if (sectionMatchGuess == null) {
        break missingId;
      }

      id = R.id.section_team_recommend;
      LinearLayout sectionTeamRecommend = rootView.findViewById(id);
      if (sectionTeamRecommend == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_duoduo;
      TextView tvDuoduo = rootView.findViewById(id);
      if (tvDuoduo == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_guess_more;
      TextView tvGuessMore = rootView.findViewById(id);
      if (tvGuessMore == null) {
        break missingId;
      }

      id = R.id.tv_hot_guess_more;
      TextView tvHotGuessMore = rootView.findViewById(id);
      if (tvHotGuessMore == null) {
        break missingId;
      }

      id = R.id.tv_match_title;
      TextView tvMatchTitle = rootView.findViewById(id);
      if (tvMatchTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_team_1;
      TextView tvNameTeam1 = rootView.findViewById(id);
      if (tvNameTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_name_team_2;
      TextView tvNameTeam2 = rootView.findViewById(id);
      if (tvNameTeam2 == null) {
        break missingId;
      }

      id = R.id.tv_odds_1;
      TextView tvOdds1 = rootView.findViewById(id);
      if (tvOdds1 == null) {
        break missingId;
      }

      id = R.id.tv_odds_2;
      TextView tvOdds2 = rootView.findViewById(id);
      if (tvOdds2 == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score_1;
      TextView tvScore1 = rootView.findViewById(id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tv_score_2;
      TextView tvScore2 = rootView.findViewById(id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_team_more;
      TextView tvTeamMore = rootView.findViewById(id);
      if (tvTeamMore == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = rootView.findViewById(id);
      if (tvVs == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = rootView.findViewById(id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.tv_watch_more;
      TextView tvWatchMore = rootView.findViewById(id);
      if (tvWatchMore == null) {
        break missingId;
      }

      id = R.id.vp_container;
      NestedViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast still requires rootView to be a
      // ConstraintLayout, or it throws ClassCastException even though every child was found.
      return new FragmentHomeMainBinding((ConstraintLayout) rootView, appBar, bannerCard,
          bannerIndicator, bannerViewpager, bfDdc, binding_ddcMatchCard, fiIconTeam1, fiIconTeam2,
          flMatchStatusInfo, flStatus, homeBannerView, llGuess, llOdd, llResult, llTeam1, llTeam2,
          mainFragmentTabLayout, panelHotGuess, rcvMatchList, rcvTeamList, refreshLayout,
          sectionHotGuess, sectionMatchGuess, sectionTeamRecommend, toolbarLayout, tvDuoduo,
          tvExchange, tvGuessMore, tvHotGuessMore, tvMatchTitle, tvNameTeam1, tvNameTeam2, tvOdds1,
          tvOdds2, tvRank, tvScore1, tvScore2, tvStatus, tvTeamMore, tvVs, tvWatch, tvWatchMore,
          vpContainer);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding, since the constructor was never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
