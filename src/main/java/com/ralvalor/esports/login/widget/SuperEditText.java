/*
 * init captures the end drawable from the layout once, then each focus change and text change
 * rebuilds the compound drawables with or without it. onTouchEvent treats an ACTION_UP inside the
 * drawable's horizontal band as a clear. mClearDrawable keeps the icon so it can be put back after
 * being removed.
 */
package com.ralvalor.esports.login.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit box whose end drawable (the layout's drawableRight/drawableEnd) is a clear button: shown
 * only while the box has focus and text, a tap on it empties the box.
 */
public class SuperEditText extends AppCompatEditText {

    private Drawable mClearDrawable;

    public SuperEditText(Context context) {
        super(context);
        init();
    }

    public SuperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Slot 2 is the right drawable; if the layout gave none, the relative end drawable is
        // tried, and with neither the box acts as a plain edit box.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getCompoundDrawablesRelative()[2];
        }
        if (mClearDrawable != null) {
            // setCompoundDrawables uses the drawable's own bounds, so without these bounds the
            // icon would not show.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        // A later setOnFocusChangeListener call by a caller replaces this one, and the icon would
        // then stop following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // A new box has no focus, so this first call removes the icon from the layout.
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (mClearDrawable == null) {
            return;
        }
        boolean visible = hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; the left, top and bottom drawables are kept.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only while the icon is shown, so a tap in that band while it is hidden is handled
        // normally.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // Total right padding includes the drawable: width 600, padding 20, icon 48, drawable
            // padding 10 gives a band from 522 to 580.
            int clearStart = getWidth() - getTotalPaddingRight();
            if (event.getX() >= clearStart && event.getX() <= getWidth() - getPaddingRight()) {
                // Emptying the text runs afterTextChanged, which hides the icon again.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
