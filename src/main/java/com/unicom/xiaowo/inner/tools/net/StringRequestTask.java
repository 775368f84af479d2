/*
 * Runnable that carries a ready-made string body or query with the request settings. On a
 * NetManager pool thread it passes them unchanged to the transport's string overload.
 */
package com.unicom.xiaowo.inner.tools.net;

final class StringRequestTask implements Runnable {
    StringRequestTask(NetManager netManager, String url, String params, String httpMethod, ResponseCallback callback, String tag) {
        this.owner = netManager;
        this.url = url;
        this.params = params;
        this.httpMethod = httpMethod;
        this.callback = callback;
        this.tag = tag;
    }

    private NetManager owner;
    private String url;
    private String params;
    private String httpMethod;
    private ResponseCallback callback;
    private String tag;

    public final void run() {
        this.owner.httpImpl.send(this.url, this.params, this.httpMethod, this.callback, this.tag);
    }
}
