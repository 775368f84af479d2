package com.unicom.xiaowo.inner.tools.sdkstatus;

import android.text.TextUtils;

import com.unicom.xiaowo.inner.core.auth.AuthUtils;

import java.util.ArrayList;

/**
 * this class is manager for proxystatusdb
 */
public final class SdkStatusManager {
    private SdkStatusDb statusDb;
    private static SdkStatusManager instance;

    /**
     * default constructor
     */
    public SdkStatusManager() {
        statusDb = SdkStatusDb.getInstance();
    }

    /**
     * get instance
     * 
     * @return singleton instance of this class
     */

    public static synchronized SdkStatusManager getInstance() {
        if (instance == null) {
            instance = new SdkStatusManager();
        }

        return instance;
    }

    /**
     * update user proxy information status in database <br/>
     * 
     * @param keys the user proxy info fields to be updated
     * @param values the values of keys will be updated
     * @return void
     */

    public void updateStatus(ArrayList<String> keys, ArrayList<String> values) {
        statusDb.updateStatus(keys, values);
    }

    /**
     * get cache service info if we have
     * 
     * @return the cached service info, 0 if none is cached
     */

    public int getServiceInfo() {
        String serviceInfo = statusDb
                .queryStatus("service_info");
        // decrypt the value
        serviceInfo = AuthUtils.desedeMix(serviceInfo, 1);

        if (TextUtils.isEmpty(serviceInfo)) {
            // An absent or empty cached value is reported as 0.
            return 0;
        }

        // A decrypted value that is not a decimal integer makes Integer.valueOf throw
        // NumberFormatException.
        return Integer.valueOf(serviceInfo);
    }
}
