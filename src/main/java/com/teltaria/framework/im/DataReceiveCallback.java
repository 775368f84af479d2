package com.teltaria.framework.im;

/**
 * Delivers raw message bytes for a topic, and decoding is left to the implementer.
 */
public interface DataReceiveCallback {

    void onReceiveData(String topic, byte[] bytesMessage);
}
