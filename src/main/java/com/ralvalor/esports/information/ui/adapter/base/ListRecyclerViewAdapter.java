/*
 * Keeps the rows in the adapter's own list and reports each change through the base class's
 * Support notify methods. It turns data indexes into adapter positions by adding one whenever a
 * header view is set. setData compares the old and new sizes to report changed, inserted or
 * removed ranges. The add, remove and clear methods report inserts or removals, so header, footer
 * and empty rows follow the data size.
 */
package com.ralvalor.esports.information.ui.adapter.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 包含List数据的适配器
 */
public abstract class ListRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter {

    /**
     * Elements passed in are copied into this list; getData returns the list itself, so edits made
     * through it are not notified.
     */
    private List<T> mData = new ArrayList<>();

    public ListRecyclerViewAdapter(List<T> data) {
        this(data, null);
    }

    public ListRecyclerViewAdapter(List<T> data, OnItemClickListener listener) {
        super(listener);

        if (data != null && data.size() > 0) {
            mData.addAll(data);
        }
    }

    @Override
    protected final int getItemCountSupport() {
        return mData.size();
    }

    /**
     * Takes an adapter position; the header row and positions past the data return null. Example
     * with a header: position 0 gives null, position 1 the first item.
     */
    public T getItem(int position) {
        int realPosition = getRealPosition(position);
        if (realPosition >= 0 && realPosition <= mData.size() - 1) {
            return mData.get(realPosition);
        }
        return null;
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Example with a header: 5 old rows and 3 new report rows 1 to 3 changed and 2 removed from
     * row 4. 3 old and 5 new report 3 changed and 2 inserted from row 4. A change from or to no
     * data takes the Support paths that also update the extra rows.
     */
    public void setData(List<T> data) {
        int headerCount = getHeaderView() != null ? 1 : 0;
        int formerSize = mData.size();
        mData.clear();

        int currentSize = 0;
        if (data != null && data.size() > 0) {
            mData.addAll(data);
            currentSize = data.size();

            //有原始数据
            if (formerSize > 0) {
                int itemCount = formerSize - currentSize;
                if (itemCount < 0) {
                    notifyItemRangeChangedSupport(headerCount, formerSize);
                    notifyItemRangeInsertedSupport(headerCount + formerSize, -itemCount);
                } else if (itemCount > 0) {
                    notifyItemRangeChangedSupport(headerCount, data.size());
                    notifyItemRangeRemovedSupport(headerCount + data.size(), itemCount);
                } else {
                    notifyItemRangeChangedSupport(headerCount, formerSize);
                }
            } else {
                notifyItemRangeInsertedSupport(headerCount, data.size());
            }
        } else {
            if (formerSize > 0) {
                notifyItemRangeRemovedSupport(headerCount, formerSize);
            }
        }
    }

    public void addData(T data) {
        if (data == null) return;
        // Taken before the add, so with a header the new last item is reported at adapter row size
        // plus one.
        int position = getHeaderView() != null ? mData.size() + 1 : mData.size();
        mData.add(mData.size(), data);
        notifyItemInsertedSupport(position);
    }

    public void addData(int index, T data) {
        if (data == null) return;
        int position = getHeaderView() != null ? index + 1 : index;
        mData.add(index, data);
        notifyItemInsertedSupport(position);
    }

    public void addData(List<T> data) {
        if (data == null || data.size() == 0) return;
        int position = getHeaderView() != null ? mData.size() + 1 : mData.size();
        if (mData.addAll(mData.size(), data)) {
            notifyItemRangeInsertedSupport(position, data.size());
        }
    }

    public void addData(int index, List<T> data) {
        if (data == null || data.size() == 0) return;
        int position = getHeaderView() != null ? index + 1 : index;
        if (mData.addAll(index, data)) {
            notifyItemRangeInsertedSupport(position, data.size());
        }
    }

    public void removeData(T data) {
        if (data == null) return;
        // Read before removal. An absent item gives -1, but remove then returns false, so nothing
        // is notified. Only the first equal element goes, matching indexOf.
        int position = getHeaderView() != null ? mData.indexOf(data) + 1 : mData.indexOf(data);
        if (mData.remove(data)) {
            notifyItemRemovedSupport(position);
        }
    }

    public void removeData(int position) {
        // The argument is an adapter position, not a data index.
        int realPosition = getRealPosition(position);
        // Throws for an index outside the list.
        mData.remove(realPosition);
        notifyItemRemovedSupport(position);
    }

    public void removeData(List<T> data) {
        if (data == null || data.size() == 0) return;
        for (T t : data) {
            // Recomputed per element, because each earlier removal shifts the rows behind it.
            int position = getHeaderView() != null ? mData.indexOf(t) + 1 : mData.indexOf(t);
            if (mData.remove(t)) {
                notifyItemRemovedSupport(position);
            }
        }
    }

    public void clearData() {
        int headerCount = getHeaderView() != null ? 1 : 0;
        int originSize = mData.size();
        // Nothing is notified if the list was already empty.
        if (originSize == 0) return;
        mData.clear();
        notifyItemRangeRemovedSupport(headerCount, originSize);
    }
}
