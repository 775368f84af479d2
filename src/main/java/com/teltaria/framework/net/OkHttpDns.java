/*
 * Resolves host names for OkHttp, sending any name that contains one of four streamsite host
 * strings to the fixed AB_TEST_IP address and every other name to the system resolver.
 */
package com.teltaria.framework.net;

import android.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class OkHttpDns implements Dns {

    private static final Dns SYSTEM = Dns.SYSTEM;
    private static final String AB_TEST_IP = "203.0.113.10";

    private static OkHttpDns instance = null;

    private OkHttpDns() {

    }

    public static OkHttpDns getInstance() {
        if (instance == null) {
            instance = new OkHttpDns();
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        String ip = null;
        // This is a substring match, so a name such as "cdn.apis.streamsite.example" is caught
        // too. The four checks all assign the same value.
        if (hostname.contains("apis.streamsite.example")) {
            ip = AB_TEST_IP;
        }
        if (hostname.contains("resource.streamsite.example")) {
            ip = AB_TEST_IP;
        }
        if (hostname.contains("www.streamsite.example")) {
            ip = AB_TEST_IP;
        }
        if (hostname.contains("videos.streamsite.example")) {
            ip = AB_TEST_IP;
        }

        if (ip != null) {
            // AB_TEST_IP is a literal address, so getAllByName parses it without a DNS query and
            // the list holds that one address.
            List<InetAddress> inetAddresses = Arrays.asList(InetAddress.getAllByName(ip));
            Log.e("OkHttpDns", "inetAddresses:" + inetAddresses);
            return inetAddresses;
        }

        return SYSTEM.lookup(hostname);
    }
}
