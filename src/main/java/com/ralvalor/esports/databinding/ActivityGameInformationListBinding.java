/*
 * Binds the activity_game_information_list layout, which has a LinearLayout root holding a
 * FrameLayout and a RelativeLayout found by ID. inflate always goes through bind, and bind builds
 * an instance only after both lookups return non-null.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ActivityGameInformationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityGameInformationListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only lends layout params to the inflated root. Attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_game_information_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameInformationListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_container;
      // findViewById searches the whole subtree under rootView. If the ID appears twice, the first
      // match it reaches is returned.
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      return new ActivityGameInformationListBinding((LinearLayout) rootView, flContainer, rlTitle);
    }
    // If fl_container is present but rl_title is not, id equals R.id.rl_title here, and the
    // exception text ends with id/rl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
