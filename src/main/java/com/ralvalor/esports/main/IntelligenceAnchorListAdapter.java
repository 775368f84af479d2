/*
 * Shows IntelligenceFollowData items as rows with an avatar, nickname, origin name and one of two
 * follow buttons, and reports button taps to a listener given at construction.
 * onCreateDataViewHolder inflates item_intelligence_anchor into an IntelligenceViewHolder, whose
 * fields ButterKnife fills; setData then copies one item into that holder. The adapter never
 * changes follow state itself; the listener decides what a tap does.
 */
package com.ralvalor.esports.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.main.entity.IntelligenceFollowData;

public class IntelligenceAnchorListAdapter extends BaseRecyclerViewAdapter<IntelligenceFollowData, IntelligenceAnchorListAdapter.IntelligenceViewHolder> {
    /**
     * follow is true for a tap on tvFollow and false for a tap on tvUnfollow; the view passed is
     * the tapped button.
     */
    public interface OnItemClickListener{
        void onFollowClick(View view, int adapterPosition, boolean follow);
    }

    public class IntelligenceViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.fi_avatar)
        FrescoImage fiAvatar;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_from)
        TextView tvFrom;
        @BindView(R.id.tv_unfollow)
        TextView tvUnfollow;
        @BindView(R.id.tv_follow)
        TextView tvFollow;


        public IntelligenceViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; each one must exist in the inflated layout
            // with a matching type.
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * May be null, in which case taps do nothing; it is checked on each tap, not at bind time.
     */
    private OnItemClickListener mOnItemClickListener;

    public IntelligenceAnchorListAdapter(Context context, OnItemClickListener onItemClickListener) {
        super(context);
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected IntelligenceViewHolder onCreateDataViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IntelligenceViewHolder(inflateItemView(R.layout.item_intelligence_anchor, parent));
    }

    @Override
    protected void setData(IntelligenceViewHolder holder, final int position, IntelligenceFollowData data) {
        holder.fiAvatar.setImageURI(data.getAvatar());
        holder.tvNickname.setText(data.getNickname());
        holder.tvFrom.setText(data.getOriginName());
        // Exactly one of the two buttons is visible: isFollow true shows tvFollow, false shows
        // tvUnfollow. GONE also removes the hidden one from layout.
        if (data.isFollow()){
            holder.tvFollow.setVisibility(View.VISIBLE);
            holder.tvUnfollow.setVisibility(View.GONE);
        } else {
            holder.tvFollow.setVisibility(View.GONE);
            holder.tvUnfollow.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every bind, so a recycled holder reports the item it now
        // shows. The position is the one passed to this call of setData.
        holder.tvFollow.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onFollowClick(holder.tvFollow, position, true);
            }
        });
        holder.tvUnfollow.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onFollowClick(holder.tvUnfollow, position, false);
            }
        });
    }

}
