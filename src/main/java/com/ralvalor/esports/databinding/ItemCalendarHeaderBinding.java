/*
 * Gives typed access to the item_calendar_header views: a LinearLayout root with two ImageButtons
 * and a TextView. inflate builds the view tree and hands its root to bind. bind checks each
 * required child in turn and either returns a filled holder or throws, so callers never get a
 * partly built binding.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ItemCalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibNextMonth;

  @NonNull
  public final ImageButton ibPrevMonth;

  @NonNull
  public final TextView tvCurMonth;

  private ItemCalendarHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibNextMonth, @NonNull ImageButton ibPrevMonth,
      @NonNull TextView tvCurMonth) {
    this.rootView = rootView;
    this.ibNextMonth = ibNextMonth;
    this.ibPrevMonth = ibPrevMonth;
    this.tvCurMonth = tvCurMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root's XML layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false, so the returned view is the layout root rather than the
    // parent. The parent still supplies layout params. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out to the throw below instead of reaching the
    // constructor.
    missingId: {
      id = R.id.ib_next_month;
      ImageButton ibNextMonth = rootView.findViewById(id);
      if (ibNextMonth == null) {
        break missingId;
      }

      id = R.id.ib_prev_month;
      ImageButton ibPrevMonth = rootView.findViewById(id);
      if (ibPrevMonth == null) {
        break missingId;
      }

      id = R.id.tv_cur_month;
      TextView tvCurMonth = rootView.findViewById(id);
      if (tvCurMonth == null) {
        break missingId;
      }

      // rootView must be the LinearLayout itself, or the cast throws ClassCastException.
      return new ItemCalendarHeaderBinding((LinearLayout) rootView, ibNextMonth, ibPrevMonth,
          tvCurMonth);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
