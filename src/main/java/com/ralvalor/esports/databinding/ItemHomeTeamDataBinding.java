/*
 * Binds item_home_team_data: a LinearLayout root holding an icon image and texts for game name,
 * rank, score and team name. inflate creates the tree and passes it to bind, which resolves the
 * five children by id. bind returns a binding only when all five are found and otherwise throws,
 * naming the first missing one.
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

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemHomeTeamDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage fiIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Four TextView parameters sit next to each other, so argument order must match the call in bind
   * exactly; a swap compiles but binds the wrong text views.
   */
  private ItemHomeTeamDataBinding(@NonNull LinearLayout rootView, @NonNull FrescoImage fiIcon,
      @NonNull TextView tvGameName, @NonNull TextView tvRank, @NonNull TextView tvScore,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.fiIcon = fiIcon;
    this.tvGameName = tvGameName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTeamDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTeamDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the result is the item root. If attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_team_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTeamDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run from fi_icon to tv_team_name and stop at the first null; later ids are not
    // checked once one fails.
    missingId: {
      id = R.id.fi_icon;
      FrescoImage fiIcon = rootView.findViewById(id);
      if (fiIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemHomeTeamDataBinding((LinearLayout) rootView, fiIcon, tvGameName, tvRank,
          tvScore, tvTeamName);
    }
    // id holds the last id tried, which is the missing one, because the block is left by break
    // before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
