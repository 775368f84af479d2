/*
 * Binds one schedule match row. The row has a LinearLayout root and ten child views: two icons,
 * two panels and six text fields. The inflate methods create the tree from the layout resource and
 * pass the root to bind. bind looks up each child by id in a fixed order, and only when all ten
 * are found does it call the private constructor. The first missing view ends the lookups with a
 * NullPointerException naming that id, so no binding with null fields is ever created.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemMatchDetailScheduleMatchBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout. bind casts the root to that type, so getRoot returns it
   * without another cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage fiIconTeam1;

  @NonNull
  public final FrescoImage fiIconTeam2;

  @NonNull
  public final FrameLayout panelTeam1;

  @NonNull
  public final FrameLayout panelTeam2;

  @NonNull
  public final TextView tvBo;

  @NonNull
  public final TextView tvNameTeam1;

  @NonNull
  public final TextView tvNameTeam2;

  @NonNull
  public final TextView tvScoreTeam1;

  @NonNull
  public final TextView tvScoreTeam2;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only from bind, after every argument has been confirmed non-null.
   */
  private ItemMatchDetailScheduleMatchBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImage fiIconTeam1, @NonNull FrescoImage fiIconTeam2,
      @NonNull FrameLayout panelTeam1, @NonNull FrameLayout panelTeam2, @NonNull TextView tvBo,
      @NonNull TextView tvNameTeam1, @NonNull TextView tvNameTeam2, @NonNull TextView tvScoreTeam1,
      @NonNull TextView tvScoreTeam2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fiIconTeam1 = fiIconTeam1;
    this.fiIconTeam2 = fiIconTeam2;
    this.panelTeam1 = panelTeam1;
    this.panelTeam2 = panelTeam2;
    this.tvBo = tvBo;
    this.tvNameTeam1 = tvNameTeam1;
    this.tvNameTeam2 = tvNameTeam2;
    this.tvScoreTeam1 = tvScoreTeam1;
    this.tvScoreTeam2 = tvScoreTeam2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The root is sized without a container and left
   * detached.
   */
  @NonNull
  public static ItemMatchDetailScheduleMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDetailScheduleMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here. Attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_detail_schedule_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDetailScheduleMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is set before each one. For example, if panel_team_2
      // and tv_time are both missing, the block is left at panel_team_2, so that id is reported.
      id = R.id.fi_icon_team_1;
      // findViewById is generic. A view that has this id but is not a FrescoImage throws
      // ClassCastException instead of breaking out of the block.
      FrescoImage fiIconTeam1 = rootView.findViewById(id);
      if (fiIconTeam1 == null) {
        break missingId;
      }

      id = R.id.fi_icon_team_2;
      FrescoImage fiIconTeam2 = rootView.findViewById(id);
      if (fiIconTeam2 == null) {
        break missingId;
      }

      id = R.id.panel_team_1;
      FrameLayout panelTeam1 = rootView.findViewById(id);
      if (panelTeam1 == null) {
        break missingId;
      }

      id = R.id.panel_team_2;
      FrameLayout panelTeam2 = rootView.findViewById(id);
      if (panelTeam2 == null) {
        break missingId;
      }

      id = R.id.tv_bo;
      TextView tvBo = rootView.findViewById(id);
      if (tvBo == null) {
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

      id = R.id.tv_score_team_1;
      TextView tvScoreTeam1 = rootView.findViewById(id);
      if (tvScoreTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_score_team_2;
      TextView tvScoreTeam2 = rootView.findViewById(id);
      if (tvScoreTeam2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemMatchDetailScheduleMatchBinding((LinearLayout) rootView, fiIconTeam1,
          fiIconTeam2, panelTeam1, panelTeam2, tvBo, tvNameTeam1, tvNameTeam2, tvScoreTeam1,
          tvScoreTeam2, tvTime);
    }
    // id still holds the failed lookup. getResourceName converts it to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
