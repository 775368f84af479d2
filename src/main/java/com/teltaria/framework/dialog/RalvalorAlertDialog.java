/*
 * Builds a custom alert dialog through a fluent Builder: the setters only record title, message,
 * tip, button texts, listeners and layout flags, and create() inflates the layout and applies
 * them. create() picks one of three button layouts for a ViewStub and shows or hides each text
 * view depending on whether its string is empty. It can also wire an edit field and a close icon.
 * The Builder keeps the dialog it created, so dismissDialog() and the button handlers act on that
 * instance, and each create() call replaces it with a new one.
 */
package com.teltaria.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltaria.framework.R;
import com.teltaria.framework.common.ScreenUtil;

public class RalvalorAlertDialog extends Dialog {

    /**
     * The theme is a style resource id; the Builder passes R.style.RalvalorAlertDialog unless a
     * theme was given to its constructor.
     */
    public RalvalorAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public RalvalorAlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        /**
         * Null until create() runs; the button and close handlers read this field when clicked,
         * not when they are set up.
         */
        private RalvalorAlertDialog dialog;
        private String title;
        private String message;
        /**
         * Used only when message is empty; the text view then switches to link movement so
         * clickable spans in it respond to taps.
         */
        private SpannableStringBuilder messageBuilder;
        private String tip;
        private String textPositionButton;
        private String textNegativeButton;
        private boolean canceledOnTouchOutside;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private Context context;
        /**
         * Zero means the message keeps the layout's own gravity; any non-zero value is passed to
         * setGravity.
         */
        private int gravity;
        private int theme = R.style.RalvalorAlertDialog;
        private boolean isRoundButton;
        /**
         * Has an effect only when isRoundButton is false, because the round layout is chosen
         * first.
         */
        private boolean positiveLeft;
        private boolean showEdit;
        private boolean showClose;
        private EditText editTextView;
        private ImageView closeView;
        /**
         * create() reads these two flags only together: the button area is hidden only when both
         * are false.
         */
        private boolean showPositive = true;
        private boolean showNegative = true;

        /**
         * Defaults: layout gravity for the message, cancel on outside touch, and the theme from
         * the field initializer.
         */
        public Builder(Context context) {
            this.gravity = 0;
            this.canceledOnTouchOutside = true;
            this.context = context;
        }

        public Builder(Context context, int theme) {
            this.gravity = 0;
            this.canceledOnTouchOutside = true;
            this.context = context;
            this.theme = theme;
        }

        /**
         * The resource is resolved right away through context.getString, so the id must exist in
         * the context's resources.
         */
        public Builder setTitle(int id) {
            this.title = this.context.getString(id);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int id) {
            this.message = this.context.getString(id);
            return this;
        }

