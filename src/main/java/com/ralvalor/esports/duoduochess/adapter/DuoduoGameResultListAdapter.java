/*
 * Shows one ranked game result per row (rank, nickname and award text) and highlights the row of
 * the signed-in user. The base adapter creates rows through onCreateDataViewHolder and fills each
 * position through setData. Each holder stores its views' layout colors once when it is created,
 * and setData applies either the highlight color or those stored colors, so a reused row never
 * keeps another row's color.
 */
package com.ralvalor.esports.duoduochess.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.user.UserDataManager;
import com.ralvalor.esports.R;
import com.ralvalor.esports.duoduochess.entity.DuoGameResultInfo;

    /**
     * 游戏结果排行列表
     */
public class DuoduoGameResultListAdapter extends BaseRecyclerViewAdapter<DuoGameResultInfo, DuoduoGameResultListAdapter.PlayerItemHolder> {

    public DuoduoGameResultListAdapter(Context context) {
        super(context);
    }

    @Override
    protected PlayerItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new PlayerItemHolder(inflateItemView(R.layout.item_duoduo_game_result_list,parent));
    }

    @Override
    protected void setData(PlayerItemHolder holder, int position, DuoGameResultInfo info) {
        // Appending an empty string turns the rank into text, so a rank of 3 shows as "3"; an int
        // passed straight to setText would be looked up as a string resource id.
        holder.tvRank.setText(info.getRank() + "");
        holder.tvName.setText(info.getDuoNickname());
        holder.tvAward.setText(info.getAwardContent());
        // The current user's uid comes back as a string and must parse as an int here, since
        // parseInt throws on anything else.
        if (info.getUid() == Integer.parseInt(UserDataManager.getUserUid())){
            holder.tvRank.setTextColor(getContext().getResources().getColor(R.color.lv_K_Auxiliary_color));
            holder.tvName.setTextColor(getContext().getResources().getColor(R.color.lv_K_Auxiliary_color));
            holder.tvAward.setTextColor(getContext().getResources().getColor(R.color.lv_K_Auxiliary_color));
        } else {
            holder.tvRank.setTextColor(holder.defaultRankColor);
            holder.tvName.setTextColor(holder.defaultNameColor);
            holder.tvAward.setTextColor(holder.defaultAwardColor);
        }
    }

     class PlayerItemHolder extends BaseRecyclerViewHolder {

         @BindView(R.id.tv_rank)
        TextView tvRank;
         @BindView(R.id.tv_name)
         TextView tvName;
         @BindView(R.id.tv_award)
         TextView tvAward;

         ColorStateList defaultRankColor;
         ColorStateList defaultNameColor;
         ColorStateList defaultAwardColor;

        public PlayerItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // These are read after bind, so they hold the colors from the row layout, which
            // setData restores for rows that are not the current user's.
            defaultRankColor = tvRank.getTextColors();
            defaultNameColor = tvName.getTextColors();
            defaultAwardColor = tvAward.getTextColors();
        }
    }
}
