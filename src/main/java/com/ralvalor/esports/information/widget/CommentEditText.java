/*
 * An EditText that lets a listener intercept when the soft keyboard is about to show or hide, and
 * that rejects emoji-like input. On a finger-up, onImePreShow may consume the touch before any
 * default handling. Otherwise the EditText handles it first, and then, unless the touch was a long
 * press and only if the view is the input target, onImeShow may consume it. The back key before
 * the IME goes to onImePreHide. A GestureDetector sets a long-press flag that onTouchEvent reads
 * and clears on the following ACTION_UP.
 */
package com.ralvalor.esports.information.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

public class CommentEditText extends EditText {

    private GestureDetector mGestureDetector;

    private OnImeEventListener mOnImeEventListener;

    public CommentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The detector's only job is to raise isLongPressed, so a long press used for text
        // selection is not treated as a tap that opens the keyboard.
        mGestureDetector = new GestureDetector(null, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                isLongPressed = true;
            }
        }, null);

        // Set in the constructor so every edit, typed or pasted, goes through the emoji filter.
        setFilters(new InputFilter[]{new EmojiExcludeFilter()});
    }

    /**
     * Set by onLongPress during a gesture and cleared on the ACTION_UP that ends it, so it does
     * not carry over to the next tap.
     */
    private boolean isLongPressed;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view consumes nothing and does not feed the detector.
        if (!isEnabled()) return false;
        // The detector needs every event, including DOWN and MOVE, to recognise a long press.
        mGestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean result;
            // When this returns true the EditText never sees the ACTION_UP, so the default focus
            // and keyboard handling for that tap is skipped.
            if (mOnImeEventListener != null && mOnImeEventListener.onImePreShow(this)) {
                return true;
            }
            // The EditText handles the touch first, so the view can take focus before
            // isInputMethodTarget is checked.
            result = super.onTouchEvent(event);

            if (!isLongPressed) {
                /* 不在长按状态时，判断是否有焦点，以此决定阻断软键盘显示 */
                if (isInputMethodTarget() && mOnImeEventListener != null
                        && mOnImeEventListener.onImeShow(this)) {
                    // super.onTouchEvent has already run at this point, so returning true only
                    // reports that the event was consumed.
                    return true;
                }
            } else {
                isLongPressed = false;
            }

            return result;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key code is checked, so onImePreHide is called for both the down and the up
        // event of the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mOnImeEventListener != null && mOnImeEventListener.onImePreHide(this)) {
                return true;
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnImeEventListener(OnImeEventListener listener) {
        mOnImeEventListener = listener;
    }

    /**
     * Each callback returns true to consume the event and stop the default keyboard behaviour.
     */
    public interface OnImeEventListener {
        boolean onImePreShow(TextView view);

        boolean onImeShow(TextView view);

        boolean onImePreHide(TextView view);
    }

    /**
     * Returning "" throws away the whole inserted chunk if any of its chars is a surrogate or
     * OTHER_SYMBOL. Pasting "ab©" therefore inserts nothing. Returning null accepts the input
     * unchanged.
     */
    private class EmojiExcludeFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }
    }
}
