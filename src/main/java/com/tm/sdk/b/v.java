package com.tm.sdk.b;

import okhttp3.MediaType;

/**
 * Media type of the SDK's HTTP layer; OkHttp parses it.
 */
public final class v {
    final MediaType mediaType;

    private v(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public static v b(String type) {
        MediaType parsed = MediaType.parse(type);
        return parsed == null ? null : new v(parsed);
    }
}
