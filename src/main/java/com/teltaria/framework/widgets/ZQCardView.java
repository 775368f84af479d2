package com.teltaria.framework.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * The app's card container: a CardView (corner radius, elevation and color come from the card
 * attributes in the layout).
 */
public class ZQCardView extends CardView {

    public ZQCardView(Context context) {
        super(context);
    }

    public ZQCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZQCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
