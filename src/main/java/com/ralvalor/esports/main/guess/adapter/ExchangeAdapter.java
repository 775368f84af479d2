/*
 * Passes a row layout and a list of ExchangeDetailBean items to BaseQuickAdapter, which inflates
 * one row per item and then calls convert for that row.
 */
package com.ralvalor.esports.main.guess.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvalor.esports.main.guess.bean.ExchangeDetailBean;

import java.util.List;

public class ExchangeAdapter extends BaseQuickAdapter<ExchangeDetailBean, BaseViewHolder> {

    public ExchangeAdapter(int layoutResId, @Nullable List<ExchangeDetailBean> data) {
        super(layoutResId, data);


    }
    /**
     * Writes no item data into the row's views.
     */
    @Override
    protected void convert(BaseViewHolder helper, ExchangeDetailBean item) {

    }
}
