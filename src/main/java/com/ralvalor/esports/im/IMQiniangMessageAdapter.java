/*
 * Binds each official-account message to its item layout through view binding. setData fills the
 * time, title and text, then sets the picture and the link row to shown or hidden from whether
 * those strings are empty. Both ways of changing the data end in notifyDataSetChanged, which
 * rebinds every visible row.
 */
package com.ralvalor.esports.im;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ralvalor.esports.R;
import com.ralvalor.esports.databinding.ItemChatMessageQiniangBinding;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;

import java.util.List;

/**
 * The official account's messages: time, title, optional picture, text, and a "more" link row
 * when the message has a link. The list refreshes itself when data is set or added.
 */
public class IMQiniangMessageAdapter extends BaseRecyclerViewAdapter<IMQiniangMessage, IMQiniangMessageAdapter.MessageHolder> {

    public IMQiniangMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public void setDataSource(List<IMQiniangMessage> dataSource) {
        super.setDataSource(dataSource);
        // The whole list may be replaced, so a full refresh is used instead of item-level
        // notifications.
        notifyDataSetChanged();
    }

    public void addToDataSource(List<IMQiniangMessage> list) {
        // Null or empty input returns before any change, so no redraw is triggered for nothing.
        if (list == null || list.isEmpty()) {
            return;
        }
        getDataSource().addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected MessageHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new MessageHolder(ItemChatMessageQiniangBinding.bind(inflateItemView(R.layout.item_chat_message_qiniang, parent)));
    }

    @Override
    protected void setData(MessageHolder holder, int position, IMQiniangMessage message) {
        ItemChatMessageQiniangBinding binding = holder.binding;
        binding.tvMsgTime.setText(message.getCreatedDate());
        binding.tvMsgTitle.setText(message.getTitle());
        binding.tvMsgContent.setText(message.getContent());
        // Rows are recycled, so both branches must set the visibility; otherwise a reused row
        // would keep the previous message's picture state. GONE also removes the picture's space,
        // where INVISIBLE would not.
        if (TextUtils.isEmpty(message.getPic())) {
            binding.fiMsgImg.setVisibility(View.GONE);
        } else {
            binding.fiMsgImg.setVisibility(View.VISIBLE);
            binding.fiMsgImg.setImageURI(message.getPic());
        }
        // The link row is shown for any non-empty link and hidden for null or "", again set on
        // every bind for recycled rows.
        binding.itemLink.setVisibility(TextUtils.isEmpty(message.getLink()) ? View.GONE : View.VISIBLE);
    }

    static class MessageHolder extends BaseRecyclerViewHolder {
        /**
         * Keeping the binding in the holder lets setData reach the views without looking them up
         * on each bind.
         */
        final ItemChatMessageQiniangBinding binding;

        MessageHolder(ItemChatMessageQiniangBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
