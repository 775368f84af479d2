/*
 * Keeps the SDK's base configuration string, a user info token and a health-check timestamp in one
 * private SharedPreferences file. The constructor reads the stored configuration and passes it to
 * ConfigManager.load, and only then creates the AuthInfo, handing it this store. All writes go
 * through one shared editor under a lock and commit synchronously. Reads swallow exceptions and
 * return the caller's default. reconfigure saves a new configuration only after ConfigManager
 * accepts it.
 */
package com.tm.sdk.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.tm.sdk.config.ConfigManager;
import com.tm.sdk.utils.Logger;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class BaseConfigStore {
	private static final String LOG_TAG = "SavedBaseConfig";
	private static final String PREFERENCE_NAME = "matosdk_base_preference";
	private static final String BASE_CONFIG_KEY = "baseConfiguration";
	private static final String USER_INFO_TOKEN_KEY = "userInfoToken";
	private static final String CHECK_HEALTH_TIME_KEY = "checkHealthTimeStamp";
	
	/**
	 * Every put method uses the same editor instance; the lock keeps one caller's put and commit
	 * from interleaving with another's.
	 */
	private final Lock lock = new ReentrantLock();
	private final SharedPreferences prefs;
	private final SharedPreferences.Editor editor;
	private final AuthInfo healthChecker;

	public BaseConfigStore(Context ctx) {
		this.prefs = ctx.getSharedPreferences(PREFERENCE_NAME, 0);
		this.editor = this.prefs.edit();

		// Runs before AuthInfo is built, so ConfigManager is already loaded when this store is
		// handed on. On a first run the stored value is "", and that empty string is what gets
		// loaded.
		applyBaseConfig();
		healthChecker = new AuthInfo(this);
	}

	private void applyBaseConfig() {
		ConfigManager.load(getBaseConfiguration());
	}

	public int getInt(String key, int defaultValue) {
		int result = defaultValue;
		try {
			// Any exception, such as the key holding a value of another type, leaves result at the
			// default.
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

	public AuthInfo getHealthChecker() {
		return healthChecker;
	}

	public String getString(String key, String defaultValue) {
		String result = defaultValue;
		try {
			result = this.prefs.getString(key, defaultValue);
		} catch (Exception localException) {
		}
		return result;
	}

	public void setHealthTimeStamp(long timeStamp) {
		putLong(CHECK_HEALTH_TIME_KEY, timeStamp);
	}

	public void reconfigure(String configuration) {
		// The stored configuration is replaced only when update returns true; on failure the
		// previously saved string stays and is loaded again on the next construction.
		if (ConfigManager.getInstance().update(configuration)) {
			setBaseConfiguration(configuration);
		} else
			Logger.d(LOG_TAG, "reconfiguration failed");
	}

	public String getBaseConfiguration() {
		return getString(BASE_CONFIG_KEY, "");
	}

	public void setBaseConfiguration(String configuration) {
		putString(BASE_CONFIG_KEY, configuration);
	}

	public boolean putInt(String key, int value) {
		this.lock.lock();
		try {
			this.editor.putInt(key, value);
			// commit writes to disk synchronously and returns false if the write fails; that
			// result is passed back to the caller.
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

	public String getUserInfoToken() {
		return getString(USER_INFO_TOKEN_KEY, "");
	}

	public void setUserInfoToken(String value) {
		putString(USER_INFO_TOKEN_KEY, value);
	}

	public long getHealthTimeStamp() {
		// 0 means no health check time has been recorded yet.
		return getLong(CHECK_HEALTH_TIME_KEY, 0L);
	}
}
