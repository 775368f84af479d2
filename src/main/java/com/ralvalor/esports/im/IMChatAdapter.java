/*
 * Binds the IMMessage list of one conversation to chat rows. Each row may show a timestamp, then
 * either a local tip or a bubble. Bubbles go on the right for the current user's messages and on
 * the left for everyone else. Each holder inflates a side's bubble layout from its ViewStub the
 * first time that side is needed. Link cards are inflated the same way, the first time a link
 * message lands on a side. The views are then kept and only their visibility is toggled on reuse.
 * All holders share one resend listener, which finds the message through the failed icon's tag and
 * resends it through the current conversation.
 */
package com.ralvalor.esports.im;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.generic.RoundingParams;
import com.teltaria.framework.im.IMContact;
import com.teltaria.framework.im.IMConversation;
import com.teltaria.framework.im.IMDateUtil;
import com.teltaria.framework.im.IMImageUtil;
import com.teltaria.framework.im.IMMessage;
import com.teltaria.framework.im.IMMessageUtil;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

import org.json.JSONException;
import org.json.JSONObject;

public class IMChatAdapter extends BaseRecyclerViewAdapter<IMMessage, IMChatAdapter.IMChatItemHolder> {
    private static final String TAG = "IMChatAdapter";
    /**
     * One minute in milliseconds. A row further apart than this from the previous message shows
     * its own timestamp.
     */
    private static final int SHOW_TIME_STAMP_INTERVALS = 60 * 1000;

    private int selfUserId;
    private IMConversation conversation;

    public IMChatAdapter(Context context) {
        super(context);
        // Read once, when the adapter is built. Each message's fromUid is compared with it to
        // choose the bubble side.
        selfUserId = UserDataManager.getUidAsInteger();
    }

    public void setConversation(IMConversation conversation) {
        this.conversation = conversation;
        // The conversation must be set before any resend click, because resendListener reaches the
        // message manager through this field.
        setDataSource(conversation.getMessageManager().getMessageList());
    }

