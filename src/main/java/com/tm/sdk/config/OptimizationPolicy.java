package com.tm.sdk.config;

import com.mato.android.matoid.service.mtunnel.transport.TransportMode;
import com.tm.sdk.utils.DebugFlags;

/**
 * 网络优化策略定义。
 *
 * <p>每个实例代表一个网络类型（WiFi/2G/3G/4G）下的优化参数集合，
 * 包括传输方式、端口、优化级别、Host 后缀等配置。
 *
 * @see MaaConfig
 */
public class OptimizationPolicy {

    /** 优化级别：无优化 */
    public static final int LEVEL_NONE = 0;
    /** 优化级别：低级优化 */
    public static final int LEVEL_LOW = 1;
    /** 优化级别：中级优化 */
    public static final int LEVEL_MEDIUM = 2;
    /** 优化级别：高级优化 */
    public static final int LEVEL_HIGH = 3;

    /** 路由：无路由 */
    public static final int ROUTE_NONE = 0;
    /** 路由：TCP 路由 */
    public static final int ROUTE_TCP = 1;
    /** 路由：UDP 路由 */
    public static final int ROUTE_UDP = 2;
    /** 路由：TCP + UDP 双路由 */
    public static final int ROUTE_BOTH = 3;

    /** 网络类型标识 */
    private final int policyType;
    /** 最大优化级别，默认 LEVEL_MEDIUM（DebugFlags.ENHANCED_MODE 为 true 时为 LEVEL_HIGH） */
    private int maxLevel = DebugFlags.ENHANCED_MODE ? LEVEL_HIGH : LEVEL_MEDIUM;
    /** 当前优化模式 */
    private int mode = LEVEL_NONE;
    /** 传输方式 */
    private TransportMode transport = TransportMode.DEFAULT;
    /** TCP 端口号 */
    private int tcpPort = 39900;
    /** UDP 端口号 */
    private int udpPort = 39901;
    /** 是否启用 TCP 优化 */
    private boolean enabledTcp = false;
    /** 是否启用 UDP 优化 */
    private boolean enabledUdp = false;
    /** 是否使用 Host 后缀 */
    private boolean useHostSuffix = false;
    /** 是否始终回源 */
    private boolean alwaysBackSource = false;
    /** 是否启用调试模式 */
    private boolean debugEnabled = false;
    /** 最大缓冲区大小，默认 16 */
    private int maxBufferSize = 16;

    /**
     * 根据网络类型标识构造优化策略实例。
     *
     * @param policyType 网络类型值
     */
    public OptimizationPolicy(int policyType) {
        // policyType is fixed here and matches the key under which MaaConfig stores the instance.
        this.policyType = policyType;
    }

    /**
     * 设置优化模式。
     *
     * @param mode 优化模式值
     */
    public void setMode(int mode) {
        // There is no range check and no clamp to maxLevel. Values other than 1, 2 and 3 make
        // isActive false and getPriority 0.
        this.mode = mode;
    }

    /**
     * 设置传输方式。
     *
     * @param transport 传输方式
     */
    public void setTransport(TransportMode transport) {
        this.transport = transport;
    }

    /**
     * 设置是否始终回源。
     *
     * @param alwaysBackSource true 始终回源
     */
    public void setAlwaysBackSource(boolean alwaysBackSource) {
        this.alwaysBackSource = alwaysBackSource;
    }

    /**
     * 查询是否始终回源。
     *
     * @return true 始终回源
     */
    public boolean isAlwaysBackSource() {
        return alwaysBackSource;
    }

    /**
     * 根据传输方式 ID 设置传输方式。
     *
     * @param transportId 传输方式 ID
     */
    public void setTransportById(int transportId) {
        TransportMode trans = TransportMode.fromValue(transportId);
        setTransport(trans);
    }

    /**
     * 设置是否启用 UDP 优化。
     *
     * @param enable true 启用
     */
    public void setEnabledUdp(boolean enable) {
        this.enabledUdp = enable;
    }

    /**
     * 查询是否启用 UDP 优化。
     *
     * @return true 已启用
     */
    public boolean isEnabledUdp() {
        return enabledUdp;
    }

