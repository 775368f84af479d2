/*
 * Exposes the SDK's static entry points: start runs setup and may launch the local proxy, and the
 * other methods read or change state held in BusinessUtil's config store, in the ProxyDelegate
 * backend and in a few static fields here. Nearly every method first checks
 * NetworkState.getSdkMode(). In mode 0 most of them log an error and return a fixed fallback,
 * while mode 1 enables the stored-config paths. Many also require BusinessUtil.isProxyStarted() or
 * the wspxStarted flag that start sets. Network work runs as tasks on one lazily created
 * TaskExecutor. Availability and privilege checks retry themselves for up to three attempts per
 * round, and privilege results reach the app through the registered TMCPListener on the main
 * thread.
 */
package com.tm.sdk.proxy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.tm.sdk.config.ConfigManager;
import com.tm.sdk.model.AccessKeyManager;
import com.tm.sdk.model.GeneralConfigStore;
import com.tm.sdk.model.XiaowoSdkManager;
import com.tm.sdk.request.BaseConfigJob;
import com.tm.sdk.request.CheckHealthTask;
import com.tm.sdk.task.CheckPrivilegeTask;
import com.tm.sdk.task.CheckWspxAvailableTask;
import com.tm.sdk.task.TaskExecutor;
import com.tm.sdk.utils.BusinessUtil;
import com.tm.sdk.utils.CryptoUtil;
import com.tm.sdk.utils.DebugFlags;
import com.tm.sdk.utils.FileUtil;
import com.tm.sdk.utils.Logger;
import com.tm.sdk.utils.NetworkState;
import com.tm.sdk.utils.SdkInitializer;
import com.tm.sdk.utils.SimUtil;
import com.tm.sdk.utils.SysInfoUtil;
import com.unicom.xiaowo.IpFlow;

import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static state and is used without instances; most entry points are synchronized on
 * Proxy.class.
 */
public class Proxy {
    public static final String logTag = "MAA";

    private static TMEventListener tmEventListener;

    /**
     * Read by notifyPrivilegeCallback when a check finishes, not when it starts, so replacing it
     * while a check is running redirects that result.
     */
    private static TMCPListener tmcpListener;

    /**
     * Defaults to true; it is only stored and returned through setUseElfAllHook and
     * getUseElfAllHook.
     */
    private static boolean useElfAllHook = true;

    /**
     * Counts attempts in the current availability round. checkWspxAvailable and the expiry path in
     * isWspxAvailable reset it to 0, each request increments it, and retries stop once it reaches
     * 3.
     */
    private static int availabilityCheckCount;
    /**
     * Wall-clock millis of the last expiry-triggered recheck, used to keep those rechecks more
     * than 5000 ms apart; it starts at 0, so the first expired read triggers a recheck.
     */
    private static long lastAvailabilityCheckTime;

    /**
     * Attempt counter for privilege checks, with the same limit of 3; only checkPrivilege resets
     * it.
     */
    private static int privilegeCheckCount;
    /**
     * Set to true by start and never cleared here. It gates the wspx calls and makes getWspxStatus
     * return 11 until start has run.
     */
    private static boolean wspxStarted;

    /**
     * Shared by every HTTP task queued from this class; obtain it only through
     * getGeneralHttpExecutor so a single instance exists.
     */
    private static TaskExecutor generalHttpExecutor;

    public static void catchNativeCrash(boolean enabled) {
        BusinessUtil.setCatchNativeCrash(enabled);
    }

    public static void checkNewUser() {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: checkNewUser not supported this api");
            return;
        }

