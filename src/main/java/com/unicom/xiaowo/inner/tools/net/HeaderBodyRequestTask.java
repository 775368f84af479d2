/*
 * Runnable that carries a header store, a body store and the request settings from NetManager's
 * queue to a pool thread. There run passes them to the manager's transport, which OkHttpNet turns
 * into one JSON string body.
 */
package com.unicom.xiaowo.inner.tools.net;

import com.unicom.xiaowo.inner.tools.sdkstatus.ProxyStatusStore;

final class HeaderBodyRequestTask implements Runnable {
    HeaderBodyRequestTask(NetManager netManager, String url, ProxyStatusStore header, ProxyStatusStore body, String httpMethod, ResponseCallback callback, String tag) {
        this.owner = netManager;
        this.url = url;
        this.header = header;
        this.body = body;
        this.httpMethod = httpMethod;
        this.callback = callback;
        this.tag = tag;
    }

    private NetManager owner;
    private String url;
    private ProxyStatusStore header;
    private ProxyStatusStore body;
    private String httpMethod;
    private ResponseCallback callback;
    private String tag;

    public final void run() {
        this.owner.httpImpl.send(this.url, this.header, this.body, this.httpMethod, this.callback, this.tag);
    }
}
