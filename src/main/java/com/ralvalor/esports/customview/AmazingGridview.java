/*
 * Grid view that ignores the height limit its parent gives and measures tall enough for all of its
 * rows.
 */
package com.ralvalor.esports.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class AmazingGridview extends GridView {

    public AmazingGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public AmazingGridview(Context context) {
        super(context);

    }

    public AmazingGridview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a MeasureSpec can hold (sizes use 30 bits, the top two
        // hold the mode) lets GridView grow to every row.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

}
