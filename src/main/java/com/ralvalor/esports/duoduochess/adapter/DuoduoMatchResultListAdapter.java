/*
 * Lists player results in a recycled list, one DuoMatchResultInfo per row. setData maps the
 * ranking to the rank, score and result texts, then tints the whole row when its uid matches the
 * signed-in user. The result column shows the promotion state, or the numeric score once
 * setType(1) has been called. Rows already drawn only change when they are bound again.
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
import com.ralvalor.esports.duoduochess.entity.DuoMatchResultInfo;

public class DuoduoMatchResultListAdapter extends BaseRecyclerViewAdapter<DuoMatchResultInfo, DuoduoMatchResultListAdapter.PlayerItemHolder> {

    /**
     * 1 makes the result column show the score. Any other value, including the default 0, shows
     * promotion text.
     */
    private int showType = 0;
    public DuoduoMatchResultListAdapter(Context context) {
        super(context);
    }

    @Override
    protected PlayerItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new PlayerItemHolder(inflateItemView(R.layout.item_duoduo_match_result_list, parent));
    }

    @Override
    protected void setData(PlayerItemHolder holder, final int position, DuoMatchResultInfo data) {



        // These defaults are what a ranking of 100 shows when showType is not 1: a dash for rank
        // and score, and the not-promoted label.
        String resNum ="-";
        String resName ="未晋级";
        String resScore = "-";

        // A ranking of -1 blanks everything with dashes, and 0 marks the player as still playing.
        // A ranking of 100 keeps the dash rank but may show the score. Any other value is a real
        // placing.
        if(data.getRanking() == -1 ){
            resName = "-";
            resScore = "-";
        }else if(data.getRanking() == 0 ){
            resName = "比赛中";
            resScore = "-";
        }else if(data.getRanking() == 100 ){
            if(showType == 1){
                resName = data.getScore()+"";
            }
            resScore = "-";
        }else {
            resNum = data.getRanking()+"";
            resScore = data.getVictory() + "/" + data.getDefeat();

            if(showType == 1){
                resName = data.getScore()+"";
            }else {
                if(data.getPromoted() == 1){
                    resName = "晋级";
                }
            }
        }



        holder.tvRank.setText(resNum);
        holder.tvName.setText(data.getNickname());
        holder.tvScore.setText(resScore);
        holder.tvResult.setText(resName);

        // Expects the stored uid to be a decimal integer string, because Integer.parseInt throws
        // otherwise.
        if(data.getUid() == Integer.parseInt(UserDataManager.getUserUid())){
            holder.tvRank.setTextColor(getContext().getResources().getColor(R.color.lv_K_Auxiliary_color));
            holder.tvName.setTextColor(getContext().getResources().getColor(R.color.lv_K_Auxiliary_color));
            holder.tvScore.setTextColor(getContext().getResources().getColor(R.color.lv_K_Auxiliary_color));
            holder.tvResult.setTextColor(getContext().getResources().getColor(R.color.lv_K_Auxiliary_color));
        }else {
            holder.tvRank.setTextColor(holder.rankColors);
            holder.tvName.setTextColor(holder.nameColors);
            holder.tvScore.setTextColor(holder.scoreColors);
            holder.tvResult.setTextColor(holder.resultColors);
        }

    }

    public void setType(int type){
        this.showType = type;
    }


    class PlayerItemHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_result)
        TextView tvResult;

        /**
         * Text colors as inflated, captured once so that setData can undo the highlight.
         */
        ColorStateList rankColors;
        ColorStateList nameColors;
        ColorStateList scoreColors;
        ColorStateList resultColors;

        public PlayerItemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            rankColors = tvRank.getTextColors();
            nameColors = tvName.getTextColors();
            scoreColors = tvScore.getTextColors();
            resultColors = tvResult.getTextColors();
        }
    }
}
