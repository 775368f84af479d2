/*
 * Each response body is read to a string, closed, and passed once through ApiResponse.parse, which
 * throws on a non-zero code before any data conversion. The data text is then converted with the
 * shared Gson from ApiGsonParser into the declared return type. Request bodies are serialized with
 * the same Gson, so converters on both sides share its type adapters.
 */
package com.teltaria.framework.net;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit 转换器：响应体按 {@link ApiResponse} 信封解析，code 不为 0 时以 {@link ApiException} 结束请求；
 * 返回类型是 ApiResponse 时交出整个信封，其余类型由 data 解析而来。@Body 参数以 JSON 发送。
 * ResponseBody / RequestBody 由 Retrofit 自带的转换器处理，不经过这里。
 */
public class ApiConverterFactory extends Converter.Factory
{
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public static ApiConverterFactory create()
    {
        return new ApiConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit)
    {
        return new Converter<ResponseBody, Object>()
        {
            @Override
            public Object convert(ResponseBody value) throws IOException
            {
                ApiResponse response;
                try
                {
                    response = ApiResponse.parse(value.string());
                }
                finally
                {
                    // The body is closed even when reading it or parsing the envelope throws.
                    value.close();
                }
                // For this return type, message and code stay available and data stays as raw
                // text.
                if(type == ApiResponse.class)
                {
                    return response;
                }
                Object data;
                try
                {
                    data = response.data == null ? null : ApiGsonParser.getParser().fromJson(response.data, type);
                }
                catch (Exception e)
                {
                    // Any Gson failure surfaces as an ApiException with code -1.
                    throw new ApiException("data parse error");
                }
                // A successful call never delivers null. Example: {"code":0,"data":null} declared
                // as an entity type ends in ApiException "data parse error".
                if(data == null)
                {
                    throw new ApiException("data parse error");
                }
                return data;
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit)
    {
        // Values pass through the same Gson, so JSONObject and JSONArray arguments are written as
        // raw JSON by its adapters.
        return value -> RequestBody.create(JSON_TYPE, ApiGsonParser.getParser().toJson(value));
    }
}
