/*
 * Binds recharge_pay_layout, a RelativeLayout root with ten required children: two
 * CustomDrawableRadioButtons, a RadioGroup, TextViews, ImageViews, an ImageButton and two
 * LinearLayouts. Both inflate overloads end in bind, which fetches every child by ID in the order
 * the fields are declared. It builds the binding only once all ten are found. A missing child
 * stops the lookup at that point and surfaces as a NullPointerException carrying the resource
 * name, so later IDs are not checked in that call.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.CustomDrawableRadioButton;
import com.ralvalor.esports.R;

/**
 * The constructor is private, so instances come only from bind. Each public field is final and
 * non-null for the life of the binding.
 */
public final class RechargePayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomDrawableRadioButton crbAlipay;

  @NonNull
  public final CustomDrawableRadioButton crbWxpay;

  @NonNull
  public final TextView payIdentityExpire;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final TextView rechargePayAgreement;

  @NonNull
  public final ImageView rechargePayBack;

  @NonNull
  public final ImageButton rechargePaySubmit;

  @NonNull
  public final LinearLayout rechargeSucLayout;

  /**
   * This group is looked up on its own. bind does not check whether crbAlipay and crbWxpay are its
   * children.
   */
  @NonNull
  public final RadioGroup rgPaymentMethod;

  @NonNull
  public final ImageView tipBackgroundImg;

  private RechargePayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomDrawableRadioButton crbAlipay,
      @NonNull CustomDrawableRadioButton crbWxpay, @NonNull TextView payIdentityExpire,
      @NonNull LinearLayout rechargeLayout, @NonNull TextView rechargePayAgreement,
      @NonNull ImageView rechargePayBack, @NonNull ImageButton rechargePaySubmit,
      @NonNull LinearLayout rechargeSucLayout, @NonNull RadioGroup rgPaymentMethod,
      @NonNull ImageView tipBackgroundImg) {
    this.rootView = rootView;
    this.crbAlipay = crbAlipay;
    this.crbWxpay = crbWxpay;
    this.payIdentityExpire = payIdentityExpire;
    this.rechargeLayout = rechargeLayout;
    this.rechargePayAgreement = rechargePayAgreement;
    this.rechargePayBack = rechargePayBack;
    this.rechargePaySubmit = rechargePaySubmit;
    this.rechargeSucLayout = rechargeSucLayout;
    this.rgPaymentMethod = rgPaymentMethod;
    this.tipBackgroundImg = tipBackgroundImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargePayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the view is left unattached and gets no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargePayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_pay_layout, parent, false);
    // Adding the view here, after inflating with attachToRoot false, keeps root pointing at the
    // inflated layout. Inflating with attachToRoot true would return parent instead, and bind
    // would search the wrong root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargePayLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.crb_alipay;
      // This is the first lookup. If it fails, id still holds R.id.crb_alipay when the block is
      // left, and that is how the message below names the missing view.
      CustomDrawableRadioButton crbAlipay = rootView.findViewById(id);
      if (crbAlipay == null) {
        break missingId;
      }

      id = R.id.crb_wxpay;
      CustomDrawableRadioButton crbWxpay = rootView.findViewById(id);
      if (crbWxpay == null) {
        break missingId;
      }

      id = R.id.pay_identity_expire;
      TextView payIdentityExpire = rootView.findViewById(id);
      if (payIdentityExpire == null) {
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

      id = R.id.recharge_pay_back;
      ImageView rechargePayBack = rootView.findViewById(id);
      if (rechargePayBack == null) {
        break missingId;
      }

      id = R.id.recharge_pay_submit;
      ImageButton rechargePaySubmit = rootView.findViewById(id);
      if (rechargePaySubmit == null) {
        break missingId;
      }

      // Example: if recharge_suc_layout is absent, the seven earlier lookups succeed and id stays
      // at R.id.recharge_suc_layout. The last two IDs are never queried.
      id = R.id.recharge_suc_layout;
      LinearLayout rechargeSucLayout = rootView.findViewById(id);
      if (rechargeSucLayout == null) {
        break missingId;
      }

      id = R.id.rg_payment_method;
      RadioGroup rgPaymentMethod = rootView.findViewById(id);
      if (rgPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tip_background_img;
      ImageView tipBackgroundImg = rootView.findViewById(id);
      if (tipBackgroundImg == null) {
        break missingId;
      }

      // This is reached only when all ten views were found. The root cast comes last, so a root
      // that is not a RelativeLayout fails with ClassCastException only after the ID checks.
      return new RechargePayLayoutBinding((RelativeLayout) rootView, crbAlipay, crbWxpay,
          payIdentityExpire, rechargeLayout, rechargePayAgreement, rechargePayBack,
          rechargePaySubmit, rechargeSucLayout, rgPaymentMethod, tipBackgroundImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
