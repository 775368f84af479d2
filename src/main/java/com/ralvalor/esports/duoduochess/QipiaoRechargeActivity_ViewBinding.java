/*
 * Links QipiaoRechargeActivity's annotated fields to views looked up by id inside a source view,
 * and sends taps on the record label and the pay button to onClickRecord and onClickRecharge. The
 * one-argument constructor uses the window's decor view as that source. unbind clears every field
 * and both click listeners, and it may run only once, because a second call throws.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.CustomDrawableRadioButton;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class QipiaoRechargeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the bindings as already cleared.
     */
    private QipiaoRechargeActivity target;

    /**
     * Kept only so unbind can remove the record label's listener; view7f09035e does the same for
     * the submit button.
     */
    private View view7f090583;
    private View view7f09035e;

    public QipiaoRechargeActivity_ViewBinding(QipiaoRechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QipiaoRechargeActivity_ViewBinding(final QipiaoRechargeActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call fails with the quoted description when the id is missing or the
        // view has another type, so the layout and the field types must match.
        target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", RelativeLayout.class);
        target.fiAvatar = Utils.findRequiredViewAsType(source, R.id.fi_avatar, "field 'fiAvatar'", FrescoImage.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvTicketAmount = Utils.findRequiredViewAsType(source, R.id.tv_ticket_amount, "field 'tvTicketAmount'", TextView.class);
        // The record label is looked up once as a plain View, so the same instance fills the field
        // and receives the click listener.
        view = Utils.findRequiredView(source, R.id.tv_ticket_record, "field 'tvTicketRecord' and method 'onClickRecord'");
        target.tvTicketRecord = Utils.castView(view, R.id.tv_ticket_record, "field 'tvTicketRecord'", TextView.class);
        view7f090583 = view;
        // A debounced listener, so a quick repeat tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRecord();
            }
        });
        target.rcvRechargeItems = Utils.findRequiredViewAsType(source, R.id.rcv_recharge_items, "field 'rcvRechargeItems'", RecyclerView.class);
        target.crbAlipay = Utils.findRequiredViewAsType(source, R.id.crb_alipay, "field 'crbAlipay'", CustomDrawableRadioButton.class);
        target.crbWxpay = Utils.findRequiredViewAsType(source, R.id.crb_wxpay, "field 'crbWxpay'", CustomDrawableRadioButton.class);
        target.rgPaymentMethod = Utils.findRequiredViewAsType(source, R.id.rg_payment_method, "field 'rgPaymentMethod'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.recharge_pay_submit, "field 'rechargePaySubmit' and method 'onClickRecharge'");
        target.rechargePaySubmit = Utils.castView(view, R.id.recharge_pay_submit, "field 'rechargePaySubmit'", Button.class);
        view7f09035e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRecharge();
            }
        });
        target.rechargePayAgreement = Utils.findRequiredViewAsType(source, R.id.recharge_pay_agreement, "field 'rechargePayAgreement'", TextView.class);
        target.rechargeLayout = Utils.findRequiredViewAsType(source, R.id.recharge_layout, "field 'rechargeLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        QipiaoRechargeActivity target = this.target;
        // Guards against a second unbind, which would otherwise reach the nulled listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivExit = null;
        target.tlTitle = null;
        target.fiAvatar = null;
        target.tvNickname = null;
        target.tvTicketAmount = null;
        target.tvTicketRecord = null;
        target.rcvRechargeItems = null;
        target.crbAlipay = null;
        target.crbWxpay = null;
        target.rgPaymentMethod = null;
        target.rechargePaySubmit = null;
        target.rechargePayAgreement = null;
        target.rechargeLayout = null;

        // Removing the listeners drops the views' references to the activity that the listeners
        // capture.
        view7f090583.setOnClickListener(null);
        view7f090583 = null;
        view7f09035e.setOnClickListener(null);
        view7f09035e = null;
    }
}
