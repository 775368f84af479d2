/*
 * Reports a status value for an index to the proxy at the given host. All parameters are placed in
 * the URL and the request carries no body. getUrl reads the port from the proxy config and adds a
 * flag saying whether an access key is present, without sending the key itself.
 */
package com.tm.sdk.task;

import okhttp3.RequestBody;
import com.tm.sdk.proxy.ProxyManager;
import com.tm.sdk.utils.UrlConstants;

public class ProxyStatusReportTask extends BaseTask {

    private String host;
    private int index;
    private int status;

    private ProxyStatusReportListener listener;

    public ProxyStatusReportTask(String host, int index, int status) {
        super(ProxyStatusReportTask.class.getSimpleName());
        this.host = host;
        this.index = index;
        this.status = status;
    }

    @Override
    protected String getUrl() {
        StringBuilder builder = new StringBuilder();
        // Default port, used when reading the configured port throws, for example when the proxy
        // service or its config is null.
        String portString = "39900";
        try {
            portString = String.valueOf(ProxyManager.getProxyService().getProxyConfig().getPort());
        } catch (Exception e) {
            // keep the default port
        }
        builder.append("http://").append(host).append(":").append(portString).append("/")
                .append(UrlConstants.PROXY_STATUS_PATH)
                .append("?index=").append(index).append("&status=").append(status);
        // Unlike the port read above, this call is not guarded, so a null proxy service throws out
        // of getUrl.
        String tk = ProxyManager.getProxyService().getAccessKey();
        if (tk == null || tk.length() <= 0) {
            builder.append("&AK=0");
        } else {
            builder.append("&AK=1");
        }
        return builder.toString();
    }

    public void setListener(ProxyStatusReportListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onResponse(String response) {
        // Exceptions thrown by the listener are caught and printed, so they do not leave
        // onResponse. onError has no such guard.
        try {
            if (listener != null) {
                listener.onResponse();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onError(String error, int errorCode) {
        if (listener != null) {
            listener.onFailure();
        }
    }

    @Override
    protected int getMethod() {
        return 0;
    }

    @Override
    protected RequestBody buildRequest() {
        return null;
    }

    public interface ProxyStatusReportListener {
        void onResponse();

        void onFailure();
    }
}
