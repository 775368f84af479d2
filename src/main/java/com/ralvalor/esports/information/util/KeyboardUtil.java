package com.ralvalor.esports.information.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard helpers of the comment box.
 */
public class KeyboardUtil {

    /**
     * Focuses the field and opens the keyboard after delayMillis, once the field can take it.
     */
    public static void showSoftKeyboard(final EditText editText, long delayMillis) {
        editText.requestFocus();
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = getManager(editText);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, delayMillis);
    }

    public static void hideSoftKeyBoard(View view) {
        InputMethodManager imm = getManager(view);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    /**
     * Whether the keyboard is open for this field.
     */
    public static boolean isSoftKeyBoardActiveFor(View view) {
        InputMethodManager imm = getManager(view);
        return imm != null && view.hasFocus() && imm.isActive(view);
    }

    private static InputMethodManager getManager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
