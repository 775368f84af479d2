// Stand-in for Fresco's SimpleDraweeSpanTextView (drawee-span, not served at the project's Fresco version 2.6.0):
// a TextView showing a DraweeSpanStringBuilder's text.
package com.facebook.drawee.span;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SimpleDraweeSpanTextView extends TextView {

    public SimpleDraweeSpanTextView(Context context) {
        super(context);
    }

    public SimpleDraweeSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeSpanTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDraweeSpanStringBuilder(DraweeSpanStringBuilder builder) {
        setText(builder, BufferType.SPANNABLE);
    }
}
