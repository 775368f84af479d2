/*
 * Wraps one OkHttpClient whose read, write and connect timeouts share one value and whose
 * dispatcher runs one request at a time. enqueue hands a Request to OkHttp asynchronously. Then,
 * on OkHttp's callback thread, it sends canceled calls, responses the ResponseCallback rejects and
 * thrown exceptions to deliverFailure, and the rest to deliverResponse. cancel finds queued and
 * running calls by request tag.
 */
package com.tm.sdk.net.callback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import com.tm.sdk.utils.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * 网络请求
 */
public class HttpClient {
    public static final String TAG = "OkHttpUtils";

    private OkHttpClient client;

    public static final long DEFAULT_TIMEOUT_MS = 30 * 1000L;

    public HttpClient() {
        this(DEFAULT_TIMEOUT_MS);
    }

    public HttpClient(long timeout) {
        // Zero or negative values fall back to the default, so new HttpClient(0) uses 30000 ms for
        // all three timeouts.
        if (timeout <= 0) {
            timeout = DEFAULT_TIMEOUT_MS; //30 秒
        }
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(false);

        client = clientBuilder.build();
        // dispatcher limit of 1
        client.dispatcher().setMaxRequests(1);
    }

    public static Request.Builder newRequestBuilder() {
        return new Request.Builder();
    }

    public int getConnectionCount() {
        return client.connectionPool().connectionCount();
    }

    /**
     * 请求的入口,
     */
    public void enqueue(Request request, ResponseCallback callback) {

        // A null callback becomes the no-op EMPTY, so later code needs no null checks; EMPTY's
        // isSuccessful still applies the default 2xx test.
        final ResponseCallback finalCallback = callback == null ? ResponseCallback.EMPTY : callback;

        Logger.debug(TAG, "okHttpClient " + client);

        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        deliverFailure(call, new IOException("Canceled!"), finalCallback, 0);
                        return;
                    }

                    // The callback decides what counts as success; with the default test, a 404
                    // response goes to onFailure with statusCode 404.
                    if (!finalCallback.isSuccessful(response)) {
                        deliverFailure(call, new IOException("request failed , reponse's code is : "
                                + response.code()), finalCallback, response.code());
                        return;
                    }
                    deliverResponse(response, finalCallback);

                } catch (Exception e) {
                    // Exceptions thrown by isSuccessful or onResponse also land here with code 0,
                    // so onFailure can follow an onResponse that ran partway.
                    deliverFailure(call, e, finalCallback, 0);
                } finally {
                    // Runs after every path, so callbacks must consume the body inside onResponse;
                    // it is closed once they return.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(call, e, finalCallback, 0);
            }
        });
    }

    /**
     * 请求成功的调回
     */
    public void deliverResponse(Response response, ResponseCallback callback) {
        if (callback == null) return;
        callback.onResponse(response);
    }

    /**
     * 请求失败的回调
     */
    public void deliverFailure(Call call, Exception e, ResponseCallback callback, int code) {
        if (callback == null) return;
        callback.onFailure(call, e, code);
    }


    /**
     * Both lists are scanned because, with one request allowed at a time, matching calls may still
     * wait in the queue. A null tag throws NullPointerException as soon as any call is listed.
     */
    public void cancel(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }

        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
