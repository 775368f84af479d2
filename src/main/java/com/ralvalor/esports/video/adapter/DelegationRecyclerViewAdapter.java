/*
 * Adapts a list of mixed objects by handing view type lookup, holder creation and binding to an
 * AdapterDelegatesManager, where delegates are registered against integer view types. Each
 * position is converted with getRealPosition before the call, and the full data list is passed
 * along with it. Payload binds also forward the payload list.
 */
package com.ralvalor.esports.video.adapter;

import android.view.ViewGroup;

import java.util.List;

public class DelegationRecyclerViewAdapter extends com.ralvalor.esports.information.ui.adapter.base.ListRecyclerViewAdapter<Object> {

    /**
     * Created in each constructor, so delegates can be added right after construction. The add and
     * remove methods change only the manager and send no notification.
     */
    private AdapterDelegatesManager delegatesManager;

    public DelegationRecyclerViewAdapter(List<Object> items) {
        super(items);
        delegatesManager = new AdapterDelegatesManager();
    }

    public DelegationRecyclerViewAdapter(List<Object> items,
            com.ralvalor.esports.information.ui.adapter.base.BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener) {
        super(items, onItemClickListener);
        delegatesManager = new AdapterDelegatesManager();
    }

    public void addDelegate(int viewType, AdapterDelegate delegate) {
        delegatesManager.addDelegate(viewType, delegate);
    }

    public void removeDelegate(int viewType) {
        delegatesManager.removeDelegate(viewType);
    }

    public void removeDelegate(AdapterDelegate delegate) {
        delegatesManager.removeDelegate(delegate);
    }

    @Override
    protected int getItemViewTypeSupport(int position) {
        // The manager receives data indexes here and in the binds, while holder creation gets only
        // the view type.
        return delegatesManager.getItemViewType(getData(), getRealPosition(position));
    }

    @Override
    protected com.ralvalor.esports.information.ui.adapter.base.BaseRecyclerViewAdapter.BaseRecycleViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        return delegatesManager.onCreateItemViewHolder(viewGroup, viewType);
    }

    @Override
    protected void onBindItemViewHolder(com.ralvalor.esports.information.ui.adapter.base.BaseRecyclerViewAdapter.BaseRecycleViewHolder holder, int position) {
        delegatesManager.onBindItemViewHolder(holder, getData(), getRealPosition(position));
    }

    @Override
    protected void onBindItemViewHolder(com.ralvalor.esports.information.ui.adapter.base.BaseRecyclerViewAdapter.BaseRecycleViewHolder holder, int position, List<Object> payloads) {
        delegatesManager.onBindItemViewHolder(holder, getData(), getRealPosition(position) , payloads);
    }

}
