/*
 * Sends a map of statistics parameters as a GET request to a fixed reporting address, issuing the
 * request on an IO thread and delivering the outcome to the main thread.
 */
package com.teltaria.framework.common;

import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.net.AppNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 统计上报工具类
 */
public class AppLogUtil {

    private static final String DEFAULT_REPORT_URL = "https://stats.live.example/?c=api&a=appLog";

    private static final String TAG = AppLogUtil.class.getSimpleName();

    public static void report(Map<String, Object> params) {
        // The subscriber overrides nothing, so nothing is returned to the caller and results and
        // errors go only to ApiSubscriber's own handling.
        AppNetworkManager.getCommonApi().apiGet(DEFAULT_REPORT_URL, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Object>() {
                });
    }
}
