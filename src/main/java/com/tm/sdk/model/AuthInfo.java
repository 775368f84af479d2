package com.tm.sdk.model;

import com.tm.sdk.utils.SysInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Auth failures since the last successful auth, kept in the device store and sent with the next
 * requests ("authFailTime"). Each entry is "type_reason_time"; the newest 10 are kept.
 */
public class AuthInfo {
    private static final String FAIL_TIMES_KEY = "authFailTimes";
    private static final int MAX_ENTRIES = 10;

    private final BaseConfigStore store;

    public AuthInfo(BaseConfigStore store) {
        this.store = store;
    }

    public synchronized List<String> getAuthFailTimes() {
        List<String> times = new ArrayList<String>();
        try {
            JSONArray array = new JSONArray(store.getString(FAIL_TIMES_KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                times.add(array.getString(i));
            }
        } catch (JSONException e) {
            // a damaged entry list counts as empty
        }
        return times;
    }

    public synchronized void recordFailure(int type, String reason) {
        List<String> times = getAuthFailTimes();
        times.add(type + "_" + reason + "_" + SysInfoUtil.getCurrentDateTime());
        while (times.size() > MAX_ENTRIES) {
            times.remove(0);
        }
        store.putString(FAIL_TIMES_KEY, new JSONArray(times).toString());
    }

    public synchronized void markAuthSuccess() {
        store.putString(FAIL_TIMES_KEY, "[]");
    }
}
