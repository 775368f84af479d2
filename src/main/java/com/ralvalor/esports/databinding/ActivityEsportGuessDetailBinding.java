/*
 * Holds typed references to the twenty views of the activity_esport_guess_detail layout, whose
 * root is a CoordinatorLayout. A caller creates it through inflate, which builds the layout and
 * passes its root to bind, or through bind on a view tree it already has. bind finds each view by
 * id in a fixed order and either returns an instance with every field filled or throws on the
 * first missing one. The binding only locates views: nothing here sets adapters, listeners or text
 * on the ViewPager, RecyclerView or toolbar widgets.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.teltaria.framework.widgets.FrescoImage;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.customview.TouchableToolbar;

public final class ActivityEsportGuessDetailBinding implements ViewBinding {
  /**
   * The layout's root, cast to CoordinatorLayout by bind; getRoot is the only way to reach it from
   * outside.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A separate ImageView from ivBack, with its own id; bind requires both to exist.
   */
  @NonNull
  public final ImageView fakeBackView;

  @NonNull
  public final FrameLayout fakeTitleView;

  @NonNull
  public final FrescoImage fiIconTeam1;

  @NonNull
  public final FrescoImage fiIconTeam2;

  @NonNull
  public final FrameLayout flEsportGuessTop;

  /**
   * Found only as a view; no adapter is attached by this class, so the page content comes from
   * whatever code uses the binding.
   */
  @NonNull
  public final ViewPager guessItemViewPager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEsportGuessInfo;

  @NonNull
  public final LinearLayout llTeam1;

  @NonNull
  public final LinearLayout llTeam2;

  /**
   * Like the ViewPager, this RecyclerView is only located here; no layout manager or adapter is
   * set by this class.
   */
  @NonNull
  public final RecyclerView rcvGuessGroup;

  @NonNull
  public final TouchableToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * tvEsportGuessTitle and tvEsportGuessTitleTop are distinct TextViews with distinct ids, and
   * each must be present for bind to succeed.
   */
  @NonNull
  public final TextView tvEsportGuessTitle;

  @NonNull
  public final TextView tvEsportGuessTitleTop;

  @NonNull
  public final TextView tvGuessRecord;

  @NonNull
  public final TextView tvMatchScore;

  @NonNull
  public final TextView tvNameTeam1;

  @NonNull
  public final TextView tvNameTeam2;

  /**
   * Private, so each instance is built by bind after all twenty lookups have returned non-null
   * views.
   */
  private ActivityEsportGuessDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView fakeBackView,
      @NonNull FrameLayout fakeTitleView, @NonNull FrescoImage fiIconTeam1,
      @NonNull FrescoImage fiIconTeam2, @NonNull FrameLayout flEsportGuessTop,
      @NonNull ViewPager guessItemViewPager, @NonNull ImageView ivBack,
      @NonNull LinearLayout llEsportGuessInfo, @NonNull LinearLayout llTeam1,
      @NonNull LinearLayout llTeam2, @NonNull RecyclerView rcvGuessGroup,
      @NonNull TouchableToolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvEsportGuessTitle, @NonNull TextView tvEsportGuessTitleTop,
      @NonNull TextView tvGuessRecord, @NonNull TextView tvMatchScore,
      @NonNull TextView tvNameTeam1, @NonNull TextView tvNameTeam2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fakeBackView = fakeBackView;
    this.fakeTitleView = fakeTitleView;
    this.fiIconTeam1 = fiIconTeam1;
    this.fiIconTeam2 = fiIconTeam2;
    this.flEsportGuessTop = flEsportGuessTop;
    this.guessItemViewPager = guessItemViewPager;
    this.ivBack = ivBack;
    this.llEsportGuessInfo = llEsportGuessInfo;
    this.llTeam1 = llTeam1;
    this.llTeam2 = llTeam2;
    this.rcvGuessGroup = rcvGuessGroup;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvEsportGuessTitle = tvEsportGuessTitle;
    this.tvEsportGuessTitleTop = tvEsportGuessTitleTop;
    this.tvGuessRecord = tvGuessRecord;
    this.tvMatchScore = tvMatchScore;
    this.tvNameTeam1 = tvNameTeam1;
    this.tvNameTeam2 = tvNameTeam2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityEsportGuessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsportGuessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only shapes the layout params the root gets.
    // A true attachToParent requires a non-null parent, since parent.addView below would otherwise
    // throw.
    View root = inflater.inflate(R.layout.activity_esport_guess_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after attaching, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEsportGuessDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The order of these lookups decides which id is reported when several are missing: id keeps
    // the one just tried, so the first absent view in this sequence is named. For example, if both
    // app_bar and toolbar are missing, the message names app_bar.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fake_back_view;
      ImageView fakeBackView = rootView.findViewById(id);
      if (fakeBackView == null) {
        break missingId;
      }

      id = R.id.fake_title_view;
      FrameLayout fakeTitleView = rootView.findViewById(id);
      if (fakeTitleView == null) {
        break missingId;
      }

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

      id = R.id.fl_esport_guess_top;
      FrameLayout flEsportGuessTop = rootView.findViewById(id);
      if (flEsportGuessTop == null) {
        break missingId;
      }

      id = R.id.guess_item_view_pager;
      ViewPager guessItemViewPager = rootView.findViewById(id);
      if (guessItemViewPager == null) {
        break missingId;
      }

      // R.id.iv_back is the same id constant used by other layouts' bindings; each lookup searches
      // only within the rootView passed in, so the views found here always belong to this layout's
      // tree.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_esport_guess_info;
      LinearLayout llEsportGuessInfo = rootView.findViewById(id);
      if (llEsportGuessInfo == null) {
        break missingId;
      }

      // The ids are used exactly as written, so ll_team1 and tv_name_team_1 follow different
      // spellings; renaming either in the layout requires the matching change here.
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

      id = R.id.rcv_guess_group;
      RecyclerView rcvGuessGroup = rootView.findViewById(id);
      if (rcvGuessGroup == null) {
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

      id = R.id.tv_esport_guess_title;
      TextView tvEsportGuessTitle = rootView.findViewById(id);
      if (tvEsportGuessTitle == null) {
        break missingId;
      }

      id = R.id.tv_esport_guess_title_top;
      TextView tvEsportGuessTitleTop = rootView.findViewById(id);
      if (tvEsportGuessTitleTop == null) {
        break missingId;
      }

      id = R.id.tv_guess_record;
      TextView tvGuessRecord = rootView.findViewById(id);
      if (tvGuessRecord == null) {
        break missingId;
      }

      id = R.id.tv_match_score;
      TextView tvMatchScore = rootView.findViewById(id);
      if (tvMatchScore == null) {
        break missingId;
      }

      // findViewById searches rootView and every descendant, so these team views may be nested at
      // any depth, for example inside the collapsing toolbar.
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

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout, a case
      // the null checks do not detect.
      return new ActivityEsportGuessDetailBinding((CoordinatorLayout) rootView, appBar,
          fakeBackView, fakeTitleView, fiIconTeam1, fiIconTeam2, flEsportGuessTop,
          guessItemViewPager, ivBack, llEsportGuessInfo, llTeam1, llTeam2, rcvGuessGroup, toolbar,
          toolbarLayout, tvEsportGuessTitle, tvEsportGuessTitleTop, tvGuessRecord, tvMatchScore,
          tvNameTeam1, tvNameTeam2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the exact missing layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
