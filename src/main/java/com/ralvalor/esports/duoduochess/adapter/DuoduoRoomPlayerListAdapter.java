/*
 * Binds DuoduoPlayerInfo entries, each wrapping a DuoAccount and its UserInfo, into the same row
 * layout the fushi room list uses. A row is either an empty-seat placeholder or a player card. The
 * card's status icon combines leadership, taken from leaderUid, with the player's idle, ready or
 * in-game state. The kick label appears only when the logged-in user is the leader and the row
 * belongs to someone else. Taps on the kick label and the avatar go to the optional
 * OnItemClickListener with the row position.
 */
package com.ralvalor.esports.duoduochess.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.teltaria.zqproto.hfsys.DuoAccount;
import com.teltaria.zqproto.user.UserInfo;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.UserVipImages;
import com.ralvalor.esports.duoduochess.entity.DuoduoPlayerInfo;

public class DuoduoRoomPlayerListAdapter extends BaseRecyclerViewAdapter<DuoduoPlayerInfo, DuoduoRoomPlayerListAdapter.PlayerItemHolder> {

    /**
     * Defaults to 0 until setLeaderUid is called. It is compared both with each row's uid and with
     * the logged-in uid.
     */
    private int leaderUid;
    private DuoduoRoomPlayerListAdapter.OnItemClickListener mOnItemClickListener;
    private boolean hasSkin;

    public void setHasSkin(boolean hasSkin){
        this.hasSkin = hasSkin;
    }

    public interface OnItemClickListener {
        void onKickMemberClick(View view, int pos);

        void onAvatarClick(View view, int pos);
    }

    public DuoduoRoomPlayerListAdapter(Context context, DuoduoRoomPlayerListAdapter.OnItemClickListener listener) {
        super(context);
        this.mOnItemClickListener = listener;
    }

    /**
     * Leaves mOnItemClickListener null, so taps on the kick label and avatar do nothing because
     * both handlers check for null.
     */
    public DuoduoRoomPlayerListAdapter(Context context) {
        super(context);
    }

