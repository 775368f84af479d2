/*
 * Does nothing unless catching is enabled and a listener is set. Otherwise it records the request
 * line, headers and a copy of the body, then times the rest of the chain. It fills in the code and
 * a peeked copy of the response body and hands the entity to the listener synchronously before
 * returning the response. If proceed throws, the listener is not called.
 */
package com.teltaria.framework.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 采集每次请求的地址、参数和返回内容，交给 {@link HttpInfoCatchListener}。只读取副本，不改变请求和响应。
 */
public class HttpInfoCatchInterceptor implements Interceptor
{
    /** 超过这个长度的响应体只采集前面一段 */
    private static final long MAX_BODY_BYTES = 256 * 1024;

    private HttpInfoCatchListener httpInfoCatchListener;
    private boolean catchEnabled;

    public void setHttpInfoCatchListener(HttpInfoCatchListener listener)
    {
        this.httpInfoCatchListener = listener;
    }

    public void setCatchEnabled(boolean enabled)
    {
        this.catchEnabled = enabled;
    }

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Request request = chain.request();
        if(!catchEnabled || httpInfoCatchListener == null)
        {
            return chain.proceed(request);
        }
        HttpInfoEntity entity = new HttpInfoEntity();
        entity.url = request.url().toString();
        entity.method = request.method();
        entity.requestHeaders = request.headers().toString();
        // Multipart bodies (file uploads) are not copied: reading them would send the file through
        // the body's writer a second time.
        RequestBody body = request.body();
        // A body with no content type counts as non-multipart and is copied.
        if(body != null && (body.contentType() == null || !"multipart".equals(body.contentType().type())))
        {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            entity.requestBody = buffer.readUtf8();
        }
        // The time covers the rest of the chain up to the response headers; it is taken before the
        // body is peeked below.
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        entity.duration = System.currentTimeMillis() - start;
        entity.responseCode = response.code();
        // peekBody buffers at most MAX_BODY_BYTES without consuming the body, so the caller still
        // reads the full stream.
        entity.responseBody = response.peekBody(MAX_BODY_BYTES).string();
        httpInfoCatchListener.onInfoCaught(entity);
        return response;
    }
}
