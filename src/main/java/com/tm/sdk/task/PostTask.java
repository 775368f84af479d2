package com.tm.sdk.task;

import okhttp3.RequestBody;

/**
 * A POST of a ready body to one of the SDK's servers; the answer and the error are dropped
 * unless a subclass handles them.
 */
public class PostTask extends BaseTask {
    private final String url;
    private final RequestBody body;

    public PostTask(String name, String url, RequestBody body) {
        super(name);
        this.url = url;
        this.body = body;
    }

    @Override
    protected String getUrl() {
        return url;
    }

    @Override
    protected void onResponse(String response) {
    }

    @Override
    protected void onError(String message, int code) {
    }

    @Override
    protected int getMethod() {
        return METHOD_POST;
    }

    @Override
    protected RequestBody buildRequest() {
        return body;
    }
}
