/*
 * Holds typed references to the views of the live match data layout, whose root is a
 * CoordinatorLayout, so screen code can reach each child without doing its own lookups. Callers
 * get an instance from one of the two inflate methods, which build the view tree and pass it to
 * bind, or they call bind on a tree that already exists. bind resolves all twenty-eight child
 * views by id before it calls the private constructor, so an instance never holds a null field. If
 * any view is absent, bind returns nothing and throws a NullPointerException that names the first
 * id it could not find.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.customview.TouchableToolbar;

public final class ActivityMatchDataLiveBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; it is the same object that bind
   * received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView fakeBackView;

  /**
   * fakeMatchName and tvMatchName are separate views under different ids, so text set on one does
   * not appear on the other.
   */
  @NonNull
  public final TextView fakeMatchName;

  @NonNull
  public final FrameLayout fakeTitleView;

  /**
   * Each team has a plain icon and a Live icon. These are distinct views found under distinct ids,
   * and each must be loaded on its own.
   */
  @NonNull
  public final FrescoImage fiTeam1Icon;

  @NonNull
  public final FrescoImage fiTeam1IconLive;

  @NonNull
  public final FrescoImage fiTeam2Icon;

  @NonNull
  public final FrescoImage fiTeam2IconLive;

  @NonNull
  public final FrameLayout flMorePageView;

  @NonNull
  public final FrameLayout flVideoView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRoomExtraPageView;

  @NonNull
  public final LinearLayout llTeam1View;

  @NonNull
  public final LinearLayout llTeam2View;

  @NonNull
  public final RelativeLayout rlLiveInfo;

  @NonNull
  public final PagerSlidingTabStrip tabLayout;

  @NonNull
  public final TouchableToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvGameScoreLive;

  @NonNull
  public final TextView tvGameTimeLive;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final TextView tvVideoLive;

  @NonNull
  public final FrameLayout videoPlayView;

  /**
   * vpContainer is the last lookup in bind, so its absence is reported only when every other view
   * was found.
   */
  @NonNull
  public final NestedViewPager vpContainer;

  private ActivityMatchDataLiveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView fakeBackView,
      @NonNull TextView fakeMatchName, @NonNull FrameLayout fakeTitleView,
      @NonNull FrescoImage fiTeam1Icon, @NonNull FrescoImage fiTeam1IconLive,
      @NonNull FrescoImage fiTeam2Icon, @NonNull FrescoImage fiTeam2IconLive,
      @NonNull FrameLayout flMorePageView, @NonNull FrameLayout flVideoView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llRoomExtraPageView,
      @NonNull LinearLayout llTeam1View, @NonNull LinearLayout llTeam2View,
      @NonNull RelativeLayout rlLiveInfo, @NonNull PagerSlidingTabStrip tabLayout,
      @NonNull TouchableToolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvGameScoreLive, @NonNull TextView tvGameTimeLive,
      @NonNull TextView tvMatchName, @NonNull TextView tvMatchTime, @NonNull TextView tvScore,
      @NonNull TextView tvTeam1, @NonNull TextView tvTeam2, @NonNull TextView tvVideoLive,
      @NonNull FrameLayout videoPlayView, @NonNull NestedViewPager vpContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fakeBackView = fakeBackView;
    this.fakeMatchName = fakeMatchName;
    this.fakeTitleView = fakeTitleView;
    this.fiTeam1Icon = fiTeam1Icon;
    this.fiTeam1IconLive = fiTeam1IconLive;
    this.fiTeam2Icon = fiTeam2Icon;
    this.fiTeam2IconLive = fiTeam2IconLive;
    this.flMorePageView = flMorePageView;
    this.flVideoView = flVideoView;
    this.ivBack = ivBack;
    this.llRoomExtraPageView = llRoomExtraPageView;
    this.llTeam1View = llTeam1View;
    this.llTeam2View = llTeam2View;
    this.rlLiveInfo = rlLiveInfo;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvGameScoreLive = tvGameScoreLive;
    this.tvGameTimeLive = tvGameTimeLive;
    this.tvMatchName = tvMatchName;
    this.tvMatchTime = tvMatchTime;
    this.tvScore = tvScore;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.tvVideoLive = tvVideoLive;
    this.videoPlayView = videoPlayView;
    this.vpContainer = vpContainer;
  }

  /**
   * The return type is narrowed from ViewBinding's View to CoordinatorLayout, so callers can use
   * coordinator-specific methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller must add the returned
   * root to a container itself.
   */
  @NonNull
  public static ActivityMatchDataLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDataLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so the inflater can use it to build layout params while the
    // attach step is left to the check below.
    View root = inflater.inflate(R.layout.activity_match_data_live, parent, false);
    if (attachToParent) {
      // attachToParent may be true only when parent is non-null; a null parent here ends in a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing view throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDataLiveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves this block with id still holding the id whose lookup failed. Reaching the
    // return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.app_bar;
      // findViewById takes its target type from the assignment, so a view under this id of another
      // class throws ClassCastException here instead of reaching the null check.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fake_back_view;
      ImageView fakeBackView = rootView.findViewById(id);
      if (fakeBackView == null) {
        break missingId;
      }

      id = R.id.fake_match_name;
      TextView fakeMatchName = rootView.findViewById(id);
      if (fakeMatchName == null) {
        break missingId;
      }

      id = R.id.fake_title_view;
      FrameLayout fakeTitleView = rootView.findViewById(id);
      if (fakeTitleView == null) {
        break missingId;
      }

      id = R.id.fi_team_1_icon;
      FrescoImage fiTeam1Icon = rootView.findViewById(id);
      if (fiTeam1Icon == null) {
        break missingId;
      }

      id = R.id.fi_team_1_icon_live;
      FrescoImage fiTeam1IconLive = rootView.findViewById(id);
      if (fiTeam1IconLive == null) {
        break missingId;
      }

      id = R.id.fi_team_2_icon;
      FrescoImage fiTeam2Icon = rootView.findViewById(id);
      if (fiTeam2Icon == null) {
        break missingId;
      }

      id = R.id.fi_team_2_icon_live;
      FrescoImage fiTeam2IconLive = rootView.findViewById(id);
      if (fiTeam2IconLive == null) {
        break missingId;
      }

      id = R.id.fl_more_page_view;
      FrameLayout flMorePageView = rootView.findViewById(id);
      if (flMorePageView == null) {
        break missingId;
      }

      id = R.id.fl_video_view;
      FrameLayout flVideoView = rootView.findViewById(id);
      if (flVideoView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_room_extra_page_view;
      LinearLayout llRoomExtraPageView = rootView.findViewById(id);
      if (llRoomExtraPageView == null) {
        break missingId;
      }

      id = R.id.ll_team1_view;
      LinearLayout llTeam1View = rootView.findViewById(id);
      if (llTeam1View == null) {
        break missingId;
      }

      id = R.id.ll_team2_view;
      LinearLayout llTeam2View = rootView.findViewById(id);
      if (llTeam2View == null) {
        break missingId;
      }

      id = R.id.rl_live_info;
      RelativeLayout rlLiveInfo = rootView.findViewById(id);
      if (rlLiveInfo == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      PagerSlidingTabStrip tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TouchableToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_game_score_live;
      TextView tvGameScoreLive = rootView.findViewById(id);
      if (tvGameScoreLive == null) {
        break missingId;
      }

      id = R.id.tv_game_time_live;
      TextView tvGameTimeLive = rootView.findViewById(id);
      if (tvGameTimeLive == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = rootView.findViewById(id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView tvMatchTime = rootView.findViewById(id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_team_1;
      TextView tvTeam1 = rootView.findViewById(id);
      if (tvTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_team_2;
      TextView tvTeam2 = rootView.findViewById(id);
      if (tvTeam2 == null) {
        break missingId;
      }

      id = R.id.tv_video_live;
      TextView tvVideoLive = rootView.findViewById(id);
      if (tvVideoLive == null) {
        break missingId;
      }

      id = R.id.video_play_view;
      FrameLayout videoPlayView = rootView.findViewById(id);
      if (videoPlayView == null) {
        break missingId;
      }

      id = R.id.vp_container;
      NestedViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // This cast requires the root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new ActivityMatchDataLiveBinding((CoordinatorLayout) rootView, appBar, fakeBackView,
          fakeMatchName, fakeTitleView, fiTeam1Icon, fiTeam1IconLive, fiTeam2Icon, fiTeam2IconLive,
          flMorePageView, flVideoView, ivBack, llRoomExtraPageView, llTeam1View, llTeam2View,
          rlLiveInfo, tabLayout, toolbar, toolbarLayout, tvGameScoreLive, tvGameTimeLive,
          tvMatchName, tvMatchTime, tvScore, tvTeam1, tvTeam2, tvVideoLive, videoPlayView,
          vpContainer);
    }
    // Example: if fi_team_2_icon and tv_score are both absent, the break after the fi_team_2_icon
    // lookup fires first. id then holds R.id.fi_team_2_icon, and getResourceName turns it into its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, which shows which id is missing from the
    // inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
