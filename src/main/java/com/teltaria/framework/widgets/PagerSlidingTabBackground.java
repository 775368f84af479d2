/*
 * Reads a background drawable and a vertical inset from its own styleable and overrides only the
 * strip's indicator drawing. The base class still works out where the indicator goes, including
 * the slide between tabs, and this class decides only how it looks.
 */
package com.teltaria.framework.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.teltaria.framework.R;

/**
 * A {@link PagerSlidingTabStrip} that marks the current tab with a background behind its title
 * (the pstsTabBackground drawable, else a rounded block of the indicator colour) instead of a
 * line under it.
 */
public class PagerSlidingTabBackground extends PagerSlidingTabStrip {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private Drawable tabBackground;
    private int verticalInset;

    public PagerSlidingTabBackground(Context context) {
        this(context, null);
    }

    public PagerSlidingTabBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PagerSlidingTabBackground);
        tabBackground = a.getDrawable(R.styleable.PagerSlidingTabBackground_pstsTabBackground);
        // Zero by default, so the background then fills the strip's full height.
        verticalInset = a.getDimensionPixelSize(R.styleable.PagerSlidingTabBackground_pstsTabBackgroundInset, 0);
        a.recycle();
        // The colour is read once here, from the value the base constructor already parsed.
        backgroundPaint.setColor(getIndicatorColor());
    }

    @Override
    protected void drawIndicator(Canvas canvas, float left, float right, int height) {
        rect.set(left, verticalInset, right, height - verticalInset);
        if (tabBackground != null) {
            tabBackground.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
            tabBackground.draw(canvas);
        } else {
            // Half the height gives pill-shaped ends; a strip 48 px tall with an inset of 8 gives
            // a rect from 8 to 40 and a radius of 16.
            float radius = rect.height() / 2;
            canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        }
    }
}
