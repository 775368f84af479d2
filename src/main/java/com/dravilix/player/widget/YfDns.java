/*
 * Resolves the host of an rtmp, http or https stream URL to an IP address and rewrites the URL as
 * scheme + IP + "/" + host + "/" + app + "/" + path, reporting the outcome through a
 * YfDnsCallback. getYfDnsUrl parses the URL with getParams and analyseUrl and, if enabled, queries
 * an HTTP resolver on a worker thread. After a delay it falls back to the system resolver, racing
 * that lookup against its own timeout thread. Every outcome goes through postEvent to
 * EventHandler, which forwards only the first event of each request. protocolHead, finalIp,
 * ipsArray and handleResponse are shared across these threads and calls.
 */
package com.dravilix.player.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dravilix.player.utils.HttpUtil;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YfDns {
    private static final String TAG = "Yf_DNS";
    private static final String RTMP = "rtmp://";
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";
    /**
     * Overwritten by analyseUrl on every parse, so getFinalUrl and getCacheDnsUrl use the scheme
     * of the most recently parsed URL.
     */
    private String protocolHead = RTMP;
    private final static String KEY_HOST = "host";
    private final static String KEY_APP = "app";
    private final static String KEY_STREAM = "stream";
    private final static String KEY_PATH = "path";
    /**
     * ON_SUCCESS, ON_FAILED and ON_ERROR are used as Message.what values that EventHandler
     * switches on.
     */
    private final static int ON_SUCCESS = 0;
    private final static int ON_FAILED = 1;
    private final static int ON_ERROR = 2;

    private static final String BASE_URL = "http://dns-resolver.example/d/YOUR_APP_ID";
    private static final String BASE_URL_IP = "http://203.0.113.21/d/YOUR_APP_ID";
    private String host;
    private JSONArray ipsArray;
    private String finalIp;
    private String finalUrl;
    private static YfDns mInstance;
    private YfDnsCallback mCallback;
    private final ExecutorService httpDnsExecutor = Executors.newCachedThreadPool();
    private final ExecutorService nativeDnsExecutor = Executors.newCachedThreadPool();
    private EventHandler mEventHandler;
    /**
     * A Handler built without a Looper binds to the constructing thread's Looper, so the fallback
     * timer runs on the thread that created this object.
     */
    private Handler httpDnsTimerHandler = new Handler();
    private Handler nativeDnsTimerHandler;
    /**
     * True while a request still awaits its result; EventHandler clears it on the first delivered
     * event, and the delayed fallback checks it before starting.
     */
    private boolean handleResponse = true;
    private boolean enableHttpDns = true;
    private int nativeDnsTimeOut = 1000;

    public static final int PARSER_ERROR = -201;
    public static final int INVALID_URL_ERROR = -202;
    public static final int DNS_TIME_OUT = -203;

    private Runnable mTimeOutCounter = new Runnable() {
        @Override
        public void run() {
            postEvent(ON_FAILED, DNS_TIME_OUT, 0, null);
        }
    };

    /**
     * Used only by getInstance; callers of the public constructor get their own independent
     * instance.
     */
    private YfDns() {
        mEventHandler = new EventHandler();
    }

    /**
     * 构造函数
     *
     * @param callback
     */
    public YfDns(YfDnsCallback callback) {
        mEventHandler = new EventHandler();
        setCallback(callback);
    }

    /**
     * Lazily creates one shared instance; each call replaces its callback, so earlier callers stop
     * receiving results.
     */
    public static YfDns getInstance(YfDnsCallback callback) {
        if (mInstance == null) {
            mInstance = new YfDns();
        }
        mInstance.setCallback(callback);
        return mInstance;
    }

    public void setCallback(YfDnsCallback callback) {
        mCallback = callback;
    }

    /**
     * 获取DNS解析的播放url
     *
     * @param originUrl
     */
    public void getYfDnsUrl(final String originUrl) {
        // Uses a 2000 ms wait before the system-DNS fallback starts.
        getYfDnsUrl(originUrl, 2000);
    }

    /**
     * 是否启用httpdns解析播放url
     *
     * @param enable
     */
    public void enableHttpDns(boolean enable) {
        enableHttpDns = enable;
    }

    /**
     * 获取DNS解析的播放url
     *
     * @param originUrl
     */
    public void getYfDnsUrl(final String originUrl, int timeOut) {
        // Re-armed so the events of this new request can reach the callback.
        handleResponse = true;
        final HashMap<String, String> params = getParams(originUrl);
        if (params == null) {
            postEvent(ON_ERROR, INVALID_URL_ERROR, 0, null);
            return;
        }
        if (enableHttpDns) {
            httpDnsExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    getUrlAsync(params, null, false, BASE_URL);
                }
            });
            // With HTTP DNS on, the fallback starts after timeOut ms (2000 by default) and is then
            // given 1000 ms.
            nativeDnsTimeOut = 1000;
        } else {
            // Without HTTP DNS there is nothing to wait for, so the fallback starts after 10 ms
            // and is given 2000 ms.
            timeOut = 10;
            nativeDnsTimeOut = 2000; // 用系统dns再解析一次，给的时间是2s
        }
        httpDnsTimerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (handleResponse == true) {
                    // 用系统DNS解析
                    nativeDnsExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Runs its own Looper so the timer can fire while the lookup below
                            // blocks; whichever of DNS_TIME_OUT or the lookup result reaches
                            // EventHandler first is delivered.
                            Thread timeoutThread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Looper.prepare();
                                    nativeDnsTimerHandler = new Handler(Looper.myLooper());
                                    nativeDnsTimerHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            postEvent(ON_FAILED, DNS_TIME_OUT, 0, null);
                                            Looper.myLooper().quit();
                                        }
                                    }, nativeDnsTimeOut);
                                    Looper.loop();
                                }
                            });
                            timeoutThread.start();
                            // Blocking lookup on the pool thread; both outcomes are posted, and
                            // EventHandler discards them if an earlier event has already been
                            // delivered.
                            String ipAddress = HttpUtil.getNativeDNSIpAddress(params.get(KEY_HOST));
                            if (ipAddress != null) {
                                finalUrl = getFinalUrl(ipAddress, params);
                                postEvent(ON_SUCCESS, 0, 0, finalUrl);
                            } else {
                                postEvent(ON_FAILED, DNS_TIME_OUT, 0, null);
                            }
                        }
                    });
                }
            }
        }, timeOut);
    }

    /**
     * 获取上次dns缓存的播放地址
     *
     * @param originUrl
     * @return
     */
    public String getCacheDnsUrl(String originUrl) {
        // Set only by a successful HTTP lookup; before one, the URL is returned unchanged.
        if (ipsArray != null && finalIp != null) {
            HashMap<String, String> params = getParams(originUrl);
            if (params == null) {
                return originUrl;
            }
            String finalUrl = protocolHead + finalIp + "/" + params.get(KEY_HOST) + "/" + params.get(KEY_APP) + "/" + params.get(KEY_PATH);
            Log.d(TAG, "final cache dns url:" + finalUrl);
            return finalUrl;
        }
        return originUrl;
    }


    /**
     * 提供final url
     *
     * @param finalIp
     * @param params
     * @return
     */
    private String getFinalUrl(String finalIp, HashMap<String, String> params) {
        // Same layout as the cached URL; the original host stays as the first path segment after
        // the IP.
        String url = protocolHead + finalIp + "/" + params.get(KEY_HOST) + "/" + params.get(KEY_APP) + "/" + params.get(KEY_PATH);
        Log.d(TAG, "finalUrl:" + url);
        return url;
    }

    /**
     * 异步方式get url
     *
     * @param params
     * @param url
     * @param first
     * @param urlBase
     */
    private void getUrlAsync(final HashMap<String, String> params, final String url, final boolean first, final String urlBase) {
        // When first is false, the request goes to urlBase; when it is true, it goes to url.
        // getYfDnsUrl passes false, so a failure there falls back to the system resolver directly.
        HttpUtil.HttpUrlGet(appendUrl(first == false ? urlBase : url, params), new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "http get success:" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws JSONException when "host" is missing, which clears finalIp
                    // and leads to PARSER_ERROR or a retry.
                    host = jsonObject.getString("host");
                    ipsArray = jsonObject.getJSONArray("ips");
                    if (ipsArray != null && ipsArray.length() > 0) {
                        finalIp = ipsArray.getString(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    finalIp = null;
                }
                if (finalIp != null) {
                    finalUrl = getFinalUrl(finalIp, params);
                    postEvent(ON_SUCCESS, 0, 0, finalUrl);
                } else {
                    // A first attempt that yields no IP is retried once against urlBase with first
                    // set to false.
                    if (first == true) {
                        getUrlAsync(params, null, false, urlBase);
                    } else {
                        postEvent(ON_FAILED, PARSER_ERROR, 0, null);
                    }
                }
            }

            @Override
            public void onFailed(int code) {
                Log.d(TAG, "http get failed:" + code);
                // 请求失败时改用系统dns解析
                if (!first) {
                    // The system lookup runs on the HTTP callback's thread, independent of the
                    // delayed fallback.
                    String ip = HttpUtil.getNativeDNSIpAddress(params.get(KEY_HOST));
                    if (ip != null) {
                        finalUrl = getFinalUrl(ip, params);
                        postEvent(ON_SUCCESS, 0, 0, finalUrl);
                        return;
                    }
                    postEvent(ON_FAILED, code, 0, null);
                } else {
                    getUrlAsync(params, null, false, urlBase);
                }
            }

            @Override
            public void onError(Exception e) {
                Log.d(TAG, "http get error:" + e);
                // 请求出错时改用系统dns解析
                if (!first) {
                    String ip = HttpUtil.getNativeDNSIpAddress(params.get(KEY_HOST));
                    if (ip != null) {
                        finalUrl = getFinalUrl(ip, params);
                        postEvent(ON_SUCCESS, 0, 0, finalUrl);
                        return;
                    }
                    postEvent(ON_ERROR, 0, 0, e);
                } else {
                    getUrlAsync(params, null, false, urlBase);
                }
            }
        });
    }

    /**
     * 发送事件通知接口函数 最后调用到mCallBack的回调函数
     *
     * @param msg    功能函数
     * @param param1
     * @param param2
     * @param obj
     */
    private void postEvent(int msg, int param1, int param2, Object obj) {
        // After release() there is no handler, so every later event is silently dropped.
        if (mEventHandler != null) {
            Message m = mEventHandler.obtainMessage(msg, param1, param2, obj);
            mEventHandler.sendMessage(m);
        }
    }

    private class EventHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Drops every event after the first of a request, such as a late timeout following a
            // success.
            if (!handleResponse) {
                return;
            }
            if (mCallback == null) {
                return;
            }
            // Reached only when a callback is set; with a null callback the flag stays true and a
            // later event can still be delivered.
            handleResponse = false;
            switch (msg.what) {
                case ON_SUCCESS:
                    if (mCallback != null) {
                        mCallback.onSuccess((String) msg.obj);
                    }
                    break;
                case ON_FAILED:
                    if (mCallback != null) {
                        mCallback.onFailed(msg.arg1);
                    }
                    break;
                case ON_ERROR:
                    if (mCallback != null) {
                        mCallback.onError((Exception) msg.obj);
                    }
                    break;
            }
        } // handleMessage

    } // EventHandler

    /**
     * Stops delivery but does not shut down the executors or cancel pending timers.
     */
    public void release() {
        mEventHandler = null;
    }

    // 暴露给调用方的外部接口
    public interface YfDnsCallback {
        public void onSuccess(String url);

        public void onFailed(int errorCode);

        public void onError(Exception e);
    }

    public HashMap<String, String> getParams(String url) {
        String[] serverUrls = analyseUrl(url);

        if (serverUrls == null) {
            return null;
        }
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i < serverUrls.length; i++) {
            Log.d(TAG, "Params:" + i + "," + serverUrls[i]);
            if (i == 0) {
                params.put(KEY_HOST, serverUrls[0]);
            }
            if (i == 1) {
                params.put(KEY_APP, serverUrls[1]);
            } else if (i == 2) {
                StringBuilder builder = new StringBuilder();
                builder.append(serverUrls[2]);
                for (int j = 3; j < serverUrls.length; j++) {
                    builder.append("/");
                    builder.append(serverUrls[j]);
                }
                String path = builder.toString();
                params.put(KEY_PATH, path);
                // The stream name is the path up to the first '?', without the query.
                if (path.contains("?")) {
                    String[] subpath = path.split("\\?");
                    String streamName = subpath[0];
                    params.put(KEY_STREAM, streamName);
                } else {
                    params.put(KEY_STREAM, path);
                }
                break;
            }
        }

        return params;
    }

    /**
     * Builds "?key=value&..." from every entry except path, in HashMap iteration order, which is
     * unspecified; for example "?host=h&app=app&stream=a/b" in some order. Values are appended as
     * they are, without encoding.
     */
    private String appendUrl(String url, HashMap<String, String> params) {
        if (params != null) {
            StringBuffer builder = null;
            for (String key : params.keySet()) {
                if (KEY_PATH.equals(key)) {
                    continue;
                }
                String value = params.get(key);
                if (builder == null) {
                    builder = new StringBuffer();
                    builder.append("?");
                } else {
                    builder.append("&");
                }
                builder.append(key);
                builder.append("=");
                builder.append(value);
            }
            if (builder != null) {
                url = url + builder.toString();
            }
        }
        return url;
    }

    private String[] analyseUrl(String originUrl) {
        String url = originUrl;
        String[] body;
        // rtmp播放
        body = url.split(RTMP);
        if (body.length > 1 && body[1] != null) {
            Log.d(TAG, "body ur:" + body[1]);
            protocolHead = RTMP;
            return body[1].split("/");
        }
        body = url.split(HTTP);
        if (body.length > 1 && body[1] != null) {
            Log.d(TAG, "body ur:" + body[1]);
            protocolHead = HTTP;
            return body[1].split("/");
        }
        body = url.split(HTTPS);
        if (body.length > 1 && body[1] != null) {
            Log.d(TAG, "body ur:" + body[1]);
            protocolHead = HTTPS;
            return body[1].split("/");
        }
        return null;
    }
}
