/*
 * Keeps the in-memory message list of one conversation and fills it page by page from the local
 * database while keeping it in step with the server. loadMessages reads a page through
 * loadLocalCache, then on the main thread starts a remote sync if one is pending and tells the
 * listener the list changed. syncRemoteCache pulls server pages into the database on an IO thread
 * and, once it has enough, reloads the list with reset. sendMessage stores an outgoing message,
 * sends it and records the outcome from the reply. The connect listener registered in
 * setMessageListListener re-arms the sync after a disconnect.
 */
package com.teltaria.framework.im;

import com.teltaria.framework.common.DateUtil;
import com.teltaria.framework.common.SimpleSubscriber;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.zqproto.comm.ErrorType;
import com.teltaria.zqproto.imdef.ImGetReply;
import com.teltaria.zqproto.imdef.ImGetRequest;
import com.teltaria.zqproto.imdef.ImSendReply;
import com.teltaria.zqproto.imdef.ImSendRequest;
import com.teltaria.zqproto.imdef.OneMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责对单个会话中的消息进行管理
 */
public class IMMessageManager {
    /**
     * Page size for both database pages and server pulls; a server page shorter than this ends the
     * remote sync.
     */
    private static final int PAGE_LOAD_COUNT = 100;

    private IMMessageListListener messageListListener;
    /**
     * List shown to the UI; each database page is appended to it, and index 0 supplies the time
     * bound for the next page.
     */
    private List<IMMessage> messageList = new ArrayList<>();
    private IMConversation conversation;
    private int contactUid;
    /**
     * Time bound for the next database page, in the unit of DateUtil.currentTimeSec; 0 means start
     * from the current time.
     */
    private long lastMsgTime = 0;
    //拉取远程聊天记录时，索引最大id
    private int remoteLastId = 0;
    /**
     * Set until a sync is started; disconnects and removeMessageListListener set it again so the
     * next load or connect syncs.
     */
    private boolean shouldSyncRemote = true;

    IMMessageManager(IMConversation conversation, int contactUid){
        this.conversation = conversation;
        this.contactUid = contactUid;
    }

    /**
     * Also registers the connect listener, so reconnects can sync; removeMessageListListener must
     * be called to unregister it.
     */
    public void setMessageListListener(IMMessageListListener listener){
        messageListListener = listener;
        IMCore.getInstance().addConnectListener(connectListener);
    }

    /**
     * Resets paging and sync state, so the next listener and load start from an empty list and the
     * newest page.
     */
    public void removeMessageListListener(){
        IMCore.getInstance().removeConnectListener(connectListener);
        messageListListener = null;
        messageList.clear();
        remoteLastId = 0;
        lastMsgTime = 0;
        shouldSyncRemote = true;
    }

    public IMMessageListListener getMessageListListener(){
        return messageListListener;
    }

    /**
     * Returns the live list, so callers see later additions and removals.
     */
    public List<IMMessage> getMessageList(){
        return messageList;
    }

    public Observable<Object> loadMessages() {
        return loadMessages(false);
    }

    /**
     * With reset true the list is emptied and the newest page is read again; otherwise another
     * page is appended. The map step runs on the main thread and emits the whole list.
     */
    public Observable<Object> loadMessages(boolean reset) {
        return loadLocalCache(reset)
                .observeOn(AndroidSchedulers.mainThread())
                .map(messages -> {
                    // Clearing the flag here keeps the reload that ends a sync from starting
                    // another sync.
                    if (shouldSyncRemote) {
                        syncRemoteCache();
                        shouldSyncRemote = false;
                    }

                    if (messageListListener != null)
                        messageListListener.onListChanged();
                    return messageList;
                });
    }

