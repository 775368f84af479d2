package com.tm.sdk.b;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Response body of the SDK's HTTP layer; OkHttp reads it.
 */
public final class ad {
    private final ResponseBody body;

    ad(ResponseBody body) {
        this.body = body;
    }

    /** The whole body as a string; the body is closed afterwards. */
    public String g() throws IOException {
        return body.string();
    }

    public void close() {
        body.close();
    }
}
