/*
 * Maps the item_against_match layout, a LinearLayout root, to a RecyclerView and three TextViews.
 * inflate builds the tree and delegates to bind, which resolves the four ids in order and throws
 * on the first one absent. A returned binding therefore always has every field non-null, and
 * getRoot() is the view to attach.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ItemAgainstMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvRankList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvScoreTitle;

  private ItemAgainstMatchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvRankList, @NonNull TextView tvDate, @NonNull TextView tvMatchName,
      @NonNull TextView tvScoreTitle) {
    this.rootView = rootView;
    this.rcvRankList = rcvRankList;
    this.tvDate = tvDate;
    this.tvMatchName = tvMatchName;
    this.tvScoreTitle = tvScoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgainstMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is not attached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgainstMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params, but attachToRoot false keeps the returned view the
    // item root; the separate addView runs only when attachToParent is true and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_against_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgainstMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null. For example, with tv_date present but
    // tv_match_name and tv_score_title both missing, id is tv_match_name when the block exits.
    missingId: {
      id = R.id.rcv_rank_list;
      RecyclerView rcvRankList = rootView.findViewById(id);
      if (rcvRankList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = rootView.findViewById(id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = rootView.findViewById(id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the lookups
      // succeed.
      return new ItemAgainstMatchBinding((LinearLayout) rootView, rcvRankList, tvDate, tvMatchName,
          tvScoreTitle);
    }
    // The stored id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
