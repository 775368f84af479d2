package com.tm.sdk.utils;

/**
 * Server addresses of the micro service and the peer check, built from the DebugFlags settings.
 */
public class UrlConstants {
    public static String MICRO_HOST = DebugFlags.defaultMicroHost;

    public static String PEER_ERROR_CHECK_URL = DebugFlags.defaultPmsHost + "/pms/is/app/contactCachePeer";
}
