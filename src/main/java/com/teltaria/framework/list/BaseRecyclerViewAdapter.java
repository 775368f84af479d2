/*
 * Maps RecyclerView positions onto a backing list plus up to three single-view rows. getItemCount
 * and getItemViewType place the header first, then either the data rows or one empty row, then the
 * footer. onBindViewHolder and the click handler subtract the header offset to reach list indices.
 * The list, the extra views and the empty flag are shared state read on every layout pass, so
 * edits to the list or the empty view show only after a notify call. Subclasses create and bind
 * data holders, and the extra rows never reach them.
 */
package com.teltaria.framework.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of T (the data source) with an optional header, footer and empty row.
 * Data rows have view type 0 unless a subclass says otherwise; the extra rows have their own
 * types. Positions handed to subclasses and listeners are data positions (header not counted).
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends BaseRecyclerViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * These types sit at the very bottom of the int range, away from 0 and the small types a
     * subclass returns; onBindViewHolder checks for them to skip binding.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int TYPE_EMPTY = Integer.MIN_VALUE + 2;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Never null, because setDataSource swaps null for a new list, so size and isEmpty calls need
     * no check.
     */
    private List<T> dataSource = new ArrayList<>();

    private View headerView;
    private View footerView;
    private View emptyView;
    /**
     * The flag alone does not show the row; isEmptyRowShown also needs an empty view and an empty
     * list.
     */
    private boolean emptyViewShown;

    private OnItemClickListener onItemClickListener;

    protected final String TAG = getClass().getSimpleName();

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    protected View inflateItemView(int layoutId, ViewGroup parent) {
        return inflater.inflate(layoutId, parent, false);
    }

    /**
     * The list is kept, not copied: callers change it and then call a notify method.
     */
    public void setDataSource(List<T> dataSource) {
        // Nothing is notified here, so the caller follows this with a notify call such as
        // notifyDataSetChanged.
        this.dataSource = dataSource == null ? new ArrayList<T>() : dataSource;
    }

    public List<T> getDataSource() {
        return dataSource;
    }

    public T getFromDataSource(int position) {
        // Out-of-range indices, including a negative one, give null instead of throwing.
        if (position < 0 || position >= dataSource.size()) {
            return null;
        }
        return dataSource.get(position);
    }

    public int getDataSize() {
        return dataSource.size();
    }

    public int getLastIndex() {
        // Gives -1 for an empty list.
        return dataSource.size() - 1;
    }

    /**
     * Removes the item and its row.
     */
    public void removeFromDataSource(T item) {
        // indexOf matches by equals, so only the first equal item is removed.
        int position = dataSource.indexOf(item);
        if (position >= 0) {
            dataSource.remove(position);
            // This is checked after the remove, so the row count may not change. Example: a header
            // and one item give 2 rows; after the remove, the header and the empty row are still 2
            // rows. The row at data position 0 is therefore rebound as the empty row instead of
            // being removed.
            if (isEmptyRowShown()) {
                notifyDataChanged(position);
            } else {
                notifyDataRemoved(position);
            }
        }
    }

    public void addHeaderView(View headerView) {
        this.headerView = headerView;
        // The whole list is refreshed because every row after the header moves down by one.
        notifyDataSetChanged();
    }

    public boolean hasHeaderView() {
        return headerView != null;
    }

    public void addFooterView(View footerView) {
        this.footerView = footerView;
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        // No notify is sent, so the view appears only on the next notify while the row qualifies.
        this.emptyView = emptyView;
    }

    /**
     * Shows the empty view (after the header) for as long as the data source is empty.
     */
    public void showEmptyView() {
        emptyViewShown = true;
        notifyDataSetChanged();
    }

    /**
     * Takes the empty row away again once data has come.
     */
    public void hideNoDataView() {
        emptyViewShown = false;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void notifyDataInserted(int position) {
        // Callers pass data positions. With a header, inserting at data position 0 notifies
        // adapter row 1.
        notifyItemInserted(position + getHeaderCount());
    }

    public void notifyDataRemoved(int position) {
        notifyItemRemoved(position + getHeaderCount());
    }

    public void notifyDataChanged(int position) {
        notifyItemChanged(position + getHeaderCount());
    }

    public void notifyDataRangeInserted(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
    }

    public void notifyDataRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
    }

    private int getHeaderCount() {
        return headerView != null ? 1 : 0;
    }

    private boolean isEmptyRowShown() {
        return emptyViewShown && emptyView != null && dataSource.isEmpty();
    }

    @Override
    public int getItemCount() {
        // When shown, the empty row counts as one row in place of the data. Example: a header, a
        // footer and 5 items give 7 rows; with the empty row shown they give 3; an empty list with
        // no empty row gives 2.
        int count = isEmptyRowShown() ? 1 : dataSource.size();
        return count + getHeaderCount() + (footerView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return TYPE_HEADER;
        }
        // The footer is tested before the empty row, so the last row stays the footer even while
        // the empty row shows.
        if (footerView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        // When the empty row shows, only one row lies between the header and the footer, so any
        // position reaching here is that row.
        if (isEmptyRowShown()) {
            return TYPE_EMPTY;
        }
        // Every data row gets type 0 here.
        return 0;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                // The cast is unchecked: the holder is a plain base holder, and onBindViewHolder
                // returns before setData for these types, so setData never receives it as VH.
                return (VH) new BaseRecyclerViewHolder(detach(headerView));
            case TYPE_FOOTER:
                return (VH) new BaseRecyclerViewHolder(detach(footerView));
            case TYPE_EMPTY:
                return (VH) new BaseRecyclerViewHolder(detach(emptyView));
        }
        final VH holder = onCreateDataViewHolder(parent, viewType);
        // A row whose holder set its own click listener keeps it.
        if (holder.itemView.hasOnClickListeners()) {
            return holder;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with a header, adapter position 3 is data position 2. NO_POSITION (-1),
                // seen while a row is being removed, yields a negative value that the check below
                // ignores.
                int position = holder.getAdapterPosition() - getHeaderCount();
                // The listener is read at click time, so one set after the holders exist still
                // takes effect.
                if (onItemClickListener != null && position >= 0 && position < dataSource.size()) {
                    onItemClickListener.onItemClick(BaseRecyclerViewAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    /**
     * A header, footer or empty view is one view; a holder made again for it (after notify) takes
     * it from its old parent.
     */
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int type = getItemViewType(position);
        // The header, footer and empty rows have nothing to bind.
        if (type == TYPE_HEADER || type == TYPE_FOOTER || type == TYPE_EMPTY) {
            return;
        }
        int dataPosition = position - getHeaderCount();
        // Example: with a header, adapter position 1 binds data index 0.
        setData(holder, dataPosition, dataSource.get(dataPosition));
    }

    protected abstract VH onCreateDataViewHolder(ViewGroup parent, int viewType);

    protected abstract void setData(VH holder, int position, T data);

    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position);
    }
}
