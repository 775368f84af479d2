/*
 * Gives typed access to the item_home_match_data layout. It holds two team slots, each with an
 * icon, a name text and a LinearLayout container, plus a status panel, score and status texts, and
 * a title. inflate creates the tree and forwards it to bind, or bind can wrap an existing tree.
 * bind resolves all ten children and throws, naming the first one not found.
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

public final class ItemHomeMatchDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage fiIconTeam1;

  @NonNull
  public final FrescoImage fiIconTeam2;

  @NonNull
  public final LinearLayout llTeam1;

  @NonNull
  public final LinearLayout llTeam2;

  @NonNull
  public final LinearLayout panelStatus;

  @NonNull
  public final TextView tvMatchScore;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final TextView tvNameTeam1;

  @NonNull
  public final TextView tvNameTeam2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order here must match the call in bind. Swapping two arguments of the same type, such
   * as tvNameTeam1 and tvNameTeam2, would still compile but silently bind the wrong views.
   */
  private ItemHomeMatchDataBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImage fiIconTeam1, @NonNull FrescoImage fiIconTeam2,
      @NonNull LinearLayout llTeam1, @NonNull LinearLayout llTeam2,
      @NonNull LinearLayout panelStatus, @NonNull TextView tvMatchScore,
      @NonNull TextView tvMatchStatus, @NonNull TextView tvNameTeam1, @NonNull TextView tvNameTeam2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fiIconTeam1 = fiIconTeam1;
    this.fiIconTeam2 = fiIconTeam2;
    this.llTeam1 = llTeam1;
    this.llTeam2 = llTeam2;
    this.panelStatus = panelStatus;
    this.tvMatchScore = tvMatchScore;
    this.tvMatchStatus = tvMatchStatus;
    this.tvNameTeam1 = tvNameTeam1;
    this.tvNameTeam2 = tvNameTeam2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMatchDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so layout_ attributes on the XML root are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMatchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens only through addView below, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_home_match_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMatchDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in alphabetical order of id. With several views missing, the one reported is the
    // first alphabetically; for example, if both tv_title and ll_team2 are absent, ll_team2 is
    // named.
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

      id = R.id.panel_status;
      LinearLayout panelStatus = rootView.findViewById(id);
      if (panelStatus == null) {
        break missingId;
      }

      id = R.id.tv_match_score;
      TextView tvMatchScore = rootView.findViewById(id);
      if (tvMatchScore == null) {
        break missingId;
      }

      id = R.id.tv_match_status;
      TextView tvMatchStatus = rootView.findViewById(id);
      if (tvMatchStatus == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout root has that type; otherwise a
      // ClassCastException is thrown here after all child lookups have passed.
      return new ItemHomeMatchDataBinding((LinearLayout) rootView, fiIconTeam1, fiIconTeam2,
          llTeam1, llTeam2, panelStatus, tvMatchScore, tvMatchStatus, tvNameTeam1, tvNameTeam2,
          tvTitle);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
