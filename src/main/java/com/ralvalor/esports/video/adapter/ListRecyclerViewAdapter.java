/*
 * Keeps a private copy of the item list and reports its size as the item count, adding one to data
 * indexes when a header view is set. setData, the add and remove methods and clearData each change
 * the list first and then call the matching notify*Support method. That order lets the base class
 * work out header, footer and empty-view changes from the new size. removeData(int) and getItem
 * take adapter positions, while the other positional methods take data indexes.
 */
package com.ralvalor.esports.video.adapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter {

    /**
     * Never null; items are copied in, so later changes to the caller's list are not seen.
     */
    private List<T> mData;

    public ListRecyclerViewAdapter(List<T> items) {
        this(items, null);
    }

    public ListRecyclerViewAdapter(List<T> items, OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
        mData = new ArrayList<>();
        if (items != null && items.size() > 0) {
            mData.addAll(items);
        }
    }

    @Override
    protected final int getItemCountSupport() {
        return mData.size();
    }

    public T getItem(int position) {
        position = getRealPosition(position);
        // Returns null for positions outside the data, such as the header or footer row.
        return position >= 0 && position <= mData.size() - 1 ? mData.get(position) : null;
    }

    /**
     * Returns the live list; changing it directly sends no notification.
     */
    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        // Diffs by size only. Example with a header, 5 old items and 3 new: dSize is 2, so
        // positions 1 to 3 are changed and 2 rows are removed from 4. With 2 old and 4 new, 2 rows
        // change from 1 and 2 are inserted at 3. The list is cleared before notifying, so the base
        // class sees the new size.
        int n = getHeaderView() != null ? 1 : 0;
        int size = mData.size();
        mData.clear();
        if (data != null && data.size() > 0) {
            mData.addAll(data);
            if (size > 0) {
                int dSize = size - data.size();
                if (dSize < 0) {
                    notifyItemRangeChangedSupport(n, size);
                    notifyItemRangeInsertedSupport(n + size, -dSize);
                } else if (dSize > 0) {
                    notifyItemRangeChangedSupport(n, data.size());
                    notifyItemRangeRemovedSupport(n + data.size(), dSize);
                } else {
                    notifyItemRangeChangedSupport(n, size);
                }
            } else {
                notifyItemRangeInsertedSupport(n, data.size());
            }
        } else if (size > 0) {
            notifyItemRangeRemovedSupport(n, size);
        }
    }

    //
    //+----------------------------------------------------------------------------------
    //| 处理单个数据
    //+----------------------------------------------------------------------------------
    //

    public void addData(T item) {
        if (item == null)
            return;
        // The adapter position is taken before adding, so it points at the new last row.
        int position = getHeaderView() != null ? (mData.size() + 1) : mData.size();
        mData.add(mData.size(), item);
        notifyItemInsertedSupport(position);
    }

    public void addData(int position, T item) {
        if (item == null)
            return;
        int adapterPosition = getHeaderView() != null ? (position + 1) : position;
        // A data index outside 0..size makes add throw IndexOutOfBoundsException before any
        // notification.
        mData.add(position, item);
        notifyItemInsertedSupport(adapterPosition);
    }

    public void addData(List<T> items) {
        if (items == null || items.size() == 0)
            return;
        int position = getHeaderView() != null ? (mData.size() + 1) : mData.size();
        if (mData.addAll(mData.size(), items))
            notifyItemRangeInsertedSupport(position, items.size());
    }

    public void addData(int position, List<T> items) {
        if (items == null || items.size() == 0)
            return;
        int adapterPosition = getHeaderView() != null ? (position + 1) : position;
        if (mData.addAll(position, items))
            notifyItemRangeInsertedSupport(adapterPosition, items.size());
    }

    public void removeData(T item) {
        if (item == null)
            return;
        // The index is read before removal. If the item is absent, indexOf gives -1 but remove
        // returns false, so nothing is notified; only the first equal element is removed.
        int position = getHeaderView() != null ? (mData.indexOf(item) + 1) : mData.indexOf(item);
        if (mData.remove(item))
            notifyItemRemovedSupport(position);
    }

    public void removeData(int position) {
        // Takes an adapter position; the converted index must be in range or remove throws.
        int realPosition = getRealPosition(position);
        mData.remove(realPosition);
        notifyItemRemovedSupport(position);
    }

    public void removeData(List<T> items) {
        if (items == null || items.size() == 0)
            return;

        // Each item is removed and notified on its own, so later positions are computed against
        // the already shortened list.
        for (T item : items) {
            int position = getHeaderView() != null ? (mData.indexOf(item) + 1) : mData.indexOf(item);
            if (mData.remove(item))
                notifyItemRemovedSupport(position);
        }
    }

    public void clearData() {
        int n = getHeaderView() != null ? 1 : 0;
        int size = mData.size();
        // Empty data returns early, so no zero-length removal is sent.
        if (size == 0)
            return;
        mData.clear();
        notifyItemRangeRemovedSupport(n, size);
    }

}
