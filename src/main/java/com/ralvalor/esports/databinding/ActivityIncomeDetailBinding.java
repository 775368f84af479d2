/*
 * Binds the views of the activity_income_detail layout to typed final fields, so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind finds eleven child views by id in a fixed order and builds the binding only when
 * all eleven are present. A caller that already holds an inflated root can call bind directly. The
 * object keeps no state beyond the view references captured at construction, so each binding
 * belongs to one inflated view tree.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public final class ActivityIncomeDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rcvIncomeList;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvIncomeAll;

  @NonNull
  public final TextView tvIncomeTask;

  @NonNull
  public final TextView tvIncomeTraining;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final ViewFlipper vfNotice;

  /**
   * Private, so instances come only from bind; it stores the references without checks and relies
   * on bind having found every one non-null.
   */
  private ActivityIncomeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llIncome, @NonNull LoadingView loadingView,
      @NonNull RecyclerView rcvIncomeList, @NonNull PullRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvIncomeAll,
      @NonNull TextView tvIncomeTask, @NonNull TextView tvIncomeTraining,
      @NonNull TextView tvWithdrawal, @NonNull ViewFlipper vfNotice) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llIncome = llIncome;
    this.loadingView = loadingView;
    this.rcvIncomeList = rcvIncomeList;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvIncomeAll = tvIncomeAll;
    this.tvIncomeTask = tvIncomeTask;
    this.tvIncomeTraining = tvIncomeTraining;
    this.tvWithdrawal = tvWithdrawal;
    this.vfNotice = vfNotice;
  }

  /**
   * Returns the same LinearLayout given to bind, typed narrower than View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout parameters are not resolved against any container and
   * nothing is attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the root manually keeps root as the layout's own
    // root rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants and takes the first match by id; the cast of
   * rootView itself happens only after every lookup succeeds.
   */
  @NonNull
  public static ActivityIncomeDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in alphabetical order of id name, so only the first missing one is reported; if
    // both ll_income and vf_notice are absent, id stops at R.id.ll_income.
    missingId: {
      id = R.id.iv_back;
      // A view found under this id but of another class throws ClassCastException here instead of
      // being reported as missing.
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = (LinearLayout) rootView.findViewById(id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = (LoadingView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcv_income_list;
      RecyclerView rcvIncomeList = (RecyclerView) rootView.findViewById(id);
      if (rcvIncomeList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = (PullRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_income_all;
      TextView tvIncomeAll = (TextView) rootView.findViewById(id);
      if (tvIncomeAll == null) {
        break missingId;
      }

      id = R.id.tv_income_task;
      TextView tvIncomeTask = (TextView) rootView.findViewById(id);
      if (tvIncomeTask == null) {
        break missingId;
      }

      id = R.id.tv_income_training;
      TextView tvIncomeTraining = (TextView) rootView.findViewById(id);
      if (tvIncomeTraining == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = (TextView) rootView.findViewById(id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.vf_notice;
      ViewFlipper vfNotice = (ViewFlipper) rootView.findViewById(id);
      if (vfNotice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityIncomeDetailBinding((LinearLayout) rootView, ivBack, llIncome, loadingView,
          rcvIncomeList, refreshLayout, scrollView, tvIncomeAll, tvIncomeTask, tvIncomeTraining,
          tvWithdrawal, vfNotice);
    }
    // Turns the numeric id still held in id into its package:type/entry resource name, so a
    // missing tv_income_task yields a message ending in id/tv_income_task.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; a layout missing any bound id fails on the
    // first inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
