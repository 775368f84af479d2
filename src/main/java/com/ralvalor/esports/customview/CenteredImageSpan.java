/*
 * Image span that centres its drawable on the midpoint of the text's ascent and descent. getSize
 * keeps the text's own font metrics and reports the drawable width, so the image never changes the
 * line height.
 */
package com.ralvalor.esports.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(final Context context, final int resourceId) {
        super(context, resourceId);
    }

    public CenteredImageSpan(final Drawable drawable, final int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    public CenteredImageSpan(final Drawable drawable) {
        super(drawable);
    }

    public CenteredImageSpan(final Context context, final Bitmap bitmap) {
        super(context, bitmap);
    }

    private WeakReference<Drawable> mDrawableRef;
    @Override
    public int getSize(final Paint paint, final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fontMetricsInt) {
        // Measuring goes through the weak-reference cache rather than calling getDrawable each
        // time.
        final Drawable drawable = this.getCachedDrawable();
        final Rect rect = drawable.getBounds();
        if (fontMetricsInt != null) {
            final Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            // Copying the paint's metrics unchanged keeps the line height set by the text alone.
            fontMetricsInt.ascent = fmPaint.ascent;
            fontMetricsInt.descent = fmPaint.descent;
            fontMetricsInt.top = fmPaint.top;
            fontMetricsInt.bottom = fmPaint.bottom;
        }
        return rect.right;
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        final Drawable b = this.getDrawable();
        final Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        // midpoint between the text's ascent and descent lines
        final int centerY = (fmPaint.descent + y + y + fmPaint.ascent) / 2;
        // Shifts the drawable up by half its height from the centre: y 100, ascent -30 and descent
        // 8 give centerY 89, and a 20 px tall drawable then gets transY 79.
        final int transY = centerY - b.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }


    /**
     * Returns the drawable held by the weak reference, or fetches it from getDrawable and caches
     * it again on first use or after the collector cleared it.
     */
    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = this.mDrawableRef;
        Drawable d = null;

        if (wr != null) {
            d = wr.get();
        }

        if (d == null) {
            d = this.getDrawable();
            this.mDrawableRef = new WeakReference<Drawable>(d);
        }

        return d;
    }


}
