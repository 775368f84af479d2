/*
 * Keeps a recurring access-key request cycle running and, separately, runs a one-off delayed proxy
 * check, all through static state. resetRetryCount starts a cycle: requestAccessKey sends a
 * request, retries on error up to three attempts in all, and on success runs a health check and
 * passes the key to scheduleAuth. scheduleAuth turns the key into a period and schedules the
 * nested AccessKeyTask, whose execute calls resetRetryCount again, so each period starts a new
 * cycle.
 */
package com.tm.sdk.model;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.tm.sdk.config.ConfigManager;
import com.tm.sdk.proxy.Proxy;
import com.tm.sdk.proxy.ProxyDelegate;
import com.tm.sdk.proxy.TMCPListener;
import com.tm.sdk.scheduler.FixedRateTask;
import com.tm.sdk.scheduler.ScheduledTask;
import com.tm.sdk.utils.BusinessUtil;
import com.tm.sdk.utils.Logger;

import java.util.Timer;
import java.util.TimerTask;

public class AccessKeyManager {
    public static final String TAG = "AccessKeyManager";
    /**
     * Counts attempts in the current cycle; only resetRetryCount sets it back to zero.
     */
    private static int retryCount;
    private static ScheduledTask authHandle;
    private static TimerTask refreshTask;
    private static Timer refreshTimer;

    public static void resetRetryCount() {

        retryCount = 0;
        requestAccessKey();
    }

    public static void scheduleAuth(String accessKey) {
        int time = 300;  // seconds
        boolean needStart = false;
        try {
            // The key is Base64-decoded and its text parsed as whole seconds; any failure leaves
            // the 300-second default.
            byte[] decode = Base64.decode(accessKey, Base64.DEFAULT);
            String sk = new String(decode);
            time = Integer.valueOf(sk);
        } catch(Exception e) {
        }
        // Example: a decoded "600" gives 600000 ms, while zero or a negative value falls back to
        // 300000 ms.
        if (time > 0) {
            time *= 1000;
        } else {
            time = 300 * 1000;
        }

        try {
            if (authHandle != null) {
                // A schedule with the same period is kept, so repeated successes with an unchanged
                // key don't restart it.
                if (time != ((AccessKeyTask) authHandle.getTask()).getInitialDelay()) {
                    authHandle.cancel();
                    needStart =  true;
                }
            } else {
                needStart = true;
            }
            if (needStart) {
                authHandle = BusinessUtil.schedule(new AccessKeyTask(time));
            }
        } catch (Throwable e) {
            Logger.error(TAG, "schedual auth error", e);
        }

    }

    public static void scheduleProxyCheck() {
        try {
            // Cancelling first keeps at most one pending check.
            if (refreshTimer != null) {
                cancelProxyCheck();
            }
            final Timer timer = new Timer();
            refreshTask = new TimerTask() {
                @Override
                public void run() {
                    String proxy = ProxyDelegate.getClientInfoProvider().getActiveProxyHost();
                    if (proxy == null || proxy.length() <= 0) {
                        if (ConfigManager.getInstance().getMode() == 1) {
                            final TMCPListener listener = Proxy.getTMCPListener();
                            if (listener != null) {
                                // The Timer thread is not the main thread, so the listener is
                                // reached through a main-looper Handler.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onProxyDetected(false);
                                    }
                                });
                            }
                        }
                    }
                    // Cancels the captured local timer rather than the field, ending this one-shot
                    // timer's thread after its single run.
                    timer.cancel();
                }
            };
            refreshTimer = timer;
            refreshTimer.schedule(refreshTask, 50000);
        } catch (Exception e) {
        }
    }

    public static void cancelProxyCheck() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }
    }

    private static void requestAccessKey() {
        retryCount++;
        // Fully qualified because the nested AccessKeyTask below has the same simple name.
        com.tm.sdk.request.AccessKeyTask request = new com.tm.sdk.request.AccessKeyTask();
        request.setListener(new com.tm.sdk.request.AccessKeyTask.AccessKeyListener() {
            @Override
            public void onSuccess(String accessKey) {
                ProxyDelegate.checkHealth();
                scheduleAuth(accessKey);
            }

            @Override
            public void onError(String msgCode) {
                // retryCount is incremented before sending, so attempt 1 and 2 retry and attempt 3
                // does not.
                if (retryCount < 3) {
                    requestAccessKey();
                }
            }
        });
        Proxy.getGeneralHttpExecutor().execute(request);
    }

    /**
     * 访问鉴权任务
     */
    private static class AccessKeyTask extends FixedRateTask {
        private final long period;
        /**
         * One value serves as both initial delay and period, and scheduleAuth compares against it.
         */
        public AccessKeyTask(int periodMs) {
            period = periodMs;
            Logger.info(TAG, "start schedual accessKey, period: " + period + " ms");
        }

        @Override
        protected long getPeriod() {
            return period;
        }

        @Override
        protected long getInitialDelay() {
            return period;
        }

        @Override
        protected void execute() {
            resetRetryCount();
        }
    }
}
