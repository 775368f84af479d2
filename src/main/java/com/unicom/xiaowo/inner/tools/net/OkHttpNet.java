/*
 * Performs requests synchronously on the calling thread with one shared OkHttpClient and reports
 * the outcome through the callback, which may be null. Store-based calls are reduced to the string
 * form: header-body stores become a JSON string, and non-GET params become a query string sent as
 * the POST body. A GET with a store instead sends the pairs as request headers. Any exception,
 * including a non-2xx POST status, goes to onError, while a GET returns the body whatever its
 * status.
 */
package com.unicom.xiaowo.inner.tools.net;

import com.unicom.xiaowo.inner.tools.log.Logger;
import com.unicom.xiaowo.inner.tools.sdkstatus.ProxyStatusStore;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpNet extends BaseNet {

    /**
     * Reused for all requests so connections can be pooled; every request adds the same Connection
     * and appVersion headers.
     */
    private OkHttpClient client = new OkHttpClient();

    @Override
    public final void send(String url, ProxyStatusStore params, String httpMethod, ResponseCallback callback, String tag) {
        if ("GET".equals(httpMethod)) {
            try {
                Logger.debug("OkHttpNet",tag+",OkHttp request url: " + url);
                Logger.debug("OkHttpNet",tag+",OkHttp request params: " + params);
                String r = executeGet(url, params);
                Logger.debug("OkHttpNet",tag+",--request------return="+r);
                if (callback != null)
                    callback.onSuccess(r);
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null)
                    callback.onError(e);
            }
        } else {
            // Every non-GET method, not only POST, ends up posted by the string overload.
            send(url, buildQuery(params), httpMethod, callback, tag);
        }
    }

    @Override
    public final void send(String url, ProxyStatusStore header, ProxyStatusStore body, String httpMethod, ResponseCallback callback, String tag) {
        send(url, buildJson(header, body), httpMethod, callback, tag);
    }

    @Override
    public final void send(String url, String params, String httpMethod, ResponseCallback callback, String tag) {
        try {
            Logger.debug("OkHttpNet",tag+",OkHttp request url: " + url);
            Logger.debug("OkHttpNet",tag+",OkHttp request params: " + params);
            String result = "";
            // The string is appended as-is to the URL, so the caller must supply any '?' and
            // encoding; e.g. "base" with "?a=1" requests "base?a=1".
            if ("GET".equals(httpMethod)) {
                StringBuffer url2 = new StringBuffer(url).append(params);
                Request request = new Request.Builder().addHeader("Connection","keep-alive").addHeader("appVersion","3.2.0").url(url2.toString()).build();
                Response response = client.newCall(request).execute();
                ResponseBody body = response.body();
                result = body.string();
            } else {
                // The body is sent as text/json in UTF-8 whatever method name was passed in.
                RequestBody requestBody = RequestBody.create(MediaType.parse("text/json;charset=utf-8"), params);
                Request request = new Request.Builder().addHeader("Connection","keep-alive").addHeader("appVersion","3.2.0").url(url).post(requestBody).build();
                Response response = client.newCall(request).execute();
                // When this check fails, the caller gets onError with the HTTP status.
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    result = body.string();
                } else {
                    // Closing the unread body releases the connection before the error is thrown.
                    response.body().close();
                    throw new IOException("HTTP " + response.code());
                }
            }

            Logger.debug("OkHttpNet",tag+",--request------return="+result);
            if (callback != null)
                callback.onSuccess(result);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onError(e);
        }
    }

    // GET request that passes the params as URL-encoded request headers
    private String executeGet(String url, ProxyStatusStore params) throws IOException {
        // The URL is used unchanged, and params must be non-null because size() is read without a
        // check. A pair whose encoding fails is left out.
        StringBuffer url2 = new StringBuffer(url);
        Request.Builder requestBuilder = new Request.Builder().addHeader("Connection","keep-alive").addHeader("appVersion","3.2.0");
        for (int i = 0; i < params.size(); i++) {
            try {
                requestBuilder.addHeader(URLEncoder.encode(params.getKey(i), "utf-8"), URLEncoder.encode(params.getValue(i), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        Request request = requestBuilder.url(url2.toString()).build();
        return client.newCall(request).execute().body().string();
    }

}
