package com.tm.sdk.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tm.sdk.config.ConfigManager;
import com.tm.sdk.model.AppInfo;
import com.tm.sdk.model.BaseConfigStore;
import com.tm.sdk.model.CrashHandler;
import com.tm.sdk.model.GeneralConfigStore;
import com.tm.sdk.model.XiaowoSdkManager;
import com.tm.sdk.proxy.Proxy;
import com.tm.sdk.proxy.ProxyDelegate;
import com.tm.sdk.proxy.TMCPListener;
import com.tm.sdk.proxy.TMEventListener;
import com.tm.sdk.scheduler.FixedRateTask;
import com.tm.sdk.scheduler.ScheduledTask;
import com.tm.sdk.task.CheckNewUserTask;
import com.tm.sdk.task.PostTask;
import com.tm.sdk.task.RealTimeTrafficTask;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's shared state: the app context, the two preference stores, the proxy start state and
 * the via-proxy switch, and the business steps that Proxy's public calls run.
 */
public class BusinessUtil {
    private static final String TAG = "BusinessUtil";

    /** Set by the app to start the proxy with the first webview (ProxyConnector.setWebViewProxy). */
    public static boolean autoStart;

    private static Context appContext;
    private static GeneralConfigStore configStore;
    private static BaseConfigStore deviceStore;
    private static volatile boolean catchNativeCrash;
    private static volatile int viaProxyState;

    public static Context getContext() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static GeneralConfigStore getConfigStore() {
        return configStore;
    }

    public static GeneralConfigStore getOrderInfo() {
        return configStore;
    }

    public static BaseConfigStore getDeviceInfo() {
        return deviceStore;
    }

    /** Keeps the application context; the stores are opened by initConfig. */
    public static synchronized void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    public static synchronized void initConfig(Context context) {
        init(context);
        if (configStore == null) {
            configStore = new GeneralConfigStore(appContext);
        }
        if (deviceStore == null) {
            deviceStore = new BaseConfigStore(appContext);
        }
    }

    /** Fills the app details that the tunnel settings and the client info carry. */
    public static void initEnvironment(Context context) {
        AppInfo appInfo = ConfigManager.getAppInfo();
        appInfo.setAppId(context.getPackageName());
        appInfo.setAppName(SysInfoUtil.getAppLabel(context));
        appInfo.setAppVersion(SysInfoUtil.getVersionName(context));
        appInfo.setSdkVersion(ProxyDelegate.getSdkVersion());
        appInfo.setOsVersion(Build.VERSION.RELEASE);
        appInfo.setDeviceModel(SysInfoUtil.getModel());
        appInfo.setDataDir(context.getFilesDir().getParent());
    }

    /** The public version keeps the stored order state; a first run starts unordered. */
    public static void initPublicVersion(Context context) {
        initConfig(context);
        if (!configStore.contains("generalStatus")) {
            configStore.setStatus(0);
        }
    }

    /** Applies the stored order state: a xiaowo user gets the silent init request queued. */
    public static void loadLocalState() {
        if (configStore == null) {
            return;
        }
        viaProxyState = configStore.getInt("generalViaProxy", 0);
        XiaowoSdkManager.enqueueInitRequest();
    }

    public static void setCatchNativeCrash(boolean enabled) {
        catchNativeCrash = enabled;
    }

    public static boolean isCatchNativeCrash() {
        return catchNativeCrash;
    }

    /** True while the local tunnel runs. */
    public static boolean isProxyStarted() {
        return ProxyDelegate.isRunning();
    }

    /** The special version always runs the proxy; the public one once the service is ordered. */
    public static boolean shouldStartProxy() {
        return NetworkState.getSdkMode() == 0 || getServiceState() == 1;
    }

    public static void prepareProxy(Context context) {
        ProxyDelegate.initProxy(context);
    }

    /** Starts the local tunnel; 0 when it listens. */
    public static synchronized int startProxy(Context context) {
        if (isProxyStarted()) {
            return 0;
        }
        prepareProxy(context);
        int result = ProxyDelegate.getServiceHolder().start();
        ProxyDelegate.getSessionModel().setMode(result == 0
                ? StateConstants.ProxyMode.ACTIVE : StateConstants.ProxyMode.IDLE);
        if (result == 0) {
            ProxyDelegate.setViaProxyState(viaProxyState);
            ProxyDelegate.checkHealth();
        }
        return result;
    }

    public static int getServiceState() {
        return configStore == null ? 0 : configStore.getServicStatus();
    }

