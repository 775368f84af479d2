/*
 * Draws a vertical picker from a LinearLayout of item views that is never attached. buildItems
 * fills the layout with the adapter's items around currentItem; layoutItems measures it at the
 * view's width and takes the tallest child as itemHeight. onMeasure sizes the wheel to
 * visibleItems items. onDraw shifts the layout so the current item sits in the middle, moved by
 * scrollingOffset. A drag adds to scrollingOffset and steps currentItem through setCurrentItem,
 * which notifies the listeners and rebuilds the items.
 */
package com.teltaria.framework.widgets.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.teltaria.framework.widgets.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: shows visibleItems items of its adapter with the current one in the
 * middle. Dragging turns it item by item, and the item that ends in the middle becomes the
 * current one. With showSelectStroke, lines mark the middle place.
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    private WheelViewAdapter viewAdapter;
    /**
     * Kept between 0 and count - 1 by setCurrentItem while the adapter has items.
     */
    private int currentItem;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private boolean showSelectStroke;
    /**
     * Called in the order they were added, on every change, including each step of a drag.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    /**
     * The items around the current one, built from the adapter; drawn, not attached.
     */
    private LinearLayout itemsLayout;
    /**
     * The adapter index of the layout's child 0. It can be negative, and onDraw uses it to place
     * the current item.
     */
    private int firstItem;
    /**
     * 0 means not yet measured; while it is 0, drawing and touch do nothing.
     */
    private int itemHeight;
    /**
     * Pixels that the current item is shifted down from the middle by an unfinished drag.
     */
    private int scrollingOffset;
    /**
     * Moved only by whole-pixel deltas, so fractions of a pixel carry over to the next move.
     */
    private float lastTouchY;

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setColor(Color.LTGRAY);
        strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        int count = getItemsCount();
        // Clamps without notifying listeners: with 3 items an index of 7 becomes 2, and with no
        // items it becomes 0.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        invalidateWheel(true);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        invalidateWheel(true);
    }

    public void showSelectStroke(boolean show) {
        showSelectStroke = show;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * The index is clamped only when there are items. Setting the same index again notifies no
     * one.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count > 0) {
            index = Math.max(0, Math.min(index, count - 1));
        }
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // A drag sets its own leftover offset again right after this call.
        scrollingOffset = 0;
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, currentItem);
        }
        invalidateWheel(false);
    }

    /**
     * Builds the shown items again from the adapter.
     *
     * @param clearCaches also forget the measured item height (after a new adapter or size)
     */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            // layoutItems only ever raises itemHeight, so it is reset here to let smaller items
            // lower it.
            itemHeight = 0;
            requestLayout();
        }
        buildItems();
        invalidate();
    }

    private void buildItems() {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
        itemsLayout.removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        // One extra item on each side shows while the wheel is between two items.
        int half = visibleItems / 2 + 1;
        // With 5 visible items and currentItem 0: half is 3, firstItem is -3, and 7 views are
        // built for indices -3 to 3. The out-of-range indices get the adapter's empty item.
        firstItem = currentItem - half;
        for (int i = firstItem; i <= currentItem + half; i++) {
            View view = i >= 0 && i < getItemsCount()
                    ? viewAdapter.getItem(i, null, itemsLayout)
                    : viewAdapter.getEmptyItem(null, itemsLayout);
            if (view == null) {
                // A placeholder keeps child i matched to index firstItem + i.
                view = new View(getContext());
            }
            itemsLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Before the first layout the width is 0 and this does nothing; onMeasure lays the items
        // out later.
        layoutItems(getWidth());
    }

    private void layoutItems(int width) {
        if (itemsLayout == null || width <= 0) {
            return;
        }
        // Exact width and unbounded height, so each child reports its natural height.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, width, itemsLayout.getMeasuredHeight());
        // Items are taken as one height: that of the tallest one.
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            itemHeight = Math.max(itemHeight, itemsLayout.getChildAt(i).getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (itemsLayout == null) {
            buildItems();
        }
        layoutItems(width);
        // For example 40 × 5 = 200 pixels, which resolveSize then fits to the parent's limits.
        int height = Math.max(itemHeight * visibleItems, getSuggestedMinimumHeight());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutItems(w);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemsLayout == null || itemHeight == 0) {
            return;
        }
        // With a height of 200 and items 40 tall, the middle place starts at 80.
        int centerTop = (getHeight() - itemHeight) / 2;
        canvas.save();
        // With currentItem 0 and firstItem -3, the shift is 80 - 120 + offset = -40, so child 3
        // (item 0) lands at 80.
        canvas.translate(0, centerTop - (currentItem - firstItem) * itemHeight + scrollingOffset);
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View child = itemsLayout.getChildAt(i);
            canvas.save();
            // Each child is centred in a place itemHeight tall, whatever its own height.
            canvas.translate(0, i * itemHeight + (itemHeight - child.getHeight()) / 2f);
            child.draw(canvas);
            canvas.restore();
        }
        canvas.restore();
        if (showSelectStroke) {
            canvas.drawLine(0, centerTop, getWidth(), centerTop, strokePaint);
            canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, strokePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture to other handlers.
        if (!isEnabled() || getItemsCount() == 0 || itemHeight == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (event.getY() - lastTouchY);
                scrollingOffset += delta;
                lastTouchY += delta;
                // Each half item dragged turns the wheel by one item; it stops at either end.
                while (scrollingOffset > itemHeight / 2 && currentItem > 0) {
                    // With items 40 tall and an offset of 25 (more than 20), the item above
                    // becomes current and the offset becomes -15, so the content stays where the
                    // finger put it. The loop repeats on fast drags and stops at item 0.
                    int offset = scrollingOffset - itemHeight;
                    setCurrentItem(currentItem - 1);
                    scrollingOffset = offset;
                }
                while (scrollingOffset < -itemHeight / 2 && currentItem < getItemsCount() - 1) {
                    int offset = scrollingOffset + itemHeight;
                    setCurrentItem(currentItem + 1);
                    scrollingOffset = offset;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing snaps back to the current item at once, with no animation.
                scrollingOffset = 0;
                invalidate();
                return true;
        }
        return false;
    }
}