    @Override
    protected IMChatItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new IMChatItemHolder(inflateItemView(R.layout.item_chat_message, parent));
    }

    @Override
    protected void setData(IMChatItemHolder holder, int position, IMMessage data) {
        // without a previous message, compare against the current time
        long interval = position - 1 >= 0
                && getFromDataSource(position - 1) != null
                ? data.getTimeMills() - getFromDataSource(position - 1).getTimeMills()
                : System.currentTimeMillis() - data.getTimeMills();
        // Example: the previous message is at 10:00:00. A message at 10:00:45 gives 45000, which
        // is not over 60000, so the time is hidden. A message at 10:01:30 gives 90000, so the time
        // is shown. Row 0 always shows its time.
        if (interval > SHOW_TIME_STAMP_INTERVALS
                || position == 0) {
            holder.setMessageTime(data.getTimeMills());
        } else {
            holder.hideMessageTime();
        }

        // Local messages are shown as plain tip text. They skip the avatar, the sending state and
        // the bubble content entirely.
        if (data.isLocalMessage()) {
            holder.showTipMessage(IMMessageUtil.getMessageText(data));
            return;
        }

        Log.d(TAG, "setData: " + data);
        holder.showChatMessage(selfUserId == data.getFromUid(), data);
    }

    class IMChatItemHolder extends BaseRecyclerViewHolder{
        /**
         * The widest a link card can be beside the avatar after padding and margins. For example,
         * a 1080 px screen minus a 120 px avatar, 2 x 30 padding and three 20 px gaps gives 840
         * px.
         */
        private int linkLayoutMaxWidth;
        int linkLayoutDesignedWidth;
        private TextView tvMessageTime;
        private TextView tvTipMessage;

        private ViewStub stubContentLeft, stubContentRight;
        private ViewGroup contentLayoutLeft, contentLayoutRight;

        private ViewGroup contentLeft, contentRight;
        private FrescoImage sdvAvatarLeft, sdvAvatarRight;
        private TextView tvContentTextLeft, tvContentTextRight;
        private ProgressBar pbSending;
        private ImageView ivSendFailed;
        private ImageView ivOfficialV;

        private ViewStub stubLinkLeft, stubLinkRight;
        private ViewGroup linkLayoutLeft, linkLayoutRight;

        private TextView tvLinkTitleLeft, tvLinkTitleRight;
        private FrescoImage sdvLinkImageLeft, sdvLinkImageRight;
        private TextView tvLinkTextLeft, tvLinkTextRight;
        private View viewMoreLeft, viewMoreRight;
        private TextView tvActionLeft, tvActionRight;

        IMChatItemHolder(View itemView) {
            super(itemView);

            tvMessageTime = findView(itemView, R.id.tv_msg_time);
            tvTipMessage = findView(itemView, R.id.tv_local_message);

            Resources resources = IMChatAdapter.this.getContext().getResources();
            linkLayoutMaxWidth = resources.getDisplayMetrics().widthPixels
                    - resources.getDimensionPixelOffset(R.dimen.chat_avatar_size)
                    - 2 * resources.getDimensionPixelOffset(R.dimen.chat_msg_padding_both)
                    - resources.getDimensionPixelOffset(R.dimen.bubble_avatar_margin)
                    - resources.getDimensionPixelOffset(R.dimen.bubble_inside_padding)
                    - resources.getDimensionPixelOffset(R.dimen.bubble_outside_padding);
            // The card's intended width. It is replaced only when it would exceed
            // linkLayoutMaxWidth.
            linkLayoutDesignedWidth = resources.getDimensionPixelOffset(R.dimen.link_max_width);
        }

        void setMessageTime(long timeMills) {
            String timeStr = IMDateUtil.parseMessageTime(timeMills);
            tvMessageTime.setText(timeStr);
            tvMessageTime.setVisibility(View.VISIBLE);
        }

        void hideMessageTime() {
            tvMessageTime.setVisibility(View.GONE);
        }

        void showChatMessage(boolean fromSelf, IMMessage message) {
            // The side must be set up first, because it inflates the avatar, text, spinner and
            // failed-icon views used below.
            setMessageShowSide(fromSelf);
            setUserAvatar(fromSelf, message.getAuthor());

            if (fromSelf) {
                pbSending.setVisibility(message.getStatus() == 1
                        ? View.VISIBLE
                        : View.GONE);
                ivSendFailed.setVisibility(message.isSendFailed()
                        ? View.VISIBLE
                        : View.GONE);

                // The message is stored as a tag on every bind, so a recycled row resends the
                // message it shows now, not an earlier one.
                ivSendFailed.setOnClickListener(resendListener);
                ivSendFailed.setTag(message);
            }

            // Every content child on this side is hidden before one is shown again, so a recycled
            // row never keeps an earlier message's text or link card.
            hideAllMsgContentView(fromSelf);

            switch (message.getType()) {
                case 1:
                    setTextMessage(fromSelf, IMMessageUtil.getMessageText(message));
                    break;

                // Type 2 shows no content view at all, so the bubble stays empty apart from the
                // avatar.
                case 2:
                    break;

                case 3:
                case 4:
                    // Content that is not valid JSON falls back to an error text instead of
                    // breaking the bind.
                    try {
                        setLinkMessage(fromSelf, message);
                    } catch (JSONException e) {
                        setTextMessage(fromSelf, "数据错误");
                        e.printStackTrace();
                    }
                    break;

                default:
                    setTextMessage(fromSelf, "未知消息类型(" + message.getType() + ")");
            }
        }

        /**
         * 本地通知消息
         */
        void showTipMessage(String tip) {
            // The null checks cover sides whose stubs have not been inflated yet.
            if (contentLayoutRight != null) contentLayoutRight.setVisibility(View.GONE);
            if (contentLayoutLeft != null) contentLayoutLeft.setVisibility(View.GONE);

            tvTipMessage.setVisibility(View.VISIBLE);
            tvTipMessage.setText(tip);
        }

        void setImageMessage(boolean fromSelf, String url) {
        }

        void setVoiceMessage(boolean fromSelf, String voiceId) {
        }

        private void setUserAvatar(boolean fromSelf, IMContact author) {
            // If the author is null, the method returns without touching the avatar or the badge,
            // so they keep whatever the row showed before.
            FrescoImage sdvAvatar = fromSelf ? sdvAvatarRight : sdvAvatarLeft;
            if (author == null) return;

            if(!fromSelf) {
                // The official badge only exists in the left layout, so it is updated only for
                // other users' messages.
                ivOfficialV.setVisibility(author.isOfficial() ? View.VISIBLE : View.GONE);
            }

            // Rounding is set again on every bind because a recycled view can switch between a
            // system author and a normal one. A system author gets the local icon with 5 px
            // corners. Everyone else gets a circle loaded from the parsed avatar URL.
            if (author.isSystem()) {
                sdvAvatar.SetImageResource(R.drawable.ic_system_msg);
                RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
                roundingParams.setRoundAsCircle(false);
                sdvAvatar.getHierarchy().setRoundingParams(roundingParams);

            } else {
                RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
                roundingParams.setRoundAsCircle(true);
                sdvAvatar.getHierarchy().setRoundingParams(roundingParams);
                sdvAvatar.setImageURI(IMImageUtil.parseAvatarUrl(author.getAvatar()));
            }
        }

        void setTextMessage(boolean fromSelf, String text) {
            // The side's text view is made visible here because hideAllMsgContentView hid it just
            // before.
            TextView tvContentText = fromSelf ? tvContentTextRight : tvContentTextLeft;
            tvContentText.setVisibility(View.VISIBLE);
            text.replace("\n", "<br />");
            tvContentText.setText(text);
        }

        void setLinkMessage(boolean fromSelf, IMMessage message) throws JSONException {
            // The content is parsed before any view is touched, so bad JSON throws before the card
            // is half filled in.
            JSONObject json = new JSONObject(message.getContent());

            // A non-null stub field marks that side's card as already inflated. The stub is looked
            // up inside contentRight or contentLeft, which setMessageShowSide has already set.
            if (stubLinkRight == null && fromSelf) {
                stubLinkRight = findView(contentRight, R.id.stub_link_right);
                linkLayoutRight = findView(stubLinkRight.inflate(), R.id.link_layout);
                tvLinkTitleRight = findView(linkLayoutRight, R.id.tv_title);
                sdvLinkImageRight = findView(linkLayoutRight, R.id.sdv_image);
                tvLinkTextRight = findView(linkLayoutRight, R.id.tv_content_text);
                viewMoreRight = findView(linkLayoutRight, R.id.view_more);
                tvActionRight = findView(linkLayoutRight, R.id.tv_action);

            } else if (stubLinkLeft == null && !fromSelf) {
                stubLinkLeft = findView(contentLeft, R.id.stub_link_left);
                linkLayoutLeft = findView(stubLinkLeft.inflate(), R.id.link_layout);
                tvLinkTitleLeft = findView(linkLayoutLeft, R.id.tv_title);
                sdvLinkImageLeft = findView(linkLayoutLeft, R.id.sdv_image);
                tvLinkTextLeft = findView(linkLayoutLeft, R.id.tv_content_text);
                viewMoreLeft = findView(linkLayoutLeft, R.id.view_more);
                tvActionLeft = findView(linkLayoutLeft, R.id.tv_action);
            }

            ViewGroup linkLayout = fromSelf ? linkLayoutRight : linkLayoutLeft;
            // Example: with a 900 px designed width and 840 px of room, the card is set to 840 px.
            // If the designed width fits, the layout's own width is kept.
            if (linkLayoutDesignedWidth > linkLayoutMaxWidth) {
                linkLayout.getLayoutParams().width = linkLayoutMaxWidth;
            }

            TextView tvLinkTitle = fromSelf ? tvLinkTitleRight : tvLinkTitleLeft;
            TextView tvLinkText = fromSelf ? tvLinkTextRight : tvLinkTextLeft;
            FrescoImage sdvLinkImage = fromSelf ? sdvLinkImageRight : sdvLinkImageLeft;
            View viewMore = fromSelf ? viewMoreRight : viewMoreLeft;
            TextView tvAction = fromSelf ? tvActionRight : tvActionLeft;

            linkLayout.setVisibility(View.VISIBLE);

            String linkTitle = json.optString("title", "");
            // A missing or empty title hides the title view instead of leaving a blank line.
            tvLinkTitle.setVisibility(TextUtils.isEmpty(linkTitle) ? View.GONE : View.VISIBLE);
            tvLinkTitle.setText(linkTitle);

            String linkImageUrl = json.optString("imageUrl", "");
            sdvLinkImage.setVisibility(TextUtils.isEmpty(linkImageUrl) ? View.GONE : View.VISIBLE);
            sdvLinkImage.setImageURI(linkImageUrl);

            // Without a default, optString still returns an empty string when "detail" is missing.
            tvLinkText.setText(json.optString("detail"));

            String actionUrl = json.optString("actionUrl", "");
            // 空的或为 "null" 的 actionUrl 视为没有链接
            boolean hasLinkUrl = !TextUtils.isEmpty(actionUrl) && !actionUrl.equals("null");

            // When webActionType is 6, the label comes from the message's ext info: a received
            // value of 1 selects the taken label. Any other type gets a fixed view label.
            boolean isGroupOrder = json.optInt("webActionType") == 6;

            if (isGroupOrder) {
                boolean hasBeenTaken = message.getExtInfo().optInt("received") == 1;
                tvAction.setText(hasBeenTaken ? "已领取" : "点击领取");
            } else {
                tvAction.setText("点击查看");
            }

            // The action label is set in every case, but the more indicator appears only when a
            // usable actionUrl exists.
            viewMore.setVisibility(hasLinkUrl ? View.VISIBLE : View.GONE);
        }

        /**
         * Each side is inflated from its stub only once. Inflating replaces the stub, so the
         * avatar and text views are then found from itemView. The tip and the opposite side are
         * hidden so that only one layout shows per row.
         */
        private void setMessageShowSide(boolean showRight) {
            tvTipMessage.setVisibility(View.GONE);

            if (showRight) {
                if (stubContentRight == null) {
                    stubContentRight = findView(itemView, R.id.stub_layout_right);
                    contentLayoutRight = findView(stubContentRight.inflate(), R.id.content_layout_right);
                    sdvAvatarRight = findView(itemView, R.id.sdv_avatar_right);
                    tvContentTextRight = findView(itemView, R.id.tv_content_text_right);
                    contentRight = findView(contentLayoutRight, R.id.content_right);
                    pbSending = findView(contentLayoutRight, R.id.pb_sending);
                    ivSendFailed = findView(contentLayoutRight, R.id.iv_send_failed);
                }
                if (contentLayoutLeft != null) contentLayoutLeft.setVisibility(View.GONE);
                contentLayoutRight.setVisibility(View.VISIBLE);
            } else {
                if (stubContentLeft == null) {
                    stubContentLeft = findView(itemView, R.id.stub_layout_left);
                    contentLayoutLeft = findView(stubContentLeft.inflate(), R.id.content_layout_left);
                    sdvAvatarLeft = findView(itemView, R.id.sdv_avatar_left);
                    ivOfficialV = findView(itemView, R.id.iv_official_v);
                    tvContentTextLeft = findView(itemView, R.id.tv_content_text_left);
                    contentLeft = findView(contentLayoutLeft, R.id.content_left);
                }
                if (contentLayoutRight != null) contentLayoutRight.setVisibility(View.GONE);
                contentLayoutLeft.setVisibility(View.VISIBLE);
            }
        }

        private void hideAllMsgContentView(boolean fromSelf) {
            ViewGroup content = fromSelf ? contentRight : contentLeft;
            // The method returns early when this side has never been inflated, since there is
            // nothing to hide.
            if (content == null) return;

            for (int i = 0; i < content.getChildCount(); i++) {
                content.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * On success nothing happens here. Only a failure is surfaced, as a short toast built with
     * getErrorMessage.
     */
    private View.OnClickListener resendListener = (view -> {
        IMMessage message = (IMMessage) view.getTag();
        conversation.getMessageManager()
                .resend(message)
                .subscribe(new ApiSubscriber<Object>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Toast.makeText(getContext(), getErrorMessage(throwable), Toast.LENGTH_SHORT).show();
                    }
                });
    });
}
