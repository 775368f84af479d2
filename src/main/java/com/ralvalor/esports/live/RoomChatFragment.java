package com.ralvalor.esports.live;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvalor.esports.databinding.ZqmRoomChatFragmentBinding;
import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.user.UserDataManager;

import java.util.Locale;

import org.json.JSONObject;

/**
 * The chat tab of a live room: the chat server's messages, newest at the bottom, and the input
 * that sends through LiveActivty. LiveActivty hands messages over from the chat server's thread,
 * so each goes through the main thread before it reaches the list. While the reader has scrolled
 * up, new messages only raise the "new messages" count; tapping it jumps to the newest.
 */
public class RoomChatFragment extends BaseFragment {
    private static final String KEY_ROOM_TYPE = "roomType";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ZqmRoomChatFragmentBinding binding;
    private LinearLayoutManager layoutManager;
    private ChatBarrageListAdapter chatAdapter;
    private int newMessageCount;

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
        binding = ZqmRoomChatFragmentBinding.inflate(inflater, container, false);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setStackFromEnd(true);
        binding.zqmChatBarrageListview.setLayoutManager(layoutManager);
        chatAdapter = new ChatBarrageListAdapter(getContext());
        binding.zqmChatBarrageListview.setAdapter(chatAdapter);
        binding.zqmChatBarrageListview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (isAtBottom()) {
                    clearNewMessages();
                }
            }
        });
        binding.zqmNewChatMsgNum.setVisibility(View.GONE);
        binding.zqmNewChatMsgNum.setOnClickListener(v -> scrollToLast());

        binding.zqmEditText1.setOnEditorActionListener((v, actionId, event) -> {
            boolean send = actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN);
            if (!send) {
                return false;
            }
            String text = v.getText().toString();
            if (!TextUtils.isEmpty(text) && getActivity() instanceof LiveActivty) {
                ((LiveActivty) getActivity()).sendChatText(text, false, false);
                v.setText("");
            }
            return true;
        });
        // Anonymous users see the placeholder instead of the input; it leads to login.
        boolean anonymous = UserDataManager.isAnonymous();
        binding.zqmInputNoneView.setVisibility(anonymous ? View.VISIBLE : View.GONE);
        binding.zqmChatInputLayout.setVisibility(anonymous ? View.GONE : View.VISIBLE);
        binding.zqmInputNoneView.setOnClickListener(v -> {
            if (getActivity() instanceof LiveActivty) {
                ((LiveActivty) getActivity()).toLoginActivity();
            }
        });
        return binding.getRoot();
    }

    /**
     * Adds one local message (e.g. the "/info" notetips).
     */
    public void setChatData(ChatInfo chatInfo) {
        mainHandler.post(() -> addChat(chatInfo));
    }

    /**
     * A chat server message (chatmessage, thirdchatmsg, notetips, notefanslevel) whose fields
     * carry the ChatInfo names.
     */
    public void showMessageByDateOrder(JSONObject jsonObject) {
        ChatInfo chatInfo = ApiGsonParser.fromJSONObject(jsonObject, ChatInfo.class);
        mainHandler.post(() -> addChat(chatInfo));
    }

    /**
     * The chat server's login reply: shown as the welcome line.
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
        if (binding == null || chatInfo == null || chatInfo.cmdid == null) {
            return;
        }
        boolean atBottom = isAtBottom();
        chatAdapter.addBarrage(chatInfo, false);
        if (atBottom) {
            scrollToLast();
        } else {
            newMessageCount++;
            binding.zqmNewChatMsgNum.setText(String.format(Locale.getDefault(), "%d条新消息", newMessageCount));
            binding.zqmNewChatMsgNum.setVisibility(View.VISIBLE);
        }
    }

    private boolean isAtBottom() {
        int count = chatAdapter.getItemCount();
        return count == 0 || layoutManager.findLastVisibleItemPosition() >= count - 2
                || layoutManager.findLastVisibleItemPosition() == RecyclerView.NO_POSITION;
    }

    private void clearNewMessages() {
        newMessageCount = 0;
        binding.zqmNewChatMsgNum.setVisibility(View.GONE);
    }

    private void scrollToLast() {
        if (binding == null) {
            return;
        }
        clearNewMessages();
        if (chatAdapter.getItemCount() > 0) {
            binding.zqmChatBarrageListview.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onDestroyView() {
        mainHandler.removeCallbacksAndMessages(null);
        if (chatAdapter != null) {
            chatAdapter.onDestroy();
        }
        binding = null;
        super.onDestroyView();
    }
}
