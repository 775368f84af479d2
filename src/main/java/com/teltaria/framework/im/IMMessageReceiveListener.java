/*
 * Callback interface that receives one incoming IMMessage per call.
 */
package com.teltaria.framework.im;

public interface IMMessageReceiveListener {
    void onReceiveMessage(IMMessage message);
}
