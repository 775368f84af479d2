/*
 * Reports connectivity from the active NetworkInfo. getNetworkType gives its numeric type and
 * getNetworkTypeName a label, and isNetworkAvailable builds on getNetworkType, so all three treat
 * a missing or unconnected network the same way.
 */
package com.unicom.xiaowo.inner.tools.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the active network from the ConnectivityManager.
 */
public final class NetworkInfoTools {

    private static NetworkInfo getActiveNetwork(Context context) {
        // Any failure getting the service or its info, such as a missing network-state permission,
        // is turned into null, so callers see it as no network.
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return manager == null ? null : manager.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * ConnectivityManager type of the connected network (TYPE_MOBILE 0, TYPE_WIFI 1, ...), -1 when
     * there is none.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        // A network that is active but not connected, for example one still connecting, counts as
        // no network here and gives -1.
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType();
    }

    /**
     * "wifi", "mobile", the type name of another network, or "none".
     */
    public static String getNetworkTypeName(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "mobile";
        }
        return info.getTypeName();
    }

    public static boolean isNetworkAvailable(Context context) {
        return getNetworkType(context) != -1;
    }
}
