/*
 * Builds a one-line input row from an inflated layout: an optional area-code label, an edit field,
 * an optional password-visibility toggle and an optional send-code button with a 60-second
 * countdown. Construction reads the styled attributes once in init to set up the field and to
 * choose which parts show. This view handles focus and clicks itself: focus sets the underline's
 * selected state, the label opens SelectCountryCodeActivity for a result, and button clicks go to
 * a registered listener. Callers run the countdown with startBtn and resetBtn, and pass a chosen
 * area back through setAreaCode.
 */
package com.ralvalor.esports.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ralvalor.esports.Config;
import com.ralvalor.esports.R;
import com.ralvalor.esports.login.SelectCountryCodeActivity;
import com.ralvalor.esports.login.entity.Area;

/**
 * Registers itself as the focus listener of the field and the click listener of three child views,
 * so onFocusChange and onClick both act on the view that called them.
 */
public class CodeEditLayout extends LinearLayout implements View.OnFocusChangeListener, View.OnClickListener {
    private TextView sendCodeBtn;
    private TextView areaSpinner;
    private EditText codeEdit;
    private ToggleButton passwordSwitchBtn;
    private View underLine;
    private String btnText;
    private int editTextSize = 16;
    /**
     * Area passed to the selection screen; it is set to the first Config.AREA_LIST entry when the
     * label is shown, replaced by setAreaCode, and left null when the label is hidden.
     */
    private Area area;

    /**
     * Optional; while it is null, clicks on the send button do nothing.
     */
    private OnClickSendCodeBtnListener onClickSendCodeBtnListener;

    public void setOnClickSendCodeBtnListener(OnClickSendCodeBtnListener onClickSendCodeBtnListener) {
        this.onClickSendCodeBtnListener = onClickSendCodeBtnListener;
    }

    public CodeEditLayout(Context context) {
        super(context);
        init(null);
    }

