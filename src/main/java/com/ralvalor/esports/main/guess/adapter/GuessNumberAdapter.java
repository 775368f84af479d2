/*
 * Shows a list of strings, one per row, by writing each string into the row's tv_number TextView;
 * the layout id is handed straight to BaseQuickAdapter.
 */
package com.ralvalor.esports.main.guess.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvalor.esports.R;

import java.util.List;

public class GuessNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GuessNumberAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout passed in must contain tv_number, or getView has no view to return.
        TextView tv_number = helper.getView(R.id.tv_number);
        tv_number.setText(item);
    }

}
