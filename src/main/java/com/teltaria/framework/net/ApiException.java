package com.teltaria.framework.net;

import java.io.IOException;

/**
 * 接口返回的业务错误：信封里的 code 不为 0，或返回的数据无法解析。
 * It is an IOException so a Retrofit converter can throw it; ApiSubscriber tells it apart from
 * network failures by testing for it first.
 */
public class ApiException extends IOException
{
    /** 服务端返回的错误码，本地产生的错误为 -1 */
    public int code;
    public String message;
    /** 出错时信封里 data 的原文，可能为 null */
    public String data;

    public ApiException(String message)
    {
        this(-1, message);
    }

    public ApiException(int code, String message)
    {
        this(code, message, null);
    }

    public ApiException(int code, String message, String data)
    {
        super(message);
        this.code = code;
        this.message = message;
        this.data = data;
    }
}
