/*
 * Gives typed, non-null access to the views of the activity_daily_sign layout, whose root must be
 * a RelativeLayout. Both inflate overloads build the tree and pass its root to bind. bind looks up
 * each required child by id in a fixed order and calls the private constructor only after all of
 * them are found, so a half-filled binding is never returned. When a child is absent, bind throws
 * a NullPointerException naming the first id that failed. Every field is final, so a binding stays
 * tied to the tree it was made from, and a new tree needs a new inflate or bind.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.ralvalor.esports.R;

public final class ActivityDailySignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSign;

  @NonNull
  public final MaterialCalendarView cvCalendar;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llCheckedDay;

  @NonNull
  public final RelativeLayout llMultipleCard;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMultipleCard;

  @NonNull
  public final TextView tvMultipleCardLabel;

  @NonNull
  public final TextView tvSignedDay;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDividerAnchor;

  @NonNull
  public final View vSep;

  private ActivityDailySignBinding(@NonNull RelativeLayout rootView, @NonNull Button btSign,
      @NonNull MaterialCalendarView cvCalendar, @NonNull LinearLayout llCalendar,
      @NonNull LinearLayout llCheckedDay, @NonNull RelativeLayout llMultipleCard,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvGet, @NonNull TextView tvMoney,
      @NonNull TextView tvMultipleCard, @NonNull TextView tvMultipleCardLabel,
      @NonNull TextView tvSignedDay, @NonNull TextView tvTip, @NonNull View vDivider,
      @NonNull View vDividerAnchor, @NonNull View vSep) {
    this.rootView = rootView;
    this.btSign = btSign;
    this.cvCalendar = cvCalendar;
    this.llCalendar = llCalendar;
    this.llCheckedDay = llCheckedDay;
    this.llMultipleCard = llMultipleCard;
    this.rlTitle = rlTitle;
    this.tvGet = tvGet;
    this.tvMoney = tvMoney;
    this.tvMultipleCard = tvMultipleCard;
    this.tvMultipleCardLabel = tvMultipleCardLabel;
    this.tvSignedDay = tvSignedDay;
    this.tvTip = tvTip;
    this.vDivider = vDivider;
    this.vDividerAnchor = vDividerAnchor;
    this.vSep = vSep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make inflate return parent instead of this
    // layout's root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.activity_daily_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailySignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it still names the view that failed. If
      // bt_sign is found but cv_calendar is not, the throw reports cv_calendar and nothing after
      // it is searched.
      id = R.id.bt_sign;
      Button btSign = rootView.findViewById(id);
      if (btSign == null) {
        break missingId;
      }

      id = R.id.cv_calendar;
      MaterialCalendarView cvCalendar = rootView.findViewById(id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = rootView.findViewById(id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.ll_checked_day;
      LinearLayout llCheckedDay = rootView.findViewById(id);
      if (llCheckedDay == null) {
        break missingId;
      }

      id = R.id.ll_multiple_card;
      // findViewById is generic, so its result is cast to RelativeLayout on assignment, although
      // the field name starts with ll. A view of another class under this id throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout llMultipleCard = rootView.findViewById(id);
      if (llMultipleCard == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_multiple_card;
      TextView tvMultipleCard = rootView.findViewById(id);
      if (tvMultipleCard == null) {
        break missingId;
      }

      id = R.id.tv_multiple_card_label;
      TextView tvMultipleCardLabel = rootView.findViewById(id);
      if (tvMultipleCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_signed_day;
      TextView tvSignedDay = rootView.findViewById(id);
      if (tvSignedDay == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider_anchor;
      View vDividerAnchor = rootView.findViewById(id);
      if (vDividerAnchor == null) {
        break missingId;
      }

      id = R.id.v_sep;
      View vSep = rootView.findViewById(id);
      if (vSep == null) {
        break missingId;
      }

      // This cast is the only check on the root's own type, and it runs after all children were
      // found. A root that is not a RelativeLayout fails here with ClassCastException.
      return new ActivityDailySignBinding((RelativeLayout) rootView, btSign, cvCalendar,
          llCalendar, llCheckedDay, llMultipleCard, rlTitle, tvGet, tvMoney, tvMultipleCard,
          tvMultipleCardLabel, tvSignedDay, tvTip, vDivider, vDividerAnchor, vSep);
    }
    // Reached only through a break, never after the return above. getResourceName turns the
    // numeric id into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the qualified resource name, e.g. "com.ralvalor.esports:id/bt_sign".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
