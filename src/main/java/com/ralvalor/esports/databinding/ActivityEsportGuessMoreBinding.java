/*
 * Holds typed references to the five views of the activity_esport_guess_more layout, whose root is
 * a FrameLayout. inflate builds the layout and passes its root to bind; bind looks up each view by
 * id in a fixed order and either returns a complete instance or throws naming the first id not
 * found.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;
import com.ralvalor.esports.setting.widget.ItemView;

public final class ActivityEsportGuessMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemView itemAnchor;

  @NonNull
  public final ItemView itemShopRecord;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvQidouNum;

  /**
   * Private, so instances come only from bind once all five views are non-null.
   */
  private ActivityEsportGuessMoreBinding(@NonNull FrameLayout rootView,
      @NonNull ItemView itemAnchor, @NonNull ItemView itemShopRecord, @NonNull ImageView ivBack,
      @NonNull TextView tvDetail, @NonNull TextView tvQidouNum) {
    this.rootView = rootView;
    this.itemAnchor = itemAnchor;
    this.itemShopRecord = itemShopRecord;
    this.ivBack = ivBack;
    this.tvDetail = tvDetail;
    this.tvQidouNum = tvQidouNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static ActivityEsportGuessMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsportGuessMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. When attachToParent is true, parent
    // must be non-null or parent.addView throws.
    View root = inflater.inflate(R.layout.activity_esport_guess_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsportGuessMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id keeps the id just tried, so with item_shop_record and tv_detail both missing, the message
    // names item_shop_record.
    missingId: {
      id = R.id.item_anchor;
      ItemView itemAnchor = rootView.findViewById(id);
      if (itemAnchor == null) {
        break missingId;
      }

      id = R.id.item_shop_record;
      ItemView itemShopRecord = rootView.findViewById(id);
      if (itemShopRecord == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_qidou_num;
      TextView tvQidouNum = rootView.findViewById(id);
      if (tvQidouNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new ActivityEsportGuessMoreBinding((FrameLayout) rootView, itemAnchor, itemShopRecord,
          ivBack, tvDetail, tvQidouNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
