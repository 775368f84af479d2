package com.teltaria.framework.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The app's image view: a Fresco drawee whose images come through the image pipeline.
 */
public class FrescoImage extends SimpleDraweeView {

    public FrescoImage(Context context) {
        super(context);
    }

    public FrescoImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrescoImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shows a drawable resource as the drawee's actual image, so the placeholder, rounding and
     * scale type of the hierarchy apply to it (setImageResource bypasses them).
     */
    public void SetImageResource(int resId) {
        setActualImageResource(resId);
    }
}
