/*
 * Maps an ApiResponse to a one-item JSONArray stream for use in flatMap.
 */
package com.teltaria.framework.net;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import org.json.JSONArray;

/**
 * 将网络请求结果进行格式化，并返回一个{@link JSONArray}类型的数据
 */
public class JsonArrayParseFunction implements Function<ApiResponse, ObservableSource<JSONArray>> {

    @Override
    public ObservableSource<JSONArray> apply(ApiResponse apiResponse) throws Exception {
        JSONArray jsonArray = apiResponse.getFormatData(JSONArray.class);
        // Null from getFormatData is emitted as an ApiException error through the returned stream
        // instead of being thrown.
        if (jsonArray == null) {
            return Observable.error(new ApiException("data parse error"));
        } else {
            return Observable.just(jsonArray);
        }
    }
}
