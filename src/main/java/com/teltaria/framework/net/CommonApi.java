/*
 * Retrofit service interface whose generic methods take the request URL per call through @Url.
 * They return either the raw Response<ResponseBody> or a parsed ApiResponse, and send parameters
 * as a query map, form fields or a request body. The fixed-path methods post form fields to the
 * follow, unfollow, follow-check and union sign validation endpoints and emit a JSONObject.
 */
package com.teltaria.framework.net;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CommonApi
{

    /**
     * Query-string prefix for a sid parameter, meant to be appended to a URL.
     */
    public static final String TOKEN ="?sid=";

    @GET
    Observable<Response<ResponseBody>> get(@Url String url);

    @GET
    Observable<ApiResponse> apiGet(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<ApiResponse> apiGet(@Url String url);

    @POST
    Observable<Response<ResponseBody>> post(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<Response<ResponseBody>> post(@Url String url, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<ApiResponse> apiPost(@Url String url, @FieldMap Map<String, Object> params);

    @POST
    Observable<ApiResponse> apiPost(@Url String url);

    /**
     * The map goes out as the request body through Retrofit's converter, not as form fields.
     */
    @POST
    Observable<Response<ResponseBody>> JSONPost(@Url String url, @Body Map<String, Object> params);

    @POST
    Observable<ApiResponse> apiJSONPost(@Url String url, @Body Map<String, Object> params);


    //-----------------  用户关注 ------------------

    @FormUrlEncoded
    @POST("user/follow")
    Observable<JSONObject> follow(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("user/follow.unfollow")
    Observable<JSONObject> unfollow(@FieldMap Map<String, Object> params);


    /**
     * 检查关注状态
     */
    @FormUrlEncoded
    @POST("user/follow.check")
    Observable<JSONObject> checkFollow(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/charge/union/sign_validate")
    Observable<JSONObject> verifyUnionSign(@FieldMap Map<String, Object> params);

}
