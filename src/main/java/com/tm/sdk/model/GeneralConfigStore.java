/*
 * Stores dozens of named settings in one private SharedPreferences file. They cover phone number,
 * carrier and region codes, service and SIM status, tokens and expiry, hosts, order details, and a
 * group of "xiaowo" credentials, URLs and status values. Each getter reads one key with a fixed
 * default, and each setter writes one key. All writes go through one shared editor under a lock
 * and commit synchronously, and all reads swallow exceptions and fall back to the default. A few
 * getters combine keys: getIsXiaowo requires three stored credentials, and the flow and order URL
 * getters fall back to separately stored defaults.
 */
package com.tm.sdk.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tm.sdk.utils.DebugFlags;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;

public class GeneralConfigStore {
	private static final String PHONE_NUMBER_KEY = "generalPhoneNumber";
	private static final String ISP_CODE_KEY = "generalIspCode";
	private static final String WSPX_AVAILABLE_KEY = "generalWspxAvailable";
	private static final String TOKEN_KEY = "generalToken";
	private static final String EXPIRED_KEY = "generalExpired";
	private static final String DS_HOST_KEY = "generalDsHost";
	private static final String PMS_HOST_KEY = "generalPmsHost";
	private static final String STATUS_KEY = "generalStatus";
	private static final String REGION_CODE_KEY = "generalRegionCode";
	private static final String SERVICE_STATUS_KEY = "generalServicStatus";
	private static final String SIM_STATUS_KEY = "generalSimStatus";
	private static final String DEFAULT_HOST_ARRAY_KEY = "generalDefaultHostArray";
	private static final String IS_XIAOWO_KEY = "generalIsXiaowo";
	private static final String FLAG_KEY = "generalFlag";
	private static final String CP_ORDER_URL_KEY = "generalCpOrderUrl";
	private static final String XIAOWO_AUTH_ALWAYS_KEY = "generalXiaowoAuthAlways";
	private static final String XIAOWO_TYPE_KEY = "generalXiaowoType";
	private static final String XIAOWO_AUTH_FREQ_KEY = "generalXiaowoAuthFreq";
	private static final String XIAOWO_PHONE_KEY = "generalXiaowoPhoneNumber";
	private static final String XIAOWO_FLOW_URL_KEY = "generalXiaowoFlowUrl";
	private static final String XIAOWO_ORDER_URL_KEY = "generalXiaowoOrderUrl";
	private static final String DEFAULT_XIAOWO_ORDER_URL_KEY = "generalDefaultXiaowoOrderUrl";
	private static final String DEFAULT_XIAOWO_FLOW_URL_KEY = "generalDefaultXiaowoFlowUrl";
	private static final String XIAOWO_STATUS_KEY = "generalXiaowoStatus";
	private static final String XIAOWO_IDKEY_KEY = "generalXiaowoIdkey";
	private static final String XIAOWO_PID_KEY = "generalXiaowoPID";
	private static final String PACKAGE_ID_KEY = "generalPackageID";
	private static final String STATE_KEY = "GeneralState";
	private static final String XIAOWO_ORDER_STATUS_KEY = "generalXiaowoOrderStatus";
	private static final String XIAOWO_AUTH_RESULT_KEY = "generalXiaowoAuthResult";
	private static final String XIAOWO_CP_ID_KEY = "generalXiaowoCpID";
	private static final String XIAOWO_APP_ID_KEY = "generalXiaowoAppID";
	private static final String XIAOWO_APP_KEY_KEY = "generalXiaowoAppKey";
	private static final String ORDER_TYPE_KEY = "generalOrderType";
	private static final String SYS_BLACK_LIST_KEY = "generalSysBlackList";
	private static final String ORDER_ID_KEY = "generalOrderId";
	private static final String ORDER_TIME_KEY = "generalOrderTime";
	private static final String SERVICE_MODE_KEY = "generalServiceMode";
	private static final String PREFERENCE_NAME = "tmsdk_general_preference";

	/**
	 * Guards the single editor shared by putInt, putLong and putString, so that concurrent writers
	 * cannot interleave their put and commit steps.
	 */
	private final Lock lock = new ReentrantLock();
	private final SharedPreferences prefs;
	private final SharedPreferences.Editor editor;

