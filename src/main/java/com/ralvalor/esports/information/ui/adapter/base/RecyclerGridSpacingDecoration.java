/*
 * Spaces the cells of a GridLayoutManager evenly, with an optional outer margin on the two sides
 * across the scroll direction. Each cell gets the same total inset, split between its two sides by
 * column, so neighbouring gaps add up to the spacing (up to integer rounding). An optional header
 * at position 0 gets no inset and is left out of the column count.
 */
package com.ralvalor.esports.information.ui.adapter.base;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 磁贴布局ItemDecoration
 */
public class RecyclerGridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int mSpacingPx;
    private int mEdgeSpacingPx;
    private int mGridSize; // 磁贴一部分包含mGridSize个items
    private boolean mHasHeader; // 是否有header

    public RecyclerGridSpacingDecoration(Context context, int spacing, int gridSize) {
        this(context, spacing, 0, gridSize, false);
    }

    public RecyclerGridSpacingDecoration(Context context, int spacing, int gridSize, boolean hasHeader) {
        this(context, spacing, 0, gridSize, hasHeader);
    }

    public RecyclerGridSpacingDecoration(Context context, int spacing, int edgeSpacing, int gridSize) {
        this(context, spacing, edgeSpacing, gridSize, false);
    }

    public RecyclerGridSpacingDecoration(Context context, int spacing, int edgeSpacing, int gridSize, boolean hasHeader) {
        // Spacing arguments are in dp and are converted to pixels, with fractions truncated by the
        // int cast.
        mSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, context.getResources().getDisplayMetrics());
        mEdgeSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, edgeSpacing, context.getResources().getDisplayMetrics());
        mGridSize = gridSize;
        mHasHeader = hasHeader;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = layoutParams.getViewAdapterPosition();
        if (mHasHeader) {
            if (position == 0) return; // Header
            position--;
        }
        int orientation = ((GridLayoutManager) parent.getLayoutManager()).getOrientation();
        int spacing = mSpacingPx;
        int gridSize = mGridSize;
        // Total inset each cell gives up across the scroll direction, equal for all cells so they
        // stay the same size. Example with 3 columns, spacing 12 px and no edge: 8 px, split as
        // left 0, 4, 8 and right 8, 4, 0, so each gap is 4 + 8 = 12. With a 6 px edge it is 12 px,
        // split 6 and 6 in every column.
        int itemWidth = ((gridSize - 1) * spacing + mEdgeSpacingPx * 2) / gridSize;
        // The column comes from the position, which assumes each item takes one span; gridSize
        // must be at least 2, since the split divides by gridSize - 1.
        int index = position % gridSize;

        if (orientation == GridLayoutManager.VERTICAL) {
            // Only first-row cells skip the leading spacing; nothing is added after a row.
            outRect.top = position < gridSize ? 0 : spacing;
            outRect.bottom = 0;
            if (mEdgeSpacingPx > 0) {
                outRect.left = mEdgeSpacingPx + index * (itemWidth - mEdgeSpacingPx - mEdgeSpacingPx) / (gridSize - 1);
            } else {
                outRect.left = index * itemWidth / (gridSize - 1);
            }
            outRect.right = itemWidth - outRect.left;
        } else {
            // Horizontal grids apply the same rules with left/right and top/bottom swapped.
            outRect.left = position < gridSize ? 0 : spacing;
            outRect.right = 0;
            if (mEdgeSpacingPx > 0) {
                outRect.top = mEdgeSpacingPx + index * (itemWidth - mEdgeSpacingPx - mEdgeSpacingPx) / (gridSize - 1);
            } else {
                outRect.top = index * itemWidth / (gridSize - 1);
            }
            outRect.bottom = itemWidth - outRect.top;
        }
    }
}
