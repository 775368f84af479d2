package com.tm.sdk.proxy;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/**
 * Host and port of a proxy.
 */
public class Address {
    private final String host;
    private final int port;

    public Address(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    /**
     * Creates a new InetSocketAddress on each call, which tries to resolve the host name; a port
     * outside 0..65535 throws IllegalArgumentException.
     */
    public SocketAddress toSocketAddress() {
        return new InetSocketAddress(host, port);
    }

    @Override
    public String toString() {
        return host + ":" + port;
    }
}
