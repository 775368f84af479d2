/*
 * Binds each DuoduoFushiPlayerInfo in a room's player list to one row, which is either an
 * empty-seat placeholder or a filled player card. The screen sets hasSkin and isOwner first.
 * setData reads hasSkin to pick the placeholder backgrounds, and reads isOwner to decide whether
 * non-homeowner rows show the kick label. Avatar taps go to the OnItemClickListener with the row
 * position. Because rows are recycled, each branch sets the visibility of all four row sections
 * explicitly.
 */
package com.ralvalor.esports.duoduochess.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.common.FrescoUtil;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.UserVipImages;
import com.ralvalor.esports.duoduochess.entity.DuoduoFushiPlayerInfo;
import com.ralvalor.esports.duoduochess.entity.Level;

public class DuoduoFushiRoomPlayerListAdapter extends BaseRecyclerViewAdapter<DuoduoFushiPlayerInfo, DuoduoFushiRoomPlayerListAdapter.PlayerItemHolder> {

    /**
     * May be null; the click handler checks it when a tap happens, not when the row is bound.
     */
    private DuoduoFushiRoomPlayerListAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * When true, setData uses the _day placeholder backgrounds. The flag is read only at bind
     * time, so changing it affects only rows bound afterwards.
     */
    private boolean hasSkin;
    /**
     * Starts false, so the kick label stays hidden on every row until isOwner(true) is called.
     */
    private boolean isOwner = false;

    public DuoduoFushiRoomPlayerListAdapter(Context context, DuoduoFushiRoomPlayerListAdapter.OnItemClickListener listener) {
        super(context);
        this.mOnItemClickListener = listener;
    }

    /**
     * Despite its name, this sets the flag rather than reading it. Like setHasSkin, it takes
     * effect only on rows bound after the call.
     */
    public void isOwner(boolean owner) {
        this.isOwner= owner;
    }

    public void setHasSkin(boolean hasSkin){
        this.hasSkin = hasSkin;
    }

