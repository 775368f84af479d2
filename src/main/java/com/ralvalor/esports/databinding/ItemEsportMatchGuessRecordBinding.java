/*
 * Gives typed access to the six TextViews of the item_esport_match_guess_record layout, whose root
 * is a LinearLayout. inflate creates the layout and hands it to bind, which looks up each child id
 * in a fixed order and builds the binding only when every lookup succeeds; the first id that
 * cannot be found is turned into a NullPointerException naming that resource.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ItemEsportMatchGuessRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBetNum;

  @NonNull
  public final TextView tvChangeOrder;

  @NonNull
  public final TextView tvGuessResult;

  @NonNull
  public final TextView tvGuessTime;

  @NonNull
  public final TextView tvGuessTitle;

  @NonNull
  public final TextView tvUserSelect;

  private ItemEsportMatchGuessRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBetNum, @NonNull TextView tvChangeOrder,
      @NonNull TextView tvGuessResult, @NonNull TextView tvGuessTime,
      @NonNull TextView tvGuessTitle, @NonNull TextView tvUserSelect) {
    this.rootView = rootView;
    this.tvBetNum = tvBetNum;
    this.tvChangeOrder = tvChangeOrder;
    this.tvGuessResult = tvGuessResult;
    this.tvGuessTime = tvGuessTime;
    this.tvGuessTitle = tvGuessTitle;
    this.tvUserSelect = tvUserSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEsportMatchGuessRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEsportMatchGuessRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_esport_match_guess_record, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than in LayoutInflater.inflate, so the returned root is
      // always the inflated layout itself; a null parent with attachToParent true throws at
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEsportMatchGuessRecordBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, skipping the constructor call below.
    missingId: {
      id = R.id.tv_bet_num;
      TextView tvBetNum = rootView.findViewById(id);
      if (tvBetNum == null) {
        break missingId;
      }

      id = R.id.tv_change_order;
      TextView tvChangeOrder = rootView.findViewById(id);
      if (tvChangeOrder == null) {
        break missingId;
      }

      id = R.id.tv_guess_result;
      TextView tvGuessResult = rootView.findViewById(id);
      if (tvGuessResult == null) {
        break missingId;
      }

      id = R.id.tv_guess_time;
      TextView tvGuessTime = rootView.findViewById(id);
      if (tvGuessTime == null) {
        break missingId;
      }

      id = R.id.tv_guess_title;
      TextView tvGuessTitle = rootView.findViewById(id);
      if (tvGuessTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_select;
      TextView tvUserSelect = rootView.findViewById(id);
      if (tvUserSelect == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new ItemEsportMatchGuessRecordBinding((LinearLayout) rootView, tvBetNum,
          tvChangeOrder, tvGuessResult, tvGuessTime, tvGuessTitle, tvUserSelect);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so a missing tv_user_select is reported by that name rather than by
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