	public GeneralConfigStore(Context ctx) {
		this.prefs = ctx.getSharedPreferences(PREFERENCE_NAME, 0);
		this.editor = this.prefs.edit();
	}

	public int getFlag() {
		return getInt(FLAG_KEY, 0);
	}

	public int getXiaowoType() {
		return getInt(XIAOWO_TYPE_KEY, 0);
	}

	public int getXiaowoStatus() {
		return getInt(XIAOWO_STATUS_KEY, 0);
	}

	public String getXiaowoPhoneNumber() {
		return getString(XIAOWO_PHONE_KEY, "");
	}

	public String getXiaowoIdkey() {
		return getString(XIAOWO_IDKEY_KEY, "");
	}

	/**
	 * When no order type has been saved, 1001 is returned.
	 */
	public int getOrderType() {
		return getInt(ORDER_TYPE_KEY, 1001);
	}

	public String getXiaowoPID() {
		return getString(XIAOWO_PID_KEY, "");
	}

	/**
	 * -1 marks "never set", so a stored 0 can be told apart from a missing value.
	 */
	public long getPackageID() {
		return getLong(PACKAGE_ID_KEY, -1L);
	}

	public int getStatus() {
		return getInt(STATUS_KEY, 0);
	}

	/**
	 * SharedPreferences throws ClassCastException when the key holds another type. That and any
	 * other exception are swallowed, and the default is returned. For example, a key saved with
	 * putString and read here gives defaultValue.
	 */
	public int getInt(String key, int defaultValue) {
		int result = defaultValue;
		try {
			result = this.prefs.getInt(key, defaultValue);
		} catch (Exception localException) {
		}
		return result;
	}

	public long getLong(String key, long defaultValue) {
		long result = defaultValue;
		try {
			result = this.prefs.getLong(key, defaultValue);
		} catch (Exception localException) {
		}
		return result;
	}

	public String getString(String key, String defaultValue) {
		String result = defaultValue;
		try {
			result = this.prefs.getString(key, defaultValue);
		} catch (Exception localException) {
		}
		return result;
	}

	public void setStatus(int status) {
		putInt(STATUS_KEY, status);
	}

	public void setExpired(long expired) {
		putLong(EXPIRED_KEY, expired);
	}

	/**
	 * Returns false if the lookup throws, which callers cannot tell apart from a missing key.
	 */
	public boolean contains(String key) {
		try {
			return this.prefs.contains(key);
		} catch (Exception localException) {
		}
		return false;
	}

	public String getToken() {
		return getString(TOKEN_KEY, "");
	}

	public void setWspxAvailable(int iWspxAvailable) {
		putInt(WSPX_AVAILABLE_KEY, iWspxAvailable);
	}

	public void setXiaowoAuthFreq(long iAuthFreq) {
		putLong(XIAOWO_AUTH_FREQ_KEY, iAuthFreq);
	}

	public void setToken(String token) {
		putString(TOKEN_KEY, token);
	}

	public boolean putInt(String key, int value) {
		this.lock.lock();
		try {
			this.editor.putInt(key, value);
			// The value passed to commit reports whether the write reached disk; the void setters
			// in this class ignore it.
			return this.editor.commit();
		} finally {
			this.lock.unlock();
		}
	}

	public boolean putLong(String key, long value) {
		this.lock.lock();
		try {
			this.editor.putLong(key, value);
			return this.editor.commit();
		} finally {
			this.lock.unlock();
		}
	}

	public boolean putString(String key, String value) {
		this.lock.lock();
		try {
			this.editor.putString(key, value);
			return this.editor.commit();
		} finally {
			this.lock.unlock();
		}
	}

	public String getIspCode() {
		return getString(ISP_CODE_KEY, "");
	}

	public void setServicStatus(int status) {
		putInt(SERVICE_STATUS_KEY, status);
	}

	public void setPackageID(long packageID) {
		putLong(PACKAGE_ID_KEY, packageID);
	}

	public void setIspCode(String code) {
		putString(ISP_CODE_KEY, code);
	}

	public String getRegionCode() {
		return getString(REGION_CODE_KEY, "");
	}

	public void setSimStatus(int simStatus) {
		putInt(SIM_STATUS_KEY, simStatus);
	}

	public void setRegionCode(String code) {
		putString(REGION_CODE_KEY, code);
	}

