/*
 * Fills each row of a plain icon-and-text list. The base adapter calls convert for every bound row
 * with its bean, which supplies a drawable resource id and a label.
 */
package com.ralvalor.esports.mine.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvalor.esports.R;
import com.ralvalor.esports.main.guess.bean.ItemMineBean;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<ItemMineBean, BaseViewHolder> {

    public MineAdapter(int layoutResId, @Nullable List<ItemMineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemMineBean item) {
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        TextView tv_content = helper.getView(R.id.tv_content);
        // The bean's id field is used directly as a drawable resource id, so it must name an
        // existing drawable.
        iv_logo.setImageResource(item.id);
        tv_content.setText(item.content);
    }
}
