package com.tm.sdk.b;

import okhttp3.RequestBody;

/**
 * Request body of the SDK's HTTP layer; OkHttp builds it.
 */
public final class ab {
    final RequestBody body;

    private ab(RequestBody body) {
        this.body = body;
    }

    public static ab a(v contentType, String content) {
        return new ab(RequestBody.create(contentType == null ? null : contentType.mediaType, content));
    }
}
