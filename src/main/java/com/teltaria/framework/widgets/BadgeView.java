package com.teltaria.framework.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An unread-count badge. A count of 0 hides it; any other text (an empty text gives a plain dot)
 * shows it.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        super(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        setVisibility("0".equals(String.valueOf(text)) ? GONE : VISIBLE);
    }
}
