/*
 * Marks calendar days by drawing a drawable at its intrinsic size, centred in the day cell.
 * Subclasses choose the days from the inherited map. SignedDay marks every day present as a key.
 * UnSignedToday marks today only when today is absent, so the two never mark the same day.
 */
package com.ralvalor.esports.mine.ui.decorator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.LineBackgroundSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.ralvalor.esports.R;

public abstract class HighlightDecorator extends BaseDecorator {
    private HighlightSpan highlightSpan;

    public HighlightDecorator(Context context, int id) {
        highlightSpan = new HighlightSpan(context, id);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // One span instance is reused for every day this decorator marks.
        view.addSpan(highlightSpan);
    }

    private static class HighlightSpan implements LineBackgroundSpan {
        private Drawable background;

        HighlightSpan(Context context, int id) {
            background = context.getResources().getDrawable(id);
        }

        @Override
        public void drawBackground(
                Canvas canvas,
                Paint paint,
                int left, int right, int top, int baseline, int bottom,
                CharSequence text, int start, int end, int lineNumber) {
            // Halves of the intrinsic size set the bounds around the cell centre; e.g. a 40x40
            // drawable in a cell from left 0 to right 100 and top 0 to bottom 80 gets bounds 30,20
            // to 70,60.
            final int h = background.getIntrinsicHeight() / 2;
            final int w = background.getIntrinsicWidth() / 2;
            final int cx = (left + right) / 2;
            final int cy = (top + bottom) / 2;

            background.setBounds(cx - w, cy - h, cx + w, cy + h);
            background.draw(canvas);
        }
    }


    public static class UnSignedToday extends HighlightDecorator {
        public UnSignedToday(Context context) {
            super(context, R.drawable.bg_daily_sign_calendar_today);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // A null map counts as no day recorded, so today is still marked.
            return CalendarDay.today().equals(day) && (data == null || !data.containsKey(day));
        }
    }

    public static class SignedDay extends HighlightDecorator {
        public SignedDay(Context context) {
            super(context, R.drawable.bg_daily_sign_calendar_day);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // A null map marks nothing.
            return data != null && data.containsKey(day);
        }
    }
}
