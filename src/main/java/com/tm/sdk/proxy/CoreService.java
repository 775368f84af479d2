/*
 * Configures and drives a native HTTP proxy thread, held as an HttpHandler, from the SDK's
 * configuration. start refuses when the native handler is unavailable. Otherwise it builds one
 * settings message for each network type, serializes it and hands the bytes to the handler, then
 * starts the thread and polls until a local port is bound. Each message combines base settings
 * with per-network policy settings: the base covers app, device, keys, custom headers and ignored
 * ports. Later events re-push state: onSettingsChanged resends everything with refresh set, and
 * onNetworkChanged rebuilds headers and the bypass flag. stop ends the thread and drops the
 * handler.
 */
package com.tm.sdk.proxy;

import android.text.TextUtils;

import com.mato.android.matoid.service.mtunnel.HttpHandler;
import com.mato.android.matoid.service.mtunnel.settings.AccessLogLevel;
import com.mato.android.matoid.service.mtunnel.settings.CompressionType;
import com.mato.android.matoid.service.mtunnel.settings.SettingsBuilder;
import com.mato.android.matoid.service.mtunnel.settings.WebpSupport;
import com.mato.android.matoid.service.mtunnel.settings.WorkMode;
import com.mato.android.matoid.service.mtunnel.settings.WspVersion;
import com.tm.sdk.config.ConfigManager;
import com.tm.sdk.config.MaaConfig;
import com.tm.sdk.config.OptimizationPolicy;
import com.tm.sdk.config.RemoteConfig;
import com.tm.sdk.model.AppInfo;
import com.tm.sdk.model.DeviceInfo;
import com.tm.sdk.model.GeneralConfigStore;
import com.tm.sdk.model.NetworkType;
import com.tm.sdk.utils.BusinessUtil;
import com.tm.sdk.utils.ByteCodec;
import com.tm.sdk.utils.CryptoUtil;
import com.tm.sdk.utils.DebugFlags;
import com.tm.sdk.utils.Logger;
import com.tm.sdk.utils.NetworkState;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance owns exactly one HttpHandler, created in the constructor. It is meant to be
 * started once by start and released by stop.
 */
public class CoreService {

	/**
	 * These values are passed as netType both to getPolicy and to the native settings; 4G is
	 * NetworkType.TYPE_4G.
	 */
	public static final int NETWORK_NONE = 0;
	public static final int NETWORK_WIFI = 1;
	public static final int NETWORK_2G = 2;
	public static final int NETWORK_3G = 3;
	private static final String LOG_TAG = "CoreService";
	/**
	 * Most instance operations reach this through getProxy. stop sets it to null, and only
	 * setHookLogLevel and stop itself check for that.
	 */
	private HttpHandler handler;
    /**
     * waitForPortBound first joins for 10 ms. It then makes up to 2000 / 50 = 40 polls, each
     * joining for up to 50 ms, so the wait is at most about 2 s.
     */
    private static final int PORT_WAIT_INITIAL_MS = 10;
    private static final int PORT_POLL_INTERVAL_MS = 50;
    private static final int DEFAULT_TIMEOUT_MS = 2000;
    /**
     * stop waits this long for the thread to finish on its own before interrupting it.
     */
    private static final int TERMINATE_TIMEOUT_MS = 5000;

	public CoreService() {
		handler = new HttpHandler();
	}

	/**
	 * A policy max level of 3 turns compression off. Any other level uses the policy's transport.
	 * fillNetworkSettings may still override this to NONE in the level-0 branch.
	 */
	private CompressionType getProxyType(OptimizationPolicy policy) {
		if (policy.getMaxLevel() == 3) {
			return CompressionType.NONE;
		}
		return policy.getTransport();
	}

	public static void setNativeLogLevel(int logLevel) {
		HttpHandler.setLogLevel(logLevel);
	}

	/**
	 * If building or serializing throws, the error is logged and nothing is passed to the handler
	 * for this netType.
	 */
	private void sendSettingsBytes(SettingsBuilder settingBuilder,
			int netType, boolean refresh) {
		byte[] settingBytes = null;
		try {
			settingBytes = settingBuilder.build().toByteArray();
		} catch (Throwable t) {
			Logger.error(LOG_TAG, "Catch throwable when settingBuilder.toByteString: " + t.getMessage());
			return;
		}
		handler.setSettings(settingBytes, netType, refresh);
	}

