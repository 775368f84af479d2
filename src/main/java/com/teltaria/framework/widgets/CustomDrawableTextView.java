package com.teltaria.framework.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltaria.framework.R;

/**
 * A TextView whose compound drawables (drawableLeft/Top/Right/Bottom) are drawn at the size given
 * by the cdDrawableWidth and cdDrawableHeight attributes instead of their own size.
 */
public class CustomDrawableTextView extends AppCompatTextView {

    public CustomDrawableTextView(Context context) {
        super(context);
    }

    public CustomDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomDrawableTextView);
        int width = a.getDimensionPixelSize(R.styleable.CustomDrawableTextView_cdDrawableWidth, 0);
        int height = a.getDimensionPixelSize(R.styleable.CustomDrawableTextView_cdDrawableHeight, 0);
        a.recycle();
        resizeCompoundDrawables(this, width, height);
    }

    /**
     * Gives every compound drawable of the view the size width x height; a size of 0 keeps that
     * side's own size.
     */
    static void resizeCompoundDrawables(TextView view, int width, int height) {
        if (width <= 0 && height <= 0) {
            return;
        }
        Drawable[] drawables = view.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                int w = width > 0 ? width : drawable.getIntrinsicWidth();
                int h = height > 0 ? height : drawable.getIntrinsicHeight();
                drawable.setBounds(0, 0, w, h);
            }
        }
        view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