    public CodeEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CodeEditLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this one, so
     * findViewById finds them. Attributes are read by index into the CodeEditLayout styleable
     * array, so these indices must match that array's order.
     */
    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.code_edit_layout, this, true);

        codeEdit = findViewById(R.id.code_edit);
        sendCodeBtn = findViewById(R.id.send_code_btn);
        passwordSwitchBtn = findViewById(R.id.password_switch_btn);
        areaSpinner = findViewById(R.id.code_edit_area_label);
        areaSpinner.setOnClickListener(this);

        underLine = findViewById(R.id.code_underline);

        codeEdit.setOnFocusChangeListener(this);
        sendCodeBtn.setOnClickListener(this);
        passwordSwitchBtn.setOnClickListener(this);

        // attrs is null for the one-argument constructor, and every read then returns its default.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CodeEditLayout);
        btnText = a.getString(7);
        boolean btnVisible = a.getBoolean(6, false);
        sendCodeBtn.setVisibility(btnVisible ? VISIBLE : GONE);

        boolean passwordSwitchVisible = a.getBoolean(10, false);
        passwordSwitchBtn.setVisibility(passwordSwitchVisible ? VISIBLE : GONE);

        String strHint = a.getString(8);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The 16sp default is converted to pixels first, so a missing size attribute still gives
        // 16sp; at a scaled density of 3.0 this is 48px.
        this.editTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.editTextSize, metrics);
        editTextSize = a.getDimensionPixelSize(9, editTextSize);

        String hint;
        if (TextUtils.isEmpty(strHint)) {
            hint = "输入";
        } else {
            hint = strHint;
        }

        codeEdit.setHint(hint);
        // The size is already in pixels, so the unit must be PX or it would be scaled twice.
        codeEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);

        // When the attribute is absent, the default 1 goes straight to setInputType.
        int inputType = a.getInt(2, 1);
        codeEdit.setInputType(inputType);

        // A value of -1 means the attribute is absent; a value of 0 still installs a filter and
        // blocks all input.
        int maxLength = a.getInt(0, -1);
        if (maxLength >= 0) {
            codeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        // When set, only these characters are accepted. getInputType returns the field's current
        // type, so the keyboard chosen by the input type set above is kept.
        final String digits = a.getString(1);
        if (!TextUtils.isEmpty(digits)) {
            KeyListener keyListener = new NumberKeyListener() {
                private char[] acceptedChars = digits.toCharArray();

                @Override
                protected char[] getAcceptedChars() {
                    return acceptedChars;
                }

                @Override
                public int getInputType() {
                    return codeEdit.getInputType();
                }
            };
            codeEdit.setKeyListener(keyListener);
        }

        // 0 means no reference, so the field keeps its default forward-focus order.
        int nextFocusId = a.getResourceId(4, 0);
        if (nextFocusId != 0) {
            codeEdit.setNextFocusForwardId(nextFocusId);
        }

        int imeOptions = a.getInt(3, 0);
        if (imeOptions != 0) {
            codeEdit.setImeOptions(imeOptions);
        }

        // Falls back to the get_phone_code string; btnText is kept in a field because resetBtn
        // restores it after a countdown.
        if (TextUtils.isEmpty(btnText)) {
            btnText = getResources().getString(R.string.get_phone_code);
        }
        sendCodeBtn.setText(btnText);

        boolean areaTypeVisible = a.getBoolean(5, false);
        // The array is recycled after its last read and must not be used past this point.
        a.recycle();
        if (areaTypeVisible) {
            areaSpinner.setVisibility(View.VISIBLE);
            area = new Area(Config.AREA_LIST[0]);

        } else {
            areaSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (underLine != null) {
            underLine.setSelected(hasFocus);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.send_code_btn) {
            if (onClickSendCodeBtnListener != null) {
                onClickSendCodeBtnListener.onClickSendCodeBtn(v);
            }
        } else if (i == R.id.password_switch_btn) {
            // CompoundButton flips its checked state before the click listener runs, so checked
            // shows plain text and unchecked masks it.
            if (passwordSwitchBtn.isChecked()) {
                codeEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                codeEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        } else if (i == R.id.code_edit_area_label) {
            // The view's context is cast to Activity, so this layout must sit in an Activity
            // context. The result goes to that Activity's onActivityResult with request code 1001,
            // not to this view.
            Context context = v.getContext();
            Activity activity = (Activity) context;
            Intent it = new Intent();
            it.setClass(activity, SelectCountryCodeActivity.class);
            it.putExtra("area", area);
            activity.startActivityForResult(it, 1001);
        }
    }

    // Counts the seconds shown on the send button down once per second, then resets it
    private Runnable countDown = new Runnable() {
        // Reads the seconds back from the button text by cutting at the last 's', so "60s" gives
        // 60 and becomes "59s". removeCallbacks before postDelayed keeps a single pending tick. At
        // 0 it calls resetBtn instead.
        @Override
        public void run() {
            if (sendCodeBtn != null) {
                String text = sendCodeBtn.getText().toString();
                String t = text.substring(0, text.lastIndexOf("s"));
                int time = Integer.parseInt(t);
                if (time > 0) {
                    time--;
                    String countdownText = time + "s";
                    sendCodeBtn.setText(countdownText);
                    removeCallbacks(this);
                    postDelayed(this, 1000);
                } else {
                    resetBtn();
                }
            }
        }
    };

    /**
     * Removes any pending tick, so calling this mid-countdown stops the timer. It then restores
     * the label, enables the button and sets the white text color.
     */
    public void resetBtn() {
        removeCallbacks(countDown);
        sendCodeBtn.setText(btnText);
        sendCodeBtn.setEnabled(true);
        sendCodeBtn.setTextColor(getResources().getColor(R.color.base_white));
    }

    /**
     * Disables the button for the countdown and writes "60s", the format the countdown parses
     * back; the first tick runs one second later.
     */
    public void startBtn() {
        sendCodeBtn.setEnabled(false);
        sendCodeBtn.setText("60s");
        sendCodeBtn.setTextColor(getResources().getColor(R.color.base_selected_color));
        postDelayed(countDown, 1000);
    }

    public void setHintText(String text) {
        codeEdit.setHint(text);
    }

    public void setEditText(String text) {
        codeEdit.setText(text);
    }

    /**
     * Returns null only if init did not find the field; an empty field gives an empty string.
     */
    public String getEditText() {
        if (codeEdit == null)
            return null;

        return codeEdit.getText().toString();
    }

    /**
     * Reads the area from the label's tag, which only setAreaCode sets, so it returns an empty
     * string until that is called.
     */
    public String getAreaCode() {
        if (areaSpinner != null) {
            if (areaSpinner.getTag() != null) {
                return ((Area) areaSpinner.getTag()).getType();
            }
        }
        return "";
    }

    /**
     * Stores the area in the field for the next selection request and in the label's tag for
     * getAreaCode; appending "" turns the type into label text. area must not be null.
     */
    public void setAreaCode(Area area) {
        this.area = area;
        areaSpinner.setTag(area);
        areaSpinner.setText(area.getType()+"");
    }

    public TextView getSendCodeBtn() {
        return sendCodeBtn;
    }

    /**
     * Implemented by callers to handle the send-code button; the view passed in is the button
     * itself.
     */
    public interface OnClickSendCodeBtnListener {
        void onClickSendCodeBtn(View v);
    }

    /**
     * Gives direct access to the field, for example to add listeners not exposed here; it is null
     * only if init did not find the field.
     */
    public EditText getEditTextView() {
        if(codeEdit==null)
            return null;
        return codeEdit;
    }
}
