/*
 * Base observer for API streams that prints the stack trace of any error and leaves onNext and
 * onComplete empty for subclasses to override. Its helpers turn a Throwable into a user-facing
 * message and classify it as a network failure or a not-logged-in response.
 */
package com.teltaria.framework.net;

import com.teltaria.framework.permission.PermissionException;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 外层接口订阅者，实现了基础的错误监听
 * @param <T>
 */
public class ApiSubscriber<T> extends DisposableObserver<T>
{
    /** 未登录 */
    private static final int LOGIN_FAIL_CODE = 10002;

    @Override
    public void onError(Throwable e)
    {
        e.printStackTrace();
    }


    @Override
    public void onComplete()
    {

    }

    @Override
    public void onNext(T t)
    {

    }

    /**
     * 根据异常获取异常描述信息
     */
    protected String getErrorMessage(Throwable e)
    {
        if(e instanceof ApiException)
        {
            return e.getMessage();
        }
        else if(e instanceof UnknownHostException)
        {
            return "当前网络不可用";
        }
        else if(e instanceof HttpException)
        {
            int code = ((HttpException)e).code();
            // A 404 response, for example, yields 网络异常(404).
            return "网络异常(" +code+")";
        }
        else if(e instanceof PermissionException)
        {
            return "未授予权限";
        }
        else
        {
            // Falls back to the exception's own message, which may be null.
            return e.getMessage();
        }
    }

    /**
     * 是否是网络请求失败
     */
    protected boolean isNetError(Throwable e)
    {
        // ApiException is ruled out before the IOException test, so it is never reported as a
        // network error.
        if(e instanceof ApiException)
        {
            return false;
        }
        return e instanceof IOException;
    }

    /**
     * 是否是未登录
     */
    protected boolean isNotLogin(Throwable e)
    {
        // Only an ApiException whose code equals 10002 matches; every other exception returns
        // false.
        return e instanceof ApiException && ((ApiException)e).code == LOGIN_FAIL_CODE;
    }
}
