/*
 * Fills guess-record rows from EsportGuessMatchGuessData items and lets a row open the bet-modify
 * screen. setData writes the item into the holder's text views and also stores it on the holder,
 * where onModifyClick later reads its event id. The modify button is shown only for items whose
 * status is 1.
 */
package com.ralvalor.esports.guess;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.DateUtil;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.ralvalor.esports.R;
import com.ralvalor.esports.guess.entity.EsportGuessMatchGuessData;

public class EsportGuessMatchRecordAdapter extends BaseRecyclerViewAdapter<EsportGuessMatchGuessData, EsportGuessMatchRecordAdapter.EsportGuessViewHolder> {

    public EsportGuessMatchRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected EsportGuessViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new EsportGuessViewHolder(inflateItemView(R.layout.item_esport_match_guess_record, parent));
    }

    @Override
    protected void setData(EsportGuessViewHolder holder, int position, EsportGuessMatchGuessData item) {
        holder.data = item;
        holder.tvUserSelect.setText("预测：" + item.getOption().optString(item.getOptionIndex()));
        holder.tvBetNum.setText(item.getValue());
        // Reads the first two teams, so an item with fewer than two teams makes get throw.
        holder.tvGuessTitle.setText(item.getEventName() + "(" + item.getTeams().get(0).getTeamName() + " VS " + item.getTeams().get(1).getTeamName() + ")");
        holder.tvGuessResult.setText(item.getResult());
        // betTime is in seconds, and the 1000L makes the multiply run in long: 3,000,000 s times
        // 1000 is 3,000,000,000 ms, which is past int's limit of 2,147,483,647.
        holder.tvGuessTime.setText(DateUtil.formatDate("yyyy-MM-dd HH:mm", item.getBetTime() * 1000L));
        // Both branches set visibility because holders are recycled; without the VISIBLE branch, a
        // row that once hid the button would keep it hidden.
        if (item.getStatus() != 1) {
            holder.tvChangeOrder.setVisibility(View.GONE);
        } else {
            holder.tvChangeOrder.setVisibility(View.VISIBLE);
        }
    }

    public class EsportGuessViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_user_select)
        TextView tvUserSelect;
        @BindView(R.id.tv_bet_num)
        TextView tvBetNum;
        @BindView(R.id.tv_change_order)
        TextView tvChangeOrder;
        /**
         * Set on every setData call so the click handler acts on the row currently shown, not on a
         * recycled row's old item.
         */
        EsportGuessMatchGuessData data;
        @BindView(R.id.tv_guess_title)
        TextView tvGuessTitle;
        @BindView(R.id.tv_guess_result)
        TextView tvGuessResult;
        @BindView(R.id.tv_guess_time)
        TextView tvGuessTime;

        public EsportGuessViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tv_change_order)
        void onModifyClick(View v) {
            Intent intent = new Intent(EsportGuessMatchRecordAdapter.this.getContext(), ESportGuessBetModifyActivity.class);
            intent.putExtra("id", data.getEventId());
            EsportGuessMatchRecordAdapter.this.getContext().startActivity(intent);
        }
    }
}
