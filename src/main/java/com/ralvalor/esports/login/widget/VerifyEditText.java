/*
 * Limits input to four number characters, hides the cursor and pins the selection to the end, so
 * the outlined cell at index length is always where the next digit goes. onDraw does not call
 * super, so the usual single line of text is not drawn; only the cells and their digits appear.
 */
package com.ralvalor.esports.login.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Color;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The verification code box: four digits, each drawn in its own cell, the cursor cell outlined
 * in the text colour.
 */
public class VerifyEditText extends AppCompatEditText {

    private static final int CODE_LENGTH = 4;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public VerifyEditText(Context context) {
        super(context);
        init();
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Replaces any filters set in the layout; text longer than four characters is cut to four.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // The outlined cell shows the position, so the cursor is hidden; no long click means no
        // selection menu.
        setCursorVisible(false);
        setLongClickable(false);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        // A stroke of 1dp in pixels.
        mBoxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Typing always goes on at the end of the code.
        if (getText() != null && (selStart != length() || selEnd != length())) {
            // This call fires onSelectionChanged again, but the selection then equals the length,
            // so it stops there.
            setSelection(length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float gap = height / 4f;
        // Each cell is square: width 400 and height 80 give a gap of 20 and (400 − 60) / 4 = 85,
        // so the side is min(80, 85) = 80.
        float cell = Math.min(height, (width - gap * (CODE_LENGTH - 1)) / CODE_LENGTH);
        // Centres the row: 400 − 320 − 60 leaves 20, so the first cell starts 10 px after the left
        // padding.
        float left = getPaddingLeft() + (width - cell * CODE_LENGTH - gap * (CODE_LENGTH - 1)) / 2f;
        float top = getPaddingTop() + (height - cell) / 2f;
        CharSequence text = getText() == null ? "" : getText();
        mTextPaint.setTextSize(getTextSize());
        mTextPaint.setColor(getCurrentTextColor());
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < CODE_LENGTH; i++) {
            mRect.set(left, top, left + cell, top + cell);
            // With all four digits entered no index equals the length, so no cell is outlined.
            mBoxPaint.setColor(i == text.length() && hasFocus() ? getCurrentTextColor() : Color.LTGRAY);
            canvas.drawRoundRect(mRect, cell / 8f, cell / 8f, mBoxPaint);
            if (i < text.length()) {
                // ascent is negative, so subtracting half of ascent plus descent centres the glyph
                // vertically in the cell.
                float baseline = mRect.centerY() - (fm.ascent + fm.descent) / 2f;
                canvas.drawText(String.valueOf(text.charAt(i)), mRect.centerX(), baseline, mTextPaint);
            }
            left += cell + gap;
        }
    }
}
