package com.dravilix.player.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;

public class HttpUtil {
    private static final String TAG = "HttpUtil";
    private static final int TIME_OUT_MS = 5000;

    public interface HttpCallback {
        void onSuccess(String result);

        void onFailed(int code);

        void onError(Exception e);
    }

    /**
     * Runs a GET on the calling thread. A 200 answer gives its body to onSuccess, any other status
     * goes to onFailed, and a connection or read failure to onError.
     */
    public static void HttpUrlGet(String url, HttpCallback callback) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(TIME_OUT_MS);
            conn.setReadTimeout(TIME_OUT_MS);
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                callback.onFailed(code);
                return;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            in.close();
            callback.onSuccess(out.toString("UTF-8"));
        } catch (IOException | RuntimeException e) {
            Log.d(TAG, "get " + url + " failed:" + e);
            callback.onError(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Resolves the host with the system resolver; null when it cannot be resolved.
     */
    public static String getNativeDNSIpAddress(String host) {
        if (host == null) {
            return null;
        }
        // A host may carry a port, which the resolver does not take.
        int colon = host.indexOf(':');
        String name = colon > 0 ? host.substring(0, colon) : host;
        try {
            String ip = InetAddress.getByName(name).getHostAddress();
            return colon > 0 ? ip + host.substring(colon) : ip;
        } catch (IOException e) {
            Log.d(TAG, "resolve " + host + " failed:" + e);
            return null;
        }
    }
}
