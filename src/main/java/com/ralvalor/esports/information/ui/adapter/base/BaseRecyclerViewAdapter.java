/*
 * Wraps a subclass's data rows in an adapter that can add one header row at the top, one footer
 * row at the bottom, and one empty-state row that shows in place of the data when the subclass
 * reports zero rows. getItemCount and getItemViewType together fix the row layout. With data, the
 * rows are header, data, footer. Without data, the empty row shows, and the header or footer shows
 * only if its always-show flag is set. Subclasses supply the data count, view types, holders and
 * binding through the abstract methods. They report data changes through the Support notify
 * methods, which widen them into row changes that keep the extra rows in step.
 */
package com.ralvalor.esports.information.ui.adapter.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 带HeaderView、EmptyView的适配器
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewAdapter.BaseRecycleViewHolder> {

    /**
     * Reserved view types for the three extra rows; getItemViewType throws if a subclass returns
     * any of them for a data row.
     */
    public static final int TYPE_EMPTY = Integer.MAX_VALUE;
    public static final int TYPE_HEADER = Integer.MAX_VALUE - 1;
    public static final int TYPE_FOOTER = Integer.MAX_VALUE - 2;

    /**
     * HeaderView
     */
    private View mHeaderView;
    /**
     * EmptyView
     */
    private View mEmptyView;
    /**
     * FooterView
     */
    private View mFooterView;

    /**
     * Both default to false. When set, the header or footer stays visible while the data is empty;
     * when clear, it appears only once there is at least one data row.
     */
    private boolean mAlwaysShowHeader, mAlwaysShowFooter;


    /**
     * The listener is captured once here, and holders only get a click handler if it is non-null
     * when they are created.
     */
    public BaseRecyclerViewAdapter(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public final BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The three extra types wrap the single stored View for that type instead of inflating
        // one, so the matching setter must have been called before that row is first shown.
        switch (viewType) {
            case TYPE_HEADER:
                return new BaseRecycleViewHolder(mHeaderView);
            case TYPE_FOOTER:
                return new BaseRecycleViewHolder(mFooterView);
            case TYPE_EMPTY:
                return new BaseRecycleViewHolder(mEmptyView);

            default:
                final BaseRecycleViewHolder holder = onCreateItemViewHolder(parent, viewType);

                if (mOnItemClickListener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != mOnItemClickListener) {
                                // getLayoutPosition counts the header row, so a listener that
                                // wants the data index has to pass it through getRealPosition; it
                                // is read at click time, so it follows the holder's current row.
                                mOnItemClickListener.onItemClick(holder.getLayoutPosition());
                            }
                        }
                    });
                }

                return holder;
        }
    }

    @Override
    public final void onBindViewHolder(BaseRecycleViewHolder holder, int position) {
        // Passes null payloads, which takes the plain bind path below; RecyclerView's own payload
        // calls arrive through the three-argument overload instead.
        this.onBindViewHolder(holder, position, null);
    }

    @Override
    public void onBindViewHolder(BaseRecycleViewHolder holder, int position, List<Object> payloads) {
        // Extra rows have nothing to bind, since their views are supplied whole by the setters.
        if (getItemViewType(position) == TYPE_EMPTY) {
            return;
        }

        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }

        if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        }

        // A null list only comes from the two-argument overload; otherwise the payload hook runs,
        // which by default falls back to the plain bind.
        if (payloads == null) {
            onBindItemViewHolder(holder, position);
        } else {
            onBindItemViewHolder(holder, position, payloads);
        }
    }

    /**
     * Ignores payloads and does a full bind; override it to apply partial updates sent with
     * notifyItemChangedSupport payloads.
     */
    protected void onBindItemViewHolder(BaseRecycleViewHolder holder, int position, List<Object> payloads) {
        onBindItemViewHolder(holder, position);
    }

    @Override
    public final int getItemCount() {
        // Example: 0 data rows, an empty view, a header set to always show and a footer not set to
        // always show give 2 rows (header, empty). 4 data rows with a header and a footer give 6,
        // whatever the flags are.
        int size = getItemCountSupport();

        if (size == 0) {
            if (mEmptyView != null) {
                size++;
            }

            if (mHeaderView != null && mAlwaysShowHeader) {
                size++;
            }

            if (mFooterView != null && mAlwaysShowFooter) {
                size++;
            }
        } else {
            if (mHeaderView != null) {
                size++;
            }

            if (mFooterView != null) {
                size++;
            }
        }

        return size;
    }

    @Override
    public final int getItemViewType(int position) {
        // The empty row sits at 1 when an always-shown header takes row 0, otherwise at 0. With an
        // always-shown header, an empty view and an always-shown footer on empty data, the rows
        // are 0 header, 1 empty, 2 footer.
        if (mEmptyView != null && position == (mHeaderView != null && mAlwaysShowHeader ? 1 : 0)) {
            if (getItemCountSupport() == 0) {
                return TYPE_EMPTY;
            }
        }

        // The header is only ever row 0, and it counts as shown under the same condition
        // getItemCount uses.
        if (mHeaderView != null && position == 0 && (getItemCountSupport() > 0 || mAlwaysShowHeader)) {
            return TYPE_HEADER;
        }

        // The footer is the last row, so its position comes from getItemCount, which already
        // counts header and empty rows.
        if (mFooterView != null && position == getItemCount() - 1 && (getItemCountSupport() > 0 || mAlwaysShowFooter)) {
            return TYPE_FOOTER;
        }

        // Remaining positions reach the subclass still as adapter positions, with the header row
        // counted.
        int viewType = getItemViewTypeSupport(position);
        if (viewType == TYPE_EMPTY || viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            throw new RuntimeException("view type " + viewType + " is reserved.");
        }
        return viewType;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The span lookup is only installed if a GridLayoutManager is already set when the adapter
        // attaches; extra rows then span the full width and each data row takes one span.
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (getItemViewType(position) == TYPE_EMPTY || getItemViewType(position) == TYPE_HEADER || getItemViewType(position) == TYPE_FOOTER) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * 设置EmptyView
     *
     * @param parent
     * @param layoutResId
     */
    public void setEmptyView(RecyclerView parent, int layoutResId) {
        // Inflated with the RecyclerView's layout params but not attached, since RecyclerView
        // attaches row views itself. None of the setters notify the adapter, so callers refresh
        // after changing which extra rows exist.
        mEmptyView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    /**
     * 设置EmptyView
     *
     * @param emptyView
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    /**
     * 设置HeaderView
     *
     * @param parent
     * @param layoutResId
     */
    public void setHeaderView(RecyclerView parent, int layoutResId) {
        mHeaderView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    /**
     * 设置HeaderView
     *
     * @param headerView
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    /**
     * 设置setFooterView
     *
     * @param parent
     * @param layoutResId
     */
    public void setFooterView(RecyclerView parent, int layoutResId) {
        mFooterView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    /**
     * 设置FooterView
     *
     * @param footerView
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public View getFooterView() {
        return mFooterView;
    }

    /**
     * 设置是否总是显示HeaderView，默认为NO
     *
     * @param alwaysShowHeader
     */
    public void setAlwaysShowHeader(boolean alwaysShowHeader) {
        mAlwaysShowHeader = alwaysShowHeader;
    }

    /**
     * 设置是否总是显示FooterView，默认为NO
     *
     * @param alwaysShowFooter
     */
    public void setAlwaysShowFooter(boolean alwaysShowFooter) {
        mAlwaysShowFooter = alwaysShowFooter;
    }

    public boolean isAlwaysShowHeader() {
        return mAlwaysShowHeader;
    }

    public boolean isAlwaysShowFooter() {
        return mAlwaysShowFooter;
    }

    public int getRealPosition(int position) {
        // Subtracts one whenever a header view is set, even if the header is hidden. Example with
        // a header: adapter row 3 is data index 2, and row 0 gives -1.
        return mHeaderView != null ? position - 1 : position;
    }

    public int getRealItemCount() {
        return getItemCountSupport();
    }

    /**
     * 效果等同notifyItemRangeChanged
     */
    public final void notifyItemChangedSupport(int position) {
        // Positions here are adapter positions with the header counted; these overloads only
        // forward to notifyItemRangeChanged.
        notifyItemRangeChangedSupport(position, 1);
    }

    public final void notifyItemChangedSupport(int position, Object payload) {
        notifyItemRangeChangedSupport(position, 1, payload);
    }

    public final void notifyItemRangeChangedSupport(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount);
    }

    public final void notifyItemRangeChangedSupport(int positionStart, int itemCount, Object payload) {
        notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    /**
     * 在数据源此前为空时，会同时处理EmptyView、HeaderView、FooterView的显示变化，否则效果等同notifyItemRangeInserted
     */
    public final void notifyItemInsertedSupport(int position) {
        notifyItemRangeInsertedSupport(position, 1);
    }

    public final void notifyItemRangeInsertedSupport(int positionStart, int itemCount) {
        // Call this after the data has been added. If the data count equals the inserted count,
        // the data was empty before: hidden header and footer rows now appear, and the empty row
        // becomes the first new row. Example with a header and a footer, neither always shown,
        // plus an empty view, inserting 3 rows at 1: the range widens to start 0, count 5. Row 0
        // (the old empty row) is reported as changed, and rows 1 to 4 are inserted.
        if (getItemCountSupport() == itemCount) {
            if (getHeaderView() != null && !isAlwaysShowHeader()) {
                positionStart--;
                itemCount++;
            }

            if (getFooterView() != null && !isAlwaysShowFooter()) {
                itemCount++;
            }

            if (getEmptyView() != null) {
                //数据源数量仅等于新增数量时，EmptyView有变更，手动刷新
                notifyItemChanged(positionStart);
                positionStart++;
                itemCount--;
                notifyItemRangeInserted(positionStart, itemCount);
            } else {
                // With no empty view there is no old row to reuse, so the whole widened range is
                // reported as inserted.
                notifyItemRangeInserted(positionStart, itemCount);
            }
        } else {
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    /**
     * 在移除后数据源为空时，会同时处理EmptyView、HeaderView、FooterView的显示变化，否则效果等同notifyItemRangeRemoved
     */
    public final void notifyItemRemovedSupport(int position) {
        notifyItemRangeRemovedSupport(position, 1);
    }

    public final void notifyItemRangeRemovedSupport(int positionStart, int itemCount) {
        // Call this after the data has been removed. If no data is left, header and footer rows
        // that are not always shown go with it, and the empty row takes the first removed row's
        // place. Example clearing 3 rows behind a header, with a footer and an empty view and no
        // flags set: start 1, count 3 widens to start 0, count 5. Row 0 is reported as changed,
        // and rows 1 to 4 are removed, leaving the empty row.
        if (getItemCountSupport() == 0) {
            if (getHeaderView() != null && !isAlwaysShowHeader()) {
                positionStart--;
                itemCount++;
            }

            if (getFooterView() != null && !isAlwaysShowFooter()) {
                itemCount++;
            }

            if (getEmptyView() != null) {
                //数据源数量等于0时，EmptyView有变更，手动刷新
                notifyItemChanged(positionStart);
                positionStart++;
                itemCount--;
                notifyItemRangeRemoved(positionStart, itemCount);
            } else {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        } else {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }


    protected abstract BaseRecycleViewHolder onCreateItemViewHolder(ViewGroup parent,
                                                                    int viewType);

    /**
     * Receives the adapter position with the header counted; use getRealPosition to index the
     * data.
     */
    protected abstract void onBindItemViewHolder(BaseRecycleViewHolder holder, int position);

    /**
     * 获得Adapter的Item数量，EmptyView，HeaderView，FooterView都不计算在内
     *
     * @return
     */
    protected abstract int getItemCountSupport();

    /**
     * @param position
     * @return
     * @see #getItemViewType(int)
     */
    protected abstract int getItemViewTypeSupport(int position);

    /**
     * 用于复用方便定位子视图
     */
    public static class BaseRecycleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Child views cached by id, so each id is found with findViewById once per holder; a
         * lookup that finds nothing is repeated on the next call.
         */
        private SparseArray<View> mViews = new SparseArray<>();

        public BaseRecycleViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int viewId) {
            View view = mViews.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                mViews.put(viewId, view);
            }

            return (T) view;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 点击监听器
     */
    private OnItemClickListener mOnItemClickListener;
}
