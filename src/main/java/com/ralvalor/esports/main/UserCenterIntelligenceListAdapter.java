/*
 * Adapts a list of intelligence entities to rows. The base adapter asks onCreateDataViewHolder for
 * each new row, which inflates the row layout and wraps its view binding in a holder. setData then
 * fills that binding for the item at a position.
 */
package com.ralvalor.esports.main;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvalor.esports.R;
import com.ralvalor.esports.databinding.ItemUserCenterIntelligenceBinding;
import com.ralvalor.esports.information.util.TimeUtil;
import com.ralvalor.esports.main.entity.IntelligenceInfo;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;

/**
 * An author's intelligence cards on the author's own page: the author is the page itself, so a
 * card shows only the title, the time and the origin.
 */
public class UserCenterIntelligenceListAdapter extends BaseRecyclerViewAdapter<IntelligenceInfo, UserCenterIntelligenceListAdapter.ViewHolder> {

    public UserCenterIntelligenceListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Inflates through the base adapter's helper and binds to the result, so the binding's
        // root is the row view handed to the holder.
        return new ViewHolder(ItemUserCenterIntelligenceBinding.bind(inflateItemView(R.layout.item_user_center_intelligence, parent)));
    }

    @Override
    protected void setData(ViewHolder holder, int position, IntelligenceInfo data) {
        holder.binding.tvContent.setText(data.getTitle());
        // The raw creation time is turned into display text by the shared time formatter.
        holder.binding.tvTime.setText(TimeUtil.formatTimeForIntelligence(data.getCreatedTime()));
        holder.binding.tvFrom.setText("来自 " + data.getOriginName());
    }

    /**
     * Keeps the row's binding so setData reaches its views without looking them up again.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        final ItemUserCenterIntelligenceBinding binding;

        ViewHolder(ItemUserCenterIntelligenceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
