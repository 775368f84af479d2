/*
 * Parses raw reply bytes into a one-item Observable of the given protobuf class through
 * ProtoDataManager.parseProto, shaped to follow a socket request in flatMap.
 */
package com.ralvalor.esports.duoduochess;

import com.teltaria.framework.im.ProtoDataManager;
import com.teltaria.framework.net.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class ReplyParseFunction<T> implements Function<byte[], ObservableSource<T>> {

    private static final String TAG = "ReplyParseFunction";
    private Class<T> type;

    public ReplyParseFunction(Class<T> type) {
        this.type = type;
    }

    @Override
    public ObservableSource<T> apply(byte[] bytes) throws Exception {
        T data;
        try {
            data = ProtoDataManager.parseProto(type, bytes);
        } catch (Exception e) {
            // Both a parse exception and a null result become error Observables rather than being
            // thrown, so the stream ends through onError.
            return Observable.error(e);
        }
        return data != null ? Observable.just(data) : Observable.error(new ApiException("data parse error"));
    }
}
