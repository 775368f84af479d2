/*
 * Binds the guess-record detail layout to typed fields so callers can fill in team icons and
 * names, scores, match info, guess fields, status and order details. inflate builds the tree from
 * R.layout.activity_esport_guess_record_detail and passes its root to bind. bind resolves 33 child
 * views by id in a fixed order and hands them, with the root, to the private constructor. Any
 * missing view stops binding with a NullPointerException naming that view's id, so the layout and
 * this list must be kept in step.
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

/**
 * Holds 33 child views plus the root, all in final non-null fields. Once bind returns, callers can
 * use any field without null checks.
 */
public final class ActivityEsportGuessRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage fiIconTeam1;

  @NonNull
  public final FrescoImage fiIconTeam2;

  @NonNull
  public final FrescoImage fiMatchIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStatus;

  /**
   * This field is typed FrameLayout, and bind assigns the lookup to that type. The layout must put
   * a FrameLayout under ll_result, or binding throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llResult;

  @NonNull
  public final LinearLayout llStatusHint;

  @NonNull
  public final LinearLayout llTeam1;

  @NonNull
  public final LinearLayout llTeam2;

  /**
   * This field is a RelativeLayout. The back and status images are separate fields, found directly
   * from the root rather than through it.
   */
  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tvGuessBetNum;

  @NonNull
  public final TextView tvGuessGameName;

  @NonNull
  public final TextView tvGuessGameNameTitle;

  @NonNull
  public final TextView tvGuessOdds;

  @NonNull
  public final TextView tvGuessOperateNum;

  @NonNull
  public final TextView tvGuessOperateStatus;

  @NonNull
  public final TextView tvGuessResult;

  @NonNull
  public final TextView tvGuessResultTitle;

  @NonNull
  public final TextView tvGuessSelectMine;

  @NonNull
  public final TextView tvGuessSelectMineTitle;

  @NonNull
  public final TextView tvGuessStatus;

  @NonNull
  public final TextView tvGuessStatusHint;

  @NonNull
  public final TextView tvMatchBo;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvMatchTitle;

  @NonNull
  public final TextView tvNameTeam1;

  @NonNull
  public final TextView tvNameTeam2;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOrderCopy;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  /**
   * Arguments are positional, and 23 of them are TextViews. Swapping two TextView arguments here,
   * or at the call in bind, still compiles but wires the wrong widget to a field, so keep the
   * order matching the field list.
   */
  private ActivityEsportGuessRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImage fiIconTeam1, @NonNull FrescoImage fiIconTeam2,
      @NonNull FrescoImage fiMatchIcon, @NonNull ImageView ivBack, @NonNull ImageView ivStatus,
      @NonNull FrameLayout llResult, @NonNull LinearLayout llStatusHint,
      @NonNull LinearLayout llTeam1, @NonNull LinearLayout llTeam2,
      @NonNull RelativeLayout titleView, @NonNull TextView tvGuessBetNum,
      @NonNull TextView tvGuessGameName, @NonNull TextView tvGuessGameNameTitle,
      @NonNull TextView tvGuessOdds, @NonNull TextView tvGuessOperateNum,
      @NonNull TextView tvGuessOperateStatus, @NonNull TextView tvGuessResult,
      @NonNull TextView tvGuessResultTitle, @NonNull TextView tvGuessSelectMine,
      @NonNull TextView tvGuessSelectMineTitle, @NonNull TextView tvGuessStatus,
      @NonNull TextView tvGuessStatusHint, @NonNull TextView tvMatchBo,
      @NonNull TextView tvMatchTime, @NonNull TextView tvMatchTitle, @NonNull TextView tvNameTeam1,
      @NonNull TextView tvNameTeam2, @NonNull TextView tvNext, @NonNull TextView tvOrderCopy,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderTime, @NonNull TextView tvScore1,
      @NonNull TextView tvScore2) {
    this.rootView = rootView;
    this.fiIconTeam1 = fiIconTeam1;
    this.fiIconTeam2 = fiIconTeam2;
    this.fiMatchIcon = fiMatchIcon;
    this.ivBack = ivBack;
    this.ivStatus = ivStatus;
    this.llResult = llResult;
    this.llStatusHint = llStatusHint;
    this.llTeam1 = llTeam1;
    this.llTeam2 = llTeam2;
    this.titleView = titleView;
    this.tvGuessBetNum = tvGuessBetNum;
    this.tvGuessGameName = tvGuessGameName;
    this.tvGuessGameNameTitle = tvGuessGameNameTitle;
    this.tvGuessOdds = tvGuessOdds;
    this.tvGuessOperateNum = tvGuessOperateNum;
    this.tvGuessOperateStatus = tvGuessOperateStatus;
    this.tvGuessResult = tvGuessResult;
    this.tvGuessResultTitle = tvGuessResultTitle;
    this.tvGuessSelectMine = tvGuessSelectMine;
    this.tvGuessSelectMineTitle = tvGuessSelectMineTitle;
    this.tvGuessStatus = tvGuessStatus;
    this.tvGuessStatusHint = tvGuessStatusHint;
    this.tvMatchBo = tvMatchBo;
    this.tvMatchTime = tvMatchTime;
    this.tvMatchTitle = tvMatchTitle;
    this.tvNameTeam1 = tvNameTeam1;
    this.tvNameTeam2 = tvNameTeam2;
    this.tvNext = tvNext;
    this.tvOrderCopy = tvOrderCopy;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEsportGuessRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsportGuessRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies LayoutParams. A true flag
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_esport_guess_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEsportGuessRecordDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed lookup jumps to the shared error path after this block, with id still holding
    // the id just tried. A full success returns from inside and never reaches it.
    missingId: {
      // Lookups run in this order, so only the first absent view is reported. For example, with
      // both fi_match_icon and tv_next missing, the message names fi_match_icon.
      id = R.id.fi_icon_team_1;
      // findViewById searches rootView and all its descendants. A view of another type under this
      // id throws ClassCastException instead of reaching the null check.
      FrescoImage fiIconTeam1 = rootView.findViewById(id);
      if (fiIconTeam1 == null) {
        break missingId;
      }

      id = R.id.fi_icon_team_2;
      FrescoImage fiIconTeam2 = rootView.findViewById(id);
      if (fiIconTeam2 == null) {
        break missingId;
      }

      id = R.id.fi_match_icon;
      FrescoImage fiMatchIcon = rootView.findViewById(id);
      if (fiMatchIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_result;
      FrameLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_status_hint;
      LinearLayout llStatusHint = rootView.findViewById(id);
      if (llStatusHint == null) {
        break missingId;
      }

      // The team container ids are ll_team1 and ll_team2, while the icon and name ids are
      // fi_icon_team_1 and tv_name_team_1. Each lookup must use the layout's exact spelling.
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

      id = R.id.title_view;
      RelativeLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // From here on, 23 TextView lookups follow, one for each TextView field, in the same order
      // as the constructor parameters.
      id = R.id.tv_guess_bet_num;
      TextView tvGuessBetNum = rootView.findViewById(id);
      if (tvGuessBetNum == null) {
        break missingId;
      }

      id = R.id.tv_guess_game_name;
      TextView tvGuessGameName = rootView.findViewById(id);
      if (tvGuessGameName == null) {
        break missingId;
      }

      id = R.id.tv_guess_game_name_title;
      TextView tvGuessGameNameTitle = rootView.findViewById(id);
      if (tvGuessGameNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_guess_odds;
      TextView tvGuessOdds = rootView.findViewById(id);
      if (tvGuessOdds == null) {
        break missingId;
      }

      id = R.id.tv_guess_operate_num;
      TextView tvGuessOperateNum = rootView.findViewById(id);
      if (tvGuessOperateNum == null) {
        break missingId;
      }

      id = R.id.tv_guess_operate_status;
      TextView tvGuessOperateStatus = rootView.findViewById(id);
      if (tvGuessOperateStatus == null) {
        break missingId;
      }

      id = R.id.tv_guess_result;
      TextView tvGuessResult = rootView.findViewById(id);
      if (tvGuessResult == null) {
        break missingId;
      }

      id = R.id.tv_guess_result_title;
      TextView tvGuessResultTitle = rootView.findViewById(id);
      if (tvGuessResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_guess_select_mine;
      TextView tvGuessSelectMine = rootView.findViewById(id);
      if (tvGuessSelectMine == null) {
        break missingId;
      }

      id = R.id.tv_guess_select_mine_title;
      TextView tvGuessSelectMineTitle = rootView.findViewById(id);
      if (tvGuessSelectMineTitle == null) {
        break missingId;
      }

      id = R.id.tv_guess_status;
      TextView tvGuessStatus = rootView.findViewById(id);
      if (tvGuessStatus == null) {
        break missingId;
      }

      id = R.id.tv_guess_status_hint;
      TextView tvGuessStatusHint = rootView.findViewById(id);
      if (tvGuessStatusHint == null) {
        break missingId;
      }

      id = R.id.tv_match_bo;
      TextView tvMatchBo = rootView.findViewById(id);
      if (tvMatchBo == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView tvMatchTime = rootView.findViewById(id);
      if (tvMatchTime == null) {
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

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_order_copy;
      TextView tvOrderCopy = rootView.findViewById(id);
      if (tvOrderCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // The two score views are looked up last. A layout missing only these views still fails
      // after all the earlier lookups succeed.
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

      // Reached only when all 33 lookups found a view. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityEsportGuessRecordDetailBinding((LinearLayout) rootView, fiIconTeam1,
          fiIconTeam2, fiMatchIcon, ivBack, ivStatus, llResult, llStatusHint, llTeam1, llTeam2,
          titleView, tvGuessBetNum, tvGuessGameName, tvGuessGameNameTitle, tvGuessOdds,
          tvGuessOperateNum, tvGuessOperateStatus, tvGuessResult, tvGuessResultTitle,
          tvGuessSelectMine, tvGuessSelectMineTitle, tvGuessStatus, tvGuessStatusHint, tvMatchBo,
          tvMatchTime, tvMatchTitle, tvNameTeam1, tvNameTeam2, tvNext, tvOrderCopy, tvOrderNumber,
          tvOrderTime, tvScore1, tvScore2);
    }
    // getResourceName returns the full package:type/entry name. A missing tv_score_2, for example,
    // produces "Missing required view with ID: <package>:id/tv_score_2".
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so it propagates through inflate to the caller without any
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
