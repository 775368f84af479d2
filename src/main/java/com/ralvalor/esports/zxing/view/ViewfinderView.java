/*
 * Draws a scanner overlay over whatever lies beneath the view: a translucent mask around a centred
 * square, bright corner brackets, and a horizontal line that steps down the square. getFramingRect
 * recomputes the square from the current view size on every call, and onDraw reads it. onDraw then
 * schedules its own next redraw, so the line keeps animating for as long as the view keeps
 * drawing.
 */
package com.ralvalor.esports.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scan window over the camera preview: the area outside the centred square is dimmed, the
 * square gets corner marks and a scan line that moves down it.
 */
public final class ViewfinderView extends View {
    /**
     * Delay in milliseconds between redraws; with the 5 pixel step per frame the line moves about
     * 250 pixels per second.
     */
    private static final long ANIMATION_DELAY = 20L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xFF00C0FF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int scanLineTop;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The square scan window: 3/5 of the narrower side, centred.
     */
    public Rect getFramingRect() {
        // For a 1080 by 1920 view, size is 1080 * 3 / 5 = 648, left is 216 and top is 636. The
        // same Rect is filled and returned on every call, so all callers share it.
        int size = Math.min(getWidth(), getHeight()) * 3 / 5;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        frame.set(left, top, left + size, top + size);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = getFramingRect();
        // A zero-size view gives an empty square, and returning here also skips scheduling the
        // next frame.
        if (frame.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();

        paint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        paint.setColor(FRAME_COLOR);
        // A 648 pixel square gives 64 pixel corner arms and a thickness of max(4, 64 / 6) = 10.
        int corner = frame.width() / 10;
        int thick = Math.max(4, corner / 6);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        // The scan line runs from top to bottom of the window, then starts over.
        if (scanLineTop < frame.top || scanLineTop >= frame.bottom - thick) {
            scanLineTop = frame.top;
        }
        paint.setColor(Color.argb(0xC0, 0x00, 0xC0, 0xFF));
        canvas.drawRect(frame.left + thick, scanLineTop, frame.right - thick, scanLineTop + thick / 2 + 1, paint);
        scanLineTop += 5;

        // Only the square's area is invalidated, because it is the only part that changes between
        // frames.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
