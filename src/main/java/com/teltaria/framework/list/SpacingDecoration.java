/*
 * Adds spacing between RecyclerView items by filling in item offsets, with one rule for grids and
 * another for single-line lists. The factories convert the requested sizes to pixels once, using
 * the display metrics, and store them. getItemOffsets then picks the grid or list rule from the
 * parent's current layout manager each time an item is laid out. Offsets are worked out from the
 * item's adapter position alone, so they never depend on neighbouring views.
 */
package com.teltaria.framework.list;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap between adjacent items, in pixels, already converted from the factory's unit.
     */
    private int mSpacingPx;
    /**
     * Only the grid factories set this; list decorations leave it at 0.
     */
    private int mSpanCount;
    /**
     * Space kept at the outer edges across the scroll axis, in pixels; 0 means no edge space.
     */
    private int mEdgeSpacingPx;


    /**
     * Instances come only from the static factories, which fill in the fields.
     */
    private SpacingDecoration(){}

    public static SpacingDecoration newGridDecoration(Context context, int spacingDp, int spanCount) {
        return newGridDecoration(context,spacingDp,0,spanCount);
    }

    public static SpacingDecoration newGridDecoration(Context context, int spacingDp, int edgeSpacingDp, int spanCount) {
        return newGridDecoration(context,spacingDp,edgeSpacingDp,spanCount, TypedValue.COMPLEX_UNIT_DIP);
    }

    public static SpacingDecoration newGridDecoration(Context context, int spacing, int edgeSpacing , int spanCount, int spUnit) {
        SpacingDecoration decoration = new SpacingDecoration();
        // applyDimension returns a float and the int cast truncates it, so 5dp at density 1.5
        // gives 7.5, which becomes 7px.
        decoration.mSpacingPx =(int) TypedValue.applyDimension(spUnit, spacing, context.getResources().getDisplayMetrics());
        decoration.mEdgeSpacingPx = (int) TypedValue.applyDimension(spUnit, edgeSpacing, context.getResources().getDisplayMetrics());
        decoration.mSpanCount = spanCount;
        return decoration;
    }

    public static SpacingDecoration newListDecoration(Context context, int spacingDp){
        return newListDecoration(context,spacingDp,0);
    }

    public static SpacingDecoration newListDecoration(Context context, int spacingDp, int edgeSpacingDp){
         return newListDecoration(context,spacingDp,edgeSpacingDp,TypedValue.COMPLEX_UNIT_DIP);
    }

    public static SpacingDecoration newListDecoration(Context context, int spacingDp, int edgeSpacingDp, int spUnit){
        SpacingDecoration decoration = new SpacingDecoration();
        decoration.mSpacingPx = (int) TypedValue.applyDimension(spUnit, spacingDp, context.getResources().getDisplayMetrics());
        decoration.mEdgeSpacingPx = (int) TypedValue.applyDimension(spUnit, edgeSpacingDp, context.getResources().getDisplayMetrics());
        return decoration;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first; any other
        // layout manager gets no offsets from here.
        if (layoutManager instanceof GridLayoutManager) {
            this.getItemOffsetsForGridLayoutManager(outRect, ((GridLayoutManager) layoutManager).getOrientation(),
                    ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition());
        } else if (layoutManager instanceof LinearLayoutManager) {
            this.getItemOffsetsForLinearLayoutManager(outRect, ((LinearLayoutManager) layoutManager).getOrientation(),
                    ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition());
        }
    }

    // 针对GridLayoutManager的offset
    private void getItemOffsetsForGridLayoutManager(Rect outRect, int orientation, int position) {
        int spacing = this.mSpacingPx;
        int spanCount = this.mSpanCount;
        // Share of the cross-axis spacing that each item carries: with spacing 10, edge 0 and 3
        // spans this is 20 / 3 = 6.
        int columnWidthPx = (spacing * (spanCount - 1) + this.mEdgeSpacingPx * 2) / spanCount;
        // The column comes from the position, so every item is treated as filling exactly one
        // span.
        int column = position % spanCount;
        // Kept at least 1 so that a single-span grid does not divide by zero.
        int gaps = Math.max(1, spanCount - 1);

        if (orientation == RecyclerView.VERTICAL) {
            // 竖向
            outRect.top = position < spanCount ? 0 : spacing;
            outRect.bottom = 0;
            if (this.mEdgeSpacingPx > 0) {
                // Starts from the edge space and steps toward the far side: with spacing 10, edge
                // 10 and 3 spans the share is 13, so the columns get left 10, 7, 3 and right 3, 6,
                // 10.
                outRect.left = this.mEdgeSpacingPx + column * (columnWidthPx - mEdgeSpacingPx - mEdgeSpacingPx) / gaps;
            } else {
                // With spacing 10, edge 0 and 3 spans, columns 0, 1, 2 get left 0, 3, 6 and right
                // 6, 3, 0, so each inner gap is 6 + 3 = 9 and the outer edges are 0.
                outRect.left = column * columnWidthPx / gaps;
            }
            // 右移 = 宽度 - 左移
            outRect.right = columnWidthPx - outRect.left;
        } else {
            // 横向
            outRect.left = position < spanCount ? 0 : spacing;
            outRect.right = 0;
            if (this.mEdgeSpacingPx > 0) {
                outRect.top = this.mEdgeSpacingPx + column * (columnWidthPx - mEdgeSpacingPx - mEdgeSpacingPx) / gaps;
            } else {
                outRect.top = column * columnWidthPx / gaps;
            }
            outRect.bottom = columnWidthPx - outRect.top;
        }
    }

    // 针对LinearLayoutManager的offset
    private void getItemOffsetsForLinearLayoutManager(Rect outRect, int orientation, int position) {
        if(orientation==RecyclerView.VERTICAL){
            // 竖向
            outRect.top = (position==0)?0:mSpacingPx;
            // Edge space goes on both cross-axis sides of each item.
            outRect.left = mEdgeSpacingPx;
            outRect.right = mEdgeSpacingPx;
        }else{
            // 横向
            outRect.left = (position==0)?0:mSpacingPx;
            outRect.top = mEdgeSpacingPx;
            outRect.bottom = mEdgeSpacingPx;
        }
    }

}
