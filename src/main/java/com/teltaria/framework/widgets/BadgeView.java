package com.teltaria.framework.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An unread-count badge. Setting a count of 0 hides it; any other text (an empty text gives a
 * plain dot) shows it. The layout's own visibility holds until the first text is set.
 */
public class BadgeView extends AppCompatTextView {

    private boolean created;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        created = true;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (created) {
            setVisibility("0".equals(String.valueOf(text)) ? GONE : VISIBLE);
        }
    }
}
