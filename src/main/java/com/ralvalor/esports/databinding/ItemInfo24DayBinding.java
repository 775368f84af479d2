/*
 * Binds the item_info24_day layout, a LinearLayout root with a divider, a share ImageView, a date
 * TextView and a RecyclerView. bind fetches the four children once and keeps them in final fields,
 * so later code reaches them without searching the tree again. Nothing here sets an adapter or
 * layout manager on the RecyclerView.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ItemInfo24DayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dayDivider;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rcvDayInfo;

  @NonNull
  public final TextView tvDate;

  private ItemInfo24DayBinding(@NonNull LinearLayout rootView, @NonNull View dayDivider,
      @NonNull ImageView ivShare, @NonNull RecyclerView rcvDayInfo, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.dayDivider = dayDivider;
    this.ivShare = ivShare;
    this.rcvDayInfo = rcvDayInfo;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfo24DayBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the form to use when no parent is known yet; it is equal to inflate(inflater, null,
    // false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfo24DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info24_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfo24DayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // id is reassigned before each findViewById, so after any break it still holds the id whose
    // lookup returned null. For example, a layout without rcv_day_info breaks with id equal to
    // R.id.rcv_day_info, after day_divider and iv_share were both found.
    missingId: {
      id = R.id.day_divider;
      View dayDivider = rootView.findViewById(id);
      if (dayDivider == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rcv_day_info;
      RecyclerView rcvDayInfo = rootView.findViewById(id);
      if (rcvDayInfo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemInfo24DayBinding((LinearLayout) rootView, dayDivider, ivShare, rcvDayInfo,
          tvDate);
    }
    // The NullPointerException carries the resource name rather than the raw int, so the missing
    // view can be identified from a log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
