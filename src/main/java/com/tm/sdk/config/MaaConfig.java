package com.tm.sdk.config;

import android.util.SparseArray;

import com.tm.sdk.model.NetworkType;
import com.tm.sdk.proxy.Proxy;
import com.tm.sdk.proxy.ProxyDelegate;
import com.tm.sdk.utils.BusinessUtil;
import com.tm.sdk.utils.DebugFlags;
import com.tm.sdk.utils.Logger;
import com.tm.sdk.utils.NetworkState;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * SDK 运行时配置数据类。
 *
 * <p>管理缓存节点地址、优化策略、认证信息及调试开关等配置，
 * 由 {@link MaaConfigParser} 从 JSON 配置填充。
 *
 * @see MaaConfigParser
 * @see ConfigManager
 */
public class MaaConfig {

    private static final String LOG_TAG = "MaaConfig";

    /* 配置刷新时间戳 */
    private long lastUpdateTime = 0;
    /* 缓存模式 */
    private int cacheMode = 2;
    /* 是否使用 tmProxy */
    private boolean useTmProxy = false;
    /* URL 过滤正则 */
    private String filteredUrlRegex = "(ias|ds|micro|tds).server.provider.example";
    /* URL 允许正则 */
    private String allowedUrlRegex = "";
    /* 缓存配置等级 */
    private int cacheLevel = 1;
    /* 长连接开关 */
    private boolean keepAlive = true;
    /* 自定义 UA */
    private String userAgent = "";
    /* 代理 URL */
    private String proxyUrl = "";
    /* 调试开关：true–开启 false–不开启 */
    private boolean verbose = false;
    /* SDK 总开关：true–开启 false–关闭 */
    private boolean enableSDK = true;
    /* 认证开关：true–开启 false–关闭 */
    private boolean enableAuth = true;
    /* 缓存统计 */
    private final CacheStats cacheStats = new CacheStats();
    /* 认证 Key */
    private String authKey = "";
    /* 认证间隔 */
    private int authInterval = 60;
    /* 密钥 */
    private String secretKey = "";
    /* 缓存节点地址 */
    private String cacheHost = "";
    /* UDP 缓存节点地址 */
    private String cacheUdpHost = "";
    /* 对端地址 */
    private String peerHost = "";
    /* 缓存超时 */
    private String cacheTimeout = "300";
    /* 重试次数 */
    private int retryCount = 0;
    /* tmhost 使用标记 */
    private int useTmHost = 0;
    /* 最大连接数 */
    private int maxConnections = 5;
    /* TCP 优化忽略端口列表 */
    private int[] ignoredTcpPorts = new int[0];
    /* UDP 优化忽略端口列表 */
    private int[] ignoredUdpPorts = new int[0];
    /* 远程下发的节点地址列表 */
    private List<String> cachePeerHosts = new ArrayList<>();
    /* 远程下发的 UDP 节点地址列表 */
    private List<String> cacheUdpPeerHosts = new ArrayList<>();
    /* 下次可用的缓存节点索引指针（用于地址轮询） */
    private int peerIndex = 0;
    /* 调试日志等级 */
    private int debugLog = 0;
    /* 当前轮询到的节点地址 */
    private String currentProxyHost = Proxy.getDefaultProxyHost();
    /* UDP 节点列表中的首个地址 */
    private String activeProxyHost = Proxy.getDefaultProxyHost();
    /* UDP 数据传输间隔 */
    private int udpDataInterval = 300;
    /* 按网络类型索引的优化策略集合 */
    private final SparseArray<OptimizationPolicy> policies = new SparseArray<>();
    /* 当前选中的策略索引 */
    private int selectedPolicy = -1;

