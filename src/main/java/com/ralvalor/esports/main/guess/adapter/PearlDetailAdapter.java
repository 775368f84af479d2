/*
 * Fills one row per ShellDetailBean with the trade type, an optional order number, the creation
 * time and a signed amount colored by direction. It matches the bill rows except for the order
 * label and a fixed two-decimal amount format.
 */
package com.ralvalor.esports.main.guess.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvalor.esports.R;
import com.ralvalor.esports.main.guess.bean.ShellDetailBean;

import java.text.DecimalFormat;
import java.util.List;

public class PearlDetailAdapter extends BaseQuickAdapter<ShellDetailBean, BaseViewHolder> {
    Context mContext;

    public PearlDetailAdapter(Context mContext, int layoutResId, @Nullable List<ShellDetailBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }
    @Override
    protected void convert(BaseViewHolder helper, ShellDetailBean item) {
        TextView tvShellType = helper.getView(R.id.tv_shell_type);
        TextView tvShellId = helper.getView(R.id.tv_shell_id);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvShellCount = helper.getView(R.id.tv_shell_count);

        // The remark must be non-null for every item, since it is read without a check.
        tvShellType.setText("交易类型："+item.getRemark().getTrade_type());

        // A recycled row may have been hidden, so the else branch sets VISIBLE again.
        if (TextUtils.isEmpty(item.getRemark().getTrade_no())){
            tvShellId.setVisibility(View.GONE);
        }else {
            tvShellId.setVisibility(View.VISIBLE);
            tvShellId.setText("订单编号："+item.getRemark().getTrade_no());
        }

        tvTime.setText(item.getCreated_date());

       // Always two decimals: 12.5 becomes 12.50 and 3 becomes 3.00.
       DecimalFormat df=new DecimalFormat("###.00");

        // Action 0 means a green, minus-signed amount; every other action is red with a plus.
        if (item.getAction()==0){
            tvShellCount.setTextColor(mContext.getResources().getColor(R.color.base_green));
            tvShellCount.setText("-"+df.format(item.getCount()));
        }else{
            tvShellCount.setTextColor(mContext.getResources().getColor(R.color.base_red));
            tvShellCount.setText("+"+df.format(item.getCount()));
        }

    }
}