    /**
     * 获取当前优化模式。
     *
     * @return 优化模式值
     */
    public int getMode() {
        return mode;
    }

    /**
     * 设置是否启用 TCP 优化。
     *
     * @param enable true 启用
     */
    public void setEnabledTcp(boolean enable) {
        this.enabledTcp = enable;
    }

    /**
     * 设置 TCP 端口号。
     *
     * @param port 端口号
     */
    public void setTcpPort(int port) {
        // Any int is accepted, including 0 or negatives. MaaConfigParser passes the current value
        // back when the key is absent, so the defaults 39900 and 39901 survive until a
        // configuration sets them.
        this.tcpPort = port;
    }

    /**
     * 根据当前优化模式获取策略优先级。
     *
     * @return 模式 1/2/3 分别返回 1/3/5，其余返回 0
     */
    public int getPriority() {
        // Returned values rise with the level, so comparing priorities compares modes, and unknown
        // modes rank below LEVEL_LOW.
        switch (this.mode) {
            case LEVEL_LOW:
                return 1;
            case LEVEL_MEDIUM:
                return 3;
            case LEVEL_HIGH:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * 设置是否使用 Host 后缀。
     *
     * @param useHostSuffix true 使用 Host 后缀
     */
    public void setUseHostSuffix(boolean useHostSuffix) {
        this.useHostSuffix = useHostSuffix;
    }

    /**
     * 设置 UDP 端口号。
     *
     * @param port 端口号
     */
    public void setUdpPort(int port) {
        this.udpPort = port;
    }

    /**
     * 查询当前优化模式是否为 1、2、3 之一（即优化已开启）。
     *
     * @return true 优化已开启
     */
    public boolean isActive() {
        // This accepts the same three modes as getPriority; keep the two in step so an active
        // policy never has priority 0.
        switch (this.mode) {
            case LEVEL_LOW:
            case LEVEL_MEDIUM:
            case LEVEL_HIGH:
                return true;
            default:
                return false;
        }
    }

    /**
     * 设置是否启用调试模式。
     *
     * @param enable true 启用调试
     */
    public void setDebugEnabled(boolean enable) {
        this.debugEnabled = enable;
    }

    /**
     * 设置最大优化级别。
     *
     * @param maxLevel 最大级别值
     */
    public void setMaxLevel(int maxLevel) {
        // The value is only stored; nothing in this class checks mode against it. The initial
        // value is LEVEL_HIGH when DebugFlags.ENHANCED_MODE is true at construction, otherwise
        // LEVEL_MEDIUM.
        this.maxLevel = maxLevel;
    }

    /**
     * 获取传输方式。
     *
     * @return 传输方式
     */
    public TransportMode getTransport() {
        return transport;
    }

    /**
     * 设置最大缓冲区大小。
     *
     * @param size 缓冲区大小
     */
    public void setMaxBufferSize(int size) {
        this.maxBufferSize = size;
    }

    /**
     * 获取 TCP 端口号。
     *
     * @return 端口号
     */
    public int getTcpPort() {
        return tcpPort;
    }

    /**
     * 获取 UDP 端口号。
     *
     * @return 端口号
     */
    public int getUdpPort() {
        return udpPort;
    }

    /**
     * 查询是否启用 TCP 优化。
     *
     * @return true 已启用
     */
    public boolean isEnabledTcp() {
        return enabledTcp;
    }

    /**
     * 获取最大优化级别。
     *
     * @return 最大级别值
     */
    public int getMaxLevel() {
        return maxLevel;
    }

    /**
     * 查询是否使用 Host 后缀。
     *
     * @return true 使用 Host 后缀
     */
    public boolean isUseHostSuffix() {
        return useHostSuffix;
    }

    /**
     * 查询是否启用调试模式。
     *
     * @return true 已启用
     */
    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * 获取最大缓冲区大小。
     *
     * @return 缓冲区大小
     */
    public int getMaxBufferSize() {
        return maxBufferSize;
    }

    /**
     * 获取网络类型标识。
     *
     * @return 网络类型值
     */
    public int getPolicyType() {
        return policyType;
    }
}
