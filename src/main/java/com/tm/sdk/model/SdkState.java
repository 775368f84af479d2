package com.tm.sdk.model;

/**
 * Session state of the proxy backend: its mode (StateConstants.ProxyMode) and session id.
 */
public class SdkState {
    private final String sessionId;
    private volatile int mode;

    public SdkState(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
