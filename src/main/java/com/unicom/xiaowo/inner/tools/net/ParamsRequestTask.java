/*
 * Runnable that holds a key-value params store and the request settings until a NetManager pool
 * thread runs it. It then hands everything to the manager's transport, which sends GET params as
 * headers and other methods as a posted query string.
 */
package com.unicom.xiaowo.inner.tools.net;

import com.unicom.xiaowo.inner.tools.sdkstatus.ProxyStatusStore;

final class ParamsRequestTask implements Runnable {
    ParamsRequestTask(NetManager netManager, String url, ProxyStatusStore params, String httpMethod, ResponseCallback callback, String tag) {
        this.owner = netManager;
        this.url = url;
        this.params = params;
        this.httpMethod = httpMethod;
        this.callback = callback;
        this.tag = tag;
    }

    private NetManager owner;
    private String url;
    private ProxyStatusStore params;
    private String httpMethod;
    private ResponseCallback callback;
    private String tag;

    public final void run() {
        this.owner.httpImpl.send(this.url, this.params, this.httpMethod, this.callback, this.tag);
    }
}