    public static boolean isFlowActive() {
        return getServiceState() == 1 && configStore != null && !TextUtils.isEmpty(configStore.getToken());
    }

    public static int getWspxStatus() {
        return configStore == null ? 0 : configStore.getStatus();
    }

    public static int getOrderMode() {
        return ConfigManager.getInstance().getMode();
    }

    public static boolean isHookEnabled() {
        return viaProxyState == 1;
    }

    public static boolean isTrafficEnabled() {
        return ProxyDelegate.isEnabled();
    }

    public static int getViaProxyState() {
        return viaProxyState;
    }

    public static void setViaProxyState(int state) {
        viaProxyState = state;
        if (configStore != null) {
            configStore.putInt("generalViaProxy", state);
        }
        ProxyDelegate.setViaProxyState(state);
    }

    /** Hands the tunnel's local address to ProxyConnector, whose helpers route through it. */
    public static void enableViaProxy(Context context) {
        ProxyConnector.init(context, ProxyDelegate.getLocalAddress(), true);
        ProxyConnector.setWebViewProxy();
    }

    public static ScheduledTask schedule(FixedRateTask task) {
        return ProxyDelegate.getTrafficStats().schedule(task);
    }

    /** Base fields of every request to the SDK's servers. */
    public static JSONObject buildStatusJson() {
        JSONObject json = new JSONObject();
        try {
            AppInfo appInfo = ConfigManager.getAppInfo();
            json.put("appId", appInfo.getAppId());
            json.put("appVersion", appInfo.getAppVersion());
            json.put("sdkVersion", ProxyDelegate.getSdkVersion());
            json.put("sdkMode", NetworkState.getSdkMode());
            json.put("clientId", ConfigManager.getUuid());
            json.put("ueid", ConfigManager.getDeviceProfile().getUeid());
            json.put("model", SysInfoUtil.getModel());
            json.put("osVersion", Build.VERSION.RELEASE);
            json.put("networkType", ConfigManager.getDeviceProfile().getNetworkType());
        } catch (JSONException e) {
            Logger.error(TAG, "build status json error: " + e.getMessage());
        }
        return json;
    }

    /** The client info sent (encrypted) with the wspx and xiaowo calls. */
    public static JSONObject getOriginClientInfo() {
        JSONObject json = buildStatusJson();
        try {
            if (configStore != null) {
                json.put("token", configStore.getToken());
                json.put("phoneNumber", configStore.getPhoneNumber());
                json.put("orderType", configStore.getOrderType());
            }
            json.put("imsi", appContext == null ? "" : SysInfoUtil.getSubscriberId(appContext));
        } catch (JSONException e) {
            Logger.error(TAG, "build client info error: " + e.getMessage());
        }
        return json;
    }

    public static void onSimStatusChanged(int newStatus, int oldStatus) {
        if (configStore != null && newStatus != oldStatus) {
            configStore.setSimStatus(newStatus);
        }
    }

    /**
     * An order that became active starts the proxy when it is due; before that, it runs the auth,
     * whose answer stores the service status that makes it due (doAuth needs a running proxy).
     */
    public static void handleStatusChange(int oldStatus, int newStatus) {
        if (oldStatus != 1 && newStatus == 1 && appContext != null) {
            if (shouldStartProxy()) {
                startProxy(appContext);
            } else {
                ProxyDelegate.setAuthState(true);
            }
        }
    }

