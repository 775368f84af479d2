/*
 * Binds the item_income_detail_list layout, a RelativeLayout with three TextViews, to final fields
 * so callers can fill the row without repeated findViewById calls. inflate produces the view and
 * hands it to bind, and bind can also be used on a view inflated elsewhere. bind either returns a
 * complete binding or throws; it never returns a partly filled one.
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

public final class ItemIncomeDetailListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIncomeNum;

  @NonNull
  public final TextView tvIncomeTime;

  @NonNull
  public final TextView tvIncomeTypeName;

  private ItemIncomeDetailListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIncomeNum, @NonNull TextView tvIncomeTime,
      @NonNull TextView tvIncomeTypeName) {
    this.rootView = rootView;
    this.tvIncomeNum = tvIncomeNum;
    this.tvIncomeTime = tvIncomeTime;
    this.tvIncomeTypeName = tvIncomeTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_income_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeDetailListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Lookups run in a fixed order, so if both tv_income_time and tv_income_type_name are missing,
    // the block stops at tv_income_time and the message names only that one.
    missingId: {
      id = R.id.tv_income_num;
      TextView tvIncomeNum = rootView.findViewById(id);
      if (tvIncomeNum == null) {
        break missingId;
      }

      id = R.id.tv_income_time;
      TextView tvIncomeTime = rootView.findViewById(id);
      if (tvIncomeTime == null) {
        break missingId;
      }

      id = R.id.tv_income_type_name;
      TextView tvIncomeTypeName = rootView.findViewById(id);
      if (tvIncomeTypeName == null) {
        break missingId;
      }

      return new ItemIncomeDetailListBinding((RelativeLayout) rootView, tvIncomeNum, tvIncomeTime,
          tvIncomeTypeName);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
