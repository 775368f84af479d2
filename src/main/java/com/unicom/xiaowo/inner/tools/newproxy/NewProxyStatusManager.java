package com.unicom.xiaowo.inner.tools.newproxy;

import android.text.TextUtils;

import com.unicom.xiaowo.inner.core.auth.AuthUtils;

import java.util.ArrayList;

/**
 * this class is manager of proxystatusdb access manager
 */
public final class NewProxyStatusManager {
    private NewProxyStatusDb statusDb; // database access adapter instance

    private static NewProxyStatusManager instance;// singleton instance of this
    // class

    /**
     * default constructor
     */
    public NewProxyStatusManager() {
        statusDb = NewProxyStatusDb.getInstance();
    }

    /**
     * get singleton instance
     * 
     * @return singleton instance of this class
     */

    public static synchronized NewProxyStatusManager getInstance() {
        if (instance == null) {
            instance = new NewProxyStatusManager();
        }
        return instance;
    }

    /**
     * update user proxy information status in database <br/>
     * 
     * 
     * @param keys the user proxy info fields to be updated
     * @param values the values of keys will be updated
     * @return void
     */

    public void updateStatus(ArrayList<String> keys, ArrayList<String> values) {
        // Values pass through in plain form; the database layer encrypts each one with desedeMix
        // mode 0.
        statusDb.updateStatus(keys, values);
    }

    /**
     * <br/>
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
        // NumberFormatException to the caller.
        return Integer.valueOf(serviceInfo);
    }
}
