/*
 * A RecyclerView adapter for the live chat list, holding its own message list as the data source.
 * addBarrage appends messages and drops the oldest once 200 are held, removeBarrage deletes every
 * message from one user, and both methods are synchronized. setData chooses a layout by cmdid: a
 * welcome line, a chat-state notice, a notetips line, or the sender's name with an optional ":
 * message" part. Name and message colours depend on whether the sender's fromuid equals
 * LiveRoomInfo.getInstance().uID.
 */
package com.ralvalor.esports.live;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.span.DraweeSpanStringBuilder;
import com.facebook.drawee.span.SimpleDraweeSpanTextView;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.ralvalor.esports.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通聊天
 */

public class ChatBarrageListAdapter extends BaseRecyclerViewAdapter<ChatInfo,ChatBarrageListAdapter.ChatBarrageHolder> {

    private int specialSituationColor;
    private Context mContext;
    private List<ChatInfo> chatInfoList = new ArrayList<>();
    public ChatBarrageListAdapter(Context context) {
        super(context);
        this.mContext = context;
        // chatInfoList is registered as the data source, and every add, remove and clear below
        // mutates this same list.
        setDataSource(chatInfoList);
        initResData();
    }

    private void initResData() {
        specialSituationColor = mContext.getResources().getColor(R.color.lv_B_title_color);
    }

    @Override
    protected ChatBarrageHolder onCreateDataViewHolder(ViewGroup viewGroup, int index) {
        return new ChatBarrageHolder(inflateItemView(R.layout.zqm_chat_list_item,viewGroup));
    }

