// Stand-in for Fresco's DraweeSpanStringBuilder (drawee-span, not served at the project's Fresco version 2.6.0):
// spanned text whose image spans would load later; it holds no image spans, so its listener is never told of a change.
package com.facebook.drawee.span;

import android.text.SpannableStringBuilder;

public class DraweeSpanStringBuilder extends SpannableStringBuilder {

    /** Told when an image span of the builder has finished loading and the text should be set again. */
    public interface DraweeSpanChangedListener {
        void onDraweeSpanChanged(DraweeSpanStringBuilder draweeSpanStringBuilder);
    }

    private DraweeSpanChangedListener mDraweeSpanChangedListener;

    public DraweeSpanStringBuilder(CharSequence text) {
        super(text);
    }

    public void setDraweeSpanChangedListener(DraweeSpanChangedListener listener) {
        mDraweeSpanChangedListener = listener;
    }
}
