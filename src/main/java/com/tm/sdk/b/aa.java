package com.tm.sdk.b;

import okhttp3.Request;

/**
 * Request of the SDK's HTTP layer; OkHttp carries it.
 */
public final class aa {
    final Request request;

    aa(Request request) {
        this.request = request;
    }

    public static final class a {
        private final Request.Builder builder = new Request.Builder();

        /** Adds a header. */
        public a b(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        /** Sets the URL. */
        public a a(String url) {
            builder.url(url);
            return this;
        }

        /** Posts the body. */
        public a a(ab body) {
            builder.post(body.body);
            return this;
        }

        public aa d() {
            return new aa(builder.build());
        }
    }
}