    @Override
    protected void setData(ChatBarrageHolder holder, int position, ChatInfo chatInfo) {
        if(position > chatInfoList.size()) return;

        //处理表情
        DraweeSpanStringBuilder spanStringBuilder = new DraweeSpanStringBuilder("");
        // Drawee spans load their images asynchronously; this listener puts the updated builder
        // back on the holder's view so the row redraws when an image arrives.
        spanStringBuilder.setDraweeSpanChangedListener(holder.spanChangedListener);
        // Holders are recycled, so visibility and the click listener are reset; an earlier
        // empty-name row may have hidden the view.
        holder.mChatListContentText.setVisibility(View.VISIBLE);
        holder.mChatListContentText.setOnClickListener(null);

        // Content is read from chatInfoList by position, not from the chatInfo argument.
        ChatInfo realChatInfo =  chatInfoList.get(position);

        //欢迎词
        if(realChatInfo.cmdid.equalsIgnoreCase("loginresp")){
            spanStringBuilder.append(setTextAndColor("亲爱的"+realChatInfo.fromname+"，欢迎进入直播间", specialSituationColor));
            holder.mChatListContentText.setText(spanStringBuilder);
        }else if(realChatInfo.cmdid.equalsIgnoreCase("chatState")){
            //聊天限制,后台直接返回文字提示
            spanStringBuilder.append(setTextAndColor(realChatInfo.content, specialSituationColor));
            holder.mChatListContentText.setText(spanStringBuilder);

        }else if(realChatInfo.cmdid.equalsIgnoreCase("notetips")){
            //notetips
            spanStringBuilder.append(setTextAndColor(realChatInfo.tips,mContext.getResources().getColor(R.color.permission_chat_list_from_name_text)));
            holder.mChatListContentText.setText(spanStringBuilder);
        }else{
            //正常聊天列表
            String content = realChatInfo.fromname;
            // A message with no sender name hides the whole row and returns without setting any
            // text.
            if(TextUtils.isEmpty(content)){
                holder.mChatListContentText.setVisibility(View.GONE);
                return;
            }

            int nameColor = getFromNameColor(position);
            spanStringBuilder.append(setTextAndColor(content, nameColor));
            // The click span covers only the name: with an empty builder and the name "Ann", the
            // range is length 3 minus 3 = 0 up to 3.
            spanStringBuilder.setSpan(new TextClick(nameColor,realChatInfo), spanStringBuilder.length() - content.length(),
                    spanStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //包含特殊表情处理
            if (realChatInfo.cmdid.equalsIgnoreCase("chatmessage") || realChatInfo.cmdid.equalsIgnoreCase("thirdchatmsg")) {
                spanStringBuilder.append(setTextAndColor("：", nameColor));
                spanStringBuilder.append(setTextAndColor(realChatInfo.content,getChatMessageColor(position)));
            }

            // Normal chat rows go through setDraweeSpanStringBuilder so drawee spans attach to the
            // view, and the position is stored as the view's tag.
            holder.mChatListContentText.setDraweeSpanStringBuilder(spanStringBuilder);
            holder.mChatListContentText.setTag(position);
        }
    }

    class ChatBarrageHolder extends BaseRecyclerViewHolder{
        SimpleDraweeSpanTextView mChatListContentText;
        ChatBarrageHolder(View inflateView) {
            super(inflateView);
            mChatListContentText = findView(R.id.zqm_chat_list_item_content);

        }

        DraweeSpanStringBuilder.DraweeSpanChangedListener spanChangedListener = new DraweeSpanStringBuilder.DraweeSpanChangedListener() {
            @Override
            public void onDraweeSpanChanged(DraweeSpanStringBuilder draweeSpanStringBuilder) {
                mChatListContentText.setDraweeSpanStringBuilder(draweeSpanStringBuilder);
            }
        };
    }


    private class TextClick extends ClickableSpan {
        int color;
        ChatInfo mChatInfo;

        public TextClick(int mcolor, ChatInfo chatInfo) {
            color = mcolor;
            mChatInfo = chatInfo;
        }

        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // This replaces ClickableSpan's default link colour and underline, so the name keeps
            // its sender colour.
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }


    /**
     * @param position list item position
     * @return 当前title的颜色
     */
    private int getFromNameColor(int position) {
        int nameColor;
        // Messages from the current user get withdrawal_status_audit for both name and text; other
        // senders get lv_D_content_color_light for the name and lv_B_title_color for the text.
        if (chatInfoList.get(position).fromuid == LiveRoomInfo.getInstance().uID) {
            nameColor = mContext.getResources().getColor(R.color.withdrawal_status_audit);
        }
        else {
            nameColor = mContext.getResources().getColor(R.color.lv_D_content_color_light);
        }
        return nameColor;
    }


    private int getChatMessageColor(int position) {
        int nameColor;
        if (chatInfoList.get(position).fromuid == LiveRoomInfo.getInstance().uID) {
            nameColor = mContext.getResources().getColor(R.color.withdrawal_status_audit);
        } else {
            nameColor = mContext.getResources().getColor(R.color.lv_B_title_color);
        }

        return nameColor;
    }


    /**
     *
     * @param s 改变颜色的字串
     * @param color 字串颜色
     * @return 处理后的字串
     */
    private SpannableStringBuilder setTextAndColor(String s, int color) {
        return setTextAndColor((CharSequence) s, color);
    }

    /**
     * 处理文本字符串
     *
     * @param textCharSequence 文本字符串
     * @param color            要改变的颜色
     * @return 返回一个处理结果
     */
    private SpannableStringBuilder setTextAndColor(CharSequence textCharSequence, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // For null or empty text the builder stays empty, so appending it adds nothing.
        if (textCharSequence != null && !textCharSequence.equals("")) {
            builder.append(textCharSequence);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(color);
            // The builder is fresh, so the colour span covers exactly the whole appended text.
            builder.setSpan(redSpan, 0, textCharSequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }


    public  synchronized void  addBarrage(ChatInfo info,boolean disableNotify){
        if(info == null) return;

        // This caps the list at 200: at size 200 the oldest entry at index 0 is removed (199
        // left), then the new one is added (200 again). With disableNotify set, neither the
        // removal nor the insert is announced, and the caller must refresh the list itself.
        if(chatInfoList.size() >= 200){
            chatInfoList.remove(0);
            if(!disableNotify)notifyDataRemoved(0);
            chatInfoList.add(info);
        }else{
            chatInfoList.add(info);
        }
        if(!disableNotify){
            notifyDataInserted(getLastIndex());
        }
    }

    //删除指定用户的消息，并刷新聊天列表
    public  synchronized void  removeBarrage(int uid){
        // A uid of 0 is ignored, so nothing is removed.
        if(uid == 0) return;

        // The loop runs backwards so each removal shifts only indices already checked. A message
        // matches either on its int fromuid or on its string uid equal to the decimal form of uid.
        for (int i = chatInfoList.size()-1; i >=0 ; i--) {
            if (chatInfoList.get(i).fromuid ==uid || (chatInfoList.get(i).uid != null && chatInfoList.get(i).uid.equals(Integer.toString(uid)))) {
                chatInfoList.remove(i);
            }
        }
        notifyDataSetChanged();
    }

    //销毁时清空数据
    public  void onDestroy(){
        // The list is cleared without notifying the adapter.
        chatInfoList.clear();
    }

    /**
     * 消除历史
     */
    public void clearHistoryChats(){
        //clear chat info list
        chatInfoList.clear();
        //refresh chat
        notifyDataSetChanged();
    }

}
