/*
 * Binds the five TextViews of the item_exchange_detail layout, whose root is a RelativeLayout.
 * Both inflate overloads funnel into bind, which finds each child by id and either returns a
 * complete binding or throws a NullPointerException naming the first id it could not find.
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

public final class ItemExchangeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvSearchMsg;

  @NonNull
  public final TextView tvShellCount;

  @NonNull
  public final TextView tvTime;

  private ItemExchangeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvExchangeName, @NonNull TextView tvOrderNum,
      @NonNull TextView tvSearchMsg, @NonNull TextView tvShellCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvExchangeName = tvExchangeName;
    this.tvOrderNum = tvOrderNum;
    this.tvSearchMsg = tvSearchMsg;
    this.tvShellCount = tvShellCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several are missing: with tv_order_num and
    // tv_time both absent, only tv_order_num is named.
    missingId: {
      id = R.id.tv_exchange_name;
      TextView tvExchangeName = rootView.findViewById(id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_search_msg;
      TextView tvSearchMsg = rootView.findViewById(id);
      if (tvSearchMsg == null) {
        break missingId;
      }

      id = R.id.tv_shell_count;
      TextView tvShellCount = rootView.findViewById(id);
      if (tvShellCount == null) {
        break missingId;
      }

      // Lookups search only the subtree under this root, so views with the tv_time id in other
      // layouts do not interfere.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root fails with ClassCastException if the layout's top
      // element is another class.
      return new ItemExchangeDetailBinding((RelativeLayout) rootView, tvExchangeName, tvOrderNum,
          tvSearchMsg, tvShellCount, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