    public static void checkNewUser() {
        CheckNewUserTask task = new CheckNewUserTask();
        task.setListener(new CheckNewUserTask.CheckNewUserListener() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onResult(final boolean isNewUser) {
                final TMCPListener listener = Proxy.getTMCPListener();
                if (listener != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCheckNewUserCallback(isNewUser);
                        }
                    });
                }
            }
        });
        Proxy.getGeneralHttpExecutor().execute(task);
    }

    /** Queries the traffic used; the JSON (or "" on failure) goes to the TMCPListener. */
    public static void queryRealTimeTraffic(int type) {
        RealTimeTrafficTask task = new RealTimeTrafficTask();
        task.setListener(new RealTimeTrafficTask.RealTimeTrafficListener() {
            @Override
            public void onFailure() {
                deliverTraffic("");
            }

            @Override
            public void onResponse(String response) {
                deliverTraffic(response);
            }
        });
        Proxy.getGeneralHttpExecutor().execute(task);
    }

    private static void deliverTraffic(final String result) {
        final TMCPListener listener = Proxy.getTMCPListener();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onRealTimeTrafficCallback(result);
                }
            });
        }
    }

    public static void scheduleRealtimeQuery() {
        queryRealTimeTraffic(0);
    }

    /** Order check of xiaowo: the reported order status is stored and a re-auth queued. */
    public static boolean setXiaowoOrderCheckCallback(Context context, String callbackUrl) {
        Uri uri = Uri.parse(callbackUrl);
        String status = uri.getQueryParameter("orderStatus");
        if (configStore == null || TextUtils.isEmpty(status)) {
            return false;
        }
        try {
            configStore.setXiaowoOrderStatus(Integer.parseInt(status));
        } catch (NumberFormatException e) {
            return false;
        }
        XiaowoSdkManager.enqueueReAuthRequest();
        return true;
    }

    public static boolean setXiaowoEventCallback(String callbackUrl) {
        return deliverEvent(callbackUrl);
    }

    /** Net order result: token and order status of the new order are stored. */
    public static boolean setWspxNetOrderCallback(String callbackUrl) {
        return applyOrder(callbackUrl);
    }

    public static boolean setWspxSmsOrderCallback(Context context, String callbackUrl) {
        return applyOrder(callbackUrl);
    }

    public static boolean setWspxOrderCheckCallback(String callbackUrl) {
        return applyOrder(callbackUrl);
    }

    public static boolean setWspxEventCallback(String callbackUrl) {
        return deliverEvent(callbackUrl);
    }

    private static boolean applyOrder(String callbackUrl) {
        Uri uri = Uri.parse(callbackUrl);
        return applyOrder(uri.getQueryParameter("token"), uri.getQueryParameter("orderStatus"),
                uri.getQueryParameter("phoneNumber"));
    }

    private static boolean applyOrder(String token, String status, String phoneNumber) {
        if (configStore == null || TextUtils.isEmpty(token) || TextUtils.isEmpty(status)) {
            return false;
        }
        int orderStatus;
        try {
            orderStatus = Integer.parseInt(status);
        } catch (NumberFormatException e) {
            return false;
        }
        int oldStatus = configStore.getStatus();
        configStore.setToken(token);
        configStore.setStatus(orderStatus);
        if (!TextUtils.isEmpty(phoneNumber)) {
            configStore.setPhoneNumber(phoneNumber);
        }
        handleStatusChange(oldStatus, orderStatus);
        return true;
    }

    private static boolean deliverEvent(final String callbackUrl) {
        final TMEventListener listener = Proxy.getTMEventListener();
        if (listener == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onEvent(callbackUrl);
            }
        });
        return true;
    }

    /** Reports a callback URL that Proxy.setWspxCallbackUrl matched to the PMS server. */
    public static void reportCallbackUrl(int index, int type, int carrier, String name, String callbackUrl) {
        FormBody body = new FormBody.Builder().add("index", String.valueOf(index))
                .add("type", String.valueOf(type)).add("carrier", String.valueOf(carrier))
                .add("name", name).add("callbackUrl", callbackUrl).build();
        Proxy.getGeneralHttpExecutor().execute(new PostTask("ReportCallbackUrlTask",
                ConfigManager.getInstance().getPmsHost() + "/pms/is/app/reportCallbackUrl", body));
    }

    /**
     * Queries the PMS server for the order of a page; an answer with the order's token and status
     * is applied as an order callback is, and a failed request or an answer without an order is
     * asked again, delay ms later, up to retries requests in all.
     */
    public static void startRetryQuery(final int type, final int retries, final int delay, final String url,
                                       final String clientInfo) {
        FormBody body = new FormBody.Builder().add("type", String.valueOf(type)).add("url", url)
                .add("clientInfo", clientInfo).build();
        Proxy.getGeneralHttpExecutor().execute(new PostTask("RetryQueryTask",
                ConfigManager.getInstance().getPmsHost() + "/pms/is/app/queryOrder", body) {
            @Override
            protected void onResponse(String response) {
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException e) {
                    Logger.error(TAG, "query answer error: " + e.getMessage());
                }
                if (json == null || !applyOrder(json.optString("token"), json.optString("orderStatus"),
                        json.optString("phoneNumber"))) {
                    onError("no order", 0);
                }
            }

            @Override
            protected void onError(String message, int code) {
                if (retries > 1) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startRetryQuery(type, retries - 1, delay, url, clientInfo);
                        }
                    }, delay);
                }
            }
        });
    }

    /** Installs the crash handler once Proxy.catchNativeCrash(true) asked for it. */
    static void installCrashHandler() {
        if (catchNativeCrash && appContext != null) {
            CrashHandler.install(appContext);
        }
    }
}
