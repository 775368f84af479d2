/*
 * Wraps the activity_delete_account layout, rooted at a LinearLayout, in a binding with five final
 * view fields. inflate produces the tree and bind resolves each id in order. bind constructs the
 * binding only after all ids resolve, and otherwise throws a NullPointerException with the first
 * missing id's name.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final LinearLayout step2;

  /**
   * Called only from bind, once every lookup is non-null.
   */
  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btDelete,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTip, @NonNull LinearLayout step1,
      @NonNull LinearLayout step2) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.ivBack = ivBack;
    this.llTip = llTip;
    this.step1 = step1;
    this.step2 = step2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With bt_delete present and iv_back absent, id is R.id.iv_back at the break, so the message
      // names iv_back.
      id = R.id.bt_delete;
      Button btDelete = rootView.findViewById(id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.step_1;
      LinearLayout step1 = rootView.findViewById(id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      LinearLayout step2 = rootView.findViewById(id);
      if (step2 == null) {
        break missingId;
      }

      // Casting the root here is its only type check. A root that is not a LinearLayout throws
      // ClassCastException after all children were found.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, btDelete, ivBack, llTip,
          step1, step2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
