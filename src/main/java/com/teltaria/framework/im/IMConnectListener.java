package com.teltaria.framework.im;

/**
 * Receives connection state changes of the IM connection.
 */
public interface IMConnectListener {

    void onConnected();

    /**
     * The throwable carries the cause reported for the disconnect.
     */
    void onDisconnected(Throwable throwable);
}
