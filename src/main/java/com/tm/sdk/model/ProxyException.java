package com.tm.sdk.model;

/**
 * The proxy is not in a state to serve.
 */
public class ProxyException extends Exception {
    public ProxyException(String message) {
        super(message);
    }
}