    /**
     * 构造配置实例，预注册四种网络类型的优化策略
     * （1=wifi 2=2G 3=3G 4=4G），wifi 策略默认始终回源。
     */
    public MaaConfig() {
        // Type 1 is put first so that getPolicy(1) on the next line finds it and does not fall
        // back to type 3. Only wifi starts with always-back-source set; the other types keep the
        // policy default of false.
        policies.put(NetworkType.TYPE_WIFI, new OptimizationPolicy(NetworkType.TYPE_WIFI));
        getPolicy(NetworkType.TYPE_WIFI)
                .setAlwaysBackSource(true);

        policies.put(NetworkType.TYPE_2G, new OptimizationPolicy(NetworkType.TYPE_2G));
        // Type 3 must stay registered, because getPolicy returns it for any unknown type; without
        // it those lookups would return null.
        policies.put(NetworkType.TYPE_3G, new OptimizationPolicy(NetworkType.TYPE_3G));
        policies.put(NetworkType.TYPE_4G, new OptimizationPolicy(NetworkType.TYPE_4G));

        if (DebugFlags.ENHANCED_MODE) {
            getPolicy(NetworkType.TYPE_2G).setAlwaysBackSource(false);
            getPolicy(NetworkType.TYPE_3G).setAlwaysBackSource(false);
            getPolicy(NetworkType.TYPE_4G).setAlwaysBackSource(false);
        }
    }

    /**
     * 根据 UDP 节点列表更新当前活跃代理地址。
     * 当UDP节点列表非空时取第一个，否则使用默认主机地址。
     */
    private void updateActiveProxyHost() {
        // Only the first UDP host is ever used, and a null or empty list falls back to the default
        // proxy host. This runs only from setCacheUdpPeerHosts.
        activeProxyHost = (cacheUdpPeerHosts == null || cacheUdpPeerHosts.size() <= 0) ? Proxy.getDefaultProxyHost() : cacheUdpPeerHosts.get(0);
    }

    /**
     * 从 JSON 字符串创建并初始化配置实例。
     *
     * @param configString 远程配置的 JSON 字符串
     * @return 初始化后的 MaaConfig 实例
     */
    public static MaaConfig parse(String configString) {
        // Never returns null. On empty or malformed input the caller gets the constructor
        // defaults, plus whatever peer list the empty-input path loaded.
        MaaConfig config = new MaaConfig();
        boolean bSuccess = MaaConfigParser.parseConfig(config, configString);
        if (!bSuccess) {
            Logger.info(LOG_TAG, "parse configuration failed, Use default");
        }
        return config;
    }

    /**
     * 应用缓存节点地址到指定配置，并初始化轮询指针。
     * 如果传入的地址列表无效，仅在网络类型为 1 时改用本地缓存的列表，否则不做修改。
     *
     * @param hosts 远程下发的节点地址列表（JSONArray 格式）
     * @param config 目标配置实例
     */
    public static void applyCachePeerHosts(JSONArray hosts, MaaConfig config) {
        List<String> peerHosts;

        if (config == null) {
            return;
        }

        // A list counts as absent when it is null, empty, or a single entry matching the default
        // peer host. In that case the current list and rotation are kept, except on network type
        // 1, where the locally cached list replaces them.
        if (hosts == null || hosts.length() <= 0 || MaaConfig.isDefaultPeerList(hosts)) {
            if (NetworkState.getNetworkType() != 1) {
                return;
            }
            JSONArray existing = BusinessUtil.getOrderInfo().getDefaultHostArray();
            if (existing == null || existing.length() <= 0) {
                // With no cached list either, setCachePeerHosts turns null into the default proxy
                // host.
                peerHosts = null;
            } else {
                peerHosts = MaaConfigParser.parseStringList(existing);
            }
        } else {
            peerHosts = MaaConfigParser.parseStringList(hosts);
        }

        // This resets the rotation, so every successful apply restarts from the first host.
        config.setCachePeerHosts(peerHosts);
    }

    /* 检查地址列表是否只含一个元素且包含默认节点地址 */
    private static boolean isDefaultPeerList(JSONArray hosts) {
        if (hosts.length() != 1) {
            return false;
        }
        // This is a substring match on the array's JSON text. Any single entry that contains the
        // default host string counts, not only an exact match.
        return hosts.toString().contains(DebugFlags.DEFAULT_PEER_HOST);
    }

    /**
     * 应用 UDP 节点地址到指定配置。
     *
     * @param hosts UDP 通道远程节点地址列表
     * @param config 目标配置实例
     */
    public static void applyUdpPeerHosts(JSONArray hosts, MaaConfig config) {
        if (config == null) {
            return;
        }
        List<String> udpHosts;
        // Unlike the TCP list, there is no cached fallback and no network check. A missing or
        // empty UDP list clears the list and resets the active host to the default.
        if (hosts == null || hosts.length() <= 0) {
            udpHosts = null;
        } else {
            udpHosts = MaaConfigParser.parseStringList(hosts);
        }
        config.setCacheUdpPeerHosts(udpHosts);
    }

