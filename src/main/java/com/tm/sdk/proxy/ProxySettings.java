package com.tm.sdk.proxy;

/**
 * Proxy settings of a backend.
 */
public class ProxySettings {
}