    @Override
    protected DuoduoFushiRoomPlayerListAdapter.PlayerItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Uses the same item layout as DuoduoRoomPlayerListAdapter, which is why the holder binds
        // views such as flNoPlayer and llMatchPlayerBye. Both branches of setData keep those two
        // views hidden.
        return new DuoduoFushiRoomPlayerListAdapter.PlayerItemHolder(inflateItemView(R.layout.item_duoduo_room_player_list,parent));
    }

    @Override
    protected void setData(PlayerItemHolder holder, final int position, DuoduoFushiPlayerInfo data) {

        // The backgrounds are applied before the null check, so the placeholder views carry the
        // current skin whichever branch runs.
        if(hasSkin) {
            holder.tvNoPlayerFushi.setBackgroundResource(R.drawable.bg_duoduo_room_player_null_day);
            holder.flNoPlayer.setBackgroundResource(R.drawable.bg_duoduo_room_player_null_day);
            holder.llMatchPlayerBye.setBackgroundResource(R.drawable.bg_duoduo_room_player_null_day);
        }else{
            holder.tvNoPlayerFushi.setBackgroundResource(R.drawable.bg_duoduo_room_player_null);
            holder.flNoPlayer.setBackgroundResource(R.drawable.bg_duoduo_room_player_null);
            holder.llMatchPlayerBye.setBackgroundResource(R.drawable.bg_duoduo_room_player_null);
        }
        // An empty seat shows only tvNoPlayerFushi. Its avatar, name and click listener keep
        // whatever a recycled row last held, but they sit in hidden views.
        if (data.isNull()){
            holder.tvNoPlayerFushi.setVisibility(View.VISIBLE);
            holder.flNoPlayer.setVisibility(View.GONE);
            holder.rlPlayer.setVisibility(View.GONE);
            holder.llMatchPlayerBye.setVisibility(View.GONE);
        }else {
            holder.flNoPlayer.setVisibility(View.GONE);
            holder.rlPlayer.setVisibility(View.VISIBLE);
            holder.llMatchPlayerBye.setVisibility(View.GONE);
            holder.tvNoPlayerFushi.setVisibility(View.GONE);

            holder.ivAvatar.setImageURI(data.getAvatar());
            holder.tvName.setText(data.getNickname());
            // The detail line is the fixed label "段位：" followed by the cup name.
            holder.tvDetail.setText("段位：" + data.getCupName());
            Level plevel = data.getPlevel();
            // With no plevel the level text is hidden; for example, level 12 gives "LV12".
            if (plevel != null) {
                holder.tvUserLevel.setVisibility(View.VISIBLE);
                holder.tvUserLevel.setText("LV" + plevel.getLevel());
            } else {
                holder.tvUserLevel.setVisibility(View.GONE);
            }

            Level vlevel = data.getVlevel();
            // The VIP badge is set as a background resource looked up by level in UserVipImages,
            // and it is hidden when vlevel is null.
            if (vlevel != null) {
                holder.ivVipLevel.setVisibility(View.VISIBLE);
                int level = vlevel.getLevel();
                holder.ivVipLevel.setBackgroundResource(UserVipImages.getUserVipLevelIconRes(level));
            } else {
                holder.ivVipLevel.setVisibility(View.GONE);
            }
            // A non-empty business-card URL is loaded into rlPlayer and switches the name and
            // detail to lv_B_day. Otherwise the default card drawable and lv_B_title_color are
            // used. Both branches set both colours so a recycled row never keeps the wrong one.
            if (!TextUtils.isEmpty(data.getBusinessCard())) {
                FrescoUtil.loadUrlImageInto(data.getBusinessCard(), holder.rlPlayer);
                holder.tvName.setTextColor(ContextCompat.getColor(getContext(),R.color.lv_B_day));
                holder.tvDetail.setTextColor(ContextCompat.getColor(getContext(),R.color.lv_B_day));
            } else {
                holder.rlPlayer.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.bg_duoduo_room_player));
                holder.tvName.setTextColor(ContextCompat.getColor(getContext(),R.color.lv_B_title_color));
                holder.tvDetail.setTextColor(ContextCompat.getColor(getContext(),R.color.lv_B_title_color));
            }

            if (!TextUtils.isEmpty(data.getAvatarFrame())) {
                holder.avatarFrame.setVisibility(View.VISIBLE);
                FrescoUtil.loadUrlImageInto(data.getAvatarFrame(), holder.avatarFrame);
            } else {
                // INVISIBLE rather than GONE, so the frame keeps its space and the avatar does not
                // shift.
                holder.avatarFrame.setVisibility(View.INVISIBLE);
            }
            // The homeowner row gets the leader badge and never the kick label. Other rows show
            // the kick label only when isOwner is set. For example, isOwner true and a homeowner
            // row gives the badge and no kick label.
            if (data.isHomeowner()) {
                holder.ivUserState.setImageResource(R.drawable.ic_duoduo_room_player_leader);
                holder.ivUserState.setVisibility(View.VISIBLE);
                holder.tvKickMember.setVisibility(View.GONE);

            } else {
                holder.ivUserState.setVisibility(View.GONE);
                if(isOwner){
                    holder.tvKickMember.setVisibility(View.VISIBLE);
                }else{
                    holder.tvKickMember.setVisibility(View.GONE);
                }
            }
            // The logged-in uid is stored as a string and parsed on every bind to mark the
            // viewer's own row.
            if(Integer.parseInt(UserDataManager.getUserUid()) == data.getId()){
                holder.ivMine.setVisibility(View.VISIBLE);
            }else{
                holder.ivMine.setVisibility(View.GONE);
            }

            // Captures the bind-time position. The listener is looked up again at tap time.
            holder.avatarView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAvatarClick(view, position);
                }
            });
        }
    }
    /**
     * ButterKnife fills these fields in the constructor, so every id must exist in
     * item_duoduo_room_player_list.
     */
    class PlayerItemHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.fl_avatar_view)
        FrameLayout avatarView;
        @BindView(R.id.iv_avatar)
        FrescoImage ivAvatar;
        @BindView(R.id.avatar_frame)
        ImageView avatarFrame;
        @BindView(R.id.iv_vip_level)
        ImageView ivVipLevel;
        @BindView(R.id.iv_user_state)
        ImageView ivUserState;
        @BindView(R.id.tv_kick_member)
        TextView tvKickMember;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_user_level)
        TextView tvUserLevel;
        @BindView(R.id.rl_player)
        RelativeLayout rlPlayer;
        @BindView(R.id.fl_no_player)
        FrameLayout flNoPlayer;
        @BindView(R.id.ll_match_player_bye)
        LinearLayout llMatchPlayerBye;
        @BindView(R.id.iv_mine)
        ImageView ivMine;
        @BindView(R.id.tv_no_player_fushi)
        TextView tvNoPlayerFushi;

        public PlayerItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

    public interface OnItemClickListener {
        void onAvatarClick(View view, int pos);
    }
}
