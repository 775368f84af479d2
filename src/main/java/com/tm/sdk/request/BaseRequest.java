package com.tm.sdk.request;

import com.tm.sdk.proxy.Proxy;
import com.tm.sdk.task.BaseTask;

/**
 * A POST to one of the SDK's servers, run by the shared TaskExecutor. A failed request is sent
 * again up to maxRetries() times before onFailure reports it.
 */
public abstract class BaseRequest extends BaseTask {
    private int retries;

    public BaseRequest(String name) {
        super(name);
    }

    protected abstract String url();

    protected abstract void onFailure(String errorMsg, int errorCode);

    protected abstract int maxRetries();

    @Override
    protected String getUrl() {
        return url();
    }

    @Override
    protected int getMethod() {
        return METHOD_POST;
    }

    @Override
    protected void onError(String message, int code) {
        if (retries < maxRetries()) {
            retries++;
            Proxy.getGeneralHttpExecutor().execute(this);
            return;
        }
        onFailure(message, code);
    }
}
