/*
 * ProxyAgent backed by the in-process tunnel. One CoreService, MaaConfig and ProxyInfo are created
 * lazily under the object's lock. The proxy counts as running only while the service exists,
 * reports itself running and the session mode is ACTIVE. Health, local address and enabled state
 * all derive from that check, plus HttpHandler's local port and the stored via-proxy state.
 * initProxy must run first to capture the context. stopService drops the service and sets the mode
 * to IDLE, so isRunning stays false until a new start sets ACTIVE again.
 */
package com.tm.sdk.proxy;

import android.content.Context;

import com.mato.android.matoid.service.mtunnel.HttpHandler;
import com.mato.android.matoid.service.mtunnel.handler.TunnelHandler;
import com.tm.sdk.config.ConfigManager;
import com.tm.sdk.config.MaaConfig;
import com.tm.sdk.model.AppInfo;
import com.tm.sdk.model.NetworkType;
import com.tm.sdk.model.ProxyException;
import com.tm.sdk.model.ProxyInfo;
import com.tm.sdk.model.SdkState;
import com.tm.sdk.request.AuthTask;
import com.tm.sdk.scheduler.TaskScheduler;
import com.tm.sdk.utils.BusinessUtil;
import com.tm.sdk.utils.Logger;
import com.tm.sdk.utils.ProxyConnector;
import com.tm.sdk.utils.StateConstants;
import com.tm.sdk.utils.SysInfoUtil;

import java.io.IOException;
import java.net.Socket;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend that runs the local tunnel (CoreService) of this process.
 */
public class DefaultProxyBackend implements ProxyAgent {
    private static final String TAG = "DefaultProxyBackend";

    // made on first use: MaaConfig reads Proxy's state, which must not run while ProxyDelegate loads
    private MaaConfig maaConfig;
    /**
     * Built lazily from getClientInfoProvider, so it reads the same MaaConfig instance that this
     * backend hands out.
     */
    private ProxyInfo proxyInfo;
    /**
     * The session id is random per backend instance and fixed for its lifetime; only the mode
     * changes.
     */
    private final SdkState session = new SdkState(UUID.randomUUID().toString());
    private final ProxySettings proxySettings = new ProxySettings();
    private final TaskScheduler scheduler = new TaskScheduler();
    /**
     * Null until initProxy; getTrafficCounts returns {0, 0} and getProxyState gets null while it
     * is unset.
     */
    private Context context;
    private CoreService service;
    /**
     * Never null: setUserToken maps null to "" and reset clears it to "".
     */
    private volatile String userToken = "";
    /**
     * 0 means healthy and 1 unhealthy; it starts at 0, so isHealthy is true before the first
     * checkHealth.
     */
    private volatile int statusCode;
    /**
     * Only 1 counts as on, both for isEnabled and for the flag pushed to the service.
     */
    private volatile int viaProxyState;
    private volatile boolean autoHook;

