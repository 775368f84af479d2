/*
 * Holds typed references to the twelve views of the activity_esport_guess_bet_modify layout, whose
 * root is a LinearLayout. A caller gets an instance either from inflate, which builds the layout
 * and then passes its root to bind, or from bind directly on a view tree it already has. bind
 * looks up each view by id in a fixed order and either returns an instance with every field set or
 * throws, so a binding it returns never holds a null view.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ActivityEsportGuessBetModifyBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout by bind. It is reachable from outside only through
   * getRoot, while the child views are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llOptions1;

  @NonNull
  public final LinearLayout llOptions2;

  @NonNull
  public final TextView tvAllRecord;

  @NonNull
  public final TextView tvBetNumber;

  @NonNull
  public final TextView tvGuessPercent1;

  @NonNull
  public final TextView tvGuessPercent2;

  @NonNull
  public final TextView tvModifyNum;

  @NonNull
  public final TextView tvModifySelect;

  @NonNull
  public final TextView tvNameTeam1;

  @NonNull
  public final TextView tvNameTeam2;

  @NonNull
  public final TextView tvQidouNumber;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ActivityEsportGuessBetModifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llOptions1, @NonNull LinearLayout llOptions2,
      @NonNull TextView tvAllRecord, @NonNull TextView tvBetNumber,
      @NonNull TextView tvGuessPercent1, @NonNull TextView tvGuessPercent2,
      @NonNull TextView tvModifyNum, @NonNull TextView tvModifySelect, @NonNull TextView tvNameTeam1,
      @NonNull TextView tvNameTeam2, @NonNull TextView tvQidouNumber) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llOptions1 = llOptions1;
    this.llOptions2 = llOptions2;
    this.tvAllRecord = tvAllRecord;
    this.tvBetNumber = tvBetNumber;
    this.tvGuessPercent1 = tvGuessPercent1;
    this.tvGuessPercent2 = tvGuessPercent2;
    this.tvModifyNum = tvModifyNum;
    this.tvModifySelect = tvModifySelect;
    this.tvNameTeam1 = tvNameTeam1;
    this.tvNameTeam2 = tvNameTeam2;
    this.tvQidouNumber = tvQidouNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere; the caller must add getRoot()
   * to a view tree itself.
   */
  @NonNull
  public static ActivityEsportGuessBetModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsportGuessBetModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // that suit that container. Attaching is done separately below and needs a non-null parent
    // whenever attachToParent is true, because otherwise parent.addView throws.
    View root = inflater.inflate(R.layout.activity_esport_guess_bet_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEsportGuessBetModifyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id always holds the last id tried, so after a break it names the first view in this order
    // that was not found. For example, if tv_bet_number and tv_qidou_number are both absent, only
    // tv_bet_number is reported.
    missingId: {
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth of the layout.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_options_1;
      LinearLayout llOptions1 = rootView.findViewById(id);
      if (llOptions1 == null) {
        break missingId;
      }

      id = R.id.ll_options_2;
      LinearLayout llOptions2 = rootView.findViewById(id);
      if (llOptions2 == null) {
        break missingId;
      }

      id = R.id.tv_all_record;
      TextView tvAllRecord = rootView.findViewById(id);
      if (tvAllRecord == null) {
        break missingId;
      }

      id = R.id.tv_bet_number;
      TextView tvBetNumber = rootView.findViewById(id);
      if (tvBetNumber == null) {
        break missingId;
      }

      id = R.id.tv_guess_percent1;
      TextView tvGuessPercent1 = rootView.findViewById(id);
      if (tvGuessPercent1 == null) {
        break missingId;
      }

      id = R.id.tv_guess_percent2;
      TextView tvGuessPercent2 = rootView.findViewById(id);
      if (tvGuessPercent2 == null) {
        break missingId;
      }

      id = R.id.tv_modify_num;
      TextView tvModifyNum = rootView.findViewById(id);
      if (tvModifyNum == null) {
        break missingId;
      }

      id = R.id.tv_modify_select;
      TextView tvModifySelect = rootView.findViewById(id);
      if (tvModifySelect == null) {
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

      id = R.id.tv_qidou_number;
      TextView tvQidouNumber = rootView.findViewById(id);
      if (tvQidouNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, a case the null
      // checks above cannot catch.
      return new ActivityEsportGuessBetModifyBinding((LinearLayout) rootView, ivBack, llOptions1,
          llOptions2, tvAllRecord, tvBetNumber, tvGuessPercent1, tvGuessPercent2, tvModifyNum,
          tvModifySelect, tvNameTeam1, tvNameTeam2, tvQidouNumber);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message names the
    // exact layout id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
