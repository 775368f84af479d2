/*
 * Single-choice adapter showing report reasons as radio buttons, keeping the choice as an index
 * into the data source, -1 until one is chosen.
 */
package com.ralvalor.esports.live;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.ralvalor.esports.R;

public class ReportRoomReasonAdapter extends BaseRecyclerViewAdapter<String, ReportRoomReasonAdapter.ItemHolder> {

    private int selectedIndex = -1;

    public ReportRoomReasonAdapter(Context context) {
        super(context);
    }

    /**
     * Rejects indexes above the list size; otherwise stores the index and redraws all rows so the
     * previous radio button unchecks.
     */
    public void setSelectedItem(int index) {
        if (index > getDataSource().size()) {
            return;
        }
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public int getSelectedItem() {
        return selectedIndex;
    }

    @Override
    protected void setData(ItemHolder holder, int position, String item) {
        // If the data shrank below the stored choice, selection falls back to the first row: with
        // three items and selectedIndex 5, it becomes 0.
        if (getDataSource().size() - 1 < selectedIndex) {
            // 刷新了数据 重置选中项
            selectedIndex = 0;
        }
        holder.mRadioBtn.setText(item);
        holder.mRadioBtn.setChecked(position == selectedIndex);
    }

    @Override
    protected ItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(inflateItemView(R.layout.item_report_reason, parent));
    }

    class ItemHolder extends BaseRecyclerViewHolder {
        RadioButton mRadioBtn;

        ItemHolder(View itemView) {
            super(itemView);
            mRadioBtn = findView(R.id.rb_reason);
        }
    }
}
