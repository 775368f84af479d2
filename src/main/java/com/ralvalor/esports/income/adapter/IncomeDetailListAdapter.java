/*
 * Shows a list of income entries, one row per Income. Each row is inflated from its layout, and
 * the holder binds its views by annotation when it is built. For each position the base adapter
 * calls setData, which writes a signed, colored amount, the creation date and the type name into
 * the row.
 */
package com.ralvalor.esports.income.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.ralvalor.esports.R;
import com.ralvalor.esports.income.entity.Income;

import java.util.Locale;

public class IncomeDetailListAdapter extends BaseRecyclerViewAdapter<Income, IncomeDetailListAdapter.IncomeDetailItemHolder> {

    public IncomeDetailListAdapter(Context context) {
        super(context);
    }

    @Override
    protected IncomeDetailItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new IncomeDetailItemHolder(inflateItemView(R.layout.item_income_detail_list, parent));
    }

    @Override
    protected void setData(IncomeDetailItemHolder holder, int position, Income data) {
        // Action 1 adds money and shows a red plus sign; action 2 takes it away and shows a green
        // minus sign. Count is stored in hundredths, so 12345 gives 123.45 and the text
        // "+123.45元", with the decimal mark following the device locale.
        if (data.getAction() == 1) {
            holder.tvIncomeNum.setText("+" + String.format(Locale.getDefault(), "%.2f", data.getCount() / 100f) + "元");
            holder.tvIncomeNum.setTextColor(getContext().getResources().getColor(R.color.base_red));
        } else if (data.getAction() == 2) {
            holder.tvIncomeNum.setText("-" + String.format(Locale.getDefault(), "%.2f", data.getCount() / 100f) + "元");
            holder.tvIncomeNum.setTextColor(getContext().getResources().getColor(R.color.base_green));
        }
        holder.tvIncomeTime.setText(data.getCreatedDate());
        holder.tvIncomeTypeName.setText(data.getTypeName());
    }

    class IncomeDetailItemHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_income_type_name)
        TextView tvIncomeTypeName;
        @BindView(R.id.tv_income_num)
        TextView tvIncomeNum;
        @BindView(R.id.tv_income_time)
        TextView tvIncomeTime;

        public IncomeDetailItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
