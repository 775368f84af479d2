/*
 * One shared instance manages at most one socket at a time. setupChatRoom starts the connection
 * through AsyncServer; the connect callback stores the socket and sends the login; onData splits
 * the byte stream into lines and posts each parsed object to the main thread; destoryChatServer
 * tears it all down. The socket field is static and is set or cleared under the instance lock,
 * while sendJsonToServer reads it without the lock and hands the write to the AsyncServer thread.
 */
package com.ralvalor.esports.live;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.AsyncSocket;
import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.future.Cancellable;
import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.user.UserDataManager;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The live room's chat connection: a socket to the room's chat server (LiveRoomInfo chatIP,
 * chatPort, chatRoomID) carrying one JSON message per line. setupChatRoom connects and logs in
 * ("loginreq"; the server answers "loginresp"); every message received goes to the callback on
 * the main thread.
 */
public class ChatServer {
    private static final String TAG = "ChatServer";

    public interface OnGetChatMessageCallBack {
        void onGetChatMessage(JSONObject jsonObject) throws JSONException;
    }

    private static ChatServer instance;
    private static AsyncSocket asyncSocket;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the bytes after the last newline of earlier reads. It is reset on each new connection
     * and on teardown, so old bytes never prefix a new stream.
     */
    private byte[] partial = new byte[0];
    private OnGetChatMessageCallBack callBack;
    /**
     * Non-null while a connect attempt is pending, which keeps a second setupChatRoom from
     * starting another.
     */
    private Cancellable connecting;

    public static synchronized ChatServer getInstance() {
        if (instance == null) {
            instance = new ChatServer();
        }
        return instance;
    }

    /**
     * The open socket, or null while not connected.
     */
    public static AsyncSocket getAsyncSocket() {
        return asyncSocket;
    }

    public void setOnGetChatMessageCallBack(OnGetChatMessageCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Connects to the current room's chat server and logs in, as the signed-in user or anonymously.
     * A room without a chat server address is left without chat.
     */
    public synchronized void setupChatRoom() {
        LiveRoomInfo info = LiveRoomInfo.getInstance();
        // Returns early when there is no address, or while a socket exists or a connect is
        // pending, so repeated calls open at most one connection.
        if (TextUtils.isEmpty(info.chatIP) || info.chatPort <= 0 || asyncSocket != null || connecting != null) {
            return;
        }
        // For a signed-in user, uid, gid, token and the current time in seconds are passed to
        // setLiveRoomInfo before the login message is built from info's fields.
        if (UserDataManager.isLogin()) {
            try {
                JSONObject user = new JSONObject();
                user.put("uid", UserDataManager.getUidAsInteger());
                user.put("gid", info.gID);
                user.put("sid", UserDataManager.getUserToken());
                user.put("timestamp", System.currentTimeMillis() / 1000);
                info.setLiveRoomInfo(user);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Falls back to roomID when no separate chat room id is set.
        final String roomId = TextUtils.isEmpty(info.chatRoomID) ? info.roomID : info.chatRoomID;
        connecting = AsyncServer.getDefault().connectSocket(info.chatIP, info.chatPort, (e, socket) -> {
            // The connect callback runs on the AsyncServer thread, so shared fields are changed
            // under this instance's lock.
            synchronized (ChatServer.this) {
                connecting = null;
                if (e != null) {
                    Log.w(TAG, "connect failed: " + e.getMessage());
                    return;
                }
                // The socket is stored before the login is sent, because sendJsonToServer reads
                // asyncSocket and would drop the login if the socket were still null.
                asyncSocket = socket;
                partial = new byte[0];
                socket.setDataCallback((emitter, bb) -> onData(bb));
                socket.setClosedCallback(ex -> {
                    synchronized (ChatServer.this) {
                        // Clears the field only if it still holds this socket, so a late close of
                        // an older socket cannot drop a newer one.
                        if (asyncSocket == socket) {
                            asyncSocket = null;
                        }
                    }
                });
            }
            try {
                JSONObject login = new JSONObject();
                login.put("cmdid", "loginreq");
                login.put("roomid", roomId);
                login.put("uid", info.uID);
                login.put("gid", info.gID);
                // org.json removes a key that is put with a null value, so a null sid is sent as
                // "" to keep the key present.
                login.put("sid", info.sID == null ? "" : info.sID);
                login.put("timestamp", info.timestamp);
                login.put("platform", 4);
                login.put("ver", GlobalConfig.version());
                login.put("traceid", GlobalConfig.getTraceId());
                sendJsonToServer(login);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        });
    }

    public void sendJsonToServer(JSONObject jsonObject) {
        AsyncSocket socket = asyncSocket;
        if (socket == null) {
            Log.w(TAG, "not connected, dropped: " + jsonObject.optString("cmdid"));
            return;
        }
        // Each message is the JSON text followed by a newline, encoded as UTF-8, matching the line
        // framing onData expects.
        byte[] bytes = (jsonObject.toString() + "\n").getBytes(StandardCharsets.UTF_8);
        // The write is posted to the AsyncServer thread instead of running on the caller's thread.
        AsyncServer.getDefault().post(() -> socket.write(new ByteBufferList(bytes)));
    }

    /**
     * @param clearCallBack true when leaving the room: the callback is dropped too; false for a
     *                      reconnect within the room.
     */
    public synchronized void destoryChatServer(boolean clearCallBack) {
        // Clearing the pending connect lets a later setupChatRoom start again.
        if (connecting != null) {
            connecting.cancel();
            connecting = null;
        }
        if (asyncSocket != null) {
            AsyncSocket socket = asyncSocket;
            asyncSocket = null;
            // The callbacks are detached before close, so this socket's data and close callbacks
            // are no longer attached when it shuts down.
            socket.setDataCallback(null);
            socket.setClosedCallback(null);
            socket.close();
        }
        partial = new byte[0];
        if (clearCallBack) {
            callBack = null;
        }
        // Drops messages already posted to the main thread but not yet delivered, so none reach
        // the callback after teardown.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Reads may end inside a message: the rest waits in partial for the next read.
     */
    private void onData(ByteBufferList bb) {
        byte[] data = bb.getAllByteArray();
        byte[] all = new byte[partial.length + data.length];
        System.arraycopy(partial, 0, all, 0, partial.length);
        System.arraycopy(data, 0, all, partial.length, data.length);
        int cut = all.length;
        // Cuts at the last newline byte. For the bytes "a\nb", cut is 2, so "a\n" is parsed and
        // "b" waits. With no newline, cut is 0 and all bytes wait. A newline byte never occurs
        // inside a multi-byte UTF-8 character, so decoding only up to cut never splits one.
        while (cut > 0 && all[cut - 1] != '\n') {
            cut--;
        }
        String text = new String(all, 0, cut, StandardCharsets.UTF_8);
        partial = Arrays.copyOfRange(all, cut, all.length);
        int start = 0;
        int end;
        while ((end = text.indexOf('\n', start)) >= 0) {
            String line = text.substring(start, end).trim();
            start = end + 1;
            if (line.isEmpty()) {
                continue;
            }
            JSONObject message;
            try {
                message = new JSONObject(line);
            } catch (JSONException e) {
                // A line that is not valid JSON is logged and skipped; the other lines of the same
                // read are still delivered.
                Log.w(TAG, "not a JSON message: " + line);
                continue;
            }
            mainHandler.post(() -> {
                // callBack is read when the task runs on the main thread, so a callback that was
                // cleared or replaced after posting is respected.
                OnGetChatMessageCallBack cb = callBack;
                if (cb == null) {
                    return;
                }
                try {
                    cb.onGetChatMessage(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }
    }
}
