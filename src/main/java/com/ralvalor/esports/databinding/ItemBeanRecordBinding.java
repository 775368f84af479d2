/*
 * Wraps the item_bean_record layout, a RelativeLayout root holding three TextViews, in a holder
 * with typed view fields. Both inflate overloads end in bind, which calls the private constructor
 * only after every child lookup succeeds, so each field is non-null and fixed once the holder
 * exists.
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

import com.ralvalor.esports.R;

public final class ItemBeanRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvResult;

  private ItemBeanRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvEventName, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvEventName = tvEventName;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater drops the layout params declared on the XML root, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built. Attaching happens through addView
    // below, so bind always receives the layout root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_bean_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeanRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so a break leaves id at the first view not found. If
    // several are missing, only the earliest in this order is reported.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemBeanRecordBinding((RelativeLayout) rootView, tvDate, tvEventName, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
