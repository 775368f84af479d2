/*
 * A LinearLayout subclass that adds no behavior; each constructor passes its arguments unchanged
 * to the matching LinearLayout constructor.
 */
package com.dravilix.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class YfSurfaceContainer extends LinearLayout {
    public YfSurfaceContainer(Context context) {
        super(context);
    }

    /**
     * Android's layout inflater calls this two-argument form when the view is declared in an XML
     * layout.
     */
    public YfSurfaceContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YfSurfaceContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YfSurfaceContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
