/*
 * Builds one shared OkHttp client when the class loads, then a Retrofit CommonApi on top of it,
 * and exposes both along with static cookie and capture switches. The client persists cookies,
 * checks TLS against the platform trust store, adds common headers to every request, speaks only
 * HTTP/1.1 and passes each network exchange to infoCatchListener. That listener logs each exchange
 * on a background scheduler.
 */
package com.teltaria.framework.net;

import android.util.Log;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.common.SimpleSubscriber;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class AppNetworkManager {
    public static final String USER_AGENT = "HFEsport/";
    /**
     * Evaluated once at class load, so switching beta mode later does not move CommonApi to the
     * other host.
     */
    public static final String BASE_URL = GlobalConfig.isBetaMode() ? "https://beta.gamehub.example/api" : "https://apis.gamehub.example";
    private static OkHttpClient mOkHttpClient;
    private static CommonApi commonApi;
    private static ClearableCookieJar cookieJar;
    private static HttpInfoCatchInterceptor infoCatchInterceptor;
    private static Scheduler logScheduler = Schedulers.newThread();
    private static HttpInfoCatchListener infoCatchListener = entity -> {
        // RxJava 2 rejects null items in Observable.just, so a null entity must be dropped before
        // it gets there.
        if (entity == null) {
            return;
        }
        Observable<HttpInfoEntity> observable = Observable.just(entity);
        // subscribeOn moves the logging off the thread that runs the interceptor, so printing
        // large bodies does not hold up the HTTP call.
        observable.subscribeOn(logScheduler).subscribe(new SimpleSubscriber<HttpInfoEntity>() {
            @Override
            public void onNext(HttpInfoEntity entity) {
                // Debug builds print the whole entity; other builds log only the URL at info level,
                // and the decoded request body and response body only when the tag is set to verbose.
                if (GlobalConfig.isDebugMode()) {
                    entity.logOut();
                } else {
                    Log.i("http_okhttp", "request url: " + entity.url);
                    if (Log.isLoggable("http_okhttp", Log.VERBOSE)) {
                        Log.i("http_okhttp", "params: " + entity.getDecodedRequestBody());
                        Log.i("http_okhttp", "response: " + entity.responseBody);
                    }
                }
            }
        });
    };

    static {
        // The client must exist before initClientApi reads mOkHttpClient, and infoCatchListener is
        // declared above this block, so it is already set when initOKHttpClient hands it to the
        // interceptor.
        initOKHttpClient();
        commonApi = initClientApi(BASE_URL, CommonApi.class);
    }

    public static CommonApi getCommonApi() {
        return commonApi;
    }

    public static void setCommonApi(CommonApi commonApi) {
        AppNetworkManager.commonApi = commonApi;
    }

    public static void clearCookie() {
        cookieJar.clear();
    }

    public static OkHttpClient getOKHttpClient() {
        return mOkHttpClient;
    }

    public static void setHttpInfoCatchEnabled(boolean enabled) {
        infoCatchInterceptor.setCatchEnabled(enabled);
    }

    public static <T> T initClientApi(String baseUrl, Class<T> clazz) {
        return initClientApi(baseUrl, ApiConverterFactory.create(), clazz);
    }

    public static <T> T initClientApi(String baseUrl, Converter.Factory converterFactory, Class<T> clazz) {
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        // Every API built here shares this client, so all of them get the same cookies, headers,
        // capture and timeout.
        builder.client(mOkHttpClient);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(converterFactory);
        return builder.build().create(clazz);
    }

    private static void initOKHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //Cookie 持久化
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(ContextProvider.get()));
        builder.cookieJar(cookieJar);

        // 配置SSL证书校验
        builder = configTrustAll(builder);

        // 添加公共参数拦截器
        builder.addInterceptor(chain -> {
            Request originalRequest = chain.request();
            // addHeader appends rather than replaces, so a request that already carries one of
            // these names ends up sending both values.
            originalRequest = originalRequest.newBuilder()
                    .addHeader("User-Agent", USER_AGENT + GlobalConfig.version())
                    .addHeader("platform", String.valueOf(GlobalConfig.RALVALOR_ANDROID_PLATFORM))
                    .addHeader("network", GlobalConfig.network())
                    .addHeader("traceid", GlobalConfig.getTraceId())
                    .addHeader("device", GlobalConfig.getDevice())
                    .build();
            return chain.proceed(originalRequest);
        });

        List<Protocol> protocols = new ArrayList<>();
        // With only HTTP/1.1 in the list, OkHttp never negotiates HTTP/2 with the server.
        protocols.add(Protocol.HTTP_1_1);
        builder.protocols(protocols);

        infoCatchInterceptor = new HttpInfoCatchInterceptor();
        infoCatchInterceptor.setHttpInfoCatchListener(infoCatchListener);
        infoCatchInterceptor.setCatchEnabled(true);
        // As a network interceptor it runs after the header interceptor and sees each request as
        // it goes on the wire, with the added headers. It also sees any redirect hop.
        builder.addNetworkInterceptor(infoCatchInterceptor);

        // Read and write timeouts are not set, so they stay at OkHttp's defaults.
        builder.connectTimeout(5, TimeUnit.SECONDS); //链接超时统一设置为5秒

        mOkHttpClient = builder.build();
    }

    /**
     * Builds an SSL socket factory from the platform's default trust managers. If any step throws,
     * the exception is only printed and the builder comes back unchanged, keeping OkHttp's own TLS
     * setup.
     */
    private static OkHttpClient.Builder configTrustAll(OkHttpClient.Builder builder) {
        try {
            // Use the platform's default trust store to verify server certificates
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            // OkHttp needs the X509TrustManager that matches the factory, and the first one from
            // the default factory is used for that.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder;
    }
}
