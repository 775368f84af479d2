/*
 * parse fills the three fields from the raw body and throws on any non-zero code, so a returned
 * ApiResponse always has code 0. getFormatData converts the kept data text on demand.
 */
package com.teltaria.framework.net;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 接口返回的信封：{"code":0,"message":"...","data":...}。code 为 0 表示成功；
 * data 保存为原文（对象、数组或字符串），由调用方按需要的类型解析。
 */
public class ApiResponse
{
    public int code;
    public String message;
    public String data;

    /**
     * 将 data 解析为指定类型，JSONObject / JSONArray 直接构造，其余类型交给 Gson。解析失败返回 null。
     */
    @SuppressWarnings("unchecked")
    public <T> T getFormatData(Class<T> cls)
    {
        if(data == null)
        {
            return null;
        }
        try
        {
            if(cls == JSONObject.class)
            {
                return (T) new JSONObject(data);
            }
            if(cls == JSONArray.class)
            {
                return (T) new JSONArray(data);
            }
            if(cls == String.class)
            {
                return (T) data;
            }
            // String targets get the raw text, so string data comes back without quotes; other
            // classes go through Gson.
            return ApiGsonParser.fromJSONObject(data, cls);
        }
        catch (Exception e)
        {
            // Malformed or mismatched data also gives null, so null means either absent or
            // unparseable.
            return null;
        }
    }

    /**
     * 解析信封原文。code 不为 0 时抛出 {@link ApiException}，其中带有服务端的 code、message 和 data。
     */
    public static ApiResponse parse(String body) throws ApiException
    {
        JSONObject json;
        try
        {
            json = new JSONObject(body);
        }
        catch (Exception e)
        {
            throw new ApiException("data parse error");
        }
        ApiResponse response = new ApiResponse();
        // A missing or non-numeric code becomes -1, which counts as failure.
        response.code = json.optInt("code", -1);
        response.message = json.optString("message");
        Object data = json.opt("data");
        // Objects and arrays keep their JSON text and a string keeps its bare value. Example:
        // "data":{"a":1} stores {"a":1}, and "data":"abc" stores abc. An absent or JSON null value
        // stores null.
        response.data = data == null || data == JSONObject.NULL ? null : data.toString();
        if(response.code != 0)
        {
            throw new ApiException(response.code, response.message, response.data);
        }
        return response;
    }
}