	/**
	 * Adds the per-network fields from the policy to a builder that fillBaseSettings has already
	 * filled. The order matters: compression is set first so the level-0 webp branch can overwrite
	 * it, and that branch may return early.
	 */
	private void fillNetworkSettings(
            SettingsBuilder settingsBuilder,
            MaaConfig maaConfig,
            OptimizationPolicy policy) {
        settingsBuilder.setDestHost(maaConfig.getCurrentProxyHost());
        settingsBuilder.setDestPort(policy.getTcpPort());
        settingsBuilder.setCompressionType(getProxyType(policy));
        // In host mode the remote proxy is always bypassed, whatever the policy's
        // always-back-source flag says.
        if(isTmHostMode()) {
            settingsBuilder.setBypassRemoteProxy(true);
        } else {
            settingsBuilder.setBypassRemoteProxy(policy.isAlwaysBackSource());
        }
        settingsBuilder.setTcpEnabled(policy.isEnabledTcp());
        settingsBuilder.setDebugEnabled(policy.isDebugEnabled());
        settingsBuilder.setMaxBufferSize(policy.getMaxBufferSize());

        // When the policy is inactive, the WSP version and tunnel count are left unset. When it is
        // active, the policy's priority value is reused as the tunnel count.
        if (policy.isActive() == false) {
            settingsBuilder.setUseWsp(false);
        } else {
            settingsBuilder.setUseWsp(true);
            settingsBuilder.setWspVersion(WspVersion.DEFAULT);
            settingsBuilder.setWspTunnelNum(policy.getPriority());
        }

        // The UDP host comes from the active proxy host, while the TCP destination above uses the
        // current proxy host.
        settingsBuilder.setUdpHost(maaConfig.getActiveProxyHost());
        settingsBuilder.setUdpPort(policy.getUdpPort());

        // webp support
        if (policy.getMaxLevel() == 0) { // smart module
            try {
                WebpSupport wsgStatus = ConfigManager.getWebpSupport(policy.isEnabledUdp());
                Logger.debug(LOG_TAG,"webpsupport status is: " + wsgStatus.getValue());
                if (wsgStatus == WebpSupport.FULL) {
                    settingsBuilder.setUseWebp(true);
                } else {
                    if (policy.getPolicyType() == 2) {
                        settingsBuilder.setUseWebp(true);
                    } else {
                        settingsBuilder.setUseWebp(false);
                        settingsBuilder.setCompressionType(CompressionType.NONE);
                        return;
                    }
                }

                settingsBuilder.setWebpSupport(wsgStatus);
            } catch (IOException e) {
                Logger.error(LOG_TAG, "smart get webp support status error: " + e.getMessage());
                e.printStackTrace();
            }
        } else if (policy.getMaxLevel() == 1) { // wsg module
            try {
                WebpSupport wsgStatus = ConfigManager.getWebpSupport(policy.isEnabledUdp());
                settingsBuilder.setUseWebp(true);
                settingsBuilder.setWebpSupport(wsgStatus);
            } catch (Exception e) {
                Logger.error(LOG_TAG, "wsg get webp support status error: " + e.getMessage());
                e.printStackTrace();
            }
        } else {
            // Every other level, including 3, which also disables compression, runs without webp.
            settingsBuilder.setUseWebp(false);
        }
	}

