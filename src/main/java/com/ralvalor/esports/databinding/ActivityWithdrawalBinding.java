/*
 * Binds the withdrawal form layout: two custom edit fields, a back button, a LinearLayout and
 * seven text views under a LinearLayout root. bind searches for each of the eleven views in
 * alphabetical id order and stops at the first absent one, throwing a NullPointerException named
 * after it; only a full set reaches the private constructor. The inflate overloads create the
 * hierarchy, optionally attach it, and hand the root to bind, so every instance has all fields
 * non-null.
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
import com.ralvalor.esports.login.widget.SuperEditText;

public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with the narrower LinearLayout type the
   * ViewBinding interface allows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperEditText editAlipayAccount;

  @NonNull
  public final SuperEditText editWithdrawalNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAlipayAccount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWithdrawalExplain;

  @NonNull
  public final TextView tvWithdrawalNumAll;

  @NonNull
  public final TextView tvWithdrawalPayment;

  @NonNull
  public final TextView tvWithdrawalRecord;

  @NonNull
  public final TextView tvWithdrawalTypeTask;

  @NonNull
  public final TextView tvWithdrawalTypeTraining;

  /**
   * Private: instances come only from bind, after each of the eleven views has been found.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull SuperEditText editAlipayAccount, @NonNull SuperEditText editWithdrawalNum,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAlipayAccount, @NonNull TextView tvSubmit,
      @NonNull TextView tvWithdrawalExplain, @NonNull TextView tvWithdrawalNumAll,
      @NonNull TextView tvWithdrawalPayment, @NonNull TextView tvWithdrawalRecord,
      @NonNull TextView tvWithdrawalTypeTask, @NonNull TextView tvWithdrawalTypeTraining) {
    this.rootView = rootView;
    this.editAlipayAccount = editAlipayAccount;
    this.editWithdrawalNum = editWithdrawalNum;
    this.ivBack = ivBack;
    this.llAlipayAccount = llAlipayAccount;
    this.tvSubmit = tvSubmit;
    this.tvWithdrawalExplain = tvWithdrawalExplain;
    this.tvWithdrawalNumAll = tvWithdrawalNumAll;
    this.tvWithdrawalPayment = tvWithdrawalPayment;
    this.tvWithdrawalRecord = tvWithdrawalRecord;
    this.tvWithdrawalTypeTask = tvWithdrawalTypeTask;
    this.tvWithdrawalTypeTraining = tvWithdrawalTypeTraining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root from its XML
    // attributes, so the returned view carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because inflating with it true would return
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_alipay_account;
      // findViewById searches rootView and its descendants depth-first and returns the first
      // match, so a duplicate id earlier in the tree can shadow the intended view.
      SuperEditText editAlipayAccount = rootView.findViewById(id);
      if (editAlipayAccount == null) {
        break missingId;
      }

      id = R.id.edit_withdrawal_num;
      SuperEditText editWithdrawalNum = rootView.findViewById(id);
      if (editWithdrawalNum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_alipay_account;
      LinearLayout llAlipayAccount = rootView.findViewById(id);
      if (llAlipayAccount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_explain;
      TextView tvWithdrawalExplain = rootView.findViewById(id);
      if (tvWithdrawalExplain == null) {
        break missingId;
      }

      // Example of the stop-at-first rule: with tv_withdrawal_num_all and tv_withdrawal_type_task
      // both missing, the block breaks here, id keeps R.id.tv_withdrawal_num_all, and
      // tv_withdrawal_type_task is never looked up.
      id = R.id.tv_withdrawal_num_all;
      TextView tvWithdrawalNumAll = rootView.findViewById(id);
      if (tvWithdrawalNumAll == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_payment;
      TextView tvWithdrawalPayment = rootView.findViewById(id);
      if (tvWithdrawalPayment == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_record;
      TextView tvWithdrawalRecord = rootView.findViewById(id);
      if (tvWithdrawalRecord == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_type_task;
      TextView tvWithdrawalTypeTask = rootView.findViewById(id);
      if (tvWithdrawalTypeTask == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_type_training;
      TextView tvWithdrawalTypeTraining = rootView.findViewById(id);
      if (tvWithdrawalTypeTraining == null) {
        break missingId;
      }

      // The root cast comes last, so a wrongly typed root is reported as ClassCastException only
      // when every child view exists.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, editAlipayAccount,
          editWithdrawalNum, ivBack, llAlipayAccount, tvSubmit, tvWithdrawalExplain,
          tvWithdrawalNumAll, tvWithdrawalPayment, tvWithdrawalRecord, tvWithdrawalTypeTask,
          tvWithdrawalTypeTraining);
    }
    // Resolves the numeric id to a name such as com.ralvalor.esports:id/tv_submit, so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
