/*
 * Hands a row layout and ShellDetailBean list to BaseQuickAdapter, which inflates one row per
 * item.
 */
package com.ralvalor.esports.main.guess.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvalor.esports.main.guess.bean.ShellDetailBean;

import java.util.List;

public class ShellDetailAdapter extends BaseQuickAdapter<ShellDetailBean, BaseViewHolder> {
    public ShellDetailAdapter(int layoutResId, @Nullable List<ShellDetailBean> data) {
        super(layoutResId, data);

    }
    /**
     * Writes no item fields into the row's views.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShellDetailBean item) {

    }
}
