package com.tm.sdk.proxy;

/**
 * The app's listener for SDK results; every call arrives on the main thread.
 */
public interface TMCPListener {
    /** Auto activation found an order; true lets the SDK take the token and start the proxy. */
    boolean onAutoActiveCallback();

    /** Privilege query result: the server's JSON, or "" after the last failed try. */
    void onCheckPrivilegeCallback(String result);

    /** false when no proxy address arrived in time. */
    void onProxyDetected(boolean detected);

    /** The ordered service was switched on (true) or off (false). */
    void onServiceStatusChanged(boolean enabled);

    /** Result of Proxy.checkNewUser. */
    void onCheckNewUserCallback(boolean isNewUser);

    /** Result of Proxy.queryRealTimeTraffic: the server's JSON, or "" on failure. */
    void onRealTimeTrafficCallback(String result);
}
