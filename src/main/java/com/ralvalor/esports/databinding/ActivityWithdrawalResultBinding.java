/*
 * Binds the withdrawal result layout: a back button and eight text views under a LinearLayout
 * root. bind looks each one up in alphabetical id order, breaking out of the labelled block at the
 * first absent view so the NullPointerException names it, and calls the private constructor only
 * when all nine were found. The two inflate overloads create the hierarchy, attach it on request
 * and delegate to bind; the returned holder's fields are final and never reassigned.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ActivityWithdrawalResultBinding implements ViewBinding {
  /**
   * getRoot returns this as LinearLayout; bind casts the root to that type, so the layout must
   * have a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvWithdrawalExplain;

  @NonNull
  public final TextView tvWithdrawalNum;

  @NonNull
  public final TextView tvWithdrawalProgressAudit;

  @NonNull
  public final TextView tvWithdrawalProgressFinish;

  @NonNull
  public final TextView tvWithdrawalProgressSubmit;

  @NonNull
  public final TextView tvWithdrawalStatus;

  @NonNull
  public final TextView tvWithdrawalTime;

  @NonNull
  public final TextView tvWithdrawalWay;

  /**
   * Private constructor; bind is its only caller, so every argument has already passed a null
   * check.
   */
  private ActivityWithdrawalResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvWithdrawalExplain, @NonNull TextView tvWithdrawalNum,
      @NonNull TextView tvWithdrawalProgressAudit,
      @NonNull TextView tvWithdrawalProgressFinish,
      @NonNull TextView tvWithdrawalProgressSubmit, @NonNull TextView tvWithdrawalStatus,
      @NonNull TextView tvWithdrawalTime, @NonNull TextView tvWithdrawalWay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvWithdrawalExplain = tvWithdrawalExplain;
    this.tvWithdrawalNum = tvWithdrawalNum;
    this.tvWithdrawalProgressAudit = tvWithdrawalProgressAudit;
    this.tvWithdrawalProgressFinish = tvWithdrawalProgressFinish;
    this.tvWithdrawalProgressSubmit = tvWithdrawalProgressSubmit;
    this.tvWithdrawalStatus = tvWithdrawalStatus;
    this.tvWithdrawalTime = tvWithdrawalTime;
    this.tvWithdrawalWay = tvWithdrawalWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would make inflate return parent, so false is passed and
    // the root is attached by hand below.
    View root = inflater.inflate(R.layout.activity_withdrawal_result, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block's first statement assigns id, so id is definitely assigned on every break path and
    // usable after the block.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_explain;
      TextView tvWithdrawalExplain = rootView.findViewById(id);
      if (tvWithdrawalExplain == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_num;
      TextView tvWithdrawalNum = rootView.findViewById(id);
      if (tvWithdrawalNum == null) {
        break missingId;
      }

      // The three progress views are checked audit, finish, submit in that alphabetical order; if
      // finish and submit are both missing, the error names tv_withdrawal_progress_finish.
      id = R.id.tv_withdrawal_progress_audit;
      TextView tvWithdrawalProgressAudit = rootView.findViewById(id);
      if (tvWithdrawalProgressAudit == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_progress_finish;
      TextView tvWithdrawalProgressFinish = rootView.findViewById(id);
      if (tvWithdrawalProgressFinish == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_progress_submit;
      TextView tvWithdrawalProgressSubmit = rootView.findViewById(id);
      if (tvWithdrawalProgressSubmit == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_status;
      TextView tvWithdrawalStatus = rootView.findViewById(id);
      if (tvWithdrawalStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_time;
      TextView tvWithdrawalTime = rootView.findViewById(id);
      if (tvWithdrawalTime == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_way;
      TextView tvWithdrawalWay = rootView.findViewById(id);
      if (tvWithdrawalWay == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another type gives ClassCastException only when all
      // nine child views exist.
      return new ActivityWithdrawalResultBinding((LinearLayout) rootView, ivBack,
          tvWithdrawalExplain, tvWithdrawalNum, tvWithdrawalProgressAudit,
          tvWithdrawalProgressFinish, tvWithdrawalProgressSubmit, tvWithdrawalStatus,
          tvWithdrawalTime, tvWithdrawalWay);
    }
    // A resource name such as com.ralvalor.esports:id/tv_withdrawal_way lets the message identify
    // the view without decoding the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
