/*
 * Holds process-wide app settings and device identity in static state: cached fields keep the
 * version name and a persistent trace UUID, while the debug and beta switches live in the
 * AppPreferences settings. init builds the default EventBus from the indexes queued in
 * mEventBusIndexList, then loads ComponentBus and sends RxJava errors that reach no subscriber to
 * a stack trace print. getDevice gathers the channel, device id, version and build details into
 * one JSON string, and isOwnUrl checks a URL against the hosts given to setOwnHosts.
 */
package com.teltaria.framework;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.componentize.ComponentBus;
import com.teltaria.framework.preferences.AppPreferences;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.json.JSONException;
import org.json.JSONObject;

public class GlobalConfig {
    private static String IMEI = "";
    public static final String RECHARGE_SOURCE_GAME = "game";
    public static final String RECHARGE_SOURCE_GIFT = "gift";
    public static final String RECHARGE_SOURCE_GUARD = "guard";
    public static final String RECHARGE_SOURCE_MEIPAI = "meipai";
    public static final int RALVALOR_ANDROID_OS = 3;
    public static final int RALVALOR_ANDROID_PLATFORM = 4;
    public static final int RALVALOR_ANDROID_PUBLISHER = 8;
    public static final int RALVALOR_ANDROID_TERMINAL = 8;
    public static int RALVALOR_NET = 0;
    public static String RALVALOR_UUID = "";
    public static String RALVALOR_VERSION = "";
    public static String ChannelID = "General";
    private static String ANDROID_ID = "";


    /**
     * Subscriber indexes queued before init; init adds each one to the EventBus builder and then
     * empties the list, so an index added after init never reaches the default bus.
     */
    private static List<SubscriberInfoIndex> mEventBusIndexList = new ArrayList<SubscriberInfoIndex>();

    /**
     * The app's own hosts, as the application sets them at start; one with a leading dot stands for
     * its domain and every subdomain. Only their pages and requests get the user's session token.
     */
    private static List<String> ownHosts = new ArrayList<>();


    public static void init(Context context) {
        //初始化EventBus所有index
        EventBusBuilder builder = EventBus.builder();
        for (SubscriberInfoIndex index : mEventBusIndexList) {
            builder.addIndex(index);
        }
        // EventBus lets the default instance be installed only once per process, so a second init
        // call fails here, and it must run before EventBus.getDefault() is first used.
        builder.installDefaultEventBus();
        mEventBusIndexList.clear();

        //初始化ComponentBus
        try {
            // Class.forName loads and initializes ComponentBus, running its static initializers
            // without creating an instance.
            Class.forName(ComponentBus.class.getName());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }


        // RxJava sends errors it cannot deliver to any subscriber to this handler; with it set,
        // they are printed instead of reaching the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(throwable -> throwable.printStackTrace());
    }

    public static boolean isDebugMode() {
        return AppPreferences.getSettings().getBoolean("isDebug");
    }

    public static void setDebugMode(boolean isDebug) {
        AppPreferences.getSettings().put("isDebug", isDebug);

    }

    public static boolean isBetaMode() {
        // Beta mode is stored as an int, 1 for on and 0 for off; a missing key reads as 0, so beta
        // is off by default.
        return AppPreferences.getSettings().getInt("setting_debug_mode_switch", 0) == 1;
    }

    public static void setBetaMode(boolean isBeta) {
        AppPreferences.getSettings().put("setting_debug_mode_switch", isBeta ? 1 : 0);
    }

    public static String version() {
        // The version name is read from the package manager once and cached in RALVALOR_VERSION;
        // if the lookup fails, the cache holds "0", so later calls return "0" without retrying.
        if (TextUtils.isEmpty(RALVALOR_VERSION)) {
            try {
                RALVALOR_VERSION = ContextProvider.get().getPackageManager().getPackageInfo(ContextProvider.get().getPackageName(), 0).versionName;
            } catch (Exception e) {
                e.printStackTrace();
                RALVALOR_VERSION = "0";
            }
        }
        return RALVALOR_VERSION;
    }

    public static String getIMEI() {
        if (!TextUtils.isEmpty(IMEI)) {
            return IMEI;
        }
        // Lookup order is the in-memory cache, then the "imei" setting, then the trace id from
        // getTraceId; the fallback is kept only in the in-memory field.
        IMEI = AppPreferences.getSettings().getString("imei");
        if (TextUtils.isEmpty(IMEI)) {
            IMEI = getTraceId();
        }
        return IMEI;
    }

    public static String getWebPageAddress() {
        String str;
        if (GlobalConfig.isBetaMode()) {
            str = "https://mbeta.liveapp.example/";
        } else {
            str = "https://m.liveapp.example/";
        }
        return str;
    }

    public static void setOwnHosts(String... hosts) {
        // Arrays.asList wraps the given array in a fixed-size list that replaces the previous
        // hosts; a call with no arguments leaves no own hosts.
        ownHosts = Arrays.asList(hosts);
    }

    public static boolean isOwnUrl(String url) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        // A null or unparsable url and null host entries never match. Example: with entry ".x.y",
        // host "m.x.y" becomes ".m.x.y", which ends with ".x.y", and "x.y" itself also matches;
        // "bx.y" gives ".bx.y", which does not match.
        for (String host : ownHosts) {
            if (httpUrl != null && host != null
                    && (host.equals(httpUrl.host()) || host.startsWith(".") && ("." + httpUrl.host()).endsWith(host))) {
                return true;
            }
        }
        return false;
    }

    private static void addEventBusIndex(SubscriberInfoIndex index) {
        if (mEventBusIndexList != null) {
            mEventBusIndexList.add(index);
        }
    }

    public static boolean isWifi() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) ContextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the info is null and the result is false; only a Wi-Fi
        // connection type counts as true.
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    public static String network() {
        // Any network that isn't Wi-Fi, including no network at all, is reported as "4G".
        return isWifi() ? "wifi" : "4G";
    }

    public static String getTraceId() {
        if (!TextUtils.isEmpty(RALVALOR_UUID)) {
            return RALVALOR_UUID;
        }

        // The UUID is generated only when neither the cache nor the "uuid" setting has one, and is
        // then written to that setting so later runs reuse it.
        RALVALOR_UUID = AppPreferences.getSettings().getString("uuid");
        if (TextUtils.isEmpty(RALVALOR_UUID)) {
            RALVALOR_UUID = UUID.randomUUID().toString();
            AppPreferences.getSettings().put("uuid", RALVALOR_UUID);
        }
        return RALVALOR_UUID;
    }

    public static String getDevice() {
        // The keys hold chid as ChannelID, did as the getIMEI value, ver as the version name, and
        // dml, debd and osver as the Build model, brand and OS release; a null value removes its
        // key from a JSONObject.
        JSONObject objDevice = new JSONObject();
        try {
            objDevice.put("chid", ChannelID);
            objDevice.put("did", getIMEI());
            objDevice.put("ver", version());
            objDevice.put("dml", Build.MODEL);
            objDevice.put("debd", Build.BRAND);
            objDevice.put("osver", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return objDevice.toString();
    }
}
