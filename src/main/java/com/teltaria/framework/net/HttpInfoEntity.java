/*
 * Plain record whose public fields HttpInfoCatchInterceptor sets directly; logOut prints it
 * through XLog.
 */
package com.teltaria.framework.net;

import android.util.Log;

import com.teltaria.framework.net.log.XLog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 一次 HTTP 请求的记录，由 {@link HttpInfoCatchInterceptor} 采集。
 */
public class HttpInfoEntity
{
    public String url;
    public String method;
    public String requestHeaders;
    public String requestBody;
    public int responseCode;
    public String responseBody;
    /** 请求耗时，毫秒 */
    public long duration;

    /**
     * 表单参数是 URL 编码的，解码后便于阅读；无法解码时返回原文。
     */
    public String getDecodedRequestBody()
    {
        if(requestBody == null)
        {
            return null;
        }
        try
        {
            // Besides %XX escapes, '+' is decoded as a space. Example: name=a%20b shows as name=a
            // b. Malformed escapes throw IllegalArgumentException and the raw text is kept.
            return URLDecoder.decode(requestBody, "UTF-8");
        }
        catch (UnsupportedEncodingException | IllegalArgumentException e)
        {
            return requestBody;
        }
    }

    public void logOut()
    {
        XLog.d(XLog.TAG_ROOT, "%s %s (%d, %dms)\nheaders:\n%s\nparams: %s", method, url, responseCode, duration, requestHeaders, getDecodedRequestBody());
        // Only a body whose first character is { or [ goes to the JSON printer; leading whitespace
        // or any other text is printed as is.
        if(responseBody != null && (responseBody.startsWith("{") || responseBody.startsWith("[")))
        {
            XLog.json(Log.DEBUG, null, responseBody);
        }
        else
        {
            XLog.d(XLog.TAG_ROOT, "response: %s", responseBody);
        }
    }
}
