/*
 * Builds a centered modal dialog that shows one player's avatar, name, game nickname and rank,
 * with a positive and a negative button. Callers chain the Builder setters to store values, then
 * call create(). create() inflates the layout, fills each view only when its value is non-empty,
 * wires both buttons to the stored listeners and sizes the window. Display values are read once
 * inside create(), so setting them afterwards does not change a dialog already built. The click
 * handlers read the listener fields only when tapped, so a listener set after create() still takes
 * effect.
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
import android.widget.Button;
import android.widget.TextView;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class DuoduoSearchResultDialog extends Dialog {
    public DuoduoSearchResultDialog(Context context) {
        super(context);
    }

    public DuoduoSearchResultDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private String userAvatar;
        private String userName;
        private String gameNickName;
        private String gameLevel;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        /**
         * Set by create() and read by both click handlers when tapped, so the handlers pass and
         * dismiss whichever dialog the latest create() call built.
         */
        private DuoduoSearchResultDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setGameNickName(String gameNickName) {
            this.gameNickName = gameNickName;
            return this;
        }

        public Builder setGameLevel(String gameLevel) {
            this.gameLevel = gameLevel;
            return this;
        }

        public Builder setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
            return this;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            negativeButtonClickListener = listener;
            return this;
        }


        /**
         * Each call inflates a fresh view and builds a new dialog, replacing the stored one; it
         * does not show the dialog, so the caller must call show() on the result.
         */
        public DuoduoSearchResultDialog create() {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Uses the RalvalorAlertDialog style. The content view and window width are set further
            // down in this method.
            dialog = new DuoduoSearchResultDialog(context, R.style.RalvalorAlertDialog);
            View dialogView = layoutInflater.inflate(R.layout.dialog_duoduo_search_result, null);
            FrescoImage userAvatarImg = dialogView.findViewById(R.id.fi_user_avatar);
            // A null or empty value is skipped, which leaves the layout's own image in place; the
            // three text fields below follow the same rule and keep their layout text.
            if (!TextUtils.isEmpty(userAvatar)) {
                userAvatarImg.setImageURI(userAvatar);
            }
            TextView tv_user_name = dialogView.findViewById(R.id.tv_user_name);
            if (!TextUtils.isEmpty(userName)) {
                // Appends a fixed suffix to the name, so "player1" is shown as "player1 的对局".
                tv_user_name.setText(userName + " 的对局");
            }
            TextView tv_game_nickname = dialogView.findViewById(R.id.tv_game_nickname);
            if (!TextUtils.isEmpty(gameNickName)) {
                tv_game_nickname.setText("游戏昵称：" + gameNickName);
            }
            TextView tv_game_level = dialogView.findViewById(R.id.tv_game_level);
            if (!TextUtils.isEmpty(gameLevel)) {
                tv_game_level.setText("段位：" + gameLevel);
            }

            Button positiveButton = dialogView.findViewById(R.id.withdrawal_dialog_positive_btn);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (positiveButtonClickListener != null) {
                        // The listener receives this dialog and BUTTON_POSITIVE; nothing here
                        // dismisses the dialog, so the listener must do that if it is wanted.
                        positiveButtonClickListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
                    }
                }
            });
            Button negativeButton = dialogView.findViewById(R.id.withdrawal_dialog_negative_btn);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the positive button, a missing negative listener falls back to
                    // dismissing the dialog, while a listener that is set replaces that default
                    // entirely.
                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
                    } else {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
            });
            dialog.setContentView(dialogView);

            // The window attributes are changed only after setContentView, then written back with
            // setAttributes so the centered gravity and a width of ScreenUtil.dip2px(270) take the
            // place of the theme's values.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = ScreenUtil.dip2px(270);
            dialog.getWindow().setAttributes(lp);
            return dialog;

        }

    }
}
