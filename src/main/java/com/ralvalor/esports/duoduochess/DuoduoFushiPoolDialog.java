/*
 * Builds a centered, 270 dp wide dialog in the RalvalorAlertDialog style. The Builder's setters
 * store the content, the note and the button listener, and create() makes the dialog, fills its
 * layout and returns it. Nothing is shown until the caller calls show().
 */
package com.ralvalor.esports.duoduochess;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.ralvalor.esports.R;
import com.ralvalor.esports.databinding.DialogDuoduoFushiPoolBinding;
import com.teltaria.framework.common.ScreenUtil;

/**
 * The prize pool of a 浮石战场: its description and a note, with one button. Built through Builder.
 */
public class DuoduoFushiPoolDialog extends Dialog {

    public DuoduoFushiPoolDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private String content;
        private String hint;
        private OnClickListener positiveButtonClickListener;
        /**
         * Set by create(); the button's click handler reads this field at click time and passes it
         * to the listener.
         */
        private DuoduoFushiPoolDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setPositiveButton(OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * An empty note hides its line. The button only calls the listener, which decides whether
         * to dismiss.
         */
        public DuoduoFushiPoolDialog create() {
            dialog = new DuoduoFushiPoolDialog(context, R.style.RalvalorAlertDialog);
            DialogDuoduoFushiPoolBinding binding = DialogDuoduoFushiPoolBinding.inflate(LayoutInflater.from(context));
            binding.tvContent.setText(content);
            // TextUtils.isEmpty treats null and an empty string alike, so a hint that was never
            // set also hides the line; the text is still set in either case.
            binding.tvHint.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
            binding.tvHint.setText(hint);
            binding.tvSure.setOnClickListener(v -> {
                // With no listener set, the button does nothing and the dialog stays open.
                if (positiveButtonClickListener != null) {
                    positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            dialog.setContentView(binding.getRoot());
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = ScreenUtil.dip2px(270f);
            // setAttributes is what makes the window apply the new gravity and width.
            dialog.getWindow().setAttributes(lp);
            return dialog;
        }
    }
}