        /**
         * A non-empty message takes precedence over a messageBuilder.
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setMessageBuilder(SpannableStringBuilder messageBuilder) {
            this.messageBuilder = messageBuilder;
            return this;
        }

        public Builder setTip(int id) {
            this.tip = this.context.getString(id);
            return this;
        }

        public Builder setTip(String tip) {
            this.tip = tip;
            return this;
        }

        public Builder showEditLayout(boolean showEdit) {
            this.showEdit = showEdit;
            return this;
        }

        public Builder showCloseLayout(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        public Builder setPositiveLeft(boolean positiveLeft) {
            this.positiveLeft = positiveLeft;
            return this;
        }

        /**
         * If listener is non-null it receives the dialog and BUTTON_POSITIVE and the click does
         * not dismiss; if it is null the click dismisses. Null or empty text hides the button.
         */
        public Builder setPositiveButton(String textPositionButton,
                                         DialogInterface.OnClickListener listener) {
            this.textPositionButton = textPositionButton;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String textNegativeButton,
                                         DialogInterface.OnClickListener listener) {
            this.textNegativeButton = textNegativeButton;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder showNegativeButton(boolean showNegativeButton) {
            this.showNegative = showNegativeButton;
            return this;
        }

        public Builder showPositiveButton(boolean showPositiveButton) {
            this.showPositive = showPositiveButton;
            return this;
        }

        /**
         * When true, the round layout is used and positiveLeft is ignored.
         */
        public Builder setRoundButton(boolean isRoundButton) {
            this.isRoundButton = isRoundButton;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Returns null until create() has run with showEdit set to true.
         */
        public EditText getEditTextView() {
            return editTextView;
        }

        /**
         * Does nothing before create() or when the dialog is not showing.
         */
        public void dismissDialog() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        public RalvalorAlertDialog create() {
            // A new dialog is built on each call and stored, so later dismissDialog() calls target
            // the latest one.
            this.dialog = new RalvalorAlertDialog(this.context, this.theme);
            View view = LayoutInflater.from(this.context).inflate(R.layout.zq_alert_dialog_view,
                    null);
            dialog.setContentView(view);
            // The stub's layout must be set before inflate(), and inflate() must run before the
            // buttons and divider are looked up by id further down.
            ViewStub viewStub = view.findViewById(R.id.vs_button);
            if(isRoundButton){
                viewStub.setLayoutResource(R.layout.zq_alert_dialog_view_round_button);
            }else {
                if(positiveLeft){
                    viewStub.setLayoutResource(R.layout.zq_alert_dialog_view_button_reverse);
                }else {
                    viewStub.setLayoutResource(R.layout.zq_alert_dialog_view_button);
                }
            }
            viewStub.inflate();
            TextView tvTitle = view.findViewById(R.id.zq_alert_dialog_title);
            // TextUtils.isEmpty treats null and "" the same, so either one hides the title.
            if (!TextUtils.isEmpty(this.title)) {
                tvTitle.setText(this.title);
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            TextView tvMessage = view.findViewById(R.id.zq_alert_dialog_text);
            // Lets long plain messages scroll inside the view; the span branch below replaces it
            // with link movement.
            tvMessage.setMovementMethod(new ScrollingMovementMethod());
            if (this.gravity != 0) {
                tvMessage.setGravity(gravity);
            }
            // If both a message and a messageBuilder are set, only the plain message is shown and
            // the spans are dropped. The span branch does not change visibility.
            if (!TextUtils.isEmpty(this.message)) {
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setText(this.message);
            } else if (!TextUtils.isEmpty(this.messageBuilder)) {
                tvMessage.setText(this.messageBuilder);
                tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tvMessage.setVisibility(View.GONE);
            }

            TextView tvTip = view.findViewById(R.id.zq_alert_dialog_tip);
            // An empty tip is made INVISIBLE rather than GONE, so its space in the layout stays
            // reserved.
            if (!TextUtils.isEmpty(this.tip)) {
                tvTip.setText(this.tip);
                tvTip.setVisibility(View.VISIBLE);
            } else {
                tvTip.setVisibility(View.INVISIBLE);
            }
            EditText editText = null;
            // The divider may not exist in every button layout, which is why both branches below
            // check it for null.
            View btnDiv = view.findViewById(R.id.zq_alert_dialog_btn_divider);
            View layoutEdit = view.findViewById(R.id.edit_layout);
            // When showEdit is false, the edit layout keeps the visibility set in the XML.
            if (showEdit) {
                layoutEdit.setVisibility(View.VISIBLE);
                editText = view.findViewById(R.id.edit);
                this.editTextView = editText;
                // Each edit first sets the left drawable to ic_duoduo_pwd_edit and then, in
                // afterTextChanged, to ic_duoduo_pwd_edit_change, so after any change the second
                // icon remains.
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        editTextView.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_duoduo_pwd_edit, 0, 0, 0);
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        editTextView.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_duoduo_pwd_edit_change, 0, 0, 0);
                    }
                });
            }
            ImageView icClose = null;
            // When showClose is false the icon is not touched and closeView keeps its previous
            // value.
            if (showClose) {
                icClose = view.findViewById(R.id.ic_close);
                this.closeView = icClose;
                icClose.setVisibility(View.VISIBLE);
                icClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
            // The listener field is read inside the click handler, but the button text and
            // visibility are fixed here at create time.
            Button positiveButton = view.findViewById(R.id.zq_alert_dialog_positive_btn);
            if (!TextUtils.isEmpty(this.textPositionButton)) {
                positiveButton.setText(this.textPositionButton);
                positiveButton.setOnClickListener((View v) -> {
                    if (positiveButtonClickListener != null) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    } else if (dialog != null) {
                        dialog.dismiss();
                    }
                });
            } else {
                // Hiding either button also hides the divider, so one remaining button shows no
                // divider next to it.
                positiveButton.setVisibility(View.GONE);
                if (btnDiv != null) {
                    btnDiv.setVisibility(View.GONE);
                }
            }

            Button negativeButton = view.findViewById(R.id.zq_alert_dialog_negative_btn);
            if (!TextUtils.isEmpty(this.textNegativeButton)) {
                negativeButton.setText(this.textNegativeButton);
                negativeButton.setOnClickListener((View v) -> {
                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else if (dialog != null) {
                        dialog.dismiss();
                    }
                });
            } else {
                negativeButton.setVisibility(View.GONE);
                if (btnDiv != null) {
                    btnDiv.setVisibility(View.GONE);
                }
            }
            // The window is centered and given a fixed width from ScreenUtil.dip2px(320.0F),
            // whatever the content size.
            WindowManager.LayoutParams windowLp = this.dialog.getWindow().getAttributes();
            windowLp.gravity = Gravity.CENTER;
            windowLp.width  = ScreenUtil.dip2px(320.0F);//设置宽度
            this.dialog.getWindow().setAttributes(windowLp);
            this.dialog.setCanceledOnTouchOutside(this.canceledOnTouchOutside);
            // The stub is already inflated, so ViewStub forwards this visibility to the inflated
            // button layout; INVISIBLE keeps its height.
            if (!showPositive && !showNegative) {
                viewStub.setVisibility(View.INVISIBLE);
            }
            // The dialog is returned without being shown; the caller must call show().
            return this.dialog;
        }

    }
}
