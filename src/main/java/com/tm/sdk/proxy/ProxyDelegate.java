/*
 * Forwards each static call to a single ProxyAgent backend, so the rest of the SDK reaches the
 * proxy implementation through these methods without holding a reference to it. The backend starts
 * as a DefaultProxyBackend, which is also kept in defaultBackend, and setBackend swaps it at run
 * time. Reads and writes of the field go through lock, so each call sees a complete reference. A
 * call already running on the old backend is not interrupted. A few methods return fixed version
 * strings, or combine getProxyInfo with DeviceInfo encoding, instead of forwarding.
 */
package com.tm.sdk.proxy;

import android.content.Context;

import com.mato.android.matoid.service.mtunnel.handler.TunnelHandler;
import com.tm.sdk.config.MaaConfig;
import com.tm.sdk.model.AppInfo;
import com.tm.sdk.model.DeviceInfo;
import com.tm.sdk.model.NetworkType;
import com.tm.sdk.model.ProxyException;
import com.tm.sdk.model.ProxyInfo;
import com.tm.sdk.model.SdkState;
import com.tm.sdk.scheduler.TaskScheduler;

import java.io.IOException;
import java.net.Socket;
import java.util.Map;

public class ProxyDelegate {

    /**
     * One statement initialises both fields: the new default instance is stored in defaultBackend
     * and also becomes the initial backend.
     */
    private static ProxyAgent backend = defaultBackend = new DefaultProxyBackend();

    /**
     * Guards only the backend reference, not the calls made on it.
     */
    private static Object lock = new Object();

    /**
     * Public and non-final, so code elsewhere can read or replace the instance that setBackend
     * falls back to on null.
     */
    public static DefaultProxyBackend defaultBackend;


    /**
     * Only the read is synchronized, so two successive delegate calls can reach different backends
     * if setBackend runs between them.
     */
    private static ProxyAgent getBackend() {
        synchronized (lock) {
            return backend;
        }
    }

    /**
     * null restores the default backend
     */
    public static void setBackend(ProxyAgent clazz) {
        synchronized (lock) {
            backend = clazz == null ? defaultBackend : clazz;
        }
    }

    public static String buildClientInfo(String imsi, Map<String, String> config) {
        return getBackend().buildClientInfo(imsi, config);
    }

    public static boolean isDlopenHookEnabled() {
        return getBackend().isDlopenHookEnabled();
    }

    public static String getCheckUrl() {
        return getBackend().getCheckUrl();
    }

    public static MaaConfig getClientInfoProvider() {
        return getBackend().getClientInfoProvider();
    }

    public static AppInfo getProxyConfig() {
        return getBackend().getProxyConfig();
    }

    public static ProxyInfo getProxyInfo() {
        return getBackend().getProxyInfo();
    }

    public static SdkState getSessionModel() {
        return getBackend().getSessionModel();
    }

    public static String getSessionId() {
        return getBackend().getSessionId();
    }

    public static long[] getTrafficCounts() {
        return getBackend().getTrafficCounts();
    }

    public static boolean isHealthy() {
        return getBackend().isHealthy();
    }

    public static void checkHealth() {
        getBackend().checkHealth();
    }

    public static ProxySettings getProxySettings() {
        return getBackend().getProxySettings();
    }

    public static TaskScheduler getTrafficStats() {
        return getBackend().getTrafficStats();
    }

    public static CoreService getServiceHolder() {
        return getBackend().getServiceHolder();
    }

    /**
     * Fixed strings rather than backend values; start logs this together with getSdkVersion.
     */
    public static String getBuildVersion() {
        return "2.0.1_20190719";
    }

    public static String getEncodedConfig() {
        // Both encoders read getProxyInfo().getInfo() from the current backend, so they need that
        // backend to supply a ProxyInfo.
        return DeviceInfo.encodeConfig(getProxyInfo().getInfo());
    }

    public static String getEncodedDeviceInfo() {
        return DeviceInfo.encodeDeviceInfo(getProxyInfo().getInfo());
    }

    public static String getOrderUrl() {
        return getBackend().getOrderUrl();
    }

    public static String getSdkVersion() {
        return "4.1.2";
    }

    public static NetworkType getProxyState() {
        return getBackend().getProxyState();
    }

    public static int getStatusCode() {
        return getBackend().getStatusCode();
    }

    public static Address getLocalAddress() {
        return getBackend().getLocalAddress();
    }

    public static String getUserToken() {
        return getBackend().getUserToken();
    }

    public static void setUserToken(String token) {
        getBackend().setUserToken(token);
    }

    public static String getXiaowoVersion() {
        return "3.6.0";
    }

    public static void shutdown() {
        getBackend().shutdown();
    }

    public static boolean isEnabled() {
        return getBackend().isEnabled();
    }

    public static void ensureStarted() throws ProxyException {
        getBackend().ensureStarted();
    }

    public static void resetBackend() {
        getBackend().reset();
    }

    /**
     * refresh the proxy states.
     */
    public static void refreshState() {
        getBackend().refreshState();
    }

    /**
     * 设置代理状态
     *
     * @param state
     */
    public static void setViaProxyState(int state) {
        // Proxy.setViaProxy records its state through BusinessUtil, not through this method.
        getBackend().setViaProxyState(state);
    }

    public static void initProxy(Context context) {
        getBackend().initProxy(context);
    }

    /**
     * 处理 Socket
     *
     * @param socket
     */
    public static void handleSocket(Socket socket) throws IOException {
        getBackend().handleSocket(socket);
    }

    /**
     * 设置流量加速鉴权功能的状态
     */
    public static void setAuthState(boolean isOk) {
        getBackend().setAuthState(isOk);
    }

    /**
     * 申请一个 socket 并连接目标地址
     *
     * @param host
     * @param port
     * @return
     */
    public static Socket openSocket(String host, int port, int timeOut) {
        // The timeout is passed through unchanged; how the connection is made depends on the
        // backend.
        return getBackend().openSocket(host, port, timeOut);
    }

    /**
     * 设置是否自动拦截
     *
     * @param enabled
     */
    public static void setAutoHook(boolean enabled) {
        getBackend().setAutoHook(enabled);
    }

    /**
     * @param execBgTask
     * @return
     */
    public static TunnelHandler createHttpHandler(boolean execBgTask) throws IOException {
        return getBackend().createHttpHandler(execBgTask);
    }

    public static void stopService() {
        // Proxy.setViaProxy calls this when disabling, after turning the native hook off.
        getBackend().stopService();
    }

    public static boolean isRunning() {
        return getBackend().isRunning();
    }

}
