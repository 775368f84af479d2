/*
 * Lists match entries of type DuoduoMatchInfo.UserMatches, one per row. setData builds a single
 * detail line from the start date, a shortened match name and the stage name. It shows the status
 * name on a tappable badge colored by status code, and forwards badge taps to the listener given
 * to the constructor.
 */
package com.ralvalor.esports.duoduochess.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.ralvalor.esports.R;
import com.ralvalor.esports.duoduochess.entity.DuoduoMatchInfo;

/**
 * 多多战棋 我的赛事列表
 */
public class DuoduoMyMatchListAdapter extends BaseRecyclerViewAdapter<DuoduoMatchInfo.UserMatches, DuoduoMyMatchListAdapter.MatchItemHolder> {

    private int leaderUid;

    public DuoduoMyMatchListAdapter(Context context, OnItemClickListener listener) {
        super(context);

        this.mOnItemClickListener = listener;
    }

    @Override
    protected MatchItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new MatchItemHolder(inflateItemView(R.layout.item_duoduo_my_match, parent));
    }

    @Override
    protected void setData(MatchItemHolder holder, final int position, DuoduoMatchInfo.UserMatches data) {
        String resultFormart = "";

        String matchName = data.getMatchName();
        // Names longer than six characters keep their first five plus an ellipsis. A
        // seven-character name becomes five characters and "...", while a six-character name is
        // shown whole.
        if(matchName.length() > 6){
            matchName = matchName.substring(0, 5) + "...";
        }

        // The parts are joined with single spaces in the order date, name, stage.
        resultFormart = data.getStartDate() + " " + matchName + " " + data.getStageName();

        String stateFormat = data.getStatusName();



        // Only status 5 gets the red badge. Codes 2 to 4 and every other code, through the default
        // branch, use green.
        int state = data.getStatus();
        int bgResId = R.drawable.bg_duoduo_my_match_state_green;
        switch (state) {
            case 2:
                bgResId = R.drawable.bg_duoduo_my_match_state_green;
                break;
            case 3:
                bgResId = R.drawable.bg_duoduo_my_match_state_green;
                break;
            case 4:
                bgResId = R.drawable.bg_duoduo_my_match_state_green;
                break;
            case 5:
                bgResId = R.drawable.bg_duoduo_my_match_state_red;
                break;
            default:
                bgResId = R.drawable.bg_duoduo_my_match_state_green;
                break;
        }


        holder.tvDetail.setText(resultFormart);
        holder.tvState.setText(stateFormat);

        holder.tvState.setBackgroundResource(bgResId);
        // Only the state badge reacts to taps. The listener gets the badge view and the position
        // given to this bind.
        holder.tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Receives badge taps. The listener may be null, in which case taps do nothing.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    class MatchItemHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_detail)
        TextView tvDetail;

        public MatchItemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
