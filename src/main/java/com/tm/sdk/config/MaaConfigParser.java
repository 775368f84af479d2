/*
 * Parses a remote JSON configuration string and writes its values into a MaaConfig the caller has
 * already built. parseConfig is the entry point. It rejects empty text or malformed JSON, then
 * applies the per-network policies through applyPolicies and applyOptimizationPolicy. It then
 * applies Base64-encoded URL regexes, scalar switches, ignored-port arrays and peer host lists,
 * mostly falling back to the config's current value when a key is absent. Host arrays are handed
 * back to MaaConfig's static apply methods, which turn them into lists with parseStringList. Last,
 * the debug log level is forwarded to the proxy service holder when one exists.
 */
package com.tm.sdk.config;

import android.text.TextUtils;
import android.util.Base64;

import com.tm.sdk.model.NetworkType;
import com.tm.sdk.proxy.ProxyDelegate;
import com.tm.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 远程配置解析器。
 *
 * <p>将 JSON 配置字符串解析并应用到对应的 {@link MaaConfig} 实例，
 * 包括开关、策略、地址列表、过滤正则等配置项的解析与填充逻辑。
 *
 * @see MaaConfig
 */
public class MaaConfigParser {

    private static final String LOG_TAG = "MaaConfigParser";

    /* JSON 字段名：优化策略 */
    private static final String KEY_OPTIMIZATION_POLICY = "optimizationPolicy";

    /* JSON 字段名：Peer TCP 端口 */
    private static final String KEY_CACHE_PEER_PORT = "cachePeerPort";

    /* JSON 字段名：Peer UDP 端口 */
    private static final String KEY_CACHE_UDP_PEER_PORT = "cacheUDPPeerPort";

    /* JSON 字段名：是否使用 Host 后缀 */
    private static final String KEY_USE_HOST_SUFFIX = "useHostSuffix";

    /* JSON 字段名：是否始终回源 */
    private static final String KEY_ALWAYS_BACK_SOURCE = "alwaysBackSource";

    /* JSON 字段名：URL 过滤正则 */
    private static final String KEY_FILTERED_URL_REGEX = "filteredUrlRegex";

    /* JSON 字段名：URL 允许正则 */
    private static final String KEY_ALLOWED_URL_REGEX = "allowedUrlRegex";

    /* 优化策略字段：2G */
    private static final String KEY_2G = "_2g";

    /* 优化策略字段：3G */
    private static final String KEY_3G = "_3g";

    /* 优化策略字段：4G */
    private static final String KEY_4G = "_4g";

    /* 优化策略字段：WiFi */
    private static final String KEY_WIFI = "wifi";

    /* SDK 总开关字段 */
    private static final String KEY_ENABLE_SDK = "enableSDK";

    /* 认证间隔字段 */
    private static final String KEY_AUTH_INTERVAL = "authInterval";

    /* 调试日志输出开关 */
    private static final String KEY_ENABLE_DEBUG_LOG = "enableDebugLog";

    /* 认证 Key 字段 */
    private static final String KEY_AUTH_KEY = "authKey";

    private static final String RESERVED_KEY_1 = "l11l11l11";

    private static final String RESERVED_KEY_2 = "l1l1l1l1";

    /* TM Host 开关字段 */
    private static final String KEY_USE_TM_HOST = "useTmHost";

    /* UDP 数据传输间隔字段 */
    private static final String KEY_UDP_DATA_INTERVAL = "udpDataInterval";

    /**
     * 本类只提供静态方法。
     */
    protected MaaConfigParser() {
    }

