package com.tm.sdk.proxy;

/**
 * The app's listener for event callback URLs that the order pages send.
 */
public interface TMEventListener {
    void onEvent(String callbackUrl);
}
