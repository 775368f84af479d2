/*
 * Binds a team item whose ConstraintLayout root contains an icon and a team name text. inflate
 * builds the tree from the layout resource and calls bind. bind finds both children by id and
 * passes them to the private constructor. If either child is absent, bind throws a
 * NullPointerException naming the first one missing, so a returned binding has both fields set.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemMatchDetailTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrescoImage fiIcon;

  @NonNull
  public final TextView tvTeamName;

  private ItemMatchDetailTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrescoImage fiIcon, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.fiIcon = fiIcon;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchDetailTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDetailTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. The addView call below attaches
    // the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_detail_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDetailTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The icon is looked up first. If both views are missing, id is left at fi_icon and the
      // message names it.
      id = R.id.fi_icon;
      // findViewById is generic, so a view that has this id but is not a FrescoImage throws
      // ClassCastException here.
      FrescoImage fiIcon = rootView.findViewById(id);
      if (fiIcon == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // children exist.
      return new ItemMatchDetailTeamBinding((ConstraintLayout) rootView, fiIcon, tvTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
