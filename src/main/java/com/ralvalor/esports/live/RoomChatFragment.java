package com.ralvalor.esports.live;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvalor.esports.R;
import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.user.UserDataManager;

import org.json.JSONObject;

/**
 * The chat tab of a live room: the room's chat server messages, newest at the bottom.
 * LiveActivty hands it messages from the chat server's thread, so each goes through the main
 * thread before it reaches the list.
 */
public class RoomChatFragment extends BaseFragment {
    private static final String KEY_ROOM_TYPE = "roomType";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RecyclerView rcvChat;
    private ChatBarrageListAdapter chatAdapter;

    public static RoomChatFragment newInstance(int roomType) {
        RoomChatFragment fragment = new RoomChatFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_ROOM_TYPE, roomType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_room_chat, container, false);
        rcvChat = contentView.findViewById(R.id.rcv_chat);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setStackFromEnd(true);
        rcvChat.setLayoutManager(layoutManager);
        chatAdapter = new ChatBarrageListAdapter(getContext());
        rcvChat.setAdapter(chatAdapter);
        return contentView;
    }

    /**
     * Adds one local message (e.g. the "/info" notetips).
     */
    public void setChatData(ChatInfo chatInfo) {
        mainHandler.post(() -> addChat(chatInfo));
    }

    /**
     * A chat server message (chatmessage, thirdchatmsg, notetips, notefanslevel): its fields
     * carry the ChatInfo names.
     */
    public void showMessageByDateOrder(JSONObject jsonObject) {
        ChatInfo chatInfo = ApiGsonParser.fromJSONObject(jsonObject, ChatInfo.class);
        mainHandler.post(() -> addChat(chatInfo));
    }

    /**
     * The login reply of the chat server: shown as the welcome line.
     */
    public void getData(JSONObject jsonObject) {
        ChatInfo chatInfo = ApiGsonParser.fromJSONObject(jsonObject, ChatInfo.class);
        if (chatInfo == null) {
            return;
        }
        chatInfo.cmdid = "loginresp";
        if (TextUtils.isEmpty(chatInfo.fromname)) {
            chatInfo.fromname = UserDataManager.getUserNickName();
        }
        mainHandler.post(() -> addChat(chatInfo));
    }

    /**
     * Back from full screen the list shows its newest message again.
     */
    public void switchNotFullScreen() {
        mainHandler.post(this::scrollToLast);
    }

    private void addChat(ChatInfo chatInfo) {
        // The adapter reads cmdid of every row, so a message without one is dropped.
        if (chatAdapter == null || chatInfo == null || chatInfo.cmdid == null) {
            return;
        }
        chatAdapter.addBarrage(chatInfo, false);
        scrollToLast();
    }

    private void scrollToLast() {
        if (rcvChat != null && chatAdapter != null && chatAdapter.getItemCount() > 0) {
            rcvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onDestroyView() {
        mainHandler.removeCallbacksAndMessages(null);
        if (chatAdapter != null) {
            chatAdapter.onDestroy();
        }
        super.onDestroyView();
    }
}
