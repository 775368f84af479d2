/*
 * Wraps an adapter so that an optional header row, footer row and empty-state view sit around the
 * rows a subclass supplies through the abstract *Support and *Item* methods. getItemCount and
 * getItemViewType place the extra rows using three inputs: which views are set, the always-show
 * flags and the subclass count. onCreateViewHolder and onBindViewHolder give the reserved view
 * types plain holders and pass every other type to the subclass. The notify*Support methods turn
 * data changes into RecyclerView notifications. They also account for the header, footer and empty
 * view appearing or vanishing when the data passes between empty and non-empty. Holders cache
 * child lookups by id.
 */
package com.ralvalor.esports.video.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Subclasses supply the data count, item view types, item holders and binding. This class owns the
 * reserved rows and keeps the core adapter callbacks final.
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewAdapter.BaseRecycleViewHolder> {

    /**
     * The three reserved types sit at the top of the int range. getItemViewType throws if a
     * subclass returns any of them.
     */
    public static final int TYPE_EMPTY = Integer.MAX_VALUE;

    public static final int TYPE_HEADER = Integer.MAX_VALUE - 1;

    public static final int TYPE_FOOTER = Integer.MAX_VALUE - 2;

    /**
     * May be null; then item rows get no click handler.
     */
    private OnItemClickListener mOnItemClickListener;

    private View mEmptyView;

    private View mHeaderView;

    private View mFooterView;

    /**
     * When true, the header stays visible even while the data is empty; otherwise it shows only
     * with at least one item. The footer flag below works the same way.
     */
    private boolean mAlwaysShowHeader;

    private boolean mAlwaysShowFooter;


    public BaseRecyclerViewAdapter(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    protected abstract int getItemCountSupport();

    protected abstract BaseRecycleViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType);

    protected abstract void onBindItemViewHolder(BaseRecycleViewHolder holder, int position);

    protected abstract int getItemViewTypeSupport(int position);

    @NonNull
    @Override
    public final BaseRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Empty and header holders return at once, while footer and item holders fall through to
        // the shared return. The special views are wrapped as they are, not inflated here.
        BaseRecycleViewHolder holder;
        switch (viewType) {
            case TYPE_EMPTY:
                return new BaseRecycleViewHolder(mEmptyView);
            case TYPE_HEADER:
                return new BaseRecycleViewHolder(mHeaderView);
            case TYPE_FOOTER:
                holder = new BaseRecycleViewHolder(mFooterView);
                break;
            default:
                holder = onCreateItemViewHolder(viewGroup, viewType);
                // The click handler is attached once per created holder and reports
                // getLayoutPosition at click time. That position counts a header row, so
                // getRealPosition is needed to map it back to a data index.
                if (mOnItemClickListener != null) {
                    final BaseRecycleViewHolder finalHolder = holder;
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(finalHolder.getLayoutPosition());
                            }
                        }
                    });
                }
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseRecycleViewHolder holder, int position) {
        // Passing null marks a bind without payloads, so the subclass's two-argument bind is used.
        onBindViewHolder(holder, position, null);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecycleViewHolder holder, int position, List<Object> payloads) {
        // Reserved rows are fully built when their holder is created and need no binding. A
        // non-null payload list, which RecyclerView passes even when it is empty, goes to the
        // three-argument hook, whose default falls back to the plain bind.
        if (getItemViewType(position) != TYPE_EMPTY && getItemViewType(position) != TYPE_HEADER && getItemViewType(position) != TYPE_FOOTER) {
            if (payloads == null)
                onBindItemViewHolder(holder, position);
            else
                onBindItemViewHolder(holder, position, payloads);
        }
    }

    protected void onBindItemViewHolder(BaseRecycleViewHolder holder, int position, List<Object> payloads) {
        onBindItemViewHolder(holder, position);
    }

    @Override
    public final int getItemCount() {
        // Example with 3 items, a header and a footer: 3+1+1 = 5. With no items, an empty view, an
        // always-shown header and a footer without the flag: 0+1+1 = 2, with the header at 0 and
        // the empty view at 1. When data is present the always-show flags are ignored and the
        // header and footer count whenever they are set.
        int n = getItemCountSupport();
        if (n == 0) {
            if (mEmptyView != null)
                n++;
            if (mHeaderView != null && mAlwaysShowHeader)
                n++;
            if (mFooterView != null && mAlwaysShowFooter)
                n++;
        } else {
            if (mHeaderView != null)
                n++;
            if (mFooterView != null)
                n++;
        }
        return n;
    }

    @Override
    public final int getItemViewType(int position) {
        // The checks run in order, empty first. With no items the empty view sits at 1 when an
        // always-shown header takes 0, and at 0 otherwise. The footer is always the last position,
        // so its check uses getItemCount. Any other position goes to the subclass unchanged,
        // header offset included.
        if (mEmptyView != null && position == ((mHeaderView != null && mAlwaysShowHeader) ? 1 : 0) && getItemCountSupport() == 0) {
            return TYPE_EMPTY;
        } else if (mHeaderView != null && position == 0 && (getItemCountSupport() > 0 || mAlwaysShowHeader)) {
            return TYPE_HEADER;
        } else if (mFooterView != null && position == getItemCount() - 1 && (getItemCountSupport() > 0 || mAlwaysShowFooter)) {
            return TYPE_FOOTER;
        }
        int type = getItemViewTypeSupport(position);
        if (type == TYPE_EMPTY || type == TYPE_HEADER || type == TYPE_FOOTER)
            throw new RuntimeException("view type " + type + " is reserved.");
        return type;
    }

    /**
     * 使{@link GridLayoutManager}支持EmptyView、HeaderView、FooterView
     *
     * @param recyclerView 被添加的RecyclerView
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only a GridLayoutManager already set on the RecyclerView at attach time gets the lookup.
        // Reserved rows span the full width and every other row takes one span.
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager glm = (GridLayoutManager) layoutManager;
            glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (getItemViewType(position) == TYPE_EMPTY || getItemViewType(position) == TYPE_HEADER || getItemViewType(position) == TYPE_FOOTER) ? glm.getSpanCount() : 1;
                }
            });
        }
    }

    public void setEmptyView(RecyclerView recyclerView, int layout_id) {
        // Inflating against the RecyclerView without attaching gives the view layout params from
        // that parent. These setters and the flag setters send no notification, so the shown rows
        // change only on a later refresh.
        mEmptyView = LayoutInflater.from(recyclerView.getContext()).inflate(layout_id, recyclerView, false);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    public void setHeaderView(RecyclerView recyclerView, int layout_id) {
        mHeaderView = LayoutInflater.from(recyclerView.getContext()).inflate(layout_id, recyclerView, false);
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    public void setFooterView(RecyclerView recyclerView, int layout_id) {
        mFooterView = LayoutInflater.from(recyclerView.getContext()).inflate(layout_id, recyclerView, false);
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
    }

    @Nullable
    public View getEmptyView() {
        return mEmptyView;
    }

    @Nullable
    public View getHeaderView() {
        return mHeaderView;
    }

    @Nullable
    public View getFooterView() {
        return mFooterView;
    }

    public void setAlwaysShowHeader(boolean alwaysShowHeader) {
        this.mAlwaysShowHeader = alwaysShowHeader;
    }

    public void setAlwaysShowFooter(boolean alwaysShowFooter) {
        this.mAlwaysShowFooter = alwaysShowFooter;
    }

    public boolean isAlwaysShowHeader() {
        return mAlwaysShowHeader;
    }

    public boolean isAlwaysShowFooter() {
        return mAlwaysShowFooter;
    }

    public int getRealPosition(int position) {
        // Subtracts one whenever a header view is set, whether or not it is currently shown. For
        // example, adapter position 3 with a header maps to data index 2.
        return mHeaderView != null ? position - 1 : position;
    }

    public int getRealItemCount() {
        return getItemCountSupport();
    }

    //
    //+----------------------------------------------------------------------------------
    //| 直接调用notifyItem***Support()系列方法刷新数据
    //+----------------------------------------------------------------------------------
    //

    public final void notifyItemChangedSupport(int position) {
        // The change methods pass positions through unchanged, so callers give adapter positions
        // that already include the header.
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

    public final void notifyItemInsertedSupport(int position) {
        notifyItemRangeInsertedSupport(position, 1);
    }

    public final void notifyItemRangeInsertedSupport(int positionStart, int itemCount) {
        // A total equal to itemCount means the data was empty before this insert, so the header,
        // footer and empty view may change places. Example: header and footer not always shown, an
        // empty view, and 3 items inserted at 1. The start becomes 0 and the count 5. Position 0
        // (the empty view turning into the header) is reported changed, and 4 rows are inserted at
        // 1, giving the new count of 5.
        if (getItemCountSupport() == itemCount) {
            if (getHeaderView() != null && !isAlwaysShowHeader()) {
                positionStart--;
                itemCount++;
            }
            if (getFooterView() != null && !isAlwaysShowFooter()) {
                itemCount++;
            }
            if (getEmptyView() != null) {
                notifyItemChanged(positionStart);
                positionStart++;
                itemCount--;
                notifyItemRangeInserted(positionStart, itemCount);
            } else {
                notifyItemRangeInserted(positionStart, itemCount);
            }
        } else {
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    public final void notifyItemRemovedSupport(int position) {
        notifyItemRangeRemovedSupport(position, 1);
    }

    public final void notifyItemRangeRemovedSupport(int positionStart, int itemCount) {
        // Mirrors the insert case: a total of zero means this removal emptied the data. Example:
        // header and footer not always shown, an empty view, and 3 items cleared from 1. The start
        // becomes 0 and the count 5. Position 0 (the header turning into the empty view) is
        // changed, and 4 rows are removed from 1, leaving the single empty row.
        if (getItemCountSupport() == 0) {
            if (getHeaderView() != null && !isAlwaysShowHeader()) {
                positionStart--;
                itemCount++;
            }
            if (getFooterView() != null && !isAlwaysShowFooter()) {
                itemCount++;
            }
            if (getEmptyView() != null) {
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

    //
    //+----------------------------------------------------------------------------------
    //| Holder
    //+----------------------------------------------------------------------------------
    //

    public static class BaseRecycleViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views indexed with their IDs
         */
        private SparseArray<View> mViews;

        public BaseRecycleViewHolder(@NonNull View itemView) {
            super(itemView);
            mViews = new SparseArray<>();
        }

        /**
         * Returns the cached child for the id and calls findViewById only on a miss. A null result
         * is stored, but SparseArray.get cannot tell it from a missing key, so it is looked up
         * again. The cast is unchecked, so asking for the wrong type fails with ClassCastException
         * at the caller.
         */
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

    //
    //+----------------------------------------------------------------------------------
    //| 声明接口
    //+----------------------------------------------------------------------------------
    //

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
