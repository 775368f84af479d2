/*
 * Shows the players of a match room in a recycled list, one DuoduoPlayerInfo per row. setData
 * chooses between a bye placeholder and a full player card. The card takes the avatar, nickname,
 * cup name, level and VIP icon from the battle account's user, and optional card and frame images
 * from that user's ext map. It also shows an online icon and a marker for the signed-in user. Taps
 * on the avatar area go to the constructor's OnItemClickListener, with the position the row was
 * bound at.
 */
package com.ralvalor.esports.duoduochess.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.common.FrescoUtil;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.zqproto.hfsys.DuoBattleAccount;
import com.teltaria.zqproto.user.UserInfo;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.UserVipImages;
import com.ralvalor.esports.duoduochess.entity.DuoduoPlayerInfo;

public class DuoduoMatchRoomPlayerListAdapter extends BaseRecyclerViewAdapter<DuoduoPlayerInfo, DuoduoMatchRoomPlayerListAdapter.PlayerItemHolder> {


    public DuoduoMatchRoomPlayerListAdapter(Context context, OnItemClickListener listener) {
        super(context);
        // The listener may be null. Clicks are then ignored, because the handler checks for null
        // before calling.
        this.mOnItemClickListener = listener;
    }

    @Override
    protected PlayerItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new PlayerItemHolder(inflateItemView(R.layout.item_duoduo_room_player_list, parent));
    }

    @Override
    protected void setData(PlayerItemHolder holder, final int position, DuoduoPlayerInfo data) {


        // A bye row shows only its placeholder. The card's child views are left as they were,
        // since the card itself is hidden.
        if(data.isBye()){
            holder.llMatchPlayerBye.setVisibility(View.VISIBLE);
            holder.flNoPlayer.setVisibility(View.GONE);
            holder.rlPlayer.setVisibility(View.GONE);

        }else {
            // flNoPlayer is hidden in both branches, so no path here shows it. The kick control
            // below is likewise hidden on every bind.
            holder.flNoPlayer.setVisibility(View.GONE);
            holder.rlPlayer.setVisibility(View.VISIBLE);
            holder.llMatchPlayerBye.setVisibility(View.GONE);

            // A non-bye entry is expected to carry a battle account with a user, because both are
            // dereferenced without checks.
            DuoBattleAccount account = data.getBattleAccount();
            UserInfo userInfo = account.getUser();

            holder.ivAvatar.setImageURI(userInfo.getAvatar());
            holder.tvName.setText(userInfo.getNickname());

            holder.tvDetail.setText("段位："+ account.getCupName());
            holder.tvKickMember.setVisibility(View.GONE);
            // The level text is LV followed by the number, so level 12 shows LV12.
            holder.tvUserLevel.setText("LV"+userInfo.getPlevel().getLevel());

            int vipLevel = userInfo.getVlevel().getLevel();
            // The VIP level number is mapped to a drawable by UserVipImages and set as the
            // background, not the image.
            holder.ivVipLevel.setBackgroundResource(UserVipImages.getUserVipLevelIconRes(vipLevel));

            // The card background and avatar frame URLs come from the user's ext map. Null or empty
            // values skip loading and restore the layout's defaults.
            String avatarFrame = userInfo.getExtMap().get("avatar_frame");
            String businessCard = userInfo.getExtMap().get("business_card");

            if(!TextUtils.isEmpty(businessCard)){
                FrescoUtil.loadUrlImageInto(businessCard, holder.rlPlayer);
            }else {
                holder.rlPlayer.setBackground(holder.defaultCardBackground);
            }
            if(!TextUtils.isEmpty(avatarFrame)){
                FrescoUtil.loadUrlImageInto(avatarFrame, holder.avatarFrame);
            }else {
                holder.avatarFrame.setBackground(holder.defaultFrameBackground);
            }

            // Both icons are set on every bind, so a recycled row cannot keep the previous
            // player's online state.
            if(data.isOnline()){
                holder.ivUserState.setImageResource(R.drawable.ic_duoduo_room_player_join);
            }else {
                holder.ivUserState.setImageResource(R.drawable.ic_duoduo_room_player_not_join);
            }

            // The own-player marker appears when the stored uid, parsed as a decimal integer,
            // equals this user's uid. A non-numeric stored uid makes parseInt throw.
            if(Integer.parseInt(UserDataManager.getUserUid()) == userInfo.getUid()){
                holder.ivMine.setVisibility(View.VISIBLE);
            }else {
                holder.ivMine.setVisibility(View.GONE);
            }


            // Each bind replaces the previous click handler, and the new one reports the position
            // passed to this call.
            holder.avatarView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAvatarClick(v, position);
                }
            });


        }
    }


    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onAvatarClick(View v, int position);
    }

    class PlayerItemHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.ll_match_player_bye)
        LinearLayout llMatchPlayerBye;

        @BindView(R.id.fl_no_player)
        FrameLayout flNoPlayer;
        @BindView(R.id.iv_avatar)
        FrescoImage ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.rl_player)
        RelativeLayout rlPlayer;
        @BindView(R.id.tv_kick_member)
        TextView tvKickMember;
        @BindView(R.id.iv_mine)
        ImageView ivMine;
        @BindView(R.id.iv_user_state)
        ImageView ivUserState;
        @BindView(R.id.tv_user_level)
        TextView tvUserLevel;
        @BindView(R.id.iv_vip_level)
        ImageView ivVipLevel;
        @BindView(R.id.fl_avatar_view)
        FrameLayout avatarView;
        @BindView(R.id.avatar_frame)
        ImageView avatarFrame;

        /**
         * Backgrounds as inflated, read once after binding so that setData can put them back when
         * a user has no card or frame URL.
         */
        Drawable defaultCardBackground;
        Drawable defaultFrameBackground;

        public PlayerItemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            defaultCardBackground = rlPlayer.getBackground();
            defaultFrameBackground = avatarFrame.getBackground();
        }
    }
}
