package com.tm.sdk.b;

import okhttp3.Response;

/**
 * Response of the SDK's HTTP layer; OkHttp carries it.
 */
public final class ac {
    private final Response response;

    ac(Response response) {
        this.response = response;
    }

    /** True for a 2xx status. */
    public boolean d() {
        return response.isSuccessful();
    }

    /** The body, or null when there is none. */
    public ad h() {
        return response.body() == null ? null : new ad(response.body());
    }
}
