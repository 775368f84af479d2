package com.unicom.xiaowo.inner.tools.net;

/**
 * Where the SDK's servers are reached. The URLs in the code are the defaults; when the system
 * property "unicom.xiaowo.server" holds a base such as "http://127.0.0.1:8080", every request goes
 * to that scheme, host and port instead, with the path and query of the code's URL.
 */
public final class ServerAddress {
    public static final String PROPERTY = "unicom.xiaowo.server";

    public static String resolve(String url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.length() == 0 || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int path = url.indexOf('/', scheme + 3);
        String rest = path < 0 ? "/" : url.substring(path);
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + rest;
    }
}