	/**
	 * 0 is returned when no expiry has been stored.
	 */
	public long getExpired() {
		return getLong(EXPIRED_KEY, 0L);
	}

	public void setIsXiaowo(int iIsXiaowo) {
		putInt(IS_XIAOWO_KEY, iIsXiaowo);
	}

	public void setDefaultHostArray(String defaultHostArray) {
		putString(DEFAULT_HOST_ARRAY_KEY, defaultHostArray);
	}

	public int getWspxAvailable() {
		return getInt(WSPX_AVAILABLE_KEY, 0);
	}

	public void setXiaowoAuthAlways(int iAuthAlways) {
		putInt(XIAOWO_AUTH_ALWAYS_KEY, iAuthAlways);
	}

	public void setPhoneNumber(String phonenumber) {
		putString(PHONE_NUMBER_KEY, phonenumber);
	}

	/**
	 * Returns null both when nothing is stored and when the stored text is not valid JSON array
	 * syntax, so callers must check for null before use.
	 */
	public JSONArray getDefaultHostArray() {
		String tmpDefaultHosts = getString(DEFAULT_HOST_ARRAY_KEY, "");
		if (TextUtils.isEmpty(tmpDefaultHosts)) {
			return null;
		}
		try {
			return new JSONArray(tmpDefaultHosts);
		} catch (JSONException e) {
		}
		return null;
	}

	public void setXiaowoOrderStatus(int status) {
		putInt(XIAOWO_ORDER_STATUS_KEY, status);
	}

	public void setCpOrderUrl(String url) {
		putString(CP_ORDER_URL_KEY, url);
	}

	public String getPhoneNumber() {
		return getString(PHONE_NUMBER_KEY, "");
	}

	public void setFlag(int flag) {
		putInt(FLAG_KEY, flag);
	}

	public void setXiaowoFlowUrl(String xiaowoFlowUrl) {
		putString(XIAOWO_FLOW_URL_KEY, xiaowoFlowUrl);
	}

	public int getServicStatus() {
		return getInt(SERVICE_STATUS_KEY, 0);
	}

	public void setXiaowoType(int xiaowoType) {
		putInt(XIAOWO_TYPE_KEY, xiaowoType);
	}

	public void setXiaowoOrderUrl(String xiaowoOrderUrl) {
		putString(XIAOWO_ORDER_URL_KEY, xiaowoOrderUrl);
	}

	public int getSimStatus() {
		return getInt(SIM_STATUS_KEY, 0);
	}

	public void setXiaowoStatus(int status) {
		putInt(XIAOWO_STATUS_KEY, status);
	}

	public void setDefaultXiaowoFlowUrl(String defaultFlowUrl) {
		putString(DEFAULT_XIAOWO_FLOW_URL_KEY, defaultFlowUrl);
	}

	/**
	 * The stored flag is reported only when the CP ID, app ID and app key are all present and
	 * non-empty; otherwise 0 is returned. For example, a stored flag of 1 with an app key of ""
	 * yields 0.
	 */
	public int getIsXiaowo() {
		if ((contains(XIAOWO_CP_ID_KEY))
				&& (contains(XIAOWO_APP_ID_KEY))
				&& (contains(XIAOWO_APP_KEY_KEY))
				&& (TextUtils.isEmpty(getXiaowoCpID()) != true)
				&& (TextUtils.isEmpty(getXiaowoAppID()) != true)
				&& (TextUtils.isEmpty(getXiaowoAppKey()) != true))

			return getInt(IS_XIAOWO_KEY, 0);

		return 0;
	}

	public void setOrderType(int orderType) {
		putInt(ORDER_TYPE_KEY, orderType);
	}

	public void setDefaultXiaowoOrderUrl(String defaultOrderUrl) {
		putString(DEFAULT_XIAOWO_ORDER_URL_KEY, defaultOrderUrl);
	}

	public String getCpOrderUrl() {
		return getString(CP_ORDER_URL_KEY, "");
	}

	public void setXiaowoAuthResult(String authResult) {
		putString(XIAOWO_AUTH_RESULT_KEY, authResult);
	}

	public int getXiaowoAuthAlways() {
		return getInt(XIAOWO_AUTH_ALWAYS_KEY, 0);
	}

