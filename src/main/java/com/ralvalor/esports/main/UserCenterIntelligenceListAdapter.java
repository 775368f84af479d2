package com.ralvalor.esports.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.information.util.TimeUtil;
import com.ralvalor.esports.main.entity.IntelligenceInfo;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;

/**
 * An author's intelligence cards on the author's own page: the author is the page itself, so a
 * card shows only the title, the time, the origin and the game.
 */
public class UserCenterIntelligenceListAdapter extends BaseRecyclerViewAdapter<IntelligenceInfo, UserCenterIntelligenceListAdapter.ViewHolder> {

    public UserCenterIntelligenceListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItemView(R.layout.item_user_center_intelligence, parent));
    }

    @Override
    protected void setData(ViewHolder holder, int position, IntelligenceInfo data) {
        holder.tvContent.setText(data.getTitle());
        holder.tvTime.setText(TimeUtil.formatTimeForIntelligence(data.getCreatedTime()));
        holder.tvFrom.setText("来自 " + data.getOriginName());
        if (!TextUtils.isEmpty(data.getGameName())) {
            holder.llGame.setVisibility(View.VISIBLE);
            holder.tvGameName.setText(data.getGameName());
        } else {
            holder.llGame.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        final TextView tvContent;
        final TextView tvTime;
        final TextView tvFrom;
        final View llGame;
        final TextView tvGameName;

        ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvFrom = itemView.findViewById(R.id.tv_from);
            llGame = itemView.findViewById(R.id.ll_game);
            tvGameName = itemView.findViewById(R.id.tv_game_name);
        }
    }
}
