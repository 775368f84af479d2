/*
 * Shows a list of withdrawal records, one row per WithdrawalRecord. Rows are inflated from their
 * layout, and the holder binds its views by annotation when it is created. setData then fills in
 * the payment method with the receipt account, a status label with its background, the amount, the
 * submit and arrival times, and the transaction number, and wires a copy button for that number.
 */
package com.ralvalor.esports.income.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.ralvalor.esports.R;
import com.ralvalor.esports.income.entity.WithdrawalRecord;

import java.util.Locale;

public class WithdrawalRecordListAdapter extends BaseRecyclerViewAdapter<WithdrawalRecord, WithdrawalRecordListAdapter.IncomeDetailItemHolder> {

    public WithdrawalRecordListAdapter(Context context) {
        super(context);
    }

    @Override
    protected IncomeDetailItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new IncomeDetailItemHolder(inflateItemView(R.layout.item_withdrawal_record_list, parent));
    }

    @Override
    protected void setData(IncomeDetailItemHolder holder, int position, final WithdrawalRecord data) {
        holder.tvTypeName.setText(data.getPayment() + "(" + data.getReceiptAccount() + ")");
        // Status codes map to a label and a background: 0 is arrived with the finish background, 1
        // is under review, 2 is review failed, and 5 is closed. Codes 3 and 4 share one processing
        // label and reuse the review background.
        switch (data.getStatus()) {
            case 0:
                holder.tvStatus.setText("已到账");
                holder.tvStatus.setBackgroundResource(R.drawable.bg_withdrawal_status_finish);
                break;
            case 1:
                holder.tvStatus.setText("审核中");
                holder.tvStatus.setBackgroundResource(R.drawable.bg_withdrawal_status_audit);
                break;
            case 2:
                holder.tvStatus.setText("审核失败");
                holder.tvStatus.setBackgroundResource(R.drawable.bg_withdrawal_status_audit_fail);
                break;
            case 5:
                holder.tvStatus.setText("已关闭");
                holder.tvStatus.setBackgroundResource(R.drawable.bg_withdrawal_status_close);
                break;
            case 3:
            case 4:
                holder.tvStatus.setText("处理中");
                holder.tvStatus.setBackgroundResource(R.drawable.bg_withdrawal_status_audit);
                break;
            default:
                break;
        }
        // Count is in hundredths, so 5000 becomes 50.00 followed by 元; the decimal mark follows
        // the device locale.
        holder.tvWithdrawalNum.setText(String.format(Locale.getDefault(), "%.2f", data.getCount() / 100f) + "元");
        holder.tvWithdrawalSubmitTime.setText("申请时间：" + data.getCreatedDate());
        // Only status 0 has an arrival time, taken from the record's update date; every other
        // status shows a dash placeholder.
        if (data.getStatus() == 0) {
            holder.tvWithdrawalFinishiTime.setText("到账时间：" + data.getUpdatedDate());
        } else {
            holder.tvWithdrawalFinishiTime.setText("到账时间：——");
        }
        holder.tvWithdrawalId.setText("订单编号：" + data.getTransNo());
        // Each bind replaces the previous listener with a new one that captures this row's data. A
        // recycled row therefore copies the transaction number of the record it currently shows,
        // then confirms with a short toast.
        holder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(data.getTransNo());
                Toast.makeText(getContext(), "已复制到剪切板", Toast.LENGTH_SHORT).show();
            }
        });
    }

    class IncomeDetailItemHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_type_name)
        TextView tvTypeName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_withdrawal_num)
        TextView tvWithdrawalNum;
        @BindView(R.id.tv_withdrawal_submit_time)
        TextView tvWithdrawalSubmitTime;
        @BindView(R.id.tv_withdrawal_finishi_time)
        TextView tvWithdrawalFinishiTime;
        @BindView(R.id.tv_withdrawal_id)
        TextView tvWithdrawalId;
        @BindView(R.id.tv_copy)
        TextView tvCopy;

        public IncomeDetailItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
