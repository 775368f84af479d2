/*
 * Builds a centered match-result dialog. A Builder collects an optional image, result text and
 * color, two hints and two click listeners. Then create() inflates the layout, fills only the
 * views whose values were set, wires the confirm and close views to the listeners, and sets the
 * window's position and width. Setters only affect dialogs built by a later create() call. Each
 * create() makes a new dialog and stores it in the builder's field, which the click handlers read.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.teltaria.framework.common.ScreenUtil;
import com.ralvalor.esports.R;

public class DuoduoMatchResultDialog extends Dialog {

    public DuoduoMatchResultDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DuoduoMatchResultDialog(Context context) {
        super(context);
    }

    /**
     * Setters return the builder so calls can be chained. Nothing is validated until create().
     */
    public static class Builder {
        private Context context;
        private DuoduoMatchResultDialog dialog;
        private String result;
        private String hint1;
        private String hint2;
        /**
         * Zero means no image was set, and create() then leaves the layout's own background.
         */
        private int img;
        /**
         * Holds a color resource id, not a color value. Zero means keep the layout's text color.
         */
        private int resultTextColor;
        private DialogInterface.OnClickListener closeButtonClickListener;
        private DialogInterface.OnClickListener sureButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setResult(String result) {
            this.result = result;
            return this;
        }

        public Builder setResultColor(int color) {
            this.resultTextColor = color;
            return this;
        }

        public Builder setHint1(String string) {
            this.hint1 = string;
            return this;
        }

        public Builder setHint2(String string) {
            this.hint2 = string;
            return this;
        }

        public Builder setImg(int resId) {
            this.img = resId;
            return this;
        }

        public Builder setCloseButton(DialogInterface.OnClickListener listener) {
            this.closeButtonClickListener = listener;
            return this;
        }

        public Builder setSureButton(DialogInterface.OnClickListener listener) {
            this.sureButtonClickListener = listener;
            return this;
        }

        public DuoduoMatchResultDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            dialog = new DuoduoMatchResultDialog(context, R.style.RalvalorAlertDialog);
            View layout = inflater.inflate(R.layout.dialog_duoduo_match_result, null);

            //img
            ImageView ivResultImg = layout.findViewById(R.id.iv_result_img);
            if (img != 0) {
                ivResultImg.setBackgroundResource(img);
            }
            //result
            TextView tvResultText = layout.findViewById(R.id.tv_result_text);
            // Null or empty text leaves the layout's default text in place. The hint1 check below
            // works the same way.
            if (!TextUtils.isEmpty(result)) {
                tvResultText.setText(result);
            }
            //result text color,
            if (resultTextColor != 0) {
                // The stored id is resolved through the context's resources here, at build time.
                tvResultText.setTextColor(context.getResources().getColor(resultTextColor));
            }
            //hint1,
            TextView tvHint1 = layout.findViewById(R.id.tv_hint1);
            if (!TextUtils.isEmpty(hint1)) {
                tvHint1.setText(hint1);
            }
            //hint2,
            TextView tvHint2 = layout.findViewById(R.id.tv_hint2);
            // Unlike hint1, an empty hint2 removes the view with GONE, so it takes no space in the
            // layout.
            if (!TextUtils.isEmpty(hint2)) {
                tvHint2.setVisibility(View.VISIBLE);
                tvHint2.setText(hint2);
            } else {
                tvHint2.setVisibility(View.GONE);
            }
            TextView sureButton = layout.findViewById(R.id.tv_sure);
            sureButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // With no listener the click does nothing. Neither handler dismisses the
                    // dialog, so a listener must call dismiss itself.
                    if (sureButtonClickListener != null) {
                        // Both buttons report BUTTON_NEUTRAL, so one shared listener cannot tell
                        // them apart by the which argument. This dialog reference is read from the
                        // builder field when the click happens.
                        sureButtonClickListener.onClick(dialog,
                                DialogInterface.BUTTON_NEUTRAL);
                    }
                }
            });
            ImageView closeButton = layout.findViewById(R.id.iv_close);
            closeButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (closeButtonClickListener != null) {
                        closeButtonClickListener.onClick(dialog,
                                DialogInterface.BUTTON_NEUTRAL);
                    }
                }
            });
            dialog.setContentView(layout);
            WindowManager.LayoutParams params = dialog.getWindow()
                    .getAttributes();
            // Window attributes are edited after setContentView and written back below. Changing
            // the params object alone does not update the window.
            params.gravity = Gravity.CENTER;
            // The width is fixed at the value ScreenUtil.dip2px returns for 300.
            params.width = ScreenUtil.dip2px(300);
            dialog.getWindow().setAttributes(params);
            return dialog;
        }
    }
}
