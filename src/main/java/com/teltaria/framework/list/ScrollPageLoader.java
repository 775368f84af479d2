package com.teltaria.framework.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Paging on scroll: when a scroll by the user brings the last item into view and
 * {@link #hasMoreData()} says there is more, {@link #onPageLoadEnabled()} asks for the next page.
 * It asks once for each page, not on every scroll event while the end stays in view.
 */
public abstract class ScrollPageLoader extends RecyclerView.OnScrollListener {

    /**
     * The item count when the next page was asked for, or -1: the loader asks once per count, so
     * again only when the page has come (or after the end was scrolled away from and back).
     */
    private int askedAtCount = -1;

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0 || findLastVisiblePosition(layoutManager) < itemCount - 1) {
            askedAtCount = -1;
            return;
        }
        // dx/dy of 0 come from layouts, not from the user scrolling.
        if ((dx > 0 || dy > 0) && itemCount != askedAtCount && hasMoreData()) {
            askedAtCount = itemCount;
            onPageLoadEnabled();
        }
    }

    private static int findLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = RecyclerView.NO_POSITION;
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * @return whether a further page exists
     */
    public abstract boolean hasMoreData();

    /**
     * Called when the next page should be loaded.
     */
    public abstract void onPageLoadEnabled();
}
