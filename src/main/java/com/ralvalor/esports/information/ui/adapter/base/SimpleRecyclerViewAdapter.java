/*
 * Adapter in which every data row reports TYPE_ITEM and is inflated from the single layout a
 * subclass returns from getLayoutResourceId. onItemViewHolderCreated lets a subclass set up each
 * new holder before it is returned.
 */
package com.ralvalor.esports.information.ui.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 单一Item适配器，暂时全部为ItemViewType，注意自己的ItemViewType不要冲突
 */
public abstract class SimpleRecyclerViewAdapter<T> extends ListRecyclerViewAdapter<T> {

    /**
     * Lies just below the three reserved base types, so getItemViewType accepts it.
     */
    public final static int TYPE_ITEM = Integer.MAX_VALUE - 3;

    public SimpleRecyclerViewAdapter(List<T> data) {
        this(data, null);
    }

    public SimpleRecyclerViewAdapter(List<T> data, OnItemClickListener listener) {
        super(data, listener);
    }

    @Override
    protected final BaseRecycleViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(getLayoutResourceId(), parent, false);
        BaseRecycleViewHolder holder = new BaseRecycleViewHolder(convertView);
        onItemViewHolderCreated(holder);
        return holder;
    }

    protected abstract int getLayoutResourceId();

    protected void onItemViewHolderCreated(BaseRecycleViewHolder viewHolder) {
    }

    @Override
    protected final int getItemViewTypeSupport(int position) {
        return TYPE_ITEM;
    }
}
