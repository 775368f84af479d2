/*
 * Holds direct references to the five child views of match_schedule_item_layout under its
 * RelativeLayout root: a FrescoImage, a RelativeLayout and three TextViews. The inflate overloads
 * inflate the layout and pass the result to bind. bind looks each child up by ID in a fixed order
 * and only then builds the binding; any missing child aborts with a NullPointerException naming
 * that ID. The fields are final and public, so callers read them straight after creation.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class MatchScheduleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImage matchIcon;

  @NonNull
  public final RelativeLayout matchIconLayout;

  @NonNull
  public final TextView matchName;

  @NonNull
  public final TextView matchState;

  @NonNull
  public final TextView matchTiem;

  private MatchScheduleItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImage matchIcon, @NonNull RelativeLayout matchIconLayout,
      @NonNull TextView matchName, @NonNull TextView matchState, @NonNull TextView matchTiem) {
    this.rootView = rootView;
    this.matchIcon = matchIcon;
    this.matchIconLayout = matchIconLayout;
    this.matchName = matchName;
    this.matchState = matchState;
    this.matchTiem = matchTiem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchScheduleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchScheduleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true it is added by hand,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.match_schedule_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchScheduleItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.match_icon;
      // findViewById searches rootView and all of its descendants, so this view may sit at any
      // depth below the root.
      FrescoImage matchIcon = rootView.findViewById(id);
      if (matchIcon == null) {
        break missingId;
      }

      id = R.id.match_icon_layout;
      RelativeLayout matchIconLayout = rootView.findViewById(id);
      if (matchIconLayout == null) {
        break missingId;
      }

      id = R.id.match_name;
      TextView matchName = rootView.findViewById(id);
      if (matchName == null) {
        break missingId;
      }

      id = R.id.match_state;
      TextView matchState = rootView.findViewById(id);
      if (matchState == null) {
        break missingId;
      }

      id = R.id.match_tiem;
      TextView matchTiem = rootView.findViewById(id);
      if (matchTiem == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned non-null. The RelativeLayout cast is
      // done last, so a wrong root type surfaces as a ClassCastException and not as a missing ID.
      return new MatchScheduleItemLayoutBinding((RelativeLayout) rootView, matchIcon,
          matchIconLayout, matchName, matchState, matchTiem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
