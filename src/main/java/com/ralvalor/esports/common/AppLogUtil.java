/*
 * Sends the given parameters as a GET request to a fixed log endpoint, running the request on the
 * IO scheduler and handing the response to the Android main thread.
 */
package com.ralvalor.esports.common;

import com.teltaria.framework.net.ApiSubscriber;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AppLogUtil {
    private static final String TAG = AppLogUtil.class.getSimpleName();

    private static final String DEFAULT_REPORT_URL = "https://log.example/?c=api&a=appLog";

    public static void report(Map<String, Object> params) {
        // The subscriber overrides nothing, so the caller never sees the response; any result or
        // error goes to ApiSubscriber's default handling.
        RalvalorNetworkManager.getClientApi().apiGet(DEFAULT_REPORT_URL, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Object>() {

                });
    }

}
