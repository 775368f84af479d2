/*
 * Maps an ApiResponse to a one-item JSONObject stream, the object counterpart of the JSONArray
 * parse function in this package.
 */
package com.teltaria.framework.net;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import org.json.JSONObject;

/**
 * 将网络请求结果进行格式化，并返回一个{@link JSONObject}类型的数据
 */
public class JsonObjectParseFunction implements Function<ApiResponse, ObservableSource<JSONObject>> {


    @Override
    public ObservableSource<JSONObject> apply(ApiResponse apiResponse) throws Exception {
        JSONObject jsonObject = apiResponse.getFormatData(JSONObject.class);
        // When getFormatData returns null the downstream receives onError with an ApiException
        // instead of a null item.
        if (jsonObject == null) {
            return Observable.error(new ApiException("data parse error"));
        } else {
            return Observable.just(jsonObject);
        }
    }
}
