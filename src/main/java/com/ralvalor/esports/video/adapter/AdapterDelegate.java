/*
 * Base class for one item type in a delegating list adapter. A subclass says which positions it
 * handles, creates their holders and binds them.
 */
package com.ralvalor.esports.video.adapter;

import android.view.ViewGroup;

import com.ralvalor.esports.information.ui.adapter.base.BaseRecyclerViewAdapter;

import java.util.List;

public abstract class AdapterDelegate {

    protected abstract BaseRecyclerViewAdapter.BaseRecycleViewHolder onCreateItemViewHolder(ViewGroup parent);

    protected abstract void onBindItemViewHolder(BaseRecyclerViewAdapter.BaseRecycleViewHolder holder, List<Object> items, int position);

    /**
     * The payload-aware bind falls back to a full bind and ignores the payloads unless a subclass
     * overrides it.
     */
    protected void onBindItemViewHolder(BaseRecyclerViewAdapter.BaseRecycleViewHolder holder, List<Object> items, int position, List<Object> payloads) {
        onBindItemViewHolder(holder, items, position);
    }

    protected abstract boolean isForViewType(List<Object> items, int position);

    protected Object getItem(List<Object> items, int position) {
        // An out-of-range position, including any position in an empty list, yields null instead
        // of throwing.
        if (position >= 0 && position <= items.size() - 1) {
            return items.get(position);
        }
        return null;
    }
}
