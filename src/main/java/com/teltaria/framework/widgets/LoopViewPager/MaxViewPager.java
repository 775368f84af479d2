package com.teltaria.framework.widgets.LoopViewPager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The looping pager of galleries (pages narrower than the pager, neighbours showing at the
 * sides), with auto scroll switched by setAutoScrollEnabled.
 */
public class MaxViewPager extends LoopViewPager {

    public MaxViewPager(Context context) {
        super(context);
    }

    public MaxViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoScrollEnabled(boolean enabled) {
        setAutoScroll(enabled);
    }

    /**
     * Tells the pager that the adapter's pages changed.
     */
    public void notifyDataSetChanged() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