	/**
	 * Does nothing unless DebugFlags.DEBUG is set, so the getter calls below cost nothing in
	 * release builds.
	 */
	private void logSettings(OptimizationPolicy policy, SettingsBuilder settingsBuilder) {
		if (DebugFlags.DEBUG == false)
			return;
		Logger.debug(LOG_TAG, "set workMode: " + settingsBuilder.getWorkMode());
		Logger.debug(LOG_TAG, "set appName: " + settingsBuilder.getAppName());
		Logger.debug(LOG_TAG, "set id: " + settingsBuilder.getId());
		Logger.debug(LOG_TAG, "set localIp: " + settingsBuilder.getLocalIp());
		Logger.debug(LOG_TAG, "set localPort: " + settingsBuilder.getLocalPort());
		Logger.debug(LOG_TAG, "set accesslog: " + settingsBuilder.getAccessLog());
		Logger.debug(LOG_TAG, "set httpReadTimeout: " + settingsBuilder.getHttpReadTimeout());
		Logger.debug(LOG_TAG, "set accessLogEnable: " + settingsBuilder.getAccessLogEnable());
        Logger.debug(LOG_TAG, "set useTmHost: " + settingsBuilder.getUseTmHost());
		Logger.debug(LOG_TAG, "set filteredUrlRegex: " + settingsBuilder.getFilteredUrlRegex());
        Logger.debug(LOG_TAG, "set allowedUrlRegex: " + settingsBuilder.getAllowedUrlRegex());
        Logger.debug(LOG_TAG, "set specialConnectRegex: " + settingsBuilder.getSpecialConnectRegex());
        Logger.debug(LOG_TAG, "set compressBody: " + settingsBuilder.getCompressBody());
        // Each header is prefixed with ", ", so the logged list starts with a separator.
        int headerCount =settingsBuilder.getCustomHeaderCount();
        String customHeaders = "";
        for (int i = 0; i < headerCount; i++) {
            customHeaders += ", " + settingsBuilder.getCustomHeader(i);
        }
        Logger.debug(LOG_TAG, "set custom headers: " + customHeaders);
		Logger.debug(LOG_TAG, "set destHost: " + settingsBuilder.getDestHost());
		Logger.debug(LOG_TAG, "set destPort: " + settingsBuilder.getDestPort());
		Logger.debug(LOG_TAG, "set UDPHost: " + settingsBuilder.getUdpHost());
		Logger.debug(LOG_TAG, "set UDPPort: " + settingsBuilder.getUdpPort());
		Logger.debug(LOG_TAG, "set compressionType: " + settingsBuilder.getCompressionType());
		Logger.debug(LOG_TAG, "set bypassRemoteProxy: " + settingsBuilder.getBypassRemoteProxy());
		Logger.debug(LOG_TAG, "set forceGzip: " + settingsBuilder.getForceGzip());
		Logger.debug(LOG_TAG, "set force wsg decode: " + policy.isEnabledUdp());
        Logger.debug(LOG_TAG, "set useUdp: " + settingsBuilder.getUseUdp());
		Logger.debug(LOG_TAG, "set udpDataInterval: " + settingsBuilder.getUdpDataInterval());
        Logger.debug(LOG_TAG, "set useWsp: " + settingsBuilder.getUseWsp());
        if (settingsBuilder.getUseWsp()) {
            Logger.debug(LOG_TAG, "use wspVersion: " + settingsBuilder.getWspVersion());
            Logger.debug(LOG_TAG, "use wspTunnelNum: " + settingsBuilder.getWspTunnelNum());
        }
        Logger.debug(LOG_TAG, "set useWebp: " + settingsBuilder.getUseWebp());
		Logger.debug(LOG_TAG, "set spdyInitWindow: " + settingsBuilder.getSpdyInitWindow());
		if (DebugFlags.DEBUG) {
			Logger.debug(LOG_TAG, "debug.log enabled");
		}
		Logger.debug(LOG_TAG, "-----------------END]");
		Logger.debug(LOG_TAG, "          ");
	}

