/*
 * Rx flatMap function that parses an ApiResponse's data with the shared Gson parser into a target
 * type, given as a Class or as a TypeToken for generic types. It emits the model, or an error on
 * failure.
 */
package com.teltaria.framework.net;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

/**
 * 用于当接口返回的数据是给定对象的时候
 * @param <T>
 */
public class GenericParseFunction<T> implements Function<ApiResponse, ObservableSource<T>>
{
    private Type type;

    public GenericParseFunction(Class<T> cls)
    {
        this.type = cls;
    }

    public GenericParseFunction(TypeToken<T> typeToken)
    {
        this.type = typeToken.getType();
    }

    @Override
    public ObservableSource<T> apply(ApiResponse apiResponse) throws Exception
    {
        T model;
        try
        {
            model = ApiGsonParser.getParser().fromJson(apiResponse.data, type);
        }
        catch (Exception e)
        {
            // A parse exception becomes an error item instead of being thrown.
            return Observable.error(e);
        }
        if(model == null)
        {
            // RxJava refuses null items, so a null model is reported as an ApiException.
            return Observable.error(new ApiException("data parse error"));
        }
        return Observable.just(model);
    }
}