    /**
     * 获取 UDP 通道当前活跃代理地址。
     *
     * @return 活跃 UDP 代理主机地址
     */
    public String getActiveProxyHost() {
        return this.activeProxyHost;
    }

    /**
     * 轮转到下一个缓存节点。
     * 按照 peerIndex 指针在节点列表中循环推进，列表为空时回退到默认地址。
     */
    public void nextPeerHost() {
        // peerIndex always ends one past the host just chosen. Example with [a, b]: index 0 gives
        // a and leaves index 1, then b and index 2, then the index wraps to 0 and gives a again
        // with index 1. An out-of-range or negative index also wraps to 0.
        try {
            if (this.cachePeerHosts == null || this.cachePeerHosts.size() <= 0) {
                this.currentProxyHost = Proxy.getDefaultProxyHost();
            } else {
                if (this.peerIndex >= this.cachePeerHosts.size() || this.peerIndex < 0) {
                    this.peerIndex = 0;
                }
                this.currentProxyHost = this.cachePeerHosts.get(this.peerIndex);
                int i = this.peerIndex;
                this.peerIndex = i + 1;
            }
        } catch (Exception e) {
            // Recovery restarts at the first host with the index set to 1, which matches the
            // normal state after a call.
            if (this.cachePeerHosts == null || this.cachePeerHosts.size() <= 0) {
                this.currentProxyHost = Proxy.getDefaultProxyHost();
                return;
            }
            this.currentProxyHost = this.cachePeerHosts.get(0);
            this.peerIndex = 1;
        }
    }

