package com.ralvalor.esports.net;

import com.ralvalor.esports.common.URLFactory;
import com.teltaria.framework.net.ApiConverterFactory;
import com.teltaria.framework.net.AppNetworkManager;
import com.teltaria.framework.net.OkHttpDns;
import com.teltaria.framework.net.UrlBuildInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the app's ClientApi on the framework client (cookies, common headers, request capture),
 * adding the common query parameters and OkHttpDns.
 */
public class RalvalorNetworkManager {
    /**
     * A run can point the API at another server (for instance http://127.0.0.1:8080/) with this
     * system property; otherwise URLFactory.BASE_URL is used.
     */
    public static final String KEY_BASE_URL = "ralvalor.base_url";

    private static OkHttpClient mOkHttpClient;
    private static ClientApi clientApi;
    private static String clientApiBaseUrl;

    public static synchronized OkHttpClient getOKHttpClient() {
        if (mOkHttpClient == null) {
            mOkHttpClient = AppNetworkManager.getOKHttpClient().newBuilder()
                    .addInterceptor(new UrlBuildInterceptor())
                    .dns(OkHttpDns.getInstance())
                    .build();
        }
        return mOkHttpClient;
    }

    /**
     * The API is rebuilt when the base URL setting changed since the last call.
     */
    public static synchronized ClientApi getClientApi() {
        String baseUrl = System.getProperty(KEY_BASE_URL, URLFactory.BASE_URL);
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        if (clientApi == null || !baseUrl.equals(clientApiBaseUrl)) {
            clientApi = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getOKHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ApiConverterFactory.create())
                    .build()
                    .create(ClientApi.class);
            clientApiBaseUrl = baseUrl;
        }
        return clientApi;
    }
}
