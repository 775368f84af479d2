/*
 * Holds references to the container and four text views of the item_pearl_record layout. Either
 * inflate overload builds the tree from that layout and hands it to bind. bind resolves each child
 * by id in a fixed order, casts the root to RelativeLayout and builds the holder, and it can also
 * wrap a tree inflated elsewhere. The child ids match those bound by ItemQipiaoRecordBinding, but
 * the two read different layouts.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ItemPearlRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvResult;

  private ItemPearlRecordBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llEvent,
      @NonNull TextView tvDate, @NonNull TextView tvEventName, @NonNull TextView tvRemark,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.llEvent = llEvent;
    this.tvDate = tvDate;
    this.tvEventName = tvEventName;
    this.tvRemark = tvRemark;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPearlRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is unattached and its root layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPearlRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pearl_record, parent, false);
    // When attachToParent is true, parent must not be null. The view is added here rather than by
    // the inflater, so the layout root is what gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPearlRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_event;
      LinearLayout llEvent = rootView.findViewById(id);
      if (llEvent == null) {
        break missingId;
      }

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

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      return new ItemPearlRecordBinding((RelativeLayout) rootView, llEvent, tvDate, tvEventName,
          tvRemark, tvResult);
    }
    // id still holds the lookup that broke out. For example, a missing tv_remark after three
    // successful lookups is reported by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
