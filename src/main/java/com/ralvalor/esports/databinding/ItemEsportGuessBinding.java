/*
 * Binds a list-item layout whose root is a LinearLayout and hands out its eleven children as
 * typed, non-null public fields. Callers get an instance by inflating through either inflate
 * overload, both of which delegate to bind, or by calling bind on a view inflated elsewhere. bind
 * checks the children one by one in declaration order and throws at the first one it cannot find.
 * All fields are final, so each binding refers to a single view tree for its whole life.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ItemEsportGuessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; set from bind after a cast to LinearLayout,
   * which throws ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMatchStatus;

  @NonNull
  public final LinearLayout llTeam1;

  @NonNull
  public final LinearLayout llTeam2;

  @NonNull
  public final TextView tvBetEndTime;

  @NonNull
  public final TextView tvGuessPercent1;

  @NonNull
  public final TextView tvGuessPercent2;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvMatchTitle;

  @NonNull
  public final TextView tvNameTeam1;

  @NonNull
  public final TextView tvNameTeam2;

  /**
   * Only reachable from bind, which guarantees every argument is non-null before calling.
   */
  private ItemEsportGuessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMatchStatus, @NonNull LinearLayout llTeam1,
      @NonNull LinearLayout llTeam2, @NonNull TextView tvBetEndTime,
      @NonNull TextView tvGuessPercent1, @NonNull TextView tvGuessPercent2,
      @NonNull TextView tvMatchStatus, @NonNull TextView tvMatchTime, @NonNull TextView tvMatchTitle,
      @NonNull TextView tvNameTeam1, @NonNull TextView tvNameTeam2) {
    this.rootView = rootView;
    this.llMatchStatus = llMatchStatus;
    this.llTeam1 = llTeam1;
    this.llTeam2 = llTeam2;
    this.tvBetEndTime = tvBetEndTime;
    this.tvGuessPercent1 = tvGuessPercent1;
    this.tvGuessPercent2 = tvGuessPercent2;
    this.tvMatchStatus = tvMatchStatus;
    this.tvMatchTime = tvMatchTime;
    this.tvMatchTitle = tvMatchTitle;
    this.tvNameTeam1 = tvNameTeam1;
    this.tvNameTeam2 = tvNameTeam2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the returned root has no parent view yet.
   */
  @NonNull
  public static ItemEsportGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEsportGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent is passed only so the root's
    // layout params match that container.
    View root = inflater.inflate(R.layout.item_esport_guess, parent, false);
    // Manual attach; parent must be non-null when this is true or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEsportGuessBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path can report which id was missing.
    int id;
    // Leaving this block early is the only way to reach the throw below. Example: if
    // ll_match_status and ll_team1 are found but ll_team2 is not, id is R.id.ll_team2 when the
    // block exits, and tv_bet_end_time onward is never searched.
    missingId: {
      id = R.id.ll_match_status;
      LinearLayout llMatchStatus = rootView.findViewById(id);
      if (llMatchStatus == null) {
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

      id = R.id.tv_bet_end_time;
      TextView tvBetEndTime = rootView.findViewById(id);
      if (tvBetEndTime == null) {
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

      id = R.id.tv_match_status;
      TextView tvMatchStatus = rootView.findViewById(id);
      if (tvMatchStatus == null) {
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

      // Every lookup succeeded, so the method returns from inside the block and skips the throw.
      return new ItemEsportGuessBinding((LinearLayout) rootView, llMatchStatus, llTeam1, llTeam2,
          tvBetEndTime, tvGuessPercent1, tvGuessPercent2, tvMatchStatus, tvMatchTime, tvMatchTitle,
          tvNameTeam1, tvNameTeam2);
    }
    // Converts the failing id to its resource name so the message is readable rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
