/*
 * Keeps one TCP connection to an IM gateway and exchanges length-prefixed protobuf packets over
 * it. connect() starts attempts through execConnect, with retries and a timeout, and reports the
 * result on a shared BehaviorSubject. On success it starts a 30-second heartbeat and installs a
 * data callback that reassembles frames and passes them to handleDataPacket. Outgoing messages are
 * named by their protobuf class name, mapped to numeric ids from the cmdid.json asset and framed
 * by sendPackage. Replies are matched to waiting requests through requestPool by request id, and
 * other packets go to the DataReceiveCallback; the connected and connecting flags, the socket, the
 * partial-byte cache and the listener list are shared by these paths.
 */
package com.teltaria.framework.im;

import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.common.BroadcastManager;
import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.common.SimpleSubscriber;
import com.teltaria.framework.net.ApiException;
import com.teltaria.zqproto.comm.ErrorType;
import com.teltaria.zqproto.imdef.ImError;
import com.google.protobuf.GeneratedMessageV3;
import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.AsyncSocket;
import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.future.Cancellable;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

class IMConnectManager {

    private static final String TAG = IMConnectManager.class.getSimpleName();

    private static final String SERVER_HOST = GlobalConfig.isBetaMode() ? "beta-gw.im.example" : "gw.im.example";
    /**
     * Serves two purposes: it is the delay before cancelCallback fires, and the age after which
     * connect() treats a still-set connecting flag as stale.
     */
    private static final int DEFAULT_CONNECT_TIMEOUT = 10 * 1000;
    private static final int HEARTBEAT_PERIOD = 30 * 1000;
    private static final int IM_PORT = 12001;

    /**
     * Header of six 2-byte little-endian fields: body length, request id and command id, then
     * three more fields that sendPackage writes as 100, 0 and 0.
     */
    private static final int PREFIX_LEN = 12;

    private static IMConnectManager instance;

    /**
     * The first call runs the constructor, which reads an asset, so ContextProvider must already
     * be able to supply a context.
     */
    static IMConnectManager getInstance() {
        if (instance == null) instance = new IMConnectManager();
        return instance;
    }

    /**
     * connect() swaps in a fresh subject unless it is joining an attempt still inside the timeout;
     * every retry of one attempt reports to the same subject.
     */
    private Subject<Boolean> callbackSubject = BehaviorSubject.create();
    private Cancellable cancellableSocket;
    private JSONObject cmdIdObject;
    private DataReceiveCallback dataReceiveCallback;

    private AsyncSocket mSocket = null;
    private SocketRequestPool requestPool = new SocketRequestPool();
    private Timer mTimer;
    private TimerTask mTTask = null;
    private List<IMConnectListener> connectListenerList = new ArrayList<>();

    private BroadcastManager.OnNetChangeListener onNetChangeListener;
    private boolean connected = false;
    private boolean connecting = false;
    private long startConnectTime = 0;

    /**
     * connect() resets this to 3, each scheduled retry lowers it by one, and the public
     * disconnect() sets it to 0 so a failing attempt reports instead of retrying.
     */
    private int retryTimes = 3;
    private Disposable pendingRetry;

    private final AtomicInteger requestIdCounter = new AtomicInteger();

    private Cancellable pendingTimeout;

    // runs on the AsyncServer thread once the connect timeout has passed
    private Runnable cancelCallback = () -> {
        // A timeout left over from an attempt that already succeeded or failed does nothing;
        // otherwise the attempt is cancelled and its subject gets the error without waiting for
        // more retries.
        if (isConnected() || !connecting) return;
        if (cancellableSocket != null) cancellableSocket.cancel();
        cancellableSocket = null;
        connecting = false;
        callbackSubject.onError(new SocketException("connect timeout"));
    };

