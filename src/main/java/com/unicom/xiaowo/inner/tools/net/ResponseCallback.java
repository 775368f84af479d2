/*
 * Outcome of one request: the response body, or the exception raised.
 */
package com.unicom.xiaowo.inner.tools.net;

public interface ResponseCallback {
    void onSuccess(String result);

    void onError(Exception e);
}
