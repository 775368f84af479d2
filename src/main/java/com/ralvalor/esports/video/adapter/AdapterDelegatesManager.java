/*
 * Routes a list adapter's calls to per-type delegates kept in a map keyed by view type.
 * getItemViewType asks the delegates whether they handle a position and returns the first matching
 * key. That key comes back to create a holder, and the holder's stored type then picks the
 * delegate that binds it. Each type has at most one delegate, and any failed lookup throws.
 */
package com.ralvalor.esports.video.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.ralvalor.esports.information.ui.adapter.base.BaseRecyclerViewAdapter;

import java.util.List;

public class AdapterDelegatesManager {
    /**
     * Keys are view types. SparseArray keeps them sorted ascending, which sets the order in which
     * getItemViewType asks delegates.
     */
    private SparseArray<AdapterDelegate> delegates;

    public AdapterDelegatesManager() {
        delegates = new SparseArray<>();
    }

    /**
     * 添加adapter delegate
     */
    public void addDelegate(int viewType, AdapterDelegate delegate) {
        // reserved view types
        if (viewType == Integer.MAX_VALUE
                || viewType == 2147483646
                || viewType == 2147483645) {
            // The three highest int values can never be registered as view types.
            throw new IllegalArgumentException("The ViewType " + viewType + " is reserved.");
        }

        // Registering a type twice throws instead of replacing the delegate, so call
        // removeDelegate first to swap one.
        if (delegates.get(viewType) != null) {
            throw new IllegalArgumentException("The ViewType " + viewType + " is already registered.");
        }
        delegates.put(viewType, delegate);
    }

    /**
     * 移除delegate
     */
    public void removeDelegate(int viewType) {
        delegates.remove(viewType);
    }

    /**
     * 移除delegate
     */
    public void removeDelegate(AdapterDelegate delegate) {
        // indexOfValue compares by identity, so only this exact instance is removed, and an
        // unregistered delegate is ignored.
        int index = delegates.indexOfValue(delegate);
        if (index >= 0) {
            delegates.removeAt(index);
        }
    }

    /**
     * 获取viewType
     */
    public int getItemViewType(List<Object> items, int position) {
        // The first match in ascending key order wins. If delegates under types 1 and 5 both
        // accept a position, 1 is returned.
        for (int i = 0; i < delegates.size(); i++) {
            AdapterDelegate delegate = delegates.valueAt(i);
            if (delegate.isForViewType(items, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new NullPointerException("No AdapterDelegate added that matches position " + position + " in data source");
    }

    /**
     * 创建viewHolder
     */
    public BaseRecyclerViewAdapter.BaseRecycleViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AdapterDelegate delegate = delegates.get(viewType);

        if (delegate == null) {
            throw new NullPointerException("No AdapterDelegate found for ViewType " + viewType);
        }

        BaseRecyclerViewAdapter.BaseRecycleViewHolder vh = delegate.onCreateItemViewHolder(parent);
        // A null holder from a delegate is reported here with its type rather than failing later
        // inside the list.
        if (vh == null) {
            throw new NullPointerException("ViewHolder returned from AdapterDelegate " + delegate + " for ViewType " + viewType + " is null!");
        }

        return vh;
    }

    /**
     * 绑定viewHolder
     */
    public void onBindItemViewHolder(BaseRecyclerViewAdapter.BaseRecycleViewHolder holder, List<Object> items, int position) {
        // The holder carries the type it was created for, so removing that delegate after creation
        // makes this lookup throw.
        AdapterDelegate delegate = delegates.get(holder.getItemViewType());

        if (delegate == null) {
            throw new NullPointerException("No AdapterDelegate found for ViewType " + holder.getItemViewType());
        }

        delegate.onBindItemViewHolder(holder, items, position);
    }

    /**
     * 绑定viewHolder
     */
    public void onBindItemViewHolder(BaseRecyclerViewAdapter.BaseRecycleViewHolder holder, List<Object> items, int position, List<Object> payloads) {
        // This does the same lookup as the plain bind, then hands the payloads to the delegate,
        // whose default ignores them.
        AdapterDelegate delegate = delegates.get(holder.getItemViewType());

        if (delegate == null) {
            throw new NullPointerException("No AdapterDelegate found for ViewType " + holder.getItemViewType());
        }

        delegate.onBindItemViewHolder(holder, items, position, payloads);
    }
}