    @Override
    protected DuoduoRoomPlayerListAdapter.PlayerItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new DuoduoRoomPlayerListAdapter.PlayerItemHolder(inflateItemView(R.layout.item_duoduo_room_player_list, parent));
    }

    @Override
    protected void setData(PlayerItemHolder holder, final int position, DuoduoPlayerInfo data) {
        // Only the two placeholder views get skin-dependent backgrounds here. This layout's
        // empty-seat text view is not bound by this holder.
        if(hasSkin) {
            holder.flNoPlayer.setBackgroundResource(R.drawable.bg_duoduo_room_player_null_day);
            holder.llMatchPlayerBye.setBackgroundResource(R.drawable.bg_duoduo_room_player_null_day);
        }else{
            holder.flNoPlayer.setBackgroundResource(R.drawable.bg_duoduo_room_player_null);
            holder.llMatchPlayerBye.setBackgroundResource(R.drawable.bg_duoduo_room_player_null);
        }
        if (data.isNull()) {
            // 玩家为空
            holder.flNoPlayer.setVisibility(View.VISIBLE);
            holder.rlPlayer.setVisibility(View.GONE);
            holder.llMatchPlayerBye.setVisibility(View.GONE);
        } else {
            // 正常玩家
            holder.flNoPlayer.setVisibility(View.GONE);
            holder.rlPlayer.setVisibility(View.VISIBLE);
            holder.llMatchPlayerBye.setVisibility(View.GONE);
            // Non-empty rows read account, user, plevel and vlevel without null checks, so every
            // filled seat must carry all of them.
            DuoAccount account = data.getAccount();
            UserInfo user = account.getUser();

            holder.ivAvatar.setImageURI(user.getAvatar());
            holder.tvName.setText(user.getNickname());
            // The detail line is the fixed label "段位：" followed by the account's cup name.
            holder.tvDetail.setText("段位：" + account.getCupName());
            holder.tvUserLevel.setText("LV" + user.getPlevel().getLevel());

            int level = user.getVlevel().getLevel();
            holder.ivVipLevel.setBackgroundResource(UserVipImages.getUserVipLevelIconRes(level));
            // A missing ext map key gives null, which TextUtils.isEmpty treats as empty.
            String avatarFrame = user.getExtMap().get("avatar_frame");
            String businessCard = user.getExtMap().get("business_card");

            // A business-card URL is loaded into rlPlayer with lv_B_day text. Otherwise the
            // default card drawable and lv_B_title_color are used, so recycled rows always get
            // both colours reset.
            if (!TextUtils.isEmpty(businessCard)) {
                FrescoUtil.loadUrlImageInto(businessCard, holder.rlPlayer);
                holder.tvName.setTextColor(ContextCompat.getColor(getContext(),R.color.lv_B_day));
                holder.tvDetail.setTextColor(ContextCompat.getColor(getContext(),R.color.lv_B_day));
            } else {
                holder.rlPlayer.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.bg_duoduo_room_player));
                holder.tvName.setTextColor(ContextCompat.getColor(getContext(),R.color.lv_B_title_color));
                holder.tvDetail.setTextColor(ContextCompat.getColor(getContext(),R.color.lv_B_title_color));
            }

            if (!TextUtils.isEmpty(avatarFrame)) {
                FrescoUtil.loadUrlImageInto(avatarFrame, holder.avatarFrame);
            } else {
                // The frame view stays visible; only its background is cleared to transparent.
                holder.avatarFrame.setBackground(new ColorDrawable(Color.TRANSPARENT));
            }

            String avatar_frame = data.getAccount().getUser().getExtMap().get("avatar_frame");

            boolean isHomeOwner = false;
            // The leader badge is set first, and isHomeOwner records it so the Idle and Ready
            // cases below do not replace it. InGame does replace it, so a leader in a game shows
            // the gaming icon.
            if (user.getUid() == leaderUid) {
                holder.ivUserState.setImageResource(R.drawable.ic_duoduo_room_player_leader);
                isHomeOwner = true;
            }
            // The state enum picks not-ready, ready or gaming icons. Any other state leaves the
            // icon as already set.
            switch (data.getState()) {
                case Idle:
                    if (!isHomeOwner) {
                        holder.ivUserState.setImageResource(R.drawable.ic_duoduo_room_player_not_ready);
                    }
                    break;
                case Ready:
                    if (!isHomeOwner) {
                        holder.ivUserState.setImageResource(R.drawable.ic_duoduo_room_player_ready);
                    }
                    break;
                case InGame:
                    holder.ivUserState.setImageResource(R.drawable.ic_duoduo_room_player_gaming);
                    break;
                default:
                    break;
            }
            // Example: with leaderUid 42 and the logged-in uid "42", every other player's row
            // shows the kick label and the leader's own row does not. If the logged-in uid is 7,
            // no row shows it.
            if(leaderUid == Integer.parseInt(UserDataManager.getUserUid()) && !isHomeOwner){
                holder.tvKickMember.setVisibility(View.VISIBLE);
            }else{
                holder.tvKickMember.setVisibility(View.GONE);
            }

            // Marks the viewer's own row by comparing the parsed logged-in uid with the row's uid.
            if(Integer.parseInt(UserDataManager.getUserUid()) == user.getUid()){
                holder.ivMine.setVisibility(View.VISIBLE);
            }else{
                holder.ivMine.setVisibility(View.GONE);
            }

            // Listeners are reattached on every bind so each captures the current position, and
            // the listener is looked up at tap time.
            holder.tvKickMember.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onKickMemberClick(view, position);
                }
            });
            holder.avatarView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAvatarClick(view, position);
                }
            });
        }
    }

    /**
     * Read only during binding, so rows bound before this call keep their old leader badge and
     * kick visibility until they are rebound.
     */
    public void setLeaderUid(int leaderUid){
        this.leaderUid = leaderUid;
    }

    /**
     * ButterKnife binds these views in the constructor. The set matches the fushi adapter's holder
     * except for the empty-seat text view, which is not bound here.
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

        public PlayerItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

}
