/*
 * Contract for one HTTP call run by TaskExecutor: subclasses supply the URL, method and body, then
 * receive either the response text or an error message with a reason code.
 */
package com.tm.sdk.task;

import okhttp3.RequestBody;

public abstract class BaseTask {
    private final String name;

    public BaseTask(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    protected abstract String getUrl();

    protected abstract void onResponse(String response);

    protected abstract void onError(String message, int code);

    /**
     * Only these two values pass TaskExecutor's method check.
     */
    public static final int METHOD_GET = 0;

    public static final int METHOD_POST = 1;

    protected abstract int getMethod();

    protected abstract RequestBody buildRequest();

}
