/*
 * Binds a list-item layout with a LinearLayout root that holds twenty-three child views: team
 * icons and names, scores, odds, status and time text, and several container layouts. Every child
 * is exposed as a final, non-null public field, so callers set text, images and visibility on them
 * directly. An instance comes from one of the two inflate overloads, both of which delegate to
 * bind, or from calling bind on a view inflated elsewhere. bind resolves the children one at a
 * time in declaration order. If any is missing it stops at once and throws, naming that child's
 * resource.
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
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemEsportGuessMatchBinding implements ViewBinding {
  /**
   * Private root, returned only through getRoot; bind casts the view it is given to LinearLayout
   * before storing it, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage fiIconTeam1;

  @NonNull
  public final FrescoImage fiIconTeam2;

  @NonNull
  public final FrameLayout flMatchStatusInfo;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final ImageView ivBetStatusGuessEnd;

  @NonNull
  public final FrescoImage leagueIcon;

  /**
   * Held as a RelativeLayout; the layout's view with this id must be that type, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llGuess;

  @NonNull
  public final LinearLayout llOdd;

  /**
   * Also held as a RelativeLayout, with the same type requirement on the layout as the field
   * above.
   */
  @NonNull
  public final RelativeLayout llResult;

  @NonNull
  public final LinearLayout llTeam1;

  @NonNull
  public final LinearLayout llTeam2;

  @NonNull
  public final TextView tvBo;

  @NonNull
  public final TextView tvDish;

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
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVs;

  /**
   * Private so that bind is the sole caller; by the time it runs, all twenty-three child
   * references have been checked for null, and the body only stores them.
   */
  private ItemEsportGuessMatchBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImage fiIconTeam1, @NonNull FrescoImage fiIconTeam2,
      @NonNull FrameLayout flMatchStatusInfo, @NonNull FrameLayout flStatus,
      @NonNull ImageView ivBetStatusGuessEnd, @NonNull FrescoImage leagueIcon,
      @NonNull RelativeLayout llGuess, @NonNull LinearLayout llOdd,
      @NonNull RelativeLayout llResult, @NonNull LinearLayout llTeam1,
      @NonNull LinearLayout llTeam2, @NonNull TextView tvBo, @NonNull TextView tvDish,
      @NonNull TextView tvMatchTitle, @NonNull TextView tvNameTeam1,
      @NonNull TextView tvNameTeam2, @NonNull TextView tvOdds1, @NonNull TextView tvOdds2,
      @NonNull TextView tvScore1, @NonNull TextView tvScore2, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvVs) {
    this.rootView = rootView;
    this.fiIconTeam1 = fiIconTeam1;
    this.fiIconTeam2 = fiIconTeam2;
    this.flMatchStatusInfo = flMatchStatusInfo;
    this.flStatus = flStatus;
    this.ivBetStatusGuessEnd = ivBetStatusGuessEnd;
    this.leagueIcon = leagueIcon;
    this.llGuess = llGuess;
    this.llOdd = llOdd;
    this.llResult = llResult;
    this.llTeam1 = llTeam1;
    this.llTeam2 = llTeam2;
    this.tvBo = tvBo;
    this.tvDish = tvDish;
    this.tvMatchTitle = tvMatchTitle;
    this.tvNameTeam1 = tvNameTeam1;
    this.tvNameTeam2 = tvNameTeam2;
    this.tvOdds1 = tvOdds1;
    this.tvOdds2 = tvOdds2;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root's layout_ attributes are not applied until
   * the caller adds it to a container.
   */
  @NonNull
  public static ItemEsportGuessMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEsportGuessMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, whatever the flag says; parent is given only so the root
    // receives layout params for that container's type.
    View root = inflater.inflate(R.layout.item_esport_guess_match, parent, false);
    // Attaching is done here instead; a null parent combined with a true flag throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so the view may already be in the parent when a missing
    // child makes bind throw.
    return bind(root);
  }

  @NonNull
  public static ItemEsportGuessMatchBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup, so on failure it holds exactly the id that could not be
    // resolved.
    int id;
    // Each lookup searches the tree under rootView and breaks out of this labelled block on null.
    // Falling through to the return at the end means all twenty-three were found. Example: if
    // every view up to ll_team2 resolves but tv_bo does not, the block is left with id equal to
    // R.id.tv_bo. The remaining eleven lookups, from tv_dish through tv_vs, never run.
    missingId: {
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
      FrameLayout flMatchStatusInfo = rootView.findViewById(id);
      if (flMatchStatusInfo == null) {
        break missingId;
      }

      id = R.id.fl_status;
      FrameLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.iv_bet_status_guess_end;
      // Declared as ImageView, unlike the FrescoImage icons above; the view with this id in the
      // layout must be assignable to that type.
      ImageView ivBetStatusGuessEnd = rootView.findViewById(id);
      if (ivBetStatusGuessEnd == null) {
        break missingId;
      }

      id = R.id.league_icon;
      FrescoImage leagueIcon = rootView.findViewById(id);
      if (leagueIcon == null) {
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

      id = R.id.tv_bo;
      TextView tvBo = rootView.findViewById(id);
      if (tvBo == null) {
        break missingId;
      }

      id = R.id.tv_dish;
      TextView tvDish = rootView.findViewById(id);
      if (tvDish == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = rootView.findViewById(id);
      if (tvVs == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, since many
      // neighbouring parameters share a type and a swap would still compile.
      return new ItemEsportGuessMatchBinding((LinearLayout) rootView, fiIconTeam1, fiIconTeam2,
          flMatchStatusInfo, flStatus, ivBetStatusGuessEnd, leagueIcon, llGuess, llOdd, llResult,
          llTeam1, llTeam2, tvBo, tvDish, tvMatchTitle, tvNameTeam1, tvNameTeam2, tvOdds1, tvOdds2,
          tvScore1, tvScore2, tvStatus, tvTime, tvVs);
    }
    // Reached only after a break; the resource name makes the exception text identify the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
