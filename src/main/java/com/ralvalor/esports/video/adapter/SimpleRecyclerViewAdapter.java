/*
 * Gives every item row the same layout and one view type, so subclasses provide only a layout id
 * and binding. Holders are inflated from getLayoutResourceId against the parent without attaching.
 * They then pass through onItemViewHolderCreated for one-time setup before the base class adds the
 * click listener.
 */
package com.ralvalor.esports.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class SimpleRecyclerViewAdapter<T> extends ListRecyclerViewAdapter<T> {

    /**
     * One below the reserved types, so the base class's reserved-type check passes.
     */
    public final static int TYPE_ITEM = Integer.MAX_VALUE - 3;

    public SimpleRecyclerViewAdapter(List<T> items) {
        this(items, null);
    }

    public SimpleRecyclerViewAdapter(List<T> items, OnItemClickListener onItemClickListener) {
        super(items, onItemClickListener);
    }

    @Override
    protected final BaseRecycleViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutResourceId(), viewGroup, false);
        BaseRecycleViewHolder holder = new BaseRecycleViewHolder(itemView);
        onItemViewHolderCreated(holder);
        return holder;
    }

    protected abstract int getLayoutResourceId();

    /**
     * Called once per created holder, not per bind; it does nothing by default.
     */
    protected void onItemViewHolderCreated(BaseRecycleViewHolder holder) {

    }

    @Override
    protected final int getItemViewTypeSupport(int position) {
        return TYPE_ITEM;
    }

}