    /**
     * Builds the header lines that the native proxy adds to requests, in a fixed order. Two
     * headers come first, MATO-NET (network type and user agent) and MATO-VERSION (SDK version and
     * cache mode). Optional resolution, alias, EXIF, prefetching, package-id and token headers
     * follow, then the IDs, the proxy address and an optional extra header. Both fillBaseSettings
     * and resetCustomHeaders use it, so a change here affects the initial settings and every
     * header refresh on network change.
     */
    private String[] buildCustomHeaders(MaaConfig maaConfig, String userAgent) {
        List<String> customHeaders = new ArrayList<String>();

        String matoNet = MessageFormat.format("MATO-NET: {0},{1}", DeviceInfo.getInstance().getNetworkType(), userAgent);
        // MessageFormat formats the boxed cache mode as a number, so larger values get the
        // locale's grouping separator; 1000 becomes "1,000" in an English locale.
        String matoVersion = MessageFormat.format("MATO-VERSION: {0},{1}", ConfigManager.getSdkVersion(), Integer.valueOf(maaConfig.getCacheMode()));
        customHeaders.add(matoNet);
        customHeaders.add(matoVersion);

        // Despite its name, this variable holds the terminal resolution. The header is added only
        // when the resolution is non-empty.
        String ua = ConfigManager.getDeviceProfile().getResolution();
        if (!TextUtils.isEmpty(ua)) {
            customHeaders.add("X-Maa-Terminal-Resolution: " + ua);
        }

        customHeaders.add("X-Maa-Alias: " + ByteCodec.encode(ConfigManager.getAppInfo().getAppId().getBytes()));
        // The mapping is inverted: keep-alive true sends "no", and false sends "yes".
        customHeaders.add("X-Maa-Reserve-Exif: " + (maaConfig.isKeepAlive() ? "no" : "yes"));
        if (maaConfig.isVerbose()) {
            // This header is sent with an empty value and appears only when verbose is set.
            customHeaders.add("X-Maa-Prefetching: ");
        }

        String token;
        // In state 1 the token comes from the order info, and a package-id header is added unless
        // the id is -1. In every other state the account token is used. updateProxyToken splits
        // states differently, treating state 0 versus the rest.
        if (NetworkState.getState() == 1) {
            long pkgId = BusinessUtil.getOrderInfo().getPackageID();
            if (pkgId != -1) {
                customHeaders.add("MATO-PACKAGE-ID: " + pkgId);
            }
            token = BusinessUtil.getOrderInfo().getToken();
        } else {
            token = ConfigManager.getAccount().getToken();
        }
        if (!TextUtils.isEmpty(token)) {
            customHeaders.add("X-TOKEN: " + token);
        }

        customHeaders.add("X-UUID: " + CryptoUtil.encode(ConfigManager.getUuid()));
        customHeaders.add("MATO-APP-ID: " + ConfigManager.getAppInfo().getAppId());
        customHeaders.add("X-UEID: " + CryptoUtil.encode(ConfigManager.getDeviceProfile().getUeid()));
        customHeaders.add("MATO-PROXY-ADDRESS: " + maaConfig.getCurrentProxyHost());

        // The remote extra header is appended as is, with no name prefix added here.
        String gs = RemoteConfig.getInstance().getExtraHeader();
        if (!TextUtils.isEmpty(gs)) {
            customHeaders.add(gs);
        }

        String[] headers = new String[customHeaders.size()];
        return customHeaders.toArray(headers);
    }

	public static void setNativeLogMode(int logLevel) {
		HttpHandler.setLogMode(logLevel);
	}

	/**
	 * Reads config afresh and sends one settings message for each of the five network types, in a
	 * fixed order. It then pushes the proxy token. refresh is false from start and true from
	 * onSettingsChanged.
	 */
	private void applySettings(boolean refresh) {
        Logger.debug(LOG_TAG, "set settings to service, reset: "+refresh);
		applyNetworkSettings(NETWORK_NONE, refresh);
		applyNetworkSettings(NETWORK_2G, refresh);
		applyNetworkSettings(NETWORK_3G, refresh);
        applyNetworkSettings(NetworkType.TYPE_4G, refresh);
		applyNetworkSettings(NETWORK_WIFI, refresh);
		updateProxyToken();
	}

	public static int getNativeLogLevel() {
		return HttpHandler.getLogLevel();
	}

    public static int getNativeLogMode() {
        return HttpHandler.getLogMode();
    }

	/**
	 * Debug-only label for the settings block that follows. NONE is labelled as a 3G setting, and
	 * unknown types log nothing. As a case label next to the others, NetworkType.TYPE_4G must be a
	 * compile-time constant distinct from 0 to 3.
	 */
	private void logNetworkType(int netType) {
		if (!DebugFlags.DEBUG){
			return;
		}
		String type = "";
		switch (netType) {
		case NETWORK_NONE:
			type = "[---------NONE:3G SETTING";
			break;
		case NETWORK_WIFI:
			type = "[---------WIFI SETTING";
			break;
		case NetworkType.TYPE_4G:
			type = "[---------4G SETTING";
			break;
		case NETWORK_3G:
			type = "[---------3G SETTING";
			break;
		case NETWORK_2G:
			type = "[---------2G SETTING";
			break;
		default:
			return;
		}
		Logger.debug(LOG_TAG, type);
	}

