/*
 * Binds the item_intelligence_prediction layout, whose root is a CardView, to eleven TextViews
 * held in final fields. Several of them come in numbered pairs with separate ids, so each side of
 * a pair can be set independently. inflate creates the card and forwards it to bind. bind resolves
 * the eleven ids in order and either builds the binding with all of them or throws for the first
 * one missing.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ItemIntelligencePredictionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAuthorSelect1;

  @NonNull
  public final TextView tvAuthorSelect2;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvPredictionName;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final TextView tvTime;

  /**
   * All arguments after the root are TextViews passed by position. Swapping two of them in the
   * call inside bind would still compile but bind the wrong views, so keep the order matched to
   * the field list.
   */
  private ItemIntelligencePredictionBinding(@NonNull CardView rootView,
      @NonNull TextView tvAuthorSelect1, @NonNull TextView tvAuthorSelect2,
      @NonNull TextView tvMatchName, @NonNull TextView tvOption1, @NonNull TextView tvOption2,
      @NonNull TextView tvPredictionName, @NonNull TextView tvResult, @NonNull TextView tvStatus,
      @NonNull TextView tvTeam1, @NonNull TextView tvTeam2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAuthorSelect1 = tvAuthorSelect1;
    this.tvAuthorSelect2 = tvAuthorSelect2;
    this.tvMatchName = tvMatchName;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvPredictionName = tvPredictionName;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Returns a card that has no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static ItemIntelligencePredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelligencePredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the card take layout params from it; the manual
    // addView attaches it only when asked.
    View root = inflater.inflate(R.layout.item_intelligence_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligencePredictionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Each id is written to id just before its lookup. For example, if only tv_status is absent,
    // the first seven lookups succeed, id becomes R.id.tv_status, the null check breaks out, and
    // the message names tv_status.
    missingId: {
      id = R.id.tv_author_select_1;
      TextView tvAuthorSelect1 = rootView.findViewById(id);
      if (tvAuthorSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_author_select_2;
      TextView tvAuthorSelect2 = rootView.findViewById(id);
      if (tvAuthorSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = rootView.findViewById(id);
      if (tvMatchName == null) {
        break missingId;
      }

      // tv_option_1 and tv_option_2, like the team and author-select pairs, are distinct ids.
      // findViewById returns one view per id, so a layout that reused one id for both would hand
      // the same view to two fields.
      id = R.id.tv_option_1;
      TextView tvOption1 = rootView.findViewById(id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option_2;
      TextView tvOption2 = rootView.findViewById(id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.tv_prediction_name;
      TextView tvPredictionName = rootView.findViewById(id);
      if (tvPredictionName == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; a root that is not a CardView throws
      // ClassCastException here.
      return new ItemIntelligencePredictionBinding((CardView) rootView, tvAuthorSelect1,
          tvAuthorSelect2, tvMatchName, tvOption1, tvOption2, tvPredictionName, tvResult, tvStatus,
          tvTeam1, tvTeam2, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
