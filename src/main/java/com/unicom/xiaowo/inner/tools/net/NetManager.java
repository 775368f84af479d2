/*
 * Process-wide entry point that queues every request on a fixed pool of five threads, so send
 * returns at once and results arrive only through the ResponseCallback. Each overload passes the
 * URL through ServerAddress.resolve and wraps the arguments in the matching task. The task later
 * calls httpImpl, which is an OkHttpNet.
 */
package com.unicom.xiaowo.inner.tools.net;

import com.unicom.xiaowo.inner.tools.sdkstatus.ProxyStatusStore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetManager {
    private ExecutorService executor;
    /**
     * Package-private so the task classes can reach the transport from run.
     */
    BaseNet httpImpl;
    private static volatile NetManager instance;

    private NetManager() {
        httpImpl = new OkHttpNet();
        executor = Executors.newFixedThreadPool(5);
    }

    public static NetManager getInstance() {
        if (instance == null) {
            synchronized (NetManager.class) {
                if (instance == null) {
                    instance = new NetManager();
                }
            }
        }
        return instance;
    }


    public final void send(String url, String httpMethod, ProxyStatusStore params, ResponseCallback callback, String tag) {
        this.executor.execute(new ParamsRequestTask(this, ServerAddress.resolve(url), params, httpMethod, callback, tag));
    }

    public final void send(String url, String httpMethod, ProxyStatusStore header, ProxyStatusStore body, ResponseCallback callback, String tag) {
        this.executor.execute(new HeaderBodyRequestTask(this, ServerAddress.resolve(url), header, body, httpMethod, callback, tag));
    }

    public final void send(String url, String httpMethod, String params, ResponseCallback callback, String tag) {
        this.executor.execute(new StringRequestTask(this, ServerAddress.resolve(url), params, httpMethod, callback, tag));
    }

}