    @Override
    public String buildClientInfo(String imsi, Map<String, String> config) {
        JSONObject clientInfo = BusinessUtil.getOriginClientInfo();
        try {
            // Config entries are put after the base fields, so a config key such as "token" or
            // "imsi" overwrites the value set here.
            clientInfo.put("imsi", imsi == null ? "" : imsi);
            if (config != null) {
                for (Map.Entry<String, String> entry : config.entrySet()) {
                    clientInfo.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
            Logger.error(TAG, "build client info error: " + e.getMessage());
        }
        return clientInfo.toString();
    }

    @Override
    public boolean isDlopenHookEnabled() {
        return autoHook;
    }

    @Override
    public String getCheckUrl() {
        return ConfigManager.getInstance().getPmsUrl() + "/pms/is/app/uploadCheckHealth";
    }

    @Override
    public synchronized MaaConfig getClientInfoProvider() {
        // The method is synchronized, so concurrent first calls share one MaaConfig.
        if (maaConfig == null) {
            maaConfig = new MaaConfig();
        }
        return maaConfig;
    }

    @Override
    public AppInfo getProxyConfig() {
        return ConfigManager.getAppInfo();
    }

    @Override
    public synchronized ProxyInfo getProxyInfo() {
        if (proxyInfo == null) {
            proxyInfo = new ProxyInfo(getClientInfoProvider());
        }
        return proxyInfo;
    }

    @Override
    public SdkState getSessionModel() {
        return session;
    }

    @Override
    public String getSessionId() {
        return session.getSessionId();
    }

    @Override
    public long[] getTrafficCounts() {
        return context == null ? new long[]{0, 0} : SysInfoUtil.getTrafficStats(context);
    }

    @Override
    public boolean isHealthy() {
        return statusCode == 0;
    }

    /** Status 0 while the tunnel runs with a bound local port, else 1. */
    @Override
    public void checkHealth() {
        // For example, with the service running but HttpHandler reporting port 0, the status
        // becomes 1.
        statusCode = isRunning() && HttpHandler.getLocalPort() > 0 ? 0 : 1;
    }

    @Override
    public ProxySettings getProxySettings() {
        return proxySettings;
    }

    @Override
    public TaskScheduler getTrafficStats() {
        return scheduler;
    }

    @Override
    public synchronized CoreService getServiceHolder() {
        if (service == null) {
            service = new CoreService();
        }
        return service;
    }

    @Override
    public String getOrderUrl() {
        // Returns "" when the order store is not yet opened by BusinessUtil.initConfig.
        return BusinessUtil.getOrderInfo() == null ? "" : BusinessUtil.getOrderInfo().getOrderUrl();
    }

    @Override
    public NetworkType getProxyState() {
        return NetworkType.detect(context);
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public Address getLocalAddress() {
        int port = HttpHandler.getLocalPort();
        // Returns null when the tunnel is stopped or no local port is bound, so callers must check
        // for null before routing through it.
        return isRunning() && port > 0 ? new Address("127.0.0.1", port) : null;
    }

    @Override
    public String getUserToken() {
        return userToken;
    }

    @Override
    public void setUserToken(String token) {
        userToken = token == null ? "" : token;
    }

    @Override
    public void shutdown() {
        // The service is stopped before the scheduler, so the mode is IDLE by the time the
        // periodic tasks end.
        stopService();
        scheduler.shutdown();
    }

    @Override
    public boolean isEnabled() {
        // The tunnel must be running and the via-proxy flag must be 1.
        return isRunning() && viaProxyState == 1;
    }

    @Override
    public void ensureStarted() throws ProxyException {
        if (!isRunning()) {
            throw new ProxyException("proxy is not started");
        }
    }

    @Override
    public void reset() {
        // Only the status and the token are cleared; the service, the session mode and the
        // via-proxy flag are left as they are.
        statusCode = 0;
        userToken = "";
    }

    @Override
    public void refreshState() {
        if (isRunning()) {
            // isRunning implies the service is non-null, so this gets the existing instance and
            // never creates a new one.
            getServiceHolder().onSettingsChanged();
        }
    }

    @Override
    public void setViaProxyState(int state) {
        // Stored even while stopped; BusinessUtil.startProxy calls this again after a successful
        // start, so the flag still reaches the service.
        viaProxyState = state;
        if (isRunning()) {
            getServiceHolder().setViaProxy(state == 1);
        }
    }

    @Override
    public void initProxy(Context context) {
        // Keeps the application context, so a passed Activity is not retained; a null context
        // throws here.
        this.context = context.getApplicationContext();
        // Creates the CoreService without starting it; BusinessUtil.startProxy calls start on it.
        getServiceHolder();
    }

    /** Sends the tunnel header on a socket already connected to the local proxy. */
    @Override
    public void handleSocket(Socket socket) throws IOException {
        ProxyConnector.sendMatoHeader(socket);
    }

    /** Runs an auth when switched on; its configuration reaches the running tunnel. */
    @Override
    public void setAuthState(boolean isOk) {
        // false does nothing; it does not stop the tunnel or clear any state.
        if (!isOk) {
            return;
        }
        AuthTask task = new AuthTask(ConfigManager.getAccount());
        task.setListener(new AuthTask.AuthListener() {
            @Override
            public void onSuccess() {
                // Pushes the new configuration to the tunnel, but only if it is running by the
                // time auth succeeds.
                refreshState();
            }

            @Override
            public void onError(String errorMessage) {
                Logger.warn(TAG, "auth failed: " + errorMessage);
            }
        });
        // Runs asynchronously on the shared executor, so this method returns before auth
        // completes.
        Proxy.getGeneralHttpExecutor().execute(task);
    }

    /** A socket connected to host:port through the local proxy when it runs; null on failure. */
    @Override
    public Socket openSocket(String host, int port, int timeOut) {
        try {
            // An IOException yields null instead of being thrown, so callers must check the
            // result.
            return ProxyConnector.createProxiedSocket(host, port, timeOut);
        } catch (IOException e) {
            Logger.error(TAG, "open socket error: " + e.getMessage());
            return null;
        }
    }

    @Override
    public void setAutoHook(boolean enabled) {
        autoHook = enabled;
    }

    @Override
    public TunnelHandler createHttpHandler(boolean execBgTask) throws IOException {
        // A new handler is created on each call.
        return new HttpHandler();
    }

    @Override
    public synchronized void stopService() {
        if (service != null) {
            service.stop();
            // Clearing the field lets the next getServiceHolder create a fresh CoreService.
            service = null;
        }
        // The mode is set to IDLE even when no service existed.
        session.setMode(StateConstants.ProxyMode.IDLE);
    }

    @Override
    public synchronized boolean isRunning() {
        // Synchronized with stopService, so it never sees a half-stopped service.
        return service != null && service.isRunning() && session.getMode() == StateConstants.ProxyMode.ACTIVE;
    }
}
