package com.dravilix.auth;

import android.content.Context;

import java.util.Locale;

/**
 * The player's licence: the application is authorised by the licence server, and only an
 * authorised application may open network streams. Local files need no licence (the player checks
 * those itself).
 */
public class YfSDKAuth {
    private static YfSDKAuth sInstance;
    private volatile boolean mAppAuthorized;

    public static synchronized YfSDKAuth getInstance() {
        if (sInstance == null) {
            sInstance = new YfSDKAuth();
        }
        return sInstance;
    }

    private YfSDKAuth() {
    }

    /**
     * Asks the licence server whether this application (by its package name) may use the player,
     * and keeps the answer for {@link #urlAuthSuccess(String)}.
     */
    public boolean appIDAuthSuccess(Context context) {
        String appId = context == null ? null : context.getPackageName();
        mAppAuthorized = appId != null && YfAuthServer.authorize(appId);
        return mAppAuthorized;
    }

    /**
     * @return true for a network stream (http, https, rtmp) once the application is authorised
     */
    public boolean urlAuthSuccess(String url) {
        if (!mAppAuthorized || url == null) {
            return false;
        }
        String u = url.trim().toLowerCase(Locale.US);
        return u.startsWith("http://") || u.startsWith("https://") || u.startsWith("rtmp://");
    }
}
