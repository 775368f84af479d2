/*
 * Used in flatMap to turn raw reply bytes into a typed reply, or into an error that reaches the
 * subscriber's onError.
 */
package com.teltaria.framework.im;

import com.teltaria.framework.net.ApiException;
import com.teltaria.zqproto.comm.ErrorType;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class ReplyParseFunction<T> implements Function<byte[], ObservableSource<T>> {
    private static final String TAG = ReplyParseFunction.class.getSimpleName();
    private Class<T> type;

    public ReplyParseFunction(Class<T> type) {
        this.type = type;
    }

    @Override
    public ObservableSource<T> apply(byte[] bytes) throws Exception {
        Object reply;
        try {
            reply = ProtoDataManager.parseProto(type, bytes);
        } catch (Exception e) {
            return Observable.error(e);
        }

        if (reply == null) return Observable.error(new ApiException("data parse error"));

        int codeErr = (int) type.getMethod("getCodeValue").invoke(reply);

        if (codeErr != ErrorType.Norm.getNumber()) {
            String errorMessage = (String) type.getMethod("getMessage").invoke(reply);
            return Observable.error(new ApiException(codeErr, errorMessage));
        }

        return Observable.just((T) reply);
    }
}