    private IMConnectManager() {
        // Reads the whole asset as one string, with lines joined and no separators; "name2id" maps
        // each command name to an array whose first element is its numeric id.
        try {
            StringBuilder contentBuilder = new StringBuilder();

            AssetManager assets = ContextProvider.get().getAssets();
            String fileName = "cmdid.json";
            InputStreamReader streamReader = new InputStreamReader(assets.open(fileName), "UTF-8");
            BufferedReader reader = new BufferedReader(streamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                contentBuilder.append(line);
            }
            cmdIdObject = new JSONObject(contentBuilder.toString()).optJSONObject("name2id");
            streamReader.close();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any read or parse failure leaves cmdIdObject null, so construction, and with it
        // getInstance, throws.
        if (cmdIdObject == null) throw new RuntimeException("cmdid映射对象异常，请检查assert内部json文件");
    }

    boolean isConnected() {
        return connected;
    }

    Observable<Boolean> connect() {
        // A caller arriving within 10 seconds of the last attempt's start shares that attempt's
        // subject instead of opening a second socket.
        if (connecting) {
            if (System.currentTimeMillis() - startConnectTime > DEFAULT_CONNECT_TIMEOUT) {
                connecting = false;
            } else {
                return callbackSubject;
            }
        }

        // Completing the old subject ends any earlier subscriptions before the new attempt reports
        // on a new one.
        if (callbackSubject != null) {
            callbackSubject.onComplete();
            callbackSubject = BehaviorSubject.create();
        }

        if (onNetChangeListener == null) {
            onNetChangeListener = new BroadcastManager.OnNetChangeListener() {
                boolean shouldResume = false;

                @Override
                public void onNoNetwork() {
                    // Passing an error, rather than null, makes disconnect notify the connect
                    // listeners.
                    if (IMConnectManager.this.isConnected()) IMConnectManager.this.disconnect(new SocketException("网络已断开"));
                    shouldResume = true;
                }

                @Override
                public void onWifi() {
                    // Reconnects only after a loss seen by onNoNetwork, and only when no
                    // connection or attempt already exists.
                    if (shouldResume && !IMConnectManager.this.isConnected() && !IMConnectManager.this.connecting) IMConnectManager.this.connect();
                }

                @Override
                public void onMobile() {
                    if (shouldResume && !IMConnectManager.this.isConnected() && !IMConnectManager.this.connecting) IMConnectManager.this.connect();
                }
            };
            BroadcastManager.getInstance().addOnNetChangeListener(onNetChangeListener);
        }

        // One first attempt plus up to three retries, 3 seconds apart. The error reaches the
        // subject only after the last one fails, or at once when an attempt times out.
        retryTimes = 3;
        execConnect(callbackSubject);
        return callbackSubject;
    }

    /**
     * Cancels any previous socket attempt, starts a new one and arms a fresh timeout; host and
     * port come from system properties when set.
     */
    private void execConnect(Subject<Boolean> callbackSubject) {
        if (cancellableSocket != null) cancellableSocket.cancel();
        connecting = true;
        startConnectTime = System.currentTimeMillis();
        // The settings IMCore.KEY_SERVER_HOST and KEY_SERVER_PORT point the client at another gateway.
        String host = System.getProperty(IMCore.KEY_SERVER_HOST, SERVER_HOST);
        int port = Integer.getInteger(IMCore.KEY_SERVER_PORT, IM_PORT);
        cancellableSocket = AsyncServer.getDefault().connectSocket(host, port, (ex, socket) -> {
            Log.d(TAG, "connect established");
            // Cleared for both outcomes, so cancelCallback ignores this attempt once the callback
            // has run.
            connecting = false;
            if (ex != null) {
                if (retryTimes <= 0) {
                    callbackSubject.onError(ex);
                } else {
                    connected = false;
                    // The retry reruns execConnect with the same subject after 3 seconds; the
                    // disposable is kept so disconnect() can stop it before it fires.
                    pendingRetry = io.reactivex.Observable.create(emitter -> {
                        execConnect(callbackSubject);
                        emitter.onNext(callbackSubject);
                        emitter.onComplete();
                    })
                            .delaySubscription(3, TimeUnit.SECONDS)
                            .subscribeWith(new SimpleSubscriber());
                    retryTimes--;
                }
                return;
            }
            connected = true;
            mSocket = socket;
            startSendHeartBeat();
            callbackSubject.onNext(true);
            callbackSubject.onComplete();
            // Each listener runs in its own try, so an exception in one does not skip the rest.
            for (IMConnectListener listener : connectListenerList) {
                try {
                    listener.onConnected();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each chunk is appended to any bytes cached from earlier chunks; fewer than 12 bytes
            // cannot hold a header, so they are cached and parsing waits for more.
            socket.setDataCallback((emitter, bb) -> {
                byte[] data;
                try {
                    // Example: 8 cached bytes plus a 20-byte chunk become one 28-byte array and
                    // the cache is emptied before parsing.
                    if (cached.length > 0) {
                        byte[] temp = bb.getAllByteArray();
                        data = new byte[cached.length + temp.length];
                        System.arraycopy(cached, 0, data, 0, cached.length);
                        System.arraycopy(temp, 0, data, cached.length, temp.length);
                        cached = new byte[0];
                    } else {
                        data = bb.getAllByteArray();
                    }
                    if (data.length < PREFIX_LEN) {
                        cached = data;
                        return;
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    cached = new byte[0];
                    data = bb.getAllByteArray();
                }
                handleDataPacket(data);
            });
            // A closed socket notifies listeners, also on a clean close without an exception.
            socket.setClosedCallback(closeEx -> disconnect(closeEx != null ? closeEx : new SocketException("connection closed")));
        });
        // Only the newest attempt's timeout stays armed, because each call cancels the one before.
        if (pendingTimeout != null) pendingTimeout.cancel();
        pendingTimeout = AsyncServer.getDefault().postDelayed(cancelCallback, DEFAULT_CONNECT_TIMEOUT);
    }

    /**
     * Bytes held back between data callbacks: either a header shorter than 12 bytes or a frame
     * whose body has not fully arrived.
     */
    private byte[] cached = new byte[0];

    /**
     * Parses one frame from the start of data, dispatches it, then recurses on whatever follows.
     * Example: 30 bytes whose length field is 10 form a 22-byte frame; the 8 bytes left are too
     * short for a header and are cached.
     */
    private void handleDataPacket(byte[] data) {
        int len = fromByteArrayToInt(data, 0, 2);
        int requestId = fromByteArrayToInt(data, 2, 2);
        int cmdid = fromByteArrayToInt(data, 4, 2);
        String cmdname = getCmdName(cmdid);

        // Body not complete yet: the whole buffer, header included, is cached and parsed again
        // once more bytes arrive.
        if (len > data.length - PREFIX_LEN) {
            cached = data;
            return;
        }
        byte[] body = new byte[len];
        System.arraycopy(data, PREFIX_LEN, body, 0, len);

        log("onRecv: cmdid = " + cmdname + " requestId = " + requestId);

        // Heartbeat replies are dropped; a packet that requestPool.onReply does not claim (returns
        // false) is handled here instead.
        if (!cmdname.equals("heartbeat") && !requestPool.onReply(cmdname, requestId, body)) {
            if (TextUtils.equals("HfError", cmdname)) {
                ImError imError = ProtoDataManager.parseProto(ImError.class, body);
                if (imError != null) {
                    // These two errors close the connection and reach listeners as an
                    // ApiException; any other error is passed on like a normal packet, and an
                    // unparsable one is dropped.
                    if (imError.getMessage().contains("No connection could be made")) {
                        disconnect(new ApiException(imError.getCodeValue(), imError.getMessage()));
                    } else if (imError.getCode() == ErrorType.NewLogin) {
                        disconnect(new ApiException(imError.getCodeValue(), imError.getMessage()));
                    } else if (dataReceiveCallback != null) {
                        dataReceiveCallback.onReceiveData(cmdname, body);
                    }
                }
            } else if (dataReceiveCallback != null) {
                dataReceiveCallback.onReceiveData(cmdname, body);
            }
        }

        // Stops when the frame used every byte; otherwise the rest is another frame or the start
        // of one.
        if (data.length <= PREFIX_LEN + len) return;
        Log.d(TAG, "handleDataPacket: new packet found");
        byte[] temp = new byte[data.length - (PREFIX_LEN + len)];
        System.arraycopy(data, PREFIX_LEN + len, temp, 0, temp.length);
        if (temp.length < PREFIX_LEN) {
            cached = temp;
            return;
        }
        handleDataPacket(temp);
    }

    /**
     * Callbacks are detached before close so that the socket's closed callback does not call
     * disconnect a second time.
     */
    private void disconnect(Throwable error) {
        if (mSocket != null) {
            mSocket.setDataCallback(null);
            mSocket.setClosedCallback(null);
            mSocket.close();
            mSocket = null;
        }
        stopSendHeartBeat();
        connected = false;
        // A null error, as the public disconnect() passes, tears down without telling listeners.
        if (error != null) {
            for (IMConnectListener listener : connectListenerList) {
                try {
                    listener.onDisconnected(error);
                } catch (Exception ignore) {
                }
            }
        }
        requestPool.onSocketDisconnected();
    }

    /**
     * Also drops the network listener and any retry still to come, so neither reconnects later.
     */
    void disconnect() {
        BroadcastManager.getInstance().removeOnNetChangeListener(onNetChangeListener);
        onNetChangeListener = null;
        retryTimes = 0;
        if (pendingRetry != null) pendingRetry.dispose();
        disconnect(null);
    }

    void addConnectListener(IMConnectListener listener) {
        // A listener already present is not added twice, so each gets one call per event.
        if (connectListenerList.contains(listener)) return;
        connectListenerList.add(listener);
    }

    void removeConnectListener(IMConnectListener listener) {
        if (!connectListenerList.contains(listener)) return;
        connectListenerList.remove(listener);
    }

    void setDataReceiveCallback(DataReceiveCallback dataReceiveCallback) {
        this.dataReceiveCallback = dataReceiveCallback;
    }

    void removeDataReceiveCallback() {
        this.dataReceiveCallback = null;
    }

    /**
     * 产生一个 <code>requestId</code> 在应答包中会原样返回
     */
    private int generateRequestId() {
        // Keeps the low 16 bits, to fit the 2-byte header field; the counter's 65536th value
        // becomes 0 and the next 1.
        return requestIdCounter.incrementAndGet() & 0xFFFF;
    }

    Observable<byte[]> sendRequest(GeneratedMessageV3 request) {
        if (request == null) return Observable.error(new ApiException("请求数据异常"));
        String cmdid = request.getClass().getSimpleName();
        return sendRequest(cmdid, request);
    }

    Observable<byte[]> sendRequest(String cmdid, GeneratedMessageV3 request) {
        if (!isConnected()) return Observable.error(new SocketException("链接异常，请检查网络(-1)"));
        Subject<byte[]> result = BehaviorSubject.create();
        int requestId = generateRequestId();
        // The result is registered before the bytes go out, so a reply that arrives at once still
        // finds its request.
        requestPool.add(cmdid, requestId, result);
        sendPackage(cmdid, requestId, request.toByteArray());
        log("sendRequest: cmdid = " + cmdid + " requestId = " + requestId + " content: " + request.getAllFields());
        return result.subscribeOn(Schedulers.io());
    }

    void sendPackage(GeneratedMessageV3 protoIm) {
        if (protoIm == null) return;
        String cmdid = protoIm.getClass().getSimpleName();
        sendPackage(cmdid, protoIm);
    }

    void sendPackage(String cmdid, GeneratedMessageV3 protoIm) {
        if (protoIm == null) return;
        Log.d(TAG, "sendPackage: " + protoIm.getAllFields());
        sendPackage(cmdid, generateRequestId(), protoIm.toByteArray());
    }

    private void sendPackage(String cmdid, int requestId, byte[] content) {

        // 0 stands for an unknown name, so a request registered under it fails through the pool
        // instead of being sent.
        if (getCmdId(cmdid) == 0) {
            log("sendPackage: send failed, unknown cmdid: " + cmdid);
            requestPool.onError(cmdid, requestId, new ApiException("unknown cmdid"));
            return;
        }

        if (!isConnected()) {
            log("sendPackage: socket disconnected, send failed, cmdid = " + cmdid);
            // The send is dropped and the pool is told the socket is gone.
            requestPool.onSocketDisconnected();
            return;
        }
        // Example: a 300-byte body gives a 312-byte frame whose length field holds the bytes 0x2C,
        // 0x01.
        byte[] b = new byte[PREFIX_LEN + content.length];
        fromIntToByteArray(b, 0, 2, content.length);
        fromIntToByteArray(b, 2, 2, requestId);
        fromIntToByteArray(b, 4, 2, getCmdId(cmdid));

        fromIntToByteArray(b, 6, 2, 100);
        fromIntToByteArray(b, 8, 2, 0);
        fromIntToByteArray(b, 10, 2, 0);
        System.arraycopy(content, 0, b, PREFIX_LEN, content.length);

        ByteBufferList byteBufferList = new ByteBufferList(b);
        // Read once into a local, so a disconnect running in between cannot null the field between
        // check and write.
        AsyncSocket socket = mSocket;
        if (socket != null) socket.write(byteBufferList);

        log("send package cmdid = " + cmdid);
    }

    /**
     * Writes the low bytes of src, least significant first; bits beyond length bytes are dropped.
     */
    private void fromIntToByteArray(byte[] b, int start, int length, int src) {
        int t = 0;
        for (int i = start; i < start + length; i++) {
            b[i] = (byte) (src >> t & 0xff);
            t += 8;
        }
    }

    /**
     * Returns the first element of the name's id array, or 0 when the name is absent.
     */
    private int getCmdId(String cmdname) {
        if (!cmdIdObject.has(cmdname)) return 0;// 获取不到则返回 0
        return cmdIdObject.optJSONArray(cmdname).optInt(0);
    }

    /**
     * Looks the id up by a linear scan over all names; an id not in the map gives the empty
     * string.
     */
    private String getCmdName(int cmdid) {
        for (Iterator<String> it = cmdIdObject.keys(); it.hasNext(); ) {
            String key = it.next();
            int id = cmdIdObject.optJSONArray(key).optInt(0);
            if (id == cmdid) return key;
        }
        return "";
    }

    /**
     * Any running task and timer are cancelled first, so only one heartbeat schedule exists per
     * connection.
     */
    private void startSendHeartBeat() {
        if (mTTask != null) {
            mTTask.cancel();
        }
        mTTask = new TimerTask() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("cmdid", "heartbeat");
                    jsonObject.put("t", "exampletv");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sent as a plain JSON text body under the "heartbeat" command with a fresh
                // request id, not registered in the pool.
                sendPackage("heartbeat", generateRequestId(), jsonObject.toString().getBytes());
            }
        };
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        // The first heartbeat goes out 30 seconds after connecting and then every 30 seconds until
        // stopSendHeartBeat.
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
     * Reads length bytes as an unsigned little-endian number; the bytes 0x2C, 0x01 give 44 + 256 =
     * 300.
     */
    private int fromByteArrayToInt(byte[] b, int start, int length) {
        int r = 0;
        int t = 0;
        for (int i = start; i < start + length; i++) {
            r += (b[i] & 0xFF) << t;
            t += 8;
        }
        return r;
    }

    private void log(String str) {
        // Debug builds only; release builds log nothing through this method.
        if (!GlobalConfig.isDebugMode()) return;
        Log.d(TAG, str);
    }
}