    /**
     * Rebuilds the header list from the current config and user agent and replaces the running
     * handler's headers. The list changes with network type, state and token. It does not resend
     * the full settings.
     */
    private void resetCustomHeaders() {
        String userAgent = ConfigManager.getUserAgentProvider().getUserAgent();
        String[] headers = buildCustomHeaders( ConfigManager.getMaaConfig(), userAgent);
        getProxy().setCustomHeaders(headers, headers.length);

        if (!DebugFlags.DEBUG)
            return;

        int count = headers.length;
        String resetString = "";
        for (int i = 0; i < count; i++) {
            resetString += headers[i] + ",";
        }
        Logger.debug(LOG_TAG, "resetCustomHeaders: " + resetString);
    }

    /**
     * True only when network state is 1 and one of two things holds: the service mode is 1, or
     * there is no secret key and the remote host mode is 1. For example, state 1, service mode 0,
     * secret key "" and host mode 1 gives true. The null check comes before length() so that a
     * null key does not throw.
     */
    private boolean isTmHostMode() {
        boolean isTmHostMode = NetworkState.getState() == 1
                && (
                (BusinessUtil.getOrderInfo().getServiceMode() == 1)
                || (((ConfigManager.getMaaConfig().getSecretKey() == null)
                    || (ConfigManager.getMaaConfig().getSecretKey().length() <= 0))
                    && RemoteConfig.getInstance().getHostMode() == 1));
        return isTmHostMode;
    }

