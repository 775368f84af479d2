/*
 * Gives typed access to the thirteen required views of the activity_qipiao_recharge layout, held
 * under a LinearLayout root. The inflate overloads build the tree, optionally add it to a parent,
 * and pass the root to bind. bind walks the IDs in a fixed order and stops at the first one that
 * is missing, so a partly filled holder is never built. Once constructed, the holder's public
 * final fields refer to views found within the tree returned by getRoot.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.CustomDrawableRadioButton;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

@SuppressWarnings ({"unused", "NullableProblems"})
public final class ActivityQipiaoRechargeBinding implements ViewBinding {
  // Top of the inflated tree. It must be a LinearLayout because bind casts to that type.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomDrawableRadioButton crbAlipay;

  @NonNull
  public final CustomDrawableRadioButton crbWxpay;

  @NonNull
  public final FrescoImage fiAvatar;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RecyclerView rcvRechargeItems;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final TextView rechargePayAgreement;

  @NonNull
  public final Button rechargePaySubmit;

  // bind finds this group and the two CustomDrawableRadioButton fields by separate ID lookups and
  // does not check how they are nested.
  @NonNull
  public final RadioGroup rgPaymentMethod;

  @NonNull
  public final RelativeLayout tlTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTicketAmount;

  @NonNull
  public final TextView tvTicketRecord;

  // Takes the root plus thirteen views. Only bind calls it, after every lookup has succeeded.
  private ActivityQipiaoRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomDrawableRadioButton crbAlipay, @NonNull CustomDrawableRadioButton crbWxpay,
      @NonNull FrescoImage fiAvatar, @NonNull ImageView ivExit,
      @NonNull RecyclerView rcvRechargeItems, @NonNull LinearLayout rechargeLayout,
      @NonNull TextView rechargePayAgreement, @NonNull Button rechargePaySubmit,
      @NonNull RadioGroup rgPaymentMethod, @NonNull RelativeLayout tlTitle,
      @NonNull TextView tvNickname, @NonNull TextView tvTicketAmount,
      @NonNull TextView tvTicketRecord) {
    this.rootView = rootView;
    this.crbAlipay = crbAlipay;
    this.crbWxpay = crbWxpay;
    this.fiAvatar = fiAvatar;
    this.ivExit = ivExit;
    this.rcvRechargeItems = rcvRechargeItems;
    this.rechargeLayout = rechargeLayout;
    this.rechargePayAgreement = rechargePayAgreement;
    this.rechargePaySubmit = rechargePaySubmit;
    this.rgPaymentMethod = rgPaymentMethod;
    this.tlTitle = tlTitle;
    this.tvNickname = tvNickname;
    this.tvTicketAmount = tvTicketAmount;
    this.tvTicketRecord = tvTicketRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQipiaoRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQipiaoRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root even when parent is given,
    // which is what bind expects. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_qipiao_recharge, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQipiaoRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // First lookup. Because lookups go in this order, a tree missing both crb_alipay and
      // tv_ticket_record reports only crb_alipay.
      id = R.id.crb_alipay;
      CustomDrawableRadioButton crbAlipay = rootView.findViewById(id);
      if (crbAlipay == null) {
        break missingId;
      }

      id = R.id.crb_wxpay;
      CustomDrawableRadioButton crbWxpay = rootView.findViewById(id);
      if (crbWxpay == null) {
        break missingId;
      }

      id = R.id.fi_avatar;
      // findViewById's generic result is cast to FrescoImage at this assignment. A view with this
      // ID but another class therefore throws ClassCastException instead of taking the break.
      FrescoImage fiAvatar = rootView.findViewById(id);
      if (fiAvatar == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.rcv_recharge_items;
      RecyclerView rcvRechargeItems = rootView.findViewById(id);
      if (rcvRechargeItems == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      LinearLayout rechargeLayout = rootView.findViewById(id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.recharge_pay_agreement;
      TextView rechargePayAgreement = rootView.findViewById(id);
      if (rechargePayAgreement == null) {
        break missingId;
      }

      id = R.id.recharge_pay_submit;
      // For the same reason, the view with this ID must be a Button or a subclass of it.
      Button rechargePaySubmit = rootView.findViewById(id);
      if (rechargePaySubmit == null) {
        break missingId;
      }

      id = R.id.rg_payment_method;
      RadioGroup rgPaymentMethod = rootView.findViewById(id);
      if (rgPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tl_title;
      RelativeLayout tlTitle = rootView.findViewById(id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_ticket_amount;
      TextView tvTicketAmount = rootView.findViewById(id);
      if (tvTicketAmount == null) {
        break missingId;
      }

      id = R.id.tv_ticket_record;
      TextView tvTicketRecord = rootView.findViewById(id);
      if (tvTicketRecord == null) {
        break missingId;
      }

      // Every local is non-null at this point, matching the constructor's annotations. The root is
      // cast only now, after all the lookups.
      return new ActivityQipiaoRechargeBinding((LinearLayout) rootView, crbAlipay, crbWxpay,
          fiAvatar, ivExit, rcvRechargeItems, rechargeLayout, rechargePayAgreement,
          rechargePaySubmit, rgPaymentMethod, tlTitle, tvNickname, tvTicketAmount, tvTicketRecord);
    }
    // Reached only by a break, with id holding the ID that was not found. getResourceName turns it
    // into text such as com.ralvalor.esports:id/tv_ticket_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
