/*
 * A DisposableObserver with no-op callbacks and an onError that prints the trace. Each instance
 * can be subscribed only once and can be cancelled with dispose().
 */
package com.teltaria.framework.common;

import io.reactivex.observers.DisposableObserver;

/**
 * 不关心结果的订阅者：各回调默认什么也不做，错误只打印出来，子类按需覆盖。
 */
public class SimpleSubscriber<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