    /**
     * Returns 0 once the native side reports a positive local port. It returns 2 if the initial
     * join is interrupted or the thread dies, and 3 after the 40 polls run out. An interrupt
     * inside the loop is only printed and still uses up one poll.
     */
    private int waitForPortBound() {
        try {
            handler.join(PORT_WAIT_INITIAL_MS);
        } catch (InterruptedException e) {
            Logger.logException(e, LOG_TAG);
            return 2;
        }
        for (int timePassed = 0; timePassed < DEFAULT_TIMEOUT_MS; timePassed += PORT_POLL_INTERVAL_MS) {
            if (handler.isAlive() == false) {
                return 2;
            }

            if (HttpHandler.getLocalPort() > 0) {
                Logger.debug(LOG_TAG, "bind local port success");
                return 0;
            }

            try {
                handler.join(PORT_POLL_INTERVAL_MS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return 3;
    }

    /**
     * Returns 1 when the native handler is unavailable; otherwise it returns the waitForPortBound
     * code. Settings and the token reach the handler before its thread is started.
     */
    public int start() {
		if (!HttpHandler.isAvailable()) {
			return 1;
		}
		applySettings(false);
		handler.start();
        long timeBeforeProxy = System.currentTimeMillis();
        int result = waitForPortBound();
        Logger.debug(LOG_TAG, "service startup time used: " + (System.currentTimeMillis() - timeBeforeProxy));
		return result;
	}

	/**
	 * The empty string and 0 are passed as the handler's extra resolve arguments.
	 */
	public String resolveHost(String host) {
		return getProxy().resolveHost(host, "", 0);
	}

	/**
	 * A null policy means the config has no entry for netType, so nothing is sent. A fresh builder
	 * is used for each call, so fields from one network type never carry into another.
	 */
	public void applyNetworkSettings(int netType, boolean refresh) {
        MaaConfig maaConfig = ConfigManager.getMaaConfig();
		OptimizationPolicy policy = maaConfig.getPolicy(netType);

		if (policy == null) {
			Logger.error(LOG_TAG, "Invalid network type: " + netType);
			return;
		}
		logNetworkType(netType);

		SettingsBuilder settingsBuilder = new SettingsBuilder();
		fillBaseSettings(settingsBuilder, maaConfig, netType);
		fillNetworkSettings(settingsBuilder, maaConfig, policy);

		logSettings(policy, settingsBuilder);
		sendSettingsBytes(settingsBuilder, netType, refresh);

	}

	public void fillBaseSettings(SettingsBuilder settingBuilder,
			MaaConfig maaConfig, int netType) {
		AppInfo appInfo = ConfigManager.getAppInfo();
		settingBuilder.setWorkMode(WorkMode.PROXY);
        settingBuilder.setAppName(appInfo.getAppId());
        settingBuilder.setId(ConfigManager.getDeviceProfile().getUeid());
        settingBuilder.setLocalIp("127.0.0.1");
        settingBuilder.setLocalPort(8123);
		settingBuilder.setAppVersion(appInfo.getAppVersion());
        String remoteProxyUrl = RemoteConfig.getInstance().getProxyUrl();
        settingBuilder.setProxyUrl(TextUtils.isEmpty(remoteProxyUrl) ? maaConfig.getProxyUrl() : remoteProxyUrl);
        settingBuilder.setSdkKey(RemoteConfig.getInstance().getSdkKey());
        settingBuilder.setCacheLevel(maaConfig.getCacheLevel());

		settingBuilder.setFilteredUrlRegex(maaConfig.getFilteredUrlRegex());
        settingBuilder.setAllowedUrlRegex(maaConfig.getAllowedUrlRegex());

		settingBuilder.setAuthEnabled(maaConfig.isEnableAuth());
        settingBuilder.setAuthKey(maaConfig.getAuthKey());
		settingBuilder.setSecretKey(maaConfig.getSecretKey());
        settingBuilder.setPeerHost(maaConfig.getPeerHost());
        settingBuilder.setUseTmHost(maaConfig.getUseTmHost());
        settingBuilder.setRetryCount(maaConfig.getRetryCount());
        settingBuilder.setCacheHost(maaConfig.getCacheHost());

        String userAgent = ConfigManager.getUserAgentProvider().getUserAgent();
        String[] customHeaders = buildCustomHeaders(maaConfig, userAgent);
        for (String header : customHeaders) {
            settingBuilder.addCustomHeader(header);
        }

        // Both ignored-port arrays are iterated directly, so a null array throws a
        // NullPointerException.
        int[] ignoredTcpPorts = maaConfig.getIgnoredTcpPorts();
        for (int port : ignoredTcpPorts) {
			settingBuilder.addIgnoredTcpPort(Integer.valueOf(port));
		}
        int[] ignoredUdpPorts = maaConfig.getIgnoredUdpPorts();
        for (int port : ignoredUdpPorts) {
            settingBuilder.addIgnoredUdpPort(Integer.valueOf(port));
        }

		settingBuilder.setUdpDataInterval(maaConfig.getUdpDataInterval());
		if (DebugFlags.DEBUG) {
			settingBuilder.setAccessLog(AccessLogLevel.DEBUG);
			settingBuilder.setLogFile(appInfo.getDataDir() + File.separator
					+ "debug.log");
		}
		settingBuilder.setCacheUdpHost(maaConfig.getCacheUdpHost());

	}

	/**
	 * Host mode always forces bypass. Otherwise traffic bypasses the proxy exactly when netOn is
	 * false.
	 */
	public void setViaProxy(boolean netOn) {
		Logger.debug(LOG_TAG, "setViaProxy: " + netOn);
		if(isTmHostMode()) {
            getProxy().setBypassProxy(true);
		} else {
            getProxy().setBypassProxy(!netOn);
		}
	}

	/**
	 * Get native http proxy port
	 * 
	 */
	public int getLocalPort() {
        return HttpHandler.getLocalPort();
	}

	/**
	 * Resolve address through native core
	 * 
	 */
	public String resolveAddress(String rawHost) {
		return getProxy().resolveAddress(rawHost);
	}

	/**
	 * Asks the thread to terminate and waits up to 5 s. It interrupts the thread if it is still
	 * alive, then drops the reference. The null check turns a second call into a no-op.
	 */
	public void stop() {
		if (handler == null) {
			return;
		}
		handler.terminate();
		try {
			handler.join(TERMINATE_TIMEOUT_MS);
		} catch (InterruptedException e) {
			Logger.warn(LOG_TAG, "httpHandler interrupted when join: " + e.getMessage());
			e.printStackTrace();
		}
		if (handler.isAlive()) {
			Logger.warn(LOG_TAG, "httpHandler teminate time used > " + TERMINATE_TIMEOUT_MS);
			handler.interrupt();
		}
		handler = null;
	}

	/**
	 * Does nothing once stop has cleared the handler.
	 */
	public void setHookLogLevel(int level) {
		if (handler != null) {
			handler.setHookLogState(level);
		}
	}

	public void setProxyMode(int mode) {
		getProxy().setProxyMode(mode);
	}

	protected HttpHandler getProxy() {
		return handler;
	}

	/**
	 * Resends all five network settings with refresh set before telling the handler the config
	 * changed with true.
	 */
	public void onSettingsChanged() {
		Logger.debug(LOG_TAG, "onSettinsChanged");
		applySettings(true);
		getProxy().onConfigChanged(true);
	}

	/**
	 * Tells the handler the config changed with false, then refreshes headers and the bypass flag.
	 * Per-network settings are not rebuilt here.
	 */
	public void onNetworkChanged() {
		Logger.debug(LOG_TAG, "onNetworkChanged");
		getProxy().onConfigChanged(false);
        resetCustomHeaders();
		setViaProxy(ConfigManager.isViaProxy());
	}

	/**
	 * Builds five fields joined by "_": token (up to 32 chars), client id (up to 32), package id
	 * (up to 16, only when the state is not 0), app id (up to 64) and active proxy host (up to
	 * 64). Any empty or missing field becomes "-". For example, state 0, empty local token, uuid
	 * "abc", app id "app" and empty host give "-_abc_-_app_-".
	 */
	public void updateProxyToken() {
		StringBuffer sb = new StringBuffer();
		String token;
		if (NetworkState.getState() == 0) {
			token = ConfigManager.getLocalToken();
		} else {
			token = Proxy.getWspxToken();
		}
		if (!TextUtils.isEmpty(token)) {
			if (token.length() > 32) {
				sb.append(token.substring(0, 32));
			} else {
				sb.append(token);
			}
		} else {
			sb.append("-");
		}
		sb.append("_");
		String clientId = ConfigManager.getUuid();
		if (!TextUtils.isEmpty(clientId)) {
			if (clientId.length() > 32) {
                sb.append(clientId.substring(0, 32));
			} else {
                sb.append(clientId);
			}
		} else {
			sb.append("-");
		}
		sb.append("_");
		if (NetworkState.getState() != 0) {
			GeneralConfigStore orderInfo = BusinessUtil.getOrderInfo();
			if (orderInfo != null) {
				long packageId = orderInfo.getPackageID();
				if (packageId != -1) {
					String packageIdStr = String.valueOf(packageId);
					// A long has at most 19 digits, so only very large ids are cut.
					// 1234567890123456789 becomes "1234567890123456".
					if (packageIdStr.length() > 16) {
						sb.append(packageIdStr.substring(0, 16));
					} else {
						sb.append(packageIdStr);
					}
				} else {
					sb.append("-");
				}
			} else {
				sb.append("-");
			}
		} else {
			sb.append("-");
		}
		sb.append("_");
		String srcId = ConfigManager.getAppInfo().getAppId();
		if (!TextUtils.isEmpty(srcId)) {
			if (srcId.length() > 64) {
				sb.append(srcId.substring(0, 64));
			} else {
				sb.append(srcId);
			}
		} else {
			sb.append("-");
		}
		sb.append("_");
		String proxyHost = ConfigManager.getMaaConfig().getActiveProxyHost();
		if (TextUtils.isEmpty(proxyHost)) {
			sb.append("-");
		} else {
			if (proxyHost.length() > 64) {
				sb.append(proxyHost.substring(0, 64));
			} else {
				sb.append(proxyHost);
			}
		}
		getProxy().setProxyToken(sb.toString());
	}

	/**
	 * Reports the static native availability check that start uses; it does not look at whether
	 * this instance's thread is alive.
	 */
	public boolean isRunning() {
        return HttpHandler.isAvailable();
	}

}
