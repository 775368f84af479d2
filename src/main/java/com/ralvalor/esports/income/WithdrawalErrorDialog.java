/*
 * Builds a centred dialog that reports a failed withdrawal, with an optional title, an optional
 * tip line and one confirm button. Callers set text and the positive listener on Builder, then
 * call create(), which inflates the layout, hides any empty text views and sizes the window.
 * create() returns the dialog without showing it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.teltaria.framework.common.ScreenUtil;
import com.ralvalor.esports.R;

public class WithdrawalErrorDialog extends Dialog {

    public WithdrawalErrorDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    public WithdrawalErrorDialog(@NonNull Context context) {
        super(context);
    }

    public static class Builder {

        private String title;
        private String titleTip;
        /**
         * Holds the dialog from the latest create() call. The confirm handler reads it at click
         * time to pass it to the listener.
         */
        private WithdrawalErrorDialog dialog;
        private Context context;

        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleTip(String titleTip) {
            this.titleTip = titleTip;
            return this;
        }

        /**
         * This is the only listener the confirm view uses. Clicking forwards the dialog and
         * BUTTON_POSITIVE (-1) but never dismisses, so the listener must close the dialog.
         */
        public Builder setPositiveButton(OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        public WithdrawalErrorDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new WithdrawalErrorDialog(context, R.style.RalvalorAlertDialog);
            View layout = inflater.inflate(R.layout.dialog_withdrawal_error, null);


            TextView tvTitle = layout.findViewById(R.id.tv_title);
            // TextUtils.isEmpty treats null and "" alike, so an unset title hides the view
            // completely (GONE) and frees its space.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            TextView tvTitleTip = layout.findViewById(R.id.tv_title_tip);
            // The tip follows the same rule: it is shown only when it is non-null and non-empty.
            if (!TextUtils.isEmpty(titleTip)) {
                tvTitleTip.setVisibility(View.VISIBLE);
                tvTitleTip.setText(titleTip);
            } else {
                tvTitleTip.setVisibility(View.GONE);
            }
            TextView tvSure = layout.findViewById(R.id.tv_sure);
            // The confirm control is a TextView with a click handler, not a Button. If no positive
            // listener is set, clicking does nothing.
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveButtonClickListener != null) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });

            dialog.setContentView(layout);
            // The window is centred at the same width as the withdrawal confirmation dialog,
            // ScreenUtil.dip2px(270f), so both dialogs match in size.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = ScreenUtil.dip2px(270f);
            dialog.getWindow().setAttributes(lp);
            return dialog;
        }
    }
}