    /**
     * 检查当前节点列表是否已轮询完毕（所有节点均已使用过）。
     *
     * @return 1 表示已耗尽或列表为空，0 表示仍有可用节点
     */
    public int isPeerExhausted() {
        // Exhausted means the last host has been handed out, not that rotation stops, since
        // nextPeerHost still wraps. Example with [a, b]: after two calls peerIndex is 2 and this
        // returns 1. The catch path reports 0.
        try {
            if (this.cachePeerHosts == null || this.cachePeerHosts.size() <= 0) {
                return 1;
            }
            if (this.peerIndex >= this.cachePeerHosts.size()) {
                return 1;
            }
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 计算当前节点在轮询序列中的时间偏移。
     * 每轮描点间隔 = ConfigManager.getTimeUnit()。
     *
     * @return peerIndex 对应的时间偏移量
     */
    public int getTimeOffset() {
        // Because peerIndex is one past the current host, peerIndex - 1 is the current host's
        // position. Example: a time unit of 5 with the third host current (peerIndex 3) gives 10.
        // An empty or null list gives 0.
        int oneTimeDiff = ConfigManager.getInstance().getTimeUnit();
        int totalDiff = 0;
        try {
            if (this.cachePeerHosts != null && this.cachePeerHosts.size() > 0) {
                totalDiff = (this.peerIndex - 1) * oneTimeDiff;
            }
        } catch (Exception e) {
        }
        return totalDiff;
    }

    /**
     * 获取缓存节点地址列表。
     *
     * @return 节点地址字符串列表
     */
    public List<String> getCachePeerHosts() {
        // Returns the stored list itself. Changing it alters what nextPeerHost walks without
        // resetting peerIndex.
        return this.cachePeerHosts;
    }

    /**
     * 获取当前选中的策略索引。
     *
     * @return 策略索引
     */
    public int getSelectedPolicy() {
        return this.selectedPolicy;
    }

    /**
     * 获取缓存节点地址。
     *
     * @return 缓存节点地址
     */
    public String getCacheHost() {
        return this.cacheHost;
    }

    /**
     * 获取 UDP 缓存节点地址。
     *
     * @return UDP 缓存节点地址
     */
    public String getCacheUdpHost() {
        return this.cacheUdpHost;
    }

    /**
     * 获取对端地址。
     *
     * @return 对端主机地址（可能为空）
     */
    public String getPeerHost() {
        return this.peerHost;
    }

    /**
     * 获取指定网络类型的优化策略。
     *
     * @param policyType 网络类型值
     * @return 对应网络类型的 OptimizationPolicy，不存在时回退到类型 3 的策略
     */
    public OptimizationPolicy getPolicy(int policyType) {
        // The returned instance is the stored one, so calling its setters changes this config.
        OptimizationPolicy policy = this.policies.get(policyType);
        if (policy == null) {
            return this.policies.get(NetworkType.TYPE_3G);
        }
        return policy;
    }

    /**
     * 获取缓存统计信息。
     *
     * @return CacheStats 实例
     */
    public CacheStats getCacheStats() {
        return this.cacheStats;
    }

    /**
     * 设置配置刷新时间戳。
     *
     * @param time 时间戳
     */
    public void setLastUpdateTime(long time) {
        this.lastUpdateTime = time;
    }

    /**
     * 设置缓存节点地址列表并重置轮询指针到初始位置。
     *
     * @param hosts 节点地址列表
     */
    public void setCachePeerHosts(List<String> hosts) {
        // The index is reset before the list is swapped and advanced, so the new list starts at
        // its first entry. currentProxyHost becomes that entry, or the default host when the list
        // is null or empty. The list is stored without copying.
        this.peerIndex = 0;
        this.cachePeerHosts = hosts;
        nextPeerHost();
    }

    /**
     * 空实现，参数被忽略。
     *
     * @param enabled 无效
     */
    public void setEnabledFlag(boolean enabled) {
    }

    /**
     * 设置需要跳过 TCP 优化的端口列表。
     *
     * @param ports 端口号数组
     */
    public void setIgnoredTcpPorts(int[] ports) {
        this.ignoredTcpPorts = ports;
    }

    /**
     * 获取代理当前状态对应的活跃优化策略。
     *
     * @return 当前状态对应的 OptimizationPolicy 实例
     */
    public OptimizationPolicy getCurrentPolicy() {
        // The proxy state value is used directly as the policy type; states outside 1 to 4 get the
        // type 3 policy.
        return getPolicy(ProxyDelegate.getProxyState().getTypeCode());
    }

    /**
     * 设置 UDP 通道节点地址列表并更新活跃代理地址。
     *
     * @param peerHost UDP 节点地址列表
     */
    public void setCacheUdpPeerHosts(List<String> peerHost) {
        this.cacheUdpPeerHosts = peerHost;
        updateActiveProxyHost();
    }

    /**
     * 从 JSON 字符串加载并应用配置到当前实例。
     *
     * @param configString 远程配置的 JSON 字符串
     * @return 配置应用成功返回 true
     */
    public boolean loadConfig(String configString) {
        return MaaConfigParser.parseConfig(this, configString);
    }

    /**
     * 设置是否使用 tmProxy。
     *
     * @param useTmProxy true 使用 tmProxy
     */
    public void setUseTmProxy(boolean useTmProxy) {
        this.useTmProxy = useTmProxy;
    }

    /**
     * 设置缓存模式。
     *
     * @param cacheMode 缓存模式值
     */
    public void setCacheMode(int cacheMode) {
        this.cacheMode = cacheMode;
    }

    /**
     * 设置需要跳过 UDP 优化的端口列表。
     *
     * @param ports 端口号数组
     */
    public void setIgnoredUdpPorts(int[] ports) {
        this.ignoredUdpPorts = ports;
    }

    /**
     * 获取当前缓存模式。
     *
     * @return 缓存模式值
     */
    public int getCacheMode() {
        return this.cacheMode;
    }

    /**
     * 设置 URL 过滤正则表达式。
     *
     * @param regex 正则表达式字符串
     */
    public void setFilteredUrlRegex(String regex) {
        this.filteredUrlRegex = regex;
    }

    /**
     * 设置长连接开关。
     *
     * @param keepAlive true 开启长连接
     */
    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    /**
     * 设置缓存等级。
     *
     * @param level 缓存等级值
     */
    public void setCacheLevel(int level) {
        this.cacheLevel = level;
    }

    /**
     * 查询是否启用 tmProxy。
     *
     * @return true 使用 tmProxy
     */
    public boolean isUseTmProxy() {
        return useTmProxy;
    }

    /**
     * 设置 URL 允许正则表达式。
     *
     * @param regex 正则表达式字符串
     */
    public void setAllowedUrlRegex(String regex) {
        this.allowedUrlRegex = regex;
    }

    /**
     * 设置详细日志开关。
     *
     * @param verbose true 开启详细日志
     */
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    /**
     * 设置认证间隔时间，非正值被忽略。
     *
     * @param authInterval 认证间隔
     */
    public void setAuthInterval(int authInterval) {
        // Zero or negative values leave the previous interval in place, which is 60 unless it was
        // set earlier.
        if (authInterval > 0) {
            this.authInterval = authInterval;
        }
    }

    /**
     * 获取 URL 过滤正则表达式。
     *
     * @return 过滤正则字符串
     */
    public String getFilteredUrlRegex() {
        return filteredUrlRegex;
    }

    /**
     * 设置自定义 User-Agent。
     *
     * @param userAgent UA 字符串
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * 设置 SDK 总开关。
     *
     * @param enableSDK true 开启
     */
    public void setEnableSDK(boolean enableSDK) {
        this.enableSDK = enableSDK;
    }

    /**
     * 设置重试次数。
     *
     * @param retryCount 重试次数
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * 获取 URL 允许正则表达式。
     *
     * @return 允许正则字符串
     */
    public String getAllowedUrlRegex() {
        return allowedUrlRegex;
    }

    /**
     * 设置代理 URL。
     *
     * @param proxyHost 代理 URL
     */
    public void setProxyUrl(String proxyHost) {
        this.proxyUrl = proxyHost;
    }

    /**
     * 设置认证功能开关。
     *
     * @param enableAuth true 开启认证
     */
    public void setEnableAuth(boolean enableAuth) {
        this.enableAuth = enableAuth;
    }

    /**
     * 设置 tmhost 使用标记。
     *
     * @param useTmHost 使用标记
     */
    public void setUseTmHost(int useTmHost) {
        this.useTmHost = useTmHost;
    }

    /**
     * 获取 TCP 优化禁用端口列表。
     *
     * @return 端口号数组
     */
    public int[] getIgnoredTcpPorts() {
        return this.ignoredTcpPorts;
    }

    /**
     * 设置认证密钥。
     *
     * @param authKey 认证密钥
     */
    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    /**
     * 设置最大连接数。
     * 传入非正值时使用默认值 10。
     *
     * @param maxConnections 最大连接数
     */
    public void setMaxConnections(int maxConnections) {
        // The fallback is 10, not the field default of 5, so a non-positive value raises the limit
        // above the initial setting.
        this.maxConnections = maxConnections > 0 ? maxConnections : 10;
    }

    /**
     * 获取 UDP 优化禁用端口列表。
     *
     * @return 端口号数组
     */
    public int[] getIgnoredUdpPorts() {
        return this.ignoredUdpPorts;
    }

    /**
     * 设置密钥。
     *
     * @param secretKey 密钥字符串
     */
    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    /**
     * 设置 UDP 数据传输间隔。
     * 传入非正值时使用默认值 300。
     *
     * @param interval 间隔时间
     */
    public void setUdpDataInterval(int interval) {
        // This matches the field default, so a non-positive value restores the initial interval.
        if (interval <= 0) {
            interval = 300;
        }
        this.udpDataInterval = interval;
    }

    /**
     * 获取缓存等级。
     *
     * @return 缓存等级值
     */
    public int getCacheLevel() {
        return this.cacheLevel;
    }

    /**
     * 设置缓存超时时间。
     *
     * @param cacheTimeout 超时时间
     */
    public void setCacheTimeout(String cacheTimeout) {
        this.cacheTimeout = cacheTimeout;
    }

    /**
     * 设置调试日志等级。
     *
     * @param debugLog 日志等级值
     */
    public void setDebugLog(int debugLog) {
        this.debugLog = debugLog;
    }

    /**
     * 查询是否启用长连接。
     *
     * @return true 开启长连接
     */
    public boolean isKeepAlive() {
        return this.keepAlive;
    }

    /**
     * 设置缓存节点地址。
     *
     * @param cacheHost 节点地址
     */
    public void setCacheHost(String cacheHost) {
        this.cacheHost = cacheHost;
    }

    /**
     * 设置当前选中的策略索引。
     *
     * @param policy 策略索引
     */
    public void setSelectedPolicy(int policy) {
        this.selectedPolicy = policy;
    }

    /**
     * 获取配置的最后刷新时间戳。
     *
     * @return 时间戳
     */
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * 设置 UDP 缓存节点地址。
     *
     * @param cacheUdpHost 节点地址
     */
    public void setCacheUdpHost(String cacheUdpHost) {
        this.cacheUdpHost = cacheUdpHost;
    }

    /**
     * 获取自定义 User-Agent。
     *
     * @return UA 字符串
     */
    public String getUserAgent() {
        return userAgent;
    }

    /**
     * 设置对端地址。
     *
     * @param peerHost 对端地址
     */
    public void setPeerHost(String peerHost) {
        this.peerHost = peerHost;
    }

    /**
     * 获取代理 URL。
     *
     * @return 代理 URL
     */
    public String getProxyUrl() {
        return proxyUrl;
    }

    /**
     * 获取详细日志开关状态。
     *
     * @return true 开启详细日志
     */
    public boolean isVerbose() {
        return verbose;
    }

    /**
     * 获取 SDK 总开关状态。
     *
     * @return true 已开启
     */
    public boolean isEnableSDK() {
        return enableSDK;
    }

    /**
     * 获取认证功能开关状态。
     *
     * @return true 已开启
     */
    public boolean isEnableAuth() {
        return enableAuth;
    }

    /**
     * 获取认证 Key。
     *
     * @return 认证密钥字符串
     */
    public String getAuthKey() {
        return this.authKey;
    }

    /**
     * 获取密钥。
     *
     * @return 密钥字符串
     */
    public String getSecretKey() {
        return this.secretKey;
    }

    /**
     * 获取缓存超时时间。
     *
     * @return 超时时间字符串
     */
    public String getCacheTimeout() {
        return this.cacheTimeout;
    }

    /**
     * 获取认证间隔时间。
     *
     * @return 认证间隔
     */
    public int getAuthInterval() {
        return this.authInterval;
    }

    /**
     * 获取重试次数。
     *
     * @return 重试次数
     */
    public int getRetryCount() {
        return this.retryCount;
    }

    /**
     * 获取 tmhost 使用标记。
     *
     * @return 使用标记
     */
    public int getUseTmHost() {
        return this.useTmHost;
    }

    /**
     * 获取最大连接数。
     *
     * @return 最大连接数
     */
    public int getMaxConnections() {
        return this.maxConnections;
    }

    /**
     * 获取 UDP 数据传输间隔。
     *
     * @return 传输间隔
     */
    public int getUdpDataInterval() {
        return this.udpDataInterval;
    }

    /**
     * 获取调试日志等级。
     *
     * @return 日志等级值
     */
    public int getDebugLog() {
        return this.debugLog;
    }

    /**
     * 获取当前轮询到的缓存节点地址。
     * 通过 nextPeerHost() 在节点列表间轮转。
     *
     * @return 当前节点地址
     */
    public String getCurrentProxyHost() {
        return currentProxyHost;
    }

    /**
     * Access values of the last access-key or auth reply, kept as the server sent them.
     */
    private volatile String l11l11l11 = "";
    private volatile String l1l1l1l1 = "";
    private volatile String l1l11l111 = "";
    private volatile String l111l11l1 = "";
    private volatile String ll1ll1ll1 = "";
    private volatile int wspxStatus = -1;

    public void setL11l11l11(String value) {
        this.l11l11l11 = value;
    }

    public void setL1l1l1l1(String value) {
        this.l1l1l1l1 = value;
    }

    public void setL1l11l111(String value) {
        this.l1l11l111 = value;
    }

    public void setL111l11l1(String value) {
        this.l111l11l1 = value;
    }

    public void setLl1ll1ll1(String value) {
        this.ll1ll1ll1 = value;
    }

    public void setWspxStatus(int wspxStatus) {
        this.wspxStatus = wspxStatus;
    }
}
