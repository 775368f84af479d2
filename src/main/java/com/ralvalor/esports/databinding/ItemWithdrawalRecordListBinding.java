/*
 * Binds the item_withdrawal_record_list layout, rooted at a RelativeLayout, to eight required
 * children: one FrameLayout, fl_withdrawal_id, and seven TextViews for copy, status, type name,
 * the two times, the id and the number. The view is created by either inflate overload and passed
 * to bind. bind finds each child once in a fixed order and throws on the first one that is absent.
 * The fields are final and are set only by the private constructor.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ItemWithdrawalRecordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout looked up by its own id, separate from the tvWithdrawalId TextView.
   */
  @NonNull
  public final FrameLayout flWithdrawalId;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTypeName;

  /**
   * The name mirrors R.id.tv_withdrawal_finishi_time, which is looked up in bind, so the field and
   * the layout id must be changed together.
   */
  @NonNull
  public final TextView tvWithdrawalFinishiTime;

  @NonNull
  public final TextView tvWithdrawalId;

  @NonNull
  public final TextView tvWithdrawalNum;

  @NonNull
  public final TextView tvWithdrawalSubmitTime;

  /**
   * Private; only bind constructs instances, passing the children in field order.
   */
  private ItemWithdrawalRecordListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flWithdrawalId, @NonNull TextView tvCopy, @NonNull TextView tvStatus,
      @NonNull TextView tvTypeName, @NonNull TextView tvWithdrawalFinishiTime,
      @NonNull TextView tvWithdrawalId, @NonNull TextView tvWithdrawalNum,
      @NonNull TextView tvWithdrawalSubmitTime) {
    this.rootView = rootView;
    this.flWithdrawalId = flWithdrawalId;
    this.tvCopy = tvCopy;
    this.tvStatus = tvStatus;
    this.tvTypeName = tvTypeName;
    this.tvWithdrawalFinishiTime = tvWithdrawalFinishiTime;
    this.tvWithdrawalId = tvWithdrawalId;
    this.tvWithdrawalNum = tvWithdrawalNum;
    this.tvWithdrawalSubmitTime = tvWithdrawalSubmitTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. A requested attach is
    // done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_withdrawal_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalRecordListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The first absent child is the one reported. For example, with tv_status missing,
    // fl_withdrawal_id and tv_copy succeed, id becomes R.id.tv_status, and the break skips the
    // remaining five lookups.
    missingId: {
      id = R.id.fl_withdrawal_id;
      // The generic findViewById casts to FrameLayout, so a different view class under this id
      // throws ClassCastException.
      FrameLayout flWithdrawalId = rootView.findViewById(id);
      if (flWithdrawalId == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_finishi_time;
      TextView tvWithdrawalFinishiTime = rootView.findViewById(id);
      if (tvWithdrawalFinishiTime == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_id;
      TextView tvWithdrawalId = rootView.findViewById(id);
      if (tvWithdrawalId == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_num;
      TextView tvWithdrawalNum = rootView.findViewById(id);
      if (tvWithdrawalNum == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_submit_time;
      TextView tvWithdrawalSubmitTime = rootView.findViewById(id);
      if (tvWithdrawalSubmitTime == null) {
        break missingId;
      }

      // ClassCastException if the bound root is not a RelativeLayout.
      return new ItemWithdrawalRecordListBinding((RelativeLayout) rootView, flWithdrawalId, tvCopy,
          tvStatus, tvTypeName, tvWithdrawalFinishiTime, tvWithdrawalId, tvWithdrawalNum,
          tvWithdrawalSubmitTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
