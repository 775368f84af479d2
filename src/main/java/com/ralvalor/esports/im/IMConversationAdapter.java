package com.ralvalor.esports.im;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.im.IMContact;
import com.teltaria.framework.im.IMConversation;
import com.teltaria.framework.im.IMDateUtil;
import com.teltaria.framework.im.IMImageUtil;
import com.teltaria.framework.im.IMMessage;
import com.teltaria.framework.im.IMMessageUtil;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.widgets.BadgeView;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

/**
 * Lists conversations with avatar, name, last message, time, unread count and blocked marker.
 */
public class IMConversationAdapter extends BaseRecyclerViewAdapter<IMConversation, IMConversationAdapter.ConversationItemHolder> {
    public IMConversationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void setData(ConversationItemHolder holder, int position, IMConversation model) {
        // A null item leaves the recycled row exactly as it was.
        if (model == null) {
            return;
        }
        // Fallback title, used when the contact is missing or its nickname is empty.
        String title = "战旗用户";
        // 设置头像
        IMContact contact = model.getContact();
        if (contact != null) {
            if (!TextUtils.isEmpty(contact.getNickname())) {
                title = contact.getNickname();
            }
            // Without a contact, the avatar is not reset and may still show a recycled row's
            // image.
            holder.sdvAvatar.setImageURI(IMImageUtil.parseAvatarUrl(contact.getAvatar()));
        }
        holder.tvTitle.setText(title);
        IMMessage lastMessage = model.getLastMessage();
        // With no last message, the old text stays in place, but the time is cleared to empty.
        holder.setLatestMessage(lastMessage);
        holder.tvLastMsgTime.setText(lastMessage == null ? "" : IMDateUtil.parseConversationDate(lastMessage.getTimeMills()));
        // The unread count is always written, including zero.
        holder.badgeUnread.setText(String.valueOf(model.getUnreadCount()));
        holder.ivBlackSign.setVisibility(model.isBlocked() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected ConversationItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new ConversationItemHolder(inflateItemView(R.layout.item_im_conversation, parent));
    }

    /**
     * ButterKnife fills the annotated fields in the constructor, so they are set before setData
     * runs.
     */
    class ConversationItemHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.sdv_avatar)
        FrescoImage sdvAvatar;
        @BindView(R.id.tv_msg_title)
        TextView tvTitle;
        @BindView(R.id.iv_official_sign)
        ImageView ivOfficialSign;
        @BindView(R.id.iv_block_sign)
        ImageView ivBlackSign;
        @BindView(R.id.tv_last_msg)
        TextView tvLastMsg;
        @BindView(R.id.tv_last_msg_time)
        TextView tvLastMsgTime;
        @BindView(R.id.badge_unread)
        BadgeView badgeUnread;

        ConversationItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setLatestMessage(IMMessage message) {
            if (message == null) {
                return;
            }
            String messageText = IMMessageUtil.getMessageText(message);
            tvLastMsg.setText(messageText);
        }

    }
}
