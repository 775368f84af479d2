/*
 * Binds eighteen child views of the dialog_guess layout, whose root is a RelativeLayout, to public
 * final fields: a RelativeLayout header, two image views, a LinearLayout, a RecyclerView, an
 * EditText and twelve text views. inflate creates the view tree and passes its root to bind, which
 * looks up each id in a fixed order and stops at the first one not found. On success all eighteen
 * references go to the private constructor. On failure the id last tried is turned into its
 * resource name for a NullPointerException, so ids after it are never checked. Unlike the
 * LinearLayout-rooted bindings beside it, getRoot and the root cast use RelativeLayout.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class DialogGuessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout, so the view with id dialog_header must be a RelativeLayout or subclass,
   * or bind throws ClassCastException at its assignment.
   */
  @NonNull
  public final RelativeLayout dialogHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvNumber;

  /**
   * Typed EditText while the other tv fields are TextView; a plain TextView under tv_bet_count
   * would make bind throw ClassCastException.
   */
  @NonNull
  public final EditText tvBetCount;

  @NonNull
  public final TextView tvBetLimit;

  @NonNull
  public final TextView tvBetTeam;

  @NonNull
  public final TextView tvBothSides;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvHalf;

  @NonNull
  public final TextView tvMaxBet;

  @NonNull
  public final TextView tvMaxNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOneThird;

  @NonNull
  public final TextView tvRightOdds;

  @NonNull
  public final TextView tvShellNum;

  /**
   * The constructor is private, so instances come only from bind, which passes views already
   * checked for null.
   */
  private DialogGuessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogHeader, @NonNull ImageView ivClose,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llDelete,
      @NonNull RecyclerView rvNumber, @NonNull EditText tvBetCount, @NonNull TextView tvBetLimit,
      @NonNull TextView tvBetTeam, @NonNull TextView tvBothSides, @NonNull TextView tvBtnNext,
      @NonNull TextView tvGameType, @NonNull TextView tvHalf, @NonNull TextView tvMaxBet,
      @NonNull TextView tvMaxNum, @NonNull TextView tvMoney, @NonNull TextView tvOneThird,
      @NonNull TextView tvRightOdds, @NonNull TextView tvShellNum) {
    this.rootView = rootView;
    this.dialogHeader = dialogHeader;
    this.ivClose = ivClose;
    this.ivRightArrow = ivRightArrow;
    this.llDelete = llDelete;
    this.rvNumber = rvNumber;
    this.tvBetCount = tvBetCount;
    this.tvBetLimit = tvBetLimit;
    this.tvBetTeam = tvBetTeam;
    this.tvBothSides = tvBothSides;
    this.tvBtnNext = tvBtnNext;
    this.tvGameType = tvGameType;
    this.tvHalf = tvHalf;
    this.tvMaxBet = tvMaxBet;
    this.tvMaxNum = tvMaxNum;
    this.tvMoney = tvMoney;
    this.tvOneThird = tvOneThird;
    this.tvRightOdds = tvRightOdds;
    this.tvShellNum = tvShellNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that need parent layout params are dropped; the
    // three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the RelativeLayout root that bind casts;
    // attaching is done below.
    View root = inflater.inflate(R.layout.dialog_guess, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // dialog_header is tried first and tv_shell_num last; with several views missing, the error
      // names the earliest in this order.
      id = R.id.dialog_header;
      RelativeLayout dialogHeader = rootView.findViewById(id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.rv_number;
      // Each generic lookup casts at its assignment, so a wrong widget type under an id fails with
      // ClassCastException here rather than with the missing-view error.
      RecyclerView rvNumber = rootView.findViewById(id);
      if (rvNumber == null) {
        break missingId;
      }

      id = R.id.tv_bet_count;
      EditText tvBetCount = rootView.findViewById(id);
      if (tvBetCount == null) {
        break missingId;
      }

      id = R.id.tv_bet_limit;
      TextView tvBetLimit = rootView.findViewById(id);
      if (tvBetLimit == null) {
        break missingId;
      }

      id = R.id.tv_bet_team;
      TextView tvBetTeam = rootView.findViewById(id);
      if (tvBetTeam == null) {
        break missingId;
      }

      id = R.id.tv_both_sides;
      TextView tvBothSides = rootView.findViewById(id);
      if (tvBothSides == null) {
        break missingId;
      }

      id = R.id.tv_btn_next;
      TextView tvBtnNext = rootView.findViewById(id);
      if (tvBtnNext == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_half;
      TextView tvHalf = rootView.findViewById(id);
      if (tvHalf == null) {
        break missingId;
      }

      id = R.id.tv_max_bet;
      TextView tvMaxBet = rootView.findViewById(id);
      if (tvMaxBet == null) {
        break missingId;
      }

      id = R.id.tv_max_num;
      TextView tvMaxNum = rootView.findViewById(id);
      if (tvMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_one_third;
      TextView tvOneThird = rootView.findViewById(id);
      if (tvOneThird == null) {
        break missingId;
      }

      id = R.id.tv_right_odds;
      TextView tvRightOdds = rootView.findViewById(id);
      if (tvRightOdds == null) {
        break missingId;
      }

      id = R.id.tv_shell_num;
      TextView tvShellNum = rootView.findViewById(id);
      if (tvShellNum == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null; rootView must be a
      // RelativeLayout or this cast throws ClassCastException, for example when a LinearLayout
      // root from another dialog is passed in.
      return new DialogGuessBinding((RelativeLayout) rootView, dialogHeader, ivClose, ivRightArrow,
          llDelete, rvNumber, tvBetCount, tvBetLimit, tvBetTeam, tvBothSides, tvBtnNext, tvGameType,
          tvHalf, tvMaxBet, tvMaxNum, tvMoney, tvOneThird, tvRightOdds, tvShellNum);
    }
    // Example: if tv_max_num is absent, the thirteen lookups before it succeed, the break leaves
    // id at R.id.tv_max_num, and the message ends with that id's resource name, of the form
    // package:id/tv_max_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
