/*
 * Puts a ListView inside a frame and shows each group's header in two ways. The first is inside
 * the rows: setAdapter wraps the given adapter in HeaderRowAdapter, which builds every row as a
 * vertical pair of the group's header and the item, and the header is visible only on the first
 * row of a group. The second is a separate sticky header view that sits over the list's top. Every
 * scroll of the list calls updateStickyHeader, which picks the header for the first visible
 * position, pushes it up as the next group arrives, and sets the list's top padding. The adapter
 * field is shared by isFirstOfGroup, updateStickyHeader and HeaderRowAdapter.
 */
package com.teltaria.framework.widgets.stickylistheaders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * A ListView whose rows show their group's header above the first row of each group, and whose
 * top keeps the header of the group at the top in view (sticky) until the next group's header
 * pushes it out. Positions (selection, clicks) are those of the adapter.
 */
public class StickyListHeadersListView extends FrameLayout {

    /**
     * Created in the constructor and added first, so a sticky header added later is drawn above
     * it.
     */
    private final ListView list;
    /**
     * The caller's adapter, not the wrapper. When it is null, updateStickyHeader shows no header,
     * and isFirstOfGroup must not be called.
     */
    private StickyListHeadersAdapter adapter;

    /**
     * A child of this frame, not of the list. It stays null until an update runs with data, and
     * removeStickyHeader sets it back to null.
     */
    private View stickyHeader;
    /**
     * Only has meaning while stickyHeader is non-null. A different id for the first visible row
     * means a new header view is needed.
     */
    private long stickyHeaderId;
    private boolean areHeadersSticky = true;
    private boolean drawingListUnderStickyHeader = true;
    private int stickyHeaderTopOffset;

