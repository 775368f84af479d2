/*
 * Labels calendar days whose mapped value equals one fixed multiple with text such as "*2", drawn
 * in a set colour and size to the right of and above the cell centre. Each instance handles a
 * single value, so each value to be shown needs its own decorator. The span borrows the Paint it
 * is given and restores its colour, size and alignment after drawing.
 */
package com.ralvalor.esports.mine.ui.decorator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

import com.teltaria.framework.common.ScreenUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.ralvalor.esports.R;

import java.util.Locale;

public class MultipleDecorator extends BaseDecorator {
    private MultipleSpan multipleSpan;
    private Integer multiple;

    public MultipleDecorator(Context context, int multiple) {
        multipleSpan = new MultipleSpan(context, multiple);
        this.multiple = multiple;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Calling equals on multiple avoids unboxing a null when the day is not in the map, so a
        // missing day yields false.
        return data != null && multiple.equals(data.get(day));
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(multipleSpan);
    }

    private static class MultipleSpan implements LineBackgroundSpan {
        private int textColor;
        private float textSize;
        private float padding;
        private int multiple;

        MultipleSpan(Context context, int multiple) {
            textColor = context.getResources().getColor(R.color.lv_K_Auxiliary_color);
            textSize = ScreenUtil.sp2px(12.0F);
            padding = ScreenUtil.sp2px(9.0F);
            this.multiple = multiple;
        }

        @Override
        public void drawBackground(
                Canvas canvas,
                Paint paint,
                int left, int right, int top, int baseline, int bottom,
                CharSequence charSequence, int start, int end, int lineNum) {
            // The Paint comes from the caller, so its state is saved here and restored at the end;
            // otherwise this label's colour, size and alignment would carry into later drawing
            // with the same Paint.
            int oldColor = paint.getColor();
            float oldSize = paint.getTextSize();
            Paint.Align oldAlign = paint.getTextAlign();


            paint.setColor(textColor);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.LEFT);

            float baseLine;
            {
                // center vertical
                float ascent = paint.ascent();
                float descent = paint.descent();
                // ascent is negative and descent positive, so half the magnitude of their sum
                // moves the baseline to centre the glyphs; e.g. ascent -11 and descent 3 give
                // fontHalf 4, and a cell from top 0 to bottom 80 gets baseline 44.
                float fontHalf = Math.abs(ascent + descent) / 2;

                baseLine = (top + bottom) / 2f + fontHalf;
            }

            String text = String.format(Locale.getDefault(), "*%d", multiple);
            // The label starts padding pixels right of the cell centre and sits padding pixels
            // above the centred baseline, which places it toward the upper right of the cell.
            float textX = ((left + right) / 2f) + padding;
            float textY = baseLine - padding;
            canvas.drawText(text, textX, textY, paint);

            paint.setColor(oldColor);
            paint.setTextSize(oldSize);
            paint.setTextAlign(oldAlign);
        }

        public void setMultiple(int multiple) {
            this.multiple = multiple;
        }
    }
}
