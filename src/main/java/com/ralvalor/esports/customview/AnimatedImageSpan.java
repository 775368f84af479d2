/*
 * Text span that shows an animated GIF drawable whose frame advances only when doAnim is called;
 * sizing and drawing use the current frame's drawable.
 */
package com.ralvalor.esports.customview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import com.teltaria.framework.widgets.AnimatedGifDrawable;

public class AnimatedImageSpan extends DynamicDrawableSpan {

    private AnimatedGifDrawable mDrawable;
    private long runTime;

    public AnimatedImageSpan(AnimatedGifDrawable drawable) {
        mDrawable = drawable;
    }

    /**
     * Throttles frame changes to one per frame duration; runTime starts at 0, so the first call
     * always advances.
     */
    public void doAnim() {
        long nowTime = System.currentTimeMillis();
        if (nowTime - runTime < mDrawable.getFrameDuration()) return;

        runTime = nowTime;
        mDrawable.nextFrame();
    }

    public AnimatedGifDrawable getAnimDrawable() {
        return mDrawable;
    }

    @Override
    public Drawable getDrawable() {
        return mDrawable.getDrawable();
    }

    @Override
    public int getSize(Paint p, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fontMetricsInt != null) {
            // Makes the line at least as tall above the baseline as the image, with nothing
            // reserved below.
            fontMetricsInt.ascent = -rect.bottom;
            fontMetricsInt.descent = 0;

            fontMetricsInt.top = fontMetricsInt.ascent;
            fontMetricsInt.bottom = 0;
        }

        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();

        canvas.save();
        // Puts the image bottom on the line bottom, and ALIGN_BASELINE lifts it by the font
        // descent: bottom 100, image height 40 and descent 8 give transY 52.
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        }

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
