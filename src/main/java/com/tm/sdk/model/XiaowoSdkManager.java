/*
 * Runs calls into the IpFlow SDK one at a time through a static queue of AuthRequest objects. The
 * enqueue methods build type 1 (init), type 2 (re-auth) or type 3 (URL list) requests from the
 * stored order config. enqueueRequest dispatches the head of the queue when nothing is current or
 * the current request is more than 15 seconds old. The init and URL-list callbacks store their
 * results and call processNextRequest to move the queue on. scheduleAuth keeps a fixed-rate
 * AuthTask that re-enqueues init requests.
 */
package com.tm.sdk.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tm.sdk.config.ConfigManager;
import com.tm.sdk.proxy.Proxy;
import com.tm.sdk.request.AuthRequest;
import com.tm.sdk.scheduler.FixedRateTask;
import com.tm.sdk.scheduler.ScheduledTask;
import com.tm.sdk.task.CheckOrderStatusTask;
import com.tm.sdk.utils.BusinessUtil;
import com.tm.sdk.utils.Logger;
import com.tm.sdk.utils.NetworkState;
import com.unicom.xiaowo.IpFlow;
import com.unicom.xiaowo.inner.tools.interf.SdkResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XiaowoSdkManager {

    /**
     * 日志TAG
     */
    public static final String TAG = "XiaowoSdkManager";
    /**
     * 定时任务
     */
    private static ScheduledTask scheduledAuth;
    /**
     * 是否已经认证
     */
    public static boolean authorized;
    /**
     * 自动激活的尝试次数
     */
    private static int retryCount;

    /**
     * 是否是第一次尝试
     */
    private static boolean firstAttempt = true;

    /**
     * Request most recently dispatched; null means idle, and enqueueRequest then dispatches at
     * once.
     */
    private static AuthRequest currentRequest;
    private static List<AuthRequest> pendingRequests;

    /**
     * 初始化请求队列
     */
    public static void initPendingQueue() {
        // Created lazily; processNextRequest does nothing while the list is null.
        if (pendingRequests == null) {
            pendingRequests = new ArrayList<AuthRequest>();
        }
    }

    /**
     * 处理下一个请求
     */
    public static synchronized void processNextRequest(Context context) {
        // Only the head is taken: one element is removed, timestamped and dispatched by type, then
        // the loop breaks. A type other than 1 to 3 is removed and becomes current without any
        // call. Exceptions are dropped, leaving currentRequest as already set.
        try {
            if (pendingRequests != null) {
                // Clearing first means an empty queue leaves the manager idle.
                currentRequest = null;
                Iterator<AuthRequest> iterator = pendingRequests.iterator();
                while (iterator.hasNext()) {
                    currentRequest = iterator.next();
                    iterator.remove();
                    // enqueueRequest compares this stamp against its 15-second limit.
                    currentRequest.setRequestTime(System.currentTimeMillis());
                    if (currentRequest.getType() == 1) {
                        IpFlow.getInstance(context).init(currentRequest.getCpId(), currentRequest.getAppId(), currentRequest.getAppKey(), autoActiveCallback);
                    } else if (currentRequest.getType() == 2) {
                        // Type 2 has no callback, so the queue moves on only when a later call
                        // reaches processNextRequest, for example an enqueue made more than 15
                        // seconds after this dispatch.
                        IpFlow.getInstance(context).reAuthWithOrderType(context, currentRequest.getOrderType(),
                                currentRequest.getOrderStatus(), currentRequest.getPhoneNumber(), currentRequest.getIdKey());
                        BusinessUtil.getOrderInfo().setFlag(0);
                    } else if (currentRequest.getType() == 3) {
                        IpFlow.getInstance(context).getUrlList(context, currentRequest.getPhoneNumber(),
                                currentRequest.getCpId(), currentRequest.getAppId(), urlListCallback);
                    }
                    break;
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * 入队请求
     *
     * @param context 上下文
     * @param request 请求
     */
    public static synchronized void enqueueRequest(Context context, AuthRequest request) {
        // A null request is not queued but still runs the dispatch check below, so it can be used
        // just to nudge the queue.
        initPendingQueue();
        if (request != null) {
            pendingRequests.add(request);
        }
        if (currentRequest == null) {
            processNextRequest(context);
        } else if (System.currentTimeMillis() - currentRequest.getRequestTime() > 15 * 1000) {
            processNextRequest(context);
        }
    }

    /**
     * 自动激活
     */
    public static void autoActivate(final String phoneNumber) {
        // Counted before the check starts, so a failed attempt sees the total so far.
        retryCount += 1;
        CheckOrderStatusTask task = new CheckOrderStatusTask(phoneNumber);
        task.setListener(new CheckOrderStatusTask.CheckOrderStatusListener() {
            @Override
            public void onOrderStatus(final int resultCode, final String result) {
                // Success handling is posted to the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Success needs code 1 and a non-empty result, which is stored as the
                        // token.
                        if (resultCode == 1 && !TextUtils.isEmpty(result)) {
                            if (Proxy.getTMCPListener() != null) {
                                // If there is no host listener or it returns false, nothing is
                                // stored and authorized stays false.
                                boolean autoActiveCallback = Proxy.getTMCPListener().onAutoActiveCallback();
                                if (autoActiveCallback) {
                                    Log.d("Xiaowo", "autoactive onAutoActiveCallback result : true !!!");
                                    GeneralConfigStore store = BusinessUtil.getOrderInfo();
                                    store.setToken(result);
                                    store.setStatus(resultCode);
                                    authorized = true;
                                    if (BusinessUtil.shouldStartProxy()) {
                                        Proxy.setViaProxy(true);
                                        Proxy.doAuth(true);
                                        BusinessUtil.startProxy(BusinessUtil.getAppContext());
                                    }
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure() {
                if (retryCount < 3) {
                    // Each retry submits a new check task to the executor.
                    autoActivate(phoneNumber);
                }
            }
        });
        Proxy.getGeneralHttpExecutor().execute(task);
    }


    /**
     * 自动激活回调
     */
    private static SdkResult autoActiveCallback = new SdkResult() {
        @Override
        public void onResult(final int resCode, String info) {
            // Recorded before parsing, so the code is kept even when info is not valid JSON.
            BusinessUtil.getOrderInfo().setXiaowoOrderStatus(resCode);
            try {
                Log.d("Xiaowo", "autoactive xiaowoinit callback " + "resCode :" + resCode);
                JSONObject object = new JSONObject(info);
                String phoneNumber = object.optString("phoneNumber");
                // The phone number is stored for every code except 1002, 1003 and 9999.
                if (resCode != 1002 && resCode != 1003 && resCode != 9999) {
                    BusinessUtil.getOrderInfo().setXiaowoPhoneNumber(phoneNumber);
                }

                // All five conditions must hold. The retry counter is reset so that this run gets
                // its full three attempts.
                if (ConfigManager.getInstance().getAutoActiveSwitch() == 1 && firstAttempt && resCode == 0 &&
                        !TextUtils.isEmpty(phoneNumber) && !BusinessUtil.isFlowActive()) {
                    firstAttempt = false;
                    retryCount = 0;
                    autoActivate(phoneNumber);
                }
                // getJSONArray throws when "data" is missing or is not an array, so that case goes
                // to the catch block. An empty array instead queues a type-3 request to fetch the
                // URLs.
                JSONArray array = object.getJSONArray("data");
                if (array != null && array.length() > 0) {
                    parseUrlList(array);
                } else {
                    enqueueFlowQueryRequest();
                }
            } catch (JSONException e) {
                // This path also queues a flow query.
                enqueueFlowQueryRequest();
                e.printStackTrace();
            }
            // Runs after both the parsed path and the JSONException path. A flow query queued just
            // above is still only queued, because the type-1 request is still current, and this
            // call then dispatches it.
            processNextRequest(BusinessUtil.getAppContext());
        }
    };

    private static void parseUrlList(JSONArray array) {
        try {
            for (int i = 0; i < array.length(); i++) {
                // Each element needs "urlId" and "url"; a missing key throws and ends the loop,
                // keeping values already stored.
                JSONObject object = (JSONObject) array.get(i);
                String urlType = object.getString("urlId");
                if (urlType.equals("order")) {
                    String xiaowoOrderUrl = object.getString("url");
                    if (!TextUtils.isEmpty(xiaowoOrderUrl)) {
                        BusinessUtil.getOrderInfo().setXiaowoOrderUrl(xiaowoOrderUrl);
                        String xiaowoAuthResult = "";
                        // Example: "a/b?k=v" has '?' at 3, so "k=v" is stored. With no '?',
                        // position is -1 and the whole URL is stored. With a trailing '?', an
                        // empty string is stored.
                        int position = xiaowoOrderUrl.lastIndexOf('?');
                        if ((position + 1) < xiaowoOrderUrl.length()) {
                            xiaowoAuthResult = xiaowoOrderUrl.substring(position + 1);
                        }
                        BusinessUtil.getOrderInfo().setXiaowoAuthResult(xiaowoAuthResult);
                    }
                } else if (urlType.equals("flowquery")) {
                    String xiaowoFlowUrl = object.getString("url");
                    if (!TextUtils.isEmpty(xiaowoFlowUrl)) {
                        BusinessUtil.getOrderInfo().setXiaowoFlowUrl(xiaowoFlowUrl);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private static SdkResult urlListCallback = new SdkResult() {
        @Override
        public void onResult(int resCode, String info) {
            // Recorded before any parsing, as in the init callback.
            BusinessUtil.getOrderInfo().setXiaowoOrderStatus(resCode);
            try {
                // Only on resCode 0 is info parsed, and then as a bare JSON array. A parse error
                // still moves the queue on.
                if (resCode == 0) {
                    JSONArray array = new JSONArray(info);
                    if (array.length() > 0) {
                        parseUrlList(array);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            processNextRequest(BusinessUtil.getAppContext());
        }
    };

    /**
     * 入队无感知接口请求
     */
    public static synchronized void enqueueInitRequest() {
        GeneralConfigStore generalConfigStore = BusinessUtil.getOrderInfo();
        // The three enqueue builders share this guard: network type 1 and isXiaowo 1, otherwise
        // the request is silently dropped. The null check sits before getIsXiaowo, so a missing
        // store never reaches that call.
        if (NetworkState.getNetworkType() != 1 || generalConfigStore == null || generalConfigStore.getIsXiaowo() != 1) {
            return;
        }
        enqueueRequest(BusinessUtil.getAppContext(), new AuthRequest(1,
                generalConfigStore.getXiaowoCpID(),
                generalConfigStore.getXiaowoAppID(),
                generalConfigStore.getXiaowoAppKey()));
    }

    /**
     * 入队获取URL列表请求
     */
    public static synchronized void enqueueFlowQueryRequest() {
        GeneralConfigStore generalConfigStore = BusinessUtil.getOrderInfo();
        if (NetworkState.getNetworkType() != 1 || generalConfigStore == null || generalConfigStore.getIsXiaowo() != 1) {
            return;
        }
        // Uses the phone number saved by the init callback; for type 3, processNextRequest reads
        // the phone number, cpId and appId.
        enqueueRequest(BusinessUtil.getAppContext(), new AuthRequest(3,
                generalConfigStore.getXiaowoCpID(),
                generalConfigStore.getXiaowoAppID(),
                generalConfigStore.getXiaowoPhoneNumber()));
    }

    /**
     * 入队再次认证请求
     */
    public static synchronized void enqueueReAuthRequest() {
        GeneralConfigStore generalConfigStore = BusinessUtil.getOrderInfo();
        if (NetworkState.getNetworkType() != 1 || generalConfigStore == null || generalConfigStore.getIsXiaowo() != 1) {
            return;
        }
        enqueueRequest(BusinessUtil.getAppContext(), new AuthRequest(2,
                generalConfigStore.getXiaowoType(),
                generalConfigStore.getXiaowoStatus(),
                generalConfigStore.getXiaowoPhoneNumber(),
                generalConfigStore.getXiaowoIdkey()));
    }

    /**
     * 启动小沃定时认证
     */
    public static synchronized void scheduleAuth() {
        // Returns without touching any existing schedule, so a running task keeps going.
        if (NetworkState.getNetworkType() == 0) {
            return;
        }
        // Periodic init needs isXiaowo 1, service state 0 and authAlways 1. The && chain stops at
        // the null check, so a missing store never reaches the later calls.
        boolean shouldIrs = (BusinessUtil.getOrderInfo() != null && BusinessUtil.getOrderInfo().getIsXiaowo() == 1) &&
                (BusinessUtil.getServiceState() == 0) &&
                (BusinessUtil.getOrderInfo().getXiaowoAuthAlways() == 1);
        boolean needSchedule = false;
        try {
            if (scheduledAuth != null) {
                long currentInterval = BusinessUtil.getOrderInfo().getXiaowoAuthFreq() * 1000L;
                // Only AuthTask instances are ever stored in scheduledAuth, so the cast holds.
                AuthTask currentTask = (AuthTask) scheduledAuth.getTask();

                // 已有任务且间隔未变时不重新调度
                if (!shouldIrs || (currentTask != null && currentInterval != currentTask.getPeriod())) {
                    scheduledAuth.cancel();
                    scheduledAuth = null;
                    needSchedule = shouldIrs;
                }
            } else {
                needSchedule = shouldIrs;
            }
            if (needSchedule) {
                scheduledAuth = BusinessUtil.schedule(new AuthTask(BusinessUtil.getOrderInfo().getXiaowoAuthFreq()));
            }
        } catch (Throwable e) {
            // Any scheduling failure is only logged.
            Logger.error(TAG, "startSchedualXiaowoAuth error", e);
        }
    }

    /**
     * Runs once at once and then every period. Each run goes through the same single-request
     * queue.
     */
    private static class AuthTask extends FixedRateTask {
        private final long intervalMillis;

        public AuthTask(long interval) {
            // Seconds become milliseconds, for example 300 gives 300000. scheduleAuth compares
            // this in the same unit.
            intervalMillis = interval * 1000L;
        }

        @Override
        protected long getPeriod() {
            return intervalMillis;
        }

        @Override
        protected void execute() {
            // The network and config guard is checked again on every tick.
            enqueueInitRequest();
        }

        @Override
        protected long getInitialDelay() {
            return 0;
        }
    }
}