        // Before start has run the call does nothing, with no log.
        if (isWspxStart()) {
            BusinessUtil.checkNewUser();
        }
    }

    /**
     * 用户授权查询，结果通过 TMCPListener 的 onCheckPrivilegeCallback 在主线程异步返回
     */
    public synchronized static void checkPrivilege() {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: checkPrivilege not supported this api");
            return;
        }
        if (isWspxStart()) {
            // Resetting the counter begins a fresh round of up to three attempts. Before start no
            // request is sent and the listener is never called.
            privilegeCheckCount = 0;
            requestPrivilegeCheck();
        }
    }

    public synchronized static void checkWspxAvailable() {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: checkWspxAvailable not supported this api");
            return;
        }

        if (!isWspxStart()) {
            return;
        }

        // Same round reset as in checkPrivilege. Results are written to the config store and are
        // not delivered to any listener.
        availabilityCheckCount = 0;
        requestWspxAvailability();
    }

    public synchronized static void clearWspxOrderStatus() {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: clearWspxOrderStatus not supported this api");
            return;
        }

        // Blanks every order field: strings become empty, and status and order type become 0.
        // Without a config store nothing is cleared and no error is reported. Unlike the other
        // wspx calls, this one does not require start.
        GeneralConfigStore configStore = BusinessUtil.getConfigStore();
        if (null != configStore) {
            configStore.setToken("");
            configStore.setOrderId("");
            configStore.setXiaowoPID("");
            configStore.setOrderTime("");
            configStore.setStatus(0);
            configStore.setOrderType(0);
        }
    }

    /**
     * @param enabled
     */
    public synchronized static void doAuth(boolean enabled) {
        // Ignored while the proxy is not running, so an auth change made earlier is dropped rather
        // than queued.
        if (!BusinessUtil.isProxyStarted()) {
            return;
        }

        ProxyDelegate.setAuthState(enabled);
    }

    /**
     * 控制日志输出
     *
     * @param enabled
     */
    public static void enableDebug(boolean enabled) {
        DebugFlags.debugEnabled = enabled;
    }

    /**
     * build client info
     *
     * @return
     */
    private synchronized static String buildClientInfoJson() {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: getOriginClientInfo not supported this api");
            return "";
        }
        // Plain JSON text shared by the Base64 getter and by both encrypted client-info getters.
        return BusinessUtil.getOriginClientInfo().toString();
    }

    private synchronized static void requestWspxAvailability() {
        // Incremented before queueing, so the failure handler sees 1, 2 and then 3, and the round
        // ends after the third failed attempt.
        availabilityCheckCount++;

        CheckWspxAvailableTask task = new CheckWspxAvailableTask();
        task.setListener(new CheckWspxAvailableTask.CheckWspxAvailableListener() {
            @Override
            public void onAvailable(int available, long availableTime) {
                // Success only stores the flag and its expiry time. isWspxAvailable later compares
                // that expiry, in seconds, against the current time to decide on a recheck.
                GeneralConfigStore configStore = BusinessUtil.getConfigStore();

                if (null != configStore) {
                    configStore.setWspxAvailable(available);
                    configStore.setExpired(availableTime);
                }
            }

            @Override
            public void onFailure(String e) {
                // Example: attempts 1 and 2 fail and each queues a retry; attempt 3 fails with the
                // counter at 3, so the round ends silently and the previously stored values stay
                // in place.
                if (availabilityCheckCount < 3) {
                    requestWspxAvailability();
                }
            }
        });
        getGeneralHttpExecutor().execute(task);
    }

    /**
     * 获取 ClientInfo
     *
     * @param imsi
     * @param config
     * @return
     */
    public static synchronized String getClientInfo(String imsi,
                                                    Map<String, String> config) {
        // This method requires a running proxy, and only then refuses mode 1. So a stopped proxy
        // produces a debug log in every mode.
        if (!BusinessUtil.isProxyStarted()) {
            Log.d(logTag, "Maa proxy should started.");
            return "";
        }


        if (NetworkState.getSdkMode() == 1) {
            Log.e(logTag, "PUBLIC_VERSION: getClientInfo not supported this api");
            return "";
        }
        // Delegates to the current ProxyDelegate backend, which builds the string from the IMSI
        // and the caller's map.
        return ProxyDelegate.buildClientInfo(imsi, config);
    }

    /**
     * 获取 流量加速服务的 PMS 地址
     */
    public static String getDefaultProxyHost() {
        // Every path that cannot read a configured host falls back to DebugFlags.defaultProxyHost.
        if (!BusinessUtil.isProxyStarted()) {
            return DebugFlags.defaultProxyHost;
        }

        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: getDefaultProxyHost not supported this api");
            return DebugFlags.defaultProxyHost;
        }

        // Only the first entry of the configured host array is used. A missing array, an empty
        // array, an empty first entry or any mode other than 1 gives the default.
        if (NetworkState.getSdkMode() == 1) {
            if (null != BusinessUtil.getConfigStore()) {
                JSONArray pmsArr = BusinessUtil.getConfigStore().getDefaultHostArray();
                if (null != pmsArr && pmsArr.length() > 0) {
                    String proxy = pmsArr.optString(0);
                    if (!TextUtils.isEmpty(proxy)) {
                        return proxy;
                    }
                }
            }
        }
        return DebugFlags.defaultProxyHost;
    }

    /**
     * 获取 GeneralClientParam
     *
     * @return
     */
    public synchronized static String getGeneralClientParam() {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: getGeneralClientParam not supported this api");
            return "";
        }

        if (null != BusinessUtil.getConfigStore()
                && null != BusinessUtil.getContext()) {
            // getBytes() uses the platform default charset, and NO_WRAP keeps the Base64 output on
            // a single line with no trailing newline.
            return Base64.encodeToString(buildClientInfoJson().getBytes(), Base64.NO_WRAP);
        }
        return "";
    }

    /**
     * http 请求服务
     *
     * @return
     */
    public synchronized static TaskExecutor getGeneralHttpExecutor() {
        // Lazy creation runs under the Proxy.class lock, so concurrent first callers all receive
        // the same executor.
        if (generalHttpExecutor == null) {
            generalHttpExecutor = new TaskExecutor();
        }
        return generalHttpExecutor;
    }

    /**
     * 获取 IMSI 信息
     *
     * @return
     */
    public static JSONObject getIMSIInfo() {
        return SimUtil.getSimInfo(BusinessUtil.getContext());
    }

    /**
     * 获取 IMSI 号码
     *
     * @return
     */
    public static String getImsi() {
        // Without a context the IMSI cannot be read, so the result is an empty string instead.
        if (null != BusinessUtil.getContext()) {
            return SysInfoUtil.getSubscriberId(BusinessUtil.getContext());
        }

        return "";
    }

    /**
     * 获取流量加速的 order type
     *
     * @return
     */
    public static int getOrderType() {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: getOrderType not supported this api");
            return 0;
        }

        GeneralConfigStore configStore = BusinessUtil.getConfigStore();
        // The stored order type is reported only when BusinessUtil's order mode is 1. Otherwise,
        // or without a config store, the result is 0, the same value mode 0 returns.
        if (null != configStore && 1 == BusinessUtil.getOrderMode()) {
            return configStore.getOrderType();
        }
        return 0;
    }

    /**
     * 获取订购页面地址
     */
    public synchronized static String getOrderUrl() {

        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: getOrderUrl not supported this api ");
            return "";
        }

        // Here the mode check comes before the started check, the reverse of the order in
        // getClientInfo.
        if (!BusinessUtil.isProxyStarted()) {
            Log.d(logTag, "Maa proxy should started.");
            return "";
        }
        return ProxyDelegate.getOrderUrl();
    }

    public synchronized static String getRealTimeTrafficURL() {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: getRealTimeTrafficURL not supported this api");
            // Returns null rather than an empty string, so callers must check for null.
            return null;
        }

        // Both branches append the same path. After start the host comes from ConfigManager;
        // before start it is DebugFlags.defaultPmsHost.
        if (isWspxStart()) {
            return ConfigManager.getInstance().getPmsHost() + "/pms/is/app/queryRealTimeTraffic";
        }
        return DebugFlags.defaultPmsHost
                + "/pms/is/app/queryRealTimeTraffic";
    }

    public synchronized static int getServiceStatus() {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: getServiceStatus not supported this api");
            return -1;
        }

        // -1 means no status: mode 0, a mode other than 1, no config store, or a stopped proxy.
        int status = -1;
        GeneralConfigStore configStore = null;
        if (NetworkState.getSdkMode() == 1
                && null != (configStore = BusinessUtil.getConfigStore()) && BusinessUtil.isProxyStarted()) {
            // The stored status is collapsed to two values: exactly 1 stays 1, and any other value
            // becomes 0.
            status = configStore.getServicStatus() == 1 ? 1 : 0;
        }
        return status;
    }

    public static void setTMCPListener(TMCPListener listener) {
        tmcpListener = listener;
    }

    public static TMCPListener getTMCPListener() {
        return tmcpListener;
    }

    public static void setTMEventListener(TMEventListener listener) {
        tmEventListener = listener;
    }

    public static TMEventListener getTMEventListener() {
        return tmEventListener;
    }

    public synchronized static long[] getTMTrafficCount() {

        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: getTMTrafficCount not supported this api");
            return null;
        }

        // null in mode 0 or while the proxy is stopped; otherwise the array comes straight from
        // the backend.
        if (BusinessUtil.isProxyStarted()) {
            return ProxyDelegate.getTrafficCounts();
        }
        return null;
    }

    /**
     * 所有 native hook 开关，默认开启
     */
    public static void setUseElfAllHook(boolean flag) {
        useElfAllHook = flag;
    }

    public static boolean getUseElfAllHook() {
        return useElfAllHook;
    }

    public synchronized static String getUserToken() {
        // There is no mode check here, which lets setUserToken in mode 0 compare against the
        // backend token.
        if (BusinessUtil.isProxyStarted()) {
            return ProxyDelegate.getUserToken();
        }
        return "";
    }

    public synchronized static String getWspxClientInfo() {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: getWspxClientInfo not supported this api");
            return "";
        }

        String clientInfo = "";
        // An exception during encryption is printed and swallowed, so an empty result means either
        // mode 0 or a failed encryption.
        try {
            clientInfo = CryptoUtil.encrypt("YOUR_WSPX_CLIENT_INFO_KEY",
                    buildClientInfoJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clientInfo;
    }

    public static String getWspxPMSHost() {
        // Same host choice as getRealTimeTrafficURL, but with no mode check.
        if (isWspxStart()) {
            return ConfigManager.getInstance().getPmsHost();
        }
        return DebugFlags.defaultPmsHost;
    }

    public synchronized static String getWspxPhoneNumber() {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: getWspxPhoneNumber not supported this api");
            return "";
        }

        String phoneNumber = "";
        GeneralConfigStore configStore = null;
        if (NetworkState.getSdkMode() == 1
                && null != (configStore = BusinessUtil.getConfigStore())) {
            phoneNumber = configStore.getPhoneNumber();
            // A stored "-" is treated as no number and returned as an empty string.
            if (phoneNumber.equals("-")) {
                phoneNumber = "";
            }
        }
        return phoneNumber;
    }

    public synchronized static int getWspxStatus() {

        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: getWspxStatus not supported this api");
            return -1;
        }

        if (wspxStarted) {
            // The boolean result is discarded. The call is made only so that an expired stored
            // value triggers a background recheck, and the status itself comes from BusinessUtil.
            isWspxAvailable();
        } else {
            // Any caller that has not run start receives 11.
            return 11;
        }

        return BusinessUtil.getWspxStatus();
    }

    public synchronized static String getWspxToken() {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: getWspxToken not supported this api");
            return "";
        }

        // Returns the token kept in the config store, which clearWspxOrderStatus blanks.
        if (null != BusinessUtil.getConfigStore()) {
            return BusinessUtil.getConfigStore().getToken();
        }
        return "";
    }

    public synchronized static String getXiaowoClientInfo() {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: getXiaowoClientInfo not supported this api");
            return "";
        }

        String clientInfo = "";
        try {
            // Same flow as getWspxClientInfo, except that it uses its own key string.
            clientInfo = CryptoUtil.encrypt("YOUR_XIAOWO_CLIENT_INFO_KEY",
                    buildClientInfoJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clientInfo;
    }

    private static void notifyPrivilegeCallback(final String res) {
        final TMCPListener listener = getTMCPListener();
        if (listener == null) {
            return;
        }

        // Posting to the main looper makes onCheckPrivilegeCallback run on the UI thread,
        // whichever executor thread finished the task. An empty string tells the app that every
        // attempt failed.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCheckPrivilegeCallback(res);
            }
        });
    }

    private synchronized static void requestPrivilegeCheck() {
        privilegeCheckCount++;

        CheckPrivilegeTask task = new CheckPrivilegeTask();
        task.setListener(new CheckPrivilegeTask.CheckPrivilegeListener() {
            @Override
            public void onFailure() {
                // The failure handler runs on an executor thread, so it takes the Proxy.class lock
                // before reading the counter. After the third failure it reports an empty result
                // instead of retrying.
                synchronized (Proxy.class) {
                    if (privilegeCheckCount < 3) {
                        requestPrivilegeCheck();
                    } else {
                        notifyPrivilegeCallback("");
                    }
                }
            }

            @Override
            public void onResponse(String json) {
                // A response is forwarded unchanged and ends the round; the counter is left as is,
                // because checkPrivilege resets it at the start of the next round.
                notifyPrivilegeCallback(json);
            }
        });
        getGeneralHttpExecutor().execute(task);
    }

    /**
     * 拉取基础配置
     */
    private synchronized static void fetchSavedConfig(Context context) {
        BaseConfigJob baseConfigJob = new BaseConfigJob(context);
        baseConfigJob.setListener(new BaseConfigJob.BaseConfigListener() {
            @Override
            public void onSuccess(String resultJson) {
                // Success refreshes the health timestamp. start compares that timestamp with both
                // the config interval and the health-check interval, so a fresh config fetch also
                // postpones the next health upload.
                BusinessUtil.getDeviceInfo().setHealthTimeStamp(System.currentTimeMillis());
                Log.i(logTag, "getSavedBaseConfig success");
            }

            @Override
            public void onError(String message) {
                Logger.info(logTag, "getSavedBaseConfig failture: " + message);
            }
        });
        getGeneralHttpExecutor().execute(baseConfigJob);
    }

    private static void uploadHealthCheck() {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: uploadCheckhealth not supported this api");
            return;
        }

        CheckHealthTask task = new CheckHealthTask();
        task.setListener(new CheckHealthTask.CheckHealthListener() {
            @Override
            public void onSuccess() {
                // A failure leaves the timestamp unchanged, so the next start sees the same stale
                // delta and tries again.
                BusinessUtil.getDeviceInfo().setHealthTimeStamp(System.currentTimeMillis());
            }

            @Override
            public void onFailure() {
            }
        });
        getGeneralHttpExecutor().execute(task);
    }

    /**
     * Check proxy server service.
     *
     * @return is available
     */
    public synchronized static boolean isProxyHealth() {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: isProxyHealth not supported this api");
            return true;
        }

        // Reports healthy in mode 0 and while the proxy is stopped; only a running proxy consults
        // the backend.
        if (BusinessUtil.isProxyStarted()) {
            return ProxyDelegate.isHealthy();
        }
        return true;
    }

    /**
     * 是否开启流量加速功能
     *
     * @return
     */
    public synchronized static boolean isTrafficEnabled() {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: isTrafficEnabled not supported this api");
            return true;
        }

        boolean res = false;
        Context context = BusinessUtil.getContext();

        // All three conditions must hold: BusinessUtil reports traffic enabled, a context exists,
        // and the persisted ElfHookAll flag is false. Short-circuiting keeps FileUtil from
        // receiving a null context.
        res = BusinessUtil.isTrafficEnabled();
        res = res && context != null;
        res = res && (!FileUtil.getBoolean(context, "ElfHookAll", false));
        return res;
    }

    public synchronized static boolean isWspxAvailable() {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: isWspxAvailable not supported this api");
            return false;
        }

        GeneralConfigStore configStore = BusinessUtil.getConfigStore();
        boolean result = false;

        if (configStore != null) {
            // The result is the stored flag read before any recheck, so a recheck started here
            // only affects later calls.
            result = configStore.getWspxAvailable() == 1;
            long now = System.currentTimeMillis();
            // re-check once the stored time has passed, at most every 5 seconds
            if (configStore.getExpired() <= (now / 1000)
                    && (now - lastAvailabilityCheckTime) > 5000) {
                // Example: stored expiry 1000, now 1000500 ms gives 1000 <= 1000. If the last
                // recheck was more than 5000 ms ago, a new round starts with the counter reset.
                availabilityCheckCount = 0;
                lastAvailabilityCheckTime = now;
                requestWspxAvailability();
            }
        }
        return result;
    }

    public static boolean isWspxStart() {
        return wspxStarted;
    }

    public synchronized static void queryRealTimeTraffic() {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: queryRealTimeTraffic not supported this api");
            return;
        }

        if (isWspxStart()) {
            // Requires start; the argument is passed to BusinessUtil unchanged.
            BusinessUtil.queryRealTimeTraffic(1);
        }
    }

    protected static void runDlopenNULLTest() {
        if (!BusinessUtil.isProxyStarted()) {
            Log.d(logTag, "runDlopenNULLTest proxy should started.");
            return;
        }

        // Exceptions from the native call are discarded without logging.
        try {
            ProxyDelegate.getServiceHolder().getProxy().dlopenNULLTest();
        } catch (Exception e) {
        }
    }

    /**
     * set hooking dlopen()
     *
     * @param enabled
     */
    public synchronized static void setHookDlopenEnabled(boolean enabled) {
        // Requires a running proxy and a mode other than 0. Backend exceptions are printed and
        // swallowed.
        if (!BusinessUtil.isProxyStarted()) {
            Log.d(logTag, "Maa proxy should started.");
            return;
        }

        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: setHookDlopenEnabled not supported this api");
            return;
        } else {
            try {
                ProxyDelegate.getServiceHolder().getProxy().setHookDlopenEnabled(enabled);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected static void setMockServer(String pmsHost,
                                        String dsHost, String configHost, String httpsPublicKey) {
        // Writes the given hosts into DebugFlags, which the host getters here read.
        DebugFlags.setPmsHost(pmsHost);
        DebugFlags.setDsHost(dsHost);
        DebugFlags.setConfigHost(configHost);
    }

    /**
     * 初始化sdk需要的数据
     */
    private static void initSdk(Context context) {
        // Mode 1 gets an extra public-version step before the config and environment setup that
        // every mode runs.
        if (NetworkState.getSdkMode() == 1) {
            BusinessUtil.initPublicVersion(context);
        }

        BusinessUtil.initConfig(context);
        BusinessUtil.initEnvironment(context);
    }

    public synchronized static void setUserToken(String token) {
        // Acts only in mode 0, with a running proxy, a non-empty token, and a token different from
        // the current one; passing the same token again does not rerun doAuth.
        if (NetworkState.getSdkMode() == 0 && BusinessUtil.isProxyStarted()
                && !TextUtils.isEmpty(token) && !token.equals(getUserToken())) {
            ProxyDelegate.setUserToken(token);
            // Passes the started check inside doAuth, because this branch already required a
            // running proxy.
            doAuth(true);
        }
    }

    /**
     * 系统网络设置的代理
     *
     * @param enabled
     */
    public synchronized static void setViaProxy(boolean enabled) {
        if (!BusinessUtil.isProxyStarted()) {
            Log.d(logTag, "Maa proxy should started.");
            return;
        }

        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: setViaProxy not supported this api ");
            return;
        } else {
            try {
                // Enabling applies BusinessUtil.enableViaProxy when a context exists, then sets
                // the native hook to 1. Disabling sets the hook to 0 before stopping the service.
                if (enabled) {
                    if (null != BusinessUtil.getContext()) {
                        BusinessUtil
                                .enableViaProxy(BusinessUtil.getContext());
                    }
                    ProxyDelegate.getServiceHolder().getProxy().setHookEnabled(1);
                } else {
                    ProxyDelegate.getServiceHolder().getProxy().setHookEnabled(0);
                    ProxyDelegate.stopService();
                }

                // The state is saved only if nothing above threw, so a failed switch leaves the
                // saved state unchanged.
                BusinessUtil.setViaProxyState(enabled ? 1 : 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean setWspxCallbackUrl(Context context,
                                             String callbackUrl) {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: setWspxCallbackUrl not supported this api");
            return false;
        }

        if (!isWspxStart()) {
            return false;
        }

        boolean result = false;
        // the prefix is matched case-insensitively, the original url is passed on
        String lowerUrl = callbackUrl.toLowerCase(Locale.ENGLISH);
        if (lowerUrl
                .startsWith("xiaowoordercheckcallback")) {
            result = BusinessUtil.setXiaowoOrderCheckCallback(context,
                    callbackUrl);
            BusinessUtil.reportCallbackUrl(0, 0, 1, DebugFlags.callbackNames.get(0), callbackUrl);
        } else if (lowerUrl.startsWith("xiaowoeventcallback")) {
            result = BusinessUtil.setXiaowoEventCallback(callbackUrl);
            BusinessUtil.reportCallbackUrl(1, 0, 1, DebugFlags.callbackNames.get(1), callbackUrl);
        } else if (lowerUrl.startsWith("wspxnetordercallback")) {
            result = BusinessUtil.setWspxNetOrderCallback(callbackUrl);
            BusinessUtil.reportCallbackUrl(2, 0, 0, DebugFlags.callbackNames.get(2), callbackUrl);
        } else if (lowerUrl.startsWith("wspxsmsordercallback")) {
            result = BusinessUtil.setWspxSmsOrderCallback(context, callbackUrl);
            BusinessUtil.reportCallbackUrl(3, 0, 0, DebugFlags.callbackNames.get(3), callbackUrl);
        } else if (lowerUrl.startsWith("wspxordercheckcallback")) {
            result = BusinessUtil.setWspxOrderCheckCallback(callbackUrl);
            BusinessUtil.reportCallbackUrl(4, 0, 0, DebugFlags.callbackNames.get(4), callbackUrl);
        } else if (lowerUrl.startsWith("wspxeventcallback")) {
            result = BusinessUtil.setWspxEventCallback(callbackUrl);
            BusinessUtil.reportCallbackUrl(5, 0, 0, DebugFlags.callbackNames.get(5), callbackUrl);
        }
        return result;
    }

    public static void setXiaowoDebugMode(Context context) {
        if (NetworkState.getSdkMode() == 0) {
            Log.e(logTag, "SPECIAL_VERSION: setXiaowoDebugMode not supported this api");
            return;
        }

        // Writes debug mode 1 only when it is not already 1.
        int debugMode = IpFlow.getInstance(context).getDebugMode(context);
        if (debugMode != 1) {
            IpFlow.getInstance(context).setDebugMode(context, 1);
        }
    }

    /**
     * SDK 逻辑入口
     *
     * @param context
     * @return
     */
    public synchronized static int start(final Context context) {
        Log.d(logTag, " Build Time : " + NetworkState.getBuildTime() + " Sdk Mode :" +
                NetworkState.getSdkMode() + " sdkVersion :" + ProxyDelegate.getSdkVersion() + " xiaowoVersion :"
                + ProxyDelegate.getBuildVersion());

        // Set before anything else, so isWspxStart returns true even when the proxy is never
        // started or later setup fails.
        wspxStarted = true;
        // Runs on the calling thread, before the worker thread begins.
        initSdk(context);
        // The rest of the setup runs on a new thread, so start returns without waiting for local
        // state, auth scheduling or network checks.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SdkInitializer.init();

                BusinessUtil.loadLocalState();
                XiaowoSdkManager.scheduleAuth();

                // Called for its side effect of scheduling an availability recheck when the stored
                // expiry has passed.
                isWspxAvailable();
                if (SysInfoUtil.isNetworkConnected(context)) {
                    int cycle = ConfigManager.getInstance().getConfigUpdateInterval();

                    long current = System.currentTimeMillis();
                    long last = BusinessUtil.getDeviceInfo().getHealthTimeStamp();
                    // Example: a stored timestamp of 0 makes delta equal to the whole current
                    // time, which exceeds both intervals. The config fetch is then queued, and the
                    // health upload too when its switch is 1.
                    long delta = current - last;

                    if (delta > cycle) {
                        fetchSavedConfig(context);
                    }

                    if (ConfigManager.getInstance().getHealthCheckSwitch() == 1) {
                        if (delta > ConfigManager.getInstance().getHealthCheckInterval()) {
                            uploadHealthCheck();
                        }
                    }
                }
            }
        }).start();

        // -1 is returned whenever BusinessUtil decides not to start the proxy; otherwise the
        // result comes from startProxy.
        int result = -1;
        if (BusinessUtil.shouldStartProxy()) {
            BusinessUtil.prepareProxy(context);
            // Proxy checks are scheduled only with a live network, after the retry count is reset.
            if (SysInfoUtil.isNetworkConnected(context)) {
                AccessKeyManager.resetRetryCount();
                AccessKeyManager.scheduleProxyCheck();
            }
            result = BusinessUtil.startProxy(context);
        }
        return result;
    }

    @Deprecated
    public synchronized static void stop() {
    }

    public synchronized static void update() {
        if (!BusinessUtil.isProxyStarted()) {
            Log.d(logTag, "Maa proxy should started.");
            return;
        }

        // Only a running proxy is refreshed; otherwise the call just logs.
        ProxyDelegate.refreshState();
    }
}