    /**
     * Each call requests one server page after remoteLastId and returns at once; pages chain
     * through onNext until a page signals done.
     */
    private void syncRemoteCache() {
        ImGetRequest request = ImGetRequest.newBuilder()
                .setConversationId(conversation.getId())
                .setLastId(remoteLastId)
                .setCount(PAGE_LOAD_COUNT)
                .setToUid(contactUid)
                .setConversationTypeValue(conversation.getType())
                .build();
        IMConnectManager.getInstance().sendRequest(request)
                .flatMap(new ReplyParseFunction<>(ImGetReply.class))
                .flatMap(reply -> {
                    // An empty page means nothing more to pull, so true ends the chain and
                    // triggers the reload.
                    if (reply.getMsgList().isEmpty()) return Observable.just(true);

                    // The cursor is the id of the last message in the order the server sent it,
                    // taken before the copy below is sorted.
                    remoteLastId = reply.getMsgList().get(reply.getMsgList().size() - 1).getId();

                    IMDao imDao = IMDatabase.getInstance().imDao();
                    // Copied so the messages can be sorted in place.
                    List<OneMessage> messages = new ArrayList<>(reply.getMsgList());

                    //排序，从早到晚
                    Collections.sort(messages, (msg1, msg2) -> {
                        if (msg1.getSendTime() == msg2.getSendTime()) {
                            return 0;
                        } else {
                            return msg1.getSendTime() > msg2.getSendTime() ? 1 : -1;
                        }
                    });

                    boolean isEnough = false;
                    int hitCount = 0;
                    for (int i = 0; i < messages.size(); i++) {
                        OneMessage oneMessage = messages.get(i);
                        // Matches on the server id: a new message is inserted, a known one is
                        // refreshed from the server copy and counts as a hit.
                        IMMessage message = imDao.getMessageByRemoteId(oneMessage.getId());
                        if (message == null) {
                            message = IMMessage.create(conversation.getId(), oneMessage);
                            imDao.insertMessage(message);

                        } else {
                            message.updateFromProto(oneMessage);
                            imDao.updateMessage(message);

                            //命中超过五条本地已有数据则停止同步
                            hitCount++;
                            // The sixth hit stops the loop, so a page that overlaps cached history
                            // ends the sync even when the server page was full.
                            if (hitCount > 5) {
                                isEnough = true;
                                break;
                            }
                        }
                    }

                    //本地缓存拉取聊天记录，如果 1.如果是少量拉取就不应该继续拉下去  2.如果服务器返回满量，则需要继续拉取
                    return Observable.just(reply.getMsgList().size() < PAGE_LOAD_COUNT || isEnough);
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean message) {
                        // False means a full page with under six hits, so the next page is pulled
                        // from the updated cursor; true reloads from the database so synced rows
                        // show. Example: 100 messages with 2 hits gives false; 40 messages gives
                        // true.
                        if (!message) {
                            syncRemoteCache();
                        } else {
                            loadMessages(true)
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SimpleSubscriber<>());
                        }
                    }
                });
    }

    /**
     * 加载数据库缓存
     */
    private Observable<List<IMMessage>> loadLocalCache(boolean reset) {
        return Observable.create(emitter -> {
            if (reset) {
                lastMsgTime = 0;
                messageList.clear();
            }

            // When starting fresh or with an empty list the bound is now; otherwise it is the time
            // of the first list element.
            if (lastMsgTime == 0 || messageList.isEmpty()) {
                lastMsgTime = DateUtil.currentTimeSec();
            } else {
                lastMsgTime = messageList.get(0).getTime();
            }

            IMDao imDao = IMDatabase.getInstance().imDao();
            List<IMMessage> messages = imDao.pageLoadMessageList(conversation.getId(), PAGE_LOAD_COUNT, lastMsgTime);
            // Reverses the order returned by pageLoadMessageList before the page joins the list.
            Collections.reverse(messages);

            List<IMMessage> toUpdate = new ArrayList<>();
            long current = System.currentTimeMillis();
            for (IMMessage message : messages) {
                //初始化作者信息
                message.initAuthorInfo();

                //更改发太久还没回复的消息为发送失败
                if (current - message.getTimeMills() > 200_000 && message.getStatus() == IMMessage.STATUS_SENDING) {
                    message.setStatus(IMMessage.STATUS_SEND_FAILED);
                    toUpdate.add(message);
                }
            }
            // All changed rows are written in one call after the loop.
            imDao.updateMessage(toUpdate.toArray(new IMMessage[0]));

            messageList.addAll(messages);
            emitter.onNext(messageList);
        });
    }

    /**
     * 设置附加消息为已领取
     */
    public void setAttachReceived(IMMessage message) {
        message.setExtInfo("received", 1);
        IMDatabase.getInstance().imDao().updateMessage(message);
    }

    /**
     * 发送文字消息
     */
    public Observable<Object> sendTextMessage(String string) {
        // Text content is JSON under the text key, the same key IMMessageUtil.getMessageText
        // reads.
        JSONObject contentObject = new JSONObject();
        try {
            contentObject.put("text", string);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The local id is sent to the server as the request index.
        IMMessage message = new IMMessage();
        message.generateLocalId();
        message.setConversationId(conversation.getId());
        message.setToUid(contactUid);
        message.setFromUid(IMCore.getInstance().getDataManager().getSelfInfo().getUid());
        message.setAuthor(IMCore.getInstance().getDataManager().getSelfInfo());
        message.setStatus(IMMessage.STATUS_SENDING);
        message.setContent(contentObject.toString());
        message.setType(IMMessage.TYPE_TEXT);
        message.setTime(DateUtil.currentTimeSec());

        return sendMessage(message);
    }

    /**
     * 在对话中插入本地提示信息
     */
    public void sendLocalTipMessage(String string) {
        JSONObject contentObject = new JSONObject();
        try {
            contentObject.put("tip", string);
        } catch (JSONException e) {
        }

        IMMessage message = new IMMessage();
        message.generateLocalId();
        message.setConversationId(conversation.getId());
        message.setType(IMMessage.TYPE_TIP);
        message.setToUid(contactUid);
        message.setFromUid(IMCore.getInstance().getDataManager().getSelfInfo().getUid());
        message.setAuthor(IMCore.getInstance().getDataManager().getSelfInfo());
        message.setStatus(IMMessage.STATUS_NORMAL);
        message.setContent(contentObject.toString());
        // Flagged local, so sendMessage stores it with normal status and never sends it to the
        // server.
        message.setIsLocal(true);
        message.setTime(DateUtil.currentTimeSec());

        // The result is not subscribed: for a local message sendMessage has done all its work
        // before it returns.
        sendMessage(message);
    }

    /**
     * Ignored while no listener is attached, so nothing is added to the list then.
     */
    void onReceiveMessage(IMMessage message) {
        if (messageListListener == null) return;

        // Compares only against the newest 11 entries; with 30 items, indexes 29 down to 19 are
        // checked.
        for (int i = messageList.size() - 1; i >= 0; i--) {
            if (messageList.size() - 1 - i > 10) break;

            //最近的消息中已存在则不重复添加
            IMMessage targetMessage = messageList.get(i);
            if (message.isSame(targetMessage)) return;
        }

        messageList.add(message);

        // The add runs on the caller's thread; the listener is told on the main thread, with the
        // index looked up there.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .map(integer -> {
                    if (messageListListener != null)
                        messageListListener.onItemInserted(messageList.indexOf(message), 1);
                    return integer;
                })
                .subscribe(new ApiSubscriber<>());
    }

    /**
     * Local, bad-word and refused messages come back unchanged without sending; any other status
     * is sent again.
     */
    public Observable<Object> resend(IMMessage message) {
        if (message == null || message.isLocalMessage()
                || message.getStatus() == IMMessage.STATUS_BAD_WORD
                || message.getStatus() == IMMessage.STATUS_REFUSED) {
            return Observable.just(message);

        } else {
            //remove-add，强制更新ui
            int position = messageList.indexOf(message);
            // Once it is out of the list, sendMessage takes its insert branch for this message.
            messageList.remove(message);

            if (messageListListener != null) messageListListener.onItemDeleted(message, position);

            return sendMessage(message);
        }
    }

    /**
     * Sets status and time and stores the message; a message that is not local is then sent, and
     * the returned observable ends with the message or the error on the main thread.
     */
    private Observable<Object> sendMessage(final IMMessage msg) {
        msg.setStatus(msg.isLocalMessage() ? IMMessage.STATUS_NORMAL : IMMessage.STATUS_SENDING);
        msg.setTime(DateUtil.currentTimeSec());

        // A message not yet in the list goes through the data manager and is inserted; one already
        // in the list is shown as changed and its row updated.
        if (!messageList.contains(msg)) {
            IMCore.getInstance().getDataManager().updateOnMessageReceive(msg, conversation);
            IMDatabase.getInstance().imDao().insertMessage(msg);

        } else {
            if (messageListListener != null)
                messageListListener.onItemChanged(msg, messageList.indexOf(msg));

            IMDatabase.getInstance().imDao().updateMessage(msg);
        }

        //如果是local类型消息，不需要再发送了
        if (msg.isLocalMessage()) {
            return Observable.just(msg);
        }

        // Holds the outcome for the caller, also one that subscribes after the reply came. It ends
        // with the message on success or with the error on failure.
        final Subject<Object> callbackSubject = ReplaySubject.create();

        ImSendRequest request = ImSendRequest.newBuilder()
                .setConversationId(conversation.getId())
                .setContent(msg.getContent())
                .setToUid(msg.getToUid())
                .setIndex(msg.getLocalId())
                .setTypeValue(msg.getType())
                .setConversationTypeValue(conversation.getType())
                .build();
        IMConnectManager.getInstance().sendRequest(request)
                .flatMap(new ReplyParseFunction<>(ImSendReply.class))
                .subscribe(new ApiSubscriber<ImSendReply>() {
                    @Override
                    public void onNext(ImSendReply reply) {
                        // The server id is stored so a later remote sync finds this row by remote
                        // id instead of inserting it again.
                        msg.setRemoteId(reply.getId());
                        msg.setStatus(IMMessage.STATUS_NORMAL);

                        if (messageListListener != null) {
                            messageListListener.onItemChanged(msg, messageList.indexOf(msg));
                        }

                        IMDatabase.getInstance().imDao().updateMessage(msg);

                        callbackSubject.onNext(msg);
                        callbackSubject.onComplete();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // A filter error sets status 3 and DBErr (26) sets status 4; both add a local
                        // tip with the server message. Every other error sets status 2, which
                        // resend accepts.
                        if (ex instanceof ApiException) {
                            ApiException e = (ApiException) ex;
                            if (e.code == ErrorType.FilterErr.getNumber()) {
                                msg.setStatus(IMMessage.STATUS_BAD_WORD);
                                sendLocalTipMessage(e.message);

                            } else if (e.code == ErrorType.DBErr.getNumber()) {
                                msg.setStatus(IMMessage.STATUS_REFUSED);
                                sendLocalTipMessage(e.message);

                            } else {
                                //直接置为发送失败
                                msg.setStatus(IMMessage.STATUS_SEND_FAILED);
                            }
                        } else {
                            //直接置为发送失败
                            msg.setStatus(IMMessage.STATUS_SEND_FAILED);
                        }

                        if (messageListListener != null) {
                            messageListListener.onItemChanged(msg, messageList.indexOf(msg));
                        }

                        IMDatabase.getInstance().imDao().updateMessage(msg);

                        // The error reaches subscribers only after the new status is stored.
                        callbackSubject.onError(ex);
                    }
                });

        return callbackSubject.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 网络重新连接后，启动同步
     */
    private IMConnectListener connectListener = new IMConnectListener() {
        @Override
        public void onConnected() {
            // Syncs only when a disconnect or listener reset has set the flag again.
            if (shouldSyncRemote) {
                syncRemoteCache();
            }
        }

        @Override
        public void onDisconnected(Throwable error) {
            // The next connect or load then syncs again.
            shouldSyncRemote = true;
        }
    };
}
