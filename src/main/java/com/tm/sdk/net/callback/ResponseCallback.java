/*
 * Gives HttpClient.enqueue its two outcomes: onResponse for accepted responses, and onFailure with
 * the exception and a status code, which is 0 when no HTTP code applies. isSuccessful can be
 * overridden; by default only 2xx codes pass, and EMPTY ignores both outcomes.
 */
package com.tm.sdk.net.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 请求结果的回调
 */
public abstract class ResponseCallback<T> {
    public static ResponseCallback EMPTY = new ResponseCallback() {

        @Override
        public void onResponse(Response response) {
        }

        @Override
        public void onFailure(Call call, Exception e, int statusCode) {
        }
    };

    public boolean isSuccessful(Response response) {
        return response.isSuccessful();
    }


    /**
     * 请求成功回调
     */
    public abstract void onResponse(Response response);

    /**
     * 请求失败回调
     */
    public abstract void onFailure(Call call, Exception e, int statusCode);


}