    /**
     * 用 Base64 解码远程下发的配置字符串。
     *
     * @param encoded Base64 编码的字符串
     * @return 解码后的字符串，输入为 null 或解码失败时返回 null
     */
    private static String decodeBase64(String encoded) {
        // A null input returns null at once. Flag 0 is Base64.DEFAULT. Any Throwable from decoding
        // is logged and turned into null, so callers can keep their previous value. The bytes
        // become a String in the platform default charset.
        if (encoded == null) {
            return null;
        }
        try {
            byte[] decoded = Base64.decode(encoded, 0);
            return new String(decoded);
        } catch (Throwable e) {
            Logger.error(LOG_TAG, "decode from base64 error: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将 JSONArray 解析为 Java List。
     *
     * @param jsonArray JSON 数组
     * @return 对应的 String 列表
     */
    public static List<String> parseStringList(JSONArray jsonArray) {
        // jsonArray must be non-null; the MaaConfig callers check this first. An element that
        // getString rejects is logged and skipped, so the list can be shorter than the array. The
        // index advances on both paths, so the loop always ends.
        List<String> list = new ArrayList<>();
        int index = 0;
        while (true) {
            if (index >= jsonArray.length()) {
                return list;
            }
            try {
                String item = jsonArray.getString(index);
                list.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            index++;
        }
    }

    /**
     * 从 optimizationPolicy JSON 块中逐条应用各网络类型策略。
     *
     * @param maaConfig 目标配置实例
     * @param policy 网络类型到策略的映射 JSON 对象
     */
    private static void applyPolicies(MaaConfig maaConfig, JSONObject policy) {
        // All four network types are registered in the MaaConfig constructor, so each key updates
        // its own policy rather than the 3G fallback in getPolicy. A missing sub-object comes back
        // as null from optJSONObject and is ignored. For example, a block holding only "wifi"
        // leaves the three cellular policies unchanged.
        OptimizationPolicy _2gOpt = maaConfig.getPolicy(NetworkType.TYPE_2G);
        applyOptimizationPolicy(_2gOpt, policy.optJSONObject(KEY_2G));

        OptimizationPolicy _3gOpt = maaConfig.getPolicy(NetworkType.TYPE_3G);
        applyOptimizationPolicy(_3gOpt, policy.optJSONObject(KEY_3G));

        OptimizationPolicy _4gOpt = maaConfig.getPolicy(NetworkType.TYPE_4G);
        applyOptimizationPolicy(_4gOpt, policy.optJSONObject(KEY_4G));

        OptimizationPolicy wifiOpt = maaConfig.getPolicy(NetworkType.TYPE_WIFI);
        applyOptimizationPolicy(wifiOpt, policy.optJSONObject(KEY_WIFI));
    }

    /**
     * 将单个网络类型的优化配置 JSON 填充到目标 OptimizationPolicy 实例。
     *
     * @param policy 目标策略实例
     * @param object 网络类型对应的 JSON 配置对象
     */
    private static void applyOptimizationPolicy(OptimizationPolicy policy, JSONObject object) {
        // Each field passes the policy's current value as the opt default, so absent or
        // uncoercible keys keep what was there. For example, wifi's alwaysBackSource, set true in
        // the MaaConfig constructor, survives a wifi block without that key.
        if (policy == null || object == null) {
            Logger.info(LOG_TAG, "IllegalArgument optimizeObject is null");
            return;
        }

        OptimizationPolicy optPolicy = policy;
        JSONObject jsonObj = object;

        int tcpPort = jsonObj.optInt(KEY_CACHE_PEER_PORT, policy.getTcpPort());
        optPolicy.setTcpPort(tcpPort);

        int udpPort = jsonObj.optInt(KEY_CACHE_UDP_PEER_PORT, policy.getUdpPort());
        optPolicy.setUdpPort(udpPort);

        boolean useHostSuffix = jsonObj.optBoolean(KEY_USE_HOST_SUFFIX, policy.isUseHostSuffix());
        optPolicy.setUseHostSuffix(useHostSuffix);

        boolean alwaysBackSource = jsonObj.optBoolean(KEY_ALWAYS_BACK_SOURCE, policy.isAlwaysBackSource());
        optPolicy.setAlwaysBackSource(alwaysBackSource);
    }

    /**
     * 将远程 JSON 配置填充到给定的 MaaConfig 实例。
     * 被 MaaConfig.parse() 和 MaaConfig.loadConfig() 调用。
     *
     * @param config 目标配置实例（由调用方预先创建）
     * @param configString 远程配置的 JSON 字符串
     * @return true 表示配置已应用，false 表示配置为空或 JSON 解析失败
     */
    public static boolean parseConfig(MaaConfig config, String configString) {
        // The empty case still calls applyCachePeerHosts with null. That rebuilds the peer list
        // from stored defaults only when the network type is 1, and otherwise changes nothing.
        // Malformed JSON, by contrast, returns false without touching the config.
        if (TextUtils.isEmpty(configString)) {
            MaaConfig.applyCachePeerHosts(null, config);
            Logger.info(LOG_TAG, "configuration is empty");
            return false;
        }

        JSONObject json;
        try {
            json = new JSONObject(configString);
        } catch (JSONException e) {
            Logger.error(LOG_TAG, "failed to create JSONObject: " + e.getMessage());
            e.printStackTrace();
            return false;
        }

        JSONObject optPolicyJson = json.optJSONObject(KEY_OPTIMIZATION_POLICY);
        if (optPolicyJson != null) {
            applyPolicies(config, optPolicyJson);
        }

        // A failed decode leaves the existing regex in place and only logs an error. The same
        // holds for the filtered regex below.
        String allowedUrlB64 = json.optString(KEY_ALLOWED_URL_REGEX);
        String allowedUrl = decodeBase64(allowedUrlB64);
        if (allowedUrl != null) {
            config.setAllowedUrlRegex(allowedUrl);
        } else {
            Logger.error(LOG_TAG, "Field to base64 decode allowed url regex");
        }

        String filteredUrlB64 = json.optString(KEY_FILTERED_URL_REGEX);
        String filteredUrl = decodeBase64(filteredUrlB64);
        if (filteredUrl != null) {
            config.setFilteredUrlRegex(filteredUrl);
        } else {
            Logger.error(LOG_TAG, "Field to base64 decode filtered url regex");
        }

        // The setters add their own rules on top of the fallback. For example, "authInterval": 0
        // is ignored by setAuthInterval and keeps 60, while a udpDataInterval of 0 becomes 300 in
        // setUdpDataInterval.
        String authKey = json.optString(KEY_AUTH_KEY, config.getAuthKey());
        config.setAuthKey(authKey);

        int useTmHost = json.optInt(KEY_USE_TM_HOST, config.getUseTmHost());
        config.setUseTmHost(useTmHost);

        int udpInterval = json.optInt(KEY_UDP_DATA_INTERVAL, config.getUdpDataInterval());
        config.setUdpDataInterval(udpInterval);

        boolean enableSDK = json.optBoolean(KEY_ENABLE_SDK, config.isEnableSDK());
        config.setEnableSDK(enableSDK);

        // Unlike the scalar keys, a missing port array does not keep the old value.
        // parseIntArray(null) yields an empty array, which clears any previously ignored ports.
        JSONArray jsonArray = json.optJSONArray("ignoredTcpPorts");
        int[] tcpPorts = parseIntArray(jsonArray);
        config.setIgnoredTcpPorts(tcpPorts);

        JSONArray jsonArray2 = json.optJSONArray("ignoredUdpPorts");
        int[] udpPorts = parseIntArray(jsonArray2);
        config.setIgnoredUdpPorts(udpPorts);

        int authInterval = json.optInt(KEY_AUTH_INTERVAL, config.getAuthInterval());
        config.setAuthInterval(authInterval);

        // applyCachePeerHosts resets the round-robin pointer and moves to the first host. A
        // missing UDP list makes applyUdpPeerHosts store null, which sends activeProxyHost back to
        // the default host.
        JSONArray cachePeerHostPub = json.optJSONArray("cachePeerHostPub");
        MaaConfig.applyCachePeerHosts(cachePeerHostPub, config);

        JSONArray cacheUdpPeerHost = json.optJSONArray("cacheUDPPeerHostsPub");
        MaaConfig.applyUdpPeerHosts(cacheUdpPeerHost, config);

        int debugLog = json.optInt(KEY_ENABLE_DEBUG_LOG, config.getDebugLog());
        config.setDebugLog(debugLog);

        // The level is read back from the config, so when the key is absent the holder receives
        // the previous level.
        if (ProxyDelegate.getServiceHolder() != null) {
            ProxyDelegate.getServiceHolder().setHookLogLevel(config.getDebugLog());
        }

        // Returns true even when one of the regexes failed to decode; only empty text or
        // unparsable JSON yields false.
        return true;
    }

    /**
     * 将 JSONArray 解析为 int 数组。
     *
     * @param arr 源 JSONArray，可为 null
     * @return 解析后的 int 数组，arr 为 null 时返回空数组
     */
    public static int[] parseIntArray(JSONArray arr) {
        // The result length follows the array length. An element that getInt rejects is logged and
        // left as 0; for example, [80, "x", 443] becomes {80, 0, 443}.
        if (arr == null) {
            return new int[0];
        }
        int[] result = new int[arr.length()];
        for (int i = 0; i < arr.length(); i++) {
            try {
                result[i] = arr.getInt(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
