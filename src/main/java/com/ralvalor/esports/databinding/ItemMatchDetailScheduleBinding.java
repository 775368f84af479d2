/*
 * Binds a layout with a LinearLayout root holding a RecyclerView and a date TextView. inflate
 * builds the tree from the resource and calls bind. bind looks up both children by id and builds
 * the object through the private constructor only when both are found. Otherwise it throws a
 * NullPointerException naming the missing id, so a returned binding never holds null.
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

public final class ItemMatchDetailScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvMatchList;

  @NonNull
  public final TextView tvDate;

  private ItemMatchDetailScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvMatchList, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rcvMatchList = rcvMatchList;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchDetailScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDetailScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that container without attaching
    // it. The addView call below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_match_detail_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDetailScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The list is looked up before the date. If both are missing, id stays at rcv_match_list
      // when the block is left, so the message names the list.
      id = R.id.rcv_match_list;
      RecyclerView rcvMatchList = rootView.findViewById(id);
      if (rcvMatchList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even though
      // both children were found.
      return new ItemMatchDetailScheduleBinding((LinearLayout) rootView, rcvMatchList, tvDate);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
