/*
 * Keeps one TCP socket to the room server and frames protobuf messages on it behind a 12-byte
 * header. connect() opens the socket with a 3-second timeout per attempt and up to three delayed
 * retries, then starts a 30-second heartbeat. Incoming chunks are buffered until a whole header is
 * present, and handleDataPacket splits them into frames. Each frame either resolves a pending
 * request in the SocketRequestPool by command name and request id, or goes to the data callback.
 * The command name-to-id table is loaded from the cmdid.json asset once in the constructor and
 * used in both directions.
 */
package com.ralvalor.esports.duoduochess;

import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.common.BroadcastManager;
import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.common.SimpleSubscriber;
import com.teltaria.framework.im.DataReceiveCallback;
import com.teltaria.framework.im.IMConnectListener;
import com.teltaria.framework.im.ProtoDataManager;
import com.teltaria.framework.im.SocketRequestPool;
import com.teltaria.framework.net.ApiException;
import com.teltaria.zqproto.comm.ErrorType;
import com.teltaria.zqproto.comm.HfError;
import com.google.protobuf.GeneratedMessageV3;
import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.AsyncSocket;
import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.future.Cancellable;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.SocketException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomConnectManager {
    static RoomConnectManager newInstance() {
        return new RoomConnectManager();
    }
    private static final String TAG = RoomConnectManager.class.getSimpleName();
    private static final String SERVER_HOST = GlobalConfig.isBetaMode() ? "beta-gw.chess.example" : "gw.chess.example";
    private static final int IM_PORT = 12011;
    /**
     * A run can point the socket at another server (e.g. tcp://127.0.0.1:12011) with this system
     * property.
     */
    public static final String KEY_SERVER_URL = "ralvalor.room_url";
    /**
     * Header layout: bytes 0-1 payload length, 2-3 request id, 4-5 command id, then three more
     * 2-byte fields; every field is written low byte first.
     */
    private static final int PREFIX_LEN = 12;
    private static final int DEFAULT_CONNECT_TIMEOUT = 3 * 1000;
    private static final int HEARTBEAT_PERIOD = 30 * 1000;
    // 断线重连
    private int retryTimes;
    /**
     * Handle to a scheduled retry, kept so the explicit disconnect() can cancel it.
     */
    private Disposable pendingRetry;
    /**
     * The connect attempt in flight; it is cancelled before each new attempt starts and when an
     * attempt times out.
     */
    private Cancellable cancellableSocket;
    // socket
    private AsyncSocket mSocket = null;
    private BroadcastManager.OnNetChangeListener onNetChangeListener;
    private SocketRequestPool requestPool = new SocketRequestPool();
    // timer & timer task
    private Timer mTimer;
    private TimerTask mTTask = null;
    // listeners
    private DataReceiveCallback dataReceiveCallback;
    private List<IMConnectListener> connectListenerList = new ArrayList<>();
    // temp flags
    private boolean connected = false;
    private boolean connecting = false;
    /**
     * Start time of the current attempt; connect() uses it to treat a connecting flag older than 3
     * seconds as stale.
     */
    private long startConnectTime = 0;

    // cmdId json object
    private JSONObject cmdIdObject;

    /**
     * Reads the whole asset into one string and keeps its "name2id" object, whose values are
     * arrays holding the numeric command id at index 0. Any read or parse failure leaves the field
     * null, and the constructor then throws, so no instance exists without the table.
     */
    private RoomConnectManager() {
        try {
            StringBuilder sb = new StringBuilder();
            AssetManager assetManager = ContextProvider.get().getAssets();
            InputStreamReader isr = new InputStreamReader(assetManager.open("cmdid.json"), "UTF-8");
// 创建了一个字符缓冲输入流
            BufferedReader bufReader = new BufferedReader(isr);
// 创建一个字符串变量，用来记录每读取一行的数据
            String line = "";
// 循环读取文本数据中的每一行，只要读取的行不是最后一行就继续循环读取
            while ((line = bufReader.readLine()) != null) {
// 将读取的每一行的数据添加到字符串构建器中
                sb.append(line);
            }
            cmdIdObject = new JSONObject(sb.toString()).optJSONObject("name2id");
            isr.close();
            bufReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (cmdIdObject == null) {
            throw new RuntimeException("cmdid映射对象异常，请检查assert内部json文件");
        }
    }

    boolean isConnected() {
        return connected;
    }
    /**
     * Timeout task of the latest attempt; execConnect cancels the previous one before scheduling
     * another.
     */
    private Cancellable pendingTimeout;
    /**
     * Returns a subject that emits true and completes once a socket opens, or errors when the
     * first attempt and all three retries fail or time out. A call made while another attempt is
     * under 3 seconds old fails at once with "connecting"; an older connecting flag is taken as
     * stale and cleared.
     */
    Observable<Boolean> connect() {
        Log.d(TAG, "connect: " +startConnectTime);
        if (connecting) {
            if (System.currentTimeMillis() - startConnectTime > DEFAULT_CONNECT_TIMEOUT) {
                connecting = false;
            } else {
                return Observable.error(new IOException("connecting"));
            }
        }
        if (onNetChangeListener == null) {
            // Registered once until disconnect() removes it. Losing the network sets shouldResume,
            // and a later Wi-Fi or mobile event reconnects if neither a connection nor an attempt
            // is under way; the attempt runs even though the returned Observable is not
            // subscribed, because connect() starts execConnect directly.
            onNetChangeListener = new BroadcastManager.OnNetChangeListener() {
                boolean shouldResume = false;

                @Override
                public void onNoNetwork() {
                    if (isConnected()) {
                        disconnect(new SocketException("网络已断开"));
                    }
                    shouldResume = true;
                }

                @Override
                public void onWifi() {
                    if (shouldResume && !isConnected() && !connecting) {
                        connect();
                    }
                }

                @Override
                public void onMobile() {
                    if (shouldResume && !isConnected() && !connecting) {
                        connect();
                    }
                }
            };
            BroadcastManager.getInstance().addOnNetChangeListener(onNetChangeListener);
        }

        Subject<Boolean> subject = BehaviorSubject.create();
        // Resets the retry budget for this call: retryLater accepts at 3, 2 and 1 and refuses at
        // 0, giving four attempts in all.
        retryTimes = 3;
        execConnect(subject);
        return subject;
    }

    private void execConnect(Subject<Boolean> subject) {
        if (cancellableSocket != null) {
            cancellableSocket.cancel();
        }
        connecting = true;
        startConnectTime = System.currentTimeMillis();
        // If the system property is set, it replaces the default tcp URI; only the host and port
        // are taken from either.
        URI server = URI.create(System.getProperty(KEY_SERVER_URL, "tcp://" + SERVER_HOST + ":" + IM_PORT));
        cancellableSocket = AsyncServer.getDefault().connectSocket(server.getHost(), server.getPort(), (e, mSocket) -> {
            connecting = false;
            // On failure a retry keeps the subject open; the subject gets the error only when no
            // retry is left.
            if (e != null) {
                if (retryLater(subject)) {
                    connected = false;
                    return;
                }
                subject.onError(e);
            } else {
                connected = true;
                this.mSocket = mSocket;
                startSendHeartBeat();
                subject.onNext(true);
                subject.onComplete();
                for (IMConnectListener listener : connectListenerList) {
                    try {
                        listener.onConnected();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Each chunk is joined after any bytes left over from earlier chunks, and while
                // the result is shorter than the 12-byte header it is only cached. Example: a
                // 5-byte chunk is cached, then an 8-byte chunk makes 13 bytes, which go to
                // handleDataPacket.
                mSocket.setDataCallback((emitter, bb) -> {
                    byte[] data;
                    try {
                        if (cached.length > 0) {
                            byte[] responseData = bb.getAllByteArray();
                            data = new byte[cached.length + responseData.length];
                            System.arraycopy(cached, 0, data, 0, cached.length);
                            System.arraycopy(responseData, 0, data, cached.length, responseData.length);
                            cached = new byte[0];
                        } else {
                            data = bb.getAllByteArray();
                        }
                        if (data.length < PREFIX_LEN) {
                            cached = data;
                            return;
                        }
                    } catch (ArrayIndexOutOfBoundsException e1) {
                        cached = new byte[0];
                        data = bb.getAllByteArray();
                    }
                    handleDataPacket(data);
                });
                // A closed socket tells listeners, also on a clean close without an exception.
                mSocket.setClosedCallback(ex -> disconnect(ex != null ? ex : new SocketException("connection closed")));
            }
        });
        if (pendingTimeout != null) pendingTimeout.cancel();
        // After 3 seconds an attempt that is still not connected is cancelled and then retried or
        // failed with "connect timeout"; the checks on connected and connecting make this do
        // nothing once the socket callback has already run.
        pendingTimeout = AsyncServer.getDefault().postDelayed(() -> {
            if (!isConnected() && connecting) {
                if (cancellableSocket != null) {
                    cancellableSocket.cancel();
                }
                cancellableSocket = null;
                connecting = false;
                if (!retryLater(subject)) {
                    subject.onError(new IOException("connect timeout"));
                }
            }
        }, DEFAULT_CONNECT_TIMEOUT);
    }

    /**
     * Schedules the next attempt 3 seconds from now while retries are left. The retry is deferred
     * through a delayed observable so it does not start inside the socket library's callback.
     *
     * @return false when no retry is left
     */
    private boolean retryLater(Subject<Boolean> subject) {
        if (retryTimes <= 0) return false;
        retryTimes--;
        // Subscription is delayed 3 seconds, then execConnect runs with the same subject, so the
        // caller of connect() sees the outcome of the last attempt.
        pendingRetry = Observable.create((ObservableOnSubscribe<Subject<Boolean>>) emitter -> {
            execConnect(subject);
            emitter.onNext(subject);
            emitter.onComplete();
        }).delaySubscription(3L, TimeUnit.SECONDS).subscribeWith(new SimpleSubscriber<>());
        return true;
    }

    /**
     * Bytes received but not yet parsed, either a header fragment or a frame whose payload is
     * incomplete; disconnect empties it so stale bytes never join the next connection's stream.
     */
    private byte[] cached = new byte[0];
    /**
     * Requires at least 12 bytes, which both callers ensure. It parses one frame from the start of
     * data and recurses on the rest. Example: 40 bytes with a payload length of 10 put the payload
     * at bytes 12 to 21; the remaining 18 bytes are at least a header long and are parsed as the
     * next frame, whereas 8 remaining bytes would be cached.
     */
    private void handleDataPacket(byte[] data) {
        int packLen = fromByteArrayToInt(data, 0, 2);
        int requestId = fromByteArrayToInt(data, 2, 2);
        int cmdId = fromByteArrayToInt(data, 4, 2);
        String cmdIdString = getCmdName(cmdId);
        int parseLimit = data.length;
        // A payload longer than the bytes after the header means the frame has not fully arrived,
        // so the whole buffer is cached and parsed again once the next chunk is joined to it.
        if (packLen > data.length - PREFIX_LEN) {
            cached = data;
            return;
        }
        byte[] realData = new byte[packLen];
        System.arraycopy(data, PREFIX_LEN, realData, 0, packLen);
        log("onRecv: cmdid = " + cmdIdString + " requestId = " + requestId);
        // Heartbeat replies are dropped. Other frames go first to the request pool by name and
        // request id, and only frames it does not claim reach the error handling or the data
        // callback.
        if (!cmdIdString.equals("heartbeat") && !requestPool.onReply(cmdIdString, requestId, realData)) {
            if (TextUtils.equals("HfError", cmdIdString)) {
                HfError error = ProtoDataManager.parseProto(HfError.class, realData);
                if (error != null) {
                    // A server error about a failed upstream connection, or a NewLogin error,
                    // closes the socket and reports the error to listeners; any other HfError goes
                    // to the data callback like an ordinary push.
                    if (error.getMessage().contains("No connection could be made")) {
                        disconnect(new ApiException(error.getCodeValue(), error.getMessage()));
                    } else if (error.getCode() == ErrorType.NewLogin) {
                        disconnect(new ApiException(error.getCodeValue(), error.getMessage()));
                    } else if (dataReceiveCallback != null) {
                        dataReceiveCallback.onReceiveData(cmdIdString, realData);
                    }
                }
            } else if (dataReceiveCallback != null) {
                dataReceiveCallback.onReceiveData(cmdIdString, realData);
            }
        }

        if (parseLimit <= PREFIX_LEN + packLen) {
            return;
        }
        Log.d(TAG, "handleDataPacket: new packet found");
        byte[] remaining = new byte[parseLimit - (PREFIX_LEN + packLen)];
        System.arraycopy(data, PREFIX_LEN + packLen, remaining, 0, remaining.length);
        if (remaining.length < PREFIX_LEN) {
            cached = remaining;
            return;
        }
        handleDataPacket(remaining);
    }

    /**
     * Callbacks are detached before close, so the closed callback cannot re-enter this method
     * while the socket closes. Listeners get onDisconnected only when a cause is given, and the
     * request pool is told in every case.
     */
    private void disconnect(Throwable e) {
        if (mSocket != null) {
            mSocket.setDataCallback(null);
            mSocket.setClosedCallback(null);
            mSocket.close();
            mSocket = null;
        }
        stopSendHeartBeat();
        connected = false;
        cached = new byte[0];
        if (e != null) {
            for (IMConnectListener listener : connectListenerList) {
                try {
                    listener.onDisconnected(e);
                } catch (Exception ignore) {
                }
            }
        }
        requestPool.onSocketDisconnected();
    }

    /**
     * Explicit shutdown: it also stops automatic reconnects on network changes and any retry still
     * to come, and listeners receive no onDisconnected.
     */
    void disconnect() {
        BroadcastManager.getInstance().removeOnNetChangeListener(onNetChangeListener);
        onNetChangeListener = null;
        retryTimes = 0;
        if (pendingRetry != null) pendingRetry.dispose();
        disconnect(null);
    }

    /**
     * Duplicates are ignored, so a listener added twice still gets each event once.
     */
    void addConnectListener(IMConnectListener l) {
        if (connectListenerList.contains(l)) {
            return;
        }
        connectListenerList.add(l);
    }

    void removeConnectListener(IMConnectListener l) {
        if (!connectListenerList.contains(l)) {
            return;
        }
        connectListenerList.remove(l);
    }

    void setDataReceiveCallback(DataReceiveCallback callback) {
        this.dataReceiveCallback = callback;
    }

    void removeDataReceiveCallback() {
        this.dataReceiveCallback = null;
    }

    private final AtomicInteger requestIdCounter = new AtomicInteger();

    private int generateRequestId() {
        // Counts up from 1 and wraps at the 2-byte field, so ids repeat only after 65536 requests.
        return requestIdCounter.incrementAndGet() & 0xFFFF;
    }

    /**
     * Uses the message class's simple name as the command name, so that name must be a key in the
     * cmdid table.
     */
    Observable<byte[]> sendRequest(GeneratedMessageV3 data) {
        if (data == null) {
            return Observable.error(new ApiException("请求数据异常"));
        }
        return sendRequest(data.getClass().getSimpleName(), data);
    }

    Observable<byte[]> sendRequest(String cmdId, GeneratedMessageV3 data) {
        // The subject is registered in the pool before the frame is written, so a fast reply can
        // already find it; sendPackage passes any send failure to the pool under the same name and
        // id.
        Subject<byte[]> subject = BehaviorSubject.create();
        int requestId = generateRequestId();
        requestPool.add(cmdId, requestId, subject);
        sendPackage(cmdId, requestId, data.toByteArray());
        log("sendRequest: cmdid = " + cmdId + " requestId = " + requestId + " content: " + data.getAllFields());
        // Subscribers are subscribed on the io scheduler, while replies arrive from the socket
        // callback.
        return subject.subscribeOn(Schedulers.io());
    }

    void sendPackage(GeneratedMessageV3 data) {
        if (data == null) {
            return;
        }
        sendPackage(data.getClass().getSimpleName(), data);
    }
    /**
     * Fire-and-forget: a fresh request id is used but no pool entry is made, so nothing waits for
     * a reply.
     */
    void sendPackage(String cmdId, GeneratedMessageV3 data) {
        if (data == null) {
            return;
        }
        Log.d(TAG, "sendPackage: " + data.getAllFields());
        sendPackage(cmdId, generateRequestId(), data.toByteArray());
    }

    /**
     * Builds the header, then copies the payload after it. Example: a 300-byte payload with
     * request id 7 gives bytes 0-1 = 0x2C 0x01 and bytes 2-3 = 0x07 0x00; a length above 65535
     * keeps only its low 16 bits.
     */
    private void sendPackage(String cmdId, int requestId, byte[] dataBytes) {
        // An unknown name fails the matching request with "unknown cmdid" before the connection is
        // checked.
        if (getCmdId(cmdId) == 0) {
            log("sendPackage: send failed, unknown cmdid: " + cmdId);
            requestPool.onError(cmdId, requestId, new ApiException("unknown cmdid"));
            return;
        }
        if (!isConnected()) {
            log("sendPackage: socket disconnected, send failed, cmdid = " + cmdId);
            requestPool.onSocketDisconnected();
            return;
        }
        byte[] prefix = new byte[PREFIX_LEN];
        fromIntToByteArray(prefix, 0, 2, dataBytes.length);
        fromIntToByteArray(prefix, 2, 2, requestId);
        fromIntToByteArray(prefix, 4, 2, getCmdId(cmdId));
        fromIntToByteArray(prefix, 6, 2, 100);
        fromIntToByteArray(prefix, 8, 2, 0);
        fromIntToByteArray(prefix, 10, 2, 0);
        byte[] sendByte = new byte[prefix.length + dataBytes.length];
        System.arraycopy(prefix, 0, sendByte, 0, prefix.length);
        System.arraycopy(dataBytes, 0, sendByte, PREFIX_LEN, dataBytes.length);
        ByteBufferList sendBuffer = new ByteBufferList(sendByte);
        // mSocket is read once into a local, so a disconnect that nulls the field between the
        // check and the write cannot cause a null dereference here.
        AsyncSocket socket = mSocket;
        if (socket != null) {
            socket.write(sendBuffer);
        }
        log("send package cmdid = " + cmdId);
    }

    /**
     * Writes len bytes of intValue, lowest byte first; bits above len times 8 are dropped.
     */
    private void fromIntToByteArray(byte[] ret, int beginOffset, int len, int intValue) {
        int offset = 0;
        for (int i = beginOffset; i < beginOffset + len; i++) {
            ret[i] = (byte) (intValue >> offset & 0xff);
            offset += 8;
        }
    }

    /**
     * A missing name yields 0, which sendPackage treats as unknown.
     */
    private int getCmdId(String key) {
        if (!cmdIdObject.has(key)) {
            return 0;
        }
        return cmdIdObject.optJSONArray(key).optInt(0);
    }

    /**
     * Scans every entry in turn, and the first name whose id matches wins; an id with no entry
     * yields an empty name.
     */
    private String getCmdName(int id) {
        Iterator<String> iterator = cmdIdObject.keys();
        while (iterator.hasNext()) {
            String s = iterator.next();
            if (cmdIdObject.optJSONArray(s).optInt(0) == id) {
                return s;
            }
        }
        return "";
    }

    /**
     * Replaces any running timer, so only one heartbeat runs at a time. The first beat goes 30
     * seconds after connecting and then every 30 seconds on the Timer's own thread, and its
     * payload is a short JSON text rather than a protobuf message.
     */
    private void startSendHeartBeat() {
        if (mTTask != null) {
            mTTask.cancel();
        }
        mTTask = new TimerTask() {
            @Override
            public void run() {
                JSONObject object = new JSONObject();
                try {
                    object.put("cmdid", "heartbeat");
                    object.put("t", "arenaapp");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendPackage("heartbeat", generateRequestId(), object.toString().getBytes());
            }
        };
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimer.schedule(mTTask, HEARTBEAT_PERIOD, HEARTBEAT_PERIOD);
    }

    private void stopSendHeartBeat() {
        if (mTTask != null) {
            mTTask.cancel();
            mTTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Inverse of fromIntToByteArray, reading the low byte first and masking each byte to 0-255 so
     * negative bytes do not sign-extend. Example: bytes 0x2C 0x01 read as 44 + 256 = 300.
     */
    private int fromByteArrayToInt(byte[] ret, int begin, int len) {
        int rst = 0;
        int offset = 0;
        for (int i = begin; i < begin + len; i++) {
            int number = ret[i] & 0xff;

            rst += number << offset;
            offset += 8;
        }
        return rst;
    }

    /**
     * Logs only in debug mode, so cmdid and request-id traces are silent in other builds.
     */
    private void log(String logString) {
        if (!GlobalConfig.isDebugMode()) {
            return;
        }
        Log.d(TAG, logString);
    }
}