    public StickyListHeadersListView(Context context) {
        this(context, null);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new ListView(context);
        // Scroll state changes are ignored; every onScroll recomputes the sticky header.
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                updateStickyHeader();
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(StickyListHeadersAdapter adapter) {
        // Stops the old adapter from notifying the old wrapper, which the list will no longer
        // show.
        if (list.getAdapter() instanceof HeaderRowAdapter) {
            HeaderRowAdapter old = (HeaderRowAdapter) list.getAdapter();
            old.adapter.unregisterDataSetObserver(old.observer);
        }
        this.adapter = adapter;
        // The current header came from the old adapter; the next update builds one from the new
        // adapter.
        removeStickyHeader();
        list.setAdapter(adapter == null ? null : new HeaderRowAdapter(adapter));
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        list.setOnItemClickListener(listener);
    }

    public void setSelection(int position) {
        list.setSelection(position);
    }

    /**
     * Turning this off removes the header, and the update then clears the padding; turning it on
     * lets the update build the header again.
     */
    public void setAreHeadersSticky(boolean areHeadersSticky) {
        this.areHeadersSticky = areHeadersSticky;
        if (!areHeadersSticky) {
            removeStickyHeader();
        }
        updateStickyHeader();
    }

    /**
     * With false the list starts below the sticky header instead of scrolling under it.
     */
    public void setDrawingListUnderStickyHeader(boolean drawingListUnderStickyHeader) {
        this.drawingListUnderStickyHeader = drawingListUnderStickyHeader;
        updateStickyHeader();
    }

    /**
     * Moves the sticky header down (or up, when negative) by this many pixels.
     */
    public void setStickyHeaderTopOffset(int offset) {
        this.stickyHeaderTopOffset = offset;
        updateStickyHeader();
    }

    public void setFastScrollEnabled(boolean enabled) {
        list.setFastScrollEnabled(enabled);
    }

    public void setFastScrollAlwaysVisible(boolean alwaysVisible) {
        list.setFastScrollAlwaysVisible(alwaysVisible);
    }

    @Override
    public void setVerticalScrollBarEnabled(boolean enabled) {
        super.setVerticalScrollBarEnabled(enabled);
        // Called by the View constructor too, before the list exists.
        if (list != null) {
            list.setVerticalScrollBarEnabled(enabled);
        }
    }

    /**
     * Position 0 always starts a group; any other position starts one when its header id differs
     * from the previous position's. For ids 1, 1, 2 this is true at positions 0 and 2.
     */
    private boolean isFirstOfGroup(int position) {
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    private void removeStickyHeader() {
        if (stickyHeader != null) {
            removeView(stickyHeader);
            stickyHeader = null;
        }
    }

    private void updateStickyHeader() {
        // With headers off, no adapter or no rows, only the top padding is reset to 0 so the list
        // no longer leaves room for a header.
        if (!areHeadersSticky || adapter == null || adapter.getCount() == 0) {
            if (list.getPaddingTop() != 0) {
                list.setPadding(list.getPaddingLeft(), 0, list.getPaddingRight(), list.getPaddingBottom());
            }
            return;
        }
        int first = list.getFirstVisiblePosition();
        // The list's first visible position can lag behind the adapter's count after the data
        // shrinks.
        if (first >= adapter.getCount()) {
            return;
        }
        long headerId = adapter.getHeaderId(first);
        // A header view is requested only when there is none or the group at the top has changed;
        // within one group only the translation and padding below are updated.
        if (stickyHeader == null || headerId != stickyHeaderId) {
            View old = stickyHeader;
            // The current header is passed as the convertView so the adapter can fill it again
            // instead of making a new one.
            stickyHeader = adapter.getHeaderView(first, old, this);
            stickyHeaderId = headerId;
            // When the adapter returned the same view, it is already a child and is left in place.
            if (old != stickyHeader) {
                if (old != null) {
                    removeView(old);
                }
                addView(stickyHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
        // The first row of the next group pushes the sticky header up and out.
        int translation = 0;
        // The height comes from the last layout, so a header that was just added counts as 0 until
        // it has been laid out.
        int headerHeight = stickyHeader.getHeight();
        // Child i of the list is adapter position first + i. Child 0 is skipped because it belongs
        // to the group already shown.
        for (int i = 1; i < list.getChildCount(); i++) {
            if (first + i < adapter.getCount() && isFirstOfGroup(first + i)) {
                // With a header 40 tall, an offset of 0 and the next group's row top at 25, the
                // result is -15, so the header's bottom meets that row. With the row top at 60 the
                // result is min(0, 20) = 0, and the header stays in place.
                translation = Math.min(0, list.getChildAt(i).getTop() - headerHeight - stickyHeaderTopOffset);
                break;
            }
        }
        stickyHeader.setTranslationY(translation + stickyHeaderTopOffset);
        // The list starts below the header and its offset; for example 40 + 10 = 50 pixels.
        int paddingTop = drawingListUnderStickyHeader ? 0 : headerHeight + stickyHeaderTopOffset;
        if (list.getPaddingTop() != paddingTop) {
            list.setPadding(list.getPaddingLeft(), paddingTop, list.getPaddingRight(), list.getPaddingBottom());
        }
    }

    /**
     * Each row is the adapter's row with, for the first row of a group, the group's header above
     * it.
     */
    private class HeaderRowAdapter extends BaseAdapter {
        private final StickyListHeadersAdapter adapter;
        /**
         * Forwards the wrapped adapter's changes so the list refreshes. setAdapter unregisters it
         * when a new adapter is set.
         */
        private final android.database.DataSetObserver observer = new android.database.DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        };

        HeaderRowAdapter(StickyListHeadersAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public int getViewTypeCount() {
            // Types pass through unchanged, so a recycled row's item view comes from the same item
            // type the wrapped adapter asked for.
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row;
            View oldHeader = null;
            View oldItem = null;
            // A recycled row is reused only when it has the two-child shape this method builds:
            // the header, then the item.
            if (convertView instanceof LinearLayout && ((LinearLayout) convertView).getChildCount() == 2) {
                row = (LinearLayout) convertView;
                oldHeader = row.getChildAt(0);
                oldItem = row.getChildAt(1);
            } else {
                row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
            }
            View item = adapter.getView(position, oldItem, row);
            // Only a group's first row asks for a header; other rows keep their old header, which
            // may be null, and hide it.
            View header = isFirstOfGroup(position) ? adapter.getHeaderView(position, oldHeader, row) : oldHeader;
            if (header == null) {
                // A placeholder keeps the row at two children, so it stays reusable.
                header = new View(parent.getContext());
            }
            // GONE takes no space, so rows inside a group show only their item.
            header.setVisibility(isFirstOfGroup(position) ? VISIBLE : GONE);
            // Children are rebuilt only when the adapter returned views different from the ones
            // the row already holds.
            if (row.getChildCount() != 2 || row.getChildAt(0) != header || row.getChildAt(1) != item) {
                row.removeAllViews();
                // A view returned by the adapter may still belong to another parent, and addView
                // throws IllegalStateException for a child that already has one.
                detach(header);
                detach(item);
                row.addView(header, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                row.addView(item, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            return row;
        }

        private void detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }
}