	public void setXiaowoCpID(String xiaowoCpID) {
		putString(XIAOWO_CP_ID_KEY, xiaowoCpID);
	}

	public long getXiaowoAuthFreq() {
		return getLong(XIAOWO_AUTH_FREQ_KEY, 0L);
	}

	public void setXiaowoAppID(String xiaowoAppID) {
		putString(XIAOWO_APP_ID_KEY, xiaowoAppID);
	}

	/**
	 * An empty stored flow URL falls back to the default flow URL; if both are empty, the result
	 * is "".
	 */
	public String getFlowUrl() {
		String flowUrl = getString(XIAOWO_FLOW_URL_KEY, "");
		if (TextUtils.isEmpty(flowUrl)) {
			flowUrl = getDefaultFlowUrl();
		}
		return flowUrl;
	}

	public void setXiaowoAppKey(String xiaowoAppKey) {
		putString(XIAOWO_APP_KEY_KEY, xiaowoAppKey);
	}

	/**
	 * Same fallback as getFlowUrl: an empty order URL is replaced by the stored default order URL,
	 * which may itself be "".
	 */
	public String getOrderUrl() {
		String orderUrl = getString(XIAOWO_ORDER_URL_KEY, "");
		if (TextUtils.isEmpty(orderUrl)) {
			orderUrl = getDefaultOrderUrl();
		}

		return orderUrl;
	}

	public void setDsHost(String dsHost) {
		putString(DS_HOST_KEY, dsHost);
	}

	public String getDefaultFlowUrl() {
		return getString(DEFAULT_XIAOWO_FLOW_URL_KEY, "");
	}

	public void setPmsHost(String pmshost) {
		putString(PMS_HOST_KEY, pmshost);
	}

	public String getDefaultOrderUrl() {
		return getString(DEFAULT_XIAOWO_ORDER_URL_KEY, "");
	}

	/**
	 * The blacklist is kept as one raw string; nothing here parses or splits it.
	 */
	public void setSysBlackList(String blacklist) {
		putString(SYS_BLACK_LIST_KEY, blacklist);

	}

	public int getXiaowoOrderStatus() {
		return getInt(XIAOWO_ORDER_STATUS_KEY, 0);
	}

	public void setXiaowoPhoneNumber(String xiaowoPhoneNumber) {
		putString(XIAOWO_PHONE_KEY, xiaowoPhoneNumber);
	}

	public String getXiaowoAuthResult() {
		return getString(XIAOWO_AUTH_RESULT_KEY, "");
	}

	public void setXiaowoIdkey(String xiaowoIdKey) {
		putString(XIAOWO_IDKEY_KEY, xiaowoIdKey);
	}

	public String getXiaowoCpID() {
		return getString(XIAOWO_CP_ID_KEY, "");
	}

	public void setXiaowoPID(String xiaowoPID) {
		putString(XIAOWO_PID_KEY, xiaowoPID);
	}

	public String getXiaowoAppID() {
		return getString(XIAOWO_APP_ID_KEY, "");
	}

	public String getXiaowoAppKey() {
		return getString(XIAOWO_APP_KEY_KEY, "");
	}

	/**
	 * When no DS host has been saved, the compiled-in DebugFlags.DEFAULT_DS_HOST is used, so this
	 * never returns the empty-string default that the other getters use.
	 */
	public String getDsHost() {
		return getString(DS_HOST_KEY, DebugFlags.DEFAULT_DS_HOST);
	}

	/**
	 * Falls back to DebugFlags.DEFAULT_PMS_HOST when no PMS host has been stored.
	 */
	public String getPmsHost() {
		return getString(PMS_HOST_KEY, DebugFlags.DEFAULT_PMS_HOST);
	}

	public String getSysBlackList() {
		return getString(SYS_BLACK_LIST_KEY, "");
	}

	public void setOrderId(String orderId) {
		putString(ORDER_ID_KEY, orderId);
	}

	/**
	 * The order time is stored as a string, not as a numeric timestamp like the expiry.
	 */
	public void setOrderTime(String orderTime) {
		putString(ORDER_TIME_KEY, orderTime);
	}

	/**
	 * 0 is returned when no service mode is stored.
	 */
	public int getServiceMode() {
		return getInt(SERVICE_MODE_KEY, 0);
	}
}
