package com.teltaria.framework.list;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same spacing between items, and by default around the outer border as well, for a
 * list or a grid of spanCount spans. The border sides can be changed apart from the spacing.
 */
public class EquidistantDecoration extends RecyclerView.ItemDecoration {

    private int orientation;
    private int spanCount;
    private int spacing;
    private int borderLeft;
    private int borderTop;
    private int borderRight;
    private int borderBottom;

    public EquidistantDecoration(int spanCount, int spacing) {
        this(RecyclerView.VERTICAL, spanCount, spacing);
    }

    /**
     * @param orientation used when the list's layout manager has none of its own
     */
    public EquidistantDecoration(int orientation, int spanCount, int spacing) {
        this.orientation = orientation;
        this.spanCount = Math.max(1, spanCount);
        this.spacing = spacing;
        setBorderWidth(spacing);
    }

    public void setBorderWidth(int width) {
        borderLeft = width;
        borderTop = width;
        borderRight = width;
        borderBottom = width;
    }

    public void setBorderTopWidth(int width) {
        borderTop = width;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int orientation = layoutManager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) layoutManager).getOrientation() : this.orientation;
        int spanCount = layoutManager instanceof GridLayoutManager
                ? ((GridLayoutManager) layoutManager).getSpanCount() : this.spanCount;
        if (layoutManager instanceof LinearLayoutManager && !(layoutManager instanceof GridLayoutManager)) {
            spanCount = 1;
        }

        int span = position % spanCount;
        int line = position / spanCount;
        int lastLine = (count - 1) / spanCount;
        // Across the spans: the border on the outside, the spacing split so that every cell
        // loses the same width.
        int startBorder = orientation == RecyclerView.VERTICAL ? borderLeft : borderTop;
        int endBorder = orientation == RecyclerView.VERTICAL ? borderRight : borderBottom;
        int across = startBorder + endBorder + spacing * (spanCount - 1);
        int start = startBorder + span * (spacing - across / spanCount);
        int end = across / spanCount - start;
        // Along the list: the border before the first line and after the last one.
        int before = line == 0 ? (orientation == RecyclerView.VERTICAL ? borderTop : borderLeft) : spacing;
        int after = line == lastLine ? (orientation == RecyclerView.VERTICAL ? borderBottom : borderRight) : 0;

        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(start, before, end, after);
        } else {
            outRect.set(before, start, after, end);
        }
    }
}
