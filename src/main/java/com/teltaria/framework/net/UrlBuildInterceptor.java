/*
 * OkHttp interceptor that adds common client query parameters from GlobalConfig to each outgoing
 * request URL, refreshes an existing _rand and fills an empty sid with the stored user token
 * before passing the rebuilt request down the chain.
 */
package com.teltaria.framework.net;

import android.text.TextUtils;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.user.UserDataManager;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UrlBuildInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        HttpUrl oldUrl = request.url();
        HttpUrl.Builder httpUrlBuilder = request.url().newBuilder();

        // setQueryParameter removes any existing values for the name first, so a caller-supplied
        // ver or os is overwritten rather than duplicated.
        httpUrlBuilder.setQueryParameter("ver", GlobalConfig.version());
        httpUrlBuilder.setQueryParameter("os", String.valueOf(GlobalConfig.RALVALOR_ANDROID_OS));
        httpUrlBuilder.setQueryParameter("platform", String.valueOf(GlobalConfig.RALVALOR_ANDROID_PLATFORM));
        httpUrlBuilder.setQueryParameter("publisher", String.valueOf(GlobalConfig.RALVALOR_ANDROID_PUBLISHER));
        httpUrlBuilder.setQueryParameter("4G", String.valueOf(GlobalConfig.RALVALOR_NET));
        // _rand is only refreshed when the request already declares it, e.g. ?_rand= becomes
        // _rand=<current millis>; URLs without it get none.
        if (hasQueryParams(oldUrl, "_rand")) {
            httpUrlBuilder.setQueryParameter("_rand", String.valueOf(System.currentTimeMillis()));
        }

        if (hasQueryParams(oldUrl, "sid")) {
            List<String> sid = oldUrl.queryParameterValues("sid");
            // A bare ?sid or ?sid= yields an empty first value; a non-empty sid the caller set is
            // left untouched.
            if (sid.size() == 0 || TextUtils.isEmpty(sid.get(0))) {
                //如果sid 没有值,从本地用户模块获取
                httpUrlBuilder.setQueryParameter("sid", UserDataManager.getUserToken());
            }
        }
        HttpUrl httpUrl = httpUrlBuilder.build();
        return chain.proceed(request.newBuilder().url(httpUrl).build());
    }


    /**
     * Exact, case-sensitive match against the decoded parameter names of the URL.
     */
    private boolean hasQueryParams(HttpUrl httpUrl, String key) {
        Set<String> nameSet = httpUrl.queryParameterNames();
        for (String name : nameSet) {
            if (TextUtils.equals(name, key)) {
                return true;
            }
        }
        return false;
    }
}
