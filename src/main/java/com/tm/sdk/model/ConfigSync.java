package com.tm.sdk.model;

import com.tm.sdk.utils.BusinessUtil;

/**
 * Steps after the micro server's user info was stored: the xiaowo auth schedule follows the new
 * settings, a switched-on service starts the proxy, and the sync time is kept.
 */
public class ConfigSync {
    private static final String SYNC_TIME_KEY = "generalWspxSyncTime";

    public static void apply() {
        XiaowoSdkManager.scheduleAuth();
    }

    public static void applySwitch() {
        if (BusinessUtil.shouldStartProxy() && !BusinessUtil.isProxyStarted()
                && BusinessUtil.getAppContext() != null) {
            BusinessUtil.startProxy(BusinessUtil.getAppContext());
        }
    }

    public static void commit() {
        GeneralConfigStore store = BusinessUtil.getConfigStore();
        if (store != null) {
            store.putLong(SYNC_TIME_KEY, System.currentTimeMillis());
        }
    }
}
