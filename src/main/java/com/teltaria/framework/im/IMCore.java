/*
 * Runs the instant-messaging session for the signed-in user. It connects through IMConnectManager,
 * logs in with a token taken from the HTTP cookie jar, passes incoming packets to IMDataManager
 * and shows system notifications for new messages. login() hands back an observable fed by
 * loginCallbackSubject, while execUserLogin sends the actual request. That happens either directly
 * when the socket is already up or from coreConnectListener once it connects. Received messages
 * flow from dataReceiveCallback into the data manager, whose listener pushListener notifies unless
 * the message belongs to the in-progress conversation. logout undoes the listener, callback and
 * connection setup.
 */
package com.teltaria.framework.im;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.R;
import com.teltaria.framework.common.AppPushManager;
import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.common.SimpleSubscriber;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.net.AppNetworkManager;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.zqproto.imdef.ImDelRequest;
import com.teltaria.zqproto.imdef.ImLoginReply;
import com.teltaria.zqproto.imdef.ImLoginRequest;
import com.teltaria.zqproto.imdef.ImLogoutRequest;
import com.teltaria.zqproto.imdef.ImRecv;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;

public final class IMCore {

    private static final String TAG = IMCore.class.getSimpleName();
    private static IMCore instance;
    private static final Object sLock = new Object();
    private static final String BASE_PUSH_ACTION_URL = "ralvalor://im?conversationId=";
    /** System properties that point the IM client at another gateway: its host and its port. */
    public static final String KEY_SERVER_HOST = "ralvalor.im_host";
    public static final String KEY_SERVER_PORT = "ralvalor.im_port";

    /**
     * Lazy singleton guarded by sLock, so every caller shares one connection, login flag and
     * listener list.
     */
    public static IMCore getInstance() {
        synchronized (sLock) {
            if (instance == null) {
                instance = new IMCore();
            }
            return instance;
        }
    }

    /**
     * Set true only after an ImLoginReply parses; cleared on login error, disconnect and logout.
     * isOnline needs both this flag and a live connection.
     */
    private boolean isLogin = false;
    private IMConnectManager connectManager;
    private IMDataManager dataManager;
    private IMSettings settings;
    /**
     * Empty means no conversation is open; pushListener compares each incoming conversation id
     * against this value.
     */
    private String inProgressConversationId = "";
    /**
     * Created anew by each login() call that must wait. execUserLogin completes or errors it and
     * then sets it to null, so one subject serves one attempt.
     */
    private Subject<Object> loginCallbackSubject;
    /**
     * Copy-on-write so listeners can be notified while others add or remove themselves.
     */
    private List<IMConnectListener> connectListenerList = new CopyOnWriteArrayList<>();

    private IMCore() {
        connectManager = IMConnectManager.getInstance();
        dataManager = new IMDataManager();
        settings = new IMSettings();

        // Registered here so notifications work from creation on; execUserLogin registers it again
        // after every login, and logout removes it.
        dataManager.addMessageReceiveListener(pushListener);
    }

    public boolean isOnline() {
        return this.connectManager.isConnected() && this.isLogin;
    }

