/*
 * Fills one transaction row per ShellDetailBean: convert writes the trade type, an optional trade
 * number, the creation time and a signed, colored amount into four TextViews. The Context kept at
 * construction serves only to look up the green and red colors.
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

/**
 * @des 资金明细
 */
public class BillDetailAdapter extends BaseQuickAdapter<ShellDetailBean, BaseViewHolder> {
    Context mContext;
    public BillDetailAdapter(Context mContext,int layoutResId, @Nullable List<ShellDetailBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShellDetailBean item) {
        TextView tvShellType = helper.getView(R.id.tv_shell_type);
        TextView tvShellId = helper.getView(R.id.tv_shell_id);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvShellCount = helper.getView(R.id.tv_shell_count);

        // Every item needs a non-null remark, since getRemark() is dereferenced without a check.
        tvShellType.setText("交易类型："+item.getRemark().getTrade_type());

        // Rows are recycled, so the else branch must restore VISIBLE; isEmpty hides the line for
        // both null and empty.
        if (TextUtils.isEmpty(item.getRemark().getTrade_no())){
            tvShellId.setVisibility(View.GONE);
        }else {
            tvShellId.setVisibility(View.VISIBLE);
            tvShellId.setText("比赛ID："+item.getRemark().getTrade_no());
        }

        tvTime.setText(item.getCreated_date());

        // Up to two decimals with trailing zeros dropped: 12.5 shows as 12.5, 3.0 as 3.
        DecimalFormat df=new DecimalFormat("#.##");

        // Action 0 shows as a green amount with a minus sign; any other value shows red with a
        // plus.
        if (item.getAction()==0){
            tvShellCount.setTextColor(mContext.getResources().getColor(R.color.base_green));
            tvShellCount.setText("-"+df.format(item.getCount()));
        }else{
            tvShellCount.setTextColor(mContext.getResources().getColor(R.color.base_red));
            tvShellCount.setText("+"+df.format(item.getCount()));
        }
    }
}
