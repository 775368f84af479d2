package com.teltaria.framework.list;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder base of {@link BaseRecyclerViewAdapter}; header, footer and empty rows use it as is.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public <T extends View> T findView(@IdRes int id) {
        return itemView.findViewById(id);
    }

    public <T extends View> T findView(View contextView, @IdRes int id) {
        return contextView.findViewById(id);
    }
}