    /**
     * Emits false at once for anonymous users and true at once when already online. Otherwise it
     * emits isOnline() on the main thread after the login attempt finishes.
     */
    public Observable<Boolean> login() {

        if (UserDataManager.isAnonymous()) {
            return Observable.just(false);
        }

        if (isOnline()) {
            return Observable.just(true);
        }

        loginCallbackSubject = BehaviorSubject.create();

        // With no cache loaded, the cache is loaded first and login() is entered again, which then
        // takes the loaded branch.
        if (!dataManager.loaded()) {
            dataManager.loadCache()
                    .flatMap(result -> login())
                    .subscribe(new ApiSubscriber<>());
        } else {
            if (!connectManager.isConnected()) {
                // Removing before setting or adding keeps repeated login attempts from registering
                // the callback or listener twice.
                connectManager.removeDataReceiveCallback();
                connectManager.setDataReceiveCallback(dataReceiveCallback);
                connectManager.removeConnectListener(coreConnectListener);
                connectManager.addConnectListener(coreConnectListener);

                // Only errors are forwarded here; on a successful connect,
                // coreConnectListener.onConnected sends the login request.
                connectManager.connect().subscribe(new ApiSubscriber<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        loginCallbackSubject.onError(e);
                    }
                });
            } else {
                execUserLogin();
            }
        }
        // The reply itself is dropped; subscribers get isOnline() at emission time, which is true
        // once isLogin was set and the connection is still up.
        return loginCallbackSubject.map(o -> this.isOnline())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void execUserLogin() {
        //请求后台登录颈部
        HttpUrl httpUrl = HttpUrl.parse(AppNetworkManager.BASE_URL);
        List<Cookie> cookies = AppNetworkManager.getOKHttpClient().cookieJar().loadForRequest(httpUrl);
        String imToken = "";
        for (Cookie cookie : cookies) {
            if (cookie.name().equals("hf_esports")) {
                imToken = cookie.value();
            }
        }

        ImLoginRequest request = ImLoginRequest.newBuilder()
                .setPlatform(GlobalConfig.RALVALOR_ANDROID_PLATFORM)
                .setToken(imToken)
                .setTraceId(GlobalConfig.getTraceId())
                .setUid(Integer.parseInt(UserDataManager.getUserUid()))
                .build();

        connectManager.sendRequest(request)
                .flatMap(new ReplyParseFunction<>(ImLoginReply.class))
                .flatMap(imLoginReply -> {
                    // isLogin is set inside the chain, before the subscriber emits, so the map in
                    // login() already reads true.
                    this.isLogin = true;
                    return Observable.just(imLoginReply);
                })
                .doOnError(throwable -> isLogin = false)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // The subject may be null when this login came from a reconnect through
                        // coreConnectListener rather than from login().
                        if (loginCallbackSubject != null) {
                            loginCallbackSubject.onNext(o);
                            loginCallbackSubject.onComplete();
                            loginCallbackSubject = null;
                        }
                        // Outside listeners hear onConnected only after a successful login, not on
                        // a raw socket connect.
                        for (IMConnectListener connectListener : connectListenerList) {
                            connectListener.onConnected();
                        }
                        // The conversation list is resynced after every successful login; the
                        // result is ignored.
                        dataManager.syncConversationList().subscribe(new SimpleSubscriber<>());

                        //登录成功后，重新监听mgs 消息监听
                        dataManager.addMessageReceiveListener(pushListener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loginCallbackSubject != null) {
                            loginCallbackSubject.onError(e);
                            loginCallbackSubject = null;
                        }
                    }
                });

    }

    /**
     * The logout package is sent before disconnect so it goes out on the still-open connection.
     * The data callback is removed so late packets are no longer handled.
     */
    public void logout() {
        /**
         * 退出登录去掉消息监听
         */
        dataManager.removeMessageReceiveListener(pushListener);
        ImLogoutRequest request = ImLogoutRequest.newBuilder().build();
        connectManager.sendPackage("ImLogoutRequest", request);
        connectManager.removeDataReceiveCallback();
        connectManager.disconnect();
        this.isLogin = false;
    }

    public void clearCache() {
        dataManager.clearCache();
        settings.clear();
    }

    /**
     * Duplicates are ignored, so each listener is notified at most once per event.
     */
    public void addConnectListener(IMConnectListener connectListener) {
        if (connectListenerList.contains(connectListener)) {
            return;
        }
        connectListenerList.add(connectListener);
    }

    public void removeConnectListener(IMConnectListener connectListener) {
        if (!connectListenerList.contains(connectListener)) {
            return;
        }
        connectListenerList.remove(connectListener);
    }

    public IMDataManager getDataManager() {
        return dataManager;
    }

    public IMSettings getSettings() {
        return settings;
    }

    /**
     * A uid of 0 yields null; an unknown uid gets a fresh P2P conversation, which this method does
     * not add to the data manager.
     */
    public IMConversation openConversation(int uid) {
        if (uid == 0) {
            return null;
        }
        IMConversation conversation = dataManager.findConversation(uid);
        return conversation == null ? IMConversation.createP2P(uid) : conversation;
    }

    /**
     * Looks up by id only and never creates a conversation.
     */
    public IMConversation openConversation(String conversationId) {
        return dataManager.findConversation(conversationId);
    }

    public void deleteConversation(String conversationId) {
        IMConversation conversation = dataManager.findConversation(conversationId);
        if (conversation == null) {
            return;
        }
        // The index is read before removal so the delete event carries the position the item held,
        // e.g. an item at index 2 posts delete(2).
        int pos = dataManager.getConversationList().indexOf(conversation);
        dataManager.getConversationList().remove(conversation);
        ConversationChangedEvent event = ConversationChangedEvent.delete(pos);
        EventBus.getDefault().post(event);

        // The conversation and its messages go from the local database first; the server delete
        // request is then sent without waiting for a reply.
        IMDatabase.getInstance().imDao().deleteConversation(conversation);
        IMDatabase.getInstance().imDao().clearMessages(conversationId);

        ImDelRequest request = ImDelRequest.newBuilder()
                .setToUid(conversation.getContactUid())
                .setConversationId(conversationId)
                .setConversationTypeValue(conversation.getType())
                .build();

        connectManager.sendPackage("ImDelRequest", request);
    }

    /**
     * Turns a socket connect into a login request; on disconnect it clears isLogin before telling
     * the outside listeners, so isOnline() already reads false in their callbacks.
     */
    private IMConnectListener coreConnectListener = new IMConnectListener() {
        @Override
        public void onConnected() {
            Log.d(TAG, "onConnected");
            execUserLogin();
        }

        @Override
        public void onDisconnected(Throwable e) {
            Log.d(TAG, "onDisconnected");
            if (e != null) {
                e.printStackTrace();
            }
            isLogin = false;
            for (IMConnectListener connectListener : connectListenerList) {
                connectListener.onDisconnected(e);
            }
        }
    };

    /**
     * If the user has turned anonymous, any incoming packet ends the session through logout().
     */
    private DataReceiveCallback dataReceiveCallback = (cmdId, data) -> {
        Log.d(TAG, "onReceiveProtocol: cmdid = " + cmdId);
        if (UserDataManager.isAnonymous()) {
            logout();
            return;
        }

        // Only ImRecv packets are handled; a packet that fails to parse (null) is dropped quietly.
        if (cmdId.equals("ImRecv")) {
            ImRecv recvMsg = ProtoDataManager.parseProto(ImRecv.class, data);
            if (recvMsg == null) {
                return;
            }
            dataManager.updateOnMessageReceive(recvMsg.getConversationId(), recvMsg.getMsg());
            return;
        }

        Log.d(TAG, "protocol not handled: " + cmdId);
    };

    /**
     * Own messages never notify. A sender missing from the contacts is shown under a fixed default
     * name.
     */
    private IMMessageReceiveListener pushListener = message -> {
        if (message.isSelf()) return;
        if (!message.getConversationId().equals(inProgressConversationId)) {
            IMContact contact = dataManager.findContact(message.getFromUid());
            String name = "示例用户";
            if (contact != null) {
                name = contact.getNickname();
            }
            createIMNotification(name + "：" + IMMessageUtil.getMessageText(message),
                    message.getConversationId());
        }
    };

    /**
     * Uses the same id as createIMNotification, conversationId.hashCode(), so it removes that
     * conversation's notification.
     */
    public void cancelNotification(String conversationId) {
        NotificationManager notificationManager = (NotificationManager) ContextProvider.get().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(conversationId.hashCode());
    }

    /**
     * One notification per conversation: the hash-based id makes a new message replace the earlier
     * one. The same hash as request code with FLAG_CANCEL_CURRENT replaces the earlier pending
     * intent, so the tap carries the newest URL.
     */
    public void createIMNotification(String message, String conversationId) {
        String url = BASE_PUSH_ACTION_URL + conversationId;
        RemoteViews notificationView = new RemoteViews(ContextProvider.get().getPackageName(),
                R.layout.layout_ralvalor_notification);
        notificationView.setTextViewText(R.id.push_notification_text, message);
        notificationView.setImageViewResource(R.id.push_notification_icon,
                R.drawable.ralvalor_notification);

        NotificationManager notificationManager = (NotificationManager) ContextProvider.get().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = AppPushManager.buildIMNotification();
        // An explicit component targets the main activity; the deep-link URL goes both as data and
        // as the "url" extra.
        Intent notificationIntent = new Intent(Intent.ACTION_MAIN);
        notificationIntent.setData(Uri.parse(url));
        notificationIntent.putExtra("url", url);
        notificationIntent.setComponent(new ComponentName(ContextProvider.get(), "com.ralvalor.esports.main" +
                ".MainActivity"));
        PendingIntent pendingIntent = PendingIntent.getActivity(
                ContextProvider.get(),
                conversationId.hashCode(),
                notificationIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setCustomContentView(notificationView)
                .setSmallIcon(R.drawable.ralvalor_notification)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setFullScreenIntent(null, true);
        Notification notification = builder.build();
        notificationManager.notify(conversationId.hashCode(), notification);
    }

    /**
     * While set, pushListener raises no notifications for messages in this conversation;
     * removeInProgressConversation resets it to empty.
     */
    public void setInProgressConversation(String conversationId) {
        inProgressConversationId = conversationId;
    }

    public void removeInProgressConversation() {
        inProgressConversationId = "";
    }

}
