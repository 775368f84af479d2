/*
 * Holds typed references to the twelve views of the activity_esport_guess_exchange layout, whose
 * root is a RelativeLayout. inflate builds the layout and passes its root to bind, and bind can
 * also be called directly on a view tree the caller already has. bind looks up every view by id in
 * a fixed order and either returns a complete instance or throws for the first missing id.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ActivityEsportGuessExchangeBinding implements ViewBinding {
  /**
   * The layout's root, cast to RelativeLayout by bind and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only a reference to the container; nothing is added to it by this class.
   */
  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseHint;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView rechargeTitle;

  /**
   * rlTop and title are RelativeLayouts inside the tree, separate from the root even though they
   * share its type.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tabCoconut;

  @NonNull
  public final TextView tabRalvalor;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPearlNum;

  @NonNull
  public final FrameLayout viewHint;

  /**
   * Private, so instances come only from bind once all twelve views are found.
   */
  private ActivityEsportGuessExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerView, @NonNull ImageView ivBack, @NonNull ImageView ivCloseHint,
      @NonNull ImageView ivHelp, @NonNull TextView rechargeTitle, @NonNull RelativeLayout rlTop,
      @NonNull TextView tabCoconut, @NonNull TextView tabRalvalor, @NonNull RelativeLayout title,
      @NonNull TextView tvHint, @NonNull TextView tvPearlNum, @NonNull FrameLayout viewHint) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.ivBack = ivBack;
    this.ivCloseHint = ivCloseHint;
    this.ivHelp = ivHelp;
    this.rechargeTitle = rechargeTitle;
    this.rlTop = rlTop;
    this.tabCoconut = tabCoconut;
    this.tabRalvalor = tabRalvalor;
    this.title = title;
    this.tvHint = tvHint;
    this.tvPearlNum = tvPearlNum;
    this.viewHint = viewHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot() in a view tree
   * itself.
   */
  @NonNull
  public static ActivityEsportGuessExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsportGuessExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent argument only supplies suitable layout
    // params. attachToParent set to true needs a non-null parent, or parent.addView below throws.
    View root = inflater.inflate(R.layout.activity_esport_guess_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsportGuessExchangeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id holds the id just tried, so the exception names the first missing view in this order; for
    // example, if iv_help and tv_hint are both absent, iv_help is reported.
    missingId: {
      id = R.id.container_view;
      FrameLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_hint;
      ImageView ivCloseHint = rootView.findViewById(id);
      if (ivCloseHint == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.recharge_title;
      TextView rechargeTitle = rootView.findViewById(id);
      if (rechargeTitle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tab_coconut;
      TextView tabCoconut = rootView.findViewById(id);
      if (tabCoconut == null) {
        break missingId;
      }

      id = R.id.tab_ralvalor;
      TextView tabRalvalor = rootView.findViewById(id);
      if (tabRalvalor == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_pearl_num;
      TextView tvPearlNum = rootView.findViewById(id);
      if (tvPearlNum == null) {
        break missingId;
      }

      id = R.id.view_hint;
      FrameLayout viewHint = rootView.findViewById(id);
      if (viewHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; the null checks above
      // cannot detect that case.
      return new ActivityEsportGuessExchangeBinding((RelativeLayout) rootView, containerView, ivBack,
          ivCloseHint, ivHelp, rechargeTitle, rlTop, tabCoconut, tabRalvalor, title, tvHint,
          tvPearlNum, viewHint);
    }
    // getResourceName yields the full package:type/entry name, so the message shows which layout
    // id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
