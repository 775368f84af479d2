/*
 * Shows matches in a RecyclerView, grouped under heading rows. Each MatchList entry with a
 * non-empty key becomes a heading row showing a date, a "未开始" label, or nothing. An entry with an
 * empty key becomes a match row. getItemViewType picks the row type, onCreateDataViewHolder
 * inflates the matching holder, and setData fills it. A match row's layout depends on the entry's
 * status, and the gameId given to the constructor decides whether the in-progress extra line also
 * shows a gold difference.
 */
package com.ralvalor.esports.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.main.entity.MatchList;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MatchDataAdapter extends BaseRecyclerViewAdapter<MatchList, BaseRecyclerViewHolder> {


    /**
     * Row type for heading entries, chosen whenever an entry's key is non-empty.
     */
    public final static int TYPE_KEY = 0;
    public final static int TYPE_MATCH = 1;
    /**
     * Only compared with 2 in setData, where it adds the gold difference to the extra line.
     */
    private int gameId;


    public MatchDataAdapter(Context context, int gameId) {
        super(context);
        this.gameId = gameId;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_KEY, including TYPE_MATCH, gets a match row holder.
        switch (viewType) {
            case TYPE_KEY:
                return new KeyItemHolder(inflateItemView(R.layout.item_match_data_key, parent));
            default:
                return new ItemHolder(inflateItemView(R.layout.item_match_data, parent));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // When a header view is present it sits at adapter position 0, so adapter position 3 reads
        // data entry 2.
        int datePositon = position;
        if (hasHeaderView()) {
            datePositon = position - 1;
        }
        // The header row keeps the base class's type and never reads the data source, where its
        // computed index would be -1.
        if (hasHeaderView() && position == 0) {
            return super.getItemViewType(position);
        }
        String key = getDataSource().get(datePositon).getKey();
        // TextUtils.isEmpty treats both null and "" as empty, so either one makes a match row.
        if (TextUtils.isEmpty(key)) {
            return TYPE_MATCH;
        }
        return TYPE_KEY;
    }

    @Override
    protected void setData(BaseRecyclerViewHolder holder, int position, MatchList data) {
        // Visibility is reset to VISIBLE first because holders are reused, and a holder hidden for
        // a "process" heading would otherwise stay hidden.
        if (holder instanceof KeyItemHolder) {
            String key = data.getKey();
            ((KeyItemHolder) holder).itemView.setVisibility(View.VISIBLE);
            // The key "process" hides the heading and "unstart" shows a label; any other key must
            // be a number, or parseLong throws NumberFormatException.
            if (key.equals("process")) {
                ((KeyItemHolder) holder).itemView.setVisibility(View.GONE);
            } else if (key.equals("unstart")) {
                ((KeyItemHolder) holder).tvDate.setText("未开始");

            } else {
                // The key counts seconds, so it is multiplied by 1000 for Date's milliseconds and
                // then formatted as month and day in the default time zone.
                Long time = Long.parseLong(key);
                //转换日期格式
                String date = new SimpleDateFormat("MM月dd日").format(new Date(time * 1000L));
                ((KeyItemHolder) holder).tvDate.setText(date);
            }
        } else if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).tvMatchName.setText(data.getLeagueName());
            ((ItemHolder) holder).tvMatchBo.setText("BO" + data.getBo());
            ((ItemHolder) holder).ivLive.setVisibility(data.isLive() ? View.VISIBLE : View.GONE);
            ((ItemHolder) holder).tvTeam1.setText(data.getTeam1().getTeamName());
            ((ItemHolder) holder).fiTeam1Icon.setImageURI(data.getTeam1().getTeamIcon());
            ((ItemHolder) holder).tvTeam2.setText(data.getTeam2().getTeamName());
            ((ItemHolder) holder).fiTeam2Icon.setImageURI(data.getTeam2().getTeamIcon());

            // The trailing space separates the start time from the status text appended after it.
            String startTime = data.getStartTime() + " ";
            String gameNo = "第" + data.getGameNo() + "局";
            String gameTime = data.getGameTime() / 60 + "'";
            // The default score uses kills, so 12 kills against 8 gives "12-8"; the finished case
            // replaces this with team scores.
            String score = data.getTeam1().getKills() + "-" + data.getTeam2().getKills();
            String global = "全：" + data.getTeam1().getScore() + "-" + data.getTeam2().getScore();
            // For gameId 2 only, the gold difference is team 1 minus team 2: 45000 against 42000
            // appends " | 差：3000", and the value is negative when team 2 leads.
            if (gameId == 2) {
                global += " | 差：" + (data.getTeam1().getGolds() - data.getTeam2().getGolds());
            }

            switch (data.getStatus()) {
                // Status 2 shows the team scores in place of "vs" and hides the extra line.
                case 2:
                    score = data.getTeam1().getScore() + "-" + data.getTeam2().getScore();
                    ((ItemHolder) holder).tvMatchTime.setText(startTime + "完");
                    ((ItemHolder) holder).tvVs.setVisibility(View.GONE);
                    ((ItemHolder) holder).tvScore.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).tvScore.setText(score);
                    ((ItemHolder) holder).tvExtra.setVisibility(View.GONE);
                    break;
                // Status 1 shows the game number and time, the kill score, and the extra line
                // built above.
                case 1:
                    ((ItemHolder) holder).tvMatchTime.setText(startTime + gameNo + gameTime);
                    ((ItemHolder) holder).tvVs.setVisibility(View.GONE);
                    ((ItemHolder) holder).tvScore.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).tvScore.setText(score);
                    ((ItemHolder) holder).tvExtra.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).tvExtra.setText(global);
                    break;
                // Status 0 shows "vs" and hides both the score and the extra line.
                case 0:
                    ((ItemHolder) holder).tvMatchTime.setText(startTime + "未");
                    ((ItemHolder) holder).tvVs.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).tvScore.setVisibility(View.GONE);
                    ((ItemHolder) holder).tvExtra.setVisibility(View.GONE);
                    break;

            }

        }

    }

    /**
     * Match row holder whose fields are filled by its binding class when ButterKnife.bind runs in
     * the constructor.
     */
    class ItemHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_match_name)
        TextView tvMatchName;
        @BindView(R.id.tv_match_bo)
        TextView tvMatchBo;
        @BindView(R.id.iv_live)
        ImageView ivLive;
        @BindView(R.id.tv_match_time)
        TextView tvMatchTime;
        @BindView(R.id.tv_team_1)
        TextView tvTeam1;
        @BindView(R.id.tv_vs)
        TextView tvVs;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_team_2)
        TextView tvTeam2;
        @BindView(R.id.tv_extra)
        TextView tvExtra;
        @BindView(R.id.fi_team_1_icon)
        FrescoImage fiTeam1Icon;
        @BindView(R.id.fi_team_2_icon)
        FrescoImage fiTeam2Icon;


        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class KeyItemHolder extends BaseRecyclerViewHolder {

        TextView tvDate;

        KeyItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // tvDate is the row view itself, cast to TextView, so the root of item_match_data_key
            // must be a TextView or this cast throws ClassCastException.
            tvDate = (TextView) itemView;
        }
    }

}
