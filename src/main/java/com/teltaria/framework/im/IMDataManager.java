/*
 * Keeps the in-memory IM state: conversations sorted newest first, contacts and the current user.
 * The state can be filled in three ways: from the database by loadCache, from the server by
 * syncConversationList, or one pushed message at a time by updateOnMessageReceive. Every change is
 * followed by EventBus events. The two bulk loaders are synchronized on the instance so they do
 * not interleave, and readers get the live copy-on-write lists.
 */
package com.teltaria.framework.im;

import com.teltaria.framework.user.UserDataManager;
import com.teltaria.zqproto.imdef.ImUpdateConversationReply;
import com.teltaria.zqproto.imdef.ImUpdateConversationRequest;
import com.teltaria.zqproto.imdef.OneConversation;
import com.teltaria.zqproto.imdef.OneMessage;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * IM 的内存数据：会话列表（最近的在前）、联系人和本人信息，并把收到的消息写进会话和数据库。
 * 变化通过 EventBus 发出 {@link ConversationChangedEvent} / {@link IMUnreadChangedEvent}。
 * {@link #syncConversationList()} 向服务端拉取会话列表（ImUpdateConversationRequest）。
 */
public class IMDataManager {
    /**
     * A copy-on-write list, so iteration sees a snapshot and never fails while messages reorder
     * the list.
     */
    private final List<IMConversation> conversationList = new CopyOnWriteArrayList<>();
    private final List<IMContact> contactList = new CopyOnWriteArrayList<>();
    private final List<IMMessageReceiveListener> receiveListeners = new CopyOnWriteArrayList<>();
    private IMContact selfInfo;
    /**
     * Set only at the end of readDatabase and cleared by clearCache. Volatile because the load
     * runs on an io thread.
     */
    private volatile boolean loaded = false;

    IMDataManager() {
    }

    boolean loaded() {
        return loaded;
    }

    /**
     * 在 io 线程从数据库读入联系人和会话。
     */
    Observable<Object> loadCache() {
        return Observable.fromCallable(() -> {
            // The load happens when the Observable is subscribed, not when loadCache is called.
            readDatabase();
            return (Object) true;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Asks the server for the conversation list and applies each entry through
     * {@link IMConversation#updateFromProto}, which also stores it.
     */
    public Observable<Object> syncConversationList() {
        return IMConnectManager.getInstance().sendRequest(ImUpdateConversationRequest.newBuilder().build())
                .flatMap(new ReplyParseFunction<>(ImUpdateConversationReply.class))
                .map(reply -> {
                    // Runs after the reply has been parsed into ImUpdateConversationReply. Parse
                    // or request errors stop the stream before this point.
                    updateConversations(reply.getConversationsList());
                    return (Object) true;
                });
    }

    private synchronized void updateConversations(List<OneConversation> oneConversations) {
        for (OneConversation oneConversation : oneConversations) {
            IMConversation conversation = findConversation(oneConversation.getConversationId());
            if (conversation == null) {
                // Unknown ids get a new conversation that is appended first and filled by
                // updateFromProto below.
                conversation = new IMConversation();
                conversationList.add(conversation);
            }
            conversation.updateFromProto(oneConversation);
        }
        // Re-sorts the whole list by last message time, newest first. Conversations without a last
        // message count as 0 and go to the end.
        Collections.sort(conversationList, (c1, c2) -> Long.compare(lastTime(c2), lastTime(c1)));
        EventBus.getDefault().post(ConversationChangedEvent.all());
        EventBus.getDefault().post(new IMUnreadChangedEvent());
    }

    void clearCache() {
        conversationList.clear();
        contactList.clear();
        selfInfo = null;
        // Resetting loaded makes the next load read the database again.
        loaded = false;
    }

    private synchronized void readDatabase() {
        IMDao imDao = IMDatabase.getInstance().imDao();
        contactList.clear();
        contactList.addAll(imDao.getAllContacts());
        List<IMConversation> conversations = new ArrayList<>(imDao.getAllConversations());
        for (IMConversation conversation : conversations) {
            // Joins each conversation to its contact. A conversation without a stored contact gets
            // a placeholder carrying only the uid, so getContact is not null after loading.
            conversation.setContact(findContact(conversation.getContactUid()));
            if (conversation.getContact() == null) {
                IMContact contact = new IMContact();
                contact.setUid(conversation.getContactUid());
                conversation.setContact(contact);
            }
            conversation.setLastMessage(imDao.findLatestMessage(conversation.getId()));
        }
        // Sorts a separate list first, so the shared list is replaced with contents that are
        // already ordered.
        Collections.sort(conversations, (c1, c2) -> Long.compare(lastTime(c2), lastTime(c1)));
        conversationList.clear();
        conversationList.addAll(conversations);
        loaded = true;
        EventBus.getDefault().post(ConversationChangedEvent.all());
        EventBus.getDefault().post(new IMUnreadChangedEvent());
    }

    private static long lastTime(IMConversation conversation) {
        return conversation.getLastMessage() == null ? 0 : conversation.getLastMessage().getTimeSec();
    }

    public List<IMConversation> getConversationList() {
        return conversationList;
    }

    public List<IMContact> getContactList() {
        return contactList;
    }

    /**
     * 当前登录用户，取自 UserDataManager。
     */
    public IMContact getSelfInfo() {
        int uid = UserDataManager.getUidAsInteger();
        // Rebuilt only when the logged-in uid changes. While the uid stays the same, the cached
        // nickname and avatar are returned.
        if (selfInfo == null || selfInfo.getUid() != uid) {
            IMContact contact = new IMContact();
            contact.setUid(uid);
            contact.setNickname(UserDataManager.getUserNickName());
            contact.setAvatar(UserDataManager.getUserAvatar());
            selfInfo = contact;
        }
        return selfInfo;
    }

    public IMContact findContact(int uid) {
        for (IMContact contact : contactList) {
            if (contact.getUid() == uid) {
                return contact;
            }
        }
        return null;
    }

    /**
     * 与某个用户的单聊会话。
     */
    public IMConversation findConversation(int uid) {
        for (IMConversation conversation : conversationList) {
            // Only p2p conversations count. The first match in list order wins.
            if (conversation.getType() == IMConversation.TYPE_P2P && conversation.getContactUid() == uid) {
                return conversation;
            }
        }
        return null;
    }

    public IMConversation findConversation(String conversationId) {
        for (IMConversation conversation : conversationList) {
            if (conversation.getId().equals(conversationId)) {
                return conversation;
            }
        }
        return null;
    }

    /**
     * 系统消息会话：对方是系统身份的会话，没有时为 null。
     */
    public IMConversation getSystemConversation() {
        for (IMConversation conversation : conversationList) {
            // The list is sorted newest first, so the first system conversation found is the most
            // recently active one.
            if (conversation.getContact() != null && conversation.getContact().isSystem()) {
                return conversation;
            }
        }
        return null;
    }

    public void clearUnread(IMConversation conversation) {
        // A conversation that is already read causes no database write and no event.
        if (conversation == null || conversation.getUnreadCount() == 0) {
            return;
        }
        conversation.setUnread(0);
        IMDatabase.getInstance().imDao().updateConversation(conversation);
        int position = conversationList.indexOf(conversation);
        // The position event is sent only when the conversation is in the list. The unread total
        // event is sent in either case.
        if (position >= 0) {
            EventBus.getDefault().post(ConversationChangedEvent.update(position));
        }
        EventBus.getDefault().post(new IMUnreadChangedEvent());
    }

    public void addMessageReceiveListener(IMMessageReceiveListener listener) {
        if (!receiveListeners.contains(listener)) {
            receiveListeners.add(listener);
        }
    }

    public void removeMessageReceiveListener(IMMessageReceiveListener listener) {
        receiveListeners.remove(listener);
    }

    /**
     * 服务端推来的消息：存库（同一远端 id 只存一次），更新或新建会话，再通知会话的消息列表和各监听者。
     */
    void updateOnMessageReceive(String conversationId, OneMessage oneMessage) {
        IMDao imDao = IMDatabase.getInstance().imDao();
        // A remote id of 0 is never checked against the database, so such messages are stored
        // every time they arrive.
        if (oneMessage.getId() != 0 && imDao.getMessageByRemoteId(oneMessage.getId()) != null) {
            return;
        }
        IMConversation conversation = findConversation(conversationId);
        if (conversation == null) {
            // The peer is whichever side is not the current user. If the current user is 100 and a
            // message goes from 100 to 200, the conversation is with 200.
            int contactUid = oneMessage.getFromUid() == getSelfInfo().getUid() ? oneMessage.getToUid() : oneMessage.getFromUid();
            conversation = new IMConversation();
            conversation.setId(conversationId);
            conversation.setType(IMConversation.TYPE_P2P);
            conversation.setContactUid(contactUid);
            IMContact contact = findContact(contactUid);
            if (contact == null) {
                contact = new IMContact();
                contact.setUid(contactUid);
            }
            conversation.setContact(contact);
        }
        // The contact is known before the message is made, so the message gets its author.
        if (findContact(conversation.getContactUid()) == null) {
            // Adds the placeholder contact to the list so later lookups by that uid return the
            // same object.
            contactList.add(conversation.getContact());
        }
        IMMessage message = IMMessage.create(conversationId, oneMessage);
        imDao.insertMessage(message);
        // Updates the conversation and moves it to the front, which also puts a new conversation
        // into the list.
        updateOnMessageReceive(message, conversation);

        // The conversation's message list is notified before the global unread event and the
        // listeners.
        conversation.getMessageManager().onReceiveMessage(message);
        EventBus.getDefault().post(new IMUnreadChangedEvent());
        for (IMMessageReceiveListener listener : receiveListeners) {
            listener.onReceiveMessage(message);
        }
    }

    /**
     * 会话记下这条消息并移到列表最前。
     */
    void updateOnMessageReceive(IMMessage message, IMConversation conversation) {
        // The conversation records the message before it moves, so the event reflects the new last
        // message.
        conversation.updateByMessage(message);
        int oldPosition = conversationList.indexOf(conversation);
        if (oldPosition >= 0) {
            conversationList.remove(oldPosition);
        }
        conversationList.add(0, conversation);
        // A new conversation is reported as an insert at the top. One that moves from index 3 is
        // reported as update(3, 0).
        EventBus.getDefault().post(oldPosition < 0
                ? ConversationChangedEvent.insert()
                : ConversationChangedEvent.update(oldPosition, 0));
    }
}
