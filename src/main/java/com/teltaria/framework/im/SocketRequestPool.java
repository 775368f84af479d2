/*
 * Tracks requests that await a reply, keyed by request id, and ends each one by passing the reply,
 * an error, a timeout error or a disconnect error to its subject, removing it in the same step. A
 * once-per-second timer on its own thread runs only while entries exist: add starts it, and a
 * removal that empties the map stops it. The public mutators and the timer check are synchronized
 * on the pool.
 */
package com.teltaria.framework.im;

import androidx.collection.ArrayMap;

import com.teltaria.framework.common.SimpleSubscriber;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * tcp请求池
 */

public final class SocketRequestPool {
    private static final String TAG = SocketRequestPool.class.getSimpleName();

    /**
     * Keyed by request id; adding an id that is already present replaces the earlier entry.
     */
    private Map<Integer, RequestCacheObject> cacheObjectMap;
    /**
     * Default 10,000 ms; setTimeout raises anything below 1,000 ms to 1,000.
     */
    private int timeoutMills;

    private DisposableObserver<Long> checkObserver;;

    public SocketRequestPool() {
        cacheObjectMap = new ArrayMap<>();
        timeoutMills = 10_000;
    }

    /**
     * 设置请求超时时间
     */
    public void setTimeout(int millis) {
        if (millis < 1000) {
            millis = 1000;
        }
        timeoutMills = millis;
    }

    /**
     * 添加请求到缓存池
     */
    public synchronized void add(String commandId, int requestId, Subject<byte[]> callback) {
        RequestCacheObject newRequest = new RequestCacheObject();
        newRequest.cmdid = commandId;
        newRequest.requestId = requestId;
        newRequest.addTime = System.currentTimeMillis();
        newRequest.callback = callback;

        cacheObjectMap.put(requestId, newRequest);

        // Does nothing if the timer already runs, so all pending requests share one timer.
        startTimeoutCheck();
    }

    /**
     * 收到服务器返回成功的消息，从缓存池中移除
     */
    public synchronized boolean onReply(String commandId, int requestId, byte[] reply) {
        // Unknown ids, such as ones already timed out, return false and the reply is not
        // delivered.
        if (!cacheObjectMap.containsKey(requestId)) return false;

        RequestCacheObject requestCacheObject = cacheObjectMap.get(requestId);

        if (requestCacheObject == null) return false;

        if (requestCacheObject.callback != null) {
            // The subject gets onNext only; removing the entry right after keeps the reply from
            // being delivered twice.
            requestCacheObject.callback.onNext(reply);
        }

        cacheObjectMap.remove(requestId);

        if (cacheObjectMap.isEmpty()) {
            stopTimeoutCheck();
        }

        return true;
    }

    /**
     * 收到服务器返回的错误消息，从缓存池中移除
     */
    public synchronized void onError(String commandId, int requestId, Throwable error) {
        if (!cacheObjectMap.containsKey(requestId)) return;

        RequestCacheObject requestCacheObject = cacheObjectMap.get(requestId);

        if (requestCacheObject == null) return;

        if (requestCacheObject.callback != null) {
            requestCacheObject.callback.onError(error);
        }

        cacheObjectMap.remove(requestId);

        if (cacheObjectMap.isEmpty()) {
            stopTimeoutCheck();
        }
    }

    /**
     * 网络断开了，返回所有正在等待的请求错误
     */
    public synchronized void onSocketDisconnected() {
        stopTimeoutCheck();

        // Every waiting subject gets a SocketException before the map is cleared.
        for (int requestId : cacheObjectMap.keySet()) {
            cacheObjectMap.get(requestId).callback.onError(new SocketException("server disconnected"));
        }

        cacheObjectMap.clear();
    }

    /**
     * 停止轮询并清空所有请求，不回调
     */
    synchronized void cancelAll() {
        // Entries are dropped without calling their subjects.
        stopTimeoutCheck();

        cacheObjectMap.clear();
    }

    /**
     * 开始定时轮询，每次都判断缓存池中，请求到当前是否超时
     */
    private void startTimeoutCheck() {
        if (checkObserver != null) return;

        checkObserver = new SimpleSubscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                checkTimeout();
            }
        };

        // Ticks are one second apart, counted from the timer start: with 10,000 ms, a request
        // added at t=0 fails at the first tick after 10 s, so between 10 and 11 s.
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .subscribe(checkObserver);
    }

    /**
     * 停止轮询，如果timer一直运行本类就会无法释放
     */
    private void stopTimeoutCheck() {
        if (checkObserver == null) return;

        checkObserver.dispose();;
        checkObserver = null;
    }

    /**
     * 开始检查timeout请求
     */
    private synchronized void checkTimeout() {
        long currentTime = System.currentTimeMillis();
        List<Integer> toRemoveKeys = new ArrayList<>();
        for (int requestId : cacheObjectMap.keySet()) {
            if (currentTime - cacheObjectMap.get(requestId).addTime > timeoutMills) {
                toRemoveKeys.add(requestId);
            }
        }

        for (int requestId : toRemoveKeys) {
            if (cacheObjectMap.get(requestId).callback != null) {
                cacheObjectMap.get(requestId).callback.onError(new SocketTimeoutException("tcp request have no reply after " + timeoutMills + "ms"));
            }
            cacheObjectMap.remove(requestId);
        }

        //如果清空了就不需要再进行timeout轮询了
        if (cacheObjectMap.isEmpty()) {
            stopTimeoutCheck();
        }
    }

    /**
     * One pending request: its ids, the time it was added in ms, which the timeout check measures
     * from, and the subject that receives the outcome.
     */
    class RequestCacheObject{
        int requestId;
        String cmdid;
        Subject<byte[]> callback;
        long addTime;
    }
}
