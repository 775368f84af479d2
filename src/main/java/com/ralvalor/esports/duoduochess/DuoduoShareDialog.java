/*
 * Builds a centered modal dialog that shows a match number and a code image, with a save-image
 * text button and a close icon. The Builder stores the game id, the bitmap and two listeners.
 * create() inflates the layout, puts the bitmap and the labeled id into their views when they are
 * present, routes each tap to its listener and fixes the window width. The listeners are read from
 * the Builder when a tap happens, so they can still be set after create().
 */
package com.ralvalor.esports.duoduochess;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class DuoduoShareDialog extends Dialog {
    public DuoduoShareDialog(Context context) {
        super(context);
    }

    public DuoduoShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private String gameId;
        private Bitmap codeImg;
        private DialogInterface.OnClickListener closeButtonClickListener;
        private DialogInterface.OnClickListener saveImageButtonClickListener;
        /**
         * Replaced on every create() call; both click handlers pass this field, so they hand
         * listeners the most recently built dialog.
         */
        private DuoduoShareDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder setCode(Bitmap codeImg) {
            this.codeImg = codeImg;
            return this;
        }

        public Builder setCloseButton(DialogInterface.OnClickListener listener) {
            closeButtonClickListener = listener;
            return this;
        }

        public Builder setSaveImageButton(DialogInterface.OnClickListener listener) {
            saveImageButtonClickListener = listener;
            return this;
        }


        public DuoduoShareDialog create() {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new DuoduoShareDialog(context, R.style.RalvalorAlertDialog);
            View dialogView = layoutInflater.inflate(R.layout.dialog_duoduo_share, null);
            FrescoImage codeImgView = dialogView.findViewById(R.id.iv_code_img);
            // A null bitmap leaves the layout's default image in the view.
            if (codeImg != null) {
                codeImgView.setImageBitmap(codeImg);
            }
            TextView tv_save_img = dialogView.findViewById(R.id.tv_save_img);
            tv_save_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (saveImageButtonClickListener != null) {
                        // Both handlers pass BUTTON_NEUTRAL, so the two buttons are told apart by
                        // which listener is called, not by that argument.
                        saveImageButtonClickListener.onClick(dialog, Dialog.BUTTON_NEUTRAL);
                    }
                }
            });
            ImageView closeButton = dialogView.findViewById(R.id.iv_close);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When no close listener is set, tapping the icon does nothing; dismissing the
                    // dialog is left to the listener.
                    if (closeButtonClickListener != null) {
                        closeButtonClickListener.onClick(dialog, Dialog.BUTTON_NEUTRAL);
                    }
                }
            });
            TextView tv_game_id = dialogView.findViewById(R.id.tv_game_id);
            // Only a non-empty id is written, behind a fixed label, so "42" is shown as "战局编号：42".
            if (!TextUtils.isEmpty(gameId)) {
                tv_game_id.setText("战局编号：" + gameId);
            }

            dialog.setContentView(dialogView);

            // Same sizing as the search-result dialog: centered gravity and a width from
            // ScreenUtil.dip2px(270), applied after the content view is set.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = ScreenUtil.dip2px(270);
            dialog.getWindow().setAttributes(lp);
            return dialog;

        }

    }
}
