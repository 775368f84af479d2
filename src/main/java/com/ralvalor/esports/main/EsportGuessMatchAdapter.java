/*
 * Binds EsportGuessMatchData items into match rows that show the league logo, start time, league
 * name, a "BO" round label, an event count and two teams. The lower part of each row depends on
 * the match status: the three betting states and the in-game state show the guess area with odds
 * and a status marker, while the finished state shows the result area with both teams' total
 * scores. The isResult flag set at construction only changes how TimeUtil formats the time. The
 * holder's views are found by ButterKnife when it is created.
 */
package com.ralvalor.esports.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.guess.entity.ESportGuessTeamData;
import com.ralvalor.esports.information.util.TimeUtil;
import com.ralvalor.esports.main.entity.EsportGuessMatchData;

import java.util.Locale;

/**
 * 竞猜中通用的比赛item
 */

public class EsportGuessMatchAdapter extends BaseRecyclerViewAdapter<EsportGuessMatchData, EsportGuessMatchAdapter.EsportGuessViewHolder> {
    // 判断是否是赛果列表
    private boolean isResult = false;

    /**
     * isResult is passed to TimeUtil.formatTimeForGuessItem for every row; nothing else reads it.
     */
    public EsportGuessMatchAdapter(Context context, boolean isResult) {
        super(context);
        this.isResult = isResult;
    }

    @Override
    protected EsportGuessViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new EsportGuessViewHolder(inflateItemView(R.layout.item_esport_guess_match, parent));
    }

    @Override
    protected void setData(EsportGuessViewHolder holder, int position, EsportGuessMatchData item) {
        holder.leagueIcon.setImageURI(item.getGameLogo());
        holder.tvTime.setText(TimeUtil.formatTimeForGuessItem(item.getTime(), isResult));
        holder.tvMatchTitle.setText(item.getLeagueName());
        // The round number follows "BO", e.g. a round of 3 shows "BO3".
        holder.tvBo.setText("BO" + item.getRound());
        // The event count is formatted into the string resource with the default locale and given
        // a leading "+".
        holder.tvDish.setText("+" + String.format(Locale.getDefault(), getContext().getResources().getString(R.string.esport_guess_event_count), item.getEventCount()));
        // Every item must hold at least two teams: index 0 fills the left side and index 1 the
        // right.
        holder.fiIconTeam1.setImageURI(item.getTeams().get(0).getLogo());
        holder.tvNameTeam1.setText(item.getTeams().get(0).getTeamName());
        holder.fiIconTeam2.setImageURI(item.getTeams().get(1).getLogo());
        holder.tvNameTeam2.setText(item.getTeams().get(1).getTeamName());

        // 判断竞猜状态
        /*
         竞猜状态 0 未开始 1 竞猜中 2 竞猜结束 3 比赛中 4 比赛完成
         */
        switch (item.getStatus()) {
            // A match that has not started shows "--" for both odds without reading its odds list.
            case EsportGuessMatchData.STATUS_NOT_START: // 未开始
                holder.llGuess.setVisibility(View.VISIBLE);
                holder.llResult.setVisibility(View.GONE);
                holder.tvOdds1.setText("--");
                holder.tvOdds2.setText("--");
                holder.tvStatus.setText(getContext().getResources().getString(R.string.esport_guess_status_not_start));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_guess_not_started);
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.ivBetStatusGuessEnd.setVisibility(View.GONE);
                break;
            // Open for guessing: shows the odds and the guess badge.
            case EsportGuessMatchData.STATUS_GUESSING: // 竞猜中
                holder.llGuess.setVisibility(View.VISIBLE);
                holder.llResult.setVisibility(View.GONE);
                bindOdds(holder, item);
                holder.tvStatus.setText(getContext().getResources().getString(R.string.esport_guess_status_guess));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_guess_odd);
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.ivBetStatusGuessEnd.setVisibility(View.GONE);
                break;
            // Guessing has closed: the odds are still shown, but the text badge is hidden and the
            // end image shown instead.
            case EsportGuessMatchData.STATUS_CAN_NOT_GUESS: // 竞猜结束
                holder.llGuess.setVisibility(View.VISIBLE);
                holder.llResult.setVisibility(View.GONE);
                bindOdds(holder, item);
                holder.tvStatus.setVisibility(View.GONE);
                holder.ivBetStatusGuessEnd.setVisibility(View.VISIBLE);
                break;
            // The match is being played: the odds stay visible and the badge reads as in progress.
            case EsportGuessMatchData.STATUS_GAMING: // 比赛中
                holder.llGuess.setVisibility(View.VISIBLE);
                holder.llResult.setVisibility(View.GONE);
                bindOdds(holder, item);
                holder.tvStatus.setText(getContext().getResources().getString(R.string.esport_guess_status_gaming));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_guess_gaming);
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.ivBetStatusGuessEnd.setVisibility(View.GONE);
                break;
            // Finished: the guess area is hidden and the result area shows each team's total
            // score.
            case EsportGuessMatchData.STATUS_END: // 赛果
                holder.llGuess.setVisibility(View.GONE);
                holder.llResult.setVisibility(View.VISIBLE);
                holder.tvScore1.setText(String.valueOf(item.getTeams().get(0).getScore().getTotal()));
                holder.tvScore2.setText(String.valueOf(item.getTeams().get(1).getScore().getTotal()));
                break;
            default:
                break;
        }
    }

    /**
     * Odds come from the first two entries; with fewer than two, both sides show "--".
     */
    private void bindOdds(EsportGuessViewHolder holder, EsportGuessMatchData item) {
        if (item.getOdds().size() > 1) {
            holder.tvOdds1.setText(item.getOdds().get(0).getValue());
            holder.tvOdds2.setText(item.getOdds().get(1).getValue());
        } else {
            holder.tvOdds1.setText("--");
            holder.tvOdds2.setText("--");
        }
    }

    /**
     * The view fields are filled by ButterKnife in the constructor, before setData reads them.
     */
    public class EsportGuessViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.league_icon)
        FrescoImage leagueIcon;
        @BindView(R.id.iv_bet_status_guess_end)
        ImageView ivBetStatusGuessEnd;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_match_title)
        TextView tvMatchTitle;
        @BindView(R.id.tv_bo)
        TextView tvBo;
        @BindView(R.id.fi_icon_team_1)
        FrescoImage fiIconTeam1;
        @BindView(R.id.tv_name_team_1)
        TextView tvNameTeam1;
        @BindView(R.id.tv_score_1)
        TextView tvScore1;
        @BindView(R.id.fi_icon_team_2)
        FrescoImage fiIconTeam2;
        @BindView(R.id.tv_name_team_2)
        TextView tvNameTeam2;
        @BindView(R.id.tv_score_2)
        TextView tvScore2;
        @BindView(R.id.tv_odds_1)
        TextView tvOdds1;
        @BindView(R.id.tv_odds_2)
        TextView tvOdds2;
        @BindView(R.id.tv_dish)
        TextView tvDish;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ll_result)
        RelativeLayout llResult;
        @BindView(R.id.ll_guess)
        RelativeLayout llGuess;

        public EsportGuessViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
