package com.tm.sdk.b;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Client of the SDK's HTTP layer; OkHttp sends the calls.
 */
public final class x {
    private final OkHttpClient client = new OkHttpClient();

    public e a(aa request) {
        return new e(client.newCall(request.request));
    }

    /** One call, run on the calling thread. */
    public static final class e {
        private final Call call;

        e(Call call) {
            this.call = call;
        }

        public ac b() throws IOException {
            return new ac(call.execute());
        }
    }
}
