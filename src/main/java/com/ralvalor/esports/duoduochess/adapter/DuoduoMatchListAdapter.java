/*
 * Shows match cards in a recycled list, one per DuoduoMatchInfo.Matches entry. The base adapter
 * creates holders through onCreateDataViewHolder and fills them through setData. setData either
 * shows the empty placeholder or fills the cover, date, title, scale and a colored status badge.
 * The last position also gets a fixed size and margins, while every other row restores the layout
 * params its holder captured when it was built.
 */
package com.ralvalor.esports.duoduochess.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.duoduochess.entity.DuoduoMatchInfo;

/**
 * 多多战棋 赛事列表
 */
public class DuoduoMatchListAdapter extends BaseRecyclerViewAdapter<DuoduoMatchInfo.Matches, DuoduoMatchListAdapter.MatchItemHolder> {

    private int leaderUid;

    public DuoduoMatchListAdapter(Context context) {
        super(context);
    }

    @Override
    protected MatchItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new MatchItemHolder(inflateItemView(R.layout.item_duoduo_match, parent));
    }

    @Override
    protected void setData(MatchItemHolder holder, final int position, DuoduoMatchInfo.Matches data) {
        // An empty entry only reveals the placeholder, and returns before the cover, texts, badge
        // or sizing are touched.
        if(data.isEmpty()){
            holder.llEmptyItem.setVisibility(View.VISIBLE);
            return;
        }
        // The placeholder is hidden again here because a recycled holder may have shown it for an
        // earlier empty entry.
        holder.llEmptyItem.setVisibility(View.GONE);

        holder.fiMatchCover.setImageURI(data.getSmallPic());
        holder.tvMatchTime.setText(data.getMatchDate());
        holder.tvMatchTitle.setText(data.getName());
        holder.tvPlayerNum.setText(data.getMatchScale());



        // Status codes 1 to 3 give a green badge, 4 gives red and 5 gives grey. Any other code
        // keeps these defaults: an empty label on a red badge.
        String state = "";
        int bgResId = R.drawable.bg_duoduo_match_state_red;
        switch (data.getStatus()){
            case 1:
                state = "报名准备";
                bgResId = R.drawable.bg_duoduo_match_state_green;
                break;
            case 2:
                state = "报名中";
                bgResId = R.drawable.bg_duoduo_match_state_green;
                break;
            case 3:
                state = "确认对阵";
                bgResId = R.drawable.bg_duoduo_match_state_green;
                break;
            case 4:
                state = "比赛中";
                bgResId = R.drawable.bg_duoduo_match_state_red;
                break;
            case 5:
                state = "比赛结束";
                bgResId = R.drawable.bg_duoduo_match_state_grey;
                break;
        }
        holder.tvMatchState.setText(state);
        holder.tvMatchState.setBackgroundResource(bgResId);


        // The final row is given 160 by 229 with 12 on both sides, each passed through
        // ScreenUtil.dip2px. The params object is new, so no earlier margins carry over.
        if(position == getLastIndex()){
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ScreenUtil.dip2px(160), ScreenUtil.dip2px(229));
            layoutParams.rightMargin = ScreenUtil.dip2px(12);
            layoutParams.leftMargin =ScreenUtil.dip2px(12);
            holder.itemView.setLayoutParams(layoutParams);
        } else if (holder.defaultParams != null) {
            holder.itemView.setLayoutParams(holder.defaultParams);
        }


    }


    class MatchItemHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.fi_match_cover)
        FrescoImage fiMatchCover;
        @BindView(R.id.tv_match_state)
        TextView tvMatchState;
        @BindView(R.id.tv_match_title)
        TextView tvMatchTitle;
        @BindView(R.id.tv_player_num)
        TextView tvPlayerNum;
        @BindView(R.id.tv_match_time)
        TextView tvMatchTime;
        @BindView(R.id.ll_empty_item)
        LinearLayout llEmptyItem;
        /**
         * Layout params as inflated, kept so that setData can undo the last-row sizing.
         */
        ViewGroup.LayoutParams defaultParams;

        public MatchItemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            defaultParams = itemView.getLayoutParams();
        }
    }
}
