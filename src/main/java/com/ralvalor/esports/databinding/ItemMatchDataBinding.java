/*
 * Binds the match card layout to typed fields so callers can reach its twelve child views without
 * repeated lookups. Both inflate methods build the view tree from the layout resource and pass the
 * root to bind. bind finds each child by id in a fixed order and only then calls the private
 * constructor. The object holds nothing beyond the root and the child references, all final and
 * set once. If any child is missing, bind throws before an object exists, so a returned binding
 * always holds every view.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemMatchDataBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView. bind casts the root to that type, so getRoot can return it
   * with no further cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrescoImage fiTeam1Icon;

  @NonNull
  public final FrescoImage fiTeam2Icon;

  @NonNull
  public final FrameLayout flScoreView;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvMatchBo;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final TextView tvVs;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null by then.
   */
  private ItemMatchDataBinding(@NonNull CardView rootView, @NonNull FrescoImage fiTeam1Icon,
      @NonNull FrescoImage fiTeam2Icon, @NonNull FrameLayout flScoreView,
      @NonNull ImageView ivLive, @NonNull TextView tvExtra, @NonNull TextView tvMatchBo,
      @NonNull TextView tvMatchName, @NonNull TextView tvMatchTime, @NonNull TextView tvScore,
      @NonNull TextView tvTeam1, @NonNull TextView tvTeam2, @NonNull TextView tvVs) {
    this.rootView = rootView;
    this.fiTeam1Icon = fiTeam1Icon;
    this.fiTeam2Icon = fiTeam2Icon;
    this.flScoreView = flScoreView;
    this.ivLive = ivLive;
    this.tvExtra = tvExtra;
    this.tvMatchBo = tvMatchBo;
    this.tvMatchName = tvMatchName;
    this.tvMatchTime = tvMatchTime;
    this.tvScore = tvScore;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no container, the inflated root gets no layout
   * params from a parent and stays detached.
   */
  @NonNull
  public static ItemMatchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so attachToParent set to true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_match_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before calling findViewById. After a break, id therefore holds the first
      // view not found. For example, if both tv_extra and tv_vs are absent, the error names
      // tv_extra, because it is looked up earlier.
      id = R.id.fi_team_1_icon;
      // findViewById is generic, so a view that has this id but is not a FrescoImage throws
      // ClassCastException here instead of breaking out of the block.
      FrescoImage fiTeam1Icon = rootView.findViewById(id);
      if (fiTeam1Icon == null) {
        break missingId;
      }

      id = R.id.fi_team_2_icon;
      FrescoImage fiTeam2Icon = rootView.findViewById(id);
      if (fiTeam2Icon == null) {
        break missingId;
      }

      id = R.id.fl_score_view;
      FrameLayout flScoreView = rootView.findViewById(id);
      if (flScoreView == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = rootView.findViewById(id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tv_match_bo;
      TextView tvMatchBo = rootView.findViewById(id);
      if (tvMatchBo == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = rootView.findViewById(id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView tvMatchTime = rootView.findViewById(id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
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

      id = R.id.tv_vs;
      TextView tvVs = rootView.findViewById(id);
      if (tvVs == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a CardView, even if
      // every child was found.
      return new ItemMatchDataBinding((CardView) rootView, fiTeam1Icon, fiTeam2Icon, flScoreView,
          ivLive, tvExtra, tvMatchBo, tvMatchName, tvMatchTime, tvScore, tvTeam1, tvTeam2, tvVs);
    }
    // id still holds the id that failed. Its resource name reads like
    // "com.ralvalor.esports:id/tv_vs", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
