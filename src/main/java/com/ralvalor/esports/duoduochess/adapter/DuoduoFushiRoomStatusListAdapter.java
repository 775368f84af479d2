/*
 * Binds each DuoduoFushiPlayerInfo to a status row showing avatar, game name, nickname, cup, score
 * and a rank label. The rank text is worked out in two passes. First it comes from the player's
 * rank value. Then it may be overridden by the list-wide status passed to setStatus. Row colours
 * depend on whether the row belongs to the logged-in user and, for other rows, on hasSkin.
 */
package com.ralvalor.esports.duoduochess.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.duoduochess.entity.DuoduoFushiPlayerInfo;

public class DuoduoFushiRoomStatusListAdapter extends BaseRecyclerViewAdapter<DuoduoFushiPlayerInfo, DuoduoFushiRoomStatusListAdapter.ItemHolder> {

    /**
     * Defaults to 0, which overrides nothing. Only 3 and 4 change the rank labels, and the value
     * is read at bind time.
     */
    private int status;
    /**
     * Chooses the day colours and level background for rows that are not the viewer's own. It has
     * no effect on the viewer's own row.
     */
    private boolean hasSkin;

    public DuoduoFushiRoomStatusListAdapter(Context context) {
        super(context);
    }


    public void setStatus(int status) {
        this.status = status;
    }

    public void setHasSkin(boolean hasSkin){
        this.hasSkin = hasSkin;
    }

    @Override
    protected ItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(inflateItemView(R.layout.item_duoduo_fushi_status, parent));
    }

    @Override
    protected void setData(ItemHolder holder, int position, DuoduoFushiPlayerInfo data) {
        holder.fiAvatar.setImageURI(data.getAvatar());
        holder.tvGameName.setText(data.getDdNickname());
        holder.tvNickname.setText(data.getNickname());
        holder.tvLevel.setText(data.getCupName());
        holder.tvScore.setText(data.getData());
        // First pass: rank 0 shows "比赛中" and 100 shows "超时未进入". Any other value prints as digits,
        // so rank 5 shows "5".
        if (data.getRank() == 0) {
            holder.tvRank.setText("比赛中");
        } else if (data.getRank() == 100) {
            holder.tvRank.setText("超时未进入");
        } else {
            holder.tvRank.setText(String.valueOf(data.getRank()));
        }
        // Second pass: status 3 replaces ranks 1 to 3 with the champion, runner-up and third-place
        // labels, and other ranks keep the first-pass text (rank 100 stays "超时未进入"). Status 4
        // replaces every row's label with "已解散", whatever the rank.
        if (status == 3) {
            if (data.getRank() == 1) {
                holder.tvRank.setText("冠军");
            } else if (data.getRank() == 2) {
                holder.tvRank.setText("亚军");
            } else if (data.getRank() == 3) {
                holder.tvRank.setText("季军");
            }
        } else if (status == 4) {
            holder.tvRank.setText("已解散");
        }
        // The viewer's own row uses lv_K_Auxiliary_color and the mine level background regardless
        // of hasSkin. Each branch sets all five text colours and the level background so recycled
        // rows are fully reset.
        if (data.getId() == Integer.parseInt(UserDataManager.getUserUid())) {
            holder.tvGameName.setTextColor(getContext().getResources().getColor(R.color.lv_K_Auxiliary_color));
            holder.tvNickname.setTextColor(getContext().getResources().getColor(R.color.lv_K_Auxiliary_color));
            holder.tvLevel.setTextColor(getContext().getResources().getColor(R.color.lv_K_Auxiliary_color));
            holder.tvScore.setTextColor(getContext().getResources().getColor(R.color.lv_K_Auxiliary_color));
            holder.tvRank.setTextColor(getContext().getResources().getColor(R.color.lv_K_Auxiliary_color));
            holder.tvLevel.setBackgroundResource(R.drawable.bg_duoduo_fushi_user_level_mine);
        }else{
            // Other players' rows use lv_B_day with the day level background when skinned, and
            // lv_B_title_color with the default background otherwise.
            if(hasSkin) {
                holder.tvGameName.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_B_day));
                holder.tvNickname.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_B_day));
                holder.tvLevel.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_B_day));
                holder.tvScore.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_B_day));
                holder.tvRank.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_B_day));
                holder.tvLevel.setBackgroundResource(R.drawable.bg_duoduo_fushi_user_level_day);
            }else{
                holder.tvGameName.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_B_title_color));
                holder.tvNickname.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_B_title_color));
                holder.tvLevel.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_B_title_color));
                holder.tvScore.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_B_title_color));
                holder.tvRank.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_B_title_color));
                holder.tvLevel.setBackgroundResource(R.drawable.bg_duoduo_fushi_user_level);
            }
        }
    }

    /**
     * ButterKnife binds these six views in the constructor from item_duoduo_fushi_status.
     */
    class ItemHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.fi_avatar)
        FrescoImage fiAvatar;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_rank)
        TextView tvRank;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
