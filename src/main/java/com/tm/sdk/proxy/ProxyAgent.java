/*
 * Contract for the backend that ProxyDelegate forwards to: state, configuration, health, sockets
 * and the tunnel lifecycle. DefaultProxyBackend implements it over the in-process tunnel, where
 * isRunning gates health, the local address, the enabled state and state pushes.
 */
package com.tm.sdk.proxy;

import android.content.Context;

import com.mato.android.matoid.service.mtunnel.handler.TunnelHandler;
import com.tm.sdk.config.MaaConfig;
import com.tm.sdk.model.AppInfo;
import com.tm.sdk.model.NetworkType;
import com.tm.sdk.model.ProxyException;
import com.tm.sdk.model.ProxyInfo;
import com.tm.sdk.model.SdkState;
import com.tm.sdk.scheduler.TaskScheduler;

import java.io.IOException;
import java.net.Socket;
import java.util.Map;

/**
 * A proxy backend that ProxyDelegate forwards to.
 */
public interface ProxyAgent {
    String buildClientInfo(String imsi, Map<String, String> config);

    boolean isDlopenHookEnabled();

    String getCheckUrl();

    MaaConfig getClientInfoProvider();

    AppInfo getProxyConfig();

    ProxyInfo getProxyInfo();

    SdkState getSessionModel();

    String getSessionId();

    long[] getTrafficCounts();

    boolean isHealthy();

    void checkHealth();

    ProxySettings getProxySettings();

    TaskScheduler getTrafficStats();

    /**
     * The holder of the tunnel service; BusinessUtil.startProxy starts it and then sets the
     * session mode from the result.
     */
    CoreService getServiceHolder();

    String getOrderUrl();

    NetworkType getProxyState();

    int getStatusCode();

    /**
     * The implementation returns null when no local endpoint is available.
     */
    Address getLocalAddress();

    String getUserToken();

    void setUserToken(String token);

    void shutdown();

    boolean isEnabled();

    /**
     * Throws ProxyException when the proxy is not running, letting callers stop before proxied
     * work.
     */
    void ensureStarted() throws ProxyException;

    void reset();

    void refreshState();

    void setViaProxyState(int state);

    void initProxy(Context context);

    void handleSocket(Socket socket) throws IOException;

    void setAuthState(boolean isOk);

    /**
     * The implementation returns null rather than throwing on an I/O failure.
     */
    Socket openSocket(String host, int port, int timeOut);

    void setAutoHook(boolean enabled);

    TunnelHandler createHttpHandler(boolean execBgTask) throws IOException;

    void stopService();

    boolean isRunning();
}
