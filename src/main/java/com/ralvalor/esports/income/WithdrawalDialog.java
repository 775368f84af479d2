/*
 * Builds a centred confirmation dialog shown before a withdrawal, filled with the account holder's
 * name and avatar. Callers set the name, avatar and button listeners on Builder, then call
 * create() once to inflate the layout and wire the buttons. The title and avatar visibility depend
 * on the payment method held in RalvalorApplication.GLOBAL. create() returns the dialog without
 * showing it.
 */
package com.ralvalor.esports.income;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;

public class WithdrawalDialog extends Dialog {

    public WithdrawalDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    public WithdrawalDialog(@NonNull Context context) {
        super(context);
    }

    public static class Builder {

        /**
         * userName and userAvatar may stay null. When a value is null or empty, create() leaves
         * that view as the layout defines it.
         */
        private String userName;
        private String userAvatar;
        /**
         * Holds the dialog built by the most recent create() call. The click handlers read this
         * field when a button is clicked, not when create() runs, so they pass listeners whichever
         * dialog create() built last.
         */
        private WithdrawalDialog dialog;
        private Context context;

        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
            return this;
        }

        /**
         * The positive button only forwards the click to this listener and never dismisses the
         * dialog itself, so the listener has to call dismiss().
         */
        public Builder setPositiveButton(OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * If no negative listener is set, the negative button dismisses the dialog instead.
         */
        public Builder setNegativeButton(OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        public WithdrawalDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new WithdrawalDialog(context, R.style.RalvalorAlertDialog);
            // The layout is inflated with a null root, so the root's layout_ attributes in the XML
            // are not applied. The window width set at the end of create() decides the dialog's
            // size.
            View layout = inflater.inflate(R.layout.dialog_withdrawal, null);

            TextView tv_title = layout.findViewById(R.id.tv_title);
            FrescoImage fi_user_avatar = layout.findViewById(R.id.fi_user_avatar);
            // 1: Alipay, 2: WeChat (avatar shown only for WeChat)
            if (RalvalorApplication.GLOBAL.getWithdrawPayment() == 1) {
                tv_title.setText("即将提现至您的支付宝帐号");
                fi_user_avatar.setVisibility(View.GONE);
            } else if (RalvalorApplication.GLOBAL.getWithdrawPayment() == 2) {
                tv_title.setText("即将提现至您的微信帐号");
                fi_user_avatar.setVisibility(View.VISIBLE);
            }


            // The avatar URI is applied whatever the payment branch, so for payment 1 the image
            // loads into a view that is already GONE.
            if (!TextUtils.isEmpty(userAvatar)) {
                fi_user_avatar.setImageURI(userAvatar);
            }

            TextView tv_user_name = layout.findViewById(R.id.tv_user_name);
            if (!TextUtils.isEmpty(userName)) {
                tv_user_name.setText(userName);
            }

            Button positiveButton = layout.findViewById(R.id.withdrawal_dialog_positive_btn);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveButtonClickListener != null) {
                        // The listener receives the dialog itself and
                        // DialogInterface.BUTTON_POSITIVE (-1), the same arguments a standard
                        // AlertDialog passes.
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });

            Button negativeButton = layout.findViewById(R.id.withdrawal_dialog_negative_btn);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
            });

            dialog.setContentView(layout);
            // The window attributes are edited after setContentView: the dialog is centred and its
            // width fixed from ScreenUtil.dip2px(270f), while the height stays as the theme sets
            // it.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = ScreenUtil.dip2px(270f);
            dialog.getWindow().setAttributes(lp);
            return dialog;
        }
    }
}
