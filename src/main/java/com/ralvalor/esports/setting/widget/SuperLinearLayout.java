/*
 * A LinearLayout that inserts its own divider views among its children every time it is measured.
 * The constructor reads drawables, sizes, head and end flags, and a comma-separated list of child
 * positions that get a doubled divider. Each onMeasure removes the dividers it added before,
 * inserts new ones, measures normally, and then forces each divider to span the layout's cross
 * axis. Nothing is inserted unless a foreground drawable is set.
 */
package com.ralvalor.esports.setting.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvalor.esports.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class SuperLinearLayout extends LinearLayout {

    //固定分割线指定位置
    private List<String> doubleDividers;
    //头部是否需要分割
    private boolean isHeadDivider;
    //尾部是否需要分割
    private boolean isEndDivider;
    //分割宽度
    private int dividerSize;
    //前景分割线左边距
    private int dividerLeftSpace;
    //固定分割到距离顶部
    private int doubleDividerSpace;
    //前景分割色
    private Drawable dividerFore;
    //背景分割色
    private Drawable dividerBack;


    //记录所有分割View
    private List<View> dividerList = new ArrayList<>();


    public SuperLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SuperLinearLayout);
        int count = typedArray.getIndexCount();
        // Only attributes present in XML are visited. An absent one leaves its field at the Java
        // default (false, 0 or null), not at the fallback passed to the getter.
        for (int i = 0; i < count; i++) {
            int typedIndex = typedArray.getIndex(i);
            switch (typedIndex) {
                case 4:
                    dividerFore = typedArray.getDrawable(typedIndex);
                    break;
                case 0:
                    dividerBack = typedArray.getDrawable(typedIndex);
                    break;
                case 7:
                    dividerSize = typedArray.getDimensionPixelSize(typedIndex, 1);
                    break;
                case 6:
                    dividerLeftSpace = typedArray.getDimensionPixelSize(typedIndex, 0);
                    break;
                case 5:
                    isHeadDivider = typedArray.getBoolean(typedIndex, true);
                    break;
                case 3:
                    isEndDivider = typedArray.getBoolean(typedIndex, true);
                    break;
                case 1:
                    String indexTexts = typedArray.getString(typedIndex);
                    if (!TextUtils.isEmpty(indexTexts)) {
                        // Entries are matched against String.valueOf(index), so they must be bare
                        // integers with no spaces.
                        doubleDividers = Arrays.asList(indexTexts.split(","));
                    }
                    break;
                case 2:
                    doubleDividerSpace = typedArray.getDimensionPixelSize(typedIndex, 15);
                    break;
            }
        }
        typedArray.recycle();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dividerFore == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        //清除所有分割布局
        removeAllDividers();

        //寻找所有有效的View
        int childCount = getChildCountByVisible();
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        //头部分割处理
        int position = 0;
        if (isHeadDivider) {
            insertDivider(position, 0, dividerLeftSpace);
            position++;
        }

        //中间分割处理
        int head = 1;
        // position always points at the slot of child index-1, counting any dividers already
        // inserted. Only listed positions get a pair of dividers, placed before that child, and
        // the second one is pushed down by doubleDividerSpace. For example, with a head divider,
        // three children and "2" listed, the order is divider, A, B, divider, spaced divider, C.
        for (int index = head; index < childCount; index++) {
            if (isDoubleDivider(index)) {
                position++;
                insertDivider(position, 0, dividerLeftSpace);

                position++;
                insertDivider(position, doubleDividerSpace, dividerLeftSpace);
            }
            position++;
        }

        //尾部分割处理
        if (isEndDivider) {
            // Index -1 appends the divider after the last child.
            insertDivider(-1, 0, dividerLeftSpace);
        }

        //父类测量
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //分割层测量
        int dWidth, dHeight;
        // super.onMeasure has already counted each divider's thickness through its initial params.
        // This pass stretches the cross axis to the layout's measured size, such as the full width
        // in a vertical layout.
        for (View dividerView : dividerList) {
            if (getOrientation() != LinearLayout.VERTICAL) {
                dWidth = dividerSize;
                dHeight = getMeasuredHeight();
            } else {
                dWidth = getMeasuredWidth();
                dHeight = dividerSize;
            }
            dividerView.getLayoutParams().width = dWidth;
            dividerView.getLayoutParams().height = dHeight;
            int widthMeasure = MeasureSpec.makeMeasureSpec(dWidth, MeasureSpec.EXACTLY);
            int heightMeasure = MeasureSpec.makeMeasureSpec(dHeight, MeasureSpec.EXACTLY);
            dividerView.measure(widthMeasure, heightMeasure);
        }
    }


    /**
     * Counts every non-null child, including ones that are GONE.
     */
    private int getChildCountByVisible() {
        int count = 0;
        for (int index = 0; index < getChildCount(); index++) {
            if (null != getChildAt(index) ) {
                count++;
            }
        }
        return count;
    }

    private void insertDivider(int index, int topMargin, int leftSpace) {
        DividerView view = createDivider();
        view.foreground = dividerFore;
        view.background = dividerBack;
        view.foreLeftPadding = leftSpace;
        LayoutParams params = createDividerLayoutParams();
        params.topMargin = topMargin;
        // addViewInLayout adds the view without requesting another layout, which matters because
        // this runs inside onMeasure.
        addViewInLayout(view, index, params);
    }

    /**
     * Removing through the iterator empties dividerList in the same pass, so the list only ever
     * holds dividers that are currently attached.
     */
    private void removeAllDividers() {
        Iterator<View> iterator = dividerList.iterator();
        while (iterator.hasNext()) {
            View view = iterator.next();
            removeView(view);
            iterator.remove();
        }
    }

    private boolean isDoubleDivider(int index) {
        if (doubleDividers == null) {
            return false;
        }
        return doubleDividers.contains(String.valueOf(index));
    }

    private DividerView createDivider() {
        DividerView view = new DividerView(getContext());
        dividerList.add(view);
        return view;
    }

    /**
     * The cross-axis size starts at 1 px and is stretched after the parent has measured.
     */
    private LayoutParams createDividerLayoutParams() {
        if (getOrientation() != LinearLayout.HORIZONTAL) {
            return new LayoutParams(1, dividerSize);
        }
        return new LayoutParams(dividerSize, 1);
    }

    /**
     * Draws the background across the full bounds and then the foreground inset by foreLeftPadding
     * from the left. The result is an indented line with the background colour filling the gap.
     * insertDivider sets all three fields before the view is added.
     */
    private static class DividerView extends View {

        Drawable foreground;
        Drawable background;
        int foreLeftPadding;

        public DividerView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            int width = getWidth();
            int height = getHeight();

            if (background != null) {
                background.setBounds(0, 0, width, height);
                background.draw(canvas);
            }

            if (foreground != null) {
                foreground.setBounds(foreLeftPadding, 0, width, height);
                foreground.draw(canvas);
            }
        }
    }

}
