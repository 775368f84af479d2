package com.unicom.xiaowo.inner.tools.net;

import com.tm.sdk.b.aa;
import com.tm.sdk.b.ab;
import com.tm.sdk.b.ac;
import com.tm.sdk.b.ad;
import com.tm.sdk.b.v;
import com.tm.sdk.b.x;
import com.unicom.xiaowo.inner.tools.log.Logger;
import com.unicom.xiaowo.inner.tools.sdkstatus.ProxyStatusStore;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Every request carries Connection: keep-alive and an appVersion header. Calls block on the
 * calling thread.
 */
public final class OkHttpNet extends BaseNet {

    private x client = new x();

    @Override
    public final void send(String url, ProxyStatusStore params, String httpMethod, ResponseCallback callback, String tag) {
        // Only an exact "GET" takes the header path. Any other value, including "get", sends the
        // params as a body.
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
            // Non-GET params become a string like "a=1&b=2", which is then posted under a
            // text/json content type.
            send(url, buildQuery(params), httpMethod, callback, tag);
        }
    }

    @Override
    public final void send(String url, ProxyStatusStore header, ProxyStatusStore body, String httpMethod, ResponseCallback callback, String tag) {
        // Header and body always go out as one JSON string through the string path.
        send(url, buildJson(header, body), httpMethod, callback, tag);
    }

    @Override
    public final void send(String url, String params, String httpMethod, ResponseCallback callback, String tag) {
        try {
            Logger.debug("OkHttpNet",tag+",OkHttp request url: " + url);
            Logger.debug("OkHttpNet",tag+",OkHttp request params: " + params);
            String result = "";
            if ("GET".equals(httpMethod)) {
                // The params string is appended to url verbatim, so it must already hold any "?"
                // and encoding.
                StringBuffer url2 = new StringBuffer(url).append(params);
                aa request = new aa.a().b("Connection","keep-alive").b("appVersion","3.2.0").a(url2.toString()).d();
                ac response = client.a(request).b();
                ad body = response.h();
                result = body.g();
            } else {
                ab requestBody = ab.a(v.b("text/json;charset=utf-8"), params);
                aa request = new aa.a().b("Connection","keep-alive").b("appVersion","3.2.0").a(url).a(requestBody).d();
                ac response = client.a(request).b();
                // When this check fails, result stays "" and onSuccess still receives the empty
                // string.
                if (response.d()) {
                    ad body = response.h();
                    result = body.g();
                } else {
                    response.h().close();
                }
            }

            Logger.debug("OkHttpNet",tag+",--request------return="+result);
            // onSuccess runs inside the try, so an exception thrown by it also reaches onError.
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
        StringBuffer url2 = new StringBuffer(url);
        aa.a requestBuilder = new aa.a().b("Connection","keep-alive").b("appVersion","3.2.0");
        // params must be non-null. Each pair becomes a request header, not a query parameter, and
        // a pair that fails to encode is skipped.
        for (int i = 0; i < params.size(); i++) {
            try {
                requestBuilder.b(URLEncoder.encode(params.getKey(i), "utf-8"), URLEncoder.encode(params.getValue(i), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        aa request = requestBuilder.a(url2.toString()).d();
        return client.a(request).b().h().g();
    }

}
