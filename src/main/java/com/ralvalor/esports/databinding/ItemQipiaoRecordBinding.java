/*
 * Holds references to the container and four text views of the item_qipiao_record layout. An
 * inflate overload creates that layout and passes its root to bind. bind finds ll_event, tv_date,
 * tv_event_name, tv_remark and tv_result in that order, casts the root to RelativeLayout and
 * builds the holder. Its ids and fields mirror ItemPearlRecordBinding, but it reads a separate
 * layout.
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

public final class ItemQipiaoRecordBinding implements ViewBinding {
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

  private ItemQipiaoRecordBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llEvent,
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
  public static ItemQipiaoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a free-standing view whose root layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQipiaoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is always the layout root.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_qipiao_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQipiaoRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_event;
      // findViewById searches the root and its descendants, so the result is the first view with
      // this id in that tree.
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

      return new ItemQipiaoRecordBinding((RelativeLayout) rootView, llEvent, tvDate, tvEventName,
          tvRemark, tvResult);
    }
    // Only a break reaches this line. For example, if tv_date is absent, id is R.id.tv_date and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
