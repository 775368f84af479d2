/*
 * Binds the item_match layout, a FrameLayout with a cover FrescoImage and four TextViews, to final
 * fields, so one call gives a holder for the whole item. inflate creates the view, and bind checks
 * every child by id. bind returns a binding only when all five children exist; otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrescoImage fiCover;

  @NonNull
  public final TextView tvMatchAward;

  @NonNull
  public final TextView tvMatchDate;

  @NonNull
  public final TextView tvMatchPeopleNum;

  @NonNull
  public final TextView tvMatchPrise;

  private ItemMatchBinding(@NonNull FrameLayout rootView, @NonNull FrescoImage fiCover,
      @NonNull TextView tvMatchAward, @NonNull TextView tvMatchDate,
      @NonNull TextView tvMatchPeopleNum, @NonNull TextView tvMatchPrise) {
    this.rootView = rootView;
    this.fiCover = fiCover;
    this.tvMatchAward = tvMatchAward;
    this.tvMatchDate = tvMatchDate;
    this.tvMatchPeopleNum = tvMatchPeopleNum;
    this.tvMatchPrise = tvMatchPrise;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached view
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return parent instead of the new
    // root, and bind needs the new root.
    View root = inflater.inflate(R.layout.item_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // The lookup order is fi_cover, then the award, date, people-number and prise text views. With
    // fi_cover present and tv_match_date missing, id is R.id.tv_match_date when the block breaks.
    missingId: {
      id = R.id.fi_cover;
      FrescoImage fiCover = rootView.findViewById(id);
      if (fiCover == null) {
        break missingId;
      }

      id = R.id.tv_match_award;
      TextView tvMatchAward = rootView.findViewById(id);
      if (tvMatchAward == null) {
        break missingId;
      }

      id = R.id.tv_match_date;
      TextView tvMatchDate = rootView.findViewById(id);
      if (tvMatchDate == null) {
        break missingId;
      }

      id = R.id.tv_match_people_num;
      TextView tvMatchPeopleNum = rootView.findViewById(id);
      if (tvMatchPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_match_prise;
      TextView tvMatchPrise = rootView.findViewById(id);
      if (tvMatchPrise == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException at the cast.
      return new ItemMatchBinding((FrameLayout) rootView, fiCover, tvMatchAward, tvMatchDate,
          tvMatchPeopleNum, tvMatchPrise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
